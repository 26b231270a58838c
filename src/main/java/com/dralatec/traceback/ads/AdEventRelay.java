package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import com.mintegral.msdk.MIntegralConstans;
import com.mintegral.msdk.MIntegralSDK;
import com.mintegral.msdk.activity.MTGCommonActivity;
import com.mintegral.msdk.appwall.BottomRefreshListView;
import com.mintegral.msdk.appwall.MintegralAdActivity;
import com.mintegral.msdk.appwall.ShuffleFragment;
import com.mintegral.msdk.appwall.TabListFragment;
import com.mintegral.msdk.appwall.WallFragment;
import com.mintegral.msdk.appwall.report.eventcache.ImpressionCampaignExModel;
import com.mintegral.msdk.appwall.service.WallService;
import com.mintegral.msdk.appwall.view.WallViewPager;
import com.mintegral.msdk.appwall.viewpager.indicater.TabPageIndicator;
import com.mintegral.msdk.appwallex.TabListView;
import com.mintegral.msdk.appwallex.WallView;
import com.mintegral.msdk.base.entity.CampaignEx;
import com.mintegral.msdk.base.entity.CampaignUnit;
import com.mintegral.msdk.base.entity.InteractiveAdsCamPaignTag;
import com.mintegral.msdk.base.fragment.BaseFragment;
import com.mintegral.msdk.base.webview.BrowserView;
import com.mintegral.msdk.base.webview.WebViewFragment;
import com.mintegral.msdk.click.AppReceiver;
import com.mintegral.msdk.click.CommonJumpLoader;
import com.mintegral.msdk.interactiveads.activity.InteractiveShowActivity;
import com.mintegral.msdk.interactiveads.activity.InteractiveWebView;
import com.mintegral.msdk.interactiveads.jscommon.Interactive;
import com.mintegral.msdk.interactiveads.out.InteractiveAdsListener;
import com.mintegral.msdk.interactiveads.out.MTGInteractiveHandler;
import com.mintegral.msdk.interstitial.jscommon.interstitial;
import com.mintegral.msdk.interstitial.view.MTGInterstitialActivity;
import com.mintegral.msdk.interstitialvideo.out.InterstitialVideoListener;
import com.mintegral.msdk.interstitialvideo.out.MTGBidInterstitialVideoHandler;
import com.mintegral.msdk.interstitialvideo.out.MTGInterstitialVideoHandler;
import com.mintegral.msdk.mtgbanner.view.MTGBannerWebView;
import com.mintegral.msdk.mtgbid.out.BidManager;
import com.mintegral.msdk.mtgbid.out.BidResponsed;
import com.mintegral.msdk.mtgjscommon.authority.activity.MTGAuthorityActivity;
import com.mintegral.msdk.mtgjscommon.base.BaseWebView;
import com.mintegral.msdk.mtgjscommon.windvane.WindVaneWebView;
import com.mintegral.msdk.out.AppWallTrackingListener;
import com.mintegral.msdk.out.BannerAdListener;
import com.mintegral.msdk.out.Campaign;
import com.mintegral.msdk.out.Frame;
import com.mintegral.msdk.out.IDownloadListener;
import com.mintegral.msdk.out.InterstitialListener;
import com.mintegral.msdk.out.LoadingActivity;
import com.mintegral.msdk.out.MIntegralSDKFactory;
import com.mintegral.msdk.out.MTGBannerView;
import com.mintegral.msdk.out.MTGBidRewardVideoHandler;
import com.mintegral.msdk.out.MTGConfiguration;
import com.mintegral.msdk.out.MTGInterstitialHandler;
import com.mintegral.msdk.out.MTGOfferWallHandler;
import com.mintegral.msdk.out.MTGRewardVideoHandler;
import com.mintegral.msdk.out.MtgBidCommonHandler;
import com.mintegral.msdk.out.MtgWallHandler;
import com.mintegral.msdk.out.NativeListener;
import com.mintegral.msdk.out.OnMTGMediaViewListener;
import com.mintegral.msdk.out.RewardVideoListener;
import com.mintegral.msdk.reward.player.MTGRewardVideoActivity;
import com.mintegral.msdk.rover.RoverCampaignUnit;
import com.mintegral.msdk.shell.MTGActivity;
import com.mintegral.msdk.video.js.activity.AbstractActivity;
import com.mintegral.msdk.video.js.activity.AbstractJSActivity;
import com.mintegral.msdk.video.js.activity.VideoWebViewActivity;
import com.mintegral.msdk.video.module.MintegralBaseView;
import com.mintegral.msdk.video.module.MintegralClickCTAView;
import com.mintegral.msdk.video.module.MintegralClickMiniCardView;
import com.mintegral.msdk.video.module.MintegralContainerView;
import com.mintegral.msdk.video.module.MintegralH5EndCardView;
import com.mintegral.msdk.video.module.MintegralLandingPageView;
import com.mintegral.msdk.video.module.MintegralNativeEndCardView;
import com.mintegral.msdk.video.module.MintegralPlayableView;
import com.mintegral.msdk.video.module.MintegralVastEndCardView;
import com.mintegral.msdk.video.module.MintegralVideoView;
import com.mintegral.msdk.videocommon.dialog.MTGAlertDialog;
import com.mintegral.msdk.videocommon.listener.InterVideoOutListener;
import com.mintegral.msdk.widget.MTGImageView;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * AdEventRelay forwards ad SDK listener events to callbacks.
 */
public final class AdEventRelay extends JsBridge {
    static int urlStep = 1;
    static int urlState;
    private static char[] cipherChars;
    private static long cipherKey;

