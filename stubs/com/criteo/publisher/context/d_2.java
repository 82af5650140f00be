// Stand-in for the Criteo SDK's d_2 (not served): an empty placeholder type.
package com.criteo.publisher.context;

public class d_2 {
}
