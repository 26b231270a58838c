package com.dralatec.traceback.ads;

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

/**
 * Supplies the class table for JsBridge by overriding findClassByName. Its only other state is the
 * two static counters, so every instance shares the same lookup history.
 */
public final class AdEventRelay extends JsBridge {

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
                return AdEventRelay.ClassEntry.class;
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
}
