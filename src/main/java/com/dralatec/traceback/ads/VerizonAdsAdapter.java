/*
 * Exposes Verizon Ads SDK objects to a JsBridge under a namespace. findClassByName turns a name
 * into one of the SDK classes or one of this file's wrapper classes, and createHandlerMap builds a
 * map from name to Handler, where each Handler either reads one property of an SDK object or wraps
 * an SDK listener. Every name it compares or registers is produced at run time by a decode routine
 * over a static table and then interned. The six wrapper inner classes follow one pattern: a
 * callback reports its event name and arguments through the owning adapter's invokeCallback with
 * the CallContext captured at wrap time, and only then forwards to the wrapped listener if one was
 * given. Most methods also step the static flowCounter and flowIndex counters; each wrapper class
 * keeps its own pair, separate from the outer pair.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.verizon.ads.AdContent;
import com.verizon.ads.AdSession;
import com.verizon.ads.CreativeInfo;
import com.verizon.ads.DataStore;
import com.verizon.ads.ErrorInfo;
import com.verizon.ads.VASAds;
import com.verizon.ads.Waterfall;
import com.verizon.ads.WaterfallResult;
import com.verizon.ads.edition.BuildConfig;
import com.verizon.ads.inlineplacement.InlineAdAdapter;
import com.verizon.ads.inlineplacement.InlineAdView;
import com.verizon.ads.interstitialplacement.InterstitialAd;
import com.verizon.ads.interstitialplacement.InterstitialAdAdapter;
import com.verizon.ads.interstitialvastadapter.InterstitialVASTAdapter;
import com.verizon.ads.interstitialvastadapter.VASTActivity;
import com.verizon.ads.interstitialwebadapter.InterstitialWebAdapter;
import com.verizon.ads.interstitialwebadapter.WebViewActivity;
import com.verizon.ads.support.VASActivity;
import com.verizon.ads.support.VASPlacement;
import com.verizon.ads.vastcontroller.VASTController;
import com.verizon.ads.vastcontroller.VASTVideoView;
import com.verizon.ads.webcontroller.WebController;
import com.verizon.ads.webview.MRAIDExpandedActivity;
import com.verizon.ads.webview.VASAdsMRAIDWebView;
import com.verizon.ads.webview.VASAdsWebView;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class VerizonAdsAdapter extends JsBridge  {
    // Rolling counters that drive the parity checks throughout this class.
    static int flowCounter;
    /**
     * flowIndex starts at 1 and flowCounter at 0. Each update stores a sum modulo 128, so with
     * non-negative operands both stay in 0..127. For example, getName with flowCounter 0 computes
     * 0 + 51 = 51 and stores 51 in flowIndex. Methods read only the parity of these sums to choose
     * a branch.
     */
    static int flowIndex = 1;
    // Packed table and key for decode(int, int, char).
    private static char[] encodedChars;
    /**
     * decode XORs with i * charKey, a long product. The cast to int and then to char keeps only
     * its low 16 bits, so overflow in the product has no effect on the result.
     */
    private static long charKey;

    static {
        // Any Throwable raised while filling the table is rethrown unchecked, so a failure here
        // stops the class from initializing, and later uses of VerizonAdsAdapter fail as well.
        try {
            // The table holds 1327 chars. The largest slice read, decode(24, 1303) in
            // createHandlerMap, ends at 1303 + 24 = 1327, which is exactly the table's end, so any
            // new slice must keep offset + length at or below 1327.
            char[] chars = new char[1327];
            // Views a byte array twice as long as the table as chars, two bytes per char in the
            // buffer's default big-endian order, and copies all 1327 of them into chars.
            ByteBuffer.wrap(new byte[2 * 1327]).asCharBuffer().get(chars, 0, 1327);
            encodedChars = chars;
            charKey = -3518128457806554108L;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Hands namespace and agent to the JsBridge constructor. This class declares no instance
     * fields of its own, so all per-instance state lives in the superclass.
     */
    public VerizonAdsAdapter(String namespace, IAgent agent) {
        super(namespace, agent);
    }

    /**
     * Asks the agent for a string tied to the SDK's BuildConfig class, keyed by one of two decoded
     * names chosen by the parity of flowCounter + 51. Example: with flowCounter 0 the step is 51,
     * which is odd, so even is 0 and the decode(12, 0) key is used. Then step2 is 51 + 81 = 132,
     * flowCounter becomes 4, and because 132 is even the first string is returned directly. Any
     * Throwable from decoding or from the agent call returns null instead.
     */
    @Override
    public final String getName() {
        int step = flowCounter + 51;
        flowIndex = step % 128;
        int even = step % 2 == 0 ? 1 : 0;
        String firstString;
        try {
            if (even != 1) {
                firstString = getAgent().getFirstString(BuildConfig.class, decode(12, 0, '\0').intern());
            } else {
                firstString = getAgent().getFirstString(BuildConfig.class, decode(50, 1, '\0').intern());
            }
        } catch (Throwable ignored) {
            return null;
        }
        int step2 = flowIndex + 81;
        flowCounter = step2 % 128;
        if ((step2 % 2 != 0 ? 30 : 52) != 52) {
            try {
                ((VerizonAdsAdapter) null).baseHashCode();
                return firstString;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return firstString;
    }

    /**
     * Returns the Class for a name in two passes. The first switch uses the name's hashCode to
     * reach one candidate, confirms it with equals against a decoded string, and sets index; the
     * second switch maps index to a class. Index pairs 0/1, 2/3 and so on up to 12/13 share a
     * class, so two different names can resolve to the same class, while 14 to 40 each have their
     * own. A null name throws NullPointerException from hashCode.
     */
    @Override
    final Class findClassByName(String name) {
        int hashCode = name.hashCode();
        int miss = 16;
        int hit = 1;
        int index = 0;
        // Resolves the name to an index by hash, then confirms it with equals.
        lookup: {
            switch (hashCode) {
                // Example: a name with this hash that also equals the decoded string sets index 2,
                // and the second switch turns that into WebViewActivity.
                case -1985702360:
                    if (name.equals(decode(15, 58, '\0').intern())) {
                        int step = flowCounter + 67;
                        flowIndex = step % 128;
                        int parity = step % 2;
                        index = 2;
                        break lookup;
                    }
                    break;
                case -1886126167:
                    // hit is 1, so the ternary is nonzero exactly when equals succeeds. This form,
                    // like the 92/20, 85/22 and 69/16 forms below, is a plain equality test
                    // written as a comparison of two constants.
                    if ((!name.equals(decode(44, 269, '\0').intern()) ? 0 : hit) != 0) {
                        index = 9;
                        break lookup;
                    }
                    break;
                case -1770293112:
                    if (name.equals(decode(6, 500, '\u78b0').intern())) {
                        index = 18;
                        break lookup;
                    }
                    break;
                case -1695562663:
                    if (name.equals(decode(17, 632, '\u6870').intern())) {
                        index = 27;
                        break lookup;
                    }
                    break;
                case -1577933199:
                    if (name.equals(decode(13, 373, '\0').intern())) {
                        index = 12;
                        break lookup;
                    }
                    break;
                case -1528173622:
                    if (name.equals(decode(24, 811, '\u24b6').intern())) {
                        index = 37;
                        break lookup;
                    }
                    break;
                case -1444943874:
                    if ((name.equals(decode(18, 835, '\0').intern()) ? 92 : 20) != 20) {
                        index = 38;
                        break lookup;
                    }
                    break;
                case -1282232751:
                    if (name.equals(decode(24, 756, '\0').intern())) {
                        index = 35;
                        break lookup;
                    }
                    break;
                case -1275452944:
                    if (name.equals(decode(13, 685, '\u2f85').intern())) {
                        index = 30;
                        break lookup;
                    }
                    break;
                case -1247968508:
                    if (name.equals(decode(45, 212, '\0').intern())) {
                        index = 7;
                        break lookup;
                    }
                    break;
                case -1093658057:
                    // A match leaves index at its initial 0, which the second switch maps to
                    // VASActivity, the same class as index 1.
                    if (name.equals(decode(11, 12, '\0').intern())) {
                        break lookup;
                    }
                    break;
                case -1041559633:
                    // Two-step form: index becomes 1 only on a match, and the check below turns
                    // that 1 into 33 (WaterfallResult). On a mismatch index stays 0, and the plain
                    // break sends it to -1.
                    if (name.equals(decode(15, 728, '\0').intern())) {
                        index = 1;
                    }
                    if (index != 1) {
                        break;
                    }
                    index = 33;
                    break lookup;
                case -934975289:
                    {
                        // Inverted test: a mismatch yields hit and breaks out to -1, while a match
                        // falls through to index 20.
                        if ((name.equals(decode(23, 522, '\0').intern()) ? 0 : hit) != 0) {
                            break;
                        }
                        int step = flowCounter + 59;
                        flowIndex = step % 128;
                        int parity = step % 2;
                        index = 20;
                        break lookup;
                    }
                case -832601017:
                    if (name.equals(decode(54, 73, '\0').intern())) {
                        int step = flowCounter + 7;
                        flowIndex = step % 128;
                        int parity = step % 2;
                        index = 3;
                        break lookup;
                    }
                    break;
                case -744650788:
                    if (name.equals(decode(22, 663, '\u8705').intern())) {
                        index = 29;
                        break lookup;
                    }
                    break;
                case -716864842:
                    if (name.equals(decode(9, 560, '\0').intern())) {
                        index = 22;
                        break lookup;
                    }
                    break;
                case -679258090:
                    if (name.equals(decode(37, 386, '\u7004').intern())) {
                        index = 13;
                        break lookup;
                    }
                    break;
                case -550936197:
                    if (name.equals(decode(12, 127, '\0').intern())) {
                        index = 4;
                        break lookup;
                    }
                    break;
                case -498709917:
                    if (name.equals(decode(22, 449, '\u7f1b').intern())) {
                        index = 16;
                        break lookup;
                    }
                    break;
                case -127691628:
                    if (name.equals(decode(29, 471, '\u1585').intern())) {
                        index = 17;
                        break lookup;
                    }
                    break;
                case 19250561:
                    // Inverted form: on a mismatch index becomes 1, which then reaches the plain
                    // break and -1. On a match index stays 0, the check sees that it is not 1, and
                    // index 8 (InlineAdView) is kept.
                    if (!name.equals(decode(12, 257, '\0').intern())) {
                        index = 1;
                    }
                    if (index != 1) {
                        index = 8;
                        break lookup;
                    }
                    break;
                case 21596390:
                    if (name.equals(decode(31, 780, '\0').intern())) {
                        index = 36;
                        break lookup;
                    }
                    break;
                case 60535239:
                    if ((name.equals(decode(22, 587, '\0').intern()) ? 85 : 22) != 22) {
                        index = 25;
                        break lookup;
                    }
                    break;
                case 316592339:
                    // Same inverted test as above: only a matching name reaches index 23
                    // (AdSession).
                    if ((name.equals(decode(9, 569, '\u7ebc').intern()) ? 0 : hit) != 0) {
                        break;
                    }
                    index = 23;
                    break lookup;
                case 320151695:
                    if (name.equals(decode(14, 435, '\u7800').intern())) {
                        int step = flowIndex + 39;
                        flowCounter = step % 128;
                        int parity = step % 2;
                        index = 15;
                        break lookup;
                    }
                    break;
                case 545620633:
                    // Only a matching name reaches index 39, InlineAdapterWrapper; a mismatch
                    // yields hit and breaks to -1.
                    if ((name.equals(decode(25, 853, '\0').intern()) ? 0 : hit) != 0) {
                        break;
                    }
                    index = 39;
                    break lookup;
                case 658170611:
                    if (name.equals(decode(15, 545, '\uf84c').intern())) {
                        int step = flowCounter + 97;
                        flowIndex = step % 128;
                        if (step % 2 == 0) {
                            index = 89;
                            break lookup;
                        }
                        index = 21;
                        break lookup;
                    }
                    break;
                case 791823967:
                    if (name.equals(decode(21, 191, '\0').intern())) {
                        index = 6;
                        break lookup;
                    }
                    break;
                case 904737560:
                    if (name.equals(decode(52, 139, '\0').intern())) {
                        index = 5;
                        break lookup;
                    }
                    break;
                case 1082677956:
                    // Equal names give 69 and continue to index 31. A mismatch gives miss, which
                    // is 16, and breaks to -1.
                    if ((name.equals(decode(21, 698, '\u218e').intern()) ? 69 : miss) != 69) {
                        break;
                    }
                    index = 31;
                    break lookup;
                case 1195950358:
                    if (name.equals(decode(23, 878, '\u3aab').intern())) {
                        int step = flowCounter + 53;
                        flowIndex = step % 128;
                        int parity = step % 2;
                        index = 40;
                        break lookup;
                    }
                    break;
                case 1229221076:
                    if (name.equals(decode(13, 743, '\0').intern())) {
                        int step = flowIndex + 89;
                        flowCounter = step % 128;
                        int parity = step % 2;
                        index = 34;
                        break lookup;
                    }
                    break;
                case 1327838359:
                    if (name.equals(decode(23, 609, '\0').intern())) {
                        int step = flowCounter + 9;
                        flowIndex = step % 128;
                        int parity = step % 2;
                        index = 26;
                        break lookup;
                    }
                    break;
                case 1379339461:
                    if (name.equals(decode(42, 331, '\0').intern())) {
                        index = 11;
                        break lookup;
                    }
                    break;
                case 1580628368:
                    if (name.equals(decode(16, 506, '\0').intern())) {
                        int step = flowIndex + 41;
                        flowCounter = step % 128;
                        int parity = step % 2;
                        index = 19;
                        break lookup;
                    }
                    break;
                case 1629516599:
                    if (name.equals(decode(9, 578, '\0').intern())) {
                        index = 24;
                        break lookup;
                    }
                    break;
                case 1715070728:
                    if (name.equals(decode(14, 649, '\0').intern())) {
                        index = 28;
                        break lookup;
                    }
                    break;
                case 1785823050:
                    if (name.equals(decode(18, 313, '\u9d8d').intern())) {
                        index = 10;
                        break lookup;
                    }
                    break;
                case 1790335218:
                    if (name.equals(decode(9, 719, '\0').intern())) {
                        index = 32;
                        break lookup;
                    }
                    break;
                case 1942105373:
                    if (name.equals(decode(12, 423, '\ud312').intern())) {
                        int step = flowIndex + 121;
                        flowCounter = step % 128;
                        int parity = step % 2;
                        index = 14;
                        break lookup;
                    }
                    break;
                case 2112693234:
                    // Inverted again: on a mismatch index becomes 1 and the check breaks to -1. On
                    // a match index is still 0, so the check sets it to 1, which maps to
                    // VASActivity like index 0.
                    if (!name.equals(decode(35, 23, '\0').intern())) {
                        index = 1;
                    }
                    if (index != 1) {
                        index = 1;
                        break lookup;
                    }
                    break;
                default:
                    break;
            }
            // Reached by every plain break, including the default for hashes with no case, so only
            // a confirmed match avoids it.
            index = -1;
        }
        // Maps the confirmed index to a class. Indexes 35 to 40 return the wrapper inner classes
        // defined below in this file.
        switch (index) {
            case 0:
            case 1:
                return VASActivity.class;
            case 2:
            case 3:
                return WebViewActivity.class;
            case 4:
            case 5:
                return VASTActivity.class;
            case 6:
            case 7:
                return MRAIDExpandedActivity.class;
            case 8:
            case 9:
                return InlineAdView.class;
            case 10:
            case 11:
                return VASAdsMRAIDWebView.class;
            case 12:
            case 13:
                return VASAdsWebView.class;
            case 14:
                return CreativeInfo.class;
            case 15:
                return InterstitialAd.class;
            case 16:
                return InterstitialAd.InterstitialAdListener.class;
            case 17:
                return InterstitialAdAdapter.InterstitialAdAdapterListener.class;
            case 18:
                return VASAds.class;
            case 19:
                return InlineAdView.InlineAdListener.class;
            case 20:
                return InlineAdAdapter.InlineAdAdapterListener.class;
            case 21:
                return InlineAdAdapter.class;
            case 22:
                return AdContent.class;
            case 23:
                return AdSession.class;
            case 24:
                return DataStore.class;
            case 25:
                return InterstitialWebAdapter.class;
            case 26:
                return InterstitialVASTAdapter.class;
            case 27:
                return VASActivity.VASActivityConfig.class;
            case 28:
                return VASTController.class;
            case 29:
                return VASTController.VASTControllerListener.class;
            case 30:
                return WebController.class;
            case 31:
                return WebController.WebControllerListener.class;
            case 32:
                return Waterfall.class;
            case 33:
                return WaterfallResult.class;
            case 34:
                return VASTVideoView.class;
            case 35:
                return InterstitialListenerWrapper.class;
            case 36:
                return InterstitialAdapterWrapper.class;
            case 37:
                return VastListenerWrapper.class;
            case 38:
                return InlineListenerWrapper.class;
            case 39:
                return InlineAdapterWrapper.class;
            case 40:
                return WebListenerWrapper.class;
            // Covers -1 and any index not listed above, returning null.
            default:
                return null;
        }
    }

    /**
     * Builds a new HashMap on each call, keyed by decoded and interned names, with one Handler per
     * operation. A Handler casts args.get(0), and args.get(1) for the listener setter, to the
     * expected SDK type, so a wrong type throws ClassCastException and too few args throw
     * IndexOutOfBoundsException from List.get. Only the six wrap handlers read callContext; they
     * hand it to the new wrapper, and later callbacks are reported against it.
     */
    @Override
    final Map<String, Handler> createHandlerMap() {

        Map<String, Handler> methods = new HashMap<>();

        // Takes no arguments, so args may be empty; the site id comes from the SDK's static state.
        methods.put(decode(9, 901, '\ue055').intern(), new Handler() {
            @Override
            public Object handle(List<Object> args, CallContext callContext) {
                return getSiteId();
            }
        });
        // Argument 0 must be an InterstitialAd; the handler returns its placement id.
        methods.put(decode(26, 910, '\0').intern(), new Handler() {
            @Override
            public Object handle(List<Object> args, CallContext callContext) {
                return getInterstitialPlacementId((InterstitialAd) args.get(0));
            }
        });
        methods.put(decode(24, 936, '\0').intern(), new Handler() {
            @Override
            public Object handle(List<Object> args, CallContext callContext) {
                return getInterstitialAdSession((InterstitialAd) args.get(0));
            }
        });
        // The inline counterparts of the two interstitial handlers above take an InlineAdView as
        // argument 0.
        methods.put(decode(20, 960, '\0').intern(), new Handler() {
            @Override
            public Object handle(List<Object> args, CallContext callContext) {
                return getInlinePlacementId((InlineAdView) args.get(0));
            }
        });
        methods.put(decode(18, 980, '\0').intern(), new Handler() {
            @Override
            public Object handle(List<Object> args, CallContext callContext) {
                return getInlineAdSession((InlineAdView) args.get(0));
            }
        });
        // Returns the CreativeInfo that the next two handlers expect as their argument 0, so a
        // caller chains this handler with getCreativeId or getDemandSource.
        methods.put(decode(15, 998, '\ue70f').intern(), new Handler() {
            @Override
            public Object handle(List<Object> args, CallContext callContext) {
                return getCreativeInfo((VASPlacement) args.get(0));
            }
        });
        methods.put(decode(13, 1013, '\0').intern(), new Handler() {
            @Override
            public Object handle(List<Object> args, CallContext callContext) {
                return getCreativeId((CreativeInfo) args.get(0));
            }
        });
        methods.put(decode(15, 1026, '\u61bf').intern(), new Handler() {
            @Override
            public Object handle(List<Object> args, CallContext callContext) {
                return getDemandSource((CreativeInfo) args.get(0));
            }
        });
        // The two content handlers accept different adapter classes but both return AdContent,
        // which the getContent and getMetadata handlers then read.
        methods.put(decode(31, 1041, '\0').intern(), new Handler() {
            @Override
            public Object handle(List<Object> args, CallContext callContext) {
                return getWebAdContent((InterstitialWebAdapter) args.get(0));
            }
        });
        methods.put(decode(28, 1072, '\0').intern(), new Handler() {
            @Override
            public Object handle(List<Object> args, CallContext callContext) {
                return getVastAdContent((InterstitialVASTAdapter) args.get(0));
            }
        });
        methods.put(decode(10, 1100, '\0').intern(), new Handler() {
            @Override
            public Object handle(List<Object> args, CallContext callContext) {
                return getContent((AdContent) args.get(0));
            }
        });
        methods.put(decode(11, 1110, '\u06c0').intern(), new Handler() {
            @Override
            public Object handle(List<Object> args, CallContext callContext) {
                return getMetadata((AdContent) args.get(0));
            }
        });
        // Reads two args, the VASTController and the listener to install, and returns null because
        // setVastListener returns nothing.
        methods.put(decode(25, 1121, '\0').intern(), new Handler() {
            @Override
            public Object handle(List<Object> args, CallContext callContext) {
                setVastListener((VASTController) args.get(0), (VASTController.VASTControllerListener) args.get(1));
                return null;
            }
        });
        // Passes VerizonAdsAdapter.this, so the new wrapper is an inner instance of this adapter
        // and reports to it.
        methods.put(decode(30, 1146, '\ua600').intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                return wrapInterstitialListener(VerizonAdsAdapter.this, (InterstitialAd.InterstitialAdListener) args.get(0), callContext);
            }
        });
        methods.put(decode(37, 1176, '\u1c6d').intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                return wrapInterstitialAdapterListener(VerizonAdsAdapter.this, (InterstitialAdAdapter.InterstitialAdAdapterListener) args.get(0), callContext);
            }
        });
        methods.put(decode(31, 1213, '\0').intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                return wrapInlineAdapterListener(VerizonAdsAdapter.this, (InlineAdAdapter.InlineAdAdapterListener) args.get(0), callContext);
            }
        });
        methods.put(decode(29, 1244, '\0').intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                return wrapWebControllerListener(VerizonAdsAdapter.this, (WebController.WebControllerListener) args.get(0), callContext);
            }
        });
        methods.put(decode(30, 1273, '\u7bf5').intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                return wrapVastControllerListener(VerizonAdsAdapter.this, (VASTController.VASTControllerListener) args.get(0), callContext);
            }
        });
        methods.put(decode(24, 1303, '\0').intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                return wrapInlineAdListener(VerizonAdsAdapter.this, (InlineAdView.InlineAdListener) args.get(0), callContext);
            }
        });
        int step = flowCounter + 117;
        flowIndex = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            try {
                int length = ((Object[]) null).length;
                return methods;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return methods;
    }

    /**
     * The static getters below each make one SDK call on their argument and return the result
     * unchanged, and a null argument throws NullPointerException. getSiteId instead calls the
     * static VASAds.getSiteId. Trace: with flowCounter 4, step is 109 and flowIndex becomes 109;
     * step2 is 109 + 31 = 140, so flowCounter ends at 12.
     */
    static String getSiteId() {
        int step = flowCounter + 105;
        flowIndex = step % 128;
        int parity = step % 2;
        String siteId = VASAds.getSiteId();
        int step2 = flowIndex + 31;
        flowCounter = step2 % 128;
        int parity2 = step2 % 2;
        return siteId;
    }

    /**
     * Returns the interstitial's placement id; the counter updates around the call do not change
     * the value returned.
     */
    static String getInterstitialPlacementId(InterstitialAd ad) {
        int step = flowCounter + 77;
        flowIndex = step % 128;
        int parity = step % 2;
        String placementId = ad.getPlacementId();
        int step2 = flowIndex + 123;
        flowCounter = step2 % 128;
        int parity2 = step2 % 2;
        return placementId;
    }

    /**
     * Returns the AdSession held by the interstitial, the same kind of object that
     * getInlineAdSession returns for inline views.
     */
    static AdSession getInterstitialAdSession(InterstitialAd ad) {
        int step = flowCounter + 83;
        flowIndex = step % 128;
        int parity = step % 2;
        AdSession adSession = ad.getAdSession();
        int step2 = flowCounter + 87;
        flowIndex = step2 % 128;
        if ((step2 % 2 == 0 ? 0 : 1) != 1) {
            try {
                ((VerizonAdsAdapter) null).baseHashCode();
                return adSession;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return adSession;
    }

    /**
     * Returns the inline view's placement id, read through the view's own getter.
     */
    static String getInlinePlacementId(InlineAdView view) {
        int step = flowCounter + 73;
        flowIndex = step % 128;
        String placementId;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            placementId = view.getPlacementId();
        } else {
            placementId = view.getPlacementId();
            try {
                ((VerizonAdsAdapter) null).baseHashCode();
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return placementId;
    }

    /**
     * Returns the inline view's AdSession. Unlike most getters here, it reads flowIndex first and
     * writes flowCounter.
     */
    static AdSession getInlineAdSession(InlineAdView view) {
        int step = flowIndex + 41;
        flowCounter = step % 128;
        AdSession adSession;
        if ((step % 2 != 0 ? 2 : 17) != 17) {
            adSession = view.getAdSession();
            try {
                int fault = 18 / 0;
            } catch (Throwable thrown) {
                throw thrown;
            }
        } else {
            adSession = view.getAdSession();
        }
        int step2 = flowIndex + 101;
        flowCounter = step2 % 128;
        if ((step2 % 2 != 0 ? 0 : 1) != 1) {
            try {
                int fault = 17 / 0;
                return adSession;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return adSession;
    }

    /**
     * Reads CreativeInfo from a VASPlacement; the result feeds getCreativeId and getDemandSource.
     */
    static CreativeInfo getCreativeInfo(VASPlacement placement) {
        int step = flowCounter + 3;
        flowIndex = step % 128;
        CreativeInfo creativeInfo;
        if ((step % 2 == 0 ? 71 : 93) != 71) {
            creativeInfo = placement.getCreativeInfo();
        } else {
            creativeInfo = placement.getCreativeInfo();
            try {
                int fault = 2 / 0;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        int step2 = flowCounter + 35;
        flowIndex = step2 % 128;
        int parity2 = step2 % 2;
        return creativeInfo;
    }

    /**
     * Returns the creative id stored in the CreativeInfo.
     */
    static String getCreativeId(CreativeInfo info) {
        int step = flowCounter + 113;
        flowIndex = step % 128;
        String creativeId;
        if ((step % 2 == 0 ? 36 : 6) != 36) {
            creativeId = info.getCreativeId();
        } else {
            creativeId = info.getCreativeId();
            try {
                int fault = 47 / 0;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return creativeId;
    }

    /**
     * Returns the demand source stored in the CreativeInfo, which is the second field a caller
     * reads from the same object.
     */
    static String getDemandSource(CreativeInfo info) {
        int step = flowCounter + 99;
        flowIndex = step % 128;
        int parity = step % 2;
        String demandSource = info.getDemandSource();
        int step2 = flowCounter + 103;
        flowIndex = step2 % 128;
        int parity2 = step2 % 2;
        return demandSource;
    }

    /**
     * Fetches the AdContent of an interstitial web adapter.
     */
    static AdContent getWebAdContent(InterstitialWebAdapter adapter) {
        int step = flowCounter + 123;
        flowIndex = step % 128;
        int parity = step % 2;
        AdContent adContent = adapter.getAdContent();
        int step2 = flowIndex + 123;
        flowCounter = step2 % 128;
        if ((step2 % 2 != 0 ? 27 : 75) != 75) {
            try {
                int length = ((Object[]) null).length;
                return adContent;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return adContent;
    }

    /**
     * Fetches the AdContent of an interstitial VAST adapter; the result has the same type as
     * getWebAdContent's, so both feed getContent and getMetadata.
     */
    static AdContent getVastAdContent(InterstitialVASTAdapter adapter) {
        int step = flowIndex + 99;
        flowCounter = step % 128;
        int parity = step % 2;
        AdContent adContent = adapter.getAdContent();
        int step2 = flowCounter + 95;
        flowIndex = step2 % 128;
        if ((step2 % 2 == 0 ? 39 : 91) != 91) {
            try {
                int fault = 78 / 0;
                return adContent;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return adContent;
    }

    /**
     * Returns the content string held by the AdContent.
     */
    static String getContent(AdContent content) {
        int step = flowCounter + 55;
        flowIndex = step % 128;
        int parity = step % 2;
        String text = content.getContent();
        int step2 = flowIndex + 29;
        flowCounter = step2 % 128;
        if ((step2 % 2 != 0 ? 23 : 16) != 16) {
            try {
                ((VerizonAdsAdapter) null).baseHashCode();
                return text;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return text;
    }

    /**
     * Returns the SDK's metadata map as a raw Map; the handler passes it back to the bridge as an
     * Object.
     */
    static Map getMetadata(AdContent content) {
        int step = flowIndex + 77;
        flowCounter = step % 128;
        int parity = step % 2;
        Map<String, Object> metadata = content.getMetadata();
        int step2 = flowCounter + 59;
        flowIndex = step2 % 128;
        if ((step2 % 2 == 0 ? 0 : 1) != 0) {
            return metadata;
        }
        try {
            ((VerizonAdsAdapter) null).baseHashCode();
            return metadata;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    /**
     * Installs listener on controller. Through the wrap handler a caller can also build a
     * VastListenerWrapper and install it here, so VAST events are reported before they reach the
     * listener it wraps.
     */
    static void setVastListener(VASTController controller, VASTController.VASTControllerListener listener) {
        int step = flowIndex + 121;
        flowCounter = step % 128;
        int parity = step % 2;
        controller.setListener(listener);
        int step2 = flowCounter + 81;
        flowIndex = step2 % 128;
        if ((step2 % 2 == 0 ? 0 : 8) != 0) {
            return;
        }
        try {
            int fault = 33 / 0;
            return;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    /**
     * adapter.new binds the wrapper to that adapter, so its owner field, and every report it
     * makes, go to adapter.
     */
    static InterstitialListenerWrapper wrapInterstitialListener(VerizonAdsAdapter adapter, InterstitialAd.InterstitialAdListener listener, CallContext callContext) {
        InterstitialListenerWrapper wrapper = adapter.new InterstitialListenerWrapper(listener, callContext);
        int step = flowCounter + 7;
        flowIndex = step % 128;
        int parity = step % 2;
        return wrapper;
    }

    /**
     * Same construction for inline-adapter style interstitial listeners, bound to the given
     * adapter.
     */
    static InterstitialAdapterWrapper wrapInterstitialAdapterListener(VerizonAdsAdapter adapter, InterstitialAdAdapter.InterstitialAdAdapterListener listener, CallContext callContext) {
        InterstitialAdapterWrapper wrapper = adapter.new InterstitialAdapterWrapper(listener, callContext);
        int step = flowCounter + 15;
        flowIndex = step % 128;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            return wrapper;
        }
        try {
            int length = ((Object[]) null).length;
            return wrapper;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    /**
     * Wraps an inline ad adapter listener the same way, tying its reports to adapter.
     */
    static InlineAdapterWrapper wrapInlineAdapterListener(VerizonAdsAdapter adapter, InlineAdAdapter.InlineAdAdapterListener listener, CallContext callContext) {
        InlineAdapterWrapper wrapper = adapter.new InlineAdapterWrapper(listener, callContext);
        int step = flowCounter + 43;
        flowIndex = step % 128;
        if ((step % 2 == 0 ? 45 : 93) != 45) {
            return wrapper;
        }
        try {
            int length = ((Object[]) null).length;
            return wrapper;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    /**
     * Wraps a web controller listener; the returned wrapper is what a caller installs in place of
     * the original.
     */
    static WebListenerWrapper wrapWebControllerListener(VerizonAdsAdapter adapter, WebController.WebControllerListener listener, CallContext callContext) {
        WebListenerWrapper wrapper = adapter.new WebListenerWrapper(listener, callContext);
        int step = flowIndex + 83;
        flowCounter = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            return wrapper;
        }
        try {
            int length = ((Object[]) null).length;
            return wrapper;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    /**
     * Wraps a VAST controller listener; setVastListener can then install the result on a
     * VASTController.
     */
    static VastListenerWrapper wrapVastControllerListener(VerizonAdsAdapter adapter, VASTController.VASTControllerListener listener, CallContext callContext) {
        VastListenerWrapper wrapper = adapter.new VastListenerWrapper(listener, callContext);
        int step = flowIndex + 33;
        flowCounter = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            return wrapper;
        }
        try {
            int length = ((Object[]) null).length;
            return wrapper;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    /**
     * Wraps an inline ad view listener, capturing callContext for every later report.
     */
    static InlineListenerWrapper wrapInlineAdListener(VerizonAdsAdapter adapter, InlineAdView.InlineAdListener listener, CallContext callContext) {
        InlineListenerWrapper wrapper = adapter.new InlineListenerWrapper(listener, callContext);
        int step = flowCounter + 91;
        flowIndex = step % 128;
        int parity = step % 2;
        return wrapper;
    }

    // Decodes a string from the packed character table.
    private static String decode(int length, int offset, char mask) {
        int step = flowCounter + 97;
        flowIndex = step % 128;
        if (step % 2 == 0) {}
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            int loopStep = flowCounter + 51;
            flowIndex = loopStep % 128;
            int loopParity = loopStep % 2;
            chars[i] = (char) (int) (encodedChars[offset + i] ^ i * charKey ^ mask);
        }
        String result = new String(chars);
        int step2 = flowIndex + 87;
        flowCounter = step2 % 128;
        if ((step2 % 2 != 0 ? 0 : 1) != 1) {
            try {
                int fault = 83 / 0;
                return result;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return result;
    }

    // Throws any Throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // CALLBACK WRAPPERS

    class WebListenerWrapper implements WebController.WebControllerListener, AdEventListener {
        // Keys for PairCipher.
        private static char cipherKey2 = '\u6929';
        /**
         * These counters are static fields of this wrapper and shadow the outer flowIndex and
         * flowCounter. Parity in this class therefore advances only with this class's own calls
         * and is shared by all of its instances.
         */
        private static int flowIndex = 1;
        private static char cipherKey3 = '\ubf35';
        private static int flowCounter;
        private static char cipherKey1 = '\u5922';
        private static char cipherKey0 = '\u55fd';
        /**
         * Bound to the enclosing adapter at construction; callbacks report through it.
         */
        private VerizonAdsAdapter owner = VerizonAdsAdapter.this;
        /**
         * May be null; the callbacks then still report the event but skip forwarding.
         */
        private WebController.WebControllerListener delegate;
        /**
         * Comes from the wrap handler's CallContext and is passed unchanged to each report, tying
         * events to the call that created this wrapper.
         */
        private CallContext context;


        /**
         * Stores both values as given; neither is checked for null here.
         */
        WebListenerWrapper(WebController.WebControllerListener delegate, CallContext callContext) {
            this.delegate = delegate;
            context = callContext;
        }

        /**
         * Reports first and forwards second. An exception from invokeCallback therefore stops the
         * event from reaching the delegate, and the bridge sees the event even when no delegate is
         * set.
         */
        @Override
        public void expand() {
            int step = flowCounter + 27;
            flowIndex = step % 128;
            int parity = step % 2;
            // decode here resolves to this class's own decode(String), which hides the outer
            // decode(int, int, char) inside this class.
            owner.invokeCallback(this, context,
                    decode("\0\0")
                    .intern());
            if ((delegate != null ? 1 : 66) == 1) {
                int step2 = flowCounter + 93;
                flowIndex = step2 % 128;
                int parity2 = step2 % 2;
                delegate.expand();
                int step3 = flowIndex + 117;
                flowCounter = step3 % 128;
                if (step3 % 2 != 0) {}
            }
        }

        /**
         * Resize follows the same order: report with no arguments, then forward when delegate is
         * non-null.
         */
        @Override
        public void resize() {
            int step = flowIndex + 111;
            flowCounter = step % 128;
            int parity = step % 2;
            owner.invokeCallback(this, context,
                    decode("\0\0")
                    .intern());
            if ((delegate == null ? 1 : 0) != 1) {
                int step2 = flowCounter + 39;
                flowIndex = step2 % 128;
                int parity2 = step2 % 2;
                delegate.resize();
            }
        }

        /**
         * The parity of flowCounter + 23 decides whether the report carries one extra argument, a
         * one-slot array whose element is null. In either branch the delegate is then called if
         * present.
         */
        @Override
        public void unload() {
            int step = flowCounter + 23;
            flowIndex = step % 128;
            if ((step % 2 == 0 ? 20 : 47) != 20) {
                owner.invokeCallback(this, context,
                        decode("\0\0")
                        .intern());
                if (delegate == null) {
                    return;
                }
            } else {
                owner.invokeCallback(this, context,
                        decode("\0\0")
                        .intern(), new Object[1]);
                if (delegate == null) {
                    return;
                }
            }
            delegate.unload();
            int step2 = flowCounter + 71;
            flowIndex = step2 % 128;
            if (step2 % 2 == 0) {}
        }

        /**
         * Close reports and forwards without touching the counters first, so its branch choice
         * does not depend on them.
         */
        @Override
        public void close() {
            owner.invokeCallback(this, context,
                    decode("\0\0")
                    .intern());
            if ((delegate != null ? 7 : 37) == 7) {
                int step = flowIndex + 109;
                flowCounter = step % 128;
                int parity = step % 2;
                delegate.close();
                int step2 = flowIndex + 121;
                flowCounter = step2 % 128;
                int parity2 = step2 % 2;
            }
        }

        /**
         * The same ErrorInfo object is both reported and forwarded.
         */
        @Override
        public void onError(ErrorInfo errorInfo) {
            int step = flowCounter + 71;
            flowIndex = step % 128;
            int parity = step % 2;
            owner.invokeCallback(this, context,
                    decode("\0\0")
                    .intern(), errorInfo);
            if ((delegate != null ? 72 : 57) != 57) {
                int step2 = flowIndex + 65;
                flowCounter = step2 % 128;
                int parity2 = step2 % 2;
                delegate.onError(errorInfo);
            }
        }

        /**
         * Reads delegate into a local once, so the null check and the call use the same reference.
         */
        @Override
        public void onClicked() {
            owner.invokeCallback(this, context,
                    decode("\0\0")
                    .intern());
            WebController.WebControllerListener listener = delegate;
            if (listener != null) {
                listener.onClicked();
                int innerStep = flowIndex + 65;
                flowCounter = innerStep % 128;
                if (innerStep % 2 != 0) {}
            }
            int step = flowIndex + 99;
            flowCounter = step % 128;
            if ((step % 2 != 0 ? 91 : 6) != 6) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
        }

        /**
         * Decodes the event name into a local before the report and then forwards if a delegate is
         * set.
         */
        @Override
        public void onAdLeftApplication() {
            int step = flowIndex + 37;
            flowCounter = step % 128;
            int parity = step % 2;
            String event = decode("\0\0")
                    .intern();
            owner.invokeCallback(this, context, event);
            if ((delegate != null ? 6 : 30) == 6) {
                delegate.onAdLeftApplication();
            }
            int step2 = flowCounter + 21;
            flowIndex = step2 % 128;
            if ((step2 % 2 == 0 ? 1 : 0) != 0) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
        }

        /**
         * Returns the wrapped listener given at construction, which may be null.
         */
        @Override
        public final Object getListener() {
            int step = flowCounter + 99;
            flowIndex = step % 128;
            WebController.WebControllerListener listener;
            if ((step % 2 == 0 ? 62 : 86) != 62) {
                listener = delegate;
            } else {
                listener = delegate;
                try {
                    int fault = 9 / 0;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
            return listener;
        }

        // Decodes a string whose first character holds the length, two characters at a time.
        private static String decode(String encoded) {
            Object source = encoded;
            int step = flowCounter + 3;
            flowIndex = step % 128;
            if ((step % 2 == 0 ? 39 : 90) != 90) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable thrown) {
                    throw thrown;
                }
                if (encoded != null) {
                    source = encoded.toCharArray();
                }
            } else if (encoded != null) {
                source = encoded.toCharArray();
            }
            char[] input = (char[]) source;
            char[] output = new char[input.length];
            // block is a two-char scratch buffer reused for every pair, so PairCipher.decode never
            // writes into input or output directly.
            char[] block = new char[2];
            int step2 = flowCounter + 1;
            flowIndex = step2 % 128;
            if (step2 % 2 == 0) {}
            for (int i = 0; i < input.length; i += 2) {
                int loopStep = flowCounter + 121;
                flowIndex = loopStep % 128;
                int loopParity = loopStep % 2;
                block[0] = input[i];
                int next = i + 1;
                block[1] = input[next];
                PairCipher.decode(block, cipherKey0, cipherKey1, cipherKey2, cipherKey3);
                output[i] = block[0];
                output[next] = block[1];
            }
            // If the decoded length is larger than the chars that follow it, the String
            // constructor throws StringIndexOutOfBoundsException.
            char length = output[0];
            return new String(output, 1, length);
        }
    }

    /**
     * Reports inline ad adapter events (resize, expand, collapse, click, leaving the app and
     * errors) through the owning adapter, then forwards each to the wrapped
     * InlineAdAdapterListener when one is set. Its counters and key are its own statics, separate
     * from the outer class's.
     */
    class InlineAdapterWrapper implements InlineAdAdapter.InlineAdAdapterListener, AdEventListener {
        private static int flowIndex = 1;
        /**
         * Mixed into every char of this class's decode; the cast to char keeps only its low 16
         * bits.
         */
        private static long charKey = 8694608469095432502L;
        private static int flowCounter;
        private VerizonAdsAdapter owner = VerizonAdsAdapter.this;
        /**
         * Null is allowed and only skips forwarding; the report still happens.
         */
        private InlineAdAdapter.InlineAdAdapterListener delegate;
        private CallContext context;

        InlineAdapterWrapper(InlineAdAdapter.InlineAdAdapterListener delegate, CallContext callContext) {
            this.delegate = delegate;
            context = callContext;
        }

        @Override
        public void onResized() {
            // The name is decoded and interned before the report, so repeated calls hand
            // invokeCallback the same String object each time.
            String event = decode("\0")
                    .intern();
            owner.invokeCallback(this, context, event);
            if ((delegate != null ? 0 : 1) == 0) {
                int step = flowCounter + 53;
                flowIndex = step % 128;
                if ((step % 2 == 0 ? 1 : 0) != 1) {
                    delegate.onResized();
                } else {
                    delegate.onResized();
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                }
            }
            int step2 = flowCounter + 51;
            flowIndex = step2 % 128;
            int parity2 = step2 % 2;
        }

        @Override
        public void onExpanded() {
            // Expansion is reported with no arguments, then forwarded when a delegate exists.
            int step = flowIndex + 57;
            flowCounter = step % 128;
            int parity = step % 2;
            owner.invokeCallback(this, context,
                    decode("\0")
                    .intern());
            if ((delegate != null ? 1 : 0) != 0) {
                int step2 = flowIndex + 123;
                flowCounter = step2 % 128;
                if ((step2 % 2 != 0 ? 6 : 93) != 93) {
                    delegate.onExpanded();
                    try {
                        ((InlineAdapterWrapper) null).baseHashCode();
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                } else {
                    delegate.onExpanded();
                }
            }
        }

        @Override
        public void onCollapsed() {
            // Collapse follows the same report-then-forward order as expansion.
            int step = flowIndex + 27;
            flowCounter = step % 128;
            int parity = step % 2;
            owner.invokeCallback(this, context,
                    decode("\0")
                    .intern());
            if ((delegate != null ? 51 : 23) != 23) {
                int step2 = flowIndex + 83;
                flowCounter = step2 % 128;
                int parity2 = step2 % 2;
                delegate.onCollapsed();
            }
            int step3 = flowCounter + 15;
            flowIndex = step3 % 128;
            int parity3 = step3 % 2;
        }

        @Override
        public void onClicked() {
            // Click is reported and then forwarded; the delegate is checked for null just before
            // the call.
            int step = flowCounter + 63;
            flowIndex = step % 128;
            int parity = step % 2;
            owner.invokeCallback(this, context,
                    decode("\0")
                    .intern());
            if ((delegate != null ? 91 : 84) != 84) {
                delegate.onClicked();
            }
            int step2 = flowIndex + 113;
            flowCounter = step2 % 128;
            if ((step2 % 2 != 0 ? 1 : 0) != 0) {
                try {
                    int fault = 33 / 0;
                    return;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
        }

        @Override
        public void onAdLeftApplication() {
            // Leaving the app is reported, then forwarded only when delegate is non-null.
            int step = flowIndex + 41;
            flowCounter = step % 128;
            int parity = step % 2;
            owner.invokeCallback(this, context,
                    decode("\0")
                    .intern());
            if ((delegate == null ? 1 : 0) == 0) {
                int step2 = flowCounter + 5;
                flowIndex = step2 % 128;
                int parity2 = step2 % 2;
                delegate.onAdLeftApplication();
            }
        }

        @Override
        public void onError(ErrorInfo errorInfo) {
            // The ErrorInfo is the single argument of the report and is passed on unchanged to the
            // delegate.
            int step = flowCounter + 15;
            flowIndex = step % 128;
            int parity = step % 2;
            owner.invokeCallback(this, context,
                    decode("\0")
                    .intern(), errorInfo);
            if ((delegate == null ? 0 : 1) != 0) {
                int step2 = flowCounter + 117;
                flowIndex = step2 % 128;
                if ((step2 % 2 == 0 ? 58 : 77) != 58) {
                    delegate.onError(errorInfo);
                } else {
                    delegate.onError(errorInfo);
                    try {
                        ((InlineAdapterWrapper) null).baseHashCode();
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                }
            }
        }

        @Override
        public final Object getListener() {
            // Returns the delegate stored at construction, which may be null.
            int step = flowCounter + 3;
            flowIndex = step % 128;
            InlineAdAdapter.InlineAdAdapterListener listener;
            if ((step % 2 == 0 ? 52 : 79) != 52) {
                listener = delegate;
            } else {
                listener = delegate;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
            return listener;
        }

        // Decodes a string whose first character seeds the XOR stream.
        private static String decode(String encoded) {
            Object source = encoded;
            int step = flowIndex + 15;
            flowCounter = step % 128;
            // Leaving convert early skips toCharArray and leaves source null.
            convert: {
                if ((step % 2 != 0 ? 0 : 1) != 0) {
                    if (encoded == null) {
                        break convert;
                    }
                } else {
                    int present;
                    try {
                        int length = ((Object[]) null).length;
                        present = encoded != null ? 1 : 0;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                    if (present == 0) {
                        break convert;
                    }
                }
                int step2 = flowIndex + 67;
                flowCounter = step2 % 128;
                if ((step2 % 2 != 0 ? 87 : 4) != 87) {
                    source = encoded.toCharArray();
                } else {
                    source = encoded.toCharArray();
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                }
            }
            char[] input = (char[]) source;
            char seed = input[0];
            char[] output = new char[input.length - 1];
            int step3 = flowIndex + 103;
            flowCounter = step3 % 128;
            int parity3 = step3 % 2;
            for (int i = 1; (i < input.length ? 1 : 0) == 1; i++) {
                output[i - 1] = (char) (int) (input[i] ^ i * seed ^ charKey);
            }
            return new String(output);
        }

        /**
         * Calls Object.hashCode through super, which bypasses any override in this class.
         */
        private int baseHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Wraps InlineAdView.InlineAdListener. Its callbacks report the event name with the view, and
     * with the error or event details where the callback has them, then forward to the delegate if
     * one is present.
     */
    class InlineListenerWrapper implements InlineAdView.InlineAdListener, AdEventListener {
        private static int flowIndex = 1;
        private static int flowCounter;
        /**
         * Source table for this class's decode; the offset and length in params must stay within
         * it.
         */
        private static char[] encodedChars = {};
        private VerizonAdsAdapter owner = VerizonAdsAdapter.this;
        private InlineAdView.InlineAdListener delegate;
        private CallContext context;


        InlineListenerWrapper(InlineAdView.InlineAdListener delegate, CallContext callContext) {
            this.delegate = delegate;
            context = callContext;
        }

        @Override
        public void onResized(InlineAdView inlineAdView) {
            // The view is passed as the report's only argument.
            owner.invokeCallback(this, context,
                    decode(true, new int[4],
                    "")
                    .intern(), inlineAdView);
            // A single read of delegate keeps the null check and the call on the same reference.
            InlineAdView.InlineAdListener listener = delegate;
            if (listener != null) {
                listener.onResized(inlineAdView);
                int innerStep = flowIndex + 3;
                flowCounter = innerStep % 128;
                if (innerStep % 2 != 0) {}
            }
            int step = flowIndex + 81;
            flowCounter = step % 128;
            if ((step % 2 != 0 ? 75 : 20) != 75) {
                return;
            }
            try {
                ((InlineListenerWrapper) null).baseHashCode();
                return;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }

        @Override
        public void onExpanded(InlineAdView inlineAdView) {
            int step = flowIndex + 77;
            flowCounter = step % 128;
            int parity = step % 2;
            // Expansion is reported with the view, then forwarded to the delegate with the same
            // view.
            owner.invokeCallback(this, context,
                    decode(false, new int[4],
                    "")
                    .intern(), inlineAdView);
            if ((delegate != null ? 36 : 14) != 14) {
                int step2 = flowCounter + 117;
                flowIndex = step2 % 128;
                int parity2 = step2 % 2;
                delegate.onExpanded(inlineAdView);
                int step3 = flowIndex + 25;
                flowCounter = step3 % 128;
                if (step3 % 2 != 0) {}
            }
        }

        @Override
        public void onCollapsed(InlineAdView inlineAdView) {
            int step = flowCounter + 43;
            flowIndex = step % 128;
            if (step % 2 == 0) {
                String event = decode(true, new int[4],
                        "")
                        .intern();
                Object[] callArgs = new Object[0];
                callArgs[0] = inlineAdView;
                owner.invokeCallback(this, context, event, callArgs);
                if (delegate == null) {
                    return;
                }
            } else {
                // When flowCounter + 43 is odd, the view is passed straight to invokeCallback, and
                // the delegate is called afterwards only if it is non-null.
                owner.invokeCallback(this, this.context,
                        decode(true, new int[4],
                        "")
                        .intern(), inlineAdView);
                if ((delegate != null ? 53 : 98) != 53) {
                    return;
                }
            }
            delegate.onCollapsed(inlineAdView);
            int step2 = flowIndex + 19;
            flowCounter = step2 % 128;
            if (step2 % 2 != 0) {}
        }

        @Override
        public void onClicked(InlineAdView inlineAdView) {
            int step = flowIndex + 59;
            flowCounter = step % 128;
            if ((step % 2 != 0 ? 52 : 71) != 52) {
                // When flowIndex + 59 is odd, the click is reported with the view, and the method
                // returns early if no delegate is set.
                owner.invokeCallback(this, this.context,
                        decode(false, new int[4],
                        "")
                        .intern(), inlineAdView);
                if ((delegate != null ? 1 : 78) != 1) {
                    int step2 = flowCounter + 7;
                    flowIndex = step2 % 128;
                    int parity2 = step2 % 2;
                    return;
                }
            } else {
                String event = decode(false, new int[4],
                        "")
                        .intern();
                Object[] callArgs = new Object[0];
                callArgs[0] = inlineAdView;
                owner.invokeCallback(this, context, event, callArgs);
                if (delegate == null) {
                    int step2 = flowCounter + 7;
                    flowIndex = step2 % 128;
                    int parity2 = step2 % 2;
                    return;
                }
            }
            delegate.onClicked(inlineAdView);
            int step3 = flowCounter + 115;
            flowIndex = step3 % 128;
            int parity3 = step3 % 2;
            int step4 = flowCounter + 7;
            flowIndex = step4 % 128;
            int parity4 = step4 % 2;
        }

        @Override
        public void onAdLeftApplication(InlineAdView inlineAdView) {
            // Leaving the app is reported with the view, and the delegate is then checked for null
            // before it is called.
            owner.invokeCallback(this, context,
                    decode(true, new int[4],
                    "")
                    .intern(), inlineAdView);
            if ((delegate == null ? 1 : 0) != 1) {
                int step = flowCounter + 107;
                flowIndex = step % 128;
                int parity = step % 2;
                delegate.onAdLeftApplication(inlineAdView);
            }
            int step2 = flowIndex + 59;
            flowCounter = step2 % 128;
            int parity2 = step2 % 2;
        }

        @Override
        public void onError(InlineAdView inlineAdView, ErrorInfo errorInfo) {
            int step = flowCounter + 115;
            flowIndex = step % 128;
            int parity = step % 2;
            int[] params = new int[4];
            // Reports both the view and the ErrorInfo, in the same order as the callback
            // parameters.
            owner.invokeCallback(this, context,
                    decode(false, params,
                    "")
                    .intern(), inlineAdView, errorInfo);
            if ((delegate != null ? 0 : 2) == 0) {
                int step2 = flowIndex + 15;
                flowCounter = step2 % 128;
                if ((step2 % 2 == 0 ? 1 : 0) != 0) {
                    delegate.onError(inlineAdView, errorInfo);
                } else {
                    delegate.onError(inlineAdView, errorInfo);
                    try {
                        ((InlineListenerWrapper) null).baseHashCode();
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                }
            }
        }

        @Override
        public void onAdRefreshed(InlineAdView inlineAdView) {
            int step = flowIndex + 71;
            flowCounter = step % 128;
            int odd = step % 2 != 0 ? 1 : 0;
            int four = 4;
            if (odd != 1) {
                // When flowIndex + 71 is even, the refresh is reported with the view and then
                // forwarded if a delegate exists.
                owner.invokeCallback(this, this.context,
                        decode(true, new int[4],
                        "")
                        .intern(), inlineAdView);
                if (delegate == null) {
                    return;
                }
            } else {
                String event = decode(false, new int[4],
                        "")
                        .intern();
                Object[] callArgs = new Object[1];
                callArgs[1] = inlineAdView;
                owner.invokeCallback(this, context, event, callArgs);
                if ((delegate == null ? 33 : four) == 33) {
                    return;
                }
            }
            delegate.onAdRefreshed(inlineAdView);
            int step2 = flowCounter + 1;
            flowIndex = step2 % 128;
            if (step2 % 2 == 0) {}
        }

        @Override
        public void onEvent(InlineAdView inlineAdView, String source, String eventId, Map<String, Object> arguments) {
            int step = flowIndex + 97;
            flowCounter = step % 128;
            if ((step % 2 != 0 ? 86 : 93) != 86) {
                // Passes the view, source, eventId and arguments to the report in the same order
                // as the callback parameters, then forwards all four.
                owner.invokeCallback(this, this.context,
                        decode(false, new int[4],
                        "")
                        .intern(), inlineAdView, source, eventId, arguments);
                if (delegate != null) {
                    delegate.onEvent(inlineAdView, source, eventId, arguments);
                }
            } else {
                String event = decode(true, new int[4],
                        "")
                        .intern();
                Object[] callArgs = new Object[2];
                callArgs[1] = inlineAdView;
                callArgs[0] = source;
                callArgs[5] = eventId;
                callArgs[3] = arguments;
                owner.invokeCallback(this, context, event, callArgs);
                if ((delegate != null ? 30 : 74) != 74) {
                    delegate.onEvent(inlineAdView, source, eventId, arguments);
                }
            }
            int step2 = flowCounter + 57;
            flowIndex = step2 % 128;
            int parity2 = step2 % 2;
        }

        @Override
        public final Object getListener() {
            // Returns the delegate given at construction, possibly null.
            int step = flowCounter + 33;
            flowIndex = step % 128;
            int parity = step % 2;
            InlineAdView.InlineAdListener listener = delegate;
            int step2 = flowCounter + 93;
            flowIndex = step2 % 128;
            int parity2 = step2 % 2;
            return listener;
        }

        // Decodes a slice of the table: bit-unpacking, rotation, optional reversal and shift.
        private static String decode(boolean reverse, int[] params, String bits) {
            Object source = bits;
            int index = 0;
            if (bits != null) {
                int step = flowIndex + 31;
                flowCounter = step % 128;
                if ((step % 2 != 0 ? 1 : 0) != 0) {
                    try {
                        // getBytes uses the platform default charset. One flag byte is read per
                        // output char, so bits must give at least length bytes.
                        source = bits.getBytes();
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                    try {
                        int fault = 76 / 0;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                } else {
                    try {
                        source = bits.getBytes();
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }
            }
            byte[] flags = (byte[]) source;
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = encodedChars;
            char[] chars = new char[length];
            System.arraycopy(table, offset, chars, 0, length);
            char[] unpacked;
            if ((flags != null ? 0 : 1) != 1) {
                unpacked = new char[length];
                int i = 0;
                char previous = '\0';
                // The flag test depends on the parity of flowIndex + 111, which the loop body
                // never changes, so one rule holds for the whole string: the extra one goes with
                // flag 0 when it is odd and with flag 1 when it is even.
                while ((i < length ? 0 : 1) == 0) {
                    int loopStep = flowIndex + 111;
                    flowCounter = loopStep % 128;
                    if (loopStep % 2 != 0 ? flags[i] == 0 : flags[i] == 1) {
                        unpacked[i] = (char) ((chars[i] << 1) + 1 - previous);
                    } else {
                        unpacked[i] = (char) ((chars[i] << 1) - previous);
                    }
                    previous = unpacked[i];
                    i++;
                    int loopStep2 = flowIndex + 57;
                    flowCounter = loopStep2 % 128;
                    int loopParity2 = loopStep2 % 2;
                }
            } else {
                unpacked = chars;
            }
            // Left rotation: copy[0..rotation) goes to the end and copy[rotation..length) to the
            // front. Example: with length 5 and rotation 2, abcde becomes cdeab. A rotation above
            // length makes split negative, and arraycopy throws.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(unpacked, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, unpacked, split, rotation);
                System.arraycopy(copy, rotation, unpacked, 0, split);
            }
            char[] result;
            // Reversal reads unpacked from the end, so result[0] is the last unpacked char.
            if ((reverse ? 82 : 78) != 78) {
                result = new char[length];
                for (int i = 0; (i < length ? 1 : 0) == 1; i++) {
                    result[i] = unpacked[length - i - 1];
                }
            } else {
                result = unpacked;
            }
            // index, declared at the top, is only used here as the loop counter, and params[2] is
            // the same value as shift.
            if (shift > 0) {
                for (; index < length; index++) {
                    result[index] -= params[2];
                }
            }
            return new String(result);
        }

        private int baseHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Wraps VASTController.VASTControllerListener. Video completion, close, click and leaving the
     * app are reported through the owner and then forwarded when a delegate is set.
     */
    class VastListenerWrapper implements VASTController.VASTControllerListener, AdEventListener {
        private static int flowCounter;
        private static int flowIndex = 1;
        /**
         * 190 chars. The widest slice read, decode(75, 115, ...), ends at 115 + 75 = 190, which is
         * the table's end.
         */
        private static char[] encodedChars = new char[190];
        /**
         * This class's own key for decode, independent of the outer charKey.
         */
        private static long charKey = -7739837535531182047L;
        private VerizonAdsAdapter owner = VerizonAdsAdapter.this;
        private VASTController.VASTControllerListener delegate;
        private CallContext context;


        VastListenerWrapper(VASTController.VASTControllerListener delegate, CallContext callContext) {
            this.delegate = delegate;
            context = callContext;
        }

        @Override
        public void onVideoComplete() {
            // Reports completion, then forwards it if a delegate exists.
            String event = decode(38, 74, '\u211d').intern();
            owner.invokeCallback(this, context, event);
            if (delegate != null) {
                int step = flowIndex + 45;
                flowCounter = step % 128;
                if ((step % 2 != 0 ? 97 : 89) != 89) {
                    delegate.onVideoComplete();
                    try {
                        ((VastListenerWrapper) null).baseHashCode();
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                } else {
                    delegate.onVideoComplete();
                }
            }
            int step2 = flowIndex + 55;
            flowCounter = step2 % 128;
            if ((step2 % 2 == 0 ? 1 : 0) != 0) {
                return;
            }
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }

        @Override
        public void close() {
            // Close is reported before forwarding, as in the other callbacks.
            owner.invokeCallback(this, context, decode(28, 112, '\0').intern());
            if ((delegate != null ? 1 : 0) == 1) {
                int step = flowCounter + 29;
                flowIndex = step % 128;
                int parity = step % 2;
                delegate.close();
            }
            int step2 = flowCounter + 23;
            flowIndex = step2 % 128;
            if ((step2 % 2 == 0 ? 33 : 34) != 34) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
        }

        @Override
        public void onClicked() {
            int step = flowIndex + 19;
            flowCounter = step % 128;
            int parity = step % 2;
            // Click is reported with no arguments, then forwarded when delegate is set.
            owner.invokeCallback(this, context, decode(32, 0, '\uf71f').intern());
            if ((delegate != null ? 68 : 4) == 68) {
                int step2 = flowIndex + 3;
                flowCounter = step2 % 128;
                int parity2 = step2 % 2;
                delegate.onClicked();
                int step3 = flowCounter + 113;
                flowIndex = step3 % 128;
                int parity3 = step3 % 2;
            }
        }

        @Override
        public void onAdLeftApplication() {
            int step = flowIndex + 105;
            flowCounter = step % 128;
            int parity = step % 2;
            // The parity of flowIndex + 105 picks both the decoded name (slice 32 with length 42,
            // or slice 115 with length 75) and whether an extra one-slot null array is reported.
            // In both branches the delegate is then called when it is set.
            if ((parity != 0 ? 1 : 0) != 1) {
                owner.invokeCallback(this, context, decode(42, 32, '\0').intern());
                if ((delegate == null ? 1 : 0) != 1) {
                    delegate.onAdLeftApplication();
                }
            } else {
                owner.invokeCallback(this, context, decode(75, 115, '\0').intern(), new Object[1]);
                if ((delegate != null ? 43 : 16) != 16) {
                    delegate.onAdLeftApplication();
                }
            }
            int step2 = flowIndex + 81;
            flowCounter = step2 % 128;
            int parity2 = step2 % 2;
        }

        @Override
        public final Object getListener() {
            // Returns the wrapped VAST listener, possibly null.
            int step = flowIndex + 77;
            flowCounter = step % 128;
            int parity = step % 2;
            VASTController.VASTControllerListener listener = delegate;
            int step2 = flowCounter + 71;
            flowIndex = step2 % 128;
            int parity2 = step2 % 2;
            return listener;
        }

        // Decodes a string from this wrapper's character table.
        private static String decode(int length, int offset, char mask) {
            // Same scheme as the outer decode, but over this class's own 190-char table and key.
            int step = flowIndex + 39;
            flowCounter = step % 128;
            if (step % 2 != 0) {}
            char[] chars = new char[length];
            int step2 = flowIndex + 9;
            flowCounter = step2 % 128;
            int parity2 = step2 % 2;
            for (int i = 0; (i < length ? 1 : 0) != 0; i++) {
                chars[i] = (char) (int) (encodedChars[offset + i] ^ i * charKey ^ mask);
            }
            return new String(chars);
        }

        private int baseHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Wraps InterstitialAdAdapter.InterstitialAdAdapterListener. Errors, shown, closed, clicks,
     * leaving the app and generic events are reported through the owner and then forwarded when a
     * delegate is set.
     */
    class InterstitialAdapterWrapper implements InterstitialAdAdapter.InterstitialAdAdapterListener, AdEventListener {
        private static int flowCounter;
        private static int flowIndex = 1;
        private static short[] encodedShorts;
        /**
         * Added to each call's length argument. In every call shown here this gives a positive
         * count, so the branch that reads the count from the table is not taken.
         */
        private static int lengthBias = 40;
        private static byte[] encodedBytes = new byte[232];
        /**
         * Each call's offset cancels with indexBias to a small table position; for onError,
         * 905852157 + -905852157 gives 0.
         */
        private static int indexBias = -905852157;
        /**
         * Added to firstChar to give the first char of each decoded string.
         */
        private static int charBias = 1869385723;
        private VerizonAdsAdapter owner = VerizonAdsAdapter.this;
        private InterstitialAdAdapter.InterstitialAdAdapterListener delegate;
        private CallContext context;


        InterstitialAdapterWrapper(InterstitialAdAdapter.InterstitialAdAdapterListener delegate, CallContext callContext) {
            this.delegate = delegate;
            context = callContext;
        }

        @Override
        public void onError(ErrorInfo errorInfo) {
            int step = flowCounter + 29;
            flowIndex = step % 128;
            int marker = step % 2 == 0 ? 17 : 94;
            if (marker != 17) {
                // When flowCounter + 29 is odd, the error is reported with its ErrorInfo, and the
                // method returns before forwarding if no delegate is set.
                owner.invokeCallback(this, this.context, decode((byte) -72, -1869385650, (short) 0, -3, 905852157).intern(), errorInfo);
                if ((delegate == null ? 0 : 1) == 0) {
                    return;
                }
            } else {
                String event = decode((byte) 90, -1869385650, (short) 1, 92, 905852157).intern();
                Object[] callArgs = new Object[0];
                callArgs[0] = errorInfo;
                owner.invokeCallback(this, context, event, callArgs);
                if (delegate == null) {
                    return;
                }
            }
            int step2 = flowCounter + 61;
            flowIndex = step2 % 128;
            int parity2 = step2 % 2;
            delegate.onError(errorInfo);
            int step3 = flowIndex + 99;
            flowCounter = step3 % 128;
            int parity3 = step3 % 2;
        }

        @Override
        public void onShown() {
            // Shown is reported first and then forwarded; its name comes from table positions 71
            // down to 36.
            owner.invokeCallback(this, context, decode((byte) 57, -1869385650, (short) 0, -3, 905852193).intern());
            if (delegate != null) {
                int step = flowCounter + 43;
                flowIndex = step % 128;
                if ((step % 2 == 0 ? 47 : 93) != 93) {
                    delegate.onShown();
                    try {
                        int fault = 44 / 0;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                } else {
                    delegate.onShown();
                }
            }
            int step2 = flowIndex + 73;
            flowCounter = step2 % 128;
            if ((step2 % 2 == 0 ? 1 : 0) != 1) {
                try {
                    ((InterstitialAdapterWrapper) null).baseHashCode();
                    return;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
        }

        @Override
        public void onClosed() {
            // Closed is reported and then forwarded when a delegate exists; its name comes from
            // positions 108 down to 72.
            owner.invokeCallback(this, context, decode((byte) 27, -1869385650, (short) 0, -2, 905852229).intern());
            if ((delegate != null ? 0 : 1) == 0) {
                int step = flowIndex + 11;
                flowCounter = step % 128;
                int parity = step % 2;
                delegate.onClosed();
                int step2 = flowCounter + 47;
                flowIndex = step2 % 128;
                if (step2 % 2 == 0) {}
            }
            int step3 = flowIndex + 77;
            flowCounter = step3 % 128;
            if ((step3 % 2 != 0 ? 57 : 37) != 37) {
                try {
                    ((InterstitialAdapterWrapper) null).baseHashCode();
                    return;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
        }

        @Override
        public void onClicked() {
            int step = flowCounter + 11;
            flowIndex = step % 128;
            int parity = step % 2;
            // Both branches report a click with no arguments and differ only in the flags passed
            // to decode; the delegate is called afterwards when present.
            if (parity == 0) {
                owner.invokeCallback(this, context, decode((byte) 70, -1869385650, (short) 1, -1, 905852266).intern());
                if ((delegate == null ? 1 : 0) == 1) {
                    return;
                }
            } else {
                owner.invokeCallback(this, context, decode((byte) 80, -1869385650, (short) 0, -1, 905852266).intern());
                if ((delegate != null ? 76 : 97) == 97) {
                    return;
                }
            }
            delegate.onClicked();
            int step2 = flowCounter + 25;
            flowIndex = step2 % 128;
            int parity2 = step2 % 2;
        }

        @Override
        public void onAdLeftApplication() {
            // Leaving the app is reported, then forwarded when a delegate is set; its name uses
            // positions 194 down to 147.
            owner.invokeCallback(this, context, decode((byte) 75, -1869385650, (short) 0, 9, 905852304).intern());
            if ((delegate != null ? 0 : 1) != 1) {
                int step = flowCounter + 33;
                flowIndex = step % 128;
                if ((step % 2 == 0 ? 39 : 2) != 39) {
                    delegate.onAdLeftApplication();
                } else {
                    delegate.onAdLeftApplication();
                    try {
                        int fault = 80 / 0;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                }
            }
            int step2 = flowCounter + 51;
            flowIndex = step2 % 128;
            int parity2 = step2 % 2;
        }

        @Override
        public void onEvent(String source, String eventId, Map<String, Object> arguments) {
            int step = flowIndex + 15;
            flowCounter = step % 128;
            int parity = step % 2;
            // Reports source, eventId and arguments in callback order, then forwards the same
            // three values.
            owner.invokeCallback(this, context, decode((byte) -85, -1869385650, (short) 0, -3, 905852352).intern(), source, eventId, arguments);
            if ((delegate != null ? 0 : 1) == 0) {
                int step2 = flowIndex + 93;
                flowCounter = step2 % 128;
                int parity2 = step2 % 2;
                delegate.onEvent(source, eventId, arguments);
            }
        }

        @Override
        public final Object getListener() {
            // Returns the wrapped adapter listener given at construction.
            int step = flowIndex + 117;
            flowCounter = step % 128;
            int parity = step % 2;
            InterstitialAdAdapter.InterstitialAdAdapterListener listener = delegate;
            int step2 = flowIndex + 19;
            flowCounter = step2 % 128;
            int parity2 = step2 % 2;
            return listener;
        }

        // Rebuilds a string as running character deltas read backwards from the byte or short table.
        private static String decode(byte mask, int firstChar, short shift, int length, int offset) {
            StringBuilder builder = new StringBuilder();
            int count = length + lengthBias;
            int fromTable;
            if (count == -1) {
                fromTable = 1;
            } else {
                fromTable = 0;
            }
            if (fromTable != 0) {
                byte[] bytes = encodedBytes;
                if (bytes != null) {
                    count = (byte) (bytes[indexBias + offset] + lengthBias);
                } else {
                    count = (short) (encodedShorts[indexBias + offset] + lengthBias);
                }
            }
            if ((count > 0 ? 92 : 73) == 92) {
                int base = offset + count - 2 + indexBias;
                int extra;
                if ((fromTable != 0 ? 0 : 1) != 1) {
                    int step = flowCounter + 87;
                    flowIndex = step % 128;
                    if (step % 2 != 0) {
                        extra = 1;
                    } else {
                        extra = 0;
                    }
                } else {
                    extra = 0;
                }
                int position = base + extra;
                char current = (char) (firstChar + charBias);
                builder.append(current);
                for (int i = 1; (i < count ? 0 : 1) != 1; i++) {
                    byte[] bytes = encodedBytes;
                    int nextPosition;
                    if (bytes != null) {
                        int loopStep = flowIndex + 5;
                        flowCounter = loopStep % 128;
                        if (loopStep % 2 != 0) {
                            nextPosition = position + 62;
                            current <<= (byte) (bytes[position] + shift) | mask;
                        } else {
                            nextPosition = position - 1;
                            // mask is a byte, so the XOR uses its sign-extended int value, and the
                            // char sum wraps modulo 65536.
                            current += (byte) (bytes[position] + shift) ^ mask;
                        }
                    } else {
                        short[] shorts = encodedShorts;
                        nextPosition = position - 1;
                        current += (short) (shorts[position] + shift) ^ mask;
                        int loopStep = flowIndex + 51;
                        flowCounter = loopStep % 128;
                        if (loopStep % 2 != 0) {}
                    }
                    position = nextPosition;
                    builder.append(current);
                }
            }
            return builder.toString();
        }

        private int baseHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Wraps InterstitialAd.InterstitialAdListener. Its callbacks report the event with the
     * InterstitialAd, plus the error or event details where present, and then forward to the
     * delegate when one is set.
     */
    class InterstitialListenerWrapper implements InterstitialAd.InterstitialAdListener, AdEventListener {
        private static int flowIndex = 1;
        private static int flowCounter;
        /**
         * Key used both by StringCipher.decode and by this class's header mixing.
         */
        private static long charKey = 6441410290771614078L;
        private VerizonAdsAdapter owner = VerizonAdsAdapter.this;
        private InterstitialAd.InterstitialAdListener delegate;
        private CallContext context;


        InterstitialListenerWrapper(InterstitialAd.InterstitialAdListener delegate, CallContext callContext) {
            this.delegate = delegate;
            context = callContext;
        }

        @Override
        public void onError(InterstitialAd interstitialAd, ErrorInfo errorInfo) {
            // Reports the ad and the ErrorInfo in callback order before forwarding both.
            owner.invokeCallback(this, context,
                    decode("\0\0\0\0")
                    .intern(), interstitialAd, errorInfo);
            if ((delegate != null ? 47 : 81) != 81) {
                int step = flowCounter + 81;
                flowIndex = step % 128;
                if ((step % 2 == 0 ? 40 : 99) != 40) {
                    delegate.onError(interstitialAd, errorInfo);
                } else {
                    delegate.onError(interstitialAd, errorInfo);
                    try {
                        ((InterstitialListenerWrapper) null).baseHashCode();
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                }
            }
            int step2 = flowIndex + 9;
            flowCounter = step2 % 128;
            int parity2 = step2 % 2;
        }

        @Override
        public void onShown(InterstitialAd interstitialAd) {
            int step = flowCounter + 77;
            flowIndex = step % 128;
            int parity = step % 2;
            // Shown is reported with the ad, and then forwarded to the delegate only when it is
            // non-null.
            owner.invokeCallback(this, context,
                    decode("\0\0\0\0")
                    .intern(), interstitialAd);
            if ((delegate != null ? 47 : 33) == 47) {
                delegate.onShown(interstitialAd);
            }
            int step2 = flowIndex + 45;
            flowCounter = step2 % 128;
            int parity2 = step2 % 2;
        }

        @Override
        public void onClosed(InterstitialAd interstitialAd) {
            int step = flowIndex + 75;
            flowCounter = step % 128;
            int parity = step % 2;
            // Closed is reported with the ad and then forwarded when a delegate is set.
            owner.invokeCallback(this, context,
                    decode("\0\0\0\0")
                    .intern(), interstitialAd);
            if ((delegate != null ? 0 : 1) != 1) {
                int step2 = flowIndex + 83;
                flowCounter = step2 % 128;
                if ((step2 % 2 != 0 ? 90 : 59) != 59) {
                    delegate.onClosed(interstitialAd);
                    try {
                        int fault = 88 / 0;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                } else {
                    delegate.onClosed(interstitialAd);
                }
            }
        }

        @Override
        public void onClicked(InterstitialAd interstitialAd) {
            int step = flowCounter + 81;
            flowIndex = step % 128;
            int parity = step % 2;
            if ((parity == 0 ? 1 : 0) != 0) {
                String event = decode("\0\0\0\0")
                        .intern();
                Object[] callArgs = new Object[0];
                callArgs[0] = interstitialAd;
                owner.invokeCallback(this, context, event, callArgs);
                if ((delegate == null ? 1 : 0) == 1) {
                    return;
                }
            } else {
                // When flowCounter + 81 is odd, the ad is passed straight to the report and
                // forwarded afterwards.
                owner.invokeCallback(this, context,
                        decode("\0\0\0\0")
                        .intern(), interstitialAd);
                if (delegate == null) {
                    return;
                }
            }
            delegate.onClicked(interstitialAd);
            int step2 = flowCounter + 113;
            flowIndex = step2 % 128;
            int parity2 = step2 % 2;
        }

        @Override
        public void onAdLeftApplication(InterstitialAd interstitialAd) {
            int step = flowIndex + 41;
            flowCounter = step % 128;
            int parity = step % 2;
            // Leaving the app is reported with the ad, then forwarded when delegate is set.
            owner.invokeCallback(this, context,
                    decode("\0\0\0\0")
                    .intern(), interstitialAd);
            if ((delegate != null ? 1 : 0) == 1) {
                int step2 = flowCounter + 39;
                flowIndex = step2 % 128;
                if ((step2 % 2 == 0 ? 37 : 89) != 37) {
                    delegate.onAdLeftApplication(interstitialAd);
                } else {
                    delegate.onAdLeftApplication(interstitialAd);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                }
            }
            int step3 = flowCounter + 41;
            flowIndex = step3 % 128;
            int parity3 = step3 % 2;
        }

        @Override
        public void onEvent(InterstitialAd interstitialAd, String source, String eventId, Map<String, Object> arguments) {
            int step = flowIndex + 97;
            flowCounter = step % 128;
            int parity = step % 2;
            // Reports the ad, source, eventId and arguments in parameter order, then forwards the
            // same four values.
            owner.invokeCallback(this, context,
                    decode("\0\0\0\0")
                    .intern(), interstitialAd, source, eventId, arguments);
            if ((delegate != null ? 49 : 99) != 99) {
                int step2 = flowCounter + 11;
                flowIndex = step2 % 128;
                if ((step2 % 2 == 0 ? 70 : 93) != 70) {
                    delegate.onEvent(interstitialAd, source, eventId, arguments);
                } else {
                    delegate.onEvent(interstitialAd, source, eventId, arguments);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                }
            }
        }

        @Override
        public final Object getListener() {
            // Returns the wrapped interstitial listener, possibly null.
            int step = flowCounter + 67;
            flowIndex = step % 128;
            int parity = step % 2;
            InterstitialAd.InterstitialAdListener listener = delegate;
            int step2 = flowCounter + 5;
            flowIndex = step2 % 128;
            if ((step2 % 2 == 0 ? 42 : 70) != 42) {
                return listener;
            }
            try {
                ((InterstitialListenerWrapper) null).baseHashCode();
                return listener;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }

        // Decodes a string after a four-character header mixed with the key.
        private static String decode(String encoded) {
            // StringCipher.decode with the key produces the working chars. Chars 0 to 3 act as a
            // header, and each later char i is XORed with chars[i % 4] and with the low 16 bits of
            // (i - 4) * charKey. The loop starts at 4 and never writes the header, so every header
            // read sees the StringCipher output. The result drops the header, so fewer than 4
            // chars make the String constructor throw. Example: 7 chars give a 3-char string from
            // positions 4 to 6.
            char[] input = (char[]) ((encoded != null ? 3 : 68) != 68 ? encoded.toCharArray() : encoded);
            char[] chars = StringCipher.decode(charKey, input);
            for (int i = 4; (i < chars.length ? 1 : 0) == 1; i++) {
                int loopStep = flowIndex + 9;
                flowCounter = loopStep % 128;
                int loopParity = loopStep % 2;
                chars[i] = (char) (int) (chars[i] ^ chars[i % 4] ^ (i - 4) * charKey);
            }
            String result = new String(chars, 4, chars.length - 4);
            int step = flowCounter + 61;
            flowIndex = step % 128;
            int parity = step % 2;
            return result;
        }

        private int baseHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Calls Object.hashCode through super, bypassing any override in this adapter or in JsBridge.
     */
    private int baseHashCode() {
        return super.hashCode();
    }
}
