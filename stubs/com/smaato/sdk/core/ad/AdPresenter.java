// Stand-in for the Smaato SDK's AdPresenter (not served): an empty placeholder type.
package com.smaato.sdk.core.ad;

public class AdPresenter {
}
