// Stand-in for a Smaato SDK internal class (not served): the rich media presenter builder and its logger.
package com.smaato.sdk.richmedia.ad;

import com.smaato.sdk.core.ad.AdPresenterBuilder;
import com.smaato.sdk.core.log.Logger;

public class c_2 implements AdPresenterBuilder {
    public Logger a;
}
