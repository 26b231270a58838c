/*
 * Connects the Tapjoy ad SDK to the agent's bridge. createHandlerMap registers named handlers that
 * wrap a caller's Tapjoy listener or action request in one of seven forwarder inner classes.
 * findClassByName turns class-name strings into Tapjoy or forwarder Class objects, and a set of
 * static accessors read values from placements and web views. On each SDK callback a forwarder
 * first reports the event, with its CallContext and the callback's arguments, through the owning
 * adapter's invokeCallback, and only then calls the wrapped object if one was given. Event and
 * class names are built at run time by decodeString helpers from packed tables. The adapter and
 * each forwarder class keep their own pair of static counters, which most methods read and
 * rewrite.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.tapjoy.TJActionRequest;
import com.tapjoy.TJAdUnit;
import com.tapjoy.TJAdUnitActivity;
import com.tapjoy.TJAdUnitJSBridge;
import com.tapjoy.TJAwardCurrencyListener;
import com.tapjoy.TJContentActivity;
import com.tapjoy.TJCurrency;
import com.tapjoy.TJError;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementData;
import com.tapjoy.TJPlacementListener;
import com.tapjoy.TJPlacementVideoListener;
import com.tapjoy.TJSplitWebView;
import com.tapjoy.TJVideoListener;
import com.tapjoy.TJWebView;
import com.tapjoy.Tapjoy;
import com.tapjoy.mraid.view.ActionHandler;
import com.tapjoy.mraid.view.Browser;
import com.tapjoy.mraid.view.MraidView;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Bridge for the Tapjoy SDK: resolves Tapjoy classes by encoded name and wraps
 * Tapjoy listeners so that each callback is passed to the agent before the original listener.
 */
public final class TapjoyAdapter extends JsBridge {

    /**
     * sIndex and sOffset are the adapter's shared counters. Most methods add an odd constant to
     * one of them, store the result mod 128 in the other, and read its parity, so once written
     * both stay in 0..127. In findClassByName that parity picks the index for several names.
     */
    static int sIndex;
    static int sOffset = 1;
    /**
     * Packed table that decodeString reads. Every name the adapter decodes is a slice of it, so
     * startIdx plus len must never exceed its 927 chars.
     */
    private static char[] sChars;
    /**
     * Multiplied by each char's position in its name and XORed in, so one stored char decodes
     * differently at different positions.
     */
    private static long sMask;

