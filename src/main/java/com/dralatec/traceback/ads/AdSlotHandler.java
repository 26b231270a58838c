package com.dralatec.traceback.ads;

import android.view.View;

import com.lifestreet.android.lsmsdk.AdType;
import com.lifestreet.android.lsmsdk.BannerAdapter;
import com.lifestreet.android.lsmsdk.IntegrationType;
import com.lifestreet.android.lsmsdk.InterstitialAdapter;
import com.lifestreet.android.lsmsdk.InterstitialAdapterController;
import com.lifestreet.android.lsmsdk.InterstitialAdapterListener;
import com.lifestreet.android.lsmsdk.InterstitialSlot;
import com.lifestreet.android.lsmsdk.SlotContext;
import com.lifestreet.android.lsmsdk.SlotController;
import com.lifestreet.android.lsmsdk.SlotListener;
import com.lifestreet.android.lsmsdk.SlotResponse;
import com.lifestreet.android.lsmsdk.SlotType;
import com.lifestreet.android.lsmsdk.SlotView;
import com.lifestreet.android.lsmsdk.VideoPlayerActivity;
import com.lifestreet.android.lsmsdk.ads.AbstractAdActivity;
import com.lifestreet.android.lsmsdk.ads.AdListener;
import com.lifestreet.android.lsmsdk.ads.AdView;
import com.lifestreet.android.lsmsdk.ads.AdWebView;
import com.lifestreet.android.lsmsdk.ads.InterstitialAdActivity;
import com.lifestreet.android.lsmsdk.commons.StringUtils;
import com.lifestreet.android.lsmsdk.commons.Utils;
import com.lifestreet.android.lsmsdk.exceptions.AdapterException;
import com.lifestreet.android.lsmsdk.mraid.MRAIDController;
import com.lifestreet.android.lsmsdk.mraid.MRAIDInterstitialActivity;
import com.lifestreet.android.lsmsdk.mraid.MRAIDView;
import com.lifestreet.android.lsmsdk.mraid.MRAIDViewListener;
import com.lifestreet.android.lsmsdk.mraid.MRAIDWebView;
import com.lifestreet.android.lsmsdk.vast.VASTVideoViewController;
import com.lifestreet.android.lsmsdk.vast.representation.VASTAdRepresentation;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Recognizes method calls that are related to Ads.
 */
public final class AdSlotHandler extends JsBridge {
    // state counters, stepped on every call; they only steer the dummy branches
    static int flowCounter = 1;
    static int flowState;
    // encoded string table and key used by decode()
    private static char[] cipherChars;
    private static long cipherKey;

