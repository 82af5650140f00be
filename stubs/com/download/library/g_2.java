// Stand-in for the file-download library's progress listener (not served): told how far a download has come.
package com.download.library;

public interface g_2 {
    void a(String url, long loaded, long length, long usedTime);
}