    static {
        try {
            // Two bytes make one char, so 927 chars need a 1854-byte array. asCharBuffer keeps the
            // buffer's default big-endian order, so the first byte of each pair becomes the char's
            // high half.
            char[] buffer = new char[927];
            ByteBuffer.wrap(new byte[2 * 927]).asCharBuffer().get(buffer, 0, 927);
            sChars = buffer;
            // Set in the same try as sChars, so a failure before this point leaves both unset and
            // class initialization fails.
            sMask = 5087637596397579649L;
        } catch (Throwable throwable) {
            // sneakyThrow rethrows the original throwable without wrapping it. Because it escapes
            // a static initializer, the JVM reports any non-Error as ExceptionInInitializerError,
            // and later uses of the class then fail.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The adapter keeps no instance state of its own; name and agent go straight to the JsBridge
     * constructor.
     */
    public TapjoyAdapter(String name, IAgent agent) {
        super(name, agent);
    }

    @Override
    public final String getName() {
        // The name returned is whatever Tapjoy.getVersion reports, so the bridge is labeled by the
        // installed SDK version. The counter steps around the call leave that value untouched.
        int step = sOffset + 73;
        sIndex = step % 128;
        int parity = step % 2;
        String version = Tapjoy.getVersion();
        int nextStep = sOffset + 23;
        sIndex = nextStep % 128;
        if ((nextStep % 2 != 0 ? 36 : 47) != 36) {
            return version;
        }
        try {
            int length = ((Object[]) null).length;
            return version;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    final Map<String, Handler> createHandlerMap() {
        // Keys are interned decoded names. Because this is a HashMap, two keys that decode equal
        // would keep only the handler put later.
        Map<String, Handler> handlerMap = new HashMap<>();
        // The eight TapjoyAdapter$N entries come first. Their start offsets 634, 650, 656, 671 and
        // onward each equal the previous start plus its length (634 + 16 = 650, 650 + 6 = 656), so
        // the handler names lie in adjacent slices of sChars.
        handlerMap.put(decodeString(16, 634, '\ucfcb').intern(), new TapjoyAdapter$3());
        handlerMap.put(decodeString(6, 650, '\u76a4').intern(), new TapjoyAdapter$8());
        handlerMap.put(decodeString(15, 656, '\0').intern(), new TapjoyAdapter$7());
        handlerMap.put(decodeString(7, 671, '\u518e').intern(), new TapjoyAdapter$10());
        handlerMap.put(decodeString(11, 678, '\0').intern(), new TapjoyAdapter$14());
        handlerMap.put(decodeString(16, 689, '\0').intern(), new TapjoyAdapter$15());
        handlerMap.put(decodeString(16, 705, '\u0a16').intern(), new TapjoyAdapter$11());
        handlerMap.put(decodeString(10, 721, '\0').intern(), new TapjoyAdapter$12());
        // The anonymous handlers capture this local and pass it to the static factories. Each
        // factory then calls adapter.new, which binds the new forwarder's owner field to this
        // adapter.
        TapjoyAdapter adapter = this;
        // Each of the seven anonymous handlers reads only args.get(0), casts it to one Tapjoy type
        // and returns a new forwarder. An empty list throws IndexOutOfBoundsException and a wrong
        // type throws ClassCastException. A null element is accepted and yields a forwarder that
        // only reports.
        handlerMap.put(decodeString(27, 731, '\u89db').intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                return TapjoyAdapter.createPlacementForwarder(adapter, (TJPlacementListener) args.get(0), callContext);
            }
        });
        handlerMap.put(decodeString(23, 758, '\u43f4').intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                return TapjoyAdapter.createVideoForwarder(adapter, (TJVideoListener) args.get(0), callContext);
            }
        });
        handlerMap.put(decodeString(31, 781, '\u7711').intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, CallContext callContext) {
                return TapjoyAdapter.createAdUnitWebViewForwarder(adapter,
                        (TJAdUnit.TJAdUnitWebViewListener) args.get(0), callContext);
            }
        });
        handlerMap.put(decodeString(29, 812, '\0').intern(), new Handler() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return TapjoyAdapter.createAdUnitVideoForwarder(adapter,
                        (TJAdUnit.TJAdUnitVideoListener) list.get(0), callContext);
            }
        });
        handlerMap.put(decodeString(32, 841, '\0').intern(), new Handler() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return TapjoyAdapter.createPlacementVideoForwarder(adapter, (TJPlacementVideoListener) list.get(0),
                        callContext);
            }
        });
        handlerMap.put(decodeString(23, 873, '\ubdc9').intern(), new Handler() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return TapjoyAdapter.createActionRequestForwarder(adapter, (TJActionRequest) list.get(0), callContext);
            }
        });
        // This last key starts at 896 and is 31 chars long, so it ends at 927, exactly the length
        // of sChars. Any further name needs a longer table rather than a reused range.
        handlerMap.put(decodeString(31, 896, '\u430f').intern(), new Handler() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return TapjoyAdapter.createAwardCurrencyForwarder(adapter, (TJAwardCurrencyListener) list.get(0),
                        callContext);
            }
        });
        int step = sIndex + 83;
        sOffset = step % 128;
        if ((step % 2 == 0 ? 3 : 55) != 3) {
            return handlerMap;
        }
        try {
            ((TapjoyAdapter) null).superHashCode();
            return handlerMap;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Lookup runs in two stages: the first switch turns the name into a small index, and the
     * second turns that index into a Class. A null className throws NullPointerException at
     * hashCode, and an unknown name returns null.
     */
    @Override
    final Class findClassByName(String className) {
        int zero = 0;
        int index;
        // A match leaves the labeled block with break found, skipping the index = -1 fallback. A
        // plain break, taken when the hash matched but equals failed or when no case matched,
        // reaches that fallback.
        found: {
            // hashCode only narrows the candidates. Each case confirms with equals against the
            // decoded name, so a different string with the same hash falls to -1 instead of
            // returning a wrong class.
            switch (className.hashCode()) {
                case -2068051531:
                    // The conditions built from constant ternaries here and below reduce to plain
                    // equals checks. This one breaks out when equals is false and otherwise sets
                    // index 24, which the second switch maps to PlacementForwarder.
                    if ((className.equals(decodeString(21, 441, '\0').intern()) ? 1 : 0) != 1) {
                        break;
                    }
                    index = 24;
                    break found;
                case -1983375197:
                    if (className.equals(decodeString(15, 403, '\u9b61').intern())) {
                        index = 22;
                        break found;
                    }
                    break;
                case -1982331486:
                    if (className.equals(decodeString(25, 518, '\u93a5').intern())) {
                        index = 28;
                        break found;
                    }
                    break;
                case -1687314074:
                    if (className.equals(decodeString(29, 158, '\0').intern())) {
                        index = 8;
                        break found;
                    }
                    break;
                case -1640254126:
                    if (className.equals(decodeString(17, 43, '\0').intern())) {
                        // The counter update here does not feed the result; this name always gets
                        // index 2, TJContentActivity.
                        int step = sIndex + 7;
                        sOffset = step % 128;
                        int parity = step % 2;
                        index = 2;
                        break found;
                    }
                    break;
                case -1628534628:
                    if (className.equals(decodeString(9, 187, '\0').intern())) {
                        int step = sOffset + 19;
                        sIndex = step % 128;
                        int parity = step % 2;
                        index = 9;
                        break found;
                    }
                    break;
                case -1429063965:
                    if ((className.equals(decodeString(19, 264, '\0').intern()) ? 1 : 0) != 0) {
                        index = 14;
                        break found;
                    }
                    break;
                case -1414965228:
                    if (className.equals(decodeString(13, 103, '\u6f37').intern())) {
                        index = 5;
                        break found;
                    }
                    break;
                case -1147119309:
                    if (className.equals(decodeString(20, 236, '\ud19e').intern())) {
                        int step = sIndex + 3;
                        sOffset = step % 128;
                        int parity = step % 2;
                        index = 12;
                        break found;
                    }
                    break;
                case -1018346002:
                    if (className.equals(decodeString(26, 566, '\0').intern())) {
                        index = 30;
                        break found;
                    }
                    break;
                case -872754855:
                    if (className.equals(decodeString(15, 88, '\0').intern())) {
                        int step = sIndex + 81;
                        sOffset = step % 128;
                        if (step % 2 == 0) {}
                        index = 4;
                        break found;
                    }
                    break;
                case -721136035:
                    if (className.equals(decodeString(8, 256, '\0').intern())) {
                        index = 13;
                        break found;
                    }
                    break;
                case -714673333:
                    if (className.equals(decodeString(17, 501, '\uabfe').intern())) {
                        index = 27;
                        break found;
                    }
                    break;
                case -668579974:
                    if (className.equals(decodeString(31, 196, '\uf96b').intern())) {
                        int step = sOffset + 87;
                        sIndex = step % 128;
                        // Here the index depends on the parity of sOffset + 87. An even step gives
                        // 10, which maps to MraidView; an odd step gives 50, which has no case and
                        // returns null. For example, sOffset 1 gives step 88, so MraidView is
                        // returned.
                        index = (step % 2 != 0 ? 44 : 98) != 44 ? 10 : 50;
                        break found;
                    }
                    break;
                case -593336436:
                    if (className.equals(decodeString(23, 418, '\0').intern())) {
                        int step = sOffset + 67;
                        sIndex = step % 128;
                        // Parity picks the index: an odd step gives 45, which has no case and
                        // returns null; an even step gives 23, which maps to
                        // TJAwardCurrencyListener.
                        index = step % 2 != 0 ? 45 : 23;
                        break found;
                    }
                    break;
                case -217417742:
                    if (className.equals(decodeString(35, 116, '\0').intern())) {
                        index = 6;
                        break found;
                    }
                    break;
                case 178410181:
                    if (className.equals(decodeString(25, 476, '\u3a52').intern())) {
                        index = 26;
                        break found;
                    }
                    break;
                case 206635148:
                    // The compared names are also adjacent slices of sChars. Starts 0, 16, 43, 60,
                    // 88 and onward each equal the previous start plus its length, ending with 609
                    // + 25 = 634, where the handler names begin. (75 : 81) != 81 holds only when
                    // equals matched.
                    if ((className.equals(decodeString(16, 0, '\0').intern()) ? 75 : 81) != 81) {
                        index = 0;
                        break found;
                    }
                    break;
                case 268330895:
                    if (className.equals(decodeString(16, 366, '\ud8bf').intern())) {
                        index = 19;
                        break found;
                    }
                    break;
                case 327820672:
                    if (className.equals(decodeString(24, 342, '\0').intern())) {
                        index = 18;
                        break found;
                    }
                    break;
                case 689972341:
                    if ((className.equals(decodeString(17, 592, '\0').intern()) ? 82 : 68) != 68) {
                        index = 31;
                        break found;
                    }
                    break;
                case 705136807:
                    if ((className.equals(decodeString(10, 382, '\0').intern()) ? 1 : 0) != 0) {
                        index = 20;
                        break found;
                    }
                    break;
                case 741045788:
                    if (className.equals(decodeString(27, 16, '\0').intern())) {
                        index = 1;
                        break found;
                    }
                    break;
                case 832039888:
                    if (className.equals(decodeString(23, 298, '\u2c41').intern())) {
                        index = 16;
                        break found;
                    }
                    break;
                case 887259486:
                    if (className.equals(decodeString(25, 609, '\0').intern())) {
                        // Parity chooses the class: an odd step yields 13 and TJAdUnit, an even
                        // step yields 32 and AwardCurrencyForwarder.
                        int step = sOffset + 73;
                        sIndex = step % 128;
                        if (step % 2 != 0) {
                            index = 13;
                            break found;
                        }
                        index = 32;
                        break found;
                    }
                    break;
                case 906946425:
                    if (className.equals(decodeString(15, 283, '\u9772').intern())) {
                        int step = sOffset + 77;
                        sIndex = step % 128;
                        // An even step, where 27 != 5, yields 15 and TJVideoListener; an odd step
                        // yields 3 and TJContentActivity.
                        if ((step % 2 != 0 ? 5 : 27) != 5) {
                            index = 15;
                            break found;
                        }
                        index = 3;
                        break found;
                    }
                    break;
                case 1317517621:
                    if (className.equals(decodeString(14, 462, '\0').intern())) {
                        index = 25;
                        break found;
                    }
                    break;
                case 1504750787:
                    if (className.equals(decodeString(9, 227, '\0').intern())) {
                        index = 11;
                        break found;
                    }
                    break;
                case 1519750415:
                    // Breaks out when equals is false, since 71 != 21 then. Otherwise it sets
                    // index 21, which maps to TJPlacement.
                    if ((className.equals(decodeString(11, 392, '\0').intern()) ? 21 : 71) != 21) {
                        break;
                    }
                    index = 21;
                    break found;
                case 1815593736:
                    if (className.equals(decodeString(7, 151, '\u3199').intern())) {
                        index = 7;
                        break found;
                    }
                    break;
                case 1891461874:
                    if (className.equals(decodeString(21, 321, '\0').intern())) {
                        index = 17;
                        break found;
                    }
                    break;
                case 2004734276:
                    if (className.equals(decodeString(23, 543, '\0').intern())) {
                        int step = sIndex + 49;
                        sOffset = step % 128;
                        // An even step yields 42, which has no case and returns null; an odd step
                        // yields 29 and AdUnitVideoForwarder.
                        index = step % 2 == 0 ? 42 : 29;
                        break found;
                    }
                    break;
                case 2041573826:
                    if (className.equals(decodeString(28, 60, '\ue67d').intern())) {
                        index = 3;
                        break found;
                    }
                    break;
                default:
                    break;
            }
            index = -1;
        }
        // Several index pairs share a class (0 and 1, 2 and 3, 5 and 6, 7 and 8, 9 and 10, 11 and
        // 12, 25 and 26), so two different names can resolve to the same Class. Indexes 24 and 27
        // to 32 return this adapter's own forwarder classes.
        switch (index) {
            case 0:
            case 1:
                return TJAdUnitActivity.class;
            case 2:
            case 3:
                return TJContentActivity.class;
            case 4:
                return TJPlacementData.class;
            case 5:
            case 6:
                return ActionHandler.class;
            case 7:
            case 8:
                return Browser.class;
            case 9:
            case 10:
                return MraidView.class;
            case 11:
            case 12:
                return TJWebView.class;
            case 13:
                return TJAdUnit.class;
            case 14:
                return TJPlacementListener.class;
            case 15:
                return TJVideoListener.class;
            case 16:
                return TJAdUnit.TJAdUnitWebViewListener.class;
            case 17:
                return TJAdUnit.TJAdUnitVideoListener.class;
            case 18:
                return TJPlacementVideoListener.class;
            case 19:
                return TJAdUnitJSBridge.class;
            case 20:
                return TJCurrency.class;
            case 21:
                return TJPlacement.class;
            case 22:
                return TJActionRequest.class;
            case 23:
                return TJAwardCurrencyListener.class;
            case 24:
                return PlacementForwarder.class;
            case 25:
            case 26:
                return TJSplitWebView.class;
            case 27:
                {
                    int step = sIndex + 79;
                    sOffset = step % 128;
                    if ((step % 2 == 0 ? 1 : zero) != 1) {
                        return VideoForwarder.class;
                    }
                    try {
                        int length = ((Object[]) null).length;
                        return VideoForwarder.class;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            case 28:
                return AdUnitWebViewForwarder.class;
            case 29:
                return AdUnitVideoForwarder.class;
            case 30:
                return PlacementVideoForwarder.class;
            case 31:
                return ActionRequestForwarder.class;
            case 32:
                return AwardCurrencyForwarder.class;
            // Reached for -1 and for the parity-chosen values 42, 45 and 50, none of which has a
            // case.
            default:
                return null;
        }
    }

    /**
     * Thin accessor over getPlacementName. The counter steps before and after do not alter the
     * result, and a null data throws NullPointerException.
     */
    static String placementDataName(TJPlacementData data) {
        int step = sOffset + 109;
        sIndex = step % 128;
        int parity = step % 2;
        String placementName = data.getPlacementName();
        int nextStep = sIndex + 109;
        sOffset = nextStep % 128;
        int nextParity = nextStep % 2;
        return placementName;
    }

    /**
     * Returns TJPlacementData.getUrl as read; a null data throws NullPointerException at that
     * call.
     */
    static String placementDataUrl(TJPlacementData data) {
        int step = sIndex + 107;
        sOffset = step % 128;
        int parity = step % 2;
        String url = data.getUrl();
        int nextStep = sIndex + 95;
        sOffset = nextStep % 128;
        if ((nextStep % 2 == 0 ? 42 : 80) != 42) {
            return url;
        }
        try {
            ((TapjoyAdapter) null).superHashCode();
            return url;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Accessor for the placement data's HTTP response. The value comes from getHttpResponse
     * whichever branch is taken.
     */
    static String placementDataHttpResponse(TJPlacementData data) {
        int step = sOffset + 63;
        sIndex = step % 128;
        String httpResponse;
        if ((step % 2 != 0 ? 95 : 87) != 95) {
            httpResponse = data.getHttpResponse();
        } else {
            httpResponse = data.getHttpResponse();
            try {
                int quotient = 30 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = sOffset + 57;
        sIndex = nextStep % 128;
        int nextParity = nextStep % 2;
        return httpResponse;
    }

    /**
     * Returns placement.getName(). The name is read before the second counter check, so every path
     * that returns gives the same value.
     */
    static String placementName(TJPlacement placement) {
        int step = sIndex + 111;
        sOffset = step % 128;
        int parity = step % 2;
        int zero = 0;
        String name;
        if ((parity == 0 ? 0 : 1) != 1) {
            name = placement.getName();
            try {
                ((TapjoyAdapter) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            name = placement.getName();
        }
        int nextStep = sOffset + 53;
        sIndex = nextStep % 128;
        if ((nextStep % 2 != 0 ? 1 : zero) != 0) {
            try {
                int length = ((Object[]) null).length;
                return name;
            } catch (Throwable e) {
                throw e;
            }
        }
        return name;
    }

    /**
     * Returns placement.getListener() as the SDK holds it, which can be null.
     */
    static TJPlacementListener placementListener(TJPlacement placement) {
        int step = sIndex + 21;
        sOffset = step % 128;
        int branch = step % 2 == 0 ? 52 : 35;
        int zero = 0;
        TJPlacementListener listener;
        if (branch != 52) {
            listener = placement.getListener();
        } else {
            listener = placement.getListener();
            try {
                int quotient = 43 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = sIndex + 39;
        sOffset = nextStep % 128;
        if ((nextStep % 2 != 0 ? 1 : zero) != 1) {
            try {
                int length = ((Object[]) null).length;
                return listener;
            } catch (Throwable e) {
                throw e;
            }
        }
        return listener;
    }

    /**
     * Returns the placement's video listener as the SDK reports it; a null placement throws
     * NullPointerException.
     */
    static TJPlacementVideoListener placementVideoListener(TJPlacement placement) {
        int step = sOffset + 125;
        sIndex = step % 128;
        TJPlacementVideoListener videoListener;
        if ((step % 2 != 0 ? 4 : 0) != 4) {
            videoListener = placement.getVideoListener();
        } else {
            videoListener = placement.getVideoListener();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = sIndex + 57;
        sOffset = nextStep % 128;
        int nextParity = nextStep % 2;
        return videoListener;
    }

    /**
     * Installs listener on the placement. Passing a PlacementVideoForwarder from
     * createPlacementVideoForwarder makes the placement's video events reach invokeCallback before
     * the caller's own listener.
     */
    static void setPlacementVideoListener(TJPlacement placement, TJPlacementVideoListener listener) {
        int step = sOffset + 93;
        sIndex = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 0) {
            placement.setVideoListener(listener);
            try {
                ((TapjoyAdapter) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            placement.setVideoListener(listener);
        }
    }

    /**
     * Returns the split web view's last URL as recorded by the SDK.
     */
    static String splitWebViewLastUrl(TJSplitWebView view) {
        int step = sIndex + 125;
        sOffset = step % 128;
        int parity = step % 2;
        String lastUrl = view.getLastUrl();
        int nextStep = sIndex + 91;
        sOffset = nextStep % 128;
        int nextParity = nextStep % 2;
        return lastUrl;
    }

    /**
     * Factory used by the handler map. adapter.new binds the forwarder's owner field to adapter,
     * so reports go through that adapter's invokeCallback. A null adapter throws
     * NullPointerException before any forwarder exists.
     */
    static PlacementForwarder createPlacementForwarder(TapjoyAdapter adapter, TJPlacementListener listener,
            CallContext callContext) {
        PlacementForwarder forwarder = adapter.new PlacementForwarder(listener, callContext);
        int step = sIndex + 45;
        sOffset = step % 128;
        if ((step % 2 == 0 ? 0 : 1) != 1) {
            try {
                int length = ((Object[]) null).length;
                return forwarder;
            } catch (Throwable e) {
                throw e;
            }
        }
        return forwarder;
    }

    /**
     * Same factory pattern as createPlacementForwarder, for a TJVideoListener; a null listener
     * gives a forwarder that reports but delegates nothing.
     */
    static VideoForwarder createVideoForwarder(TapjoyAdapter adapter, TJVideoListener listener,
            CallContext callContext) {
        VideoForwarder forwarder = adapter.new VideoForwarder(listener, callContext);
        int step = sIndex + 91;
        sOffset = step % 128;
        if ((step % 2 == 0 ? 0 : 1) != 1) {
            try {
                int length = ((Object[]) null).length;
                return forwarder;
            } catch (Throwable e) {
                throw e;
            }
        }
        return forwarder;
    }

    /**
     * Same pattern for the ad unit web view listener; the counter step after construction does not
     * affect the returned forwarder.
     */
    static AdUnitWebViewForwarder createAdUnitWebViewForwarder(TapjoyAdapter adapter,
            TJAdUnit.TJAdUnitWebViewListener listener, CallContext callContext) {
        AdUnitWebViewForwarder forwarder = adapter.new AdUnitWebViewForwarder(listener, callContext);
        int step = sOffset + 95;
        sIndex = step % 128;
        int parity = step % 2;
        return forwarder;
    }

    /**
     * Same pattern for the ad unit video listener; the forwarder is returned as constructed.
     */
    static AdUnitVideoForwarder createAdUnitVideoForwarder(TapjoyAdapter adapter,
            TJAdUnit.TJAdUnitVideoListener listener, CallContext callContext) {
        AdUnitVideoForwarder forwarder = adapter.new AdUnitVideoForwarder(listener, callContext);
        int step = sIndex + 23;
        sOffset = step % 128;
        int parity = step % 2;
        return forwarder;
    }

    /**
     * Same pattern for a placement video listener; the result is meant to be installed with
     * setPlacementVideoListener.
     */
    static PlacementVideoForwarder createPlacementVideoForwarder(TapjoyAdapter adapter,
            TJPlacementVideoListener listener, CallContext callContext) {
        PlacementVideoForwarder forwarder = adapter.new PlacementVideoForwarder(listener, callContext);
        int step = sOffset + 37;
        sIndex = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 0) {
            return forwarder;
        }
        try {
            int quotient = 60 / 0;
            return forwarder;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Here the wrapped object is a TJActionRequest rather than a listener; the forwarder both
     * reports and implements TJActionRequest itself.
     */
    static ActionRequestForwarder createActionRequestForwarder(TapjoyAdapter adapter, TJActionRequest request,
            CallContext callContext) {
        ActionRequestForwarder forwarder = adapter.new ActionRequestForwarder(request, callContext);
        int step = sOffset + 93;
        sIndex = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            return forwarder;
        }
        try {
            int length = ((Object[]) null).length;
            return forwarder;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Same pattern for the award currency listener.
     */
    static AwardCurrencyForwarder createAwardCurrencyForwarder(TapjoyAdapter adapter,
            TJAwardCurrencyListener listener, CallContext callContext) {
        AwardCurrencyForwarder forwarder = adapter.new AwardCurrencyForwarder(listener, callContext);
        int step = sIndex + 51;
        sOffset = step % 128;
        if ((step % 2 == 0 ? 88 : 36) != 88) {
            return forwarder;
        }
        try {
            ((TapjoyAdapter) null).superHashCode();
            return forwarder;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * T is inferred as RuntimeException at each call, so a checked exception escapes without a
     * throws clause. It never returns normally; its return type lets callers write throw
     * sneakyThrow(t), so the compiler treats that path as ended.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    // Decodes len chars of the packed table starting at startIdx.
    private static String decodeString(int len, int startIdx, char xor) {
        // The counter steps at the start, inside the loop and at the end do not affect the decoded
        // chars.
        int step = sOffset + 57;
        sIndex = step % 128;
        int parity = step % 2;
        char[] subarray = new char[len];
        // Equivalent to k < len, so the loop runs exactly len times; a len of zero produces no
        // chars.
        for (int k = 0; (k < len ? 52 : 35) != 35; k++) {
            int loopStep = sIndex + 111;
            sOffset = loopStep % 128;
            int loopParity = loopStep % 2;
            // Each output char is sChars[startIdx + k] XOR (k times sMask) XOR xor, computed as a
            // long and cut to 16 bits by the int and char casts. At k = 0 the mask term is zero,
            // so the first char depends only on the table and xor. startIdx + len above 927 throws
            // ArrayIndexOutOfBoundsException.
            subarray[k] = (char) (int) (sChars[startIdx + k] ^ k * sMask ^ xor);
        }
        String string = new String(subarray);
        int endStep = sIndex + 65;
        sOffset = endStep % 128;
        int endParity = endStep % 2;
        return string;
    }

    private int superHashCode() {
        return super.hashCode();
    }

    /**
     * Wraps a TJAdUnitVideoListener. Each of its three callbacks reports the event through the
     * owner's invokeCallback first and only then calls the wrapped listener, which may be null.
     */
    class AdUnitVideoForwarder implements AdEventListener, TJAdUnit.TJAdUnitVideoListener {

        /**
         * sCounter and sCounterB are this class's own counter pair, separate from the adapter's;
         * sKey is the mixing constant of its decodeString.
         */
        private static int sCounter = 1;
        private static int sCounterB = 0;
        private static long sKey = 715939759312407394L;
        private TJAdUnit.TJAdUnitVideoListener listener;
        /**
         * Captured from the enclosing instance at construction, so every report goes to the
         * adapter that created this forwarder.
         */
        private TapjoyAdapter owner = TapjoyAdapter.this;
        private CallContext callback;

        public AdUnitVideoForwarder(TJAdUnit.TJAdUnitVideoListener listener, CallContext callContext) {
            this.listener = listener;
            this.callback = callContext;
        }

        /**
         * Returns the wrapped listener exactly as passed to the constructor, possibly null.
         */
        @Override
        public final Object getListener() {
            int step = sCounter + 121;
            sCounterB = step % 128;
            int parity = step % 2;
            TJAdUnit.TJAdUnitVideoListener current = listener;
            int nextStep = sCounterB + 21;
            sCounter = nextStep % 128;
            int nextParity = nextStep % 2;
            return current;
        }

        @Override
        public void onVideoStart() {
            // Reporting comes before the null check and before delegation. The agent therefore
            // sees the event even without a listener, and an exception thrown while reporting
            // stops the listener from being called.
            owner.invokeCallback(this, callback, decodeString("\0").intern());
            if ((listener != null ? 1 : 0) == 1) {
                int step = sCounterB + 45;
                sCounter = step % 128;
                if ((step % 2 == 0 ? 14 : 3) != 3) {
                    listener.onVideoStart();
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    listener.onVideoStart();
                }
            }
            int nextStep = sCounter + 117;
            sCounterB = nextStep % 128;
            int parity = nextStep % 2;
        }

        @Override
        public void onVideoCompleted() {
            // Both branches do the same work: report, then return early when there is no listener;
            // otherwise onVideoCompleted runs below.
            int step = sCounterB + 87;
            sCounter = step % 128;
            if ((step % 2 == 0 ? 0 : 1) != 1) {
                owner.invokeCallback(this, callback, decodeString("\0").intern());
                if (listener == null) {
                    return;
                }
            } else {
                owner.invokeCallback(this, callback, decodeString("\0").intern());
                if ((listener != null ? 1 : 0) != 1) {
                    return;
                }
            }
            listener.onVideoCompleted();
            int nextStep = sCounterB + 13;
            sCounter = nextStep % 128;
            if (nextStep % 2 == 0) {}
        }

        @Override
        public void onVideoError(String error) {
            int one = 1;
            // The error string is passed unchanged, first as an extra argument after the event
            // name and then to the wrapped listener.
            owner.invokeCallback(this, callback, decodeString("\0").intern(), error);
            if ((listener != null ? 1 : 0) != 0) {
                int step = sCounterB + 79;
                sCounter = step % 128;
                if ((step % 2 == 0 ? 0 : one) != 0) {
                    listener.onVideoError(error);
                } else {
                    listener.onVideoError(error);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                int nextStep = sCounter + 59;
                sCounterB = nextStep % 128;
                int parity = nextStep % 2;
            }
        }

        /**
         * The first char of source is the key c. Every later char at position index becomes
         * source[index] XOR (index times c) XOR sKey, so the result is one char shorter than
         * source. A four-char source gives three chars, the first being source[1] ^ c ^ sKey.
         */
        private static String decodeString(String source) {
            Object chars = source;
            int step = sCounter + 73;
            sCounterB = step % 128;
            int parity = step % 2;
            int index = 1;
            // A null source leaves chars null, so the index below throws NullPointerException. A
            // zero-length source throws ArrayIndexOutOfBoundsException at charStarSource[0].
            if (source != null) {
                int nextStep = sCounter + 111;
                sCounterB = nextStep % 128;
                if ((nextStep % 2 != 0 ? 1 : 0) != 1) {
                    chars = source.toCharArray();
                } else {
                    chars = source.toCharArray();
                    try {
                        int quotient = 60 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            char[] charStarSource = (char[]) chars;
            char c = charStarSource[0];
            char[] newCharStar = new char[charStarSource.length - 1];
            // Equivalent to index < charStarSource.length; index starts at 1, so the key char
            // itself is never output.
            while ((index < charStarSource.length ? 29 : 62) != 62) {
                newCharStar[index - 1] = (char) (int) (charStarSource[index] ^ index * c ^ sKey);
                index++;
                int loopStep = sCounterB + 99;
                sCounter = loopStep % 128;
                int loopParity = loopStep % 2;
            }
            return new String(newCharStar);
        }
    }

    /**
     * Wraps a TJAdUnitWebViewListener with the same report-then-delegate order for onContentReady,
     * onClosed and onClick. These events are reported with no extra arguments.
     */
    class AdUnitWebViewForwarder implements AdEventListener, TJAdUnit.TJAdUnitWebViewListener {

        private static int sCounter = 0;
        private static boolean sFlagA = true;
        private static int sCounterB = 1;
        private static boolean sFlagB = true;
        /**
         * sShift is subtracted from every decoded char and sTable is the lookup table indexed by
         * the inputs. sFlagA and sFlagB choose which input decodeString reads.
         */
        private static int sShift = 15;
        private static char[] sTable = {};
        private TJAdUnit.TJAdUnitWebViewListener listener;
        private TapjoyAdapter owner = TapjoyAdapter.this;
        private CallContext callback;

        public AdUnitWebViewForwarder(TJAdUnit.TJAdUnitWebViewListener listener, CallContext callContext) {
            this.listener = listener;
            this.callback = callContext;
        }

        /**
         * Returns the wrapped listener as given to the constructor, possibly null.
         */
        @Override
        public final Object getListener() {
            int step = sCounterB + 21;
            sCounter = step % 128;
            TJAdUnit.TJAdUnitWebViewListener current;
            if ((step % 2 != 0 ? 97 : 82) != 97) {
                current = listener;
            } else {
                current = listener;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int nextStep = sCounterB + 51;
            sCounter = nextStep % 128;
            if ((nextStep % 2 != 0 ? 35 : 9) != 35) {
                return current;
            }
            try {
                ((AdUnitWebViewForwarder) null).superHashCode();
                return current;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void onContentReady() {
            int step = sCounter + 37;
            sCounterB = step % 128;
            // The key passed to decodeString depends on the counter's parity: an odd step uses
            // 127, an even one 103, so counter state chooses how the event name is decoded.
            if ((step % 2 == 0 ? 10 : 93) != 10) {
                owner.invokeCallback(this, callback, decodeString(null, 127, null, "").intern());
                if (listener == null) {
                    return;
                }
            } else {
                owner.invokeCallback(this, callback, decodeString(null, 103, null, "").intern());
                if (listener == null) {
                    return;
                }
            }
            int nextStep = sCounter + 57;
            sCounterB = nextStep % 128;
            if ((nextStep % 2 == 0 ? 63 : 66) != 66) {
                listener.onContentReady();
                try {
                    int quotient = 79 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                listener.onContentReady();
            }
        }

        @Override
        public void onClosed() {
            int step = sCounterB + 97;
            sCounter = step % 128;
            int parity = step % 2;
            // onClosed always decodes with key 127, then delegates only when a listener was given.
            owner.invokeCallback(this, callback, decodeString(null, 127, null, "").intern());
            if ((listener == null ? 1 : 0) != 1) {
                int nextStep = sCounter + 107;
                sCounterB = nextStep % 128;
                if ((nextStep % 2 == 0 ? 58 : 29) != 58) {
                    listener.onClosed();
                } else {
                    listener.onClosed();
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
        }

        @Override
        public void onClick() {
            int step = sCounterB + 101;
            sCounter = step % 128;
            int parity = step % 2;
            int zero = 0;
            if (parity != 0) {
                // The key is 109 on an odd parity and 127 on an even one. The listener is called
                // only when non-null, in either branch.
                owner.invokeCallback(this, callback, decodeString(null, 109, null, "").intern());
                if ((listener != null ? 0 : 1) == 0) {
                    listener.onClick();
                }
            } else {
                owner.invokeCallback(this, callback, decodeString(null, 127, null, "").intern());
                if (listener != null) {
                    listener.onClick();
                }
            }
            int nextStep = sCounterB + 103;
            sCounter = nextStep % 128;
            if ((nextStep % 2 == 0 ? 1 : zero) != 1) {
                try {
                    ((AdUnitWebViewForwarder) null).superHashCode();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        /**
         * Builds a string by table lookup in reverse input order: output[k] comes from input
         * position length-1-k, is mapped through sTable and is reduced by sShift. The input is
         * arg's bytes when sFlagB is true, input's chars when only sFlagA is true, and seq
         * otherwise.
         */
        private static String decodeString(String input, int key, int[] seq, String arg) {
            Object bytesSource = arg;
            Object charsSource = input;
            int step = sCounterB + 57;
            sCounter = step % 128;
            if ((step % 2 != 0 ? 67 : 85) != 85) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
                if (arg != null) {
                    try {
                        // String.getBytes uses the platform default charset; a RuntimeException it
                        // throws is rethrown through sneakyThrow.
                        bytesSource = arg.getBytes();
                    } catch (RuntimeException e) {
                        throw TapjoyAdapter.sneakyThrow(e);
                    }
                }
            } else if (arg != null) {
                try {
                    bytesSource = arg.getBytes();
                } catch (RuntimeException e) {
                    throw TapjoyAdapter.sneakyThrow(e);
                }
            }
            byte[] byteStarIn = (byte[]) bytesSource;
            int i = 0;
            if (input != null) {
                int nextStep = sCounterB + 51;
                sCounter = nextStep % 128;
                if ((nextStep % 2 != 0 ? 0 : 1) != 0) {
                    charsSource = input.toCharArray();
                } else {
                    charsSource = input.toCharArray();
                    try {
                        ((AdUnitWebViewForwarder) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            char[] charStarOut = (char[]) charsSource;
            char[] table = sTable;
            int shift = sShift;
            // When sFlagB is true, its initial value, this block is skipped and the byte path
            // below runs.
            if ((sFlagB ? 1 : 0) != 1) {
                if (sFlagA) {
                    int flagStep = sCounter + 97;
                    sCounterB = flagStep % 128;
                    if (flagStep % 2 == 0) {}
                    int length = charStarOut.length;
                    char[] charStarModOut = new char[length];
                    for (; i < length; i++) {
                        // The char path subtracts key from each input char before indexing. With
                        // length 3, output[0] reads input[2] and output[2] reads input[0]. An
                        // index outside sTable throws ArrayIndexOutOfBoundsException.
                        charStarModOut[i] = (char) (table[charStarOut[length - 1 - i] - key] - shift);
                    }
                    return new String(charStarModOut);
                }
                // With both flags false, the int array seq is the input; a null seq throws
                // NullPointerException here.
                int length = seq.length;
                char[] charStarModOut = new char[length];
                for (; i < length; i++) {
                    charStarModOut[i] = (char) (table[seq[length - 1 - i] - key] - shift);
                }
                return new String(charStarModOut);
            }
            int length = byteStarIn.length;
            char[] charStarModOut = new char[length];
            for (int k = 0; (k < length ? 0 : 1) != 1; k++) {
                int loopStep = sCounterB + 25;
                sCounter = loopStep % 128;
                int loopParity = loopStep % 2;
                // The byte path adds key to each byte, unlike the char paths, which subtract it.
                // Bytes are signed, so a source byte above 127 is negative before key is added.
                charStarModOut[k] = (char) (table[byteStarIn[length - 1 - k] + key] - shift);
            }
            return new String(charStarModOut);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Wraps a TJVideoListener. Start, error and complete are each reported before delegation, the
     * error with its status code boxed as an Integer.
     */
    class VideoForwarder implements AdEventListener, TJVideoListener {

        private static int sCounter = 0;
        private static int sCounterB = 1;
        /**
         * This class's event names sit back to back in the 87-char table: the slices (28 at 0),
         * (28 at 28) and (31 at 56) end at 28, 56 and 87.
         */
        private static char[] sTable = new char[87];
        private static long sKey = -143267228890590842L;
        private TJVideoListener listener;
        private TapjoyAdapter owner = TapjoyAdapter.this;
        private CallContext callback;

        public VideoForwarder(TJVideoListener listener, CallContext callContext) {
            this.listener = listener;
            this.callback = callContext;
        }

        /**
         * Returns the wrapped TJVideoListener as given, possibly null.
         */
        @Override
        public final Object getListener() {
            int step = sCounterB + 37;
            sCounter = step % 128;
            TJVideoListener current;
            if ((step % 2 != 0 ? 91 : 42) != 91) {
                current = listener;
            } else {
                current = listener;
                try {
                    ((VideoForwarder) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
            return current;
        }

        @Override
        public void onVideoStart() {
            int step = sCounterB + 75;
            sCounter = step % 128;
            int parity = step % 2;
            int one = 1;
            // Both branches report with no extra arguments, because an empty Object array and an
            // empty varargs list are the same. They differ only in the table slice passed. A null
            // listener then ends the call.
            if ((parity != 0 ? 0 : 1) != 1) {
                owner.invokeCallback(this, callback, decodeString(0, 1, '\0').intern(), new Object[0]);
                if ((listener == null ? 0 : one) == 0) {
                    return;
                }
            } else {
                owner.invokeCallback(this, callback, decodeString(28, 0, '\0').intern());
                if ((listener != null ? 0 : one) != 0) {
                    return;
                }
            }
            listener.onVideoStart();
            int nextStep = sCounterB + 99;
            sCounter = nextStep % 128;
            int nextParity = nextStep % 2;
        }

        @Override
        public void onVideoError(int statusCode) {
            // statusCode is boxed and passed after the event name, then handed unchanged to the
            // listener.
            owner.invokeCallback(this, callback, decodeString(28, 28, '\u535e').intern(), Integer.valueOf(statusCode));
            // The listener is read once into a local, so the null check and the call use the same
            // reference.
            TJVideoListener current = listener;
            if (current != null) {
                current.onVideoError(statusCode);
                int step = sCounterB + 79;
                sCounter = step % 128;
                if (step % 2 != 0) {}
            }
            int nextStep = sCounter + 9;
            sCounterB = nextStep % 128;
            if ((nextStep % 2 == 0 ? 97 : 6) != 97) {
                return;
            }
            try {
                int quotient = 68 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void onVideoComplete() {
            owner.invokeCallback(this, callback, decodeString(31, 56, '\0').intern());
            // Equivalent to listener != null; without a listener the completion is only reported.
            if ((listener != null ? 53 : 86) != 86) {
                int step = sCounterB + 117;
                sCounter = step % 128;
                int parity = step % 2;
                listener.onVideoComplete();
                int nextStep = sCounter + 21;
                sCounterB = nextStep % 128;
                if (nextStep % 2 == 0) {}
            }
        }

        /**
         * When sCounterB + 7 is even, each char is sTable[start + i] XOR (i times sKey) XOR extra.
         * sCounterB does not change inside the loop, so every iteration of one call takes the same
         * branch.
         */
        private static String decodeString(int len, int start, char extra) {
            int step = sCounterB + 89;
            sCounter = step % 128;
            int parity = step % 2;
            char[] subarray = new char[len];
            int i = 0;
            while ((i < len ? 0 : 1) != 1) {
                int loopStep = sCounterB + 7;
                sCounter = loopStep % 128;
                if ((loopStep % 2 != 0 ? 24 : 98) != 24) {
                    subarray[i] = (char) (int) (sTable[start + i] ^ i * sKey ^ extra);
                    i++;
                    continue;
                }
                subarray[i] = (char) (int) (sTable[start - i] - (i ^ sKey) | extra);
                i += 92;
            }
            return new String(subarray);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Wraps a TJAwardCurrencyListener. A successful response is reported with the currency name
     * and boxed amount, and a failure with the error string, each before the wrapped listener is
     * called.
     */
    class AwardCurrencyForwarder implements AdEventListener, TJAwardCurrencyListener {

        private static int sCounter = 1;
        private static int sCounterB = 0;
        private static char[] sTable = {};
        private TJAwardCurrencyListener listener;
        private TapjoyAdapter owner = TapjoyAdapter.this;
        private CallContext callback;

        public AwardCurrencyForwarder(TJAwardCurrencyListener listener, CallContext callContext) {
            this.listener = listener;
            this.callback = callContext;
        }

        /**
         * Returns the wrapped listener as given, possibly null.
         */
        @Override
        public final Object getListener() {
            int step = sCounterB + 21;
            sCounter = step % 128;
            int parity = step % 2;
            TJAwardCurrencyListener current = listener;
            int nextStep = sCounterB + 107;
            sCounter = nextStep % 128;
            if ((nextStep % 2 == 0 ? 0 : 1) != 0) {
                return current;
            }
            try {
                int quotient = 48 / 0;
                return current;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void onAwardCurrencyResponse(String currencyName, int amount) {
            int step = sCounter + 83;
            sCounterB = step % 128;
            int parity = step % 2;
            int[] seq = new int[4];
            int zero = 0;
            // currencyName and the boxed amount follow the event name as extra arguments, in the
            // listener's own parameter order.
            owner.invokeCallback(this, callback, decodeString(false, seq, "").intern(), currencyName,
                    Integer.valueOf(amount));
            if ((listener != null ? 44 : 53) != 53) {
                int nextStep = sCounter + 119;
                sCounterB = nextStep % 128;
                if ((nextStep % 2 != 0 ? 1 : zero) != 0) {
                    listener.onAwardCurrencyResponse(currencyName, amount);
                    try {
                        ((AwardCurrencyForwarder) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    listener.onAwardCurrencyResponse(currencyName, amount);
                }
            }
        }

        @Override
        public void onAwardCurrencyResponseFailure(String error) {
            int step = sCounter + 9;
            sCounterB = step % 128;
            int parity = step % 2;
            // The failure's error string is the only extra argument; the listener gets it after
            // the report.
            owner.invokeCallback(this, callback, decodeString(true, new int[4], "").intern(), error);
            if ((listener != null ? 69 : 48) != 48) {
                listener.onAwardCurrencyResponseFailure(error);
            }
            int nextStep = sCounter + 3;
            sCounterB = nextStep % 128;
            int nextParity = nextStep % 2;
        }

        /**
         * seq packs four parameters: seq[0] and seq[1] are the start and length of a slice of
         * sTable, seq[2] is subtracted from the chars, and seq[3] is a rotation count. The slice
         * is optionally unfolded using input's bytes as bits, then rotated, optionally reversed,
         * and finally shifted down by seq[2].
         */
        private static String decodeString(boolean reverse, int[] seq, String input) {
            Object bytesSource = input;
            int step = sCounterB + 105;
            sCounter = step % 128;
            convert: {
                if ((step % 2 == 0 ? 22 : 92) != 22) {
                    if ((input != null ? 34 : 17) == 17) {
                        break convert;
                    }
                } else {
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (input == null) {
                        break convert;
                    }
                }
                // A null input skips getBytes and leaves bytesSource null, so the slice is later
                // kept as copied.
                try {
                    bytesSource = input.getBytes();
                } catch (RuntimeException e) {
                    throw TapjoyAdapter.sneakyThrow(e);
                }
                int nextStep = sCounterB + 41;
                sCounter = nextStep % 128;
                int nextParity = nextStep % 2;
            }
            byte[] byteStarTable = (byte[]) bytesSource;
            int i = 0;
            // seq must hold at least four elements, and start + len beyond sTable's length makes
            // the arraycopy throw.
            int start = seq[0];
            int len = seq[1];
            int key = seq[2];
            int extra = seq[3];
            char[] charStarModTable = sTable;
            char[] newCharStar = new char[len];
            System.arraycopy(charStarModTable, start, newCharStar, 0, len);
            char[] newCharStar2;
            if ((byteStarTable != null ? 0 : 1) != 0) {
                newCharStar2 = newCharStar;
            } else {
                newCharStar2 = new char[len];
                char last = '\0';
                // A byte equal to 1 adds one: output[k] = 2 * slice[k] + bit - output[k-1]. For
                // slice chars 3 and 5 with bytes 1 and 0: 2*3+1-0 = 7, then 2*5-7 = 3.
                for (int k = 0; (k < len ? 0 : 1) != 1; k++) {
                    int loopStep = sCounterB + 9;
                    sCounter = loopStep % 128;
                    int loopParity = loopStep % 2;
                    if (byteStarTable[k] == 1) {
                        newCharStar2[k] = (char) ((newCharStar[k] << 1) + 1 - last);
                    } else {
                        newCharStar2[k] = (char) ((newCharStar[k] << 1) - last);
                    }
                    last = newCharStar2[k];
                }
            }
            // A positive extra rotates the chars. On an odd step the whole slice is copied, its
            // first extra chars are written to the end and the rest to the front, a left rotation;
            // for "abcde" with extra 2 the result is "cdeab".
            if (extra > 0) {
                int rotateStep = sCounterB + 69;
                sCounter = rotateStep % 128;
                char[] drr;
                int count;
                if (rotateStep % 2 == 0) {
                    drr = new char[len];
                    System.arraycopy(newCharStar2, 1, drr, 1, len);
                    System.arraycopy(drr, 0, newCharStar2, len - extra, extra);
                    count = len / extra;
                } else {
                    drr = new char[len];
                    System.arraycopy(newCharStar2, 0, drr, 0, len);
                    count = len - extra;
                    System.arraycopy(drr, 0, newCharStar2, count, extra);
                }
                System.arraycopy(drr, extra, newCharStar2, 0, count);
            }
            char[] newCharStar3;
            // Reversal happens after rotation, so the rotation count refers to the unreversed
            // layout.
            if ((reverse ? 1 : 0) != 0) {
                newCharStar3 = new char[len];
                for (int k = 0; k < len; k++) {
                    newCharStar3[k] = newCharStar2[len - k - 1];
                }
            } else {
                newCharStar3 = newCharStar2;
            }
            // seq[2] is subtracted from each char from index i onward. i is 0 unless an odd
            // keyStep sets it to 1, which leaves the first char unshifted.
            if (key > 0) {
                int keyStep = sCounter + 45;
                sCounterB = keyStep % 128;
                if ((keyStep % 2 == 0 ? 4 : 45) != 4) {
                    i = 1;
                }
                for (; i < len; i++) {
                    newCharStar3[i] -= seq[2];
                }
            }
            return new String(newCharStar3);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Wraps a TJActionRequest and is one itself, so it can be passed wherever a request is
     * expected. getRequestId, getToken, completed and cancelled each report first and then
     * delegate; the getters return null when no request was wrapped.
     */
    class ActionRequestForwarder implements AdEventListener, TJActionRequest {

        private static int sCounter = 1;
        private static int sCounterB = 0;
        private static long sKey = -7010899980676164322L;
        private TJActionRequest request;
        private TapjoyAdapter owner = TapjoyAdapter.this;
        private CallContext callback;

        public ActionRequestForwarder(TJActionRequest request, CallContext callContext) {
            this.request = request;
            this.callback = callContext;
        }

        /**
         * Returns the wrapped request as given, possibly null.
         */
        @Override
        public final Object getListener() {
            int step = sCounterB + 117;
            sCounter = step % 128;
            int parity = step % 2;
            int zero = 0;
            TJActionRequest current;
            if ((parity == 0 ? 0 : 1) != 1) {
                current = this.request;
                try {
                    ((ActionRequestForwarder) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                current = this.request;
            }
            int nextStep = sCounterB + 13;
            sCounter = nextStep % 128;
            if ((nextStep % 2 != 0 ? 1 : zero) != 0) {
                return current;
            }
            try {
                int length = ((Object[]) null).length;
                return current;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public String getRequestId() {
            int step = sCounterB + 111;
            sCounter = step % 128;
            if ((step % 2 == 0 ? 0 : 1) != 1) {
                // Even this plain getter reports, so each read of the id reaches the owner as an
                // event; the id comes from the wrapped request, or null without one.
                owner.invokeCallback(this, callback, decodeString("\0\0\0\0").intern());
                if ((request != null ? 99 : 12) == 99) {
                    return request.getRequestId();
                }
            } else {
                owner.invokeCallback(this, callback, decodeString("\0\0\0\0").intern());
                if ((request != null ? 57 : 19) != 19) {
                    return request.getRequestId();
                }
            }
            int nextStep = sCounter + 35;
            sCounterB = nextStep % 128;
            if (nextStep % 2 != 0) {
                try {
                    int length = ((Object[]) null).length;
                    return null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return null;
        }

        @Override
        public String getToken() {
            int step = sCounterB + 47;
            sCounter = step % 128;
            int parity = step % 2;
            // As with getRequestId, the read is reported before the wrapped token is returned;
            // without a request the result is null.
            owner.invokeCallback(this, callback, decodeString("\0\0\0\0").intern());
            if ((request != null ? 81 : 93) != 81) {
                return null;
            }
            int nextStep = sCounter + 23;
            sCounterB = nextStep % 128;
            int nextParity = nextStep % 2;
            return request.getToken();
        }

        @Override
        public void completed() {
            int step = sCounter + 31;
            sCounterB = step % 128;
            if ((step % 2 != 0 ? 76 : 35) != 35) {
                // completed and cancelled are reported even with no request; only the delegation
                // depends on one being present.
                owner.invokeCallback(this, callback, decodeString("\0\0\0\0").intern());
                if (request == null) {
                    return;
                }
            } else {
                owner.invokeCallback(this, callback, decodeString("\0\0\0\0").intern());
                if ((request != null ? 89 : 64) != 89) {
                    return;
                }
            }
            request.completed();
            int nextStep = sCounterB + 53;
            sCounter = nextStep % 128;
            int parity = nextStep % 2;
        }

        @Override
        public void cancelled() {
            int step = sCounter + 109;
            sCounterB = step % 128;
            int parity = step % 2;
            int zero = 0;
            if (parity != 0) {
                owner.invokeCallback(this, callback, decodeString("\0\0\0\0").intern());
                if ((request != null ? 86 : 83) != 86) {
                    return;
                }
            } else {
                owner.invokeCallback(this, callback, decodeString("\0\0\0\0").intern());
                if ((request != null ? 1 : zero) != 1) {
                    return;
                }
            }
            request.cancelled();
            int nextStep = sCounterB + 61;
            sCounter = nextStep % 128;
            int nextParity = nextStep % 2;
        }

        /**
         * Converts input to chars, passes them with sKey to StringCipher.decode, then mixes the
         * chars from index 4 onward and drops the first four.
         */
        private static String decodeString(String input) {
            Object charsSource = input;
            int step = sCounter + 121;
            sCounterB = step % 128;
            if ((step % 2 != 0 ? 71 : 63) != 63) {
                try {
                    int quotient = 28 / 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (input != null) {
                    charsSource = input.toCharArray();
                }
            } else if ((input != null ? 76 : 56) == 76) {
                charsSource = input.toCharArray();
            }
            char[] charStarIn = (char[]) charsSource;
            char[] unMod = StringCipher.decode(sKey, charStarIn);
            int i = 4;
            while ((i < unMod.length ? 0 : 1) == 0) {
                int loopStep = sCounter + 49;
                sCounterB = loopStep % 128;
                if (loopStep % 2 != 0) {
                    int half = i / 2;
                    unMod[i] = (char) (int) (unMod[i] & unMod[i + 5] | half + sKey);
                    i += 103;
                    continue;
                }
                // When sCounter + 49 is even, each char from index 4 is XORed with one of the
                // first four chars, chosen by i % 4, and with (i - 4) times sKey; for i = 6 that
                // is unMod[2] and 2 * sKey. sCounter is fixed during the loop, so one branch
                // serves every iteration.
                unMod[i] = (char) (int) (unMod[i] ^ unMod[i % 4] ^ (i - 4) * sKey);
                i++;
            }
            // The first four chars serve only as the repeating key and are left out of the result;
            // an unMod shorter than four chars throws here.
            return new String(unMod, 4, unMod.length - 4);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Wraps a TJPlacementVideoListener. Start and complete report with the placement, error with
     * the placement and error string, each before delegation.
     */
    class PlacementVideoForwarder implements AdEventListener, TJPlacementVideoListener {

        private static char sChar;
        private static int sCounter = 0;
        private static int sCounterB = 1;
        private static int sSalt = 1178237293;
        private static long sKey;
        private TJPlacementVideoListener listener;
        private TapjoyAdapter owner = TapjoyAdapter.this;
        private CallContext callback;

        public PlacementVideoForwarder(TJPlacementVideoListener listener, CallContext callContext) {
            this.listener = listener;
            this.callback = callContext;
        }

        /**
         * Returns the wrapped listener as given, possibly null.
         */
        @Override
        public final Object getListener() {
            int step = sCounterB + 89;
            sCounter = step % 128;
            int parity = step % 2;
            TJPlacementVideoListener current = listener;
            int nextStep = sCounter + 63;
            sCounterB = nextStep % 128;
            if ((nextStep % 2 == 0 ? 1 : 0) != 0) {
                try {
                    ((PlacementVideoForwarder) null).superHashCode();
                    return current;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return current;
        }

        @Override
        public void onVideoStart(TJPlacement placement) {
            int step = sCounterB + 71;
            sCounter = step % 128;
            int parity = step % 2;
            // The placement is passed as the only extra argument, then handed unchanged to the
            // wrapped listener.
            owner.invokeCallback(this, callback, decodeString(-45792458, "\0\0\0", '\0', "\0\0\0\0", "").intern(), placement);
            if ((listener == null ? 1 : 0) == 0) {
                int nextStep = sCounter + 119;
                sCounterB = nextStep % 128;
                if ((nextStep % 2 == 0 ? 91 : 65) != 91) {
                    listener.onVideoStart(placement);
                } else {
                    listener.onVideoStart(placement);
                    try {
                        ((PlacementVideoForwarder) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
        }

        @Override
        public void onVideoError(TJPlacement placement, String error) {
            int step = sCounterB + 125;
            sCounter = step % 128;
            int parity = step % 2;
            int zero = 0;
            // placement and error follow the event name in the listener's parameter order.
            owner.invokeCallback(this, callback, decodeString(-35611548, "\0\0\0", '\0', "\0\0\0\0", "").intern(),
                    placement, error);
            if ((listener != null ? 98 : 79) == 98) {
                int nextStep = sCounter + 93;
                sCounterB = nextStep % 128;
                if ((nextStep % 2 == 0 ? 22 : zero) != 22) {
                    listener.onVideoError(placement, error);
                } else {
                    listener.onVideoError(placement, error);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
        }

        @Override
        public void onVideoComplete(TJPlacement placement) {
            owner.invokeCallback(this, callback, decodeString(0, "\0\0\0", '\u63ac', "\0\0\0\0", "").intern(), placement);
            if ((listener == null ? 1 : 0) != 1) {
                listener.onVideoComplete(placement);
                int step = sCounterB + 115;
                sCounter = step % 128;
                if (step % 2 != 0) {}
            }
            int nextStep = sCounter + 113;
            sCounterB = nextStep % 128;
            int parity = nextStep % 2;
        }

        /**
         * Takes a key and a state string, works on copies of both, and produces one output char
         * per data char. Before the loop, key[0] is XORed with mask and state[2] is raised by
         * offset, so these two arguments select different streams from the same key and state.
         */
        private static String decodeString(int offset, String state, char mask, String key, String data) {
            Object dataSource = data;
            Object keySource = key;
            Object stateSource = state;
            int step = sCounter + 73;
            sCounterB = step % 128;
            int parity = step % 2;
            if (data != null) {
                int nextStep = sCounterB + 13;
                sCounter = nextStep % 128;
                if (nextStep % 2 != 0) {
                    dataSource = data.toCharArray();
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    dataSource = data.toCharArray();
                }
            }
            char[] charStarData = (char[]) dataSource;
            // key and state must be non-null with at least four and three chars, since arg is read
            // at (i+3) % 4, up to index 3, and op at index 2. A null one leaves its source null
            // and the clone below throws.
            char[] charStarKey = (char[]) ((key != null ? 74 : 75) == 74 ? key.toCharArray() : keySource);
            char[] charStarState = (char[]) (state != null ? state.toCharArray() : stateSource);
            char[] charStarArg = (char[]) charStarKey.clone();
            char[] charStarOp = (char[]) charStarState.clone();
            int i = 0;
            charStarArg[0] = (char) (mask ^ charStarArg[0]);
            charStarOp[2] += (char) offset;
            int len = charStarData.length;
            char[] result = new char[len];
            int loopStep = sCounterB + 117;
            sCounter = loopStep % 128;
            if (loopStep % 2 != 0) {}
            for (; i < len; i++) {
                // CharMixer.mix runs once per position before that position's char is used, so the
                // arg and op arrays carry state from one char to the next and the loop order
                // matters.
                CharMixer.mix(charStarArg, charStarOp, i);
                // Each data char is XORed with arg[(i + 3) % 4], cycling through position 0 using
                // arg[3], position 1 using arg[0], and so on, together with the static sKey, sSalt
                // and sChar.
                result[i] = (char) (int) (charStarData[i] ^ charStarArg[(i + 3) % 4] ^ sKey ^ sSalt ^ sChar);
            }
            return new String(result);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Wraps a TJPlacementListener. Each of the eight placement callbacks reports with the
     * placement and its other arguments, then calls the wrapped listener if present.
     */
    class PlacementForwarder implements AdEventListener, TJPlacementListener {

        private static short[] sShortTable;
        private static int sCounterB = 1;
        private static int sCounterC = 0;
        /**
         * sShift is added to each decodeString salt to give a name's length, sSeedA to each seed
         * to give its start offset in sByteTable, and sSeedB to size to give the first char.
         */
        private static int sShift = 35;
        private static byte[] sByteTable = new byte[266];
        private static int sSeedA = -1949224478;
        private static int sSeedB = 498475264;
        private TJPlacementListener listener;
        private TapjoyAdapter owner = TapjoyAdapter.this;
        private CallContext callback;

        PlacementForwarder(TJPlacementListener listener, CallContext callContext) {
            this.listener = listener;
            this.callback = callContext;
        }

        /**
         * Returns the wrapped listener as given, possibly null.
         */
        @Override
        public final Object getListener() {
            int step = sCounterB + 9;
            sCounterC = step % 128;
            int parity = step % 2;
            TJPlacementListener current = listener;
            int nextStep = sCounterB + 53;
            sCounterC = nextStep % 128;
            if ((nextStep % 2 != 0 ? 1 : 0) != 0) {
                try {
                    ((PlacementForwarder) null).superHashCode();
                    return current;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return current;
        }

        @Override
        public void onRequestSuccess(TJPlacement placement) {
            int zero = 0;
            // For this event, seed 1949224478 plus sSeedA -1949224478 gives table offset 0, and
            // salt 1 plus sShift 35 gives a 36-char name.
            owner.invokeCallback(this, callback,
                    decodeString((byte) -27, -498475180, (short) -115, 1, 1949224478).intern(), placement);
            if ((listener != null ? 14 : 79) == 14) {
                int step = sCounterC + 55;
                sCounterB = step % 128;
                int parity = step % 2;
                listener.onRequestSuccess(placement);
            }
            int nextStep = sCounterC + 33;
            sCounterB = nextStep % 128;
            if ((nextStep % 2 == 0 ? 1 : zero) != 1) {
                return;
            }
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void onRequestFailure(TJPlacement placement, TJError error) {
            int step = sCounterC + 97;
            sCounterB = step % 128;
            if ((step % 2 == 0 ? 0 : 1) != 0) {
                // Parity chooses between two parameter sets at table offset 35, with salt 1 or 0,
                // giving 36 or 35 chars. The placement and TJError follow as extra arguments.
                owner.invokeCallback(this, callback,
                        decodeString((byte) 50, -498475180, (short) 125, 1, 1949224513).intern(), placement, error);
                if (listener == null) {
                    return;
                }
            } else {
                owner.invokeCallback(this, callback,
                        decodeString((byte) 13, -498475180, (short) 49, 0, 1949224513).intern(), placement, error);
                if (listener == null) {
                    return;
                }
            }
            listener.onRequestFailure(placement, error);
            int nextStep = sCounterB + 19;
            sCounterC = nextStep % 128;
            if (nextStep % 2 != 0) {}
        }

        @Override
        public void onContentReady(TJPlacement placement) {
            int step = sCounterC + 97;
            sCounterB = step % 128;
            if ((step % 2 == 0 ? 1 : 0) != 1) {
                // Both branches start at table offset 70 with salt -1, giving 34 chars; the
                // listener runs only when present.
                owner.invokeCallback(this, callback,
                        decodeString((byte) -86, -498475180, (short) 73, -1, 1949224548).intern(), placement);
                if ((listener != null ? 77 : 11) != 77) {
                    int nextStep = sCounterB + 105;
                    sCounterC = nextStep % 128;
                    int nextParity = nextStep % 2;
                    return;
                }
            } else {
                owner.invokeCallback(this, callback,
                        decodeString((byte) 8, -498475180, (short) 77, -1, 1949224548).intern(), placement);
                if ((listener != null ? 1 : 0) == 0) {
                    int nextStep = sCounterB + 105;
                    sCounterC = nextStep % 128;
                    int nextParity = nextStep % 2;
                    return;
                }
            }
            listener.onContentReady(placement);
            int readyStep = sCounterC + 77;
            sCounterB = readyStep % 128;
            if (readyStep % 2 == 0) {}
            int endStep = sCounterB + 105;
            sCounterC = endStep % 128;
            int endParity = endStep % 2;
        }

        @Override
        public void onContentShow(TJPlacement placement) {
            int step = sCounterC + 99;
            sCounterB = step % 128;
            int parity = step % 2;
            int zero = 0;
            // Table offset 103 with salt -2 gives 33 chars, whose deltas come from entries 134
            // down to 103.
            owner.invokeCallback(this, callback,
                    decodeString((byte) -82, -498475180, (short) 99, -2, 1949224581).intern(), placement);
            if ((listener != null ? 56 : 92) != 92) {
                listener.onContentShow(placement);
            }
            int nextStep = sCounterB + 3;
            sCounterC = nextStep % 128;
            if ((nextStep % 2 != 0 ? 1 : zero) != 1) {
                return;
            }
            try {
                ((PlacementForwarder) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void onContentDismiss(TJPlacement placement) {
            int step = sCounterB + 111;
            sCounterC = step % 128;
            int parity = step % 2;
            int zero = 0;
            if (parity != 0) {
                // Table offset 135. The two parity branches use salt 0 and 1, giving 35 or 36
                // chars.
                owner.invokeCallback(this, callback,
                        decodeString((byte) 9, -498475180, (short) 87, 0, 1949224613).intern(), placement);
                if ((listener != null ? 58 : 33) == 33) {
                    return;
                }
            } else {
                owner.invokeCallback(this, callback,
                        decodeString((byte) 73, -498475180, (short) 106, 1, 1949224613).intern(), placement);
                if (listener == null) {
                    return;
                }
            }
            int nextStep = sCounterC + 115;
            sCounterB = nextStep % 128;
            if ((nextStep % 2 == 0 ? 1 : zero) != 1) {
                listener.onContentDismiss(placement);
            } else {
                listener.onContentDismiss(placement);
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onPurchaseRequest(TJPlacement placement, TJActionRequest request, String productId) {
            int step = sCounterC + 101;
            sCounterB = step % 128;
            int parity = step % 2;
            int zero = 0;
            // Table offset 170 with salt 2 gives 37 chars. placement, request and productId follow
            // in the listener's order.
            owner.invokeCallback(this, callback,
                    decodeString((byte) -113, -498475180, (short) 69, 2, 1949224648).intern(), placement,
                    request, productId);
            if ((listener != null ? 92 : 20) != 20) {
                int nextStep = sCounterC + 57;
                sCounterB = nextStep % 128;
                if ((nextStep % 2 != 0 ? 1 : zero) != 1) {
                    listener.onPurchaseRequest(placement, request, productId);
                    try {
                        ((PlacementForwarder) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    listener.onPurchaseRequest(placement, request, productId);
                }
            }
        }

        @Override
        public void onRewardRequest(TJPlacement placement, TJActionRequest request, String itemId,
                int quantity) {
            int step = sCounterC + 121;
            sCounterB = step % 128;
            int parity = step % 2;
            int zero = 0;
            // Table offset 206 with salt 0 gives 35 chars. quantity is boxed and passed last.
            owner.invokeCallback(this, callback,
                    decodeString((byte) -78, -498475180, (short) 114, 0, 1949224684).intern(), placement,
                    request, itemId, Integer.valueOf(quantity));
            if ((listener != null ? 1 : 0) == 1) {
                listener.onRewardRequest(placement, request, itemId, quantity);
            }
            int nextStep = sCounterB + 25;
            sCounterC = nextStep % 128;
            if ((nextStep % 2 != 0 ? 1 : zero) != 1) {
                return;
            }
            try {
                ((PlacementForwarder) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void onClick(TJPlacement placement) {
            int step = sCounterC + 87;
            sCounterB = step % 128;
            int parity = step % 2;
            // Table offset 240 with salt -8 gives 27 chars, whose deltas come from entries 265
            // down to 241, the last of sByteTable's 266 bytes.
            owner.invokeCallback(this, callback,
                    decodeString((byte) 9, -498475180, (short) -45, -8, 1949224718).intern(), placement);
            if ((listener != null ? 69 : 41) != 41) {
                int nextStep = sCounterC + 93;
                sCounterB = nextStep % 128;
                int nextParity = nextStep % 2;
                listener.onClick(placement);
                int endStep = sCounterC + 51;
                sCounterB = endStep % 128;
                int endParity = endStep % 2;
            }
        }

        /**
         * Builds a name one char at a time. The length is salt + sShift and the first char is size
         * + sSeedB. Each next char adds (table[counter] + b) XOR offset to the previous one, with
         * counter stepping down through sByteTable from seed + sSeedA + length - 2. A length of
         * zero or less appends nothing.
         */
        private static String decodeString(byte offset, int size, short b, int salt, int seed) {
            StringBuilder initial = new StringBuilder();
            int adjSize = salt + sShift;
            int shiftOne = 0;
            int index = 1;
            int useTable;
            if (adjSize == -1) {
                useTable = 1;
            } else {
                useTable = 0;
            }
            // A computed length of -1 means the length is read from the table.
            if ((useTable != 0 ? 0 : 1) == 0) {
                if ((sByteTable != null ? 30 : 1) != 1) {
                    // When the length comes from the table, the entry at the seed's own offset
                    // plus sShift supplies it. shiftOne then starts the walk one entry higher, so
                    // the deltas run from offset + length - 1 down to offset + 1 and skip the
                    // length entry.
                    adjSize = (byte) (sByteTable[sSeedA + seed] + sShift);
                } else {
                    adjSize = (short) (sShortTable[sSeedA + seed] + sShift);
                }
            }
            if (adjSize > 0) {
                int step = sCounterB + 77;
                sCounterC = step % 128;
                int parity = step % 2;
                // For onRequestSuccess, offset 0 and length 36 give base 34, so the 35 deltas come
                // from entries 34 down to 0. The next event starts at 35, so consecutive names use
                // adjacent table ranges.
                int base = seed + adjSize - 2 + sSeedA;
                if (useTable != 0) {
                    int nextStep = sCounterB + 1;
                    sCounterC = nextStep % 128;
                    int nextParity = nextStep % 2;
                    shiftOne = 1;
                }
                int counter = base + shiftOne;
                char currChar = (char) (size + sSeedB);
                initial.append(currChar);
                for (; (index < adjSize ? 77 : 82) == 77; index++) {
                    int loopStep = sCounterC + 81;
                    sCounterB = loopStep % 128;
                    int loopParity = loopStep % 2;
                    int nextCounter;
                    short delta;
                    // sByteTable is non-null from its initializer, so the byte path is taken; the
                    // short path would need sShortTable, which has no initializer.
                    if (sByteTable != null) {
                        int byteStep = sCounterC + 51;
                        sCounterB = byteStep % 128;
                        int byteParity = byteStep % 2;
                        byte[] bytes = sByteTable;
                        nextCounter = counter - 1;
                        delta = (byte) (bytes[counter] + b);
                    } else {
                        short[] shorts = sShortTable;
                        nextCounter = counter - 1;
                        delta = (short) (shorts[counter] + b);
                    }
                    // The char arithmetic wraps at 16 bits, so the running value stays a valid
                    // char whatever the deltas add up to.
                    currChar += delta ^ offset;
                    counter = nextCounter;
                    initial.append(currChar);
                }
            }
            String result = initial.toString();
            int endStep = sCounterC + 107;
            sCounterB = endStep % 128;
            if (endStep % 2 == 0) {
                try {
                    ((PlacementForwarder) null).superHashCode();
                    return result;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return result;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