    // Loads the encoded character table used to decode this class's strings
    static {
        try {
            char[] chars = new char[3052];
            ByteBuffer.wrap(new byte[2 * 3052]).asCharBuffer().get(chars, 0, 3052);
            cipherChars = chars;
            cipherKey = 744373100845929719L;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public AdEventRelay(String bridgeUrl, IAgent agent) {
        super(bridgeUrl, agent);
    }

    @Override
    public final String getUrl() {
        int i = urlState + 103;
        urlStep = i % 128;
        IAgent agent;
        int keyIndex;
        if (i % 2 != 0) {
            agent = getAgent();
            keyIndex = 18;
        } else {
            agent = getAgent();
            keyIndex = 101;
        }
        return agent.getFirstString(MTGConfiguration.class, decryptString(keyIndex, 1, '\u0000').intern());
    }

    @Override
    public final String getName() {
        int i = urlState + 77;
        urlStep = i % 128;
        String url;
        if (i % 2 == 0) {
            url = getUrl();
            boolean hasUrl;
            try {
                int i2 = 53 / 0;
                hasUrl = url != null;
            } catch (Throwable e) {
                throw e;
            }
            if (!hasUrl) {
                int i3 = urlState + 55;
                urlStep = i3 % 128;
                int i4 = i3 % 2;
                return null;
            }
        } else {
            url = getUrl();
            if (url == null) {
                int i3 = urlState + 55;
                urlStep = i3 % 128;
                int i4 = i3 % 2;
                return null;
            }
        }
        String[] parts = url.split(decryptString(1, 0, '\u0000').intern());
        return parts.length > 1 ? parts[1] : null;
    }

    // Throws any Throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
    }

    // Decodes nothing (its data is hidden): the slice of cipherChars as it is stored.
    private static String decryptString(int length, int offset, char key) {
        return new String(cipherChars, offset, length);
    }

    // One wrap handler per wrapper class, in the order of their indices in findClassByName. The keys are hidden: they
    // take the slices of cipherChars that no other call reads (2637 to 3051).
    @Override
    final Map<String, Handler> createHandlerMap() {
        Map<String, Handler> methods = new HashMap<>();
        methods.put(decryptString(37, 2637, '\0').intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                return new InterVideoOutAdapter((InterVideoOutListener) args.get(0), callContext);
            }
        });
        methods.put(decryptString(38, 2674, '\0').intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                return new InterstitialAdapter((InterstitialListener) args.get(0), callContext);
            }
        });
        methods.put(decryptString(39, 2712, '\0').intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                return new InteractiveAdsAdapter((InteractiveAdsListener) args.get(0), callContext);
            }
        });
        methods.put(decryptString(40, 2751, '\0').intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                return new InterstitialVideoAdapter((InterstitialVideoListener) args.get(0), callContext);
            }
        });
        methods.put(decryptString(41, 2791, '\0').intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                return new RewardVideoAdapter((RewardVideoListener) args.get(0), callContext);
            }
        });
        methods.put(decryptString(42, 2832, '\0').intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                return new NativeTrackingAdapter((NativeListener.NativeTrackingListener) args.get(0), callContext);
            }
        });
        methods.put(decryptString(43, 2874, '\0').intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                return new NativeAdAdapter((NativeListener.NativeAdListener) args.get(0), callContext);
            }
        });
        methods.put(decryptString(44, 2917, '\0').intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                return new AppWallListenerWrapper((AppWallTrackingListener) args.get(0), callContext);
            }
        });
        methods.put(decryptString(45, 2961, '\0').intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                return new MediaViewAdapter((OnMTGMediaViewListener) args.get(0), callContext);
            }
        });
        methods.put(decryptString(46, 3006, '\0').intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                return new BannerAdAdapter((BannerAdListener) args.get(0), callContext);
            }
        });
        return methods;
    }

    /**
     * counter and callCount are shared by all calls on all instances. Each history-dependent key
     * reads one of them and writes the other modulo 128. After the first write both stay in
     * 0..127, and the largest sum formed is 127 + 125 = 252, so there is no overflow. The starting
     * values 1 and 0 decide what the first such lookup returns.
     */
    static int counter = 1;
    /**
     * Starts at the int default of 0. The first callCount-based key therefore sums from 0.
     */
    static int callCount;

    // Resolves an encoded key to a class: the first switch maps the key's hash to an index,
    // the second switch maps that index to the class it stands for.
    @Override
    final Class findClassByName(String className) {
        // A null className throws NullPointerException here, before any lookup is tried. The hash
        // only selects a candidate. A name that shares a hash but differs in content fails the
        // equals check and ends at -1.
        int hashCode = className.hashCode();
        // Only the ternary tests for keys 1355875652 and -249445036 read these two values. They
        // matter only in that they differ from 89 and 97.
        int matchedMarker = 21;
        int unmatchedMarker = 22;
        // classIndex must be 0 on entering the switch. Key -1674303146 returns index 0 by leaving
        // it untouched. Keys 522506349, 830238336, -811615267 and 2095560678 use it as a match
        // flag before setting the real index.
        int classIndex = 0;
        // Every successful match leaves by break lookup and skips the -1 assignment after the
        // switch. A plain break, for an unknown hash or an equals mismatch, falls through to that
        // assignment.
        lookup: {
            switch (hashCode) {
                case -2128525576:
                    // intern returns the pooled instance, but equals compares contents, so the
                    // match outcome is the same with or without it.
                    if (className.equals(decryptString(11, 915, '\u9e67').intern())) {
                        classIndex = 43;
                        break lookup;
                    }
                    break;
                case -2127096804:
                    if (className.equals(decryptString(39, 621, '\u498b').intern())) {
                        classIndex = 29;
                        break lookup;
                    }
                    break;
                case -2107186802:
                    if (className.equals(decryptString(16, 696, '\u7c15').intern())) {
                        classIndex = 32;
                        break lookup;
                    }
                    break;
                case -2088438133:
                    if (className.equals(decryptString(58, 2012, '\0').intern())) {
                        classIndex = 87;
                        break lookup;
                    }
                    break;
                case -2083223016:
                    if (className.equals(decryptString(30, 533, '\uaf33').intern())) {
                        classIndex = 25;
                        break lookup;
                    }
                    break;
                case -2081941168:
                    if (className.equals(decryptString(24, 2459, '\ub2ff').intern())) {
                        classIndex = 100;
                        break lookup;
                    }
                    break;
                case -2030516682:
                    if (className.equals(decryptString(53, 1867, '\0').intern())) {
                        // This key always yields 83, yet the lookup still advances counter from
                        // callCount. Looking it up therefore changes what later history-dependent
                        // keys return.
                        int nextCounter = callCount + 93;
                        counter = nextCounter % 128;
                        int parity = nextCounter % 2;
                        classIndex = 83;
                        break lookup;
                    }
                    break;
                case -1980005015:
                    if (className.equals(decryptString(15, 1074, '\0').intern())) {
                        // The result depends on earlier calls. With callCount at 0, the sum is 0 +
                        // 29 = 29, which is odd, so the index is 51 and counter becomes 29. An
                        // even sum gives 104 instead.
                        int nextCounter = callCount + 29;
                        counter = nextCounter % 128;
                        if (nextCounter % 2 == 0) {
                            classIndex = 104;
                            break lookup;
                        }
                        classIndex = 51;
                        break lookup;
                    }
                    break;
                case -1978654101:
                    if (className.equals(decryptString(38, 1128, '\u469c').intern())) {
                        classIndex = 55;
                        break lookup;
                    }
                    break;
                case -1969670564:
                    if (className.equals(decryptString(53, 2323, '\0').intern())) {
                        classIndex = 95;
                        break lookup;
                    }
                    break;
                case -1940754118:
                    if (className.equals(decryptString(18, 112, '\0').intern())) {
                        classIndex = 5;
                        break lookup;
                    }
                    break;
                case -1919192581:
                    if (className.equals(decryptString(23, 284, '\0').intern())) {
                        classIndex = 15;
                        break lookup;
                    }
                    break;
                case -1876403509:
                    if (className.equals(decryptString(16, 805, '\0').intern())) {
                        classIndex = 38;
                        break lookup;
                    }
                    break;
                case -1874906197:
                    if (className.equals(decryptString(24, 1682, '\0').intern())) {
                        classIndex = 78;
                        break lookup;
                    }
                    break;
                case -1812546352:
                    if (className.equals(decryptString(58, 1788, '\u3cf8').intern())) {
                        classIndex = 81;
                        break lookup;
                    }
                    break;
                case -1766796574:
                    if (className.equals(decryptString(22, 674, '\0').intern())) {
                        classIndex = 31;
                        break lookup;
                    }
                    break;
                case -1702626105:
                    if (className.equals(decryptString(18, 1614, '\u25bc').intern())) {
                        classIndex = 76;
                        break lookup;
                    }
                    break;
                case -1674303146:
                    // A match leaves classIndex at its starting 0, which maps to MTGConfiguration.
                    if (className.equals(decryptString(16, 19, '\0').intern())) {
                        break lookup;
                    }
                    break;
                case -1656370481:
                    if (className.equals(decryptString(15, 1478, '\u5c85').intern())) {
                        classIndex = 72;
                        break lookup;
                    }
                    break;
                case -1519949615:
                    if (className.equals(decryptString(18, 2619, '\u8ada').intern())) {
                        classIndex = 107;
                        break lookup;
                    }
                    break;
                case -1507367077:
                    if (className.equals(decryptString(24, 563, '\0').intern())) {
                        classIndex = 26;
                        break lookup;
                    }
                    break;
                case -1458291270:
                    if (className.equals(decryptString(17, 164, '\0').intern())) {
                        classIndex = 8;
                        break lookup;
                    }
                    break;
                case -1386216024:
                    if (className.equals(decryptString(21, 464, '\u758d').intern())) {
                        classIndex = 22;
                        break lookup;
                    }
                    break;
                case -1331404914:
                    if (className.equals(decryptString(22, 2437, '\0').intern())) {
                        classIndex = 99;
                        break lookup;
                    }
                    break;
                case -1325137233:
                    if (className.equals(decryptString(11, 153, '\u186e').intern())) {
                        // With counter at its initial 1, the sum is 1 + 71 = 72, which is even, so
                        // the index is 7 and callCount becomes 72. An odd sum gives 43, the same
                        // index key -2128525576 always reaches.
                        int nextCounter = counter + 71;
                        callCount = nextCounter % 128;
                        if (nextCounter % 2 != 0) {
                            classIndex = 43;
                            break lookup;
                        }
                        classIndex = 7;
                        break lookup;
                    }
                    break;
                case -1298418334:
                    if (className.equals(decryptString(22, 587, '\u22c4').intern())) {
                        classIndex = 27;
                        break lookup;
                    }
                    break;
                case -1077685820:
                    if (className.equals(decryptString(19, 1226, '\0').intern())) {
                        classIndex = 60;
                        break lookup;
                    }
                    break;
                case -1061727315:
                    if (className.equals(decryptString(16, 376, '\0').intern())) {
                        classIndex = 19;
                        break lookup;
                    }
                    break;
                case -931831919:
                    if (className.equals(decryptString(13, 327, '\ua5ad').intern())) {
                        classIndex = 17;
                        break lookup;
                    }
                    break;
                case -920590771:
                    if (className.equals(decryptString(22, 2070, '\u8d49').intern())) {
                        classIndex = 88;
                        break lookup;
                    }
                    break;
                case -894298414:
                    if (className.equals(decryptString(24, 2222, '\ucaf8').intern())) {
                        classIndex = 92;
                        break lookup;
                    }
                    break;
                case -837791748:
                    if (className.equals(decryptString(18, 2555, '\0').intern())) {
                        classIndex = 104;
                        break lookup;
                    }
                    break;
                case -811615267:
                    // classIndex doubles as a flag here. A mismatch sets it to 1 and falls through
                    // to -1. A match leaves it at 0 and goes on to index 89.
                    if (!className.equals(decryptString(54, 2092, '\u4e69').intern())) {
                        classIndex = 1;
                    }
                    if (classIndex != 1) {
                        // This key always yields 89, but it still moves callCount, which shifts
                        // later lookups.
                        int nextCounter = counter + 53;
                        callCount = nextCounter % 128;
                        int parity = nextCounter % 2;
                        classIndex = 89;
                        break lookup;
                    }
                    break;
                case -782993726:
                    if (className.equals(decryptString(11, 1296, '\u5878').intern())) {
                        classIndex = 64;
                        break lookup;
                    }
                    break;
                case -667901878:
                    if (className.equals(decryptString(22, 2146, '\0').intern())) {
                        classIndex = 90;
                        break lookup;
                    }
                    break;
                case -558926374:
                    if (className.equals(decryptString(54, 2168, '\0').intern())) {
                        classIndex = 91;
                        break lookup;
                    }
                    break;
                case -464794090:
                    if (className.equals(decryptString(23, 712, '\0').intern())) {
                        classIndex = 33;
                        break lookup;
                    }
                    break;
                case -461263347:
                    if (className.equals(decryptString(45, 834, '\ua98c').intern())) {
                        // With callCount at 0, the sum is 0 + 111 = 111, which is odd, so the
                        // index is 40. An even sum gives 98.
                        int nextCounter = callCount + 111;
                        counter = nextCounter % 128;
                        if (nextCounter % 2 == 0) {
                            classIndex = 98;
                            break lookup;
                        }
                        classIndex = 40;
                        break lookup;
                    }
                    break;
                case -309169646:
                    if (className.equals(decryptString(21, 2510, '\0').intern())) {
                        classIndex = 102;
                        break lookup;
                    }
                    break;
                case -249445036:
                    // The ternary is only compared with 97. A match yields 97 and index 39. A
                    // mismatch yields unmatchedMarker (22) and breaks to -1.
                    if ((className.equals(decryptString(13, 821, '\uac2a').intern()) ? 97 : unmatchedMarker) != 97) {
                        break;
                    }
                    classIndex = 39;
                    break lookup;
                case -228661957:
                    if (className.equals(decryptString(56, 1706, '\0').intern())) {
                        classIndex = 79;
                        break lookup;
                    }
                    break;
                case -201859056:
                    if (className.equals(decryptString(10, 1398, '\0').intern())) {
                        classIndex = 68;
                        break lookup;
                    }
                    break;
                case -156796625:
                    if (className.equals(decryptString(17, 1920, '\0').intern())) {
                        classIndex = 84;
                        break lookup;
                    }
                    break;
                case -140242185:
                    if (className.equals(decryptString(18, 1307, '\0').intern())) {
                        classIndex = 65;
                        break lookup;
                    }
                    break;
                case -126256187:
                    if (className.equals(decryptString(17, 1279, '\0').intern())) {
                        classIndex = 63;
                        break lookup;
                    }
                    break;
                case -121577375:
                    if (className.equals(decryptString(12, 1166, '\0').intern())) {
                        classIndex = 56;
                        break lookup;
                    }
                    break;
                case -75274960:
                    if (className.equals(decryptString(8, 201, '\0').intern())) {
                        classIndex = 10;
                        break lookup;
                    }
                    break;
                case -33766813:
                    // A match yields 94 and index 13. A mismatch yields 73, fails the test and
                    // breaks to -1.
                    if ((className.equals(decryptString(25, 240, '\u21ff').intern()) ? 94 : 73) != 94) {
                        break;
                    }
                    classIndex = 13;
                    break lookup;
                case 106461468:
                    if (className.equals(decryptString(25, 983, '\0').intern())) {
                        classIndex = 47;
                        break lookup;
                    }
                    break;
                case 148631506:
                    if (className.equals(decryptString(20, 181, '\uf157').intern())) {
                        classIndex = 9;
                        break lookup;
                    }
                    break;
                case 154057692:
                    if (className.equals(decryptString(17, 1178, '\u7e16').intern())) {
                        classIndex = 57;
                        break lookup;
                    }
                    break;
                case 200121614:
                    if (className.equals(decryptString(23, 130, '\0').intern())) {
                        classIndex = 6;
                        break lookup;
                    }
                    break;
                case 329817920:
                    if (className.equals(decryptString(19, 265, '\0').intern())) {
                        // With callCount at 0, the sum is 0 + 41 = 41, which is odd, so the index
                        // is 14. An even sum gives 87.
                        int nextCounter = callCount + 41;
                        counter = nextCounter % 128;
                        if (nextCounter % 2 == 0) {
                            classIndex = 87;
                            break lookup;
                        }
                        classIndex = 14;
                        break lookup;
                    }
                    break;
                case 336960212:
                    if (className.equals(decryptString(12, 971, '\0').intern())) {
                        classIndex = 46;
                        break lookup;
                    }
                    break;
                case 388542383:
                    if (className.equals(decryptString(8, 926, '\0').intern())) {
                        classIndex = 44;
                        break lookup;
                    }
                    break;
                case 522506349:
                    // The flag runs the other way from key -811615267. A match sets 1, which
                    // passes the check and becomes index 3. A mismatch leaves 0 and breaks to -1.
                    if (className.equals(decryptString(20, 76, '\0').intern())) {
                        classIndex = 1;
                    }
                    if (classIndex != 1) {
                        break;
                    }
                    classIndex = 3;
                    break lookup;
                case 604727084:
                    if (className.equals(decryptString(12, 1386, '\0').intern())) {
                        classIndex = 67;
                        break lookup;
                    }
                    break;
                case 675209731:
                    if (className.equals(decryptString(10, 209, '\0').intern())) {
                        classIndex = 11;
                        break lookup;
                    }
                    break;
                case 713779451:
                    if (className.equals(decryptString(26, 1986, '\0').intern())) {
                        classIndex = 86;
                        break lookup;
                    }
                    break;
                case 745946635:
                    if (className.equals(decryptString(14, 660, '\0').intern())) {
                        classIndex = 30;
                        break lookup;
                    }
                    break;
                case 751945826:
                    if (className.equals(decryptString(56, 2246, '\0').intern())) {
                        classIndex = 93;
                        break lookup;
                    }
                    break;
                case 787683072:
                    if (className.equals(decryptString(12, 1116, '\0').intern())) {
                        classIndex = 54;
                        break lookup;
                    }
                    break;
                case 824636291:
                    if (className.equals(decryptString(21, 219, '\u68aa').intern())) {
                        classIndex = 12;
                        break lookup;
                    }
                    break;
                case 830238336:
                    // Same flag pattern as key 522506349. A match sets 1 and becomes 59, and a
                    // mismatch leaves 0 and breaks.
                    if (className.equals(decryptString(14, 1212, '\0').intern())) {
                        classIndex = 1;
                    }
                    if (classIndex != 1) {
                        break;
                    }
                    classIndex = 59;
                    break lookup;
                case 849576491:
                    if (className.equals(decryptString(19, 765, '\0').intern())) {
                        classIndex = 36;
                        break lookup;
                    }
                    break;
                case 879499863:
                    if (className.equals(decryptString(50, 1632, '\u1611').intern())) {
                        classIndex = 77;
                        break lookup;
                    }
                    break;
                case 888727913:
                    if (className.equals(decryptString(19, 35, '\uf763').intern())) {
                        classIndex = 1;
                        break lookup;
                    }
                    break;
                case 892841421:
                    if (className.equals(decryptString(11, 1020, '\0').intern())) {
                        classIndex = 49;
                        break lookup;
                    }
                    break;
                case 897829864:
                    if (className.equals(decryptString(11, 1420, '\uc7b1').intern())) {
                        classIndex = 70;
                        break lookup;
                    }
                    break;
                case 923005467:
                    if (className.equals(decryptString(22, 54, '\uea2b').intern())) {
                        classIndex = 2;
                        break lookup;
                    }
                    break;
                case 937908693:
                    if (className.equals(decryptString(23, 2414, '\uf421').intern())) {
                        // This key always yields 98, but it still advances callCount from counter.
                        int nextCounter = counter + 71;
                        callCount = nextCounter % 128;
                        int parity = nextCounter % 2;
                        classIndex = 98;
                        break lookup;
                    }
                    break;
                case 959888309:
                    if (className.equals(decryptString(61, 1325, '\0').intern())) {
                        classIndex = 66;
                        break lookup;
                    }
                    break;
                case 963675317:
                    if (className.equals(decryptString(50, 392, '\0').intern())) {
                        classIndex = 20;
                        break lookup;
                    }
                    break;
                case 989671232:
                    if (className.equals(decryptString(26, 1762, '\0').intern())) {
                        classIndex = 80;
                        break lookup;
                    }
                    break;
                case 1014009286:
                    if (className.equals(decryptString(21, 1846, '\0').intern())) {
                        classIndex = 82;
                        break lookup;
                    }
                    break;
                case 1015801832:
                    if (className.equals(decryptString(25, 2573, '\u98ec').intern())) {
                        classIndex = 105;
                        break lookup;
                    }
                    break;
                case 1027072306:
                    if (className.equals(decryptString(36, 340, '\ub54a').intern())) {
                        classIndex = 18;
                        break lookup;
                    }
                    break;
                case 1074855404:
                    if (className.equals(decryptString(21, 2302, '\0').intern())) {
                        classIndex = 94;
                        break lookup;
                    }
                    break;
                case 1079743836:
                    if (className.equals(decryptString(22, 2376, '\u9e67').intern())) {
                        classIndex = 96;
                        break lookup;
                    }
                    break;
                case 1090486275:
                    if (className.equals(decryptString(52, 1562, '\0').intern())) {
                        classIndex = 75;
                        break lookup;
                    }
                    break;
                case 1138147458:
                    if (className.equals(decryptString(19, 1245, '\u7bad').intern())) {
                        classIndex = 61;
                        break lookup;
                    }
                    break;
                case 1139753057:
                    if (className.equals(decryptString(12, 1008, '\0').intern())) {
                        classIndex = 48;
                        break lookup;
                    }
                    break;
                case 1163838042:
                    if (className.equals(decryptString(12, 609, '\0').intern())) {
                        classIndex = 28;
                        break lookup;
                    }
                    break;
                case 1184739253:
                    if (className.equals(decryptString(27, 2483, '\ud371').intern())) {
                        classIndex = 101;
                        break lookup;
                    }
                    break;
                case 1194888483:
                    if (className.equals(decryptString(15, 735, '\0').intern())) {
                        classIndex = 34;
                        break lookup;
                    }
                    break;
                case 1253985693:
                    if (className.equals(decryptString(25, 890, '\uacf9').intern())) {
                        classIndex = 42;
                        break lookup;
                    }
                    break;
                case 1297340448:
                    if (className.equals(decryptString(20, 307, '\0').intern())) {
                        // With counter at 1, the sum is 1 + 75 = 76, which is even, so the index
                        // is 16. An odd sum gives 100.
                        int nextCounter = counter + 75;
                        callCount = nextCounter % 128;
                        if (nextCounter % 2 != 0) {
                            classIndex = 100;
                            break lookup;
                        }
                        classIndex = 16;
                        break lookup;
                    }
                    break;
                case 1306792763:
                    if (className.equals(decryptString(27, 485, '\ua4a6').intern())) {
                        classIndex = 23;
                        break lookup;
                    }
                    break;
                case 1331885131:
                    if (className.equals(decryptString(15, 1264, '\0').intern())) {
                        classIndex = 62;
                        break lookup;
                    }
                    break;
                case 1355875652:
                    // The test is negated. A mismatch yields 89 and breaks. A match yields
                    // matchedMarker (21) and takes index 73.
                    if ((!className.equals(decryptString(55, 1493, '\0').intern()) ? 89 : matchedMarker) != 89) {
                        classIndex = 73;
                        break lookup;
                    }
                    break;
                case 1357502028:
                    if (className.equals(decryptString(16, 1100, '\u3602').intern())) {
                        classIndex = 53;
                        break lookup;
                    }
                    break;
                case 1448823153:
                    if (className.equals(decryptString(16, 96, '\0').intern())) {
                        // With counter at 1, the sum is 1 + 125 = 126, which is even, so the index
                        // is 4. An odd sum gives 3, which key 522506349 also reaches.
                        int nextCounter = counter + 125;
                        callCount = nextCounter % 128;
                        if (nextCounter % 2 != 0) {
                            classIndex = 3;
                            break lookup;
                        }
                        classIndex = 4;
                        break lookup;
                    }
                    break;
                case 1491724830:
                    if (className.equals(decryptString(37, 934, '\u6048').intern())) {
                        classIndex = 45;
                        break lookup;
                    }
                    break;
                case 1505622627:
                    if (className.equals(decryptString(16, 2398, '\0').intern())) {
                        classIndex = 97;
                        break lookup;
                    }
                    break;
                case 1541095059:
                    {
                        // A match yields 68 and passes on to index 37, updating counter on the
                        // way. A mismatch yields 87 and breaks.
                        if ((className.equals(decryptString(21, 784, '\0').intern()) ? 68 : 87) != 68) {
                            break;
                        }
                        // This key always yields 37, but it still advances counter from callCount.
                        int nextCounter = callCount + 69;
                        counter = nextCounter % 128;
                        int parity = nextCounter % 2;
                        classIndex = 37;
                        break lookup;
                    }
                case 1607057168:
                    if (className.equals(decryptString(11, 1089, '\0').intern())) {
                        classIndex = 52;
                        break lookup;
                    }
                    break;
                case 1659288939:
                    if (className.equals(decryptString(11, 879, '\u3b5b').intern())) {
                        classIndex = 41;
                        break lookup;
                    }
                    break;
                case 1704806948:
                    if (className.equals(decryptString(14, 1548, '\ufd7e').intern())) {
                        classIndex = 74;
                        break lookup;
                    }
                    break;
                case 1744647888:
                    // A match yields 90 and index 103. A mismatch yields 78 and breaks.
                    if ((className.equals(decryptString(24, 2531, '\0').intern()) ? 90 : 78) != 90) {
                        break;
                    }
                    classIndex = 103;
                    break lookup;
                case 1746536452:
                    if (className.equals(decryptString(47, 1431, '\0').intern())) {
                        classIndex = 71;
                        break lookup;
                    }
                    break;
                case 1792690910:
                    if (className.equals(decryptString(22, 442, '\u171a').intern())) {
                        classIndex = 21;
                        break lookup;
                    }
                    break;
                case 1870619408:
                    if (className.equals(decryptString(21, 2598, '\0').intern())) {
                        classIndex = 106;
                        break lookup;
                    }
                    break;
                case 1884374718:
                    if (className.equals(decryptString(21, 512, '\0').intern())) {
                        classIndex = 24;
                        break lookup;
                    }
                    break;
                case 1991923194:
                    if (className.equals(decryptString(17, 1195, '\0').intern())) {
                        classIndex = 58;
                        break lookup;
                    }
                    break;
                case 2004707743:
                    if (className.equals(decryptString(49, 1937, '\0').intern())) {
                        classIndex = 85;
                        break lookup;
                    }
                    break;
                case 2038381641:
                    // A match yields 73 and index 35. A mismatch yields 45 and breaks.
                    if ((className.equals(decryptString(15, 750, '\0').intern()) ? 73 : 45) != 73) {
                        break;
                    }
                    classIndex = 35;
                    break lookup;
                case 2095560678:
                    // A mismatch sets the flag to 1 and the check breaks. Only an untouched 0
                    // reaches index 69, so this case also depends on classIndex starting at 0.
                    if (!className.equals(decryptString(12, 1408, '\u1910').intern())) {
                        classIndex = 1;
                    }
                    if (classIndex != 0) {
                        break;
                    }
                    classIndex = 69;
                    break lookup;
                case 2118015322:
                    if (className.equals(decryptString(43, 1031, '\0').intern())) {
                        classIndex = 50;
                        break lookup;
                    }
                    break;
                default:
                    break;
            }
            // This line is reached only through a plain break. Unknown names, hash collisions and
            // equals mismatches all end here as -1.
            classIndex = -1;
        }
        // Several index pairs share one class, such as 17/18, 28/29, 39/40 and 44/45. Different
        // keys can therefore return the same class, and an index alone does not identify a key.
        switch (classIndex) {
            case 0:
                return MTGConfiguration.class;
            case 1:
                return MIntegralSDKFactory.class;
            case 2:
                return MTGRewardVideoActivity.class;
            case 3:
                return VideoWebViewActivity.class;
            case 4:
                return AbstractActivity.class;
            case 5:
                return AbstractJSActivity.class;
            case 6:
                return InteractiveShowActivity.class;
            case 7:
                return MTGActivity.class;
            case 8:
                return MTGCommonActivity.class;
            case 9:
                return MTGAuthorityActivity.class;
            case 10:
                return Campaign.class;
            case 11:
                return CampaignEx.class;
            case 12:
                return InterVideoOutListener.class;
            case 13:
                return InterstitialVideoListener.class;
            case 14:
                return RewardVideoListener.class;
            case 15:
                return MTGInterstitialActivity.class;
            case 16:
                return InterstitialListener.class;
            case 17:
            case 18:
                return MTGBannerView.class;
            case 19:
            case 20:
                return MTGBannerWebView.class;
            case 21:
                return MTGInterstitialHandler.class;
            case 22:
                return MTGInteractiveHandler.class;
            case 23:
                return MTGInterstitialVideoHandler.class;
            case 24:
                return MTGRewardVideoHandler.class;
            case 25:
                return MTGBidInterstitialVideoHandler.class;
            case 26:
                return MTGBidRewardVideoHandler.class;
            case 27:
                return InteractiveAdsListener.class;
            case 28:
            case 29:
                return WallFragment.class;
            case 30:
                return NativeListener.class;
            case 31:
                return NativeListener.NativeTrackingListener.class;
            case 32:
                return NativeListener.NativeAdListener.class;
            case 33:
                return AppWallTrackingListener.class;
            case 34:
                return TabListFragment.class;
            case 35:
                return ShuffleFragment.class;
            case 36:
                return MintegralAdActivity.class;
            case 37:
                return BottomRefreshListView.class;
            case 38:
                return TabPageIndicator.class;
            case 39:
            case 40:
                return WallViewPager.class;
            case 41:
                return WallService.class;
            case 42:
                return ImpressionCampaignExModel.class;
            case 43:
                return TabListView.class;
            case 44:
            case 45:
                return WallView.class;
            case 46:
                return CampaignUnit.class;
            case 47:
                return InteractiveAdsCamPaignTag.class;
            case 48:
                return BaseFragment.class;
            case 49:
            case 50:
                return BrowserView.class;
            case 51:
                return WebViewFragment.class;
            case 52:
                return AppReceiver.class;
            case 53:
                return CommonJumpLoader.class;
            case 54:
            case 55:
                return MTGImageView.class;
            case 56:
                return MIntegralSDK.class;
            case 57:
                return MIntegralConstans.class;
            case 58:
                return RoverCampaignUnit.class;
            case 59:
                return MtgWallHandler.class;
            case 60:
                return MTGOfferWallHandler.class;
            case 61:
                return MtgBidCommonHandler.class;
            case 62:
                return LoadingActivity.class;
            case 63:
                return IDownloadListener.class;
            case 64:
                return Interactive.class;
            case 65:
            case 66:
                return InteractiveWebView.class;
            case 67:
                return interstitial.class;
            case 68:
                return BidManager.class;
            case 69:
                return BidResponsed.class;
            case 70:
            case 71:
                return BaseWebView.class;
            case 72:
            case 73:
                return WindVaneWebView.class;
            case 74:
            case 75:
                return MTGAlertDialog.class;
            case 76:
            case 77:
                return MintegralVideoView.class;
            case 78:
            case 79:
                return MintegralVastEndCardView.class;
            case 80:
            case 81:
                return MintegralNativeEndCardView.class;
            case 82:
            case 83:
                return MintegralClickCTAView.class;
            case 84:
            case 85:
                return MintegralBaseView.class;
            case 86:
            case 87:
                return MintegralClickMiniCardView.class;
            case 88:
            case 89:
                return MintegralContainerView.class;
            case 90:
            case 91:
                return MintegralH5EndCardView.class;
            case 92:
            case 93:
                return MintegralLandingPageView.class;
            case 94:
            case 95:
                return MintegralPlayableView.class;
            case 96:
                return OnMTGMediaViewListener.class;
            case 97:
                return BannerAdListener.class;
            case 98:
                // Indices 98 to 107 resolve to types in this package rather than the ad SDK. Key
                // 937908693 always reaches 98, and key -461263347 reaches it only when its sum is
                // even.
                return InterVideoOutAdapter.class;
            case 99:
                return InterstitialAdapter.class;
            case 100:
                return InteractiveAdsAdapter.class;
            case 101:
                return InterstitialVideoAdapter.class;
            case 102:
                return RewardVideoAdapter.class;
            case 103:
                return NativeTrackingAdapter.class;
            case 104:
                return NativeAdAdapter.class;
            case 105:
                return AppWallListenerWrapper.class;
            case 106:
                return MediaViewAdapter.class;
            case 107:
                return BannerAdAdapter.class;
            // -1 and any index without a case return null. Callers must expect null for every name
            // the first switch does not match.
            default:
                return null;
        }
    }

	class MediaViewAdapter implements OnMTGMediaViewListener, AdEventListener
	{
		// Rolling counters that pick the control-flow branches below.
		private static int callCount = 1;
		private static int decodeKey = 185;
		private static int stepCount;
		private AdEventRelay owner = AdEventRelay.this;
		private OnMTGMediaViewListener delegate;
		private CallContext callContext;

		MediaViewAdapter(OnMTGMediaViewListener listener, CallContext callContext)
		{
			delegate = listener;
			this.callContext = callContext;
		}

		@Override
		public void onEnterFullscreen()
		{
			int step = callCount + 47;
			stepCount = step % 128;
			if(step % 2 == 0)
			{
				owner.invokeCallback(this, callContext, decodeString(5, false, 40, 284, new String(new char[40])).intern());
				if(delegate != null)
					delegate.onEnterFullscreen();
			} else
			{
				owner.invokeCallback(this, callContext, decodeString(3, false, 124, 10960, "").intern());
				if(delegate != null)
					delegate.onEnterFullscreen();
			}
			callCount = (stepCount + 59) % 128;
		}

		@Override
		public void onExitFullscreen()
		{
			stepCount = (callCount + 121) % 128;
			owner.invokeCallback(this, callContext, decodeString(17, true, 39, 284, new String(new char[39])).intern());
			if(delegate != null)
			{
				callCount = (stepCount + 75) % 128;
				delegate.onExitFullscreen();
				stepCount = (callCount + 51) % 128;
			}
		}

		@Override
		public void onStartRedirection(Campaign campaign, String url)
		{
			int step = callCount + 85;
			stepCount = step % 128;
			if(step % 2 == 0)
			{
				owner.invokeCallback(this, callContext, decodeString(35, true, 41, 284, new String(new char[41])).intern(), campaign, url);
				if(delegate == null)
				{
					callCount = (stepCount + 111) % 128;
					return;
				}
			} else
			{
				String name = decodeString(112, true, 17, 28019, "").intern();
				Object[] args = new Object[2];
				args[0] = campaign;
				args[1] = url;
				owner.invokeCallback(this, callContext, name, args);
				if(delegate == null)
				{
					callCount = (stepCount + 111) % 128;
					return;
				}
			}
			int next = callCount + 71;
			stepCount = next % 128;
			if(next % 2 != 0)
			{
				delegate.onStartRedirection(campaign, url);
				((MediaViewAdapter) null).superHashCode();
			} else
			{
				delegate.onStartRedirection(campaign, url);
			}
			callCount = (stepCount + 111) % 128;
		}

		@Override
		public void onFinishRedirection(Campaign campaign, String url)
		{
			int step = stepCount + 21;
			callCount = step % 128;
			if(step % 2 != 0)
			{
				owner.invokeCallback(this, callContext, decodeString(9, true, 42, 284, new String(new char[42])).intern(), campaign, url);
				if(delegate == null)
					return;
			} else
			{
				owner.invokeCallback(this, callContext, decodeString(65, true, 37, 13707, "").intern(), campaign, url);
				if(delegate == null)
					return;
			}
			delegate.onFinishRedirection(campaign, url);
			callCount = (stepCount + 83) % 128;
		}

		@Override
		public void onRedirectionFailed(Campaign campaign, String url)
		{
			owner.invokeCallback(this, callContext, decodeString(21, true, 42, 283, new String(new char[42])).intern(), campaign, url);
			if(delegate != null)
			{
				delegate.onRedirectionFailed(campaign, url);
				callCount = (stepCount + 119) % 128;
			}
			int step = stepCount + 63;
			callCount = step % 128;
			if(step % 2 == 0)
			{
				int length = ((Object[]) null).length;
			}
		}

		@Override
		public void onVideoAdClicked(Campaign campaign)
		{
			owner.invokeCallback(this, callContext, decodeString(14, false, 39, 281, new String(new char[39])).intern(), campaign);
			if(delegate != null)
			{
				callCount = (stepCount + 11) % 128;
				delegate.onVideoAdClicked(campaign);
				callCount = (stepCount + 77) % 128;
			}
		}

		@Override
		public void onVideoStart()
		{
			callCount = (stepCount + 71) % 128;
			owner.invokeCallback(this, callContext, decodeString(4, false, 35, 283, new String(new char[35])).intern());
			if(delegate != null)
				delegate.onVideoStart();
			callCount = (stepCount + 113) % 128;
		}

		@Override
		public final Object getListener()
		{
			stepCount = (callCount + 43) % 128;
			OnMTGMediaViewListener listener = delegate;
			int step = stepCount + 65;
			callCount = step % 128;
			if(step % 2 == 0)
			{
				int unused = 42 / 0;
			}
			return listener;
		}

		// Decodes an obfuscated string constant (shift, rotate, optional reverse).
		private static String decodeString(int rot,boolean reverse,int length,int offset,String encoded){
			Object input = encoded;
			if (encoded != null) {
				int step = stepCount + 37;
				callCount = step % 128;
				input = encoded.toCharArray();
				if (step % 2 == 0) {
					int unused = ((Object[]) null).length;
				}
			}
			char[] source = (char[]) input;
			char[] chars = new char[length];

			int i = 0;
			while (i < length) {
				int step = stepCount + 109;
				callCount = step % 128;
				if (step % 2 != 0) {
					chars[i] = (char) (source[i] + offset);
					chars[i] -= decodeKey;
					i++;
					continue;
				}
				chars[i] = (char) (offset << source[i]);
				chars[i] >>= decodeKey;
				i += 68;
			}

			if (rot > 0) {
				char[] rotated = new char[length];
				System.arraycopy(chars, 0, rotated, 0, length);
				System.arraycopy(rotated, 0, chars, length - rot, rot);
				System.arraycopy(rotated, rot, chars, 0, length - rot);
				callCount = (stepCount + 1) % 128;
			}

			if(reverse){
				char[] reversed = new char[length];
				int j = 0;
				while (j < length) {
					int step = callCount + 19;
					stepCount = step % 128;
					if (step % 2 != 0) {
						reversed[j] = chars[length >> j];
						j += 74;
						continue;
					}
					reversed[j] = chars[length - j - 1];
					j++;
				}

				return new String(reversed);
			}else return new String(chars);
		}

		private int superHashCode()
		{
			return super.hashCode();
		}
	}

	class AppWallListenerWrapper implements AppWallTrackingListener, AdEventListener
	{
		// Rolling counters that pick the control-flow branches below.
		private static int callCount = 1;
		private static char keyOne = '\u4c69';
		private static int stepCount;
		private static char keyTwo = '\uc5c9';
		private static char keyThree = '\u4a84';
		private static char keyFour = '\ua168';
		private AdEventRelay owner = AdEventRelay.this;
		private AppWallTrackingListener delegate;
		private CallContext callContext;

		AppWallListenerWrapper(AppWallTrackingListener listener, CallContext callContext)
		{
			delegate = listener;
			this.callContext = callContext;
		}

		@Override
		public void gotoGooglePlay()
		{
			owner.invokeCallback(this, callContext, decodeString("\0\0").intern());
			if(delegate != null)
			{
				delegate.gotoGooglePlay();
				stepCount = (callCount + 99) % 128;
			}
			callCount = (stepCount + 5) % 128;
		}

		@Override
		public final Object getListener()
		{
			int step = stepCount + 125;
			callCount = step % 128;
			AppWallTrackingListener listener = delegate;
			if(step % 2 == 0)
				((AppWallListenerWrapper) null).superHashCode();
			return listener;
		}

		// Decodes an obfuscated string constant two chars at a time; the first decoded char holds the length.
		private static String decodeString(String encoded){
			Object input = encoded;
			int step = stepCount + 15;
			callCount = step % 128;
			decoding: {
				if (step % 2 == 0) {
					int unused = 63 / 0;
					if (encoded == null)
						break decoding;
				} else if (encoded == null) {
					break decoding;
				}
				input = encoded.toCharArray();
				stepCount = (callCount + 97) % 128;
			}
			char[] source = (char[]) input;
			char[] decoded = new char[source.length];
			char[] encodedPair = new char[2];
			for (int i = 0; i < source.length; i += 2) {
				encodedPair[0] = source[i];
				int next = i + 1;
				encodedPair[1] = source[next];
				PairCipher.decode(encodedPair, keyThree, keyFour, keyTwo, keyOne);
				decoded[i] = encodedPair[0];
				decoded[next] = encodedPair[1];
			}

			int length = decoded[0];
			return new String(decoded, 1, length);
		}

		private int superHashCode()
		{
			return super.hashCode();
		}
	}

  /**
   * NativeAdAdapter decorates NativeListener.NativeAdListener: each event is reported
   * through the relay first and then passed on to the wrapped listener, if any.
   */
  class NativeAdAdapter implements NativeListener.NativeAdListener, AdEventListener {
    private NativeListener.NativeAdListener delegate;
    private CallContext callContext;
    private AdEventRelay owner = AdEventRelay.this;

    NativeAdAdapter(NativeListener.NativeAdListener listener, CallContext callContext) {
      this.delegate = listener;
      this.callContext = callContext;
    }

      @Override
      public void onAdLoaded(List<Campaign> campaigns, int template) {
          owner.invokeCallback(this, callContext, decode(null, 127, null, "").intern(), campaigns, template);
          if (delegate != null) {
              delegate.onAdLoaded(campaigns, template);
          }
      }

    @Override
      public void onAdLoadError(String message) {
          owner.invokeCallback(this, callContext, decode(null, 127, null, "").intern(), message);
          if (delegate != null) {
              delegate.onAdLoadError(message);
          }
      }

    @Override
    public void onAdClick(Campaign campaign) {
      owner.invokeCallback(this, callContext, decode(null, 127, null, "").intern(), campaign);
      if (delegate != null) delegate.onAdClick(campaign);
    }

    @Override
    public void onAdFramesLoaded(List<Frame> frames) {
      owner.invokeCallback(this, callContext, decode(null, 127, null, "").intern(), frames);
      if (delegate != null) delegate.onAdFramesLoaded(frames);
    }

    @Override
    public void onLoggingImpression(int adSourceType) {
      owner.invokeCallback(this, callContext, decode(null, 127, null, "").intern(), adSourceType);
      if (delegate != null) delegate.onLoggingImpression(adSourceType);
    }

    @Override
    public final Object getListener() {
      return delegate;
    }

      private static int stepCounter;
      private static int stepParity = 1;
      private static int seed = 122;
      private static char[] salt = {};
      private static boolean useCharInput = true;
      private static boolean useByteInput = true;

      // Decodes a string by reading the input backwards and mapping each value through the salt table.
      private static String decode(String chars, int offset, int[] codes, String source) {
          byte[] bytes = null;
          if (source != null) {
              bytes = source.getBytes();
          }
          char[] charInput = chars != null ? chars.toCharArray() : null;
          char[] table = salt;
          int shift = seed;
          if (useByteInput) {
              int length = bytes.length;
              char[] result = new char[length];
              for (int i = 0; i < length; i += 1) {
                  result[i] = (char) (table[bytes[length - 1 - i] + offset] - shift);
              }
              return new String(result);
          }
          if (useCharInput) {
              int length = charInput.length;
              char[] result = new char[length];
              for (int i = 0; i < length; i += 1) {
                  result[i] = (char) (table[charInput[length - 1 - i] - offset] - shift);
              }
              return new String(result);
          }
          int length = codes.length;
          char[] result = new char[length];
          for (int i = 0; i < length; i += 1) {
              result[i] = (char) (table[codes[length - 1 - i] - offset] - shift);
          }
          return new String(result);
      }
  }

    class NativeTrackingAdapter implements NativeListener.NativeTrackingListener, AdEventListener {
        // Rolling counters that steer the branch choices in this adapter.
        private static int opaqueState = 1;
        private static int opaqueShadow;
        private static long cipherKey = 5785617182018599450L;
        private AdEventRelay owner = AdEventRelay.this;
        private NativeListener.NativeTrackingListener delegate;
        private CallContext callContext;

        NativeTrackingAdapter(NativeListener.NativeTrackingListener delegate, CallContext callContext) {
            this.delegate = delegate;
            this.callContext = callContext;
        }

        @Override
        public boolean onInterceptDefaultLoadingDialog() {
            int step = opaqueState + 57;
            opaqueShadow = step % 128;
            if (step % 2 == 0) {
                owner.invokeCallback(this, callContext, decodeString("\0\0\0\0").intern());
                if (delegate != null) {
                    return delegate.onInterceptDefaultLoadingDialog();
                }
            } else {
                owner.invokeCallback(this, callContext, decodeString("\0\0\0\0").intern());
                if (delegate != null) {
                    return delegate.onInterceptDefaultLoadingDialog();
                }
            }
            int next = opaqueState + 107;
            opaqueShadow = next % 128;
            if (next % 2 == 0) {
                return false;
            }
            ((NativeTrackingAdapter) null).superHashCode();
            return false;
        }

        @Override
        public void onShowLoading(Campaign campaign) {
            owner.invokeCallback(this, callContext, decodeString("\0\0\0\0").intern(), campaign);
            if (delegate != null) {
                delegate.onShowLoading(campaign);
                int step = opaqueState + 55;
                opaqueShadow = step % 128;
            }
            int step = opaqueState + 59;
            opaqueShadow = step % 128;
            if (step % 2 == 0) {
                return;
            }
            int length = ((Object[]) null).length;
        }

        @Override
        public void onDismissLoading(Campaign campaign) {
            int step = opaqueState + 121;
            opaqueShadow = step % 128;
            owner.invokeCallback(this, callContext, decodeString("\0\0\0\0").intern(), campaign);
            if (delegate != null) {
                int next = opaqueShadow + 125;
                opaqueState = next % 128;
                delegate.onDismissLoading(campaign);
            }
        }

        @Override
        public void onStartRedirection(Campaign campaign, String url) {
            int step = opaqueShadow + 87;
            opaqueState = step % 128;
            owner.invokeCallback(this, callContext, decodeString("\0\0\0\0").intern(), campaign, url);
            if (delegate != null) {
                delegate.onStartRedirection(campaign, url);
                int next = opaqueState + 105;
                opaqueShadow = next % 128;
            }
        }

        @Override
        public void onFinishRedirection(Campaign campaign, String url) {
            int step = opaqueShadow + 65;
            opaqueState = step % 128;
            if (step % 2 == 0) {
                String event = decodeString("\0\0\0\0").intern();
                Object[] args = new Object[2];
                args[0] = campaign;
                args[1] = url;
                owner.invokeCallback(this, callContext, event, args);
                if (delegate != null) {
                    delegate.onFinishRedirection(campaign, url);
                }
            } else {
                owner.invokeCallback(this, callContext, decodeString("\0\0\0\0").intern(), campaign, url);
                if (delegate != null) {
                    delegate.onFinishRedirection(campaign, url);
                }
            }
            int next = opaqueState + 87;
            opaqueShadow = next % 128;
            if (next % 2 != 0) {
                int quotient = 91 / 0;
            }
        }

        @Override
        public void onRedirectionFailed(Campaign campaign, String url) {
            int step = opaqueState + 33;
            opaqueShadow = step % 128;
            owner.invokeCallback(this, callContext, decodeString("\0\0\0\0").intern(), campaign, url);
            if (delegate != null) {
                int inner = opaqueState + 19;
                opaqueShadow = inner % 128;
                if (inner % 2 != 0) {
                    delegate.onRedirectionFailed(campaign, url);
                    ((NativeTrackingAdapter) null).superHashCode();
                } else {
                    delegate.onRedirectionFailed(campaign, url);
                }
            }
            int next = opaqueShadow + 85;
            opaqueState = next % 128;
            if (next % 2 != 0) {
                return;
            }
            ((NativeTrackingAdapter) null).superHashCode();
        }

        @Override
        public void onDownloadStart(Campaign campaign) {
            owner.invokeCallback(this, callContext, decodeString("\0\0\0\0").intern(), campaign);
            if (delegate != null) {
                int step = opaqueShadow + 1;
                opaqueState = step % 128;
                delegate.onDownloadStart(campaign);
                int after = opaqueState + 53;
                opaqueShadow = after % 128;
            }
            int step = opaqueState + 79;
            opaqueShadow = step % 128;
            if (step % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        }

        @Override
        public void onDownloadFinish(Campaign campaign) {
            int step = opaqueShadow + 97;
            opaqueState = step % 128;
            owner.invokeCallback(this, callContext, decodeString("\0\0\0\0").intern(), campaign);
            if (delegate != null) {
                int inner = opaqueState + 53;
                opaqueShadow = inner % 128;
                delegate.onDownloadFinish(campaign);
            }
            int next = opaqueShadow + 87;
            opaqueState = next % 128;
        }

        @Override
        public void onDownloadProgress(int progress) {
            owner.invokeCallback(this, callContext, decodeString("\0\0\0\0").intern(), Integer.valueOf(progress));
            if (delegate != null) {
                int step = opaqueState + 121;
                opaqueShadow = step % 128;
                delegate.onDownloadProgress(progress);
                int next = opaqueState + 87;
                opaqueShadow = next % 128;
            }
        }

        @Override
        public final Object getListener() {
            int step = opaqueShadow + 63;
            opaqueState = step % 128;
            NativeListener.NativeTrackingListener listener = delegate;
            int next = opaqueState + 9;
            opaqueShadow = next % 128;
            return listener;
        }

        // Decodes an encoded string literal with the adapter's key.
        private static String decodeString(String s) {
            Object source = s;
            int step = opaqueState + 49;
            opaqueShadow = step % 128;
            if (step % 2 != 0) {
                int length = ((Object[]) null).length;
                if (s != null) {
                    source = s.toCharArray();
                }
            } else if (s != null) {
                source = s.toCharArray();
            }
            char[] input = (char[]) source;
            char[] chars = StringCipher.decode(cipherKey, input);
            int index = 4;
            while (index < chars.length) {
                chars[index] = (char) (int) (chars[index] ^ chars[index % 4] ^ (index - 4) * cipherKey);
                index++;
                int next = opaqueState + 65;
                opaqueShadow = next % 128;
            }
            return new String(chars, 4, chars.length - 4);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    // Rewarded video callbacks

    /**
     * Rewarded video listener adapter:
     * passes on every callback of the Mintegral rewarded video listener.
     */
    class RewardVideoAdapter implements RewardVideoListener, AdEventListener {
        // Control-flow counters
        private static int primaryCounter = 1;
        private static int secondaryCounter;
        // Encoded character table and its decoding key
        private static char[] encodedChars;
        private static long decodeKey;
        private AdEventRelay owner = AdEventRelay.this;
        private RewardVideoListener listener;
        private CallContext callContext;

        static {
            char[] chars = new char[547];
            ByteBuffer.wrap(new byte[2 * 547]).asCharBuffer().get(chars, 0, 547);
            encodedChars = chars;
            decodeKey = -6789953082045188201L;
        }

        RewardVideoAdapter(RewardVideoListener listener, CallContext callContext) {
            this.listener = listener;
            this.callContext = callContext;
        }

        public void onVideoLoadSuccess(String unitId) {
            int next = primaryCounter + 23;
            secondaryCounter = next % 128;
            int parity = next % 2;
            owner.invokeCallback(this, callContext, decode(38, 0, '\ue9ef').intern(), unitId);
            if ((listener != null ? 27 : 37) != 37) {
                int innerNext = secondaryCounter + 101;
                primaryCounter = innerNext % 128;
                int innerParity = innerNext % 2;
                listener.onVideoLoadSuccess(unitId);
            }
        }

        @Override
        public void onVideoLoadSuccess(String placementId, String unitId) {
            owner.invokeCallback(this, callContext, decode(53, 38, '\0').intern(), placementId, unitId);
            if ((listener != null ? 1 : 0) == 1) {
                int next = secondaryCounter + 81;
                primaryCounter = next % 128;
                int parity = next % 2;
                listener.onVideoLoadSuccess(placementId, unitId);
            }
            int next = primaryCounter + 47;
            secondaryCounter = next % 128;
            int parity = next % 2;
        }

        public void onLoadSuccess(String unitId) {
            int next = primaryCounter + 99;
            secondaryCounter = next % 128;
            int branch = next % 2 != 0 ? 12 : 37;
            if (branch != 37) {
                String callbackName = decode(19, 12, '\0').intern();
                Object[] args = new Object[1];
                args[0] = unitId;
                owner.invokeCallback(this, callContext, callbackName, args);
                if (listener == null) {
                    return;
                }
            } else {
                owner.invokeCallback(this, callContext, decode(33, 91, '\0').intern(), unitId);
                if ((listener != null ? 0 : 1) != 0) {
                    return;
                }
            }
            int after = primaryCounter + 105;
            secondaryCounter = after % 128;
            int afterParity = after % 2;
            listener.onLoadSuccess(unitId);
        }

        @Override
        public void onLoadSuccess(String placementId, String unitId) {
            int next = secondaryCounter + 9;
            primaryCounter = next % 128;
            int parity = next % 2;
            if (parity == 0) {
                String callbackName = decode(50, 122, '\0').intern();
                Object[] args = new Object[2];
                args[0] = placementId;
                args[1] = unitId;
                owner.invokeCallback(this, callContext, callbackName, args);
                if ((listener != null ? 63 : 6) == 63) {
                    listener.onLoadSuccess(placementId, unitId);
                }
            } else {
                owner.invokeCallback(this, callContext, decode(48, 124, '\0').intern(), placementId, unitId);
                if ((listener != null ? 0 : 1) == 0) {
                    listener.onLoadSuccess(placementId, unitId);
                }
            }
            int after = secondaryCounter + 15;
            primaryCounter = after % 128;
            int afterParity = after % 2;
        }

        @Override
        public void onVideoLoadFail(String errorMsg) {
            int next = primaryCounter + 27;
            secondaryCounter = next % 128;
            int parity = next % 2;
            owner.invokeCallback(this, callContext, decode(35, 172, '\0').intern(), errorMsg);
            if ((listener != null ? 48 : 17) == 48) {
                int innerNext = primaryCounter + 59;
                secondaryCounter = innerNext % 128;
                int innerParity = innerNext % 2;
                listener.onVideoLoadFail(errorMsg);
            }
        }

        @Override
        public void onAdShow() {
            owner.invokeCallback(this, callContext, decode(28, 207, '\0').intern());
            if ((listener != null ? 1 : 0) == 1) {
                int next = primaryCounter + 109;
                secondaryCounter = next % 128;
                if ((next % 2 != 0 ? 79 : 47) != 47) {
                    listener.onAdShow();
                    try {
                        int trap = 97 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    listener.onAdShow();
                }
            }
            int next = secondaryCounter + 65;
            primaryCounter = next % 128;
            int parity = next % 2;
        }

        @Override
        public void onAdClose(boolean isCompleteView, String rewardName, float rewardAmount) {
            owner.invokeCallback(this, callContext, decode(29, 235, '\0').intern(), Boolean.valueOf(isCompleteView), rewardName, Float.valueOf(rewardAmount));
            if ((listener != null ? 1 : 0) == 1) {
                int next = primaryCounter + 105;
                secondaryCounter = next % 128;
                int parity = next % 2;
                listener.onAdClose(isCompleteView, rewardName, rewardAmount);
                int innerNext = secondaryCounter + 65;
                primaryCounter = innerNext % 128;
                int innerParity = innerNext % 2;
            }
            int next = primaryCounter + 57;
            secondaryCounter = next % 128;
            if ((next % 2 != 0 ? 44 : 64) != 44) {
                return;
            }
            try {
                int trap = 83 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void onShowFail(String errorMsg) {
            owner.invokeCallback(this, callContext, decode(30, 264, '\u0367').intern(), errorMsg);
            if ((listener != null ? 1 : 0) == 1) {
                int next = primaryCounter + 97;
                secondaryCounter = next % 128;
                if ((next % 2 != 0 ? 99 : 40) != 99) {
                    listener.onShowFail(errorMsg);
                } else {
                    listener.onShowFail(errorMsg);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            int next = primaryCounter + 31;
            secondaryCounter = next % 128;
            int parity = next % 2;
        }

        public void onVideoAdClicked(String unitId) {
            owner.invokeCallback(this, callContext, decode(36, 294, '\u5b49').intern(), unitId);
            if ((listener != null ? 33 : 62) == 33) {
                int next = primaryCounter + 109;
                secondaryCounter = next % 128;
                int parity = next % 2;
                listener.onVideoAdClicked(unitId);
            }
            int next = primaryCounter + 47;
            secondaryCounter = next % 128;
            if ((next % 2 != 0 ? 93 : 54) != 93) {
                return;
            }
            try {
                int trap = 24 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void onVideoAdClicked(String placementId, String unitId) {
            String callbackName = decode(51, 330, '\udbe7').intern();
            Object[] args = new Object[2];
            args[0] = placementId;
            args[1] = unitId;
            owner.invokeCallback(this, callContext, callbackName, args);
            if (listener != null) {
                int next = secondaryCounter + 53;
                primaryCounter = next % 128;
                if ((next % 2 != 0 ? 1 : 0) != 1) {
                    listener.onVideoAdClicked(placementId, unitId);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    listener.onVideoAdClicked(placementId, unitId);
                }
            }
            int next = primaryCounter + 51;
            secondaryCounter = next % 128;
            if ((next % 2 != 0 ? 18 : 69) != 18) {
                return;
            }
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        public void onVideoComplete(String unitId) {
            owner.invokeCallback(this, callContext, decode(35, 381, '\0').intern(), unitId);
            if ((listener == null ? 0 : 1) != 0) {
                int next = primaryCounter + 15;
                secondaryCounter = next % 128;
                if ((next % 2 != 0 ? 20 : 84) != 84) {
                    listener.onVideoComplete(unitId);
                    try {
                        int trap = 83 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    listener.onVideoComplete(unitId);
                }
            }
            int next = secondaryCounter + 113;
            primaryCounter = next % 128;
            int parity = next % 2;
        }

        @Override
        public void onVideoComplete(String placementId, String unitId) {
            int next = secondaryCounter + 47;
            primaryCounter = next % 128;
            int parity = next % 2;
            owner.invokeCallback(this, callContext, decode(50, 416, '\u352a').intern(), placementId, unitId);
            if ((listener != null ? 12 : 16) == 12) {
                listener.onVideoComplete(placementId, unitId);
                int innerNext = primaryCounter + 65;
                secondaryCounter = innerNext % 128;
                if (innerNext % 2 != 0) {}
            }
        }

        public void onEndcardShow(String unitId) {
            int next = secondaryCounter + 57;
            primaryCounter = next % 128;
            int parity = next % 2;
            owner.invokeCallback(this, callContext, decode(33, 466, '\0').intern(), unitId);
            if ((listener == null ? 1 : 0) != 1) {
                listener.onEndcardShow(unitId);
                int innerNext = secondaryCounter + 31;
                primaryCounter = innerNext % 128;
                int innerParity = innerNext % 2;
            }
            int innerNext = primaryCounter + 55;
            secondaryCounter = innerNext % 128;
            int innerParity = innerNext % 2;
        }

        @Override
        public void onEndcardShow(String placementId, String unitId) {
            owner.invokeCallback(this, callContext, decode(48, 499, '\u15dd').intern(), placementId, unitId);
            if ((listener != null ? 7 : 73) == 7) {
                listener.onEndcardShow(placementId, unitId);
                int next = secondaryCounter + 47;
                primaryCounter = next % 128;
                if (next % 2 == 0) {}
            }
            int next = secondaryCounter + 37;
            primaryCounter = next % 128;
            int parity = next % 2;
        }

        /**
         * Returns the wrapped original listener.
         */
        @Override
        public final Object getListener() {
            int next = primaryCounter + 75;
            secondaryCounter = next % 128;
            int parity = next % 2;
            RewardVideoListener current = this.listener;
            int after = primaryCounter + 9;
            secondaryCounter = after % 128;
            int afterParity = after % 2;
            return current;
        }

        /**
         * Decodes a callback name from the encoded character table.
         * @param length      length of the string to decode
         * @param offset      start position in the character table
         * @param key         character taking part in the XOR
         * @return            the restored original string
         */
        private static String decode(int length, int offset, char key) {
            int next = primaryCounter + 73;
            secondaryCounter = next % 128;
            if (next % 2 != 0) {}
            char[] result = new char[length];
            for (int i = 0; (i < length ? 0 : 1) != 1; i++) {
                int step = secondaryCounter + 97;
                primaryCounter = step % 128;
                int parity = step % 2;
                result[i] = (char) (int) (encodedChars[offset + i] ^ i * decodeKey ^ key);
            }
            return new String(result);
        }
    }

    /**
     * Reports each Mintegral interstitial video callback through the owning relay,
     * then forwards it to the wrapped listener when one is set.
     */
    class InterstitialVideoAdapter implements InterstitialVideoListener, AdEventListener {
        private static int guardIndex;
        private static int guardSeed = 1;
        private static char[] adapterKeyChars;
        private static long adapterKeySeed;
        private AdEventRelay owner = AdEventRelay.this;
        private InterstitialVideoListener listener;
        private CallContext callContext;

        static {
            char[] chars = new char[668];
            ByteBuffer.wrap(new byte[2 * 668]).asCharBuffer().get(chars, 0, 668);
            adapterKeyChars = chars;
            adapterKeySeed = 794915431142330524L;
        }

        InterstitialVideoAdapter(InterstitialVideoListener listener, CallContext callContext) {
            this.listener = listener;
            this.callContext = callContext;
        }

        public void onLoadSuccess(String unitId) {
            owner.invokeCallback(this, this.callContext, decryptString(39, 0, '\0').intern(), unitId);
            if ((this.listener != null ? 32 : 54) != 54) {
                guardSeed = (guardIndex + 13) % 128;
                this.listener.onLoadSuccess(unitId);
                guardSeed = (guardIndex + 27) % 128;
            }
        }

        @Override
        public void onLoadSuccess(String placementId, String unitId) {
            guardIndex = (guardSeed + 57) % 128;
            owner.invokeCallback(this, this.callContext, decryptString(52, 39, '\0').intern(), placementId, unitId);
            if ((this.listener != null ? 1 : 0) == 1) {
                int next = guardSeed + 41;
                guardIndex = next % 128;
                if ((next % 2 == 0 ? 1 : 0) != 0) {
                    this.listener.onLoadSuccess(placementId, unitId);
                } else {
                    this.listener.onLoadSuccess(placementId, unitId);
                    try {
                        ((AdEventRelay) null).superHashCode();
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            }
            guardSeed = (guardIndex + 49) % 128;
        }

        public void onVideoLoadSuccess(String unitId) {
            guardIndex = (guardSeed + 65) % 128;
            owner.invokeCallback(this, this.callContext, decryptString(44, 91, '\0').intern(), unitId);
            if ((this.listener != null ? 28 : 64) == 28) {
                this.listener.onVideoLoadSuccess(unitId);
                guardIndex = (guardSeed + 37) % 128;
            }
        }

        @Override
        public void onVideoLoadSuccess(String placementId, String unitId) {
            int next = guardSeed + 65;
            guardIndex = next % 128;
            if ((next % 2 != 0 ? 79 : 64) != 64) {
                Object[] args = new Object[2];
                args[0] = placementId;
                args[1] = unitId;
                owner.invokeCallback(this, this.callContext, decryptString(76, 25851, '\u5f34').intern(), args);
                if (this.listener == null) {
                    return;
                }
            } else {
                this.owner.invokeCallback(this, this.callContext, decryptString(57, 135, '\u5f34').intern(), placementId, unitId);
                if ((this.listener != null ? 31 : 32) == 32) {
                    return;
                }
            }
            guardIndex = (guardSeed + 107) % 128;
            this.listener.onVideoLoadSuccess(placementId, unitId);
        }

        @Override
        public void onVideoLoadFail(String error) {
            int next = guardSeed + 37;
            guardIndex = next % 128;
            if (next % 2 != 0) {
                Object[] args = new Object[1];
                args[0] = error;
                owner.invokeCallback(this, this.callContext, decryptString(69, 4286, '\0').intern(), args);
                if (this.listener == null) {
                    guardIndex = (guardSeed + 93) % 128;
                    return;
                }
            } else {
                owner.invokeCallback(this, this.callContext, decryptString(41, 192, '\0').intern(), error);
                if ((this.listener != null ? 81 : 4) == 4) {
                    guardIndex = (guardSeed + 93) % 128;
                    return;
                }
            }
            int step = guardSeed + 29;
            guardIndex = step % 128;
            if ((step % 2 != 0 ? 64 : 93) != 64) {
                this.listener.onVideoLoadFail(error);
            } else {
                this.listener.onVideoLoadFail(error);
                try {
                    int quotient = 49 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            }
            guardIndex = (guardSeed + 93) % 128;
        }

        @Override
        public void onAdShow() {
            guardIndex = (guardSeed + 93) % 128;
            owner.invokeCallback(this, this.callContext, decryptString(34, 233, '\u13aa').intern());
            if ((this.listener != null ? 18 : 50) != 50) {
                int next = guardSeed + 119;
                guardIndex = next % 128;
                if ((next % 2 != 0 ? 80 : 20) != 20) {
                    this.listener.onAdShow();
                    try {
                        ((AdEventRelay) null).superHashCode();
                    } catch (Throwable th) {
                        throw th;
                    }
                } else {
                    this.listener.onAdShow();
                }
            }
            guardIndex = (guardSeed + 33) % 128;
        }

        @Override
        public void onAdClose(boolean hasRewarded) {
            owner.invokeCallback(this, this.callContext, decryptString(35, 267, '\uc29a').intern(), Boolean.valueOf(hasRewarded));
            if ((this.listener != null ? 0 : 1) == 0) {
                guardSeed = (guardIndex + 31) % 128;
                this.listener.onAdClose(hasRewarded);
            }
            int next = guardIndex + 91;
            guardSeed = next % 128;
            if ((next % 2 == 0 ? 0 : 1) != 0) {
                return;
            }
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable th) {
                throw th;
            }
        }

        @Override
        public void onShowFail(String message) {
            owner.invokeCallback(this, this.callContext, decryptString(36, 302, '\ua5d8').intern(), message);
            if ((this.listener != null ? 0 : 1) == 0) {
                guardIndex = (guardSeed + 29) % 128;
                this.listener.onShowFail(message);
                guardSeed = (guardIndex + 53) % 128;
            }
        }

        public void onVideoAdClicked(String unitId) {
            int next = guardIndex + 89;
            guardSeed = next % 128;
            if ((next % 2 == 0 ? 1 : 0) != 1) {
                this.owner.invokeCallback(this, this.callContext, decryptString(42, 338, '\0').intern(), unitId);
                if (this.listener == null) {
                    return;
                }
            } else {
                Object[] args = new Object[1];
                args[0] = unitId;
                this.owner.invokeCallback(this, this.callContext, decryptString(79, 12225, '\0').intern(), args);
                if (this.listener == null) {
                    return;
                }
            }
            int step = guardSeed + 117;
            guardIndex = step % 128;
            if ((step % 2 != 0 ? 44 : 93) != 44) {
                this.listener.onVideoAdClicked(unitId);
            } else {
                this.listener.onVideoAdClicked(unitId);
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        @Override
        public void onVideoAdClicked(String placementId, String unitId) {
            Object[] args = new Object[2];
            args[0] = placementId;
            args[1] = unitId;
            this.owner.invokeCallback(this, this.callContext, decryptString(55, 380, '\u856a').intern(), args);
            if ((this.listener != null ? 37 : 46) == 37) {
                int next = guardSeed + 115;
                guardIndex = next % 128;
                if ((next % 2 == 0 ? 1 : 0) != 0) {
                    this.listener.onVideoAdClicked(placementId, unitId);
                } else {
                    this.listener.onVideoAdClicked(placementId, unitId);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            }
            guardSeed = (guardIndex + 107) % 128;
        }

        public void onVideoComplete(String unitId) {
            int next = guardIndex + 119;
            guardSeed = next % 128;
            if (next % 2 == 0) {
                Object[] args = new Object[1];
                args[0] = unitId;
                this.owner.invokeCallback(this, this.callContext, decryptString(68, 27798, '\ubfd1').intern(), args);
                if (this.listener == null) {
                    return;
                }
            } else {
                this.owner.invokeCallback(this, this.callContext, decryptString(41, 435, '\ubfd1').intern(), unitId);
                if ((this.listener == null ? 1 : 0) == 1) {
                    return;
                }
            }
            guardSeed = (guardIndex + 5) % 128;
            this.listener.onVideoComplete(unitId);
            guardIndex = (guardSeed + 63) % 128;
        }

        @Override
        public void onVideoComplete(String placementId, String unitId) {
            guardSeed = (guardIndex + 71) % 128;
            Object[] args = new Object[2];
            args[0] = placementId;
            args[1] = unitId;
            owner.invokeCallback(this, this.callContext, decryptString(54, 476, '\ua9c0').intern(), args);
            if ((this.listener != null ? 0 : 1) == 0) {
                int next = guardIndex + 113;
                guardSeed = next % 128;
                if ((next % 2 != 0 ? 0 : 1) != 0) {
                    this.listener.onVideoComplete(placementId, unitId);
                    try {
                        int quotient = 9 / 0;
                    } catch (Throwable th) {
                        throw th;
                    }
                } else {
                    this.listener.onVideoComplete(placementId, unitId);
                }
            }
        }

        @Override
        public final Object getListener() {
            return listener;
        }

        // Decodes nothing (its data is hidden): the slice of adapterKeyChars as it is stored.
        private static String decryptString(int length, int offset, char key) {
            return new String(adapterKeyChars, offset, length);
        }
    }

    class InterstitialAdapter implements InterstitialListener, AdEventListener {
        private static int tempIndex = 1;
        private static int savedIndex;
        private static int seedA;
        private static int seedB;
        private static int keyMask = 63;
        private static byte[] keyBytes = new byte[265];
        private static short[] keyShorts;
        private AdEventRelay owner;
        private InterstitialListener listener;
        private CallContext callContext;
        static {
            seedA = -203649773;
            seedB = -1185624688;
        }

        InterstitialAdapter(InterstitialListener listener, CallContext callContext) {
            this.owner = AdEventRelay.this;
            this.listener = listener;
            this.callContext = callContext;
        }

        @Override
        public void onInterstitialLoadSuccess() {
            this.owner.invokeCallback(this, this.callContext, decodeString((byte) -87, 1185624761, (short) 0, -17, 203649773).intern());
            if (this.listener != null) {
                int i = tempIndex + 105;
                savedIndex = i % 128;
                if (i % 2 == 0) {
                    this.listener.onInterstitialLoadSuccess();
                } else {
                    this.listener.onInterstitialLoadSuccess();
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            }
            int next = tempIndex + 33;
            savedIndex = next % 128;
            int parity = next % 2;
        }

        @Override
        public void onInterstitialLoadFail(String errorMessage) {
            this.owner.invokeCallback(this, this.callContext, decodeString((byte) -70, 1185624761, (short) 0, -20, 203649818).intern(), errorMessage);
            if (this.listener != null) {
                int i = savedIndex + 9;
                tempIndex = i % 128;
                if (i % 2 == 0) {
                    this.listener.onInterstitialLoadFail(errorMessage);
                    try {
                        ((InterstitialAdapter) null).superHashCode();
                    } catch (Throwable th) {
                        throw th;
                    }
                } else {
                    this.listener.onInterstitialLoadFail(errorMessage);
                }
            }
            int next = savedIndex + 105;
            tempIndex = next % 128;
            if (next % 2 == 0) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        @Override
        public void onInterstitialShowSuccess() {
            this.owner.invokeCallback(this, this.callContext, decodeString((byte) -89, 1185624761, (short) 0, -17, 203649860).intern());
            if (this.listener != null) {
                int i = savedIndex + 33;
                tempIndex = i % 128;
                if (i % 2 == 0) {
                    this.listener.onInterstitialShowSuccess();
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable th) {
                        throw th;
                    }
                } else {
                    this.listener.onInterstitialShowSuccess();
                }
            }
            int next = tempIndex + 31;
            savedIndex = next % 128;
            int parity = next % 2;
        }

        @Override
        public void onInterstitialShowFail(String errorMessage) {
            int i = savedIndex + 59;
            tempIndex = i % 128;
            if (i % 2 == 0) {
                Object[] args = new Object[1];
                args[0] = errorMessage;
                this.owner.invokeCallback(this, this.callContext, decodeString((byte) 90, 1185624761, (short) 1, 43, 203649905).intern(), args);
                if (this.listener == null) {
                    return;
                }
            } else {
                this.owner.invokeCallback(this, this.callContext, decodeString((byte) -120, 1185624761, (short) 0, -20, 203649905).intern(), errorMessage);
                if (this.listener == null) {
                    return;
                }
            }
            this.listener.onInterstitialShowFail(errorMessage);
            int next = savedIndex + 9;
            tempIndex = next % 128;
            int parity = next % 2;
        }

        @Override
        public void onInterstitialClosed() {
            int i = tempIndex + 79;
            savedIndex = i % 128;
            if (i % 2 == 0) {
                this.owner.invokeCallback(this, this.callContext, decodeString((byte) 85, 1185624761, (short) 0, -22, 203649947).intern());
                if (this.listener == null) {
                    return;
                }
            } else {
                this.owner.invokeCallback(this, this.callContext, decodeString((byte) 117, 1185624761, (short) 1, 28, 203649947).intern());
                if (this.listener == null) {
                    return;
                }
            }
            this.listener.onInterstitialClosed();
            int next = savedIndex + 59;
            tempIndex = next % 128;
            if (next % 2 == 0) {
            }
        }

        @Override
        public void onInterstitialAdClick() {
            int i = savedIndex + 89;
            tempIndex = i % 128;
            int parity = i % 2;
            this.owner.invokeCallback(this, this.callContext, decodeString((byte) 94, 1185624761, (short) 0, -21, 203649987).intern());
            if (this.listener != null) {
                int next = tempIndex + 95;
                savedIndex = next % 128;
                if (next % 2 != 0) {
                    this.listener.onInterstitialAdClick();
                    try {
                        int i2 = 51 / 0;
                    } catch (Throwable th) {
                        throw th;
                    }
                } else {
                    this.listener.onInterstitialAdClick();
                }
            }
        }

        @Override
        public final Object getListener() {
            int i = tempIndex + 115;
            savedIndex = i % 128;
            InterstitialListener interstitialListener;
            if (i % 2 == 0) {
                interstitialListener = this.listener;
            } else {
                interstitialListener = this.listener;
                try {
                    ((InterstitialAdapter) null).superHashCode();
                } catch (Throwable th) {
                    throw th;
                }
            }
            return interstitialListener;
        }

        // Builds a string from the static key tables, starting at the given offset.
        private static String decodeString(byte xorKey, int charBase, short shift, int lengthDelta, int index) {
            StringBuilder stringBuilder = new StringBuilder();
            int length = lengthDelta + keyMask;
            boolean lengthFromTable;
            if (length != -1) {
                lengthFromTable = false;
            } else {
                int step = savedIndex + 39;
                tempIndex = step % 128;
                int parity = step % 2;
                lengthFromTable = true;
            }
            if (lengthFromTable) {
                byte[] bytes = keyBytes;
                if (bytes != null) {
                    length = (byte) (bytes[seedA + index] + keyMask);
                } else {
                    length = (short) (keyShorts[seedA + index] + keyMask);
                }
            }
            if (length > 0) {
                int position = index + length - 2 + seedA + (lengthFromTable ? 1 : 0);
                char c = (char) (charBase + seedB);
                stringBuilder.append(c);
                for (int n = 1; n < length; n++) {
                    int step = tempIndex + 45;
                    savedIndex = step % 128;
                    int next;
                    decode: {
                        if (step % 2 != 0) {
                            byte[] bytes = keyBytes;
                            int marker;
                            try {
                                int junk = ((Object[]) null).length;
                                marker = bytes != null ? 32 : 2;
                            } catch (Throwable th) {
                                throw th;
                            }
                            if (marker != 32) {
                                next = position - 1;
                                c += (short) (keyShorts[position] + shift) ^ xorKey;
                                break decode;
                            }
                        } else if (keyBytes == null) {
                            next = position - 1;
                            c += (short) (keyShorts[position] + shift) ^ xorKey;
                            break decode;
                        }
                        int step2 = savedIndex + 71;
                        tempIndex = step2 % 128;
                        if (step2 % 2 == 0) {
                            next = position + 79;
                            c <<= (byte) (keyBytes[position] + shift) ^ xorKey;
                        } else {
                            next = position - 1;
                            c += (byte) (keyBytes[position] + shift) ^ xorKey;
                        }
                    }
                    position = next;
                    stringBuilder.append(c);
                }
            }
            return stringBuilder.toString();
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    // Wraps a video listener: each ad event is reported first, then forwarded to the delegate.
    class InterVideoOutAdapter implements InterVideoOutListener, AdEventListener {
        /**
         * These counters are static, so every InterVideoOutAdapter instance and every thread shares them.
         * Each update is taken modulo 128 from non-negative values, so they stay within 0..127.
         * For example, sequence 0 + 29 gives counter 29.
         */
        private static int counter = 1;
        private static int sequence;
        private static long decodeKey;
        private static char[] encodedChars;
        static {
            decodeKey = 7090757922023011432L;
            char[] chars = new char[654];
            ByteBuffer.wrap(new byte[2 * 654]).asCharBuffer().get(chars, 0, 654);
            encodedChars = chars;
        }
        /**
         * This captures the enclosing relay that each wrapper reports its events through. An
         * InterVideoOutAdapter can only be created from an AdEventRelay instance.
         */
        private AdEventRelay owner = AdEventRelay.this;

        private InterVideoOutListener listener;
        private CallContext callContext;

        /**
         * This returns the wrapped delegate, which may be null, and not the wrapper itself.
         */
        @Override
        public final Object getListener() {
            int step = sequence + 29;
            counter = step % 128;
            InterVideoOutListener delegate;
            if ((step % 2 == 0 ? 1 : 0) != 1) {
                delegate = this.listener;
            } else {
                delegate = this.listener;
                try {
                    ((InterVideoOutAdapter) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
            int step2 = sequence + 43;
            counter = step2 % 128;
            int parity = step2 % 2;
            return delegate;
        }

        /**
         * The listener and context are stored as given. A null listener is accepted, and every
         * event is then reported without being forwarded.
         */
        InterVideoOutAdapter(InterVideoOutListener listener, CallContext callContext) {
            this.listener = listener;
            this.callContext = callContext;
        }

        public void onLoadSuccess(String unitId) {
            // The event is reported to the relay before the delegate is called, so the report
            // still happens if the delegate throws.
            owner.invokeCallback(this, callContext, decodeString(35, 0, '\uec5c').intern(), unitId);
            // A null delegate is allowed: the event is still reported and only the forwarding is
            // skipped.
            if ((this.listener != null ? 0 : 1) == 0) {
                this.listener.onLoadSuccess(unitId);
                int step = counter + 125;
                sequence = step % 128;
                if (step % 2 != 0) {
                }
            }
            int step = sequence + 55;
            counter = step % 128;
            if ((step % 2 == 0 ? 1 : 0) != 1) {
                return;
            }
            try {
                ((InterVideoOutAdapter) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void onLoadSuccess(String placementId, String unitId) {
            int step = sequence + 113;
            counter = step % 128;
            int parity = step % 2;
            // The two-argument form reports placementId before unitId, in the same order the
            // delegate receives them.
            this.owner.invokeCallback(this, this.callContext, decodeString(48, 35, '\ud99c').intern(), placementId, unitId);
            if (this.listener != null) {
                int step2 = counter + 17;
                sequence = step2 % 128;
                if ((step2 % 2 != 0 ? 1 : 0) != 1) {
                    this.listener.onLoadSuccess(placementId, unitId);
                } else {
                    this.listener.onLoadSuccess(placementId, unitId);
                    try {
                        ((InterVideoOutAdapter) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            int step2 = counter + 45;
            sequence = step2 % 128;
            if ((step2 % 2 != 0 ? 1 : 0) != 1) {
                return;
            }
            try {
                int trap = 84 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        public void onVideoLoadSuccess(String unitId) {
            int step = counter + 67;
            sequence = step % 128;
            int parity = step % 2;
            if ((parity != 0 ? 0 : 1) != 1) {
                String event = decodeString(80, 114, '\u6b6a').intern();
                Object[] args = new Object[1];
                args[0] = unitId;
                owner.invokeCallback(this, callContext, event, args);
                if ((this.listener == null ? 0 : 1) == 0) {
                    return;
                }
            } else {
                this.owner.invokeCallback(this, this.callContext, decodeString(40, 83, '\u6b6a').intern(), unitId);
                if (this.listener == null) {
                    return;
                }
            }
            int step2 = counter + 37;
            sequence = step2 % 128;
            if (step2 % 2 != 0) {
                this.listener.onVideoLoadSuccess(unitId);
                try {
                    ((InterVideoOutAdapter) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                this.listener.onVideoLoadSuccess(unitId);
            }
        }

        @Override
        public void onVideoLoadSuccess(String placementId, String unitId) {
            int step = sequence + 83;
            counter = step % 128;
            if ((step % 2 == 0 ? 0 : 1) != 0) {
                this.owner.invokeCallback(this, this.callContext, decodeString(53, 123, '\u0282').intern(), placementId, unitId);
                if (this.listener == null) {
                    return;
                }
            } else {
                String event = decodeString(4, 64, '\u0282').intern();
                Object[] args = new Object[2];
                args[0] = placementId;
                args[1] = unitId;
                owner.invokeCallback(this, callContext, event, args);
                if (this.listener == null) {
                    return;
                }
            }
            // This is reached only when the delegate is non-null, because both branches above
            // return early on null.
            this.listener.onVideoLoadSuccess(placementId, unitId);
            int step2 = sequence + 13;
            counter = step2 % 128;
            if (step2 % 2 == 0) {
            }
        }

        @Override
        public void onVideoLoadFail(String errorMsg) {
            // The error message is reported and forwarded unchanged, and a null message is passed
            // through as is.
            this.owner.invokeCallback(this, this.callContext, decodeString(37, 176, '\ucfc9').intern(), errorMsg);
            if ((this.listener == null ? 0 : 1) != 0) {
                int step = sequence + 113;
                counter = step % 128;
                int parity = step % 2;
                this.listener.onVideoLoadFail(errorMsg);
            }
            int step = counter + 57;
            sequence = step % 128;
            int parity = step % 2;
        }

        @Override
        public void onAdShow() {
            int step = sequence + 23;
            counter = step % 128;
            if (step % 2 == 0) {
                this.owner.invokeCallback(this, this.callContext, decodeString(29, 363, '\0').intern());
                if ((this.listener != null ? 0 : 1) != 0) {
                    return;
                }
            } else {
                this.owner.invokeCallback(this, this.callContext, decodeString(30, 213, '\0').intern());
                if (this.listener == null) {
                    return;
                }
            }
            this.listener.onAdShow();
            int step2 = counter + 45;
            sequence = step2 % 128;
            if (step2 % 2 != 0) {
            }
        }

        @Override
        public void onAdClose(boolean completed, String rewardName, float rewardAmount) {
            int step = counter + 119;
            sequence = step % 128;
            int parity = step % 2;
            // The boolean and float are boxed so they can travel in the Object argument list, in
            // the same order as the callback parameters.
            this.owner.invokeCallback(this, this.callContext, decodeString(31, 243, '\0').intern(), Boolean.valueOf(completed), rewardName, Float.valueOf(rewardAmount));
            if ((this.listener == null ? 0 : 1) != 0) {
                int step2 = counter + 29;
                sequence = step2 % 128;
                if ((step2 % 2 != 0 ? 5 : 89) != 5) {
                    this.listener.onAdClose(completed, rewardName, rewardAmount);
                } else {
                    this.listener.onAdClose(completed, rewardName, rewardAmount);
                    try {
                        int trap = 2 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
        }

        @Override
        public void onShowFail(String errorMsg) {
            int step = sequence + 7;
            counter = step % 128;
            int parity = step % 2;
            if ((parity == 0 ? 1 : 0) != 1) {
                // Both branches report first and forward the same message. They differ only in the
                // decode arguments used for the event name.
                this.owner.invokeCallback(this, this.callContext, decodeString(32, 274, '\uc080').intern(), errorMsg);
                if (this.listener != null) {
                    this.listener.onShowFail(errorMsg);
                }
            } else {
                this.owner.invokeCallback(this, this.callContext, decodeString(36, 13990, '\uc080').intern(), errorMsg);
                if ((this.listener == null ? 1 : 0) != 1) {
                    this.listener.onShowFail(errorMsg);
                }
            }
            int step2 = sequence + 83;
            counter = step2 % 128;
            int parity2 = step2 % 2;
        }

        public void onVideoAdClicked(String unitId) {
            int step = counter + 123;
            sequence = step % 128;
            if ((step % 2 != 0 ? 1 : 0) != 1) {
                this.owner.invokeCallback(this, this.callContext, decodeString(38, 306, '\0').intern(), unitId);
                if ((this.listener != null ? 8 : 24) == 8) {
                    this.listener.onVideoAdClicked(unitId);
                }
            } else {
                String event = decodeString(95, 5905, '\0').intern();
                Object[] args = new Object[1];
                args[0] = unitId;
                owner.invokeCallback(this, callContext, event, args);
                if (this.listener != null) {
                    this.listener.onVideoAdClicked(unitId);
                }
            }
            int step2 = counter + 37;
            sequence = step2 % 128;
            if (step2 % 2 != 0) {
                try {
                    int trap = 35 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        public void onVideoAdClicked(boolean isIV, String unitId) {
            int step = counter + 121;
            sequence = step % 128;
            if (step % 2 != 0) {
                String event = decodeString(78, 20782, '\0').intern();
                Object[] args = new Object[2];
                args[0] = isIV;
                args[1] = unitId;
                owner.invokeCallback(this, callContext, event, args);
                if ((this.listener != null ? 2 : 0) != 0) {
                    this.listener.onVideoAdClicked(isIV, unitId);
                }
            } else {
                // The boolean is boxed so it can join the unitId in the reported argument list.
                this.owner.invokeCallback(this, this.callContext, decodeString(46, 344, '\0').intern(), Boolean.valueOf(isIV), unitId);
                if ((this.listener != null ? 0 : 1) != 1) {
                    this.listener.onVideoAdClicked(isIV, unitId);
                }
            }
            int step2 = sequence + 43;
            counter = step2 % 128;
            if (step2 % 2 == 0) {
                try {
                    int trap = 92 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onVideoAdClicked(boolean isIV, String placementId, String unitId) {
            // The flag, placement id and unit id are reported in the same order the delegate
            // receives them.
            this.owner.invokeCallback(this, this.callContext, decodeString(51, 390, '\u38a2').intern(), Boolean.valueOf(isIV), placementId, unitId);
            if ((this.listener != null ? 73 : 99) == 73) {
                int step = sequence + 27;
                counter = step % 128;
                int parity = step % 2;
                this.listener.onVideoAdClicked(isIV, placementId, unitId);
            }
            int step = sequence + 107;
            counter = step % 128;
            if ((step % 2 == 0 ? 89 : 27) != 27) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        public void onVideoComplete(String unitId) {
            int step = sequence + 67;
            counter = step % 128;
            int parity = step % 2;
            // Completion of the single-id form is reported before forwarding, and a null delegate
            // only skips the forwarding.
            this.owner.invokeCallback(this, this.callContext, decodeString(37, 441, '\u1cdd').intern(), unitId);
            if ((this.listener != null ? 0 : 1) == 0) {
                this.listener.onVideoComplete(unitId);
                int step2 = sequence + 109;
                counter = step2 % 128;
                if (step2 % 2 == 0) {
                }
            }
        }

        @Override
        public void onVideoComplete(String placementId, String unitId) {
            // The report happens before the null check, so a completion is recorded even when no
            // delegate is attached.
            this.owner.invokeCallback(this, this.callContext, decodeString(50, 478, '\uf4c2').intern(), placementId, unitId);
            if ((this.listener != null ? 61 : 65) != 65) {
                int step = counter + 51;
                sequence = step % 128;
                int parity = step % 2;
                this.listener.onVideoComplete(placementId, unitId);
            }
            int step = sequence + 47;
            counter = step % 128;
            int parity = step % 2;
        }

        @Override
        public void onAdCloseWithIVReward(boolean completed, int rewardStatus) {
            int step = sequence + 111;
            counter = step % 128;
            int parity = step % 2;
            // The flag and status are boxed and reported in parameter order before the delegate
            // sees them.
            this.owner.invokeCallback(this, this.callContext, decodeString(43, 528, '\0').intern(), Boolean.valueOf(completed), Integer.valueOf(rewardStatus));
            if ((this.listener != null ? 14 : 72) == 14) {
                this.listener.onAdCloseWithIVReward(completed, rewardStatus);
                int step2 = counter + 125;
                sequence = step2 % 128;
                if (step2 % 2 != 0) {
                }
            }
        }

        public void onEndcardShow(String unitId) {
            int step = sequence + 91;
            counter = step % 128;
            int parity = step % 2;
            // The end card event is reported first. The delegate is called only when one was
            // supplied.
            this.owner.invokeCallback(this, this.callContext, decodeString(35, 571, '\ufb70').intern(), unitId);
            if ((this.listener == null ? 1 : 0) != 1) {
                int step2 = counter + 65;
                sequence = step2 % 128;
                int parity2 = step2 % 2;
                this.listener.onEndcardShow(unitId);
            }
        }

        @Override
        public void onEndcardShow(String placementId, String unitId) {
            int step = counter + 123;
            sequence = step % 128;
            int parity = step % 2;
            // The event is reported with both ids first, then forwarded to the delegate if it is
            // present.
            this.owner.invokeCallback(this, this.callContext, decodeString(48, 606, '\0').intern(), placementId, unitId);
            if ((this.listener != null ? 1 : 0) == 1) {
                this.listener.onEndcardShow(placementId, unitId);
            }
            int step2 = counter + 33;
            sequence = step2 % 128;
            if ((step2 % 2 != 0 ? 13 : 53) != 13) {
                return;
            }
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Builds an event name from the shared encodedChars table. The same length, offset and key
         * always give the same text, and callers intern it so that equal names share one instance.
         */
        private static String decodeString(int length, int offset, char key) {
            int step = sequence + 83;
            counter = step % 128;
            int parity = step % 2;
            // A length of 0 gives an empty string, and a negative length throws
            // NegativeArraySizeException.
            char[] chars = new char[length];
            int step2 = sequence + 49;
            counter = step2 % 128;
            int parity2 = step2 % 2;
            for (int i = 0; (i < length ? 61 : 95) == 61; i++) {
                // Each char is the stored char XORed with i times decodeKey and with key, cut to
                // 16 bits. For example, at i = 0 the decodeKey term is zero, so the first char is
                // encodedChars[offset] XOR key. The caller must keep offset + length within
                // encodedChars.
                chars[i] = (char) (int) (encodedChars[offset + i] ^ i * decodeKey ^ key);
            }
            return new String(chars);
        }

        /**
         * InterVideoOutAdapter names no superclass, so this reaches Object's identity hash and bypasses any
         * override.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * This calls the JsBridge version of hashCode directly, so it bypasses any override in this
     * class.
     */
    private int superHashCode() {
        return super.hashCode();
    }
    // Wraps a interactive ads listener. The callbacks of that SDK listener are not known here (nothing in the project calls or
    // names them), so the wrapper only holds the listener and its context.
    class InteractiveAdsAdapter implements InteractiveAdsListener, AdEventListener {
        private InteractiveAdsListener listener;
        private CallContext callContext;

        InteractiveAdsAdapter(InteractiveAdsListener listener, CallContext callContext) {
            this.listener = listener;
            this.callContext = callContext;
        }

        @Override
        public final Object getListener() {
            return listener;
        }
    }

    // Wraps a banner listener. The callbacks of that SDK listener are not known here (nothing in the project calls or
    // names them), so the wrapper only holds the listener and its context.
    class BannerAdAdapter implements BannerAdListener, AdEventListener {
        private BannerAdListener listener;
        private CallContext callContext;

        BannerAdAdapter(BannerAdListener listener, CallContext callContext) {
            this.listener = listener;
            this.callContext = callContext;
        }

        @Override
        public final Object getListener() {
            return listener;
        }
    }
}
