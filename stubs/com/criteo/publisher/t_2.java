// Stand-in for the Criteo SDK's t_2 (not served): an empty placeholder type.
package com.criteo.publisher;

public class t_2 {
}
