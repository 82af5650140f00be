// Stand-in for the Smaato SDK's AdRequestMapper (not served): maps values to their names.
package com.smaato.sdk.core.ad;

import com.smaato.sdk.core.Gender;

public class AdRequestMapper {
    public static Object a(AdRequestMapper mapper, Gender gender) {
        return gender == null ? null : gender.name();
    }

    public static Object b(AdRequestMapper mapper, AdDimension dimension) {
        return dimension == null ? null : dimension.name();
    }
}
