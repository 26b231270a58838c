/*
 * Bridges a script layer to the HyprMX ad SDK. JsBridge subclasses turn names sent over the bridge
 * into SDK classes and expose named handlers that read fields or call getters on SDK objects.
 * findClassByName matches a name by hash and then by equality, and each subclass tries its own
 * table before falling back to the base table. createHandlerMap likewise starts from the base map
 * and adds entries. Inner listener classes wrap SDK listeners, report each event to the owning
 * adapter through invokeCallback and then forward it to the wrapped listener. Every name and key
 * is rebuilt at run time from static tables by small per-class decode routines.
 */
package com.dralatec.traceback.ads;

import android.graphics.Bitmap;
import android.webkit.WebView;

import com.hyprmx.android.BuildConfig;
import com.hyprmx.android.sdk.HyprMXHelper;
import com.hyprmx.android.sdk.activity.HyprMXBaseViewController;
import com.hyprmx.android.sdk.activity.HyprMXMraidViewController;
import com.hyprmx.android.sdk.activity.HyprMXNoOffersActivity;
import com.hyprmx.android.sdk.activity.HyprMXOfferViewerActivity;
import com.hyprmx.android.sdk.activity.HyprMXOfferWebViewController;
import com.hyprmx.android.sdk.activity.HyprMXRequiredInformationActivity;
import com.hyprmx.android.sdk.activity.HyprMXVastViewController;
import com.hyprmx.android.sdk.activity.HyprMXWebTrafficViewController;
import com.hyprmx.android.sdk.activity.HyprMXWebView;
import com.hyprmx.android.sdk.activity.HyprMXWebViewClient;
import com.hyprmx.android.sdk.activity.OfferViewerHandler;
import com.hyprmx.android.sdk.api.data.Ad;
import com.hyprmx.android.sdk.api.data.Offer;
import com.hyprmx.android.sdk.api.data.OfferCacheEntity;
import com.hyprmx.android.sdk.api.data.WebTrafficObject;
import com.hyprmx.android.sdk.core.DependencyHolder;
import com.hyprmx.android.sdk.core.HyprMX;
import com.hyprmx.android.sdk.core.HyprMXController;
import com.hyprmx.android.sdk.graphics.HyprMXLearnMoreController;
import com.hyprmx.android.sdk.graphics.HyprMXSkipController;
import com.hyprmx.android.sdk.graphics.HyprMXWebViewWithClosableNavBar;
import com.hyprmx.android.sdk.model.PreloadedVastData;
import com.hyprmx.android.sdk.placement.PlacementController;
import com.hyprmx.android.sdk.placement.PlacementType;
import com.hyprmx.android.sdk.utility.HyprMXProperties;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Abstract base for the two concrete variants, ControllerBased and HelperBased, which are built
 * from the same agent root and agent and extend both lookup tables of this class.
 */
public abstract class HyprMxAdapter extends JsBridge {
    /**
     * Shared counters rewritten by most methods here. Each write is a sum taken modulo 128, so
     * from the starting values 0 and 1 both stay within 0 to 127, and their parity picks between
     * branches in several methods.
     */
    static int stateA = 0;
    static int stateB = 1;
    /**
     * Character table that decode reads through an offset and a length; every name used in the
     * base class comes from a slice of it.
     */
    private static char[] encodedChars;
    /**
     * Multiplier mixed into each decoded character together with that character's position.
     */
    private static long charKey;

    static {
        // Fills the 991-character table through a char view of a byte array twice that size,
        // because each char takes two bytes of the buffer.
        try {
            char[] chars = new char[991];
            ByteBuffer.wrap(new byte[2 * 991]).asCharBuffer().get(chars, 0, 991);
            encodedChars = chars;
            charKey = 2906030806418572775L;
        } catch (Throwable thrown) {
            // Any throwable from setup leaves the initializer through rethrow without being
            // wrapped in ExceptionInInitializerError's cause chain by hand.
            throw rethrow(thrown);
        }
    }

    /**
     * Package-private, so adapters are constructed through the public nested variants; both
     * arguments go straight to JsBridge.
     */
    HyprMxAdapter(String agentRoot, IAgent agent) {
        super(agentRoot, agent);
    }

    @Override
    public final String getName() {
        // The parity of this step picks which of two decoded field names the reflective read below
        // uses.
        int step = stateA + 79;
        stateB = step % 128;
        boolean even = step % 2 == 0;
        try {
            // Reads a static String field of the SDK BuildConfig by reflection; get(null) is
            // enough because the field is static, and a missing field or a non-String value throws
            // into the catch below.
            return (String) (!even ? BuildConfig.class.getDeclaredField(decode(12, 0, '\u963e').intern())
                    : BuildConfig.class.getDeclaredField(decode(103, 0, '\u963e').intern())).get(null);
        } catch (Exception e) {
            // reflection failed, ask the agent for the field instead
            try {
                // Uses a different table slice and key than the reflective path, and a second
                // failure ends in null rather than an exception reaching the caller.
                return getAgent().getFirstString(BuildConfig.class, decode(12, 12, '\u1826').intern());
            } catch (Exception e2) {
                return null;
            }
        }
    }

