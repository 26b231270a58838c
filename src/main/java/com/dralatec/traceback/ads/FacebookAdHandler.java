package com.dralatec.traceback.ads;

import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkActivity;
import com.facebook.ads.BuildConfig;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.facebook.ads.internal.DisplayAdController;
import com.facebook.ads.internal.adapters.AdAdapter;
import com.facebook.ads.internal.dynamicloading.DynamicLoader;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;
import com.facebook.ads.internal.protocol.AdPlacementType;
import com.facebook.ads.internal.settings.AdSdkVersion;
import com.facebook.ads.internal.view.component.CircularProgressView;
import com.dralatec.traceback.IAgent;

import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class FacebookAdHandler extends JsBridge {

    static int slotIndex = 0;
    static int slotCounter = 1;

    private static char[] decodeTable;
    private static long decodeSeed;

    static {
        try {
            char[] data = new char[826];
            byte[] bytes = new byte[2 * 826];
            CharBuffer buffer = ByteBuffer.wrap(bytes).asCharBuffer();
            buffer.get(data, 0, 826);
            decodeTable = data;
            decodeSeed = 4716717310008109709L;
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    public FacebookAdHandler(String name, IAgent agent) {
        super(name, agent);
    }

    @Override
    final Class findClassByName(String className) {
        int index;
        switch (className.hashCode()) {
            case -2107186802:
                index = className.equals(decodeString(16, 294, '\0').intern()) ? 19 : -1;
                break;
            case -1585374524:
                index = className.equals(decodeString(23, 127, '\0').intern()) ? 10 : -1;
                break;
            case -1513928064:
                index = className.equals(decodeString(40, 188, '\0').intern()) ? 13 : -1;
                break;
            case -1282232751:
                if (className.equals(decodeString(24, 342, '\0').intern())) {
                    int step = slotCounter + 29;
                    slotIndex = step % 128;
                    index = 22;
                } else {
                    index = -1;
                }
                break;
            case -1256969519:
                index = className.equals(decodeString(20, 310, '\0').intern()) ? 20 : -1;
                break;
            case -837791748:
                if (className.equals(decodeString(18, 366, '\u2c75').intern())) {
                    int step = slotCounter + 15;
                    slotIndex = step % 128;
                    index = (step % 2) != 0 ? 93 : 23;
                } else {
                    index = -1;
                }
                break;
            case -501313640:
                index = className.equals(decodeString(20, 228, '\0').intern()) ? 14 : -1;
                break;
            case -498709917:
                index = className.equals(decodeString(22, 91, '\0').intern()) ? 8 : -1;
                break;
            case -105717264:
                index = className.equals(decodeString(15, 150, '\0').intern()) ? 11 : -1;
                break;
            case -104778602:
                index = className.equals(decodeString(25, 405, '\u4d67').intern()) ? 25 : -1;
                break;
            case 2115:
                index = className.equals(decodeString(2, 0, '\u16b6').intern()) ? 0 : -1;
                break;
            case 289409084:
                index = className.equals(decodeString(15, 57, '\0').intern()) ? 6 : -1;
                break;
            case 320151695:
                index = className.equals(decodeString(14, 113, '\ubc63').intern()) ? 9 : -1;
                break;
            case 435867927:
                index = className.equals(decodeString(21, 430, '\0').intern()) ? 26 : -1;
                break;
            case 488344453:
                if (className.equals(decodeString(7, 11, '\u5929').intern())) {
                    int step = slotIndex + 35;
                    slotCounter = step % 128;
                    index = (step % 2) != 0 ? 2 : 3;
                } else {
                    index = -1;
                }
                break;
            case 535330969:
                index = className.equals(decodeString(23, 165, '\0').intern()) ? 12 : -1;
                break;
            case 553704929:
                if (className.equals(decodeString(19, 72, '\udf55').intern())) {
                    int step = slotCounter + 101;
                    slotIndex = step % 128;
                    index = 7;
                } else {
                    index = -1;
                }
                break;
            case 783849221:
                if (className.equals(decodeString(12, 330, '\uf711').intern())) {
                    int step = slotIndex + 87;
                    slotCounter = step % 128;
                    index = 21;
                } else {
                    index = -1;
                }
                break;
            case 1165508119:
                index = className.equals(decodeString(10, 18, '\0').intern()) ? 3 : -1;
                break;
            case 1237162638:
                index = className.equals(decodeString(21, 384, '\u3154').intern()) ? 24 : -1;
                break;
            case 1476063628:
                index = className.equals(decodeString(9, 2, '\uc9ad').intern()) ? 1 : -1;
                break;
            case 1838933446:
                index = className.equals(decodeString(14, 260, '\u5003').intern()) ? 16 : -1;
                break;
            case 1908493505:
                index = className.equals(decodeString(23, 34, '\0').intern()) ? 5 : -1;
                break;
            case 1955913096:
                if (className.equals(decodeString(6, 28, '\u63b5').intern())) {
                    int step = slotIndex + 115;
                    slotCounter = step % 128;
                    index = 4;
                } else {
                    index = -1;
                }
                break;
            case 2035065003:
                if (className.equals(decodeString(12, 248, '\0').intern())) {
                    int step = slotCounter + 97;
                    slotIndex = step % 128;
                    index = (step % 2) != 0 ? 32 : 15;
                } else {
                    index = -1;
                }
                break;
            case 2035668095:
                index = className.equals(decodeString(12, 282, '\0').intern()) ? 18 : -1;
                break;
            case 2110329530:
                index = className.equals(decodeString(8, 274, '\u7124').intern()) ? 17 : -1;
                break;
            default:
                index = -1;
                break;
        }
        switch (index) {
            case 0:
                return Ad.class;
            case 1:
                return AdAdapter.class;
            case 2:
                return AdError.class;
            case 3:
                return AdListener.class;
            case 4:
            case 5:
                return AdView.class;
            case 6:
                return AdPlacementType.class;
            case 7:
                return DisplayAdController.class;
            case 8:
                return InterstitialAdListener.class;
            case 9:
                return InterstitialAd.class;
            case 10:
                return RewardedVideoAdListener.class;
            case 11:
                return RewardedVideoAd.class;
            case 12:
            case 13:
                return AudienceNetworkActivity.class;
            case 14:
                return DynamicLoaderFactory.class;
            case 15:
                return NativeAdBase.class;
            case 16:
                return NativeBannerAd.class;
            case 17:
                return NativeAd.class;
            case 18:
                return NativeAdView.class;
            case 19:
                return NativeAdListener.class;
            case 20:
                return CircularProgressView.class;
            case 21:
                return AdListenerForwarder.class;
            case 22:
                return InterstitialAdForwarder.class;
            case 23:
                return NativeAdForwarder.class;
            case 24:
                return ViewReferenceMap.class;
            case 25:
                return RewardedVideoForwarder.class;
            case 26:
                return DynamicLoaderType.resolve();
            default:
                return null;
        }
    }

    @Override
    final Map<String, Handler> createHandlerMap() {
        Map<String, Handler> map = new HashMap<>();
        map.put(decodeString(24, 451, '\0').intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return getAdViewPlacementId((AdView) args.get(0));
            }
        });
        map.put(decodeString(20, 475, '\0').intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return getAdPlacementId((Ad) args.get(0));
            }
        });
        FacebookAdHandler handler = this;
        map.put(decodeString(18, 495, '\u59b4').intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return newAdListenerForwarder(handler, (AdListener) args.get(0), context);
            }
        });
        map.put(decodeString(13, 513, '\ubc62').intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                setAdViewListener((AdView) args.get(0), (AdListenerForwarder) args.get(1));
                return null;
            }
        });
        map.put(decodeString(37, 526, '\0').intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return getShortString();
            }
        });
        map.put(decodeString(42, 563, '\0').intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return getLongString();
            }
        });
        map.put(decodeString(30, 605, '\0').intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return newInterstitialAdForwarder(handler, (InterstitialAdListener) args.get(0), context);
            }
        });
        map.put(decodeString(24, 635, '\u024c').intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                setInterstitialListener((InterstitialAd) args.get(0), (InterstitialAdForwarder) args.get(1));
                return null;
            }
        });
        map.put(decodeString(16, 659, '\u9711').intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return getDynamicLoader();
            }
        });
        map.put(decodeString(16, 675, '\0').intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return getPlacementType((AdAdapter) args.get(0));
            }
        });
        map.put(decodeString(24, 691, '\u2b7d').intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return newNativeAdForwarder(handler, (NativeAdListener) args.get(0), context);
            }
        });
        map.put(decodeString(27, 715, '\0').intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return newViewReferenceMap(handler, (WeakHashMap) args.get(0), context);
            }
        });
        map.put(decodeString(31, 742, '\uccd7').intern(), new Handler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                return newRewardedVideoForwarder(handler, (RewardedVideoAdListener) args.get(0), context);
            }
        });
        int step = slotIndex + 49;
        slotCounter = step % 128;
        boolean even = (step % 2) == 0;
        return map;
    }

    @Override
    public final String getName() {
        int step = slotCounter + 87;
        slotIndex = step % 128;
        boolean even = (step % 2) == 0;
        String fallback = null;
        String version;
        try {
            version = (String) getAgent().getFirstFieldOfType(AdSdkVersion.class, String.class, 0, 0).get(null);
        } catch (Throwable first) {
            try {
                return (String) getAgent().getFirstFieldOfType(AdSdkVersion.class, String.class, 0, 0).get(null);
            } catch (Throwable second) {
                try {
                    fallback = getAgent().getFirstString(BuildConfig.class, decodeString(11, 773, '\uc80d').intern());
                } catch (Throwable ignored) {
                }
                return fallback;
            }
        }
        int next = slotCounter + 35;
        slotIndex = next % 128;
        if ((next % 2) != 0) {
            int length = ((Object[]) null).length;
        }
        return version;
    }

    static String getAdViewPlacementId(AdView view) {
        int step = slotIndex + 65;
        slotCounter = step % 128;
        String placementId;
        if ((step % 2) == 0) {
            placementId = view.getPlacementId();
            ((FacebookAdHandler) null).superHashCode();
        } else {
            placementId = view.getPlacementId();
        }
        return placementId;
    }

    static String getAdPlacementId(Ad ad) {
        int step = slotCounter + 105;
        slotIndex = step % 128;
        String placementId;
        if ((step % 2) == 0) {
            placementId = ad.getPlacementId();
        } else {
            placementId = ad.getPlacementId();
            int tail = 21 / 0;
        }
        return placementId;
    }

    static AdListenerForwarder newAdListenerForwarder(FacebookAdHandler handler, AdListener listener, CallContext context) {
        AdListenerForwarder forwarder = handler.new AdListenerForwarder(listener, context);
        int step = slotIndex + 99;
        slotCounter = step % 128;
        if ((step % 2) != 0) {
            return forwarder;
        }
        ((FacebookAdHandler) null).superHashCode();
        return forwarder;
    }

    static void setAdViewListener(AdView view, AdListenerForwarder forwarder) {
        int step = slotCounter + 73;
        slotIndex = step % 128;
        boolean even = (step % 2) == 0;
        view.setAdListener(forwarder);
        step = slotCounter + 79;
        slotIndex = step % 128;
        even = (step % 2) == 0;
    }

    static String getShortString() {
        int step = slotIndex + 11;
        slotCounter = step % 128;
        boolean even = (step % 2) == 0;
        String value = decodeString(8, 784, '\0').intern();
        step = slotCounter + 61;
        slotIndex = step % 128;
        even = (step % 2) == 0;
        return value;
    }

    static String getLongString() {
        int step = slotIndex + 33;
        slotCounter = step % 128;
        boolean even = (step % 2) == 0;
        String value = decodeString(34, 792, '\0').intern();
        step = slotCounter + 83;
        slotIndex = step % 128;
        if ((step % 2) == 0) {
            return value;
        }
        int length = ((Object[]) null).length;
        return value;
    }

    static InterstitialAdForwarder newInterstitialAdForwarder(FacebookAdHandler handler, InterstitialAdListener listener, CallContext context) {
        InterstitialAdForwarder forwarder = handler.new InterstitialAdForwarder(listener, context);
        int step = slotCounter + 81;
        slotIndex = step % 128;
        boolean even = (step % 2) == 0;
        return forwarder;
    }

    static void setInterstitialListener(InterstitialAd ad, InterstitialAdForwarder forwarder) {
        int step = slotCounter + 91;
        slotIndex = step % 128;
        if ((step % 2) == 0) {
            ad.setAdListener(forwarder);
        } else {
            ad.setAdListener(forwarder);
            int length = ((Object[]) null).length;
        }
    }

    static DynamicLoader getDynamicLoader() {
        int step = slotCounter + 109;
        slotIndex = step % 128;
        boolean even = (step % 2) == 0;
        DynamicLoader dynamicLoader = DynamicLoaderFactory.getDynamicLoader();
        step = slotIndex + 95;
        slotCounter = step % 128;
        even = (step % 2) == 0;
        return dynamicLoader;
    }

    static AdPlacementType getPlacementType(AdAdapter adapter) {
        int step = slotIndex + 81;
        slotCounter = step % 128;
        boolean even = (step % 2) == 0;
        AdPlacementType placementType = adapter.getPlacementType();
        step = slotCounter + 89;
        slotIndex = step % 128;
        even = (step % 2) == 0;
        return placementType;
    }

    static NativeAdForwarder newNativeAdForwarder(FacebookAdHandler handler, NativeAdListener listener, CallContext context) {
        NativeAdForwarder forwarder = handler.new NativeAdForwarder(listener, context);
        int step = slotIndex + 23;
        slotCounter = step % 128;
        if ((step % 2) != 0) {
            return forwarder;
        }
        int length = ((Object[]) null).length;
        return forwarder;
    }

    static WeakHashMap newViewReferenceMap(FacebookAdHandler handler, WeakHashMap map, CallContext context) {
        ViewReferenceMap referenceMap = handler.new ViewReferenceMap(map, context);
        int step = slotCounter + 97;
        slotIndex = step % 128;
        boolean even = (step % 2) == 0;
        return referenceMap;
    }

    static RewardedVideoForwarder newRewardedVideoForwarder(FacebookAdHandler handler, RewardedVideoAdListener listener, CallContext context) {
        RewardedVideoForwarder forwarder = handler.new RewardedVideoForwarder(listener, context);
        int step = slotIndex + 107;
        slotCounter = step % 128;
        if ((step % 2) != 0) {
            return forwarder;
        }
        int length = ((Object[]) null).length;
        return forwarder;
    }

    // Rebuilds a string from a slice of the packed character table.
    private static String decodeString(int length, int offset, char mask) {
        int step = slotCounter + 69;
        slotIndex = step % 128;
        char[] result = new char[length];
        int index = 0;
        while (index < length) {
            result[index] = (char) (int) (decodeTable[offset + index] ^ index * decodeSeed ^ mask);
            index++;
            int next = slotIndex + 79;
            slotCounter = next % 128;
            boolean even = (next % 2) == 0;
        }
        return new String(result);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }

    // Reports AdListener callbacks to the bridge, then passes them on to the wrapped listener.
    class AdListenerForwarder implements AdListener, AdEventListener {

        private static char charA;
        private static char charB;
        private static char charC;
        private static char charD;
        private static int counterA = 0;
        private static int countB = 1;
        private FacebookAdHandler owner;
        private AdListener listener;
        private CallContext tracker;

        AdListenerForwarder(AdListener adListener, CallContext callContext) {
            owner = FacebookAdHandler.this;
            listener = adListener;
            tracker = callContext;
        }

        @Override
        public final Object getListener() {
            int temp = counterA + 19;
            countB = temp % 128;
            boolean parity = (temp % 2) == 0;
            AdListener result = null;
            if (parity) {
                result = listener;
                int length = ((Object[]) null).length;
            } else {
                result = listener;
            }
            temp = countB + 55;
            counterA = temp % 128;
            boolean returnNow = (temp % 2) == 0;
            if (returnNow) {
                return result;
            }
            int tail = 10 / 0;
            return result;
        }

        static {
            charA = '\u1ba2';
            charB = '\uf4a3';
            charC = '\u4656';
            charD = '\u9e2e';
        }

        @Override
        public void onAdLoaded(Ad ad) {
            int pre = countB + 49;
            counterA = pre % 128;
            boolean first = (pre % 2) == 0;
            if (!first) {
                owner.invokeCallback(this, tracker, decodeString("").intern(), new Object[] {
                    ad
                });
                if (listener == null) {
                    return;
                }
            } else {
                owner.invokeCallback(this, tracker, decodeString("\0\0").intern(), new Object[] {
                    ad
                });
                if (listener == null) {
                    return;
                }
            }
            listener.onAdLoaded(ad);
            int test = counterA + 85;
            countB = test % 128;
            boolean check = (test % 2) == 0;
        }

        @Override
        public void onAdClicked(Ad ad) {
            owner.invokeCallback(this, tracker, decodeString("\0\0").intern(), new Object[] {
                ad
            });
            if (listener == null) {
                return;
            }
            int pre = counterA + 87;
            countB = pre % 128;
            boolean first = (pre % 2) == 0;
            listener.onAdClicked(ad);
            pre = countB + 69;
            counterA = pre % 128;
            boolean check = (pre % 2) == 0;
        }

        @Override
        public void onError(Ad ad, AdError adError) {
            boolean first;
            int test = countB + 125;
            counterA = test % 128;
            first = (test % 2) == 0;
            if (!first) {
                String name = decodeString("").intern();
                Object[] args = new Object[5];
                args[0] = ad;
                args[0] = adError;
                owner.invokeCallback(this, tracker, name, args);
                if (listener != null) {
                    listener.onError(ad, adError);
                }
            } else {
                owner.invokeCallback(this, tracker, decodeString("\0\0").intern(), new Object[] {
                    ad, adError
                });
                if (listener != null) {
                    listener.onError(ad, adError);
                }
            }
            test = countB + 85;
            counterA = test % 128;
            first = (test % 2) == 0;
            if (!first) {
                int tail = 68 / 0;
            }
        }

        @Override
        public void onLoggingImpression(Ad ad) {
            int test = countB + 39;
            counterA = test % 128;
            boolean first = (test % 2) == 0;
            owner.invokeCallback(this, tracker, decodeString("\0\0").intern(), new Object[] {
                ad
            });
            if (listener != null) {
                test = countB + 39;
                counterA = test % 128;
                boolean check = (test % 2) == 0;
                if (check) {
                    listener.onLoggingImpression(ad);
                } else {
                    listener.onLoggingImpression(ad);
                    int length = ((Object[]) null).length;
                }
            }
            int pre = countB + 73;
            counterA = pre % 128;
            boolean second = (pre % 2) == 0;
            if (!second) {
                int tail = 6 / 0;
            }
        }

        private static String decodeString(String value) {
            int spin = countB + 7;
            counterA = spin % 128;
            boolean loop = (spin % 2) == 0;
            char[] data = null;
            if (!loop) {
                int tail = ((Object[]) null).length;
                data = value != null ? value.toCharArray() : data;
            } else {
                data = value != null ? value.toCharArray() : data;
            }
            char[] result = new char[data.length];
            char[] pair = new char[2];
            int pre = counterA + 39;
            countB = pre % 128;
            boolean step = (pre % 2) == 0;
            int index = 0;
            while (index < data.length) {
                pair[0] = data[index];
                pair[1] = data[index + 1];
                PairCipher.decode(pair, charC, charD, charB, charA);
                result[index] = pair[0];
                result[index + 1] = pair[1];
                index += 2;
            }
            // The first decoded character holds the length of the text that follows.
            int prefixLength = result[0];
            return new String(result, 1, prefixLength);
        }

    }

    // Reports InterstitialAdListener callbacks to the bridge, then passes them on to the wrapped listener.
    class InterstitialAdForwarder implements InterstitialAdListener, AdEventListener {

        private static char charA = '\u0005';
        private static char[] charTable = {};
        private static int counterA = 1;
        private static int counterB = 0;
        private FacebookAdHandler owner;
        private InterstitialAdListener listener;
        private CallContext tracker;

        InterstitialAdForwarder(InterstitialAdListener listener, CallContext tracker) {
            owner = FacebookAdHandler.this;
            this.listener = listener;
            this.tracker = tracker;
        }

        @Override
        public final Object getListener() {
            int stage = counterB + 115;
            counterA = stage % 128;
            boolean gate = (stage % 2) == 0;
            InterstitialAdListener result = null;
            if (gate) {
                result = listener;
                int tail = 43 / 0;
            } else {
                result = listener;
            }
            return result;
        }

        // Decodes a text with pairwise substitution over the character table.
        private static String decodeString(byte seed, String text, int count) {
            char[] source = text != null ? text.toCharArray() : null;
            char[] table = charTable;
            char salt = charA;
            char[] buffer = new char[count];
            if ((count % 2) != 0) {
                int phase = counterB + 125;
                counterA = phase % 128;
                boolean flip = (phase % 2) == 0;
                count--;
                buffer[count] = (char) (source[count] - seed);
            }
            if (count > 1) {
                for (int index = 0; index < count; index += 2) {
                    int pre = counterA + 47;
                    counterB = pre % 128;
                    boolean alt = (pre % 2) == 0;
                    char left = source[index];
                    int next = index + 1;
                    char right = source[next];
                    if (left == right) {
                        int post = counterA + 5;
                        counterB = post % 128;
                        if ((post % 2) != 0) {
                            buffer[index] = (char) (left >> seed);
                            buffer[index % 0] = (char) (right >> seed);
                        } else {
                            buffer[index] = (char) (left - seed);
                            buffer[next] = (char) (right - seed);
                        }
                    } else {
                        int rowLeft = CharGrid.row(left, salt);
                        int colLeft = CharGrid.column(left, salt);
                        int rowRight = CharGrid.row(right, salt);
                        int colRight = CharGrid.column(right, salt);
                        if (colLeft == colRight) {
                            int dial = counterB + 113;
                            counterA = dial % 128;
                            boolean tone = (dial % 2) == 0;
                            int reach = CharGrid.shift(rowLeft, salt);
                            int shift = CharGrid.shift(rowRight, salt);
                            int mapLeft = CharGrid.index(reach, colLeft, salt);
                            int mapRight = CharGrid.index(shift, colRight, salt);
                            buffer[index] = table[mapLeft];
                            buffer[next] = table[mapRight];
                        } else if (rowLeft == rowRight) {
                            int reach = CharGrid.shift(colLeft, salt);
                            int shift = CharGrid.shift(colRight, salt);
                            int mapLeft = CharGrid.index(rowLeft, reach, salt);
                            int mapRight = CharGrid.index(rowRight, shift, salt);
                            buffer[index] = table[mapLeft];
                            buffer[next] = table[mapRight];
                            int record = counterA + 57;
                            counterB = record % 128;
                            boolean shift2 = (record % 2) == 0;
                        } else {
                            int cross = CharGrid.index(rowLeft, colRight, salt);
                            int duel = CharGrid.index(rowRight, colLeft, salt);
                            buffer[index] = table[cross];
                            buffer[next] = table[duel];
                        }
                    }
                }
            }
            String output = new String(buffer);
            int pre = counterB + 107;
            counterA = pre % 128;
            boolean echo = (pre % 2) == 0;
            if (echo) {
                int tail = ((Object[]) null).length;
                return output;
            } else {
                return output;
            }
        }

        @Override
        public void onInterstitialDisplayed(Ad ad) {
            int pre = counterA + 3;
            counterB = pre % 128;
            boolean first = (pre % 2) == 0;
            if (first) {
                this.owner.invokeCallback(this, this.tracker, decodeString((byte) 51, new String(new char[46]), 46).intern(), new Object[] {
                    ad
                });
                if (this.listener == null) {
                    pre = counterA + 27;
                    counterB = pre % 128;
                    return;
                }
            } else {
                String name = decodeString((byte) 37, "", 66).intern();
                Object[] args = new Object[0];
                args[1] = ad;
                this.owner.invokeCallback(this, this.tracker, name, args);
                if (this.listener == null) {
                    pre = counterA + 27;
                    counterB = pre % 128;
                    return;
                }
            }
            pre = counterB + 111;
            counterA = pre % 128;
            first = (pre % 2) == 0;
            if (!first) {
                this.listener.onInterstitialDisplayed(ad);
            } else {
                this.listener.onInterstitialDisplayed(ad);
                int length = ((Object[]) null).length;
            }
            pre = counterA + 27;
            counterB = pre % 128;
            first = (pre % 2) == 0;
        }

        @Override
        public void onInterstitialDismissed(Ad ad) {
            this.owner.invokeCallback(this, this.tracker, decodeString((byte) 55, new String(new char[46]), 46).intern(), new Object[] {
                ad
            });
            boolean done = this.listener != null;
            if (done) {
                int pre = counterB + 7;
                counterA = pre % 128;
                boolean even = (pre % 2) == 0;
                if (!even) {
                    this.listener.onInterstitialDismissed(ad);
                } else {
                    this.listener.onInterstitialDismissed(ad);
                    int length = ((Object[]) null).length;
                }
                pre = counterA + 79;
                counterB = pre % 128;
                even = (pre % 2) == 0;
            }
        }

        @Override
        public void onError(Ad ad, AdError error) {
            int pre = counterA + 53;
            counterB = pre % 128;
            boolean odd = (pre % 2) != 0;
            this.owner.invokeCallback(this, this.tracker, decodeString((byte) 78, new String(new char[30]), 30).intern(), new Object[] {
                ad, error
            });
            boolean same = this.listener != null;
            if (same) {
                pre = counterA + 91;
                counterB = pre % 128;
                odd = (pre % 2) != 0;
                if (!odd) {
                    this.listener.onError(ad, error);
                } else {
                    this.listener.onError(ad, error);
                    int tail = 31 / 0;
                }
            }
            pre = counterB + 89;
            counterA = pre % 128;
            odd = (pre % 2) != 0;
        }

        @Override
        public void onLoggingImpression(Ad ad) {
            int pre = counterB + 121;
            counterA = pre % 128;
            boolean even = (pre % 2) == 0;
            if (even) {
                String name = decodeString((byte) 78, "", 124).intern();
                Object[] args = new Object[1];
                args[1] = ad;
                this.owner.invokeCallback(this, this.tracker, name, args);
                if (this.listener == null) {
                    return;
                }
            } else {
                this.owner.invokeCallback(this, this.tracker, decodeString((byte) 30, new String(new char[42]), 42).intern(), new Object[] {
                    ad
                });
                if (this.listener == null) {
                    return;
                }
            }
            this.listener.onLoggingImpression(ad);
            pre = counterA + 53;
            counterB = pre % 128;
            even = (pre % 2) == 0;
        }

        @Override
        public void onAdClicked(Ad ad) {
            int pre = counterA + 15;
            counterB = pre % 128;
            boolean odd = (pre % 2) != 0;
            this.owner.invokeCallback(this, this.tracker, decodeString((byte) 125, new String(new char[34]), 34).intern(), new Object[] {
                ad
            });
            boolean skip = this.listener != null;
            if (skip) {
                pre = counterB + 31;
                counterA = pre % 128;
                boolean straight = (pre % 2) != 0;
                if (straight) {
                    this.listener.onAdClicked(ad);
                } else {
                    this.listener.onAdClicked(ad);
                    int tail = 26 / 0;
                }
            }
        }

        @Override
        public void onAdLoaded(Ad ad) {
            int pre = counterA + 99;
            counterB = pre % 128;
            boolean odd = (pre % 2) != 0;
            if (odd) {
                String name = decodeString((byte) 38, "", 92).intern();
                Object[] args = new Object[0];
                args[0] = ad;
                this.owner.invokeCallback(this, this.tracker, name, args);
                if (this.listener == null) {
                    return;
                }
            } else {
                this.owner.invokeCallback(this, this.tracker, decodeString((byte) 36, new String(new char[33]), 33).intern(), new Object[] {
                    ad
                });
                if (this.listener == null) {
                    return;
                }
            }
            pre = counterA + 61;
            counterB = pre % 128;
            odd = (pre % 2) != 0;
            this.listener.onAdLoaded(ad);
            pre = counterA + 15;
            counterB = pre % 128;
            odd = (pre % 2) != 0;
        }

    }

    // Reports NativeAdListener callbacks to the bridge, then passes them on to the wrapped listener.
    class NativeAdForwarder implements NativeAdListener, AdEventListener {

        private static char charA = '\ue0ff';
        private static long longKey;
        private static int counterA = 0;
        private static int intKey;
        private static int countB = 1;
        private FacebookAdHandler owner;
        private NativeAdListener listener;
        private CallContext tracker;

        NativeAdForwarder(NativeAdListener adListener, CallContext callContext) {
            owner = FacebookAdHandler.this;
            listener = adListener;
            tracker = callContext;
        }

        @Override
        public final Object getListener() {
            int cycle = countB + 65;
            counterA = cycle % 128;
            boolean rem = (cycle % 2) != 0;
            boolean pick = !rem;
            NativeAdListener result = null;
            if (!pick) {
                result = listener;
                int size = 41 / 0;
            } else {
                result = listener;
            }
            int guard = countB + 19;
            counterA = guard % 128;
            pick = (guard % 2) == 0;
            return result;
        }

        @Override
        public void onMediaDownloaded(Ad ad) {
            int test = counterA + 49;
            countB = test % 128;
            boolean even = (test % 2) == 0;
            owner.invokeCallback(this, tracker, decodeString(0, "\0\0\0", '\0', "\0", "").intern(), new Object[] {
                ad
            });
            if (listener != null) {
                listener.onMediaDownloaded(ad);
                test = countB + 93;
                counterA = test % 128;
                boolean check = (test % 2) == 0;
            }
        }

        @Override
        public void onAdClicked(Ad ad) {
            owner.invokeCallback(this, tracker, decodeString(0, "\0\0\0", '\u4f1f', "\0", "").intern(), new Object[] {
                ad
            });
            if (listener == null) {
                return;
            }
            int stage = counterA + 65;
            countB = stage % 128;
            boolean gate = (stage % 2) == 0;
            listener.onAdClicked(ad);
            stage = countB + 27;
            counterA = stage % 128;
            gate = (stage % 2) == 0;
        }

        @Override
        public void onError(Ad ad, AdError adError) {
            int test = counterA + 85;
            countB = test % 128;
            boolean flag = (test % 2) != 0;
            owner.invokeCallback(this, tracker, decodeString(0, "\0\0\0", '\0', "\0", "").intern(), new Object[] {
                ad, adError
            });
            boolean skip = listener == null;
            if (!skip) {
                listener.onError(ad, adError);
            }
            test = counterA + 71;
            countB = test % 128;
            flag = (test % 2) == 0;
        }

        @Override
        public void onAdLoaded(Ad ad) {
            owner.invokeCallback(this, tracker, decodeString(96596616, "\0\0\0", '\u59c3', "\0", "").intern(), new Object[] {
                ad
            });
            boolean empty = listener == null;
            if (!empty) {
                int guard = counterA + 55;
                countB = guard % 128;
                boolean even = (guard % 2) == 0;
                if (even) {
                    listener.onAdLoaded(ad);
                    ((NativeAdForwarder) null).superHashCode();
                } else {
                    listener.onAdLoaded(ad);
                }
            }
            int tail = countB + 83;
            counterA = tail % 128;
            boolean odd = (tail % 2) != 0;
        }

        @Override
        public void onLoggingImpression(Ad ad) {
            int pre = counterA + 101;
            countB = pre % 128;
            boolean flag = (pre % 2) == 0;
            if (flag) {
                String name = decodeString(0, "", '\0', "", "").intern();
                Object[] args = new Object[0];
                args[0] = ad;
                owner.invokeCallback(this, tracker, name, args);
                if (listener != null) {
                    listener.onLoggingImpression(ad);
                }
            } else {
                owner.invokeCallback(this, tracker, decodeString(0, "\0\0\0", '\0', "\0", "").intern(), new Object[] {
                    ad
                });
                boolean skip = listener == null;
                if (!skip) {
                    listener.onLoggingImpression(ad);
                }
            }
            pre = countB + 19;
            counterA = pre % 128;
            flag = (pre % 2) != 0;
            if (flag) {
                int marker = 84 / 0;
            }
        }

        // Decodes a text by mixing a key derived from the prefix and text arguments.
        private static String decodeString(int mod, String text, char mask, String prefix, String tag) {
            int head = counterA + 29;
            countB = head % 128;
            boolean even = (head % 2) == 0;
            char[] data = tag != null ? tag.toCharArray() : null;
            char[] prefixChars = prefix != null ? prefix.toCharArray() : null;
            char[] textChars = null;
            if (text != null) {
                int next = countB + 111;
                counterA = next % 128;
                textChars = text.toCharArray();
            }
            char[] word = prefixChars.clone();
            char[] label = textChars.clone();
            word[0] = (char) (mask ^ word[0]);
            label[2] += (char) mod;
            int length = data.length;
            char[] buffer = new char[length];
            for (int index = 0; index < length; index++) {
                int next = counterA + 113;
                countB = next % 128;
                boolean shift = (next % 2) == 0;
                CharMixer.mix(word, label, index);
                buffer[index] = (char) (int) (data[index] ^ word[(index + 3) % 4] ^ longKey ^ intKey ^ charA);
            }
            return new String(buffer);
        }

        private int superHashCode() {
            return super.hashCode();
        }

    }

    // Reports RewardedVideoAdListener callbacks to the bridge, then passes them on to the wrapped listener.
    class RewardedVideoForwarder implements RewardedVideoAdListener, AdEventListener {

        private static char charA;
        private static char charB;
        private static char charC;
        private static char charD;
        private static int counterA = 1;
        private static int counterB = 0;
        private FacebookAdHandler owner;
        private RewardedVideoAdListener listener;
        private CallContext tracker;

        RewardedVideoForwarder(RewardedVideoAdListener rewardedVideoAdListener, CallContext callContext) {
            owner = FacebookAdHandler.this;
            listener = rewardedVideoAdListener;
            tracker = callContext;
        }

        @Override
        public final Object getListener() {
            int flip = counterA + 125;
            counterB = flip % 128;
            boolean gate = (flip % 2) == 0;
            RewardedVideoAdListener result = listener;
            flip = counterA + 107;
            counterB = flip % 128;
            gate = (flip % 2) == 0;
            return result;
        }

        static {
            charA = '\u904f';
            charB = '\u7876';
            charC = '\u719b';
            charD = '\u2767';
        }

        @Override
        public void onAdLoaded(Ad ad) {
            int stage = counterB + 13;
            counterA = stage % 128;
            boolean flag = (stage % 2) != 0;
            boolean low = !flag;
            if (low) {
                owner.invokeCallback(this, tracker, decodeString("").intern(), new Object[] {
                    ad
                });
                if (listener != null) {
                    listener.onAdLoaded(ad);
                }
            } else {
                owner.invokeCallback(this, tracker, decodeString("\0\0").intern(), new Object[] {
                    ad
                });
                boolean skip = listener == null;
                if (!skip) {
                    listener.onAdLoaded(ad);
                }
            }
            stage = counterA + 115;
            counterB = stage % 128;
            flag = (stage % 2) == 0;
        }

        @Override
        public void onAdClicked(Ad ad) {
            int stage = counterA + 75;
            counterB = stage % 128;
            boolean gate = (stage % 2) == 0;
            owner.invokeCallback(this, tracker, decodeString("\0\0").intern(), new Object[] {
                ad
            });
            if (listener == null) {
                return;
            }
            stage = counterB + 121;
            counterA = stage % 128;
            gate = (stage % 2) == 0;
            if (gate) {
                listener.onAdClicked(ad);
                int width = ((Object[]) null).length;
            } else {
                listener.onAdClicked(ad);
            }
        }

        @Override
        public void onError(Ad ad, AdError adError) {
            int stage = counterA + 23;
            counterB = stage % 128;
            boolean gate = (stage % 2) == 0;
            owner.invokeCallback(this, tracker, decodeString("\0\0").intern(), new Object[] {
                ad, adError
            });
            if (listener != null) {
                stage = counterA + 5;
                counterB = stage % 128;
                gate = (stage % 2) == 0;
                listener.onError(ad, adError);
            }
            stage = counterA + 19;
            counterB = stage % 128;
            gate = (stage % 2) == 0;
        }

        @Override
        public void onLoggingImpression(Ad ad) {
            owner.invokeCallback(this, tracker, decodeString("\0\0").intern(), new Object[] {
                ad
            });
            boolean empty = listener == null;
            if (!empty) {
                int cycle = counterB + 65;
                counterA = cycle % 128;
                boolean gate = (cycle % 2) == 0;
                listener.onLoggingImpression(ad);
                cycle = counterB + 3;
                counterA = cycle % 128;
                gate = (cycle % 2) == 0;
            }
        }

        @Override
        public void onRewardedVideoCompleted() {
            owner.invokeCallback(this, tracker, decodeString("\0\0").intern(), new Object[0]);
            boolean has = listener == null;
            if (!has) {
                int pre = counterA + 23;
                counterB = pre % 128;
                boolean odd = (pre % 2) != 0;
                listener.onRewardedVideoCompleted();
            }
            int stage = counterB + 5;
            counterA = stage % 128;
            boolean gate = (stage % 2) == 0;
        }

        @Override
        public void onRewardedVideoClosed() {
            int stage = counterB + 33;
            counterA = stage % 128;
            boolean flag = (stage % 2) == 0;
            owner.invokeCallback(this, tracker, decodeString("\0\0").intern(), new Object[0]);
            boolean skip = listener == null;
            boolean value = !skip;
            if (value) {
                listener.onRewardedVideoClosed();
                int guard = counterB + 115;
                counterA = guard % 128;
                flag = (guard % 2) == 0;
            }
        }

        private static String decodeString(String value) {
            char[] data = null;
            int size = counterB + 105;
            counterA = size % 128;
            boolean step = (size % 2) == 0;
            if (step) {
                int tail = ((Object[]) null).length;
                data = value != null ? value.toCharArray() : data;
            } else {
                data = value != null ? value.toCharArray() : data;
            }
            char[] result = new char[data.length];
            char[] pair = new char[2];
            int cursor = 0;
            for (cursor = 0; cursor < data.length; cursor += 2) {
                int marker = counterB + 49;
                counterA = marker % 128;
                boolean odd = (marker % 2) != 0;
                pair[0] = data[cursor];
                pair[1] = data[cursor + 1];
                PairCipher.decode(pair, charD, charC, charA, charB);
                result[cursor] = pair[0];
                result[cursor + 1] = pair[1];
                int after = counterB + 21;
                counterA = after % 128;
                boolean even = (after % 2) == 0;
            }
            // The first decoded character holds the length of the text that follows.
            int length = result[0];
            return new String(result, 1, length);
        }

    }

    // Weak view map that reports every insertion to the bridge.
    class ViewReferenceMap extends WeakHashMap implements AdEventListener {

        private static int counterA = 1;
        private static int counterB = 0;
        private static int[] keyTable = {};
        private FacebookAdHandler owner;
        private CallContext tracker;

        public ViewReferenceMap(WeakHashMap<View, WeakReference<Object>> referenceMap,
                CallContext callContext) {
            super(referenceMap);
            owner = FacebookAdHandler.this;
            tracker = callContext;
        }

        @Override
        public Object put(Object key, Object value) {
            int mode = counterB + 57;
            counterA = mode % 128;
            boolean stripe = (mode % 2) != 0;
            View view = (View) key;
            WeakReference reference = (WeakReference) value;
            owner.invokeCallback(this, tracker, decodeString(new int[12], 23).intern(), new Object[] {
                view, reference
            });
            WeakReference previous = (WeakReference) super.put(view, reference);
            mode = counterA + 87;
            counterB = mode % 128;
            stripe = (mode % 2) == 0;
            return previous;
        }

        @Override
        public final Object getListener() {
            int step = counterA + 85;
            counterB = step % 128;
            boolean guard = (step % 2) != 0;
            Object result = null;
            int marker = counterB + 119;
            counterA = marker % 128;
            boolean parity = (marker % 2) == 0;
            if (parity) {
                int calc = 19;
                int shift = calc / 0;
                result = this;
            } else {
                result = this;
            }
            return result;
        }

        private static String decodeString(int[] values, int length) {
            int arm = counterA + 99;
            counterB = arm % 128;
            boolean odd = (arm % 2) != 0;
            boolean even = !odd;
            char[] buffer = even ? new char[values.length << 1] : new char[values.length % 0];
            char[] block = new char[4];
            int[] remap = (int[]) keyTable.clone();
            int index = 0;
            while (index < values.length) {
                arm = counterB + 89;
                counterA = arm % 128;
                boolean twist = (arm % 2) == 0;
                block[0] = (char) (values[index] >> 16);
                block[1] = (char) values[index];
                block[2] = (char) (values[index + 1] >> 16);
                block[3] = (char) values[index + 1];
                BlockCipher.transform(block, remap, false);
                buffer[index << 1] = block[0];
                buffer[(index << 1) + 1] = block[1];
                buffer[(index << 1) + 2] = block[2];
                buffer[(index << 1) + 3] = block[3];
                index += 2;
            }
            String output = new String(buffer, 0, length);
            arm = counterB + 37;
            counterA = arm % 128;
            boolean mirror = (arm % 2) == 0;
            return output;
        }

    }

}
