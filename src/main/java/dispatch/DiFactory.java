/*
 * Supplies many dependency-injection factories through one ClassFactory type. Each public constant
 * fixes an integer tag, and get switches on that tag to forward the DiConstructor to one static
 * method of a DI layer or module class. Instances hold no state beyond the tag, so each constant
 * can be shared wherever a ClassFactory is expected. Tags 0 to 22 each have their own branch; 23
 * and any other value take the default branch.
 */
package dispatch;

import com.smaato.sdk.core.ad.DiAdLayer;
import com.smaato.sdk.core.config.DiConfiguration;
import com.smaato.sdk.core.datacollector.DiDataCollectorLayer;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.network.DiNetworkLayer;
import com.smaato.sdk.core.repository.DiAdRepository;
import com.smaato.sdk.core.violationreporter.DiAdQualityViolationReporterLayer;
import com.smaato.sdk.image.framework.ImageModuleInterface;
import com.smaato.sdk.interstitial.DiInterstitial;
import com.smaato.sdk.interstitial.csm.InterstitialCsmModuleInterface;
import com.smaato.sdk.openmeasurement.OMViewabilityPlugin;
import com.smaato.sdk.rewarded.repository.DiRewardedAdRepositoryLayer;
import com.smaato.sdk.richmedia.framework.RichMediaModuleInterface;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.player.DiPlayerLayer;
import com.smaato.sdk.video.vast.tracking.macro.DiMacros;

public final class DiFactory implements ClassFactory {
    /**
     * Selects the branch in get. It is final, so an instance always routes to the same static
     * method.
     */
    public final int kind;
    /**
     * The constants use tags 0 to 23 in declaration order, and the switch cases below follow the
     * same numbering. Renumbering a constant without its case wires it to the wrong factory.
     */
    public static final DiFactory AD_LAYER = new DiFactory(0);
    public static final DiFactory CONFIGURATION = new DiFactory(1);
    public static final DiFactory DATA_COLLECTOR_LAYER = new DiFactory(2);
    public static final DiFactory NETWORK_LAYER = new DiFactory(3);
    public static final DiFactory NETWORK_CLIENT = new DiFactory(4);
    public static final DiFactory AD_REPOSITORY = new DiFactory(5);
    public static final DiFactory VIOLATION_REPORTER_LAYER = new DiFactory(6);
    public static final DiFactory IMAGE_MODULE = new DiFactory(7);
    public static final DiFactory INTERSTITIAL = new DiFactory(8);
    public static final DiFactory INTERSTITIAL_CSM_MODULE = new DiFactory(9);
    public static final DiFactory VIEWABILITY_PLUGIN = new DiFactory(10);
    public static final DiFactory REWARDED_AD_REPOSITORY_LAYER = new DiFactory(11);
    public static final DiFactory RICH_MEDIA_MODULE = new DiFactory(12);
    /**
     * Tags 12 and 13 both reach RichMediaModuleInterface, through different static methods.
     */
    public static final DiFactory RICH_MEDIA_MODULE_ALT = new DiFactory(13);
    /**
     * Tags 14 to 18 all reach VideoModuleInterface, and tags 19 to 21 reach DiPlayerLayer, each
     * through a different method.
     */
    public static final DiFactory VIDEO_MODULE = new DiFactory(14);
    public static final DiFactory VIDEO_MODULE_EXTRA = new DiFactory(15);
    public static final DiFactory VIDEO_MODULE_ALT = new DiFactory(16);
    public static final DiFactory VIDEO_MODULE_SECONDARY = new DiFactory(17);
    public static final DiFactory VIDEO_MODULE_TERTIARY = new DiFactory(18);
    public static final DiFactory PLAYER_LAYER = new DiFactory(19);
    public static final DiFactory PLAYER_LAYER_SECONDARY = new DiFactory(20);
    public static final DiFactory PLAYER_LAYER_TERTIARY = new DiFactory(21);
    public static final DiFactory MACROS = new DiFactory(22);
    public static final DiFactory MACROS_ALT = new DiFactory(23);

    @Override
    public final Object get(final DiConstructor diConstructor) {
        // Nothing is cached here; every call forwards to the selected static method again.
        switch (this.kind) {
            case 0:
                return DiAdLayer.a(diConstructor);
            case 1:
                return DiConfiguration.c(diConstructor);
            case 2:
                return DiDataCollectorLayer.b(diConstructor);
            case 3:
                // Tags 3 and 4 both draw on DiNetworkLayer, through different methods.
                return DiNetworkLayer.o(diConstructor);
            case 4:
                return DiNetworkLayer.c(diConstructor);
            case 5:
                return DiAdRepository.e(diConstructor);
            case 6:
                return DiAdQualityViolationReporterLayer.e(diConstructor);
            case 7:
                return ImageModuleInterface.e(diConstructor);
            case 8:
                return DiInterstitial.i(diConstructor);
            case 9:
                return InterstitialCsmModuleInterface.i(diConstructor);
            case 10:
                return OMViewabilityPlugin.h(diConstructor);
            case 11:
                return DiRewardedAdRepositoryLayer.b(diConstructor);
            case 12:
                return RichMediaModuleInterface.b(diConstructor);
            case 13:
                return RichMediaModuleInterface.e(diConstructor);
            case 14:
                return VideoModuleInterface.v(diConstructor);
            case 15:
                return VideoModuleInterface.E(diConstructor);
            case 16:
                return VideoModuleInterface.a(diConstructor);
            case 17:
                return VideoModuleInterface.V(diConstructor);
            case 18:
                return VideoModuleInterface.H(diConstructor);
            case 19:
                return DiPlayerLayer.u(diConstructor);
            case 20:
                return DiPlayerLayer.b(diConstructor);
            case 21:
                return DiPlayerLayer.g(diConstructor);
            case 22:
                return DiMacros.t(diConstructor);
            // The default covers tag 23 and any unlisted tag from the public constructor. For
            // example, new DiFactory(99).get(c) returns DiMacros.p(c) rather than failing.
            default:
                return DiMacros.p(diConstructor);
        }
    }

    /**
     * The value is not range-checked, so values outside 0 to 23 behave like 23.
     */
    public DiFactory(final int val) {
        this.kind = val;
    }
}
