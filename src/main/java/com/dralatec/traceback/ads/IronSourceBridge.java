package com.dralatec.traceback.ads;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.AbstractAdapter;
import com.ironsource.mediationsdk.BannerCallbackThrottler;
import com.ironsource.mediationsdk.BannerManager;
import com.ironsource.mediationsdk.BannerSmash;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.IronSourceObject;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.BannerAdapterApi;
import com.ironsource.mediationsdk.sdk.BannerListener;
import com.ironsource.mediationsdk.sdk.BannerManagerListener;
import com.ironsource.mediationsdk.sdk.BannerSmashListener;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.OfferwallListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoApi;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoManagerListener;
import com.ironsource.mediationsdk.utils.IronSourceUtils;
import com.ironsource.mediationsdk.utils.RewardedVideoHelper;
import com.ironsource.sdk.ISNAdView.ISNAdView;
import com.ironsource.sdk.controller.ControllerActivity;
import com.ironsource.sdk.controller.InterstitialActivity;
import com.ironsource.sdk.controller.IronSourceWebView;
import com.ironsource.sdk.controller.OpenUrlActivity;
import com.ironsource.sdk.controller.VideoEventsListener;
import com.ironsource.sdk.controller.WebController;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class IronSourceBridge extends JsBridge {
    // Counters driven by the opaque branch checks.
    static int tempIndex;
    static int tempCounter = 1;
    private static char[] decodeTable;
    private static long enc_dec_num;

    static {
        try {
            char[] table = new char[1107];
            ByteBuffer.wrap(new byte[2 * 1107]).asCharBuffer().get(table, 0, 1107);
            decodeTable = table;
            enc_dec_num = 3692991223831255134L;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static Object lookupAdapter(String name) {
        int step = tempCounter + 65;
        tempIndex = step % 128;
        int parity = step % 2;
        Object adapter = findAdapter(name);
        step = tempCounter + 73;
        tempIndex = step % 128;
        parity = step % 2;
        return adapter;
    }

    public IronSourceBridge(String name, IAgent agent) {
        super(name, agent);
    }

    @Override
    public final Class findClassByName(String name) {
        int hashCode = name.hashCode();
        int marker = 50;
        int one = 1;
        int index = 0;
        match: {
            switch (hashCode) {
                case -2009063700:
                    if (name.equals(decodeString(9, 432, '\0').intern())) {
                        index = 1;
                    }
                    if (index != 1) {
                        break;
                    }
                    index = 19;
                    break match;
                case -1831359017:
                    if (name.equals(decodeString(23, 409, '\0').intern())) {
                        int step = tempIndex + 107;
                        tempCounter = step % 128;
                        int parity = step % 2;
                        index = 18;
                        break match;
                    }
                    break;
                case -1704786309:
                    if (name.equals(decodeString(20, 141, '\0').intern())) {
                        index = 7;
                        break match;
                    }
                    break;
                case -1678289205:
                    if (name.equals(decodeString(48, 93, '\u61e9').intern())) {
                        int step = tempCounter + 91;
                        tempIndex = step % 128;
                        int parity = step % 2;
                        index = 6;
                        break match;
                    }
                    break;
                case -1627944928:
                    if (name.equals(decodeString(14, 441, '\u049d').intern())) {
                        index = 20;
                        break match;
                    }
                    break;
                case -1564436952:
                    if (name.equals(decodeString(19, 511, '\ue673').intern())) {
                        index = 24;
                        break match;
                    }
                    break;
                case -1474736959:
                    if (name.equals(decodeString(21, 567, '\u1c94').intern())) {
                        int step = tempIndex + 29;
                        tempCounter = step % 128;
                        int parity = step % 2;
                        index = 27;
                        break match;
                    }
                    break;
                case -1406023077:
                    if (name.equals(decodeString(50, 161, '\u0433').intern())) {
                        index = 8;
                        break match;
                    }
                    break;
                case -1361464557:
                    if (name.equals(decodeString(23, 657, '\ua148').intern())) {
                        int step = tempCounter + 65;
                        tempIndex = step % 128;
                        int parity = step % 2;
                        index = 31;
                        break match;
                    }
                    break;
                case -1338888511:
                    if (name.equals(decodeString(13, 373, '\ue244').intern())) {
                        index = 15;
                        break match;
                    }
                    break;
                case -1331404914:
                    if (name.equals(decodeString(22, 616, '\u1613').intern())) {
                        index = 29;
                        break match;
                    }
                    break;
                case -1323215337:
                    if (name.equals(decodeString(12, 397, '\u3c3e').intern())) {
                        int step = tempCounter + 19;
                        tempIndex = step % 128;
                        if ((step % 2 != 0 ? 44 : 54) != 44) {
                            index = 17;
                            break match;
                        }
                        index = 3;
                        break match;
                    }
                    break;
                case -1275452944:
                    if (name.equals(decodeString(13, 228, '\u7d7c').intern())) {
                        index = 10;
                        break match;
                    }
                    break;
                case -976025963:
                    if (name.equals(decodeString(21, 471, '\0').intern())) {
                        index = 22;
                        break match;
                    }
                    break;
                case -862753561:
                    if (name.equals(decodeString(23, 717, '\ua803').intern())) {
                        index = 1;
                    }
                    if (index != 1) {
                        break;
                    }
                    index = 34;
                    break match;
                case -848971250:
                    if (!name.equals(decodeString(16, 701, '\0').intern())) {
                        index = 1;
                    }
                    if (index != 1) {
                        index = 33;
                        break match;
                    }
                    break;
                case -755171110:
                    if (name.equals(decodeString(17, 550, '\0').intern())) {
                        index = 26;
                        break match;
                    }
                    break;
                case -643050252:
                    if ((!name.equals(decodeString(45, 256, '\0').intern()) ? 0 : one) != 0) {
                        index = 12;
                        break match;
                    }
                    break;
                case -498060603:
                    if (name.equals(decodeString(9, 31, '\u8420').intern())) {
                        index = 2;
                        break match;
                    }
                    break;
                case -250254864:
                    if (name.equals(decodeString(11, 386, '\u0656').intern())) {
                        index = 16;
                        break match;
                    }
                    break;
                case -184312970:
                    if (name.equals(decodeString(17, 211, '\u5fad').intern())) {
                        int step = tempIndex + 113;
                        tempCounter = step % 128;
                        if ((step % 2 == 0 ? 29 : 58) != 29) {
                            index = 9;
                            break match;
                        }
                        index = 122;
                        break match;
                    }
                    break;
                case -58630100:
                    if ((name.equals(decodeString(19, 638, '\0').intern()) ? 53 : 74) != 53) {
                        break;
                    }
                    index = 30;
                    break match;
                case 316692546:
                    if (name.equals(decodeString(16, 15, '\ua29b').intern())) {
                        index = 1;
                        break match;
                    }
                    break;
                case 545913556:
                    if (name.equals(decodeString(28, 588, '\0').intern())) {
                        index = 28;
                        break match;
                    }
                    break;
                case 663296747:
                    if (name.equals(decodeString(18, 75, '\0').intern())) {
                        index = 5;
                        break match;
                    }
                    break;
                case 779287609:
                    if (name.equals(decodeString(22, 301, '\0').intern())) {
                        index = 13;
                        break match;
                    }
                    break;
                case 1017732589:
                    if (name.equals(decodeString(16, 40, '\0').intern())) {
                        index = 3;
                        break match;
                    }
                    break;
                case 1180349927:
                    if ((!name.equals(decodeString(50, 323, '\0').intern()) ? 39 : marker) != 39) {
                        index = 14;
                        break match;
                    }
                    break;
                case 1271231894:
                    if (name.equals(decodeString(21, 740, '\u8e30').intern())) {
                        int step = tempIndex + 77;
                        tempCounter = step % 128;
                        if (step % 2 == 0) {
                            index = 122;
                            break match;
                        }
                        index = 35;
                        break match;
                    }
                    break;
                case 1287862011:
                    {
                        if (name.equals(decodeString(19, 56, '\0').intern())) {
                            index = 1;
                        }
                        if (index != 1) {
                            break;
                        }
                        index = 4;
                        int step = tempCounter + 77;
                        tempIndex = step % 128;
                        int parity = step % 2;
                        break match;
                    }
                case 1297340448:
                    if ((name.equals(decodeString(20, 530, '\u4d89').intern()) ? 87 : 11) != 87) {
                        break;
                    }
                    index = 25;
                    break match;
                case 1304950957:
                    if (name.equals(decodeString(15, 0, '\0').intern())) {
                        break match;
                    }
                    break;
                case 1382613175:
                    if (name.equals(decodeString(16, 455, '\0').intern())) {
                        index = 21;
                        break match;
                    }
                    break;
                case 1517126868:
                    if (name.equals(decodeString(15, 241, '\0').intern())) {
                        int step = tempCounter + 57;
                        tempIndex = step % 128;
                        int parity = step % 2;
                        index = 11;
                        break match;
                    }
                    break;
                case 1910219460:
                    if (name.equals(decodeString(19, 492, '\0').intern())) {
                        index = 23;
                        break match;
                    }
                    break;
                case 2091542778:
                    if (name.equals(decodeString(21, 680, '\u1c9b').intern())) {
                        index = 32;
                        break match;
                    }
                    break;
                default:
                    break;
            }
            index = -1;
        }
        switch (index) {
            case 0:
                return AbstractAdapter.class;
            case 1:
                return IronSourceObject.class;
            case 2:
                return Placement.class;
            case 3:
                return RewardedVideoApi.class;
            case 4:
                {
                    Class<RewardedVideoHelper> helperClass = RewardedVideoHelper.class;
                    int step = tempIndex + 77;
                    tempCounter = step % 128;
                    if (step % 2 == 0) {
                        try {
                            int length = ((Object[]) null).length;
                            return helperClass;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    return helperClass;
                }
            case 5:
            case 6:
                return ControllerActivity.class;
            case 7:
            case 8:
                return InterstitialActivity.class;
            case 9:
                return IronSourceWebView.class;
            case 10:
                return WebController.class;
            case 11:
            case 12:
                return OpenUrlActivity.class;
            case 13:
            case 14:
                return IronSourceBannerLayout.class;
            case 15:
                return BannerManager.class;
            case 16:
                return BannerSmash.class;
            case 17:
                return ISBannerSize.class;
            case 18:
                return BannerCallbackThrottler.class;
            case 19:
                return ISNAdView.class;
            case 20:
                return BannerListener.class;
            case 21:
                return BannerAdapterApi.class;
            case 22:
                return BannerManagerListener.class;
            case 23:
                return BannerSmashListener.class;
            case 24:
                return VideoEventsListener.class;
            case 25:
                return InterstitialListener.class;
            case 26:
                return OfferwallListener.class;
            case 27:
                return RewardedVideoListener.class;
            case 28:
                return RewardedVideoManagerListener.class;
            case 29:
                return InterstitialProxy.class;
            case 30:
                return OfferwallProxy.class;
            case 31:
                return RewardedVideoProxy.class;
            case 32:
                return VideoEventsProxy.class;
            case 33:
                return BannerProxy.class;
            case 34:
                return BannerManagerProxy.class;
            case 35:
                return BannerSmashProxy.class;
            default:
                return null;
        }
    }

    @Override
    public final String getName() {
        int step = tempCounter + 85;
        tempIndex = step % 128;
        String sdkVersion;
        if ((step % 2 != 0 ? 22 : 34) != 34) {
            sdkVersion = IronSourceUtils.getSDKVersion();
            try {
                ((IronSourceBridge) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            sdkVersion = IronSourceUtils.getSDKVersion();
        }
        return sdkVersion;
    }

    @Override
    final Map<String, Handler> createHandlerMap() {
        Map<String, Handler> handlers = new HashMap<>();
        handlers.put(decodeString(19, 761, '\u651f').intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                return lookupAdapter((String) args.get(0));
            }
        });
        handlers.put(decodeString(8, 780, '\0').intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                return getIronSourceObject();
            }
        });
        handlers.put(decodeString(10, 788, '\0').intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                return getAppKey();
            }
        });
        handlers.put(decodeString(16, 798, '\0').intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                return getPlacementName((Placement) args.get(0));
            }
        });
        handlers.put(decodeString(35, 814, '\ub0a3').intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                return getHelperPlacementName((RewardedVideoHelper) args.get(0));
            }
        });
        final IronSourceBridge owner = this;
        handlers.put(decodeString(22, 849, '\u6cb8').intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                setVideoEventsListener(owner, (WebView) args.get(0), (VideoEventsListener) args.get(1));
                return null;
            }
        });
        handlers.put(decodeString(15, 871, '\u8745').intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                return getAdvertiserId((Context) args.get(0));
            }
        });
        handlers.put(decodeString(28, 886, '\0').intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                return getBannerPlacementName((IronSourceBannerLayout) args.get(0));
            }
        });
        handlers.put(decodeString(28, 914, '\0').intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                return createInterstitialProxy(owner, (InterstitialListener) args.get(0), ctx);
            }
        });
        handlers.put(decodeString(25, 942, '\0').intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                return createOfferwallProxy(owner, (OfferwallListener) args.get(0), ctx);
            }
        });
        handlers.put(decodeString(29, 967, '\u689c').intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                return createRewardedVideoProxy(owner, (RewardedVideoListener) args.get(0), ctx);
            }
        });
        handlers.put(decodeString(27, 996, '\u212a').intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                return createVideoEventsProxy(owner, (VideoEventsListener) args.get(0), ctx);
            }
        });
        handlers.put(decodeString(22, 1023, '\u400e').intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                return createBannerProxy(owner, (BannerListener) args.get(0), ctx);
            }
        });
        handlers.put(decodeString(29, 1045, '\0').intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                return createBannerManagerProxy(owner, (BannerManagerListener) args.get(0), ctx);
            }
        });
        handlers.put(decodeString(27, 1074, '\u23f2').intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, CallContext ctx) {
                return createBannerSmashProxy(owner, (BannerSmashListener) args.get(0), ctx);
            }
        });
        int step = tempCounter + 41;
        tempIndex = step % 128;
        int parity = step % 2;
        return handlers;
    }

    static Object findAdapter(String name) {
        int step = tempIndex + 3;
        tempCounter = step % 128;
        int odd = step % 2 == 0 ? 0 : 1;
        AbstractAdapter adapter;
        lookup: {
            try {
                if (odd != 0) {
                    adapter = IronSourceObject.getInstance().getExistingAdapter(name);
                    break lookup;
                }
                adapter = IronSourceObject.getInstance().getExistingAdapter(name);
            } catch (Throwable e) {
                return null;
            }
            try {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    return null;
                }
            } catch (Throwable e) {
                throw e;
            }
        }
        int next = tempIndex + 35;
        tempCounter = next % 128;
        int parity = next % 2;
        return adapter;
    }

    static IronSourceObject getIronSourceObject() {
        int step = tempIndex + 119;
        tempCounter = step % 128;
        int parity = step % 2;
        IronSourceObject instance = IronSourceObject.getInstance();
        step = tempIndex + 117;
        tempCounter = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 1) {
            return instance;
        }
        try {
            int quotient = 21 / 0;
            return instance;
        } catch (Throwable e) {
            throw e;
        }
    }

    static String getAppKey() {
        int step = tempIndex + 5;
        tempCounter = step % 128;
        int parity = step % 2;
        String ironSourceAppKey = IronSourceObject.getInstance().getIronSourceAppKey();
        step = tempIndex + 29;
        tempCounter = step % 128;
        parity = step % 2;
        return ironSourceAppKey;
    }

    static String getPlacementName(Placement placement) {
        int step = tempIndex + 47;
        tempCounter = step % 128;
        int parity = step % 2;
        if ((placement != null ? 0 : 1) != 1) {
            step = tempIndex + 89;
            tempCounter = step % 128;
            parity = step % 2;
            String placementName = placement.getPlacementName();
            step = tempIndex + 43;
            tempCounter = step % 128;
            if ((step % 2 == 0 ? 60 : 80) != 80) {
                try {
                    int quotient = 63 / 0;
                    return placementName;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return placementName;
        }
        return null;
    }

    static String getHelperPlacementName(RewardedVideoHelper helper) {
        int step = tempCounter + 7;
        tempIndex = step % 128;
        int parity = step % 2;
        if ((helper != null ? 78 : 18) != 78) {
            step = tempIndex + 95;
            tempCounter = step % 128;
            if ((step % 2 == 0 ? 30 : 81) != 30) {
                return null;
            }
            try {
                int quotient = 86 / 0;
                return null;
            } catch (Throwable e) {
                throw e;
            }
        }
        return helper.getPlacementName();
    }

    // Older SDK versions keep the listener on IronSourceWebView, newer ones on WebController.
    static void setVideoEventsListener(IronSourceBridge bridge, WebView view, VideoEventsListener listener) {
        int step = tempIndex + 95;
        tempCounter = step % 128;
        int parity = step % 2;
        if ((VersionUtils.compare(bridge.getName(), decodeString(6, 1101, '\u7237').intern()) < 0 ? 1 : 0) != 1) {
            ((WebController) view).setVideoEventsListener(listener);
            step = tempCounter + 115;
            tempIndex = step % 128;
            parity = step % 2;
            return;
        }
        step = tempIndex + 57;
        tempCounter = step % 128;
        parity = step % 2;
        ((IronSourceWebView) view).setVideoEventsListener(listener);
    }

    static Object getAdvertiserId(Context context) {
        int step = tempCounter + 39;
        tempIndex = step % 128;
        String advertiserId;
        if ((step % 2 != 0 ? 36 : 25) != 25) {
            advertiserId = IronSourceObject.getInstance().getAdvertiserId(context);
            try {
                ((IronSourceBridge) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            advertiserId = IronSourceObject.getInstance().getAdvertiserId(context);
        }
        return advertiserId;
    }

    static String getBannerPlacementName(IronSourceBannerLayout layout) {
        int step = tempIndex + 5;
        tempCounter = step % 128;
        int parity = step % 2;
        String placementName = layout.getPlacementName();
        step = tempIndex + 19;
        tempCounter = step % 128;
        parity = step % 2;
        return placementName;
    }

    static InterstitialProxy createInterstitialProxy(IronSourceBridge bridge, InterstitialListener listener, CallContext ctx) {
        InterstitialProxy proxy = bridge.new InterstitialProxy(listener, ctx);
        int step = tempIndex + 47;
        tempCounter = step % 128;
        int parity = step % 2;
        return proxy;
    }

    static OfferwallProxy createOfferwallProxy(IronSourceBridge bridge, OfferwallListener listener, CallContext ctx) {
        OfferwallProxy proxy = bridge.new OfferwallProxy(listener, ctx);
        int step = tempCounter + 61;
        tempIndex = step % 128;
        int parity = step % 2;
        return proxy;
    }

    static RewardedVideoProxy createRewardedVideoProxy(IronSourceBridge bridge, RewardedVideoListener listener, CallContext ctx) {
        RewardedVideoProxy proxy = bridge.new RewardedVideoProxy(listener, ctx);
        int step = tempCounter + 53;
        tempIndex = step % 128;
        int parity = step % 2;
        return proxy;
    }

    static VideoEventsProxy createVideoEventsProxy(IronSourceBridge bridge, VideoEventsListener listener, CallContext ctx) {
        VideoEventsProxy proxy = bridge.new VideoEventsProxy(listener, ctx);
        int step = tempIndex + 69;
        tempCounter = step % 128;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            return proxy;
        }
        try {
            int length = ((Object[]) null).length;
            return proxy;
        } catch (Throwable e) {
            throw e;
        }
    }

    static BannerProxy createBannerProxy(IronSourceBridge bridge, BannerListener listener, CallContext ctx) {
        BannerProxy proxy = bridge.new BannerProxy(listener, ctx);
        int step = tempIndex + 5;
        tempCounter = step % 128;
        int parity = step % 2;
        return proxy;
    }

    static BannerManagerProxy createBannerManagerProxy(IronSourceBridge bridge, BannerManagerListener listener, CallContext ctx) {
        BannerManagerProxy proxy = bridge.new BannerManagerProxy(listener, ctx);
        int step = tempIndex + 121;
        tempCounter = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 0) {
            try {
                ((IronSourceBridge) null).superHashCode();
                return proxy;
            } catch (Throwable e) {
                throw e;
            }
        }
        return proxy;
    }

    static BannerSmashProxy createBannerSmashProxy(IronSourceBridge bridge, BannerSmashListener listener, CallContext ctx) {
        BannerSmashProxy proxy = bridge.new BannerSmashProxy(listener, ctx);
        int step = tempCounter + 89;
        tempIndex = step % 128;
        int parity = step % 2;
        return proxy;
    }

    // Decodes a string from the shared character table.
    private static String decodeString(int len, int key, char fillChar) {
        char[] chars = new char[len];
        int pos = 0;
        while (pos < len) {
            int step = tempIndex + 67;
            tempCounter = step % 128;
            if ((step % 2 == 0 ? 68 : 5) != 68) {
                chars[pos] = (char) (int) (decodeTable[key + pos] ^ pos * enc_dec_num ^ fillChar);
                pos++;
                continue;
            }
            chars[pos] = (char) (int) ((decodeTable[key / pos] & pos / enc_dec_num) % fillChar);
            pos += 99;
        }
        String result = new String(chars);
        int step = tempCounter + 25;
        tempIndex = step % 128;
        if ((step % 2 != 0 ? 63 : 17) != 63) {
            return result;
        }
        try {
            ((IronSourceBridge) null).superHashCode();
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    class BannerSmashProxy implements BannerSmashListener, AdEventListener {
        private static int tempIndex;
        private static int tempCounter = 1;
        private static char gridKey = '\u0006';
        private static char[] gridTable = {};
        private IronSourceBridge owner = IronSourceBridge.this;
        private BannerSmashListener listener;
        private CallContext ctx;

        BannerSmashProxy(BannerSmashListener listener, CallContext ctx) {
            this.listener = listener;
            this.ctx = ctx;
        }

        @Override
        public void onBannerInitSuccess() {
            int step = tempCounter + 105;
            tempIndex = step % 128;
            if (step % 2 != 0) {
                owner.invokeCallback(this, ctx,
                        decodeString((byte) 62,
                        new String(new char[45]),
                        45).intern(), new Object[0]);
                if ((listener != null ? 48 : 97) == 97) {
                    return;
                }
            } else {
                owner.invokeCallback(this, ctx,
                        decodeString((byte) 28,
                        new String(new char[39]),
                        39).intern());
                if ((listener != null ? 1 : 0) != 1) {
                    return;
                }
            }
            listener.onBannerInitSuccess();
            step = tempIndex + 95;
            tempCounter = step % 128;
            int parity = step % 2;
        }

        @Override
        public void onBannerInitFailed(IronSourceError error) {
            int step = tempIndex + 77;
            tempCounter = step % 128;
            int parity = step % 2;
            IronSourceBridge bridge = owner;
            CallContext context = ctx;
            String event = decodeString((byte) 39,
                    new String(new char[38]),
                    38).intern();
            int one = 1;
            bridge.invokeCallback(this, context, event, error);
            if (listener != null) {
                step = tempCounter + 29;
                tempIndex = step % 128;
                if ((step % 2 == 0 ? 0 : one) != 0) {
                    listener.onBannerInitFailed(error);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    listener.onBannerInitFailed(error);
                }
                step = tempCounter + 81;
                tempIndex = step % 128;
                if (step % 2 != 0) {}
            }
        }

        @Override
        public void onBannerAdLoaded(View view, FrameLayout.LayoutParams params) {
            int step = tempIndex + 1;
            tempCounter = step % 128;
            int parity = step % 2;
            owner.invokeCallback(this, ctx,
                    decodeString((byte) 121,
                    new String(new char[36]),
                    36).intern(), view, params);
            if ((listener != null ? 21 : 8) == 21) {
                step = tempCounter + 61;
                tempIndex = step % 128;
                if ((step % 2 != 0 ? 59 : 61) != 59) {
                    listener.onBannerAdLoaded(view, params);
                } else {
                    listener.onBannerAdLoaded(view, params);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                step = tempIndex + 67;
                tempCounter = step % 128;
                parity = step % 2;
            }
        }

        @Override
        public void onBannerAdLoadFailed(IronSourceError error) {
            int step = tempCounter + 31;
            tempIndex = step % 128;
            int parity = step % 2;
            owner.invokeCallback(this, ctx,
                    decodeString((byte) 91,
                    new String(new char[40]),
                    40).intern(), error);
            if ((listener != null ? 1 : 0) == 1) {
                step = tempIndex + 19;
                tempCounter = step % 128;
                parity = step % 2;
                listener.onBannerAdLoadFailed(error);
            }
        }

        @Override
        public void onBannerAdClicked() {
            int step = tempIndex + 57;
            tempCounter = step % 128;
            int parity = step % 2;
            owner.invokeCallback(this, ctx,
                    decodeString((byte) 101,
                    new String(new char[37]),
                    37).intern());
            if ((listener != null ? 13 : 93) != 93) {
                step = tempCounter + 39;
                tempIndex = step % 128;
                if ((step % 2 != 0 ? 0 : 1) != 0) {
                    listener.onBannerAdClicked();
                } else {
                    listener.onBannerAdClicked();
                    try {
                        int quotient = 27 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
        }

        @Override
        public void onBannerAdScreenPresented() {
            int step = tempCounter + 103;
            tempIndex = step % 128;
            if ((step % 2 != 0 ? 78 : 11) != 78) {
                owner.invokeCallback(this, ctx,
                        decodeString((byte) 92,
                        new String(new char[45]),
                        45).intern());
                if ((listener != null ? 43 : 37) != 43) {
                    return;
                }
            } else {
                owner.invokeCallback(this, ctx,
                        decodeString((byte) 47,
                        new String(new char[97]),
                        97).intern(), new Object[0]);
                if (listener == null) {
                    return;
                }
            }
            listener.onBannerAdScreenPresented();
            step = tempCounter + 77;
            tempIndex = step % 128;
            int parity = step % 2;
        }

        @Override
        public void onBannerAdScreenDismissed() {
            int step = tempCounter + 15;
            tempIndex = step % 128;
            int branch = step % 2 != 0 ? 40 : 79;
            int zero = 0;
            if (branch != 79) {
                owner.invokeCallback(this, ctx,
                        decodeString((byte) 115,
                        new String(new char[60]),
                        60).intern());
                if ((listener == null ? 1 : zero) != 0) {
                    return;
                }
            } else {
                owner.invokeCallback(this, ctx,
                        decodeString((byte) 45,
                        new String(new char[45]),
                        45).intern());
                if ((listener != null ? 24 : 75) == 75) {
                    return;
                }
            }
            listener.onBannerAdScreenDismissed();
            step = tempIndex + 59;
            tempCounter = step % 128;
            int parity = step % 2;
        }

        @Override
        public void onBannerAdLeftApplication() {
            int step = tempCounter + 31;
            tempIndex = step % 128;
            int branch = step % 2 != 0 ? 40 : 62;
            int zero = 0;
            if (branch != 40) {
                owner.invokeCallback(this, ctx,
                        decodeString((byte) 20,
                        new String(new char[45]),
                        45).intern());
                if (listener != null) {
                    listener.onBannerAdLeftApplication();
                }
            } else {
                owner.invokeCallback(this, ctx,
                        decodeString((byte) 67,
                        new String(new char[33]),
                        33).intern(), new Object[0]);
                if ((listener == null ? 1 : zero) != 1) {
                    listener.onBannerAdLeftApplication();
                }
            }
            step = tempCounter + 91;
            tempIndex = step % 128;
            if ((step % 2 != 0 ? 84 : 79) != 79) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public final Object getListener() {
            int step = tempCounter + 93;
            tempIndex = step % 128;
            BannerSmashListener current;
            if ((step % 2 != 0 ? 77 : 17) != 77) {
                current = listener;
            } else {
                current = listener;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return current;
        }

        // Decodes a string pairwise through the character grid.
        private static String decodeString(byte offset, String input, int len) {
            char[] source = (char[]) (input != null ? input.toCharArray() : input);
            char[] table = gridTable;
            char key = gridKey;
            char[] result = new char[len];
            if (len % 2 != 0) {
                len--;
                result[len] = (char) (source[len] - offset);
                int step = tempIndex + 25;
                tempCounter = step % 128;
                int parity = step % 2;
            }
            if (len > 1) {
                for (int pos = 0; pos < len; pos += 2) {
                    char first = source[pos];
                    int next = pos + 1;
                    char second = source[next];
                    if ((first == second ? 48 : 14) != 48) {
                        int firstRow = CharGrid.row(first, key);
                        int firstColumn = CharGrid.column(first, key);
                        int secondRow = CharGrid.row(second, key);
                        int secondColumn = CharGrid.column(second, key);
                        if (firstColumn == secondColumn) {
                            int shiftedFirst = CharGrid.shift(firstRow, key);
                            int shiftedSecond = CharGrid.shift(secondRow, key);
                            int firstIndex = CharGrid.index(shiftedFirst, firstColumn, key);
                            int secondIndex = CharGrid.index(shiftedSecond, secondColumn, key);
                            result[pos] = table[firstIndex];
                            result[next] = table[secondIndex];
                        } else if ((firstRow == secondRow ? 3 : 29) != 29) {
                            int shiftedFirst = CharGrid.shift(firstColumn, key);
                            int shiftedSecond = CharGrid.shift(secondColumn, key);
                            int firstIndex = CharGrid.index(firstRow, shiftedFirst, key);
                            int secondIndex = CharGrid.index(secondRow, shiftedSecond, key);
                            result[pos] = table[firstIndex];
                            result[next] = table[secondIndex];
                            int step = tempCounter + 107;
                            tempIndex = step % 128;
                            if (step % 2 != 0) {}
                        } else {
                            int firstIndex = CharGrid.index(firstRow, secondColumn, key);
                            int secondIndex = CharGrid.index(secondRow, firstColumn, key);
                            result[pos] = table[firstIndex];
                            result[next] = table[secondIndex];
                        }
                    } else {
                        result[pos] = (char) (first - offset);
                        result[next] = (char) (second - offset);
                    }
                }
            }
            return new String(result);
        }
    }

    class BannerManagerProxy implements BannerManagerListener, AdEventListener {
        private static int tempCounter = 1;
        private static int tempIndex;
        private static char gridKey = '\u0006';
        private static char[] gridTable = {};
        private IronSourceBridge owner = IronSourceBridge.this;
        private BannerManagerListener listener;
        private CallContext ctx;

        BannerManagerProxy(BannerManagerListener listener, CallContext ctx) {
            this.listener = listener;
            this.ctx = ctx;
        }

        @Override
        public void onBannerAdLoaded(BannerSmash smash, View view, FrameLayout.LayoutParams params) {
            int step = tempCounter + 103;
            tempIndex = step % 128;
            if ((step % 2 != 0 ? 22 : 26) != 22) {
                owner.invokeCallback(this, this.ctx,
                        decodeString((byte) 100,
                        new String(new char[38]),
                        38).intern(), smash, view, params);
                if ((listener != null ? 61 : 35) != 35) {
                    listener.onBannerAdLoaded(smash, view, params);
                }
            } else {
                IronSourceBridge bridge = owner;
                CallContext context = this.ctx;
                String event = decodeString((byte) 33,
                        new String(new char[1]),
                        1).intern();
                Object[] values = new Object[3];
                values[0] = smash;
                values[1] = view;
                values[2] = params;
                bridge.invokeCallback(this, context, event, values);
                if ((listener != null ? 73 : 81) != 81) {
                    listener.onBannerAdLoaded(smash, view, params);
                }
            }
            step = tempIndex + 9;
            tempCounter = step % 128;
            int parity = step % 2;
        }

        @Override
        public void onBannerAdLoadFailed(IronSourceError error, BannerSmash smash, boolean reload) {
            owner.invokeCallback(this, ctx,
                    decodeString((byte) 97,
                    new String(new char[42]),
                    42).intern(), error, smash, Boolean.valueOf(reload));
            if ((listener != null ? 57 : 44) == 57) {
                int step = tempIndex + 51;
                tempCounter = step % 128;
                if (step % 2 == 0) {
                    listener.onBannerAdLoadFailed(error, smash, reload);
                    try {
                        int quotient = 66 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    listener.onBannerAdLoadFailed(error, smash, reload);
                }
            }
            int step = tempCounter + 23;
            tempIndex = step % 128;
            if ((step % 2 != 0 ? 58 : 7) != 7) {
                try {
                    ((BannerManagerProxy) null).superHashCode();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        public void onBannerAdReloaded(BannerSmash smash) {
            int current = tempCounter;
            int one = 1;
            int step = current + 1;
            tempIndex = step % 128;
            int parity = step % 2;
            owner.invokeCallback(this, ctx,
                    decodeString((byte) 45,
                    new String(new char[40]),
                    40).intern(), smash);
            if ((listener != null ? 91 : 79) == 91) {
                listener.onBannerAdReloaded(smash);
            }
            step = tempCounter + 23;
            tempIndex = step % 128;
            if ((step % 2 == 0 ? 0 : one) != 0) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onBannerAdReloadFailed(IronSourceError error, BannerSmash smash, boolean reload) {
            int step = tempCounter + 51;
            tempIndex = step % 128;
            int parity = step % 2;
            owner.invokeCallback(this, ctx,
                    decodeString((byte) 56,
                    new String(new char[44]),
                    44).intern(), error, smash, Boolean.valueOf(reload));
            if ((listener != null ? 1 : 0) == 1) {
                listener.onBannerAdReloadFailed(error, smash, reload);
                step = tempCounter + 11;
                tempIndex = step % 128;
                parity = step % 2;
            }
        }

        @Override
        public void onBannerAdClicked(BannerSmash smash) {
            int step = tempIndex + 29;
            tempCounter = step % 128;
            int parity = step % 2;
            owner.invokeCallback(this, ctx,
                    decodeString((byte) 67,
                    new String(new char[39]),
                    39).intern(), smash);
            if ((listener != null ? 98 : 45) == 98) {
                listener.onBannerAdClicked(smash);
            }
            step = tempCounter + 49;
            tempIndex = step % 128;
            if ((step % 2 != 0 ? 6 : 13) != 13) {
                try {
                    ((BannerManagerProxy) null).superHashCode();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onBannerAdScreenDismissed(BannerSmash smash) {
            int step = tempIndex + 43;
            tempCounter = step % 128;
            int branch = step % 2 == 0 ? 33 : 69;
            int zero = 0;
            if (branch != 33) {
                owner.invokeCallback(this, this.ctx,
                        decodeString((byte) 6,
                        new String(new char[47]),
                        47).intern(), smash);
                if ((listener != null ? 57 : 97) != 57) {
                    return;
                }
            } else {
                IronSourceBridge bridge = owner;
                CallContext context = this.ctx;
                String event = decodeString((byte) 91,
                        new String(new char[12]),
                        12).intern();
                Object[] values = new Object[1];
                values[0] = smash;
                bridge.invokeCallback(this, context, event, values);
                if ((listener == null ? 1 : zero) == 1) {
                    return;
                }
            }
            listener.onBannerAdScreenDismissed(smash);
            step = tempIndex + 85;
            tempCounter = step % 128;
            int parity = step % 2;
        }

        @Override
        public void onBannerAdScreenPresented(BannerSmash smash) {
            int step = tempCounter + 123;
            tempIndex = step % 128;
            int parity = step % 2;
            owner.invokeCallback(this, ctx,
                    decodeString((byte) 116,
                    new String(new char[47]),
                    47).intern(), smash);
            if ((listener != null ? 1 : 0) == 1) {
                step = tempCounter + 115;
                tempIndex = step % 128;
                if ((step % 2 != 0 ? 69 : 81) != 81) {
                    listener.onBannerAdScreenPresented(smash);
                    try {
                        ((BannerManagerProxy) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    listener.onBannerAdScreenPresented(smash);
                }
            }
        }

        @Override
        public void onBannerAdLeftApplication(BannerSmash smash) {
            int step = tempCounter + 91;
            tempIndex = step % 128;
            int parity = step % 2;
            owner.invokeCallback(this, ctx,
                    decodeString((byte) 34,
                    new String(new char[47]),
                    47).intern(), smash);
            if ((listener == null ? 1 : 0) != 1) {
                listener.onBannerAdLeftApplication(smash);
            }
            step = tempIndex + 71;
            tempCounter = step % 128;
            if ((step % 2 == 0 ? 63 : 4) != 4) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public final Object getListener() {
            int step = tempCounter + 77;
            tempIndex = step % 128;
            int parity = step % 2;
            BannerManagerListener current = listener;
            step = tempIndex + 123;
            tempCounter = step % 128;
            if ((step % 2 == 0 ? 0 : 1) != 1) {
                try {
                    ((BannerManagerProxy) null).superHashCode();
                    return current;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return current;
        }

        // Decodes a string pairwise through the character grid.
        private static String decodeString(byte offset, String input, int len) {
            char[] source = (char[]) ((input != null ? 27 : 47) == 27 ? input.toCharArray() : input);
            char[] table = gridTable;
            char key = gridKey;
            char[] result = new char[len];
            if (len % 2 != 0) {
                len--;
                result[len] = (char) (source[len] - offset);
            }
            if (len > 1) {
                int step = tempCounter + 1;
                tempIndex = step % 128;
                int parity = step % 2;
                for (int pos = 0; (pos < len ? 1 : 0) != 0; pos += 2) {
                    char first = source[pos];
                    int next = pos + 1;
                    char second = source[next];
                    if (first == second) {
                        result[pos] = (char) (first - offset);
                        result[next] = (char) (second - offset);
                        step = tempIndex + 65;
                        tempCounter = step % 128;
                        if (step % 2 == 0) {}
                    } else {
                        int firstRow = CharGrid.row(first, key);
                        int firstColumn = CharGrid.column(first, key);
                        int secondRow = CharGrid.row(second, key);
                        int secondColumn = CharGrid.column(second, key);
                        if ((firstColumn == secondColumn ? 0 : 1) != 1) {
                            step = tempCounter + 45;
                            tempIndex = step % 128;
                            parity = step % 2;
                            int shiftedFirst = CharGrid.shift(firstRow, key);
                            int shiftedSecond = CharGrid.shift(secondRow, key);
                            int firstIndex = CharGrid.index(shiftedFirst, firstColumn, key);
                            int secondIndex = CharGrid.index(shiftedSecond, secondColumn, key);
                            result[pos] = table[firstIndex];
                            result[next] = table[secondIndex];
                        } else if (firstRow == secondRow) {
                            step = tempIndex + 113;
                            tempCounter = step % 128;
                            parity = step % 2;
                            int shiftedFirst = CharGrid.shift(firstColumn, key);
                            int shiftedSecond = CharGrid.shift(secondColumn, key);
                            int firstIndex = CharGrid.index(firstRow, shiftedFirst, key);
                            int secondIndex = CharGrid.index(secondRow, shiftedSecond, key);
                            result[pos] = table[firstIndex];
                            result[next] = table[secondIndex];
                        } else {
                            int firstIndex = CharGrid.index(firstRow, secondColumn, key);
                            int secondIndex = CharGrid.index(secondRow, firstColumn, key);
                            result[pos] = table[firstIndex];
                            result[next] = table[secondIndex];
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

    class BannerProxy implements BannerListener, AdEventListener {
        private static int tempCounter = 1;
        private static int tempIndex;
        private static int[] keyTable = {};
        private IronSourceBridge owner = IronSourceBridge.this;
        private BannerListener listener;
        private CallContext ctx;

        BannerProxy(BannerListener listener, CallContext ctx) {
            this.listener = listener;
            this.ctx = ctx;
        }

        @Override
        public void onBannerAdLoaded() {
            owner.invokeCallback(this, ctx,
                    decodeString(new int[16], 31).intern());
            if ((listener != null ? 29 : 6) != 6) {
                int step = tempIndex + 71;
                tempCounter = step % 128;
                int parity = step % 2;
                listener.onBannerAdLoaded();
                step = tempIndex + 103;
                tempCounter = step % 128;
                if (step % 2 == 0) {}
            }
        }

        @Override
        public void onBannerAdLoadFailed(IronSourceError error) {
            int step = tempCounter + 123;
            tempIndex = step % 128;
            int parity = step % 2;
            IronSourceBridge bridge = this.owner;
            CallContext context = ctx;
            String event = decodeString(new int[18], 35).intern();
            int one = 1;
            bridge.invokeCallback(this, context, event, error);
            if ((listener != null ? 94 : 69) != 69) {
                step = tempCounter + 95;
                tempIndex = step % 128;
                if (step % 2 != 0) {
                    listener.onBannerAdLoadFailed(error);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    listener.onBannerAdLoadFailed(error);
                }
            }
            step = tempCounter + 87;
            tempIndex = step % 128;
            if ((step % 2 != 0 ? 0 : one) != 0) {
                return;
            }
            try {
                int quotient = 70 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void onBannerAdClicked() {
            owner.invokeCallback(this, ctx,
                    decodeString(new int[16], 32).intern());
            if ((listener != null ? 1 : 0) == 1) {
                int step = tempIndex + 15;
                tempCounter = step % 128;
                int parity = step % 2;
                listener.onBannerAdClicked();
                step = tempIndex + 13;
                tempCounter = step % 128;
                parity = step % 2;
            }
            int step = tempCounter + 5;
            tempIndex = step % 128;
            if ((step % 2 != 0 ? 70 : 6) != 70) {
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
        public void onBannerAdScreenPresented() {
            owner.invokeCallback(this, ctx,
                    decodeString(new int[20], 40).intern());
            BannerListener current = listener;
            int one = 1;
            if ((current != null ? 1 : 0) != 0) {
                listener.onBannerAdScreenPresented();
                int step = tempCounter + 95;
                tempIndex = step % 128;
                int parity = step % 2;
            }
            int step = tempIndex + 111;
            tempCounter = step % 128;
            if ((step % 2 == 0 ? 0 : one) != 0) {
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
        public void onBannerAdScreenDismissed() {
            int step = tempCounter + 117;
            tempIndex = step % 128;
            int parity = step % 2;
            int one = 1;
            dispatch: {
                if ((parity != 0 ? 0 : 1) != 0) {
                    owner.invokeCallback(this, ctx,
                            decodeString(new int[20], 40)
                            .intern());
                    if (listener == null) {
                        break dispatch;
                    }
                } else {
                    owner.invokeCallback(this, ctx,
                            decodeString(new int[14], 27)
                            .intern());
                    if (listener == null) {
                        break dispatch;
                    }
                }
                step = tempCounter + 45;
                tempIndex = step % 128;
                parity = step % 2;
                listener.onBannerAdScreenDismissed();
                step = tempIndex + 53;
                tempCounter = step % 128;
                parity = step % 2;
            }
            step = tempCounter + 43;
            tempIndex = step % 128;
            if ((step % 2 == 0 ? 0 : one) != 0) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onBannerAdLeftApplication() {
            int step = tempIndex + 103;
            tempCounter = step % 128;
            int parity = step % 2;
            owner.invokeCallback(this, ctx,
                    decodeString(new int[20], 40).intern());
            if ((listener == null ? 1 : 0) != 1) {
                listener.onBannerAdLeftApplication();
                step = tempIndex + 83;
                tempCounter = step % 128;
                parity = step % 2;
            }
        }

        @Override
        public final Object getListener() {
            int step = tempCounter + 53;
            tempIndex = step % 128;
            BannerListener current;
            if ((step % 2 != 0 ? 97 : 28) != 97) {
                current = listener;
            } else {
                current = listener;
                try {
                    ((BannerProxy) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
            return current;
        }

        // Decodes a string block by block with the key table.
        private static String decodeString(int[] input, int len) {
            int step = tempCounter + 123;
            tempIndex = step % 128;
            int parity = step % 2;
            char[] block = new char[4];
            char[] result = new char[input.length << 1];
            int[] key = keyTable.clone();
            for (int pos = 0; (pos < input.length ? 29 : 73) != 73; pos += 2) {
                block[0] = (char) (input[pos] >> 16);
                block[1] = (char) input[pos];
                int next = pos + 1;
                block[2] = (char) (input[next] >> 16);
                block[3] = (char) input[next];
                BlockCipher.transform(block, key, false);
                int offset = pos << 1;
                result[offset] = block[0];
                result[offset + 1] = block[1];
                result[offset + 2] = block[2];
                result[offset + 3] = block[3];
            }
            String decoded = new String(result, 0, len);
            step = tempCounter + 103;
            tempIndex = step % 128;
            parity = step % 2;
            return decoded;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class RewardedVideoProxy implements RewardedVideoListener, AdEventListener {
        private static int tempCounter = 1;
        private static int tempIndex;
        private static char gridKey = '\u0006';
        private static char[] gridTable = {};
        private IronSourceBridge owner = IronSourceBridge.this;
        private RewardedVideoListener listener;
        private CallContext ctx;

        RewardedVideoProxy(RewardedVideoListener listener, CallContext ctx) {
            this.listener = listener;
            this.ctx = ctx;
        }

        @Override
        public void onRewardedVideoAdOpened() {
            owner.invokeCallback(this, ctx,
                    decodeString((byte) 43,
                    new String(new char[45]),
                    45).intern());
            if ((listener != null ? 1 : 0) == 1) {
                int step = tempIndex + 83;
                tempCounter = step % 128;
                if (step % 2 == 0) {
                    listener.onRewardedVideoAdOpened();
                    try {
                        int quotient = 38 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    listener.onRewardedVideoAdOpened();
                }
            }
            int step = tempIndex + 11;
            tempCounter = step % 128;
            if ((step % 2 == 0 ? 1 : 0) != 1) {
                return;
            }
            try {
                int quotient = 72 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void onRewardedVideoAdClosed() {
            int step = tempCounter + 55;
            tempIndex = step % 128;
            int parity = step % 2;
            owner.invokeCallback(this, ctx,
                    decodeString((byte) 75,
                    new String(new char[45]),
                    45).intern());
            if ((listener != null ? 1 : 0) != 0) {
                step = tempCounter + 9;
                tempIndex = step % 128;
                parity = step % 2;
                listener.onRewardedVideoAdClosed();
            }
        }

        @Override
        public void onRewardedVideoAvailabilityChanged(boolean available) {
            int step = tempCounter + 113;
            tempIndex = step % 128;
            int parity = step % 2;
            IronSourceBridge bridge = owner;
            CallContext context = this.ctx;
            String event = decodeString((byte) 2,
                    new String(new char[56]),
                    56).intern();
            int one = 1;
            bridge.invokeCallback(this, context, event, Boolean.valueOf(available));
            if ((listener != null ? 0 : 1) != 1) {
                step = tempCounter + 103;
                tempIndex = step % 128;
                if ((step % 2 == 0 ? 0 : one) != 0) {
                    listener.onRewardedVideoAvailabilityChanged(available);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    listener.onRewardedVideoAvailabilityChanged(available);
                }
            }
        }

        @Override
        public void onRewardedVideoAdStarted() {
            int step = tempIndex + 13;
            tempCounter = step % 128;
            int branch = step % 2 == 0 ? 15 : 93;
            int zero = 0;
            if (branch != 15) {
                owner.invokeCallback(this, ctx,
                        decodeString((byte) 119,
                        new String(new char[46]),
                        46).intern());
                if ((listener != null ? 20 : 27) == 27) {
                    return;
                }
            } else {
                owner.invokeCallback(this, ctx,
                        decodeString((byte) 115,
                        new String(new char[47]),
                        47).intern());
                if ((listener == null ? 1 : zero) != 0) {
                    return;
                }
            }
            listener.onRewardedVideoAdStarted();
            step = tempIndex + 45;
            tempCounter = step % 128;
            int parity = step % 2;
        }

        @Override
        public void onRewardedVideoAdEnded() {
            int step = tempIndex + 39;
            tempCounter = step % 128;
            int parity = step % 2;
            int one = 1;
            if (parity == 0) {
                owner.invokeCallback(this, ctx,
                        decodeString((byte) 13,
                        new String(new char[92]),
                        92).intern(), new Object[0]);
                if ((listener != null ? 0 : one) != 0) {
                    return;
                }
            } else {
                owner.invokeCallback(this, ctx,
                        decodeString((byte) 125,
                        new String(new char[44]),
                        44).intern());
                if ((listener != null ? 0 : one) != 0) {
                    return;
                }
            }
            listener.onRewardedVideoAdEnded();
            step = tempCounter + 37;
            tempIndex = step % 128;
            parity = step % 2;
        }

        @Override
        public void onRewardedVideoAdRewarded(Placement placement) {
            IronSourceBridge bridge = owner;
            CallContext context = this.ctx;
            int marker = 47;
            bridge.invokeCallback(this, context,
                    decodeString((byte) 9,
                    new String(new char[47]),
                    47).intern(), placement);
            if ((listener != null ? 26 : 27) != 27) {
                int step = tempCounter + 9;
                tempIndex = step % 128;
                if ((step % 2 != 0 ? 48 : marker) != 48) {
                    listener.onRewardedVideoAdRewarded(placement);
                } else {
                    listener.onRewardedVideoAdRewarded(placement);
                    try {
                        ((RewardedVideoProxy) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            int step = tempCounter + 57;
            tempIndex = step % 128;
            int parity = step % 2;
        }

        @Override
        public void onRewardedVideoAdShowFailed(IronSourceError error) {
            owner.invokeCallback(this, ctx,
                    decodeString((byte) 72,
                    new String(new char[49]),
                    49).intern(), error);
            if ((listener != null ? 60 : 54) != 54) {
                int step = tempCounter + 99;
                tempIndex = step % 128;
                if ((step % 2 != 0 ? 85 : 48) != 85) {
                    listener.onRewardedVideoAdShowFailed(error);
                } else {
                    listener.onRewardedVideoAdShowFailed(error);
                    try {
                        ((RewardedVideoProxy) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                step = tempCounter + 105;
                tempIndex = step % 128;
                int parity = step % 2;
            }
        }

        @Override
        public void onRewardedVideoAdClicked(Placement placement) {
            int step = tempIndex + 19;
            tempCounter = step % 128;
            int parity = step % 2;
            owner.invokeCallback(this, ctx,
                    decodeString((byte) 19,
                    new String(new char[46]),
                    46).intern(), placement);
            if ((listener == null ? 1 : 0) != 1) {
                step = tempCounter + 77;
                tempIndex = step % 128;
                parity = step % 2;
                listener.onRewardedVideoAdClicked(placement);
                step = tempCounter + 37;
                tempIndex = step % 128;
                parity = step % 2;
            }
        }

        @Override
        public final Object getListener() {
            int step = tempCounter + 107;
            tempIndex = step % 128;
            RewardedVideoListener current;
            if ((step % 2 != 0 ? 47 : 42) != 42) {
                current = listener;
                try {
                    ((RewardedVideoProxy) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                current = listener;
            }
            step = tempCounter + 19;
            tempIndex = step % 128;
            if ((step % 2 != 0 ? 0 : 1) != 1) {
                try {
                    int quotient = 14 / 0;
                    return current;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return current;
        }

        // Decodes a string pairwise through the character grid.
        private static String decodeString(byte offset, String input, int len) {
            char[] source = (char[]) (input != null ? input.toCharArray() : input);
            char[] table = gridTable;
            char key = gridKey;
            char[] result = new char[len];
            if ((len % 2 != 0 ? 97 : 28) == 97) {
                len--;
                result[len] = (char) (source[len] - offset);
            }
            int pos = 0;
            if ((len <= 1 ? 0 : 1) != 0) {
                for (; pos < len; pos += 2) {
                    char first = source[pos];
                    int next = pos + 1;
                    char second = source[next];
                    if ((first == second ? 74 : 46) != 74) {
                        int firstRow = CharGrid.row(first, key);
                        int firstColumn = CharGrid.column(first, key);
                        int secondRow = CharGrid.row(second, key);
                        int secondColumn = CharGrid.column(second, key);
                        if (firstColumn == secondColumn) {
                            int step = tempIndex + 57;
                            tempCounter = step % 128;
                            int parity = step % 2;
                            int shiftedFirst = CharGrid.shift(firstRow, key);
                            int shiftedSecond = CharGrid.shift(secondRow, key);
                            int firstIndex = CharGrid.index(shiftedFirst, firstColumn, key);
                            int secondIndex = CharGrid.index(shiftedSecond, secondColumn, key);
                            result[pos] = table[firstIndex];
                            result[next] = table[secondIndex];
                        } else if (firstRow == secondRow) {
                            int step = tempCounter + 87;
                            tempIndex = step % 128;
                            int parity = step % 2;
                            int shiftedFirst = CharGrid.shift(firstColumn, key);
                            int shiftedSecond = CharGrid.shift(secondColumn, key);
                            int firstIndex = CharGrid.index(firstRow, shiftedFirst, key);
                            int secondIndex = CharGrid.index(secondRow, shiftedSecond, key);
                            result[pos] = table[firstIndex];
                            result[next] = table[secondIndex];
                        } else {
                            int firstIndex = CharGrid.index(firstRow, secondColumn, key);
                            int secondIndex = CharGrid.index(secondRow, firstColumn, key);
                            result[pos] = table[firstIndex];
                            result[next] = table[secondIndex];
                        }
                    } else {
                        int step = tempIndex + 111;
                        tempCounter = step % 128;
                        if ((step % 2 == 0 ? 82 : 45) != 45) {
                            result[pos] = (char) (first * offset);
                            result[pos % 1] = (char) (second % offset);
                        } else {
                            result[pos] = (char) (first - offset);
                            result[next] = (char) (second - offset);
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

    class OfferwallProxy implements OfferwallListener, AdEventListener {
        private static int tempCounter = 1;
        private static int tempIndex;
        private static char maskChar = '\ue8d6';
        private static long maskLong;
        private static int maskInt;
        private IronSourceBridge owner = IronSourceBridge.this;
        private OfferwallListener listener;
        private CallContext ctx;

        OfferwallProxy(OfferwallListener listener, CallContext ctx) {
            this.listener = listener;
            this.ctx = ctx;
        }

        @Override
        public void onOfferwallAvailable(boolean available) {
            int step = tempCounter + 53;
            tempIndex = step % 128;
            int parity = step % 2;
            owner.invokeCallback(this, ctx,
                    decodeString(0, "\0\0\0\0", '\0', "\0\0\0\0",
                    "")
                    .intern(), Boolean.valueOf(available));
            if ((listener != null ? 56 : 24) == 56) {
                listener.onOfferwallAvailable(available);
                step = tempCounter + 13;
                tempIndex = step % 128;
                if (step % 2 != 0) {}
            }
        }

        @Override
        public void onOfferwallOpened() {
            int step = tempCounter + 105;
            tempIndex = step % 128;
            int parity = step % 2;
            owner.invokeCallback(this, ctx,
                    decodeString(-2098874738, "\0\0\0\0", '\0', "\0\0\0\0",
                    "")
                    .intern());
            if ((listener != null ? 1 : 0) == 1) {
                step = tempIndex + 107;
                tempCounter = step % 128;
                if ((step % 2 == 0 ? 30 : 27) != 30) {
                    listener.onOfferwallOpened();
                } else {
                    listener.onOfferwallOpened();
                    try {
                        int quotient = 37 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
        }

        @Override
        public void onOfferwallShowFailed(IronSourceError error) {
            int step = tempIndex + 65;
            tempCounter = step % 128;
            int branch = step % 2 == 0 ? 99 : 49;
            int zero = 0;
            if (branch != 49) {
                owner.invokeCallback(this, ctx,
                        decodeString(1110803124, "\0\0\0\0", '\u4db6', "\0\0\0\0",
                        "")
                        .intern(), error);
                if ((listener != null ? 1 : zero) != 1) {
                    return;
                }
            } else {
                owner.invokeCallback(this, ctx,
                        decodeString(1110803124, "\0\0\0\0", '\u4db6', "\0\0\0\0",
                        "")
                        .intern(), error);
                if ((listener == null ? 1 : zero) == 1) {
                    return;
                }
            }
            listener.onOfferwallShowFailed(error);
            step = tempCounter + 113;
            tempIndex = step % 128;
            int parity = step % 2;
        }

        @Override
        public boolean onOfferwallAdCredited(int credits, int totalCredits, boolean totalCreditsFlag) {
            int step = tempIndex + 3;
            tempCounter = step % 128;
            int parity = step % 2;
            owner.invokeCallback(this, ctx,
                    decodeString(1939613221, "\0\0\0\0", '\uc923', "\0\0\0\0",
                    "")
                    .intern(), Integer.valueOf(credits), Integer.valueOf(totalCredits), Boolean.valueOf(totalCreditsFlag));
            if ((listener == null ? 0 : 1) != 0) {
                step = tempCounter + 107;
                tempIndex = step % 128;
                parity = step % 2;
                boolean credited = listener.onOfferwallAdCredited(credits, totalCredits, totalCreditsFlag);
                step = tempIndex + 43;
                tempCounter = step % 128;
                if (step % 2 == 0) {
                    try {
                        int quotient = 49 / 0;
                        return credited;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return credited;
            }
            step = tempIndex + 29;
            tempCounter = step % 128;
            if ((step % 2 == 0 ? 83 : 93) != 83) {
                return false;
            }
            try {
                int length = ((Object[]) null).length;
                return false;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void onGetOfferwallCreditsFailed(IronSourceError error) {
            owner.invokeCallback(this, ctx,
                    decodeString(425780474, "\0\0\0\0", '\u0202', "\0\0\0\0",
                    "")
                    .intern(), error);
            if ((listener == null ? 0 : 1) != 0) {
                int step = tempIndex + 47;
                tempCounter = step % 128;
                if ((step % 2 == 0 ? 14 : 78) != 78) {
                    listener.onGetOfferwallCreditsFailed(error);
                    try {
                        ((OfferwallProxy) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    listener.onGetOfferwallCreditsFailed(error);
                }
            }
            int step = tempIndex + 123;
            tempCounter = step % 128;
            int parity = step % 2;
        }

        @Override
        public void onOfferwallClosed() {
            int step = tempCounter + 13;
            tempIndex = step % 128;
            int parity = step % 2;
            IronSourceBridge bridge = owner;
            CallContext context = ctx;
            int zero = 0;
            bridge.invokeCallback(this, context,
                    decodeString(-835133461, "\0\0\0\0", '\0', "\0\0\0\0",
                    "")
                    .intern());
            if ((listener != null ? 15 : 86) != 86) {
                step = tempIndex + 65;
                tempCounter = step % 128;
                if ((step % 2 == 0 ? 1 : zero) != 1) {
                    listener.onOfferwallClosed();
                } else {
                    listener.onOfferwallClosed();
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
        }

        @Override
        public final Object getListener() {
            int step = tempIndex + 15;
            tempCounter = step % 128;
            int parity = step % 2;
            OfferwallListener current = listener;
            step = tempCounter + 13;
            tempIndex = step % 128;
            parity = step % 2;
            return current;
        }

        // Decodes a string with a running cipher state.
        private static String decodeString(int seed, String keyText, char mask, String stateText, String input) {
            Object inputChars = input;
            Object stateChars = stateText;
            Object keyChars = keyText;
            int step = tempCounter + 99;
            tempIndex = step % 128;
            int parity = step % 2;
            int pos = 0;
            convert: {
                if ((parity != 0 ? 1 : 0) != 0) {
                    try {
                        int quotient = 10 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (input == null) {
                        break convert;
                    }
                } else if (input == null) {
                    break convert;
                }
                inputChars = input.toCharArray();
                step = tempIndex + 59;
                tempCounter = step % 128;
                if (step % 2 == 0) {}
            }
            char[] data = (char[]) inputChars;
            char[] state = (char[]) (stateText != null ? stateText.toCharArray() : stateChars);
            char[] keys = (char[]) (keyText != null ? keyText.toCharArray() : keyChars);
            char[] stateCopy = state.clone();
            char[] keyCopy = keys.clone();
            stateCopy[0] = (char) (mask ^ stateCopy[0]);
            keyCopy[2] += (char) seed;
            int length = data.length;
            char[] result = new char[length];
            for (; pos < length; pos++) {
                CharMixer.mix(stateCopy, keyCopy, pos);
                result[pos] = (char) (int) (data[pos] ^ stateCopy[(pos + 3) % 4] ^ maskLong ^ maskInt ^ maskChar);
            }
            String decoded = new String(result);
            step = tempIndex + 9;
            tempCounter = step % 128;
            if ((step % 2 == 0 ? 7 : 79) != 79) {
                try {
                    int nullLength = ((Object[]) null).length;
                    return decoded;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return decoded;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class InterstitialProxy implements InterstitialListener, AdEventListener {
        private static int tempIndex;
        private static int tempCounter = 1;
        private static short[] shortTable;
        private static int lengthBias = 97;
        private static byte[] byteTable = new byte[439];
        private static int tableOffset = -2013739738;
        private static int charBias = 1620778361;
        private IronSourceBridge owner = IronSourceBridge.this;
        private InterstitialListener listener;
        private CallContext ctx;

        InterstitialProxy(InterstitialListener listener, CallContext ctx) {
            this.listener = listener;
            this.ctx = ctx;
        }

        @Override
        public void onInterstitialAdReady() {
            owner.invokeCallback(this, ctx, decodeString((byte) 0, -1620778288, (short) 90, -98, 2013739738).intern());
            if ((listener == null ? 1 : 0) == 0) {
                int step = tempIndex + 37;
                tempCounter = step % 128;
                int parity = step % 2;
                listener.onInterstitialAdReady();
                step = tempIndex + 1;
                tempCounter = step % 128;
                parity = step % 2;
            }
        }

        @Override
        public void onInterstitialAdLoadFailed(IronSourceError error) {
            int step = tempIndex + 117;
            tempCounter = step % 128;
            int parity = step % 2;
            int zero = 0;
            if ((parity == 0 ? 0 : 1) != 1) {
                IronSourceBridge bridge = owner;
                CallContext context = ctx;
                String event = decodeString((byte) 1, -1620778288, (short) 87, 94, 2013739780).intern();
                Object[] values = new Object[1];
                values[0] = error;
                bridge.invokeCallback(this, context, event, values);
                if ((listener == null ? 1 : zero) == 0) {
                    listener.onInterstitialAdLoadFailed(error);
                }
            } else {
                owner.invokeCallback(this, ctx, decodeString((byte) 0, -1620778288, (short) -119, -98, 2013739780).intern(), error);
                if (listener != null) {
                    listener.onInterstitialAdLoadFailed(error);
                }
            }
            step = tempCounter + 115;
            tempIndex = step % 128;
            parity = step % 2;
        }

        @Override
        public void onInterstitialAdOpened() {
            int step = tempIndex + 75;
            tempCounter = step % 128;
            if ((step % 2 == 0 ? 18 : 37) != 37) {
                owner.invokeCallback(this, ctx, decodeString((byte) 1, -1620778288, (short) 116, 125, 2013739827).intern(), new Object[0]);
                if ((listener != null ? 1 : 0) != 1) {
                    return;
                }
            } else {
                owner.invokeCallback(this, ctx, decodeString((byte) 0, -1620778288, (short) 53, -98, 2013739827).intern());
                if (listener == null) {
                    return;
                }
            }
            listener.onInterstitialAdOpened();
            step = tempIndex + 71;
            tempCounter = step % 128;
            if (step % 2 == 0) {}
        }

        @Override
        public void onInterstitialAdClosed() {
            int step = tempIndex + 69;
            tempCounter = step % 128;
            int parity = step % 2;
            owner.invokeCallback(this, ctx, decodeString((byte) 0, -1620778288, (short) 94, -98, 2013739870).intern());
            if ((listener == null ? 61 : 69) != 61) {
                listener.onInterstitialAdClosed();
            }
            step = tempCounter + 15;
            tempIndex = step % 128;
            if ((step % 2 != 0 ? 81 : 64) != 81) {
                return;
            }
            try {
                ((InterstitialProxy) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void onInterstitialAdShowSucceeded() {
            int step = tempIndex + 55;
            tempCounter = step % 128;
            if (step % 2 == 0) {
                owner.invokeCallback(this, ctx, decodeString((byte) 0, -1620778288, (short) 36, 61, 2013739913).intern());
                if ((listener != null ? 1 : 0) == 1) {
                    listener.onInterstitialAdShowSucceeded();
                }
            } else {
                owner.invokeCallback(this, ctx, decodeString((byte) 0, -1620778288, (short) 43, -98, 2013739913).intern());
                if ((listener != null ? 31 : 59) == 31) {
                    listener.onInterstitialAdShowSucceeded();
                }
            }
            step = tempCounter + 59;
            tempIndex = step % 128;
            if (step % 2 != 0) {
                try {
                    int quotient = 47 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onInterstitialAdShowFailed(IronSourceError error) {
            int step = tempIndex + 97;
            tempCounter = step % 128;
            int parity = step % 2;
            owner.invokeCallback(this, ctx, decodeString((byte) 0, -1620778288, (short) 25, -98, 2013739963).intern(), error);
            if ((listener == null ? 1 : 0) != 1) {
                listener.onInterstitialAdShowFailed(error);
                step = tempIndex + 75;
                tempCounter = step % 128;
                parity = step % 2;
            }
        }

        @Override
        public void onInterstitialAdClicked() {
            int step = tempCounter + 39;
            tempIndex = step % 128;
            int parity = step % 2;
            int one = 1;
            if ((parity != 0 ? 1 : 0) != 1) {
                owner.invokeCallback(this, ctx, decodeString((byte) 0, -1620778288, (short) -14, -98, 2013740010).intern());
                if ((listener != null ? 40 : 57) == 57) {
                    return;
                }
            } else {
                owner.invokeCallback(this, ctx, decodeString((byte) 0, -1620778288, (short) 109, 70, 2013740010).intern(), new Object[0]);
                if ((listener == null ? 0 : one) == 0) {
                    return;
                }
            }
            listener.onInterstitialAdClicked();
            step = tempIndex + 49;
            tempCounter = step % 128;
            parity = step % 2;
        }

        @Override
        public final Object getListener() {
            int step = tempIndex + 11;
            tempCounter = step % 128;
            int parity = step % 2;
            int zero = 0;
            InterstitialListener current;
            if ((parity == 0 ? 0 : 1) != 0) {
                current = listener;
            } else {
                current = listener;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
            step = tempIndex + 119;
            tempCounter = step % 128;
            if ((step % 2 != 0 ? 1 : zero) != 1) {
                try {
                    int length = ((Object[]) null).length;
                    return current;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return current;
        }

        // Decodes a string from running deltas in the byte or short table.
        private static String decodeString(byte mask, int first, short delta, int lengthSeed, int start) {
            StringBuilder builder = new StringBuilder();
            int count = lengthSeed + lengthBias;
            int fromTable;
            if (count == -1) {
                fromTable = 1;
            } else {
                fromTable = 0;
            }
            if ((fromTable != 0 ? 97 : 76) == 97) {
                byte[] bytes = byteTable;
                if (bytes != null) {
                    count = (byte) (bytes[tableOffset + start] + lengthBias);
                    int step = tempIndex + 71;
                    tempCounter = step % 128;
                    int parity = step % 2;
                } else {
                    count = (short) (shortTable[tableOffset + start] + lengthBias);
                }
            }
            if ((count > 0 ? 0 : 1) == 0) {
                int index = start + count - 2 + tableOffset + (fromTable != 0 ? 1 : 0);
                char current = (char) (first + charBias);
                builder.append(current);
                for (int pos = 1; (pos < count ? 1 : 0) != 0; pos++) {
                    int step = tempCounter + 9;
                    tempIndex = step % 128;
                    int nextIndex;
                    read: {
                        byte[] bytes;
                        if (step % 2 != 0) {
                            byte[] candidate = byteTable;
                            int present;
                            try {
                                int length = ((Object[]) null).length;
                                present = candidate != null ? 1 : 0;
                            } catch (Throwable e) {
                                throw e;
                            }
                            if (present != 0) {
                                bytes = byteTable;
                                nextIndex = index - 1;
                                current += (byte) (bytes[index] + delta) ^ mask;
                                break read;
                            }
                        } else if (byteTable != null) {
                            bytes = byteTable;
                            nextIndex = index - 1;
                            current += (byte) (bytes[index] + delta) ^ mask;
                            break read;
                        }
                        short[] shorts = shortTable;
                        nextIndex = index - 1;
                        current += (short) (shorts[index] + delta) ^ mask;
                        step = tempIndex + 63;
                        tempCounter = step % 128;
                        int parity = step % 2;
                    }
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

    class VideoEventsProxy implements VideoEventsListener, AdEventListener {
        private static int tempCounter = 1;
        private static int tempIndex;
        private static int charShift = 176;
        private IronSourceBridge owner = IronSourceBridge.this;
        private VideoEventsListener listener;
        private CallContext ctx;

        VideoEventsProxy(VideoEventsListener listener, CallContext ctx) {
            this.listener = listener;
            this.ctx = ctx;
        }

        @Override
        public void onVideoStarted() {
            int step = tempIndex + 37;
            tempCounter = step % 128;
            int parity = step % 2;
            owner.invokeCallback(this, ctx,
                    decodeString(23, true, 34, 277,
                    new String(new char[34]))
                    .intern());
            if ((listener == null ? 1 : 0) != 1) {
                listener.onVideoStarted();
                step = tempIndex + 51;
                tempCounter = step % 128;
                if (step % 2 == 0) {}
            }
        }

        @Override
        public void onVideoPaused() {
            int step = tempIndex + 37;
            tempCounter = step % 128;
            int parity = step % 2;
            int zero = 0;
            if ((parity == 0 ? 0 : 1) != 1) {
                owner.invokeCallback(this, ctx,
                        decodeString(32, false, 47, 24813,
                        new String(new char[47]))
                        .intern(), new Object[0]);
                if (listener == null) {
                    return;
                }
            } else {
                owner.invokeCallback(this, ctx,
                        decodeString(13, true, 33, 277,
                        new String(new char[33]))
                        .intern());
                if ((listener != null ? 1 : zero) != 1) {
                    return;
                }
            }
            step = tempCounter + 35;
            tempIndex = step % 128;
            parity = step % 2;
            listener.onVideoPaused();
            step = tempCounter + 15;
            tempIndex = step % 128;
            parity = step % 2;
        }

        @Override
        public void onVideoResumed() {
            int step = tempCounter + 111;
            tempIndex = step % 128;
            int parity = step % 2;
            owner.invokeCallback(this, ctx,
                    decodeString(15, false, 34, 277,
                    new String(new char[34]))
                    .intern());
            if ((listener != null ? 1 : 0) != 0) {
                listener.onVideoResumed();
            }
            step = tempCounter + 93;
            tempIndex = step % 128;
            parity = step % 2;
        }

        @Override
        public void onVideoEnded() {
            int current = tempIndex;
            int marker = 77;
            int step = current + 77;
            tempCounter = step % 128;
            if ((step % 2 == 0 ? 0 : 1) != 0) {
                owner.invokeCallback(this, ctx,
                        decodeString(6, true, 32, 276,
                        new String(new char[32]))
                        .intern());
                if ((listener != null ? 41 : 44) != 41) {
                    return;
                }
            } else {
                owner.invokeCallback(this, ctx,
                        decodeString(98, false, 4, 23671,
                        new String(new char[4]))
                        .intern(), new Object[0]);
                if ((listener != null ? 73 : 20) != 73) {
                    return;
                }
            }
            step = tempCounter + 33;
            tempIndex = step % 128;
            if ((step % 2 != 0 ? 23 : marker) != 23) {
                listener.onVideoEnded();
            } else {
                listener.onVideoEnded();
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onVideoStopped() {
            IronSourceBridge bridge = owner;
            CallContext context = ctx;
            int zero = 0;
            bridge.invokeCallback(this, context,
                    decodeString(33, false, 34, 278,
                    new String(new char[34]))
                    .intern());
            if ((listener != null ? 64 : 32) != 32) {
                int step = tempCounter + 71;
                tempIndex = step % 128;
                int parity = step % 2;
                listener.onVideoStopped();
                step = tempIndex + 75;
                tempCounter = step % 128;
                parity = step % 2;
            }
            int step = tempCounter + 89;
            tempIndex = step % 128;
            if ((step % 2 != 0 ? 1 : zero) != 1) {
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
        public final Object getListener() {
            int step = tempCounter + 55;
            tempIndex = step % 128;
            int parity = step % 2;
            VideoEventsListener current = this.listener;
            step = tempCounter + 69;
            tempIndex = step % 128;
            if ((step % 2 != 0 ? 1 : 0) != 1) {
                return current;
            }
            try {
                int length = ((Object[]) null).length;
                return current;
            } catch (Throwable e) {
                throw e;
            }
        }

        // Decodes a string by shifting, rotating and optionally reversing its characters.
        private static String decodeString(int rotation, boolean reverse, int len, int delta, String input) {
            Object chars = input;
            if ((input != null ? 1 : 0) != 0) {
                int step = tempCounter + 1;
                tempIndex = step % 128;
                if ((step % 2 != 0 ? 62 : 98) != 98) {
                    chars = input.toCharArray();
                    try {
                        ((VideoEventsProxy) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    chars = input.toCharArray();
                }
            }
            char[] source = (char[]) chars;
            char[] decoded = new char[len];
            for (int pos = 0; pos < len; pos++) {
                decoded[pos] = (char) (source[pos] + delta);
                decoded[pos] -= charShift;
            }
            if (rotation > 0) {
                int step = tempIndex + 29;
                tempCounter = step % 128;
                int parity = step % 2;
                char[] copy = new char[len];
                System.arraycopy(decoded, 0, copy, 0, len);
                int rest = len - rotation;
                System.arraycopy(copy, 0, decoded, rest, rotation);
                System.arraycopy(copy, rotation, decoded, 0, rest);
            }
            char[] result;
            if ((reverse ? 0 : 1) != 0) {
                result = decoded;
            } else {
                int step = tempCounter + 105;
                tempIndex = step % 128;
                int parity = step % 2;
                result = new char[len];
                for (int pos = 0; (pos < len ? 0 : 1) != 1; pos++) {
                    result[pos] = decoded[len - pos - 1];
                }
                step = tempCounter + 5;
                tempIndex = step % 128;
                parity = step % 2;
            }
            return new String(result);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