    static {
        try {
            char[] chars = new char[1479];
            ByteBuffer.wrap(new byte[2 * 1479]).asCharBuffer().get(chars, 0, 1479);
            cipherChars = chars;
            cipherKey = 3051781816852958007L;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static boolean checkContainsIgnoreCase(String str, String searchStr) {
        int step = flowCounter + 85;
        flowState = step % 128;
        boolean result;
        if ((step % 2 != 0 ? 92 : 17) != 92) {
            result = containsIgnoreCase(str, searchStr);
        } else {
            result = containsIgnoreCase(str, searchStr);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable error) {
                throw error;
            }
        }
        int nextStep = flowCounter + 37;
        flowState = nextStep % 128;
        int nextParity = nextStep % 2;
        return result;
    }

    static boolean checkInterstitial(MRAIDController controller) {
        int step = flowCounter + 121;
        flowState = step % 128;
        boolean result;
        if ((step % 2 != 0 ? 5 : 26) != 26) {
            result = isInterstitial(controller);
            try {
                int quotient = 19 / 0;
            } catch (Throwable error) {
                throw error;
            }
        } else {
            result = isInterstitial(controller);
        }
        return result;
    }

    /**
     * @param agent the {@link IAgent} agent to use.
     */
    public AdSlotHandler(String className, IAgent agent) {
        super(className, agent);
    }

    @Override
    public final String getName() {
        int step = flowState + 117;
        flowCounter = step % 128;
        return (step % 2 == 0 ? 1 : 0) != 0 ? getAgent().getFirstString(SlotController.class, decode(30, 1, '\0').intern())
                : getAgent().getFirstString(SlotController.class, decode(16, 0, '\0').intern());
    }

    @Override
    final Class findClassByName(String className) {
        int hashCode = className.hashCode();
        int fallback = 16;
        int index;
        matched: {
            switch (hashCode) {
                case -2091081886:
                    if (className.equals(decode(61, 578, '\0').intern())) {
                        int step = flowState + 27;
                        flowCounter = step % 128;
                        int parity = step % 2;
                        index = 26;
                        int nextStep = flowCounter + 3;
                        flowState = nextStep % 128;
                        if (nextStep % 2 != 0) {}
                        break matched;
                    }
                    break;
                case -1988973374:
                    if ((!className.equals(decode(19, 941, '\0').intern()) ? 64 : fallback) != 64) {
                        int step = flowState + 35;
                        flowCounter = step % 128;
                        int parity = step % 2;
                        index = 40;
                        break matched;
                    }
                    break;
                case -1815178558:
                    if (className.equals(decode(12, 708, '\0').intern())) {
                        index = 30;
                        break matched;
                    }
                    break;
                case -1597683118:
                    if (className.equals(decode(25, 553, '\u3e02').intern())) {
                        index = 25;
                        break matched;
                    }
                    break;
                case -1571318934:
                    if (className.equals(decode(16, 423, '\0').intern())) {
                        index = 17;
                        break matched;
                    }
                    break;
                case -1246480821:
                    if (className.equals(decode(19, 86, '\0').intern())) {
                        int step = flowCounter + 79;
                        flowState = step % 128;
                        int parity = step % 2;
                        index = 2;
                        break matched;
                    }
                    break;
                case -1244359940:
                    if (className.equals(decode(38, 330, '\u0337').intern())) {
                        index = 12;
                        break matched;
                    }
                    break;
                case -1106933518:
                    if (className.equals(decode(12, 439, '\u86b4').intern())) {
                        index = 18;
                        break matched;
                    }
                    break;
                case -1021894024:
                    if (className.equals(decode(8, 368, '\u8e27').intern())) {
                        index = 13;
                        break matched;
                    }
                    break;
                case -1021850141:
                    if ((className.equals(decode(8, 322, '\udc9e').intern()) ? 1 : 0) != 1) {
                        break;
                    }
                    index = 11;
                    break matched;
                case -963432161:
                    if (className.equals(decode(43, 823, '\0').intern())) {
                        index = 35;
                        break matched;
                    }
                    break;
                case -844922724:
                    if (className.equals(decode(9, 654, '\u4e60').intern())) {
                        index = 28;
                        break matched;
                    }
                    break;
                case -839731829:
                    if (className.equals(decode(52, 34, '\u0f84').intern())) {
                        index = 1;
                        break matched;
                    }
                    break;
                case -834087372:
                    if (className.equals(decode(18, 16, '\0').intern())) {
                        index = 0;
                        break matched;
                    }
                    break;
                case -809080567:
                    if (className.equals(decode(29, 960, '\0').intern())) {
                        index = 41;
                        break matched;
                    }
                    break;
                case -626900046:
                    if (className.equals(decode(48, 720, '\0').intern())) {
                        index = 31;
                        break matched;
                    }
                    break;
                case -524969048:
                    if (className.equals(decode(18, 866, '\udda0').intern())) {
                        index = 36;
                        break matched;
                    }
                    break;
                case -523611553:
                    if (className.equals(decode(29, 501, '\0').intern())) {
                        index = 22;
                        break matched;
                    }
                    break;
                case -444924330:
                    if (className.equals(decode(9, 814, '\u431f').intern())) {
                        int step = flowState + 7;
                        flowCounter = step % 128;
                        index = 34;
                        break matched;
                    }
                    break;
                case -371084400:
                    if (className.equals(decode(23, 232, '\u0377').intern())) {
                        index = 6;
                        break matched;
                    }
                    break;
                case 82059409:
                    if (className.equals(decode(5, 306, '\0').intern())) {
                        int step = flowState + 111;
                        flowCounter = step % 128;
                        index = 9;
                        break matched;
                    }
                    break;
                case 148294400:
                    if (className.equals(decode(11, 311, '\0').intern())) {
                        index = 10;
                        break matched;
                    }
                    break;
                case 219434084:
                    if (className.equals(decode(31, 275, '\ufaa3').intern())) {
                        index = 8;
                        break matched;
                    }
                    break;
                case 649032291:
                    if (className.equals(decode(19, 404, '\u35b1').intern())) {
                        index = 16;
                        break matched;
                    }
                    break;
                case 732661815:
                    if (className.equals(decode(27, 474, '\ue16a').intern())) {
                        index = 21;
                        break matched;
                    }
                    break;
                case 794130622:
                    if (className.equals(decode(22, 154, '\0').intern())) {
                        index = 4;
                        break matched;
                    }
                    break;
                case 806364942:
                    if (className.equals(decode(15, 389, '\u0342').intern())) {
                        index = 15;
                        break matched;
                    }
                    break;
                case 934279740:
                    if (className.equals(decode(20, 255, '\0').intern())) {
                        index = 7;
                        break matched;
                    }
                    break;
                case 970310243:
                    if ((className.equals(decode(13, 376, '\u9b02').intern()) ? 91 : 70) != 70) {
                        index = 14;
                        break matched;
                    }
                    break;
                case 1151799386:
                    if (className.equals(decode(14, 884, '\0').intern())) {
                        index = 37;
                        break matched;
                    }
                    break;
                case 1165508119:
                    if ((className.equals(decode(10, 898, '\0').intern()) ? 0 : 1) != 0) {
                        break;
                    }
                    index = 38;
                    break matched;
                case 1250301011:
                    if (className.equals(decode(15, 639, '\0').intern())) {
                        index = 27;
                        break matched;
                    }
                    break;
                case 1288040881:
                    if (className.equals(decode(11, 463, '\u0a80').intern())) {
                        index = 20;
                        break matched;
                    }
                    break;
                case 1363789663:
                    if (className.equals(decode(40, 774, '\u876d').intern())) {
                        index = 33;
                        break matched;
                    }
                    break;
                case 1486052960:
                    if (className.equals(decode(14, 989, '\0').intern())) {
                        index = 42;
                        break matched;
                    }
                    break;
                case 1501550719:
                    if (className.equals(decode(12, 451, '\uc74b').intern())) {
                        int step = flowState + 97;
                        flowCounter = step % 128;
                        if (step % 2 == 0) {
                            index = 19;
                            break matched;
                        }
                        index = 19;
                        break matched;
                    }
                    break;
                case 1609452912:
                    if (className.equals(decode(17, 536, '\u7350').intern())) {
                        index = 24;
                        break matched;
                    }
                    break;
                case 1764160940:
                    if ((className.equals(decode(45, 663, '\0').intern()) ? 0 : 1) != 1) {
                        index = 29;
                        break matched;
                    }
                    break;
                case 1779660690:
                    if (className.equals(decode(49, 105, '\0').intern())) {
                        index = 3;
                        int step = flowCounter + 117;
                        flowState = step % 128;
                        if (step % 2 != 0) {}
                        break matched;
                    }
                    break;
                case 1951298614:
                    if ((className.equals(decode(33, 908, '\0').intern()) ? 65 : 61) != 65) {
                        break;
                    }
                    index = 39;
                    break matched;
                case 1955869213:
                    if (className.equals(decode(6, 530, '\0').intern())) {
                        index = 23;
                        break matched;
                    }
                    break;
                case 1955913096:
                    if (className.equals(decode(6, 768, '\ued0b').intern())) {
                        index = 32;
                        break matched;
                    }
                    break;
                case 2109854869:
                    if ((className.equals(decode(56, 176, '\ud9d8').intern()) ? 1 : 0) != 0) {
                        index = 5;
                        break matched;
                    }
                    break;
                default:
                    break;
            }
            index = -1;
        }
        switch (index) {
            case 0:
            case 1:
                return AbstractAdActivity.class;
            case 2:
            case 3:
                return VideoPlayerActivity.class;
            case 4:
            case 5:
                return InterstitialAdActivity.class;
            case 6:
                return VASTVideoViewController.class;
            case 7:
                return VASTAdRepresentation.class;
            case 8:
                return VASTVideoViewController.VASTVideoViewControllerListener.class;
            case 9:
                return Utils.class;
            case 10:
                return StringUtils.class;
            case 11:
            case 12:
                return SlotView.class;
            case 13:
                return SlotType.class;
            case 14:
                return BannerAdapter.class;
            case 15:
                return IntegrationType.class;
            case 16:
                return InterstitialAdapter.class;
            case 17:
                return InterstitialSlot.class;
            case 18:
                return SlotListener.class;
            case 19:
                return SlotResponse.class;
            case 20:
                return SlotContext.class;
            case 21:
                return InterstitialAdapterListener.class;
            case 22:
                return InterstitialAdapterController.class;
            case 23:
                return AdType.class;
            case 24:
                {
                    Class<MRAIDViewListener> listenerClass = MRAIDViewListener.class;
                    int step = flowCounter + 89;
                    flowState = step % 128;
                    if ((step % 2 != 0 ? 1 : 0) != 1) {
                        return listenerClass;
                    }
                    try {
                        int quotient = 95 / 0;
                        return listenerClass;
                    } catch (Throwable error) {
                        throw error;
                    }
                }
            case 25:
            case 26:
                return MRAIDInterstitialActivity.class;
            case 27:
                return MRAIDController.class;
            case 28:
            case 29:
                return MRAIDView.class;
            case 30:
            case 31:
                return MRAIDWebView.class;
            case 32:
            case 33:
                return AdView.class;
            case 34:
            case 35:
                return AdWebView.class;
            case 36:
                return MRAIDController.MRAIDPlacementType.class;
            case 37:
                return SlotController.class;
            case 38:
                return AdListener.class;
            case 39:
                return VASTVideoListenerWrapper.class;
            case 40:
                return MRAIDViewListenerWrapper.class;
            case 41:
                return InterstitialAdapterListenerWrapper.class;
            case 42:
                return SlotListenerWrapper.class;
            default:
                return null;
        }
    }

    @Override
    final Map<String, Handler> createHandlerMap() {
        Map<String, Handler> map = new HashMap<>();
        map.put(decode(15, 1003, '\ua464').intern(), new ContainsIgnoreCaseHandler());
        map.put(decode(19, 1018, '\0').intern(), new CheckInterstitialHandler());
        map.put(decode(18, 1037, '\u5d56').intern(), new GetClickThroughHandler());
        map.put(decode(15, 1055, '\ub123').intern(), new DecompressHandler());
        map.put(decode(22, 1070, '\u6fcb').intern(), new ToSlotTypeHandler());
        map.put(decode(22, 1092, '\0').intern(), new ToIntegrationTypeHandler());
        map.put(decode(13, 1114, '\0').intern(), new GetInterstitialSlotTagHandler());
        map.put(decode(19, 1127, '\u8e82').intern(), new ToAdTypeHandler());
        map.put(decode(31, 1146, '\u6a1c').intern(), new GetPlacementTypeHandler());
        map.put(decode(21, 1177, '\ue1c6').intern(), new ToPlacementTypeHandler());
        map.put(decode(17, 1198, '\0').intern(), new GetListenerHandler());
        map.put(decode(17, 1215, '\0').intern(), new SetListenerHandler());
        map.put(decode(18, 1232, '\0').intern(), new GetSlotTypeHandler());
        map.put(decode(17, 1250, '\ue8fc').intern(), new GetSlotUrlHandler());
        map.put(decode(17, 1267, '\0').intern(), new GetSlotTagHandler());
        map.put(decode(25, 1284, '\u1d85').intern(), new GetSlotQueryParamsHandler());
        AdSlotHandler handler = this;
        map.put(decode(39, 1309, '\u6db0').intern(), new Handler() {
            @Override
            public final Object handle(final List<Object> argsList, final CallContext context) {
                return AdSlotHandler.wrapVideoListener(handler, (VASTVideoViewController.VASTVideoViewControllerListener) argsList.get(0), context);
            }
        });
        map.put(decode(25, 1348, '\uecc2').intern(), new Handler() {
            @Override
            public final Object handle(final List<Object> argsList, final CallContext context) {
                return AdSlotHandler.wrapMraidListener(handler, (MRAIDViewListener) argsList.get(0), context);
            }
        });
        map.put(decode(35, 1373, '\u6df4').intern(), new Handler() {
            @Override
            public final Object handle(final List<Object> argsList, final CallContext context) {
                return AdSlotHandler.wrapInterstitialListener(handler, (InterstitialAdapterListener) argsList.get(0), context);
            }
        });
        map.put(decode(20, 1408, '\0').intern(), new Handler() {
            @Override
            public final Object handle(final List<Object> argsList, final CallContext context) {
                return AdSlotHandler.wrapSlotListener(handler, (SlotListener) argsList.get(0), context);
            }
        });
        int step = flowCounter + 41;
        flowState = step % 128;
        int parity = step % 2;
        return map;
    }

    static boolean containsIgnoreCase(String str, String searchStr) {
        int step = flowCounter + 9;
        flowState = step % 128;
        int parity = step % 2;
        boolean containsIgnoreCase = StringUtils.containsIgnoreCase(str, searchStr);
        int nextStep = flowState + 109;
        flowCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return containsIgnoreCase;
    }

    private static boolean isInterstitial(MRAIDController controller) {
        int step = flowCounter + 19;
        flowState = step % 128;
        boolean interstitial;
        if ((step % 2 != 0 ? 81 : 9) != 9) {
            interstitial = controller.isInterstitial();
            try {
                ((AdSlotHandler) null).superHashCode();
            } catch (Throwable error) {
                throw error;
            }
        } else {
            interstitial = controller.isInterstitial();
        }
        int nextStep = flowState + 39;
        flowCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return interstitial;
    }

    static String getClickThrough(VASTAdRepresentation representation) {
        int step = flowCounter + 77;
        flowState = step % 128;
        int parity = step % 2;
        String clickThrough = representation.getClickThrough();
        int nextStep = flowCounter + 1;
        flowState = nextStep % 128;
        if ((nextStep % 2 != 0 ? 35 : 87) != 35) {
            return clickThrough;
        }
        try {
            int quotient = 29 / 0;
            return clickThrough;
        } catch (Throwable error) {
            throw error;
        }
    }

    static String decompress(byte[] bytes) {
        int step = flowState + 113;
        flowCounter = step % 128;
        String text;
        if ((step % 2 == 0 ? 83 : 84) != 84) {
            text = Utils.decompress(bytes);
            try {
                ((AdSlotHandler) null).superHashCode();
            } catch (Throwable error) {
                throw error;
            }
        } else {
            text = Utils.decompress(bytes);
        }
        return text;
    }

    static Enum toSlotType(String name) {
        int index = -1;
        int hashCode = name.hashCode();
        int marker = 36;
        if (hashCode != -1986416409) {
            if (hashCode == -1372958932 && (name.equals(decode(12, 1434, '\0').intern()) ? 36 : 7) == 36) {
                int step = flowState + 57;
                flowCounter = step % 128;
                if (step % 2 == 0) {}
                index = 1;
            }
        } else if (name.equals(decode(6, 1428, '\u5c62').intern())) {
            int step = flowCounter + 125;
            flowState = step % 128;
            int parity = step % 2;
            index = 0;
        }
        if (index != 0) {
            if (index != 1) {
                return null;
            }
            SlotType type = SlotType.INTERSTITIAL;
            int step = flowState + 33;
            flowCounter = step % 128;
            if ((step % 2 == 0 ? 25 : marker) != 25) {
                return type;
            }
            try {
                ((AdSlotHandler) null).superHashCode();
                return type;
            } catch (Throwable error) {
                throw error;
            }
        }
        return SlotType.NORMAL;
    }

    static Enum toIntegrationType(String name) {
        int step = flowState + 59;
        flowCounter = step % 128;
        int parity = step % 2;
        int hashCode = name.hashCode();
        int index = 0;
        if (hashCode != 62131165) {
            if (hashCode == 2016710633 && name.equals(decode(6, 1451, '\u8247').intern())) {
                int innerStep = flowState + 95;
                flowCounter = innerStep % 128;
                int innerParity = innerStep % 2;
                index = 1;
            } else {
                index = -1;
            }
        } else if ((name.equals(decode(5, 1446, '\u2aa2').intern()) ? 68 : 17) != 17) {
            int innerStep = flowState + 21;
            flowCounter = innerStep % 128;
            int innerParity = innerStep % 2;
        } else {
            index = -1;
        }
        if (index != 0) {
            if (index != 1) {
                return null;
            }
            IntegrationType type = IntegrationType.DIRECT;
            int lastStep = flowState + 17;
            flowCounter = lastStep % 128;
            int lastParity = lastStep % 2;
            return type;
        }
        return IntegrationType.ADMOB;
    }

    static String getInterstitialSlotTag(InterstitialSlot slot) {
        int step = flowState + 113;
        flowCounter = step % 128;
        int parity = step % 2;
        String slotTag = slot.getSlotTag();
        int nextStep = flowState + 63;
        flowCounter = nextStep % 128;
        if ((nextStep % 2 == 0 ? 0 : 1) != 1) {
            try {
                ((AdSlotHandler) null).superHashCode();
                return slotTag;
            } catch (Throwable error) {
                throw error;
            }
        }
        return slotTag;
    }

    static Enum toAdType(String name) {
        int index = -1;
        switch (name.hashCode()) {
            case -1372958932:
                if (name.equals(decode(12, 1434, '\0').intern())) {
                    int step = flowCounter + 83;
                    flowState = step % 128;
                    int parity = step % 2;
                    index = 1;
                }
                break;
            case 62628790:
                if ((name.equals(decode(5, 1468, '\ub179').intern()) ? 25 : 7) != 25) {
                    break;
                }
                index = 3;
                break;
            case 81665115:
                if ((name.equals(decode(5, 1463, '\ud757').intern()) ? 72 : 1) != 1) {
                    index = 2;
                }
                break;
            case 1951953708:
                {
                    if ((name.equals(decode(6, 1457, '\u2f24').intern()) ? 1 : 0) != 1) {
                        break;
                    }
                    int step = flowState + 43;
                    flowCounter = step % 128;
                    int parity = step % 2;
                    index = 0;
                    break;
                }
            default:
                break;
        }
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    if (index != 3) {
                        return null;
                    }
                    return AdType.AUDIO;
                }
                return AdType.VIDEO;
            }
            return AdType.INTERSTITIAL;
        }
        return AdType.BANNER;
    }

    static MRAIDController.MRAIDPlacementType getPlacementType(MRAIDController controller) {
        int step = flowState + 33;
        flowCounter = step % 128;
        MRAIDController.MRAIDPlacementType placementType;
        if ((step % 2 == 0 ? 1 : 0) != 1) {
            placementType = controller.getPlacementType();
        } else {
            placementType = controller.getPlacementType();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable error) {
                throw error;
            }
        }
        return placementType;
    }

    static Enum toPlacementType(String name) {
        int step = flowState + 49;
        flowCounter = step % 128;
        int branch = step % 2 == 0 ? 93 : 71;
        int index = -1;
        matched: {
            inlineHash: {
                interstitialHash: {
                    if (branch != 71) {
                        int hashCode = name.hashCode();
                        try {
                            int quotient = 40 / 0;
                        } catch (Throwable error) {
                            throw error;
                        }
                        if (hashCode == -2130667879) {
                            break inlineHash;
                        }
                        if (hashCode == -1372958932) {
                            break interstitialHash;
                        }
                        if (hashCode != -524969048) {
                            break matched;
                        }
                    } else {
                        int hashCode = name.hashCode();
                        if (hashCode == -2130667879) {
                            break inlineHash;
                        }
                        if (hashCode == -1372958932) {
                            break interstitialHash;
                        }
                        if (hashCode != -524969048) {
                            break matched;
                        }
                    }
                    if ((name.equals(decode(18, 866, '\udda0').intern()) ? 74 : 60) != 60) {
                        int innerStep = flowCounter + 49;
                        flowState = innerStep % 128;
                        int innerParity = innerStep % 2;
                        index = 1;
                    }
                    break matched;
                }
                if (name.equals(decode(12, 1434, '\0').intern())) {
                    index = 2;
                }
                break matched;
            }
            if ((name.equals(decode(6, 1473, '\u8f28').intern()) ? 0 : 1) != 1) {
                int innerStep = flowState + 69;
                flowCounter = innerStep % 128;
                int innerParity = innerStep % 2;
                index = 0;
            }
        }
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    return null;
                }
                return MRAIDController.MRAIDPlacementType.INTERSTITIAL;
            }
            return MRAIDController.MRAIDPlacementType.MRAIDPlacementType;
        }
        return MRAIDController.MRAIDPlacementType.INLINE;
    }

    static AdListener getListener(AdView view) {
        int step = flowCounter + 9;
        flowState = step % 128;
        int parity = step % 2;
        AdListener listener = view.getListener();
        int nextStep = flowState + 75;
        flowCounter = nextStep % 128;
        if ((nextStep % 2 == 0 ? 68 : 39) != 39) {
            try {
                ((AdSlotHandler) null).superHashCode();
                return listener;
            } catch (Throwable error) {
                throw error;
            }
        }
        return listener;
    }

    static void setListener(AdView view, AdListener listener) {
        int step = flowCounter + 97;
        flowState = step % 128;
        int parity = step % 2;
        view.setListener(listener);
        int nextStep = flowCounter + 5;
        flowState = nextStep % 128;
        if ((nextStep % 2 != 0 ? 89 : 66) != 66) {
            try {
                ((AdSlotHandler) null).superHashCode();
                return;
            } catch (Throwable error) {
                throw error;
            }
        }
    }

    static SlotType getSlotType(SlotContext context) {
        int step = flowState + 101;
        flowCounter = step % 128;
        SlotType slotType;
        if ((step % 2 == 0 ? 0 : 1) != 1) {
            slotType = context.getSlotType();
            try {
                int quotient = 52 / 0;
            } catch (Throwable error) {
                throw error;
            }
        } else {
            slotType = context.getSlotType();
        }
        return slotType;
    }

    static String getSlotUrl(SlotContext context) {
        int step = flowCounter + 7;
        flowState = step % 128;
        int parity = step % 2;
        String slotUrl = context.getSlotUrl();
        int nextStep = flowState + 49;
        flowCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return slotUrl;
    }

    static String getSlotTag(SlotContext context) {
        int step = flowState + 25;
        flowCounter = step % 128;
        int parity = step % 2;
        String slotTag = context.getSlotTag();
        int nextStep = flowState + 23;
        flowCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return slotTag;
    }

    static Map getSlotQueryParams(SlotContext context) {
        int step = flowState + 67;
        flowCounter = step % 128;
        Map slotQueryParams;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            slotQueryParams = context.getSlotQueryParams();
        } else {
            slotQueryParams = context.getSlotQueryParams();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable error) {
                throw error;
            }
        }
        return slotQueryParams;
    }

    static VASTVideoListenerWrapper wrapVideoListener(AdSlotHandler owner, VASTVideoViewController.VASTVideoViewControllerListener listener, CallContext context) {
        VASTVideoListenerWrapper wrapper = owner.new VASTVideoListenerWrapper(listener, context);
        int step = flowCounter + 57;
        flowState = step % 128;
        int parity = step % 2;
        return wrapper;
    }

    static MRAIDViewListenerWrapper wrapMraidListener(AdSlotHandler owner, MRAIDViewListener listener, CallContext context) {
        MRAIDViewListenerWrapper wrapper = owner.new MRAIDViewListenerWrapper(listener, context);
        int step = flowState + 109;
        flowCounter = step % 128;
        if ((step % 2 == 0 ? 55 : 88) != 88) {
            try {
                int length = ((Object[]) null).length;
                return wrapper;
            } catch (Throwable error) {
                throw error;
            }
        }
        return wrapper;
    }

    static InterstitialAdapterListenerWrapper wrapInterstitialListener(AdSlotHandler owner, InterstitialAdapterListener listener, CallContext context) {
        InterstitialAdapterListenerWrapper wrapper = owner.new InterstitialAdapterListenerWrapper(listener, context);
        int step = flowCounter + 11;
        flowState = step % 128;
        int parity = step % 2;
        return wrapper;
    }

    static SlotListenerWrapper wrapSlotListener(AdSlotHandler owner, SlotListener listener, CallContext context) {
        SlotListenerWrapper wrapper = owner.new SlotListenerWrapper(listener, context);
        int step = flowState + 109;
        flowCounter = step % 128;
        int parity = step % 2;
        return wrapper;
    }

    // XOR-decodes a slice of the string table
    private static String decode(int length, int offset, char mask) {
        char[] chars = new char[length];
        int index = 0;
        int step = flowCounter + 79;
        flowState = step % 128;
        int parity = step % 2;
        for (; (index < length ? 2 : 51) != 51; index++) {
            int loopStep = flowState + 17;
            flowCounter = loopStep % 128;
            int loopParity = loopStep % 2;
            chars[index] = (char) (int) (cipherChars[offset + index] ^ index * cipherKey ^ mask);
        }
        return new String(chars);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Wraps a {@link SlotListener}: each call is reported through {@link AdSlotHandler}
     * and then passed on to the delegate.
     */
    class SlotListenerWrapper implements SlotListener, AdEventListener {
        private static int counter = 1;
        private static int state;
        private static char[] cipherChars;
        private static long cipherKey;
        private AdSlotHandler handler = AdSlotHandler.this;
        /**
         * the Slot listener to delegate calls to
         */
        private SlotListener delegate;
        private CallContext context;

        static {
            try {
                char[] chars = new char[553];
                ByteBuffer.wrap(new byte[2 * 553]).asCharBuffer().get(chars, 0, 553);
                cipherChars = chars;
                cipherKey = 2406982731107116752L;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        SlotListenerWrapper(SlotListener slotListener, CallContext context) {
            delegate = slotListener;
            this.context = context;
        }

        @Override
        public void onFailedToLoadSlotView(SlotView view) {
            int step = counter + 87;
            state = step % 128;
            int parity = step % 2;
            int zero = 0;
            if ((parity != 0 ? 0 : 1) != 1) {
                AdSlotHandler owner = this.handler;
                CallContext callContext = context;
                String event = decode(44, 1, '\0').intern();
                Object[] args = new Object[1];
                args[0] = view;
                owner.invokeCallback(this, callContext, event, args);
                if ((delegate != null ? 1 : zero) == 0) {
                    return;
                }
            } else {
                this.handler.invokeCallback(this, context, decode(35, 0, '\0').intern(), view);
                if (delegate == null) {
                    return;
                }
            }
            int nextStep = counter + 45;
            state = nextStep % 128;
            int nextParity = nextStep % 2;
            delegate.onFailedToLoadSlotView(view);
        }

        @Override
        public void onReceiveAd(BannerAdapter<?> bannerAdapter, View view) {
            int step = state + 87;
            counter = step % 128;
            if ((step % 2 == 0 ? 1 : 0) != 0) {
                AdSlotHandler owner = this.handler;
                CallContext callContext = context;
                String event = decode(106, 82, '\0').intern();
                Object[] args = new Object[2];
                args[0] = bannerAdapter;
                args[1] = view;
                owner.invokeCallback(this, callContext, event, args);
                if ((delegate != null ? 37 : 32) != 37) {
                    return;
                }
            } else {
                this.handler.invokeCallback(this, context, decode(24, 35, '\0').intern(), bannerAdapter, view);
                if (delegate == null) {
                    return;
                }
            }
            delegate.onReceiveAd(bannerAdapter, view);
            int nextStep = counter + 121;
            state = nextStep % 128;
            int nextParity = nextStep % 2;
        }

        @Override
        public void onFailedToReceiveAd(BannerAdapter<?> bannerAdapter, View view) {
            int step = state + 77;
            counter = step % 128;
            int parity = step % 2;
            handler.invokeCallback(this, context, decode(32, 59, '\ud80a').intern(), bannerAdapter, view);
            if ((delegate != null ? 73 : 29) != 29) {
                int nextStep = counter + 49;
                state = nextStep % 128;
                if ((nextStep % 2 != 0 ? 1 : 0) != 1) {
                    delegate.onFailedToReceiveAd(bannerAdapter, view);
                } else {
                    delegate.onFailedToReceiveAd(bannerAdapter, view);
                    try {
                        int quotient = 86 / 0;
                    } catch (Throwable error) {
                        throw error;
                    }
                }
            }
        }

        @Override
        public void onPresentScreen(BannerAdapter<?> bannerAdapter, View view) {
            handler.invokeCallback(this, context, decode(28, 91, '\0').intern(), bannerAdapter, view);
            if ((delegate != null ? 1 : 0) != 0) {
                int step = state + 81;
                counter = step % 128;
                int parity = step % 2;
                delegate.onPresentScreen(bannerAdapter, view);
                int nextStep = state + 45;
                counter = nextStep % 128;
                if (nextStep % 2 == 0) {}
            }
        }

        @Override
        public void onDismissScreen(BannerAdapter<?> bannerAdapter, View view) {
            int step = counter + 13;
            state = step % 128;
            int parity = step % 2;
            handler.invokeCallback(this, context, decode(28, 119, '\0').intern(), bannerAdapter, view);
            if ((delegate == null ? 1 : 0) == 0) {
                int nextStep = counter + 109;
                state = nextStep % 128;
                if ((nextStep % 2 != 0 ? 24 : 6) != 6) {
                    delegate.onDismissScreen(bannerAdapter, view);
                    try {
                        ((SlotListenerWrapper) null).superHashCode();
                    } catch (Throwable error) {
                        throw error;
                    }
                } else {
                    delegate.onDismissScreen(bannerAdapter, view);
                }
            }
        }

        @Override
        public void onLeaveApplication(BannerAdapter<?> bannerAdapter, View view) {
            int step = state + 11;
            counter = step % 128;
            if ((step % 2 == 0 ? 91 : 45) != 45) {
                AdSlotHandler owner = this.handler;
                CallContext callContext = context;
                String event = decode(83, 19029, '\0').intern();
                Object[] args = new Object[2];
                args[0] = bannerAdapter;
                args[1] = view;
                owner.invokeCallback(this, callContext, event, args);
                if ((delegate != null ? 20 : 92) != 20) {
                    return;
                }
            } else {
                this.handler.invokeCallback(this, context, decode(31, 147, '\0').intern(), bannerAdapter, view);
                if (delegate == null) {
                    return;
                }
            }
            int nextStep = counter + 107;
            state = nextStep % 128;
            int nextParity = nextStep % 2;
            delegate.onLeaveApplication(bannerAdapter, view);
        }

        @Override
        public void onClick(BannerAdapter<?> bannerAdapter, View view) {
            int step = state + 63;
            counter = step % 128;
            int parity = step % 2;
            AdSlotHandler owner = this.handler;
            CallContext callContext = context;
            String event = decode(20, 178, '\u5f93').intern();
            Object[] args = new Object[2];
            int zero = 0;
            args[0] = bannerAdapter;
            args[1] = view;
            owner.invokeCallback(this, callContext, event, args);
            if ((delegate != null ? 47 : 74) != 74) {
                int nextStep = counter + 59;
                state = nextStep % 128;
                if ((nextStep % 2 == 0 ? 1 : zero) != 1) {
                    delegate.onClick(bannerAdapter, view);
                    try {
                        ((SlotListenerWrapper) null).superHashCode();
                    } catch (Throwable error) {
                        throw error;
                    }
                } else {
                    delegate.onClick(bannerAdapter, view);
                }
            }
        }

        @Override
        public void onClose(BannerAdapter<?> bannerAdapter, View view) {
            int step = counter + 61;
            state = step % 128;
            int parity = step % 2;
            handler.invokeCallback(this, context, decode(20, 198, '\0').intern(), bannerAdapter, view);
            if ((delegate != null ? 1 : 0) == 1) {
                delegate.onClose(bannerAdapter, view);
                int nextStep = state + 67;
                counter = nextStep % 128;
                int nextParity = nextStep % 2;
            }
        }

        @Override
        public void onDestroyCustomEventBannerAdapter(BannerAdapter<?> bannerAdapter, String name) {
            int step = state + 57;
            counter = step % 128;
            int parity = step % 2;
            int one = 1;
            int zero = 0;
            if (parity == 0) {
                AdSlotHandler owner = this.handler;
                CallContext callContext = context;
                String event = decode(0, 6230, '\u497f').intern();
                Object[] args = new Object[2];
                args[0] = bannerAdapter;
                args[1] = name;
                owner.invokeCallback(this, callContext, event, args);
                if ((delegate == null ? 1 : zero) != 1) {
                    delegate.onDestroyCustomEventBannerAdapter(bannerAdapter, name);
                }
            } else {
                this.handler.invokeCallback(this, context, decode(46, 218, '\u497f').intern(), bannerAdapter, name);
                if ((delegate != null ? 0 : one) == 0) {
                    delegate.onDestroyCustomEventBannerAdapter(bannerAdapter, name);
                }
            }
            int lastStep = state + 35;
            counter = lastStep % 128;
            if (lastStep % 2 == 0) {
                try {
                    ((SlotListenerWrapper) null).superHashCode();
                    return;
                } catch (Throwable error) {
                    throw error;
                }
            }
        }

        @Override
        public void onReceiveInterstitialAd(InterstitialAdapter<?> interstitialAdapter, Object ad) {
            int step = counter + 121;
            state = step % 128;
            int branch = step % 2 != 0 ? 39 : 33;
            int one = 1;
            int zero = 0;
            if (branch != 33) {
                AdSlotHandler owner = this.handler;
                CallContext callContext = context;
                String event = decode(47, 12526, '\0').intern();
                Object[] args = new Object[2];
                args[0] = interstitialAdapter;
                args[1] = ad;
                owner.invokeCallback(this, callContext, event, args);
                if ((delegate != null ? 0 : one) != 0) {
                    return;
                }
            } else {
                this.handler.invokeCallback(this, context, decode(36, 264, '\0').intern(), interstitialAdapter, ad);
                if ((delegate == null ? 1 : zero) == 1) {
                    return;
                }
            }
            delegate.onReceiveInterstitialAd(interstitialAdapter, ad);
            int nextStep = counter + 105;
            state = nextStep % 128;
            int nextParity = nextStep % 2;
        }

        @Override
        public void onFailedToReceiveInterstitialAd(InterstitialAdapter<?> interstitialAdapter, Object ad) {
            handler.invokeCallback(this, context, decode(44, 300, '\0').intern(), interstitialAdapter, ad);
            if ((delegate == null ? 1 : 0) == 0) {
                int step = state + 47;
                counter = step % 128;
                int parity = step % 2;
                delegate.onFailedToReceiveInterstitialAd(interstitialAdapter, ad);
                int nextStep = state + 31;
                counter = nextStep % 128;
                if (nextStep % 2 == 0) {}
            }
        }

        @Override
        public void onPresentInterstitialScreen(InterstitialAdapter<?> interstitialAdapter, Object ad) {
            int step = state + 111;
            counter = step % 128;
            int parity = step % 2;
            int zero = 0;
            if ((parity == 0 ? 0 : 1) != 1) {
                AdSlotHandler owner = this.handler;
                CallContext callContext = context;
                String event = decode(26, 10150, '\0').intern();
                Object[] args = new Object[2];
                args[0] = interstitialAdapter;
                args[1] = ad;
                owner.invokeCallback(this, callContext, event, args);
                if ((delegate != null ? 1 : zero) != 1) {
                    return;
                }
            } else {
                this.handler.invokeCallback(this, context, decode(40, 344, '\0').intern(), interstitialAdapter, ad);
                if ((delegate == null ? 1 : zero) == 1) {
                    return;
                }
            }
            delegate.onPresentInterstitialScreen(interstitialAdapter, ad);
            int nextStep = state + 61;
            counter = nextStep % 128;
            if (nextStep % 2 == 0) {}
        }

        @Override
        public void onDismissInterstitialScreen(InterstitialAdapter<?> interstitialAdapter, Object ad) {
            AdSlotHandler owner = this.handler;
            CallContext callContext = context;
            int marker = 40;
            owner.invokeCallback(this, callContext, decode(40, 384, '\ua24a').intern(), interstitialAdapter, ad);
            if ((delegate != null ? 99 : 25) == 99) {
                int step = state + 17;
                counter = step % 128;
                int parity = step % 2;
                delegate.onDismissInterstitialScreen(interstitialAdapter, ad);
            }
            int nextStep = state + 111;
            counter = nextStep % 128;
            if ((nextStep % 2 != 0 ? 69 : marker) != 69) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable error) {
                    throw error;
                }
            }
        }

        @Override
        public void onLeaveApplicationInterstitial(InterstitialAdapter<?> interstitialAdapter, Object ad) {
            int step = counter + 17;
            state = step % 128;
            int parity = step % 2;
            int zero = 0;
            if (parity != 0) {
                AdSlotHandler owner = this.handler;
                CallContext callContext = context;
                String event = decode(54, 11190, '\u037d').intern();
                Object[] args = new Object[2];
                args[1] = interstitialAdapter;
                args[0] = ad;
                owner.invokeCallback(this, callContext, event, args);
                if ((delegate == null ? 1 : zero) == 0) {
                    delegate.onLeaveApplicationInterstitial(interstitialAdapter, ad);
                }
            } else {
                this.handler.invokeCallback(this, context, decode(43, 424, '\u037d').intern(), interstitialAdapter, ad);
                if ((delegate != null ? 1 : zero) == 1) {
                    delegate.onLeaveApplicationInterstitial(interstitialAdapter, ad);
                }
            }
            int nextStep = counter + 83;
            state = nextStep % 128;
            if ((nextStep % 2 != 0 ? 50 : 29) != 50) {
                return;
            }
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable error) {
                throw error;
            }
        }

        @Override
        public void onClickInterstitialAd(InterstitialAdapter<?> interstitialAdapter, Object ad) {
            handler.invokeCallback(this, context, decode(34, 467, '\ubbb6').intern(), interstitialAdapter, ad);
            if ((delegate != null ? 11 : 48) != 48) {
                int step = state + 113;
                counter = step % 128;
                int parity = step % 2;
                delegate.onClickInterstitialAd(interstitialAdapter, ad);
            }
            int nextStep = counter + 49;
            state = nextStep % 128;
            int nextParity = nextStep % 2;
        }

        @Override
        public void onDestroyCustomEventInterstitialAdapter(InterstitialAdapter<?> interstitialAdapter, String name) {
            int step = counter + 83;
            state = step % 128;
            int parity = step % 2;
            handler.invokeCallback(this, context, decode(52, 501, '\u57e8').intern(), interstitialAdapter, name);
            if ((delegate != null ? 17 : 94) != 94) {
                delegate.onDestroyCustomEventInterstitialAdapter(interstitialAdapter, name);
                int innerStep = state + 7;
                counter = innerStep % 128;
                int innerParity = innerStep % 2;
            }
            int lastStep = state + 65;
            counter = lastStep % 128;
            int lastParity = lastStep % 2;
        }

        @Override
        public final Object getListener() {
            int step = state + 97;
            counter = step % 128;
            int parity = step % 2;
            SlotListener listener = delegate;
            int nextStep = state + 19;
            counter = nextStep % 128;
            if ((nextStep % 2 == 0 ? 0 : 1) != 1) {
                try {
                    int length = ((Object[]) null).length;
                    return listener;
                } catch (Throwable error) {
                    throw error;
                }
            }
            return listener;
        }

        private static String decode(int length, int offset, char mask) {
            char[] chars = new char[length];
            int index = 0;
            int step = counter + 51;
            state = step % 128;
            int parity = step % 2;
            for (; (index < length ? 71 : 44) == 71; index++) {
                int loopStep = counter + 23;
                state = loopStep % 128;
                int loopParity = loopStep % 2;
                chars[index] = (char) (int) (cipherChars[offset + index] ^ index * cipherKey ^ mask);
            }
            return new String(chars);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Wraps an {@link InterstitialAdapterListener}: each call is reported through {@link AdSlotHandler}
     * and then passed on to the delegate.
     */
    class InterstitialAdapterListenerWrapper implements InterstitialAdapterListener, AdEventListener {
        private static short[] shortTable;
        private static int counter = 1;
        private static int state;
        private static int lengthBias = 10;
        private static byte[] byteTable = new byte[424];
        private static int indexBias = -70390681;
        private static int charBias = 786727637;
        private AdSlotHandler handler = AdSlotHandler.this;
        /**
         * the {@link InterstitialAdapterListener} to delegate calls to
         */
        private InterstitialAdapterListener delegate;
        private CallContext context;

        InterstitialAdapterListenerWrapper(InterstitialAdapterListener delegate, CallContext context) {
            this.delegate = delegate;
            this.context = context;
        }

        @Override
        public void onReceiveInterstitialAd(Object ad) {
            handler.invokeCallback(this, context, decode((byte) 44, -786727564, (short) 0, 41, 70390681).intern(), ad);
            if ((delegate != null ? 51 : 64) != 64) {
                int step = counter + 121;
                state = step % 128;
                int parity = step % 2;
                delegate.onReceiveInterstitialAd(ad);
                int nextStep = counter + 95;
                state = nextStep % 128;
                int nextParity = nextStep % 2;
            }
        }

        @Override
        public void onFailedToReceiveInterstitialAd(Object ad) {
            int step = state + 55;
            counter = step % 128;
            int parity = step % 2;
            handler.invokeCallback(this, context, decode((byte) -92, -786727564, (short) 0, 49, 70390731).intern(), ad);
            if ((delegate != null ? 93 : 87) == 93) {
                int innerStep = state + 53;
                counter = innerStep % 128;
                if (innerStep % 2 == 0) {
                    delegate.onFailedToReceiveInterstitialAd(ad);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable error) {
                        throw error;
                    }
                } else {
                    delegate.onFailedToReceiveInterstitialAd(ad);
                }
            }
            int lastStep = counter + 47;
            state = lastStep % 128;
            if ((lastStep % 2 != 0 ? 16 : 46) != 16) {
                return;
            }
            try {
                ((InterstitialAdapterListenerWrapper) null).superHashCode();
                return;
            } catch (Throwable error) {
                throw error;
            }
        }

        @Override
        public void onPresentInterstitialScreen(Object ad) {
            int step = counter + 113;
            state = step % 128;
            int parity = step % 2;
            handler.invokeCallback(this, context, decode((byte) -46, -786727564, (short) 0, 45, 70390789).intern(), ad);
            if ((delegate != null ? 56 : 36) != 36) {
                delegate.onPresentInterstitialScreen(ad);
            }
            int nextStep = counter + 11;
            state = nextStep % 128;
            int nextParity = nextStep % 2;
        }

        @Override
        public void onDismissInterstitialScreen(Object ad) {
            handler.invokeCallback(this, context, decode((byte) -77, -786727564, (short) 0, 45, 70390843).intern(), ad);
            if ((delegate != null ? 33 : 38) != 38) {
                int step = counter + 123;
                state = step % 128;
                if ((step % 2 != 0 ? 56 : 94) != 56) {
                    delegate.onDismissInterstitialScreen(ad);
                } else {
                    delegate.onDismissInterstitialScreen(ad);
                    try {
                        ((InterstitialAdapterListenerWrapper) null).superHashCode();
                    } catch (Throwable error) {
                        throw error;
                    }
                }
            }
            int nextStep = state + 77;
            counter = nextStep % 128;
            int nextParity = nextStep % 2;
        }

        @Override
        public void onLeaveApplicationInterstitial(Object ad) {
            handler.invokeCallback(this, context, decode((byte) 103, -786727564, (short) 0, 48, 70390897).intern(), ad);
            if ((delegate != null ? 13 : 26) == 13) {
                int step = state + 27;
                counter = step % 128;
                if (step % 2 == 0) {
                    delegate.onLeaveApplicationInterstitial(ad);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable error) {
                        throw error;
                    }
                } else {
                    delegate.onLeaveApplicationInterstitial(ad);
                }
            }
            int nextStep = state + 67;
            counter = nextStep % 128;
            if ((nextStep % 2 == 0 ? 47 : 24) != 47) {
                return;
            }
            try {
                int quotient = 58 / 0;
                return;
            } catch (Throwable error) {
                throw error;
            }
        }

        @Override
        public void onClickInterstitialAd(Object ad) {
            handler.invokeCallback(this, context, decode((byte) -43, -786727564, (short) 0, 39, 70390954).intern(), ad);
            if ((delegate != null ? 1 : 0) == 1) {
                int step = state + 121;
                counter = step % 128;
                int parity = step % 2;
                delegate.onClickInterstitialAd(ad);
            }
            int nextStep = state + 51;
            counter = nextStep % 128;
            int nextParity = nextStep % 2;
        }

        @Override
        public void onReceiveCustomMethod(String name, String value) throws AdapterException {
            handler.invokeCallback(this, context, decode((byte) -91, -786727564, (short) 0, 39, 70391002).intern(), name, value);
            if ((delegate != null ? 52 : 17) == 52) {
                int step = state + 123;
                counter = step % 128;
                int parity = step % 2;
                delegate.onReceiveCustomMethod(name, value);
                int innerStep = counter + 19;
                state = innerStep % 128;
                int innerParity = innerStep % 2;
            }
            int lastStep = state + 99;
            counter = lastStep % 128;
            int lastParity = lastStep % 2;
        }

        @Override
        public void onDestroyCustomEventAdapter(String name) {
            int step = counter + 57;
            state = step % 128;
            int parity = step % 2;
            handler.invokeCallback(this, context, decode((byte) 26, -786727564, (short) 0, 45, 70391050).intern(), name);
            if ((delegate != null ? 1 : 0) == 1) {
                delegate.onDestroyCustomEventAdapter(name);
                int nextStep = counter + 65;
                state = nextStep % 128;
                if (nextStep % 2 != 0) {}
            }
        }

        @Override
        public final Object getListener() {
            int step = counter + 81;
            state = step % 128;
            int parity = step % 2;
            InterstitialAdapterListener listener = delegate;
            int nextStep = state + 125;
            counter = nextStep % 128;
            int nextParity = nextStep % 2;
            return listener;
        }

        // builds a string from the byte or short table, one running character at a time
        private static String decode(byte key, int base, short shift, int length, int index) {
            StringBuilder builder = new StringBuilder();
            int count = length + lengthBias;
            int fromTable;
            if ((count == -1 ? 5 : 83) != 5) {
                fromTable = 0;
            } else {
                int step = state + 41;
                counter = step % 128;
                int parity = step % 2;
                fromTable = 1;
            }
            if ((fromTable != 0 ? 0 : 1) != 1) {
                int step = state + 93;
                counter = step % 128;
                int parity = step % 2;
                byte[] bytes = byteTable;
                if (bytes != null) {
                    count = (byte) (bytes[indexBias + index] + lengthBias);
                } else {
                    count = (short) (shortTable[indexBias + index] + lengthBias);
                }
            }
            if (count > 0) {
                int snapshot = counter;
                int three = 3;
                int step = snapshot + 3;
                state = step % 128;
                int position;
                int adjustment;
                if (step % 2 != 0) {
                    position = ((index >> count) - 5) / indexBias;
                    if (fromTable == 0) {
                        adjustment = 0;
                    } else {
                        adjustment = 1;
                    }
                } else {
                    position = index + count - 2 + indexBias;
                    if ((fromTable == 0 ? 8 : three) == 8) {
                        adjustment = 0;
                    } else {
                        adjustment = 1;
                    }
                }
                int cursor = position + adjustment;
                char ch = (char) (base + charBias);
                builder.append(ch);
                for (int n = 1; (n < count ? 53 : 18) == 53; n++) {
                    int loopStep = counter + 83;
                    state = loopStep % 128;
                    int loopParity = loopStep % 2;
                    int nextCursor;
                    short value;
                    if ((byteTable != null ? 0 : 1) != 1) {
                        int tableStep = counter + 79;
                        state = tableStep % 128;
                        if (tableStep % 2 != 0) {
                            byte[] bytes = byteTable;
                            nextCursor = cursor + 93;
                            ch <<= (byte) (bytes[cursor] << shift) | key;
                        } else {
                            byte[] bytes = byteTable;
                            nextCursor = cursor - 1;
                            value = (byte) (bytes[cursor] + shift);
                            ch += value ^ key;
                        }
                    } else {
                        short[] shorts = shortTable;
                        nextCursor = cursor - 1;
                        value = (short) (shorts[cursor] + shift);
                        ch += value ^ key;
                    }
                    cursor = nextCursor;
                    builder.append(ch);
                }
            }
            return builder.toString();
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Wraps a {@link MRAIDViewListener}: each call is reported through {@link AdSlotHandler}
     * and then passed on to the delegate.
     */
    class MRAIDViewListenerWrapper implements MRAIDViewListener, AdEventListener {
        private static int counter = 1;
        private static boolean useChars = true;
        private static boolean useBytes = true;
        private static int state;
        private static int charOffset = 185;
        private static char[] table = {};
        private AdSlotHandler handler = AdSlotHandler.this;
        /**
         * the {@link MRAIDViewListener} to delegate calls to
         */
        private MRAIDViewListener delegate;
        private CallContext context;

        MRAIDViewListenerWrapper(MRAIDViewListener delegate, CallContext context) {
            this.delegate = delegate;
            this.context = context;
        }

        @Override
        public void onReceiveAd(MRAIDView view) {
            int step = counter + 107;
            state = step % 128;
            int parity = step % 2;
            int zero = 0;
            if ((parity != 0 ? 0 : 1) != 0) {
                handler.invokeCallback(this, context, decode(null, 127, null, "").intern(), view);
                if ((delegate != null ? 9 : 39) != 9) {
                    return;
                }
            } else {
                AdSlotHandler owner = handler;
                CallContext callContext = context;
                String event = decode(null, 43, null, "").intern();
                Object[] args = new Object[1];
                args[0] = view;
                owner.invokeCallback(this, callContext, event, args);
                if ((delegate != null ? 1 : zero) != 1) {
                    return;
                }
            }
            int nextStep = counter + 75;
            state = nextStep % 128;
            int nextParity = nextStep % 2;
            delegate.onReceiveAd(view);
        }

        @Override
        public void onFailedToReceiveAd(MRAIDView view) {
            int step = counter + 81;
            state = step % 128;
            int parity = step % 2;
            AdSlotHandler owner = handler;
            CallContext callContext = context;
            String event = decode(null, 127, null, "").intern();
            int one = 1;
            owner.invokeCallback(this, callContext, event, view);
            if ((delegate != null ? 1 : 0) == 1) {
                int nextStep = counter + 107;
                state = nextStep % 128;
                if ((nextStep % 2 == 0 ? 0 : one) != 0) {
                    delegate.onFailedToReceiveAd(view);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable error) {
                        throw error;
                    }
                } else {
                    delegate.onFailedToReceiveAd(view);
                }
            }
        }

        @Override
        public void onLeaveApplication(MRAIDView view) {
            int step = state + 79;
            counter = step % 128;
            int parity = step % 2;
            int one = 1;
            if ((parity == 0 ? 0 : 1) != 0) {
                handler.invokeCallback(this, context, decode(null, 127, null, "").intern(), view);
                if ((delegate == null ? 71 : one) == 71) {
                    return;
                }
            } else {
                AdSlotHandler owner = handler;
                CallContext callContext = context;
                String event = decode(null, 27, null, "").intern();
                Object[] args = new Object[1];
                args[0] = view;
                owner.invokeCallback(this, callContext, event, args);
                if (delegate == null) {
                    return;
                }
            }
            delegate.onLeaveApplication(view);
            int nextStep = counter + 73;
            state = nextStep % 128;
            int nextParity = nextStep % 2;
        }

        @Override
        public void onClick(MRAIDView view) {
            handler.invokeCallback(this, context, decode(null, 127, null, "").intern(), view);
            if ((delegate != null ? 60 : 3) == 60) {
                int step = state + 37;
                counter = step % 128;
                if ((step % 2 == 0 ? 46 : 33) != 46) {
                    delegate.onClick(view);
                } else {
                    delegate.onClick(view);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable error) {
                        throw error;
                    }
                }
            }
            int nextStep = counter + 49;
            state = nextStep % 128;
            int nextParity = nextStep % 2;
        }

        @Override
        public void onExpand(MRAIDView view) {
            handler.invokeCallback(this, context, decode(null, 127, null, "").intern(), view);
            if ((delegate != null ? 0 : 1) == 0) {
                delegate.onExpand(view);
                int step = state + 107;
                counter = step % 128;
                int parity = step % 2;
            }
            int nextStep = counter + 45;
            state = nextStep % 128;
            int nextParity = nextStep % 2;
        }

        @Override
        public void onClose(MRAIDView view) {
            AdSlotHandler owner = handler;
            CallContext callContext = context;
            String event = decode(null, 127, null, "").intern();
            int one = 1;
            owner.invokeCallback(this, callContext, event, view);
            if ((delegate != null ? 77 : 99) != 99) {
                int step = counter + 89;
                state = step % 128;
                if ((step % 2 == 0 ? 0 : one) != 0) {
                    delegate.onClose(view);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable error) {
                        throw error;
                    }
                } else {
                    delegate.onClose(view);
                }
            }
            int nextStep = counter + 87;
            state = nextStep % 128;
            int nextParity = nextStep % 2;
        }

        @Override
        public final Object getListener() {
            int step = counter + 45;
            state = step % 128;
            MRAIDViewListener listener;
            if ((step % 2 != 0 ? 36 : 46) != 36) {
                listener = this.delegate;
            } else {
                listener = this.delegate;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable error) {
                    throw error;
                }
            }
            int nextStep = state + 23;
            counter = nextStep % 128;
            if ((nextStep % 2 == 0 ? 1 : 0) != 0) {
                try {
                    ((MRAIDViewListenerWrapper) null).superHashCode();
                    return listener;
                } catch (Throwable error) {
                    throw error;
                }
            }
            return listener;
        }

        // maps the input, read back to front, through the character table
        private static String decode(String text, int shift, int[] codes, String encoded) {
            byte[] bytes;
            try {
                bytes = (byte[]) (encoded != null ? encoded.getBytes() : encoded);
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
            char[] chars = (char[]) ((text != null ? 67 : 31) != 31 ? text.toCharArray() : text);
            char[] alphabet = table;
            int offset = charOffset;
            boolean fromBytes = useBytes;
            int index = 0;
            int start = 1;
            if (fromBytes) {
                int step = state + 37;
                counter = step % 128;
                int length;
                char[] result;
                if ((step % 2 == 0 ? 1 : 0) != 0) {
                    length = bytes.length;
                    result = new char[length];
                    index = 1;
                } else {
                    length = bytes.length;
                    result = new char[length];
                }
                for (; index < length; index++) {
                    result[index] = (char) (alphabet[bytes[length - 1 - index] + shift] - offset);
                }
                return new String(result);
            }
            if (useChars) {
                int step = state + 67;
                counter = step % 128;
                char[] result;
                int length;
                if (step % 2 == 0) {
                    length = chars.length;
                    result = new char[length];
                } else {
                    length = chars.length;
                    result = new char[length];
                    start = 0;
                }
                for (; (start < length ? 0 : 75) == 0; start++) {
                    int loopStep = state + 49;
                    counter = loopStep % 128;
                    int loopParity = loopStep % 2;
                    result[start] = (char) (alphabet[chars[length - 1 - start] - shift] - offset);
                }
                return new String(result);
            }
            int length = codes.length;
            char[] result = new char[length];
            for (; index < length; index++) {
                int loopStep = state + 101;
                counter = loopStep % 128;
                int loopParity = loopStep % 2;
                result[index] = (char) (alphabet[codes[length - 1 - index] - shift] - offset);
            }
            return new String(result);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Wraps a {@link VASTVideoViewController.VASTVideoViewControllerListener}: each call is reported
     * through {@link AdSlotHandler} and then passed on to the delegate.
     */
    class VASTVideoListenerWrapper implements VASTVideoViewController.VASTVideoViewControllerListener, AdEventListener {
        private static int state;
        private static int counter = 1;
        private static char gridKey = '\u0006';
        private static char[] alphabet = {};
        private AdSlotHandler handler = AdSlotHandler.this;
        /**
         * the {@link VASTVideoViewController.VASTVideoViewControllerListener} to delegate calls to
         */
        private VASTVideoViewController.VASTVideoViewControllerListener delegate;
        private CallContext context;

        VASTVideoListenerWrapper(VASTVideoViewController.VASTVideoViewControllerListener delegate, CallContext context) {
            this.delegate = delegate;
            this.context = context;
        }

        @Override
        public void onSetContentView(View view) {
            int step = state + 59;
            counter = step % 128;
            int parity = step % 2;
            handler.invokeCallback(this, context, decode((byte) 26, new String(new char[48]), 48).intern(), view);
            if ((delegate != null ? 1 : 0) == 1) {
                delegate.onSetContentView(view);
            }
            int nextStep = counter + 9;
            state = nextStep % 128;
            if ((nextStep % 2 != 0 ? 0 : 1) != 1) {
                try {
                    int quotient = 52 / 0;
                    return;
                } catch (Throwable error) {
                    throw error;
                }
            }
        }

        @Override
        public void onStartActivity() {
            int step = state + 41;
            counter = step % 128;
            int parity = step % 2;
            int one = 1;
            if ((parity == 0 ? 1 : 0) != 0) {
                handler.invokeCallback(this, context, decode((byte) 6, new String(new char[82]), 82).intern(), new Object[1]);
                if ((delegate == null ? 0 : one) == 0) {
                    int innerStep = state + 43;
                    counter = innerStep % 128;
                    int innerParity = innerStep % 2;
                    return;
                }
            } else {
                handler.invokeCallback(this, context, decode((byte) 95, new String(new char[47]), 47).intern());
                if (delegate == null) {
                    int innerStep = state + 43;
                    counter = innerStep % 128;
                    int innerParity = innerStep % 2;
                    return;
                }
            }
            int nextStep = state + 79;
            counter = nextStep % 128;
            int nextParity = nextStep % 2;
            delegate.onStartActivity();
            int lastStep = state + 43;
            counter = lastStep % 128;
            int lastParity = lastStep % 2;
        }

        @Override
        public void onClick() {
            handler.invokeCallback(this, context, decode((byte) 40, new String(new char[39]), 39).intern());
            VASTVideoViewController.VASTVideoViewControllerListener listener = delegate;
            int one = 1;
            if ((listener != null ? 1 : 0) != 0) {
                int step = state + 123;
                counter = step % 128;
                if ((step % 2 != 0 ? 49 : one) != 49) {
                    delegate.onClick();
                    try {
                        int quotient = 56 / 0;
                    } catch (Throwable error) {
                        throw error;
                    }
                } else {
                    delegate.onClick();
                }
                int innerStep = state + 25;
                counter = innerStep % 128;
                int innerParity = innerStep % 2;
            }
            int nextStep = counter + 91;
            state = nextStep % 128;
            int nextParity = nextStep % 2;
        }

        @Override
        public void onFinish() {
            int step = state + 23;
            counter = step % 128;
            int parity = step % 2;
            handler.invokeCallback(this, context, decode((byte) 86, new String(new char[40]), 40).intern());
            if ((delegate == null ? 1 : 0) == 0) {
                int nextStep = counter + 61;
                state = nextStep % 128;
                if ((nextStep % 2 != 0 ? 21 : 37) != 21) {
                    delegate.onFinish();
                } else {
                    delegate.onFinish();
                    try {
                        ((VASTVideoListenerWrapper) null).superHashCode();
                    } catch (Throwable error) {
                        throw error;
                    }
                }
            }
        }

        @Override
        public void onFail() {
            AdSlotHandler owner = handler;
            CallContext callContext = this.context;
            String event = decode((byte) 121, new String(new char[38]), 38).intern();
            int zero = 0;
            owner.invokeCallback(this, callContext, event);
            if ((delegate != null ? 83 : 42) == 83) {
                int step = counter + 37;
                state = step % 128;
                if ((step % 2 != 0 ? 1 : 0) != 1) {
                    delegate.onFail();
                } else {
                    delegate.onFail();
                    try {
                        int quotient = 67 / 0;
                    } catch (Throwable error) {
                        throw error;
                    }
                }
            }
            int nextStep = state + 37;
            counter = nextStep % 128;
            if ((nextStep % 2 == 0 ? 72 : zero) != 72) {
                return;
            }
            try {
                ((VASTVideoListenerWrapper) null).superHashCode();
                return;
            } catch (Throwable error) {
                throw error;
            }
        }

        @Override
        public void onSetRequestedOrientation(int requestedOrientation) {
            int step = counter + 107;
            state = step % 128;
            int parity = step % 2;
            int one = 1;
            if (parity != 0) {
                AdSlotHandler owner = handler;
                CallContext callContext = this.context;
                String event = decode((byte) 44, new String(new char[33]), 33).intern();
                Object[] args = new Object[1];
                args[0] = requestedOrientation;
                owner.invokeCallback(this, callContext, event, args);
                if ((delegate == null ? 0 : one) == 0) {
                    int innerStep = counter + 5;
                    state = innerStep % 128;
                    int innerParity = innerStep % 2;
                    return;
                }
            } else {
                handler.invokeCallback(this, this.context, decode((byte) 16, new String(new char[57]), 57).intern(), Integer.valueOf(requestedOrientation));
                if ((delegate == null ? 0 : one) == 0) {
                    int innerStep = counter + 5;
                    state = innerStep % 128;
                    int innerParity = innerStep % 2;
                    return;
                }
            }
            delegate.onSetRequestedOrientation(requestedOrientation);
            int nextStep = state + 45;
            counter = nextStep % 128;
            int nextParity = nextStep % 2;
            int lastStep = counter + 5;
            state = lastStep % 128;
            int lastParity = lastStep % 2;
        }

        @Override
        public final Object getListener() {
            int step = counter + 1;
            state = step % 128;
            VASTVideoViewController.VASTVideoViewControllerListener listener;
            if ((step % 2 != 0 ? 79 : 14) != 79) {
                listener = delegate;
            } else {
                listener = delegate;
                try {
                    int quotient = 70 / 0;
                } catch (Throwable error) {
                    throw error;
                }
            }
            return listener;
        }

        // decodes the text two characters at a time using the character grid
        private static String decode(byte key, String text, int length) {
            char[] chars = (char[]) ((text != null ? 74 : 87) != 87 ? text.toCharArray() : text);
            char[] letters = alphabet;
            char grid = gridKey;
            char[] result = new char[length];
            if (length % 2 != 0) {
                length--;
                result[length] = (char) (chars[length] - key);
            }
            if (length > 1) {
                for (int first = 0; first < length; first += 2) {
                    int step = state + 65;
                    counter = step % 128;
                    int parity = step % 2;
                    char left = chars[first];
                    int second = first + 1;
                    char right = chars[second];
                    if ((left == right ? 0 : 1) != 1) {
                        int innerStep = counter + 49;
                        state = innerStep % 128;
                        int innerParity = innerStep % 2;
                        result[first] = (char) (left - key);
                        result[second] = (char) (right - key);
                    } else {
                        int leftColumn = CharGrid.column(left, grid);
                        int leftRow = CharGrid.row(left, grid);
                        int rightColumn = CharGrid.column(right, grid);
                        int rightRow = CharGrid.row(right, grid);
                        if (leftRow == rightRow) {
                            int shiftedLeft = CharGrid.shift(leftColumn, grid);
                            int shiftedRight = CharGrid.shift(rightColumn, grid);
                            int leftIndex = CharGrid.index(shiftedLeft, leftRow, grid);
                            int rightIndex = CharGrid.index(shiftedRight, rightRow, grid);
                            result[first] = letters[leftIndex];
                            result[second] = letters[rightIndex];
                        } else if (leftColumn == rightColumn) {
                            int shiftedLeft = CharGrid.shift(leftRow, grid);
                            int shiftedRight = CharGrid.shift(rightRow, grid);
                            int leftIndex = CharGrid.index(leftColumn, shiftedLeft, grid);
                            int rightIndex = CharGrid.index(rightColumn, shiftedRight, grid);
                            result[first] = letters[leftIndex];
                            result[second] = letters[rightIndex];
                        } else {
                            int leftIndex = CharGrid.index(leftColumn, rightRow, grid);
                            int rightIndex = CharGrid.index(rightColumn, leftRow, grid);
                            result[first] = letters[leftIndex];
                            result[second] = letters[rightIndex];
                        }
                    }
                }
            }
            return new String(result);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    // the handlers of createHandlerMap, one per helper above, in the order of both
    static final class ContainsIgnoreCaseHandler implements Handler {
        @Override
        public final Object handle(List<Object> args, CallContext callContext) {
            return checkContainsIgnoreCase((String) args.get(0), (String) args.get(1));
        }
    }

    static final class CheckInterstitialHandler implements Handler {
        @Override
        public final Object handle(List<Object> args, CallContext callContext) {
            return checkInterstitial((MRAIDController) args.get(0));
        }
    }

    static final class GetClickThroughHandler implements Handler {
        @Override
        public final Object handle(List<Object> args, CallContext callContext) {
            return getClickThrough((VASTAdRepresentation) args.get(0));
        }
    }

    static final class DecompressHandler implements Handler {
        @Override
        public final Object handle(List<Object> args, CallContext callContext) {
            return decompress((byte[]) args.get(0));
        }
    }

    static final class ToSlotTypeHandler implements Handler {
        @Override
        public final Object handle(List<Object> args, CallContext callContext) {
            return toSlotType((String) args.get(0));
        }
    }

    static final class ToIntegrationTypeHandler implements Handler {
        @Override
        public final Object handle(List<Object> args, CallContext callContext) {
            return toIntegrationType((String) args.get(0));
        }
    }

    static final class GetInterstitialSlotTagHandler implements Handler {
        @Override
        public final Object handle(List<Object> args, CallContext callContext) {
            return getInterstitialSlotTag((InterstitialSlot) args.get(0));
        }
    }

    static final class ToAdTypeHandler implements Handler {
        @Override
        public final Object handle(List<Object> args, CallContext callContext) {
            return toAdType((String) args.get(0));
        }
    }

    static final class GetPlacementTypeHandler implements Handler {
        @Override
        public final Object handle(List<Object> args, CallContext callContext) {
            return getPlacementType((MRAIDController) args.get(0));
        }
    }

    static final class ToPlacementTypeHandler implements Handler {
        @Override
        public final Object handle(List<Object> args, CallContext callContext) {
            return toPlacementType((String) args.get(0));
        }
    }

    static final class GetListenerHandler implements Handler {
        @Override
        public final Object handle(List<Object> args, CallContext callContext) {
            return getListener((AdView) args.get(0));
        }
    }

    static final class SetListenerHandler implements Handler {
        @Override
        public final Object handle(List<Object> args, CallContext callContext) {
            setListener((AdView) args.get(0), (AdListener) args.get(1));
            return null;
        }
    }

    static final class GetSlotTypeHandler implements Handler {
        @Override
        public final Object handle(List<Object> args, CallContext callContext) {
            return getSlotType((SlotContext) args.get(0));
        }
    }

    static final class GetSlotUrlHandler implements Handler {
        @Override
        public final Object handle(List<Object> args, CallContext callContext) {
            return getSlotUrl((SlotContext) args.get(0));
        }
    }

    static final class GetSlotTagHandler implements Handler {
        @Override
        public final Object handle(List<Object> args, CallContext callContext) {
            return getSlotTag((SlotContext) args.get(0));
        }
    }

    static final class GetSlotQueryParamsHandler implements Handler {
        @Override
        public final Object handle(List<Object> args, CallContext callContext) {
            return getSlotQueryParams((SlotContext) args.get(0));
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
