// Stand-in for the Criteo SDK's e_2 (not served): an empty placeholder type.
package com.criteo.publisher.advancednative;

public class e_2 {
}
