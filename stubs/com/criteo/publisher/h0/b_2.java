// Stand-in for the Criteo SDK's b_2 (not served): an empty placeholder type.
package com.criteo.publisher.h0;

public class b_2 {
}
