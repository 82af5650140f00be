// Stand-in for Google's datatransport runtime TransportBackend: the backend that decorates and sends events.
package com.google.android.datatransport.runtime.backends;

import com.google.android.datatransport.runtime.EventInternal;

public interface TransportBackend {
    EventInternal decorate(EventInternal event);
}
