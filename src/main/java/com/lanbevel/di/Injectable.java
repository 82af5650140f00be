package com.lanbevel.di;

/** Marks a fragment whose fields are injected when it is created. */
public interface Injectable {
}
