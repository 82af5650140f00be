// Stand-in for Google's datatransport runtime EventInternal: one event on its way to a backend.
package com.google.android.datatransport.runtime;

public class EventInternal {
}
