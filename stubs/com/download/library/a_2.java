// Stand-in for the file-download library's listener adapter (not served): a progress listener that ignores progress.
package com.download.library;

public abstract class a_2 implements g_2 {
    @Override
    public void a(String url, long loaded, long length, long usedTime) {
    }
}
