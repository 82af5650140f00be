// Stand-in for Google's datatransport runtime BackendRegistry: finds a backend by name.
package com.google.android.datatransport.runtime.backends;

public interface BackendRegistry {
    TransportBackend get(String backendName);
}
