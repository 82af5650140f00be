// Stand-in for the supported-hosts link extractor library's host list model (not served): no content.
package com.easyplex.easyplexsupportedhosts.Utils;

public class Uti {
}