    /**
     * Resolves a bridge-supplied class name in two passes: the hash switch narrows the candidates
     * and the equals test rules out hash collisions, leaving i at a table index or -1, and the
     * second switch turns that index into a Class. Unknown names give null, which is what the
     * subclasses get when they fall back to this method.
     */
    @Override
    Class findClassByName(String className) {
        // A null className throws NullPointerException here, before any table is consulted.
        int hashCode = className.hashCode();
        int i = 0;
        switch (hashCode) {
            case -2115661176:
                // Each case compares against a name decoded from the shared table; decode(30, 438,
                // ...) reads the 30 slots starting at 438.
                if (className.equals(decode(30, 438, '\0').intern())) {
                    i = 11;
                    break;
                }
                // A hash match whose text differs is handled exactly like an unknown name.
                i = -1;
                break;
            case -2082076211:
                if (className.equals(decode(28, 720, '\0').intern())) {
                    i = 24;
                    break;
                }
                i = -1;
                break;
            case -1983556162:
                if (className.equals(decode(28, 748, '\0').intern())) {
                    int step = stateB + 117;
                    stateA = step % 128;
                    i = step % 2 != 0 ? 110 : 25;
                    break;
                }
                i = -1;
                break;
            case -1783324338:
                if (className.equals(decode(54, 156, '\0').intern())) {
                    int step = stateB + 75;
                    stateA = step % 128;
                    i = 4;
                    break;
                }
                i = -1;
                break;
            case -1711062568:
                if (className.equals(decode(31, 40, '\0').intern())) {
                    i = 1;
                    break;
                }
                i = -1;
                break;
            case -1632261541:
                if (className.equals(decode(13, 591, '\ua78d').intern())) {
                    i = 18;
                    break;
                }
                i = -1;
                break;
            case -1625751435:
                if (className.equals(decode(65, 325, '\u38a0').intern())) {
                    i = 8;
                    break;
                }
                i = -1;
                break;
            case -1531986516:
                if (className.equals(decode(29, 776, '\uc7a5').intern())) {
                    int step = stateB + 41;
                    stateA = step % 128;
                    i = 26;
                    break;
                }
                i = -1;
                break;
            case -1429076201:
                if (className.equals(decode(28, 563, '\u8729').intern())) {
                    int step = stateA + 47;
                    stateB = step % 128;
                    i = 17;
                    break;
                }
                i = -1;
                break;
            case -1345825871:
                // The only match that leaves i at its initial 0, which selects HyprMXProperties in
                // the second switch.
                if (className.equals(decode(16, 24, '\0').intern())) {
                    break;
                }
                i = -1;
                break;
            case -1289932600:
                if (className.equals(decode(16, 484, '\ud0e2').intern())) {
                    int step = stateA + 73;
                    stateB = step % 128;
                    i = 13;
                    break;
                }
                i = -1;
                break;
            case -1102538544:
                if (className.equals(decode(26, 674, '\u9cd4').intern())) {
                    i = 22;
                    break;
                }
                i = -1;
                break;
            case -1056910325:
                if (className.equals(decode(63, 71, '\0').intern())) {
                    i = 2;
                    break;
                }
                i = -1;
                break;
            case -793729563:
                if (className.equals(decode(22, 134, '\0').intern())) {
                    i = 3;
                    break;
                }
                i = -1;
                break;
            case -684201479:
                if (className.equals(decode(20, 700, '\ucc88').intern())) {
                    i = 23;
                    break;
                }
                i = -1;
                break;
            case -411143178:
                if (className.equals(decode(57, 235, '\u8a50').intern())) {
                    i = 6;
                    break;
                }
                i = -1;
                break;
            case -58290677:
                if (className.equals(decode(24, 414, '\0').intern())) {
                    i = 10;
                    break;
                }
                i = -1;
                break;
            case -48720897:
                if (className.equals(decode(25, 210, '\0').intern())) {
                    int step = stateA + 53;
                    stateB = step % 128;
                    i = 5;
                    break;
                }
                i = -1;
                break;
            case 9755866:
                if (className.equals(decode(27, 623, '\ue08c').intern())) {
                    i = 20;
                    break;
                }
                i = -1;
                break;
            case 748493318:
                if (className.equals(decode(19, 604, '\0').intern())) {
                    int step = stateB + 77;
                    stateA = step % 128;
                    i = 19;
                    break;
                }
                i = -1;
                break;
            case 902272186:
                if (className.equals(decode(25, 538, '\0').intern())) {
                    i = 16;
                    break;
                }
                i = -1;
                break;
            case 1056638846:
                if (className.equals(decode(33, 292, '\u62ef').intern())) {
                    i = 7;
                    break;
                }
                i = -1;
                break;
            case 1527993897:
                if (className.equals(decode(16, 468, '\uc9ec').intern())) {
                    i = 12;
                    break;
                }
                i = -1;
                break;
            case 1564846544:
                if (className.equals(decode(24, 390, '\u33c4').intern())) {
                    i = 9;
                    break;
                }
                i = -1;
                break;
            case 1575934042:
                if (className.equals(decode(24, 650, '\u01e6').intern())) {
                    i = 21;
                    break;
                }
                i = -1;
                break;
            case 1663517499:
                if (className.equals(decode(30, 805, '\ucaaf').intern())) {
                    i = 27;
                    break;
                }
                i = -1;
                break;
            case 1775126662:
                if (className.equals(decode(13, 500, '\ub306').intern())) {
                    i = 14;
                    break;
                }
                i = -1;
                break;
            case 1872662391:
                if (className.equals(decode(25, 513, '\u0e73').intern())) {
                    i = 15;
                    break;
                }
                i = -1;
                break;
            default:
                i = -1;
                break;
        }
        // Several pairs of indices share a class, so two distinct names can resolve to the same
        // type; for example indices 1 and 2 both give the web view with a closable nav bar.
        switch (i) {
            case 0: {
                int step = stateB + 17;
                stateA = step % 128;
                if (step % 2 != 0) {
                    // dereferences null on this branch
                    ((HyprMxAdapter) null).superHashCode();
                }
                return HyprMXProperties.class;
            }
            case 1:
            case 2:
                return HyprMXWebViewWithClosableNavBar.class;
            case 3:
            case 4:
                return HyprMXNoOffersActivity.class;
            case 5:
            case 6:
                return HyprMXOfferViewerActivity.class;
            case 7:
            case 8:
                return HyprMXRequiredInformationActivity.class;
            case 9:
                // Indices 9 to 11 and 16 to 17 cover the SDK's view controllers, 12 to 14 its
                // cached offer and web traffic data types.
                return HyprMXBaseViewController.class;
            case 10:
                return HyprMXVastViewController.class;
            case 11:
                return HyprMXWebTrafficViewController.class;
            case 12:
                return OfferCacheEntity.class;
            case 13:
                return WebTrafficObject.class;
            case 14:
                return WebTrafficObject.WebTrafficURL.class;
            case 15:
                return HyprMXLearnMoreController.class;
            case 16:
                return HyprMXMraidViewController.class;
            case 17:
                return HyprMXOfferWebViewController.class;
            case 18:
                return HyprMXWebView.class;
            case 19:
                return HyprMXWebViewClient.class;
            case 20:
                return HyprMXWebViewClient.HyprMXWebViewClientListener.class;
            case 21:
                return OfferViewerHandler.class;
            case 22:
                return OfferViewerHandler.OfferViewerHandlerListener.class;
            case 23:
                return HyprMXSkipController.class;
            case 24:
                return HyprMXSkipController.Listener.class;
            case 25:
                // Indices 25 to 27 resolve to this adapter's own wrapper listener classes rather
                // than to SDK types.
                return OfferViewerListener.class;
            case 26:
                return WebClientListener.class;
            case 27:
                return SkipListener.class;
            // Reached for -1 and for any index that has no case of its own.
            default:
                return null;
        }
    }

