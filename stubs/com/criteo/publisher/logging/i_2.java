// Stand-in for the Criteo SDK's i_2 (not served): an empty placeholder type.
package com.criteo.publisher.logging;

public class i_2 {
}
