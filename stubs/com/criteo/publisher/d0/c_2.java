// Stand-in for the Criteo SDK's c_2 (not served): an empty placeholder type.
package com.criteo.publisher.d0;

public class c_2 {
}