    @Override
    Map<String, JsBridge.Handler> createHandlerMap() {
        // A fresh map on every call, so a subclass can add to it without touching any other
        // adapter's handlers.
        Map<String, JsBridge.Handler> hashMap = new HashMap<>();
        hashMap.put(decode(23, 835, '\ubd6f').intern(), new JsBridge.Handler() {
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                // Returns the object's urls list itself, not a copy made here.
                return getUrls((WebTrafficObject) args.get(0));
            }
        });
        hashMap.put(decode(28, 858, '\u366b').intern(), new JsBridge.Handler() {
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                return getClickThroughUrl((OfferCacheEntity) args.get(0));
            }
        });
        hashMap.put(decode(34, 886, '\u18d8').intern(), new JsBridge.Handler() {
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                // Wraps the script-supplied SDK listener so its events are reported through this
                // adapter with the given call context and still reach the original.
                return newOfferViewerListener(HyprMxAdapter.this, (OfferViewerHandler.OfferViewerHandlerListener) args.get(0), callContext);
            }
        });
        hashMap.put(decode(35, 920, '\0').intern(), new JsBridge.Handler() {
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                // Same wrapping for web view client events, tied to this handler call's context.
                return newWebClientListener(HyprMxAdapter.this, (HyprMXWebViewClient.HyprMXWebViewClientListener) args.get(0), callContext);
            }
        });
        hashMap.put(decode(36, 955, '\0').intern(), new JsBridge.Handler() {
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                // Same wrapping for skip-controller events.
                return newSkipListener(HyprMxAdapter.this, (HyprMXSkipController.Listener) args.get(0), callContext);
            }
        });
        int step = stateA + 59;
        stateB = step % 128;
        return hashMap;
    }

    /**
     * Reads the public urls field directly; a null object throws NullPointerException.
     */
    private static List getUrls(WebTrafficObject object) {
        int step = stateA + 45;
        stateB = step % 128;
        List urls = object.urls;
        step = stateA + 53;
        stateB = step % 128;
        if (step % 2 != 0) {
            return urls;
        }
        int length = ((Object[]) null).length;
        return urls;
    }

    /**
     * Reads the public clickThroughUrl field of a cached offer entity; a null entity throws
     * NullPointerException.
     */
    private static String getClickThroughUrl(OfferCacheEntity entity) {
        int step = stateA + 105;
        stateB = step % 128;
        String clickThroughUrl = entity.clickThroughUrl;
        if (step % 2 == 0) {
            int quotient = 63 / 0;
        }
        return clickThroughUrl;
    }

    /**
     * Creating the inner class through owner.new binds the wrapper to the given adapter, which the
     * wrapper's owner field then holds for its reports.
     */
    private static OfferViewerListener newOfferViewerListener(HyprMxAdapter owner, OfferViewerHandler.OfferViewerHandlerListener listener, CallContext callContext) {
        OfferViewerListener created = owner.new OfferViewerListener(listener, callContext);
        int step = stateB + 123;
        stateA = step % 128;
        if (step % 2 == 0) {
            return created;
        }
        int length = ((Object[]) null).length;
        return created;
    }

    /**
     * Builds the web client wrapper bound to the given adapter, in the same way as the offer
     * viewer factory.
     */
    private static WebClientListener newWebClientListener(HyprMxAdapter owner, HyprMXWebViewClient.HyprMXWebViewClientListener listener, CallContext callContext) {
        WebClientListener created = owner.new WebClientListener(listener, callContext);
        int step = stateA + 19;
        stateB = step % 128;
        return created;
    }

    /**
     * Builds the skip wrapper bound to the given adapter, in the same way as the other two
     * factories.
     */
    private static SkipListener newSkipListener(HyprMxAdapter owner, HyprMXSkipController.Listener listener, CallContext callContext) {
        SkipListener created = owner.new SkipListener(listener, callContext);
        int step = stateB + 75;
        stateA = step % 128;
        if (step % 2 == 0) {
            return created;
        }
        int length = ((Object[]) null).length;
        return created;
    }

    /**
     * Rebuilds a string of the given length from encodedChars starting at offset. Only slots
     * offset to offset plus length minus one are read, so decode(12, 0, ...) reads slots 0 to 11,
     * and any slice running past 991 throws ArrayIndexOutOfBoundsException.
     */
    private static String decode(int length, int offset, char key) {
        int step = stateA + 63;
        stateB = step % 128;
        char[] chars = new char[length];
        int index = 0;
        while (index < length) {
            step = stateB + 61;
            stateA = step % 128;
            if (step % 2 != 0) {
                chars[index] = (char) (encodedChars[offset >> index] / (index * charKey) % key);
                index += 121;
                continue;
            }
            // index * charKey is a long, so the XOR is done in 64 bits and the char cast keeps
            // only the low 16. key is applied unchanged at every position, while the index term
            // differs from one position to the next.
            chars[index] = (char) (encodedChars[offset + index] ^ index * charKey ^ key);
            index++;
        }
        // Callers intern the result, so equal decoded names share one String instance.
        return new String(chars);
    }

    // lets a checked exception leave the static initializer unchanged
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is thrown as it is while the compiler only
        // sees T; the declared RuntimeException return lets the caller write throw rethrow(...) as
        // a statement.
        throw (T) thrown;
    }

    /**
     * Variant that reaches the SDK through HyprMXController and the DependencyHolder singleton. It
     * adds six class names and seven handlers on top of the base tables, and keeps its own
     * counters and character table.
     */
    public static final class ControllerBased extends HyprMxAdapter {
        /**
         * Counters for this class alone, updated independently of stateA and stateB.
         */
        static int counterB = 1;
        static int counterA;
        /**
         * Own 235-char table and multiplier; the static decode declared below hides the base one,
         * so calls written in this class read from this table.
         */
        private static char[] encodedChars = new char[235];
        private static long charKey = -4164857791449998672L;

        public ControllerBased(String agentRoot, IAgent agent) {
            super(agentRoot, agent);
        }

        /**
         * Resolves six SDK names of its own and passes every other name to the base lookup, so the
         * two tables are searched in that order.
         */
        @Override
        final Class findClassByName(String className) {
            // Unlike the base, a hash match with differing text just leaves index at -1 and ends
            // in the base lookup.
            int index = -1;
            int hashCode = className.hashCode();
            switch (hashCode) {
                case -2118473762:
                    if (className.equals(decode(6, 48, '\u0097').intern())) {
                        int step = counterA + 109;
                        counterB = step % 128;
                        index = step % 2 != 0 ? 4 : 5;
                    }
                    break;
                case -2060981001:
                    if (className.equals(decode(16, 15, '\u5174').intern())) {
                        int step = counterB + 119;
                        counterA = step % 128;
                        index = step % 2 != 0 ? 4 : 2;
                    }
                    break;
                case -352824194:
                    if (className.equals(decode(17, 31, '\0').intern())) {
                        index = 3;
                    }
                    break;
                case 2115:
                    // A two-character name, decoded from slots 13 and 14 of this class's table.
                    if (className.equals(decode(2, 13, '\u7e22').intern())) {
                        index = 1;
                    }
                    break;
                case 99044255:
                    if (className.equals(decode(13, 0, '\0').intern())) {
                        index = 0;
                    }
                    break;
                case 217655834:
                    if (className.equals(decode(16, 54, '\0').intern())) {
                        index = 5;
                    }
                    break;
                default:
                    break;
            }
            switch (index) {
                case 0:
                    return PlacementType.class;
                case 1: {
                    int step = counterB + 25;
                    counterA = step % 128;
                    return Ad.class;
                }
                case 2:
                    return DependencyHolder.class;
                case 3:
                    return PreloadedVastData.class;
                case 4:
                    return HyprMX.class;
                case 5: {
                    int step = counterB + 105;
                    counterA = step % 128;
                    return HyprMXController.class;
                }
                default:
                    // Fallback through the base table, which returns null for names that neither
                    // table knows.
                    return super.findClassByName(className);
            }
        }

        @Override
        final Map<String, JsBridge.Handler> createHandlerMap() {
            // Starts from the base handlers; a key decoded here that equals a base key would
            // replace that handler.
            Map<String, JsBridge.Handler> map = super.createHandlerMap();
            map.put(decode(9, 70, '\udf1f').intern(), new JsBridge.Handler() {
                @Override
                public final Object handle(List<Object> args, CallContext callContext) {
                    // Returns the ad's type string.
                    return getAdType((Ad) args.get(0));
                }
            });
            map.put(decode(20, 79, '\u9c99').intern(), new JsBridge.Handler() {
                @Override
                public final Object handle(List<Object> args, CallContext callContext) {
                    // Takes a plain string rather than an SDK object and returns the matching
                    // PlacementType constant or null.
                    return toPlacementType((String) args.get(0));
                }
            });
            map.put(decode(27, 99, '\0').intern(), new JsBridge.Handler() {
                @Override
                public final Object handle(List<Object> args, CallContext callContext) {
                    // Ignores its arguments and returns the SDK's shared dependency holder.
                    return getDependencyHolder();
                }
            });
            map.put(decode(16, 126, '\0').intern(), new JsBridge.Handler() {
                @Override
                public final Object handle(List<Object> args, CallContext callContext) {
                    // Reads the distributor id from a holder that the script passes back in.
                    return getDistributorId((DependencyHolder) args.get(0));
                }
            });
            map.put(decode(22, 142, '\ufca2').intern(), new JsBridge.Handler() {
                @Override
                public final Object handle(List<Object> args, CallContext callContext) {
                    // Hands out the placement controller of a HyprMXController passed in by the
                    // script.
                    return getPlacementController((HyprMXController) args.get(0));
                }
            });
            map.put(decode(16, 164, '\0').intern(), new JsBridge.Handler() {
                @Override
                public final Object handle(List<Object> args, CallContext callContext) {
                    // Returns the holder's preloaded VAST data object.
                    return getPreloadedData((DependencyHolder) args.get(0));
                }
            });
            map.put(decode(13, 180, '\ud352').intern(), new JsBridge.Handler() {
                @Override
                public final Object handle(List<Object> args, CallContext callContext) {
                    // Returns the parameters JSONObject of the preloaded VAST data.
                    return getParameters((PreloadedVastData) args.get(0));
                }
            });
            int step = counterB + 5;
            counterA = step % 128;
            if (step % 2 == 0) {
                return map;
            }
            int quotient = 12 / 0;
            return map;
        }

        /**
         * Reads the public type field of an Ad; a null ad throws NullPointerException.
         */
        private static String getAdType(Ad ad) {
            int step = counterB + 11;
            counterA = step % 128;
            String type = ad.type;
            step = counterA + 121;
            counterB = step % 128;
            if (step % 2 == 0) {
                int quotient = 62 / 0;
                return type;
            }
            return type;
        }

        /**
         * Converts a name to one of four PlacementType constants by the same hash-then-equals
         * pattern as the class lookup. Names outside the four give null, and a null name throws
         * NullPointerException at hashCode.
         */
        private static Object toPlacementType(String name) {
            int step = counterB + 65;
            counterA = step % 128;
            int index = -1;
            int hashCode = name.hashCode();
            switch (hashCode) {
                case -1617199657:
                    if (name.equals(decode(7, 213, '\0').intern())) {
                        int matched = counterB + 33;
                        counterA = matched % 128;
                        index = 2;
                    }
                    break;
                case -1372958932:
                    if (name.equals(decode(12, 201, '\0').intern())) {
                        index = 1;
                    }
                    break;
                case -65580248:
                    if (name.equals(decode(15, 220, '\0').intern())) {
                        index = 3;
                    }
                    break;
                case 543046670:
                    if (name.equals(decode(8, 193, '\0').intern())) {
                        int matched = counterB + 13;
                        counterA = matched % 128;
                        index = 0;
                    }
                    break;
                default:
                    break;
            }
            switch (index) {
                case 0: {
                    PlacementType type = PlacementType.REWARDED;
                    int matched = counterB + 3;
                    counterA = matched % 128;
                    if (matched % 2 == 0) {
                        return type;
                    }
                    ((ControllerBased) null).superHashCode();
                    return type;
                }
                case 1:
                    return PlacementType.INTERSTITIAL;
                case 2:
                    return PlacementType.INVALID;
                case 3:
                    return PlacementType.NOT_INITIALIZED;
                default:
                    return null;
            }
        }

        /**
         * Returns DependencyHolder.INSTANCE, the SDK's shared holder object.
         */
        private static DependencyHolder getDependencyHolder() {
            int step = counterA + 33;
            counterB = step % 128;
            DependencyHolder holder;
            if (step % 2 == 0) {
                holder = DependencyHolder.INSTANCE;
                int quotient = 84 / 0;
            } else {
                holder = DependencyHolder.INSTANCE;
            }
            step = counterB + 103;
            counterA = step % 128;
            return holder;
        }

        /**
         * Delegates to the holder's getDistributorId and returns its value unchanged.
         */
        private static String getDistributorId(DependencyHolder holder) {
            int step = counterA + 97;
            counterB = step % 128;
            String distributorId = holder.getDistributorId();
            step = counterA + 21;
            counterB = step % 128;
            return distributorId;
        }

        /**
         * Delegates to the controller's getPlacementController and returns its value unchanged.
         */
        private static PlacementController getPlacementController(HyprMXController controller) {
            int step = counterA + 1;
            counterB = step % 128;
            PlacementController placementController = controller.getPlacementController();
            step = counterB + 89;
            counterA = step % 128;
            return placementController;
        }

        /**
         * Delegates to the holder's getPreloadedData and returns its value unchanged.
         */
        private static PreloadedVastData getPreloadedData(DependencyHolder holder) {
            int step = counterB + 57;
            counterA = step % 128;
            PreloadedVastData preloadedData = holder.getPreloadedData();
            step = counterB + 73;
            counterA = step % 128;
            if (step % 2 != 0) {
                ((ControllerBased) null).superHashCode();
                return preloadedData;
            }
            return preloadedData;
        }

        /**
         * Delegates to getParameters on the VAST data and returns the JSONObject unchanged.
         */
        private static JSONObject getParameters(PreloadedVastData data) {
            int step = counterA + 115;
            counterB = step % 128;
            JSONObject parameters = data.getParameters();
            step = counterA + 75;
            counterB = step % 128;
            return parameters;
        }

        /**
         * Same scheme as the base decode, without an alternate branch: each output char is the
         * table entry XOR index times charKey XOR key, over slots offset to offset plus length
         * minus one. The table holds 235 entries, and the largest slice used here, decode(15, 220,
         * ...), ends exactly at slot 234.
         */
        static String decode(int length, int offset, char key) {
            char[] chars = new char[length];
            int step = counterA + 77;
            counterB = step % 128;
            for (int index = 0; index < length; index++) {
                chars[index] = (char) (encodedChars[offset + index] ^ index * charKey ^ key);
            }
            String s = new String(chars);
            step = counterB + 19;
            counterA = step % 128;
            return s;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Variant that reaches the SDK through the HyprMXHelper singleton and Offer objects. It adds
     * two class names and six handlers to the base tables, and decodes its names with a
     * running-sum scheme over a byte table instead of the XOR scheme.
     */
    public static final class HelperBased extends HyprMxAdapter {
        static int counterB = 1;
        static int counterA;
        /**
         * Fallback 16-bit table, read by decode only when encodedBytes is null.
         */
        private static short[] encodedShorts;
        /**
         * Added to every requested length, so a call that passes lengthBase -84 asks for 12
         * characters.
         */
        private static int lengthOffset = 96;
        private static byte[] encodedBytes = new byte[103];
        /**
         * Added to the tableIndex argument before indexing; callers pass values near its negation,
         * so tableIndex 1259228662 lands at table position 0.
         */
        private static int indexOffset = -1259228662;
        /**
         * Added to firstChar to form the first character of each decoded string.
         */
        private static int charOffset = 2055075088;

        public HelperBased(String agentRoot, IAgent agent) {
            super(agentRoot, agent);
        }

        /**
         * Recognises two names of its own, chosen by hash and confirmed by equals, and passes
         * every other name on to the base lookup.
         */
        @Override
        final Class findClassByName(String className) {
            int step = counterA + 105;
            counterB = step % 128;
            int index = -1;
            int hashCode = className.hashCode();
            if (step % 2 == 0) {
                ((HelperBased) null).superHashCode();
            }
            if (hashCode == 1596441900) {
                if (className.equals(decode((byte) 0, -2055075016, (short) 79, -84, 1259228662).intern())) {
                    int matched = counterA + 73;
                    counterB = matched % 128;
                    index = 0;
                }
            } else if (hashCode == 76098108) {
                if (className.equals(decode((byte) 0, -2055075009, (short) -115, -91, 1259228673).intern())) {
                    int matched = counterA + 69;
                    counterB = matched % 128;
                    index = matched % 2 != 0 ? 1 : 0;
                }
            }
            if (index == 0) {
                return HyprMXHelper.class;
            }
            if (index == 1) {
                return Offer.class;
            }
            // Fallback for all names this variant does not know; unknown names end as null there.
            return super.findClassByName(className);
        }

        @Override
        final Map<String, JsBridge.Handler> createHandlerMap() {
            // Starts from the base handlers and adds six entries that expect Offer or HyprMXHelper
            // arguments.
            Map<String, JsBridge.Handler> map = super.createHandlerMap();
            map.put(decode((byte) 0, -2055074985, (short) -63, -84, 1259228677).intern(), new JsBridge.Handler() {
                @Override
                public final Object handle(List<Object> args, CallContext callContext) {
                    // Returns the offer's type field.
                    return getOfferType((Offer) args.get(0));
                }
            });
            map.put(decode((byte) 0, -2055074985, (short) 20, -79, 1259228688).intern(), new JsBridge.Handler() {
                @Override
                public final Object handle(List<Object> args, CallContext callContext) {
                    // The int reward quantity is boxed to Integer when returned as Object.
                    return getRewardQuantity((Offer) args.get(0));
                }
            });
            map.put(decode((byte) 0, -2055074985, (short) 18, -83, 1259228704).intern(), new JsBridge.Handler() {
                @Override
                public final Object handle(List<Object> args, CallContext callContext) {
                    // Returns the offer's reward text.
                    return getRewardText((Offer) args.get(0));
                }
            });
            map.put(decode((byte) 0, -2055074985, (short) 14, -80, 1259228716).intern(), new JsBridge.Handler() {
                @Override
                public final Object handle(List<Object> args, CallContext callContext) {
                    // Reads the distributor id from the helper object passed in.
                    return getDistributorId((HyprMXHelper) args.get(0));
                }
            });
            map.put(decode((byte) 0, -2055074985, (short) -7, -83, 1259228731).intern(), new JsBridge.Handler() {
                @Override
                public final Object handle(List<Object> args, CallContext callContext) {
                    // Reads the property id from the helper object passed in.
                    return getPropertyId((HyprMXHelper) args.get(0));
                }
            });
            map.put(decode((byte) 0, -2055074985, (short) -93, -73, 1259228743).intern(), new JsBridge.Handler() {
                @Override
                public final Object handle(List<Object> args, CallContext callContext) {
                    // Takes no arguments and returns the helper singleton.
                    return getHelper();
                }
            });
            int step = counterA + 101;
            counterB = step % 128;
            if (step % 2 != 0) {
                return map;
            }
            int length = ((Object[]) null).length;
            return map;
        }

        /**
         * Reads the public type field of an Offer; a null offer throws NullPointerException.
         */
        private static String getOfferType(Offer offer) {
            int step = counterB + 109;
            counterA = step % 128;
            String type;
            if (step % 2 == 0) {
                type = offer.type;
            } else {
                type = offer.type;
                ((HelperBased) null).superHashCode();
            }
            return type;
        }

        /**
         * Delegates to the offer's getRewardQuantity.
         */
        private static int getRewardQuantity(Offer offer) {
            int step = counterA + 49;
            counterB = step % 128;
            int rewardQuantity = offer.getRewardQuantity();
            step = counterA + 39;
            counterB = step % 128;
            return rewardQuantity;
        }

        private static String getRewardText(Offer offer) {
            int step = counterB + 21;
            counterA = step % 128;
            String rewardText;
            if (step % 2 == 0) {
                rewardText = offer.getRewardText();
            } else {
                rewardText = offer.getRewardText();
                int quotient = 37 / 0;
            }
            step = counterA + 33;
            counterB = step % 128;
            if (step % 2 != 0) {
                return rewardText;
            }
            ((HelperBased) null).superHashCode();
            return rewardText;
        }

        /**
         * Delegates to the helper's getDistributorId and returns its value.
         */
        private static String getDistributorId(HyprMXHelper helper) {
            int step = counterA + 85;
            counterB = step % 128;
            String distributorId;
            if (step % 2 != 0) {
                distributorId = helper.getDistributorId();
            } else {
                distributorId = helper.getDistributorId();
                int length = ((Object[]) null).length;
            }
            return distributorId;
        }

        /**
         * Delegates to the helper's getPropertyId and returns its value.
         */
        private static String getPropertyId(HyprMXHelper helper) {
            int step = counterB + 81;
            counterA = step % 128;
            String propertyId;
            if (step % 2 != 0) {
                propertyId = helper.getPropertyId();
                ((HelperBased) null).superHashCode();
            } else {
                propertyId = helper.getPropertyId();
            }
            step = counterB + 73;
            counterA = step % 128;
            if (step % 2 != 0) {
                int quotient = 16 / 0;
                return propertyId;
            }
            return propertyId;
        }

        /**
         * Returns HyprMXHelper.getInstance() as the SDK provides it.
         */
        private static HyprMXHelper getHelper() {
            int step = counterB + 3;
            counterA = step % 128;
            HyprMXHelper instance = HyprMXHelper.getInstance();
            step = counterA + 119;
            counterB = step % 128;
            if (step % 2 == 0) {
                int length = ((Object[]) null).length;
                return instance;
            }
            return instance;
        }

        /**
         * Rebuilds a string as a running sum: the first character is firstChar plus charOffset,
         * and each later one is the previous character plus a table entry shifted by delta and
         * combined with mask. The length is lengthBase plus lengthOffset, or is read from the
         * table when that sum is -1; a zero or negative length gives an empty string.
         */
        private static String decode(byte mask, int firstChar, short delta, int lengthBase, int tableIndex) {
            StringBuilder builder = new StringBuilder();
            // For example lengthBase -79 gives 17 characters and -73 gives 23.
            int length = lengthBase + lengthOffset;
            int extra = 0;
            int position = 1;
            boolean fromTable = length == -1;
            if (fromTable) {
                // the length is stored in the table itself
                int step = counterB + 111;
                counterA = step % 128;
                if (encodedBytes == null) {
                    length = (short) (encodedShorts[indexOffset + tableIndex] + lengthOffset);
                } else {
                    length = (byte) (encodedBytes[indexOffset + tableIndex] + lengthOffset);
                }
            }
            if (length > 0) {
                // Last slot of this string's slice: with table position 0 and length 12, start is
                // 10, and the 11 characters after the first read slots 10 down to 0.
                int start = tableIndex + length - 2 + indexOffset;
                if (fromTable) {
                    int step = counterB + 1;
                    counterA = step % 128;
                    step = counterA + 103;
                    counterB = step % 128;
                    // When the length came from the table, its slot sits just before the data, so
                    // the walk starts one slot later and stops before reaching the length slot.
                    extra = 1;
                }
                int index = start + extra;
                // The char cast keeps the low 16 bits of the sum.
                char current = (char) (firstChar + charOffset);
                builder.append(current);
                for (; position < length; position++) {
                    byte[] bytes = encodedBytes;
                    int nextIndex;
                    int value;
                    if (bytes != null) {
                        int step = counterA + 55;
                        counterB = step % 128;
                        if (step % 2 == 0) {
                            nextIndex = index + 28;
                            value = current - ((byte) (bytes[index] / delta) & mask);
                        } else {
                            nextIndex = index - 1;
                            // The byte cast wraps the shifted entry into -128 to 127 before it is
                            // combined, so a step can lower the running character as well as raise
                            // it.
                            short shifted = (byte) (bytes[index] + delta);
                            value = current + (shifted ^ mask);
                        }
                    } else {
                        short[] shorts = encodedShorts;
                        nextIndex = index - 1;
                        // The short table keeps the full 16-bit shifted value instead of wrapping
                        // it to a byte.
                        short shifted = (short) (shorts[index] + delta);
                        value = current + (shifted ^ mask);
                    }
                    // Each character is built from the one before it, so one wrong table entry
                    // changes every character after it.
                    current = (char) value;
                    index = nextIndex;
                    builder.append(current);
                }
            }
            return builder.toString();
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Wraps an SDK skip-controller listener: each skip-offset event is reported to the owning
     * adapter with the stored call context and then passed to the wrapped listener, which may be
     * null.
     */
    class SkipListener implements HyprMXSkipController.Listener, AdEventListener {
        private static int counterB = 1;
        private static int counterA;
        /**
         * Key schedule copied afresh for every decode call.
         */
        private static int[] keySchedule = {};
        /**
         * Captures the enclosing adapter at construction; every report goes through it.
         */
        private HyprMxAdapter owner = HyprMxAdapter.this;
        private CallContext callContext;
        private HyprMXSkipController.Listener skipListener;

        SkipListener(HyprMXSkipController.Listener listener, CallContext callContext) {
            this.skipListener = listener;
            this.callContext = callContext;
        }

        @Override
        public void onSkipOffsetReached() {
            int i = counterB + 19;
            counterA = i % 128;
            if (i % 2 != 0) {
                // Reports the event under a decoded callback name with no further arguments.
                this.owner.invokeCallback(this, this.callContext,
                        decode(new int[]{}, 98).intern());
            } else {
                this.owner.invokeCallback(this, this.callContext,
                        decode(new int[24], 48).intern());
            }
            // With no wrapped listener the event is only reported, not forwarded.
            if (this.skipListener == null) {
                return;
            }
            int i2 = counterB + 89;
            counterA = i2 % 128;
            this.skipListener.onSkipOffsetReached();
            if (i2 % 2 != 0) {
                ((SkipListener) null).superHashCode();
            }
        }

        @Override
        public final Object getListener() {
            // Returns the wrapped SDK listener, so callers can reach the original object behind
            // this wrapper.
            int i = counterA + 97;
            counterB = i % 128;
            HyprMXSkipController.Listener listener = this.skipListener;
            i = counterA + 117;
            counterB = i % 128;
            if (i % 2 != 0) {
                return listener;
            }
            int length = ((Object[]) null).length;
            return listener;
        }

        /**
         * Decodes pairs of ints: each int is split into its high and low 16 bits, giving four
         * chars per pair, which BlockCipher.transform processes before they are copied out. The
         * output holds two chars per int and only the first length of them are returned, so length
         * must not exceed twice data.length; an odd data.length reads past the end at data[next].
         */
        private static String decode(int[] data, int length) {
            int step = counterB + 19;
            counterA = step % 128;
            char[] block = new char[4];
            char[] out = new char[data.length << 1];
            // clone gives transform an array of its own, so keySchedule keeps its contents even if
            // transform writes to its key argument.
            int[] key = keySchedule.clone();
            step = counterA + 69;
            counterB = step % 128;
            for (int index = 0; index < data.length; index += 2) {
                step = counterB + 41;
                counterA = step % 128;
                block[0] = (char) (data[index] >> 16);
                block[1] = (char) data[index];
                int next = index + 1;
                block[2] = (char) (data[next] >> 16);
                block[3] = (char) data[next];
                BlockCipher.transform(block, key, false);
                // The pair starting at int index i fills chars 2i to 2i+3; for i = 2 that is chars
                // 4 to 7.
                int offset = index << 1;
                out[offset] = block[0];
                out[offset + 1] = block[1];
                out[offset + 2] = block[2];
                out[offset + 3] = block[3];
            }
            return new String(out, 0, length);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Wraps an SDK web view client listener. Each of its four callbacks reports the event and its
     * arguments to the owning adapter first, then forwards them to the wrapped listener when there
     * is one.
     */
    class WebClientListener implements HyprMXWebViewClient.HyprMXWebViewClientListener, AdEventListener {
        private static int counterB = 1;
        private static int counterA;
        private static long charKey = 7755341194311952729L;
        private HyprMxAdapter owner = HyprMxAdapter.this;
        private CallContext callContext;
        private HyprMXWebViewClient.HyprMXWebViewClientListener webListener;

        WebClientListener(HyprMXWebViewClient.HyprMXWebViewClientListener listener, CallContext callContext) {
            this.webListener = listener;
            this.callContext = callContext;
        }

        @Override
        public void onWebViewClientPageFinished(WebView webView, String url) {
            // Reporting comes before forwarding, so the adapter's callback already has the event
            // even if the wrapped listener throws afterwards.
            this.owner.invokeCallback(this, this.callContext,
                    decode("\0\0\0\0")
                    .intern(), webView, url);
            if (this.webListener != null) {
                int i = counterA + 71;
                counterB = i % 128;
                this.webListener.onWebViewClientPageFinished(webView, url);
            }
            int i = counterA + 113;
            counterB = i % 128;
        }

        @Override
        public void onWebViewClientReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
            int i = counterA + 5;
            counterB = i % 128;
            // errorCode is boxed so it can travel with the other object arguments of the report.
            this.owner.invokeCallback(this, this.callContext,
                    decode("\0\0\0\0")
                    .intern(), webView, Integer.valueOf(errorCode), description, failingUrl);
            if (this.webListener != null) {
                this.webListener.onWebViewClientReceivedError(webView, errorCode, description, failingUrl);
                int i2 = counterA + 107;
                counterB = i2 % 128;
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            int i = counterA + 59;
            counterB = i % 128;
            this.owner.invokeCallback(this, this.callContext,
                    decode("\0\0\0\0")
                    .intern(), webView, url);
            // Without a wrapped listener the method reports the URL and returns false.
            if (this.webListener != null) {
                int i2 = counterA + 97;
                counterB = i2 % 128;
                if (i2 % 2 != 0) {
                    // The wrapped listener's answer becomes the result, and whatever
                    // invokeCallback returns has no effect on it.
                    return this.webListener.shouldOverrideUrlLoading(webView, url);
                }
                boolean shouldOverride = this.webListener.shouldOverrideUrlLoading(webView, url);
                ((WebClientListener) null).superHashCode();
                return shouldOverride;
            }
            int i2 = counterB + 3;
            counterA = i2 % 128;
            return false;
        }

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap favicon) {
            int i = counterB + 123;
            counterA = i % 128;
            this.owner.invokeCallback(this, this.callContext,
                    decode("\0\0\0\0")
                    .intern(), webView, url, favicon);
            if (this.webListener != null) {
                this.webListener.onPageStarted(webView, url, favicon);
                int i2 = counterA + 123;
                counterB = i2 % 128;
            }
        }

        @Override
        public final Object getListener() {
            // Returns the wrapped web client listener, or null when none was given.
            int i = counterA + 45;
            counterB = i % 128;
            HyprMXWebViewClient.HyprMXWebViewClientListener listener = this.webListener;
            i = counterB + 67;
            counterA = i % 128;
            return listener;
        }

        /**
         * Runs the input through StringCipher.decode with this class's charKey, then unmixes every
         * char from position 4 on. The first four chars only act as a seed and are dropped from
         * the result.
         */
        private static String decode(String s) {
            char[] chars = null;
            if (s != null) {
                int step = counterA + 89;
                counterB = step % 128;
                chars = s.toCharArray();
            }
            char[] out = StringCipher.decode(charKey, chars);
            int index = 4;
            while (index < out.length) {
                // Mixes in one of the four seed chars, cycling by index modulo 4, and (index - 4)
                // times charKey; at index 9 that is out[1] and 5 times charKey.
                out[index] = (char) (out[index] ^ out[index % 4] ^ (index - 4) * charKey);
                index++;
                int step = counterB + 69;
                counterA = step % 128;
            }
            // Returns out.length - 4 characters, starting just after the seed.
            return new String(out, 4, out.length - 4);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Wraps an SDK offer-viewer handler listener. Its single event, a message timeout, is reported
     * to the owning adapter and then forwarded to the wrapped listener if there is one.
     */
    class OfferViewerListener implements OfferViewerHandler.OfferViewerHandlerListener, AdEventListener {
        private static int counterB = 1;
        private static int counterA;
        private static long charKey = -1952462696976115949L;
        private HyprMxAdapter owner = HyprMxAdapter.this;
        private OfferViewerHandler.OfferViewerHandlerListener listener;
        private CallContext callContext;

        OfferViewerListener(OfferViewerHandler.OfferViewerHandlerListener listener, CallContext callContext) {
            this.listener = listener;
            this.callContext = callContext;
        }

        @Override
        public void onHandleMessageTimeOut() {
            int i = counterB + 117;
            counterA = i % 128;
            this.owner.invokeCallback(this, this.callContext,
                    decode("\0")
                    .intern());
            // With no wrapped listener the timeout is only reported.
            if (this.listener != null) {
                int i2 = counterA + 91;
                counterB = i2 % 128;
                this.listener.onHandleMessageTimeOut();
                int i3 = counterA + 11;
                counterB = i3 % 128;
            }
            int i2 = counterA + 51;
            counterB = i2 % 128;
        }

        /**
         * Returns the wrapped offer-viewer listener supplied at construction.
         */
        @Override
        public final Object getListener() {
            int i = counterB + 23;
            counterA = i % 128;
            OfferViewerHandler.OfferViewerHandlerListener result;
            if (i % 2 == 0) {
                result = this.listener;
            } else {
                result = this.listener;
                int quotient = 73 / 0;
            }
            i = counterB + 7;
            counterA = i % 128;
            return result;
        }

        /**
         * Treats the first char as a seed and returns one char fewer than the input. Each output
         * char i-1 is input char i XOR i times the seed XOR charKey, cut to 16 bits. A null input
         * leaves chars null, so chars[0] throws NullPointerException, and an empty string throws
         * at the same place.
         */
        private static String decode(String s) {
            char[] chars = null;
            int step = counterA + 5;
            counterB = step % 128;
            if (step % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            if (s != null) {
                step = counterA + 61;
                counterB = step % 128;
                chars = s.toCharArray();
            }
            // For a 5-char input, out has 4 chars, and input positions 1 to 4 fill out[0] to
            // out[3].
            char first = chars[0];
            char[] out = new char[chars.length - 1];
            step = counterB + 95;
            counterA = step % 128;
            int index = 1;
            while (index < chars.length) {
                step = counterB + 3;
                counterA = step % 128;
                if (step % 2 == 0) {
                    out[index - 1] = (char) (chars[index] ^ index * first ^ charKey);
                    index++;
                    continue;
                }
                out[index >>> 1] = (char) ((chars[index] | index / first) + charKey);
                index += 92;
            }
            return new String(out);
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
