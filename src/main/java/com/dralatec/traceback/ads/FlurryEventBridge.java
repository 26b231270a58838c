/*
 * Exposes Flurry analytics and ads types and calls to a string-keyed bridge. findClassByName turns
 * names into Flurry or wrapper classes, and createHandlerMap maps names to Handler objects that
 * unpack a List of arguments and either call one static helper or build a listener wrapper. Every
 * name these lookups compare against comes from decode, which XORs slices of one static char
 * table, so the static initializer must finish before any lookup can work. Each of the four
 * wrapper classes stands between a Flurry object and an app listener: each of its callbacks first
 * reports the event through invokeCallback with the CallContext it was built with, then forwards
 * it to the wrapped listener when one is set.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import com.flurry.android.AdCreative;
import com.flurry.android.FlurryAdSettings;
import com.flurry.android.FlurryAdSize;
import com.flurry.android.FlurryAgent;
import com.flurry.android.FlurryAgentListener;
import com.flurry.android.FlurryBrowserActivity;
import com.flurry.android.FlurryFullscreenTakeoverActivity;
import com.flurry.android.FlurryInstallReceiver;
import com.flurry.android.FlurryTileAdActivity;
import com.flurry.android.ads.FlurryAdBanner;
import com.flurry.android.ads.FlurryAdBannerListener;
import com.flurry.android.ads.FlurryAdErrorType;
import com.flurry.android.ads.FlurryAdInterstitial;
import com.flurry.android.ads.FlurryAdInterstitialListener;
import com.flurry.android.ads.FlurryAdNative;
import com.flurry.android.ads.FlurryAdNativeAsset;
import com.flurry.android.ads.FlurryAdNativeAssetType;
import com.flurry.android.ads.FlurryAdNativeListener;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Implementations of Flurry Ads callbacks.
 */
public final class FlurryEventBridge extends JsBridge {
    /**
     * Shared source for decode: every decode call reads a slice of this array, so each offset plus
     * length used in the file must stay within its 1037 chars.
     */
    private static char[] stringTable;
    /**
     * Mixed into each decoded char as index times this value, so the same table char decodes
     * differently at different positions within a slice.
     */
    private static long stringTableKey;

    static {
        // Wrapping 2 × 1037 bytes as a CharBuffer yields exactly 1037 two-byte chars, with the
        // buffer's default big-endian order pairing the bytes, so the get call fills tableChars
        // with nothing left over.
        try {
            char[] tableChars = new char[1037];
            ByteBuffer.wrap(new byte[2 * 1037]).asCharBuffer().get(tableChars, 0, 1037);
            stringTable = tableChars;
            stringTableKey = 6326870960229734736L;
        } catch (Throwable e) {
            // sneakyThrow lets the caught Throwable leave the initializer as the same object,
            // without being declared or wrapped here.
            throw sneakyThrow(e);
        }
    }

    /**
     * Passes host and agent straight to JsBridge. This class declares no instance fields of its
     * own; its top-level fields are all static.
     */
    public FlurryEventBridge(String host, IAgent agent) {
        super(host, agent);
    }

    /**
     * The value returned is Flurry's release version string, not a network address; getName parses
     * it.
     */
    @Override
    public final String getUrl() {
        return FlurryAgent.getReleaseVersion();
    }

    /**
     * Extracts a name from the release version; digits are normalized unless that is disabled.
     */
    @Override
    public final String getName() {
        // The pattern is compiled from a decoded string on every call rather than cached. intern
        // lets repeated decodes of the same text share one String instance.
        final Pattern pattern = Pattern.compile(decode(13, 0, (char) 56474).intern());
        // matches() requires the whole version string to fit the pattern, unlike find(); a partial
        // fit falls through to the null return at the end.
        final Matcher matcher = pattern.matcher(getUrl());

        if (matcher.matches()) {
            // group(1) is null when the first group takes no part in the match. TextUtils.isEmpty
            // treats null and "" alike, so either comes straight back unchanged.
            String name = matcher.group(1);
            if (TextUtils.isEmpty(name)) {
                return name;
            }

            // The digit rewrite runs unless DigitNormalization reports it disabled; when it is
            // disabled the captured text is returned as matched.
            if (!DigitNormalization.isDisabled()) {
                final StringBuilder numberLiteral = new StringBuilder();
                for (final char digit : name.toCharArray()) {
                    // Character.isDigit accepts any Unicode decimal digit, and appending the int
                    // from getNumericValue writes it in ASCII form. For example, an Arabic-Indic
                    // three followed by "x" becomes "3x"; ASCII digits and non-digits pass through
                    // as they are.
                    if (Character.isDigit(digit)) {
                        numberLiteral.append(Character.getNumericValue(digit));
                    } else {
                        numberLiteral.append(digit);
                    }
                }
                name = numberLiteral.toString();
            }

            return name;
        }

        // A version string that doesn't match at all yields null, so callers must handle both null
        // and an empty name.
        return null;
    }

    @Override
    final Class findClassByName(final String name) {
        // Switching on hashCode first narrows the name to one candidate, and the equals check in
        // that case rejects other strings that share the hash. Any name without an exact match
        // gets null, and a null name throws NullPointerException from hashCode.
        switch (name.hashCode()) {
            case -1857627431:
                if (name.equals(decode(14, 254, (char) 0).intern())) {
                    return FlurryAdBanner.class;
                }
                return null;
            // Wrapper classes declared below are returned as well as Flurry types, so bridge
            // callers can name either one.
            case -1833880442:
                if (name.equals(decode(24, 538, (char) 0).intern())) {
                    return FlurryNativeWrapper.class;
                }
                return null;
            case -1693513332:
                if (name.equals(decode(19, 352, '\uee65').intern())) {
                    return FlurryAdNativeAsset.class;
                }
                return null;
            case -1513903164:
                if (name.equals(decode(14, 338, (char) 0).intern())) {
                    return FlurryAdNative.class;
                }
                return null;
            // Some classes answer to two names: this case and the one for 14548751 both give
            // FlurryFullscreenTakeoverActivity. FlurryBrowserActivity and FlurryTileAdActivity
            // likewise each have two cases.
            case -1307213243:
                if (name.equals(decode(51, 45, (char) 0).intern())) {
                    return FlurryFullscreenTakeoverActivity.class;
                }
                return null;
            case -1050357608:
                if (name.equals(decode(22, 394, (char) 0).intern())) {
                    return FlurryAdNativeListener.class;
                }
                return null;
            case -460046995:
                if (name.equals(decode(21, 96, (char) 0).intern())) {
                    return FlurryBrowserActivity.class;
                }
                return null;
            case -87188927:
                if (name.equals(decode(21, 562, (char) 0).intern())) {
                    return FlurryAgentWrapper.class;
                }
                return null;
            case 14548751:
                if (name.equals(decode(32, 13, (char) 0).intern())) {
                    return FlurryFullscreenTakeoverActivity.class;
                }
                return null;
            case 37709542:
                if (name.equals(decode(23, 371, (char) 0).intern())) {
                    return FlurryAdNativeAssetType.class;
                }
                return null;
            case 87195291:
                if (name.equals(decode(24, 484, '\u811b').intern())) {
                    return FlurryBannerWrapper.class;
                }
                return null;
            case 521920656:
                if (name.equals(decode(16, 228, '\uddb6').intern())) {
                    return FlurryAdSettings.class;
                }
                return null;
            case 551798639:
                if (name.equals(decode(19, 448, (char) 0).intern())) {
                    return FlurryAgentListener.class;
                }
                return null;
            case 735472027:
                if (name.equals(decode(11, 416, (char) 0).intern())) {
                    return FlurryAgent.class;
                }
                return null;
            case 870718125:
                if (name.equals(decode(22, 268, '\u5ed2').intern())) {
                    return FlurryAdBannerListener.class;
                }
                return null;
            case 909025271:
                if (name.equals(decode(40, 117, (char) 0).intern())) {
                    return FlurryBrowserActivity.class;
                }
                return null;
            case 1201456731:
                if (name.equals(decode(30, 508, (char) 0).intern())) {
                    return FlurryInterstitialWrapper.class;
                }
                return null;
            case 1213505482:
                if (name.equals(decode(20, 157, '\ua9e1').intern())) {
                    return FlurryTileAdActivity.class;
                }
                return null;
            case 1321485038:
                if (name.equals(decode(12, 216, (char) 0).intern())) {
                    return FlurryAdSize.class;
                }
                return null;
            case 1639770386:
                if (name.equals(decode(10, 244, '\uab63').intern())) {
                    return AdCreative.class;
                }
                return null;
            case 1676086208:
                if (name.equals(decode(21, 427, '\uea3f').intern())) {
                    return FlurryInstallReceiver.class;
                }
                return null;
            case 1750830317:
                if (name.equals(decode(28, 310, '\ud93f').intern())) {
                    return FlurryAdInterstitialListener.class;
                }
                return null;
            case 1811858432:
                if (name.equals(decode(39, 177, (char) 0).intern())) {
                    return FlurryTileAdActivity.class;
                }
                return null;
            case 2054327577:
                if (name.equals(decode(20, 290, (char) 0).intern())) {
                    return FlurryAdInterstitial.class;
                }
                return null;
            case 2100296341:
                if (name.equals(decode(17, 467, '\u2ce4').intern())) {
                    return FlurryAdErrorType.class;
                }
                return null;
            // Hashes that match no known name skip the equals checks entirely.
            default:
                return null;
        }
    }

    @Override
    final Map<String, Handler> createHandlerMap() {
        // Keys are decoded and interned. Because HashMap.put replaces the value for an equal key,
        // two decodes yielding the same text would leave only the later handler.
        final Map<String, Handler> map = new HashMap<>();

        // The first fifteen entries use stateless handler classes declared at the end of the file,
        // each delegating to one static helper. Their key slices run back to back from offset 583:
        // 583 + 19 = 602, 602 + 17 = 619, and so on.
        map.put(decode(19, 583, (char) 0).intern(), new IsVideoAdHandler());
        map.put(decode(17, 602, (char) 4325).intern(), new ParseAdSizeHandler());
        map.put(decode(16, 619, (char) 0).intern(), new CreativeFormatHandler());
        map.put(decode(17, 635, (char) 1788).intern(), new BannerAdSpaceHandler());
        map.put(decode(22, 652, (char) 0).intern(), new SetBannerListenerHandler());
        map.put(decode(23, 674, (char) 0).intern(), new InterstitialAdSpaceHandler());
        map.put(decode(16, 697, (char) 0).intern(), new SetInterstitialListenerHandler());
        map.put(decode(13, 713, (char) 49929).intern(), new NativeAdSpaceHandler());
        map.put(decode(17, 726, (char) 0).intern(), new SetNativeListenerHandler());
        map.put(decode(18, 743, (char) 0).intern(), new NativeAssetsHandler());
        map.put(decode(18, 761, (char) 0).intern(), new AssetNameHandler());
        map.put(decode(19, 779, (char) 45106).intern(), new AssetValueHandler());
        map.put(decode(18, 798, (char) 0).intern(), new AssetTypeHandler());
        map.put(decode(22, 816, (char) 0).intern(), new ParseAssetTypeHandler());
        map.put(decode(18, 838, (char) 59328).intern(), new ParseErrorTypeHandler());

        // The last four handlers each build a wrapper around objects.get(0) and the CallContext of
        // the current call. They sit inside this instance method, which supplies the enclosing
        // bridge instance that the inner wrapper classes need.
        map.put(decode(30, 856, (char) 26164).intern(), new Handler() {
            @Override
            public final Object handle(final List<Object> objects, final CallContext callContext) {
                // A first argument of the wrong type fails here with ClassCastException. A null
                // first element passes the cast and yields a wrapper that still reports events
                // through invokeCallback but forwards them to no listener.
                return new FlurryBannerWrapper((FlurryAdBannerListener) objects.get(0), callContext);
            }
        });
        map.put(decode(36, 886, (char) 10455).intern(), new Handler() {
            @Override
            public final Object handle(final List<Object> objects, final CallContext callContext) {
                return new FlurryInterstitialWrapper((FlurryAdInterstitialListener) objects.get(0), callContext);
            }
        });
        // Slices keep running contiguously: 856 + 30 = 886, 886 + 36 = 922, 922 + 30 = 952, and
        // this key ends where the ad-size keys begin, at 979.
        map.put(decode(30, 922, (char) 36401).intern(), new Handler() {
            @Override
            public final Object handle(final List<Object> objects, final CallContext callContext) {
                return new FlurryNativeWrapper((FlurryAdNativeListener) objects.get(0), callContext);
            }
        });
        map.put(decode(27, 952, (char) 0).intern(), new Handler() {
            @Override
            public final Object handle(final List<Object> objects, final CallContext callContext) {
                return new FlurryAgentWrapper((FlurryAgentListener) objects.get(0), callContext);
            }
        });

        // A new HashMap is built on every call, so each caller owns its own map and can change it
        // without affecting others.
        return map;
    }

    /**
     * Reached through IsVideoAdHandler. It returns whatever the native ad reports, passing through
     * the private checkVideoAd; a null ad throws NullPointerException.
     */
    static boolean isVideoAd(final FlurryAdNative nativeAd) {
        return checkVideoAd(nativeAd);
    }

    private static boolean checkVideoAd(final FlurryAdNative nativeAd) {
        return nativeAd.isVideoAd();
    }

    /**
     * Returns a raw Enum so that all parser handlers can share one Object return path. Unknown
     * names give null, and a null name throws NullPointerException from hashCode.
     */
    static Enum parseAdSize(final String name) {
        switch (name.hashCode()) {
            case -545295966:
                // The ad-size keys continue the table run: 979 + 10 = 989, 989 + 13 = 1002, 1002 +
                // 10 = 1012.
                if (name.equals(decode(10, 979, (char) 0).intern())) {
                    return FlurryAdSize.BANNER_TOP;
                }
                return null;
            case -1860931938:
                if (name.equals(decode(13, 989, '\u4c63').intern())) {
                    return FlurryAdSize.BANNER_BOTTOM;
                }
                return null;
            case 595158971:
                if (name.equals(decode(10, 1002, '\u563b').intern())) {
                    return FlurryAdSize.FULLSCREEN;
                }
                return null;
            default:
                return null;
        }
    }

    /**
     * This and the helpers below each forward to one Flurry accessor or setter with no checks, so
     * a null Flurry object throws NullPointerException at the call.
     */
    static String getCreativeFormat(final AdCreative creative) {
        return creative.getFormat();
    }

    static String getBannerAdSpace(final FlurryAdBanner banner) {
        return banner.getAdSpace();
    }

    /**
     * Passing a FlurryBannerWrapper as the listener routes banner events through invokeCallback
     * before they reach the app's own listener.
     */
    static void setBannerListener(final FlurryAdBanner banner, final FlurryAdBannerListener listener) {
        banner.setListener(listener);
    }

    static String getInterstitialAdSpace(final FlurryAdInterstitial interstitial) {
        return interstitial.getAdSpace();
    }

    static void setInterstitialListener(final FlurryAdInterstitial interstitial, final FlurryAdInterstitialListener listener) {
        interstitial.setListener(listener);
    }

    static String getNativeAdSpace(final FlurryAdNative nativeAd) {
        return nativeAd.getAdSpace();
    }

    static void setNativeListener(final FlurryAdNative nativeAd, final FlurryAdNativeListener listener) {
        nativeAd.setListener(listener);
    }

    /**
     * Returns the raw List as Flurry gives it. Its elements are fed back one at a time to the
     * asset name, value and type handlers.
     */
    static List getNativeAssets(final FlurryAdNative nativeAd) {
        return nativeAd.getAssetList();
    }

    static String getAssetName(final FlurryAdNativeAsset asset) {
        return asset.getName();
    }

    static String getAssetValue(final FlurryAdNativeAsset asset) {
        return asset.getValue();
    }

    static FlurryAdNativeAssetType getAssetType(final FlurryAdNativeAsset asset) {
        return asset.getType();
    }

    /**
     * Only two names are recognized; any other string, including a different letter case, gives
     * null.
     */
    static Enum parseAssetType(final String name) {
        switch (name.hashCode()) {
            case 69775675:
                // The last slices fill the table exactly: 1012 + 5 = 1017, 1017 + 4 = 1021, 1021 +
                // 5 = 1026, 1026 + 5 = 1031, and 1031 + 6 = 1037, the table length.
                if (name.equals(decode(5, 1012, '\u1713').intern())) {
                    return FlurryAdNativeAssetType.IMAGE;
                }
                return null;
            case 2571565:
                if (name.equals(decode(4, 1017, (char) 0).intern())) {
                    return FlurryAdNativeAssetType.TEXT;
                }
                return null;
            default:
                return null;
        }
    }

    /**
     * Recognizes three error names and returns null for anything else.
     */
    static Enum parseErrorType(final String name) {
        switch (name.hashCode()) {
            case 64212328:
                if (name.equals(decode(5, 1021, (char) 0).intern())) {
                    return FlurryAdErrorType.CLICK;
                }
                return null;
            case 66784922:
                if (name.equals(decode(5, 1026, (char) 0).intern())) {
                    return FlurryAdErrorType.FETCH;
                }
                return null;
            case -1881262698:
                if (name.equals(decode(6, 1031, (char) 0).intern())) {
                    return FlurryAdErrorType.RENDER;
                }
                return null;
            default:
                return null;
        }
    }

    /**
     * Builds a String of length chars from stringTable[offset] through stringTable[offset + length
     * − 1]. An offset + length beyond 1037 throws ArrayIndexOutOfBoundsException.
     */
    private static String decode(int length, int offset, char key) {
        char[] decodedChars = new char[length];
        for (int index = 0; index < length; index++) {
            // Multiplication binds before XOR, so index × stringTableKey is computed as a long,
            // XORed with the table char and key, then cut to its low 16 bits by the cast. At index
            // 0 the product is 0, so the first char is just the table char XOR key.
            decodedChars[index] = (char) (stringTable[offset + index] ^ index * stringTableKey ^ key);
        }
        return new String(decodedChars);
    }

    /**
     * Rethrows a checked exception without declaring it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T erases to Throwable at run time, so the original object is
        // thrown as is. The declared RuntimeException return type lets callers write throw
        // sneakyThrow(e) so the compiler treats that path as ending.
        throw (T) thrown;
    }

    /**
     * Wraps FlurryAgent listener.
     */
    class FlurryAgentWrapper implements FlurryAgentListener, AdEventListener {
        /**
         * The listener may be null. The CallContext comes from the handler call that built this
         * wrapper and is reused for every later event.
         */
        public FlurryAgentWrapper(final FlurryAgentListener listener, final CallContext request) {
            mListener = listener;
            mRequest = request;
        }

        @Override
        public void onSessionStarted() {
            // Both branches report the session start with the same decoded name; the listener call
            // follows only when a listener is set.
            if (mListener == null) {
                invokeCallback(this, mRequest, decodeString("\0\0\0\0").intern());
            } else {
                invokeCallback(this, mRequest, decodeString("\0\0\0\0").intern());
                mListener.onSessionStarted();
            }
        }

        @Override
        public final Object getListener() {
            // Returns the wrapped app listener, or null when none was given.
            return mListener;
        }

        private FlurryAgentListener mListener;
        private CallContext mRequest;
        /**
         * Passed to StringCipher.decode and also mixed into every char past the fourth.
         */
        private static long stringKey = 7588939553233123037L;

        private static String decodeString(String string) {
            char[] stringChars = string != null ? string.toCharArray() : null;
            char[] decodedChars = StringCipher.decode(stringKey, stringChars);

            // From index 4 on, each char is XORed with one of the first four chars (index % 4) and
            // with (index − 4) × stringKey cut to 16 bits. For example, index 6 uses
            // decodedChars[2] and 2 × stringKey.
            for (int index = 4; index < decodedChars.length; index++) {
                decodedChars[index] = (char) (decodedChars[index] ^ decodedChars[index % 4] ^ (index - 4) * stringKey);
            }

            // The four leading chars serve only as a key prefix and are dropped. A result shorter
            // than four chars makes the count negative and throws.
            return new String(decodedChars, 4, decodedChars.length - 4);
        }
    }

    /**
     * Wraps FlurryAdBannerListener
     */
    class FlurryBannerWrapper implements FlurryAdBannerListener, AdEventListener {
        /**
         * Keeps the listener and CallContext for the wrapper's lifetime; the listener may be null.
         */
        public FlurryBannerWrapper(final FlurryAdBannerListener listener, final CallContext request) {
            mListener = listener;
            mRequest = request;
        }

        @Override
        public void onFetched(final FlurryAdBanner flurryAdBanner) {
            // The error callback passes the error type and code along with the banner object; the
            // other banner callbacks pass only the banner.
            invokeCallback(this, mRequest, decodeString(null, 127, null, "").intern(), flurryAdBanner);
            if (mListener != null) {
                mListener.onFetched(flurryAdBanner);
            }
        }

        @Override
        public void onRendered(final FlurryAdBanner flurryAdBanner) {
            invokeCallback(this, mRequest, decodeString(null, 127, null, "").intern(), flurryAdBanner);
            if (mListener != null) {
                mListener.onRendered(flurryAdBanner);
            }
        }

        @Override
        public void onShowFullscreen(final FlurryAdBanner flurryAdBanner) {
            invokeCallback(this, mRequest, decodeString(null, 127, null, "").intern(), flurryAdBanner);
            if (mListener != null) {
                mListener.onShowFullscreen(flurryAdBanner);
            }
        }

        @Override
        public void onCloseFullscreen(final FlurryAdBanner flurryAdBanner) {
            invokeCallback(this, mRequest, decodeString(null, 127, null, "").intern(), flurryAdBanner);
            if (mListener != null) {
                mListener.onCloseFullscreen(flurryAdBanner);
            }
        }

        @Override
        public void onAppExit(final FlurryAdBanner flurryAdBanner) {
            invokeCallback(this, mRequest, decodeString(null, 127, null, "").intern(), flurryAdBanner);
            // An early return here has the same effect as the null checks in the other callbacks.
            if (mListener == null) {
                return;
            }

            mListener.onAppExit(flurryAdBanner);
        }

        @Override
        public void onClicked(final FlurryAdBanner flurryAdBanner) {
            invokeCallback(this, mRequest, decodeString(null, 127, null, "").intern(), flurryAdBanner);
            if (mListener != null) {
                mListener.onClicked(flurryAdBanner);
            }
        }

        @Override
        public void onVideoCompleted(final FlurryAdBanner flurryAdBanner) {
            invokeCallback(this, mRequest, decodeString(null, 127, null, "").intern(), flurryAdBanner);
            if (mListener != null) {
                mListener.onVideoCompleted(flurryAdBanner);
            }
        }

        @Override
        public void onError(final FlurryAdBanner flurryAdBanner, final FlurryAdErrorType flurryAdErrorType, final int errorCode) {
            invokeCallback(this, mRequest, decodeString(null, 127, null, "").intern(), flurryAdBanner, flurryAdErrorType, errorCode);
            if (mListener != null) {
                mListener.onError(flurryAdBanner, flurryAdErrorType, errorCode);
            }
        }

        @Override
        public final Object getListener() {
            return mListener;
        }

        private FlurryAdBannerListener mListener;
        private CallContext mRequest;
        /**
         * This field and the three below are static and non-final: they choose decodeString's
         * branch and offset for every banner wrapper at once.
         */
        private static char[] charTable = {};
        private static boolean decodeFlag = true;
        private static boolean fetchFlag = true;
        private static int decodeKey = 58;

        /**
         * Reads one of three sources from its last element to its first. Each element, shifted by
         * length1, indexes charTable, and decodeKey is subtracted from the char found there.
         */
        private static String decodeString(String string, int length1, int[] lengthArray, String encoded) {
            byte[] keyBytes;
            try {
                // getBytes uses the platform default charset. A null encoded leaves keyBytes null.
                keyBytes = encoded != null ? encoded.getBytes() : null;
            } catch (final Throwable e) {
                throw sneakyThrow(e);
            }
            char[] stringChars = string != null ? string.toCharArray() : null;
            char[] table = charTable;
            int key = decodeKey;

            // fetchFlag starts true, so unless it is changed only encoded is read. Every call here
            // passes null for string and lengthArray, which this branch ignores.
            if (fetchFlag) {
                char[] decodedChars = new char[keyBytes.length];
                for (int index = 0; index < keyBytes.length; index++) {
                    // Bytes are signed and index = byte + length1; for example, byte 65 with
                    // length1 127 reads slot 192. Output position 0 takes the last byte, so the
                    // input order is reversed.
                    decodedChars[index] = (char) (table[keyBytes[keyBytes.length - 1 - index] + length1] - key);
                }
                return new String(decodedChars);
            }
            if (decodeFlag) {
                char[] decodedChars = new char[stringChars.length];
                for (int index = 0; index < stringChars.length; index++) {
                    // This branch subtracts length1 from each char rather than adding it.
                    decodedChars[index] = (char) (table[stringChars[stringChars.length - 1 - index] - length1] - key);
                }
                return new String(decodedChars);
            }

            char[] decodedChars = new char[lengthArray.length];
            for (int index = 0; index < lengthArray.length; index++) {
                // The final branch reads ints from lengthArray, reversed and offset the same way
                // as the char branch.
                decodedChars[index] = (char) (table[lengthArray[lengthArray.length - 1 - index] - length1] - key);
            }
            return new String(decodedChars);
        }

    }

    /**
     * Wraps FlurryAdInterstitialListener callback
     */
    class FlurryInterstitialWrapper implements FlurryAdInterstitialListener, AdEventListener {
        public FlurryInterstitialWrapper(final FlurryAdInterstitialListener listener, final CallContext request) {
            mListener = listener;
            mRequest = request;
        }

        @Override
        public void onFetched(final FlurryAdInterstitial flurryAdInterstitial) {
            // The int array size and kept length vary by event: 20 ints and 38 chars for most
            // callbacks, 20 and 39 for onRendered, 18 and 36 for onClose, and 24 and 45 for video
            // completion and errors.
            invokeCallback(this, mRequest, decodeString(new int[20], 38).intern(), flurryAdInterstitial);
            if (mListener != null) {
                mListener.onFetched(flurryAdInterstitial);
            }
        }

        @Override
        public void onRendered(final FlurryAdInterstitial flurryAdInterstitial) {
            invokeCallback(this, mRequest, decodeString(new int[20], 39).intern(), flurryAdInterstitial);
            if (mListener != null) {
                mListener.onRendered(flurryAdInterstitial);
            }
        }

        @Override
        public void onDisplay(final FlurryAdInterstitial flurryAdInterstitial) {
            invokeCallback(this, mRequest, decodeString(new int[20], 38).intern(), flurryAdInterstitial);
            // An early return here has the same effect as the null checks in the other callbacks.
            if (mListener == null) {
                return;
            }

            mListener.onDisplay(flurryAdInterstitial);
        }

        @Override
        public void onClose(final FlurryAdInterstitial flurryAdInterstitial) {
            invokeCallback(this, mRequest, decodeString(new int[18], 36).intern(), flurryAdInterstitial);
            if (mListener != null) {
                mListener.onClose(flurryAdInterstitial);
            }
        }

        @Override
        public void onAppExit(final FlurryAdInterstitial flurryAdInterstitial) {
            invokeCallback(this, mRequest, decodeString(new int[20], 38).intern(), flurryAdInterstitial);
            if (mListener != null) {
                mListener.onAppExit(flurryAdInterstitial);
            }
        }

        @Override
        public void onClicked(final FlurryAdInterstitial flurryAdInterstitial) {
            invokeCallback(this, mRequest, decodeString(new int[20], 38).intern(), flurryAdInterstitial);
            if (mListener == null) {
                return;
            }

            mListener.onClicked(flurryAdInterstitial);
        }

        @Override
        public void onVideoCompleted(final FlurryAdInterstitial flurryAdInterstitial) {
            invokeCallback(this, mRequest, decodeString(new int[24], 45).intern(), flurryAdInterstitial);
            if (mListener != null) {
                mListener.onVideoCompleted(flurryAdInterstitial);
            }
        }

        @Override
        public void onError(final FlurryAdInterstitial flurryAdInterstitial, final FlurryAdErrorType flurryAdErrorType, final int errorCode) {
            // Error details reach invokeCallback in the same order the Flurry callback received
            // them.
            invokeCallback(this, mRequest, decodeString(new int[24], 45).intern(), flurryAdInterstitial, flurryAdErrorType, errorCode);
            if (mListener != null) {
                mListener.onError(flurryAdInterstitial, flurryAdErrorType, errorCode);
            }
        }

        @Override
        public final Object getListener() {
            return mListener;
        }

        private FlurryAdInterstitialListener mListener;
        private CallContext mRequest;
        /**
         * Cloned on every decode, so any change BlockCipher.transform makes to its key array stays
         * local to that call.
         */
        private static int[] keyTable = {};

        /**
         * Turns an int array into chars in blocks of four, transforming each block, then keeps the
         * first length chars.
         */
        private static String decodeString(int[] intArray, int length) {
            char[] resultChars = new char[4];
            // Two chars per int, so 20 ints give 40 chars.
            char[] decodedChars = new char[intArray.length << 1];
            int[] keyCopy = keyTable.clone();

            for (int i = 0; i < intArray.length; i += 2) {
                // Each pair of ints becomes four chars, taking the high then the low 16 bits of
                // each int. For example, 0x00410042 gives 'A' then 'B'. The loop reads i + 1, so
                // the array length must be even.
                resultChars[0] = (char) (intArray[i] >> 16);
                resultChars[1] = (char) intArray[i];
                resultChars[2] = (char) (intArray[i + 1] >> 16);
                resultChars[3] = (char) intArray[i + 1];
                // Transforms the four chars in place, with false as the mode argument and the
                // per-call key copy.
                BlockCipher.transform(resultChars, keyCopy, false);

                // Block i lands at slot 2i; for example, the pair starting at i = 2 fills slots 4
                // through 7.
                int dataIndex = i << 1;
                decodedChars[dataIndex] = resultChars[0];
                decodedChars[dataIndex + 1] = resultChars[1];
                decodedChars[dataIndex + 2] = resultChars[2];
                decodedChars[dataIndex + 3] = resultChars[3];
            }

            // Trims to the requested length: 20 ints give 40 chars, and length 38 keeps the first
            // 38. A length above twice the array size throws.
            return new String(decodedChars, 0, length);
        }

    }

    /**
     * Wraps FlurryAdNativeListener callback.
     */
    class FlurryNativeWrapper implements FlurryAdNativeListener, AdEventListener {
        /**
         * Keeps the listener and CallContext for the wrapper's lifetime; the listener may be null.
         */
        public FlurryNativeWrapper(final FlurryAdNativeListener listener, final CallContext request) {
            mListener = listener;
            mRequest = request;
        }

        @Override
        public void onFetched(final FlurryAdNative flurryAdNative) {
            // Same pattern as the banner wrapper: report through invokeCallback first, then
            // forward only when a listener is set.
            invokeCallback(this, mRequest, decodeString(null, 127, null, "").intern(), flurryAdNative);
            if (mListener != null) {
                mListener.onFetched(flurryAdNative);
            }
        }

        @Override
        public void onShowFullscreen(final FlurryAdNative flurryAdNative) {
            invokeCallback(this, mRequest, decodeString(null, 127, null, "").intern(), flurryAdNative);
            if (mListener != null) {
                mListener.onShowFullscreen(flurryAdNative);
            }
        }

        @Override
        public void onCloseFullscreen(final FlurryAdNative flurryAdNative) {
            invokeCallback(this, mRequest, decodeString(null, 127, null, "").intern(), flurryAdNative);
            if (mListener != null) {
                mListener.onCloseFullscreen(flurryAdNative);
            }
        }

        @Override
        public void onAppExit(final FlurryAdNative flurryAdNative) {
            invokeCallback(this, mRequest, decodeString(null, 127, null, "").intern(), flurryAdNative);
            if (mListener != null) {
                mListener.onAppExit(flurryAdNative);
            }
        }

        @Override
        public void onClicked(final FlurryAdNative flurryAdNative) {
            invokeCallback(this, mRequest, decodeString(null, 127, null, "").intern(), flurryAdNative);
            if (mListener != null) {
                mListener.onClicked(flurryAdNative);
            }
        }

        @Override
        public void onImpressionLogged(final FlurryAdNative flurryAdNative) {
            invokeCallback(this, mRequest, decodeString(null, 127, null, "").intern(), flurryAdNative);
            if (mListener != null) {
                mListener.onImpressionLogged(flurryAdNative);
            }
        }

        @Override
        public void onExpanded(final FlurryAdNative flurryAdNative) {
            invokeCallback(this, mRequest, decodeString(null, 127, null, "").intern(), flurryAdNative);
            // An early return here has the same effect as the null checks in the other callbacks.
            if (mListener == null) {
                return;
            }

            mListener.onExpanded(flurryAdNative);
        }

        @Override
        public void onCollapsed(final FlurryAdNative flurryAdNative) {
            invokeCallback(this, mRequest, decodeString(null, 127, null, "").intern(), flurryAdNative);

            if (mListener != null) {
                mListener.onCollapsed(flurryAdNative);
            }
        }

        @Override
        public void onError(final FlurryAdNative flurryAdNative, final FlurryAdErrorType flurryAdErrorType, final int errorCode) {
            // Error type and code are passed on in the same order the Flurry callback received
            // them.
            invokeCallback(this, mRequest, decodeString(null, 127, null, "").intern(), flurryAdNative, flurryAdErrorType, errorCode);
            if (mListener != null) {
                mListener.onError(flurryAdNative, flurryAdErrorType, errorCode);
            }
        }

        @Override
        public final Object getListener() {
            return mListener;
        }

        private FlurryAdNativeListener mListener;
        private CallContext mRequest;
        private static char[] charTable = {};
        private static boolean decodeFlag = true;
        private static boolean fetchFlag = true;
        /**
         * Plays the role of the banner wrapper's decodeKey, with 114 in place of 58.
         */
        private static int decodeShift = 114;

        /**
         * Same three-branch lookup as the banner wrapper's decodeString, but subtracts decodeShift
         * from each table char.
         */
        private static String decodeString(String string, int length1, int[] lengthArray, String encoded) {
            byte[] keyBytes;
            try {
                keyBytes = encoded != null ? encoded.getBytes() : null;
            } catch (final Throwable e) {
                throw sneakyThrow(e);
            }
            char[] stringChars = string != null ? string.toCharArray() : null;
            char[] table = charTable;
            int shift = decodeShift;

            // With fetchFlag as initialized, only the encoded string is read, reversed and offset
            // by length1.
            if (fetchFlag) {
                char[] decodedChars = new char[keyBytes.length];
                for (int index = 0; index < keyBytes.length; index++) {
                    decodedChars[index] = (char) (table[keyBytes[keyBytes.length - 1 - index] + length1] - shift);
                }
                return new String(decodedChars);
            }
            if (decodeFlag) {
                char[] decodedChars = new char[stringChars.length];
                for (int index = 0; index < stringChars.length; index++) {
                    decodedChars[index] = (char) (table[stringChars[stringChars.length - 1 - index] - length1] - shift);
                }
                return new String(decodedChars);
            }

            char[] decodedChars = new char[lengthArray.length];
            for (int index = 0; index < lengthArray.length; index++) {
                decodedChars[index] = (char) (table[lengthArray[lengthArray.length - 1 - index] - length1] - shift);
            }
            return new String(decodedChars);
        }
    }


    /*
     * The handlers of the map, in its order, each calling the static helper that stands at the same place.
     */
    static final class IsVideoAdHandler implements Handler {
        @Override
        public final Object handle(final List<Object> objects, final CallContext callContext) {
            // The first element must be a FlurryAdNative. An empty list throws
            // IndexOutOfBoundsException, and a wrong type throws ClassCastException.
            return isVideoAd((FlurryAdNative) objects.get(0));
        }
    }

    static final class ParseAdSizeHandler implements Handler {
        @Override
        public final Object handle(final List<Object> objects, final CallContext callContext) {
            // The result may be null for an unknown size name, which the caller receives as is.
            return parseAdSize((String) objects.get(0));
        }
    }

    static final class CreativeFormatHandler implements Handler {
        @Override
        public final Object handle(final List<Object> objects, final CallContext callContext) {
            return getCreativeFormat((AdCreative) objects.get(0));
        }
    }

    static final class BannerAdSpaceHandler implements Handler {
        @Override
        public final Object handle(final List<Object> objects, final CallContext callContext) {
            return getBannerAdSpace((FlurryAdBanner) objects.get(0));
        }
    }

    static final class SetBannerListenerHandler implements Handler {
        @Override
        public final Object handle(final List<Object> objects, final CallContext callContext) {
            // The listener is the second element and may be a FlurryBannerWrapper. The handler
            // returns null because the setter yields nothing.
            setBannerListener((FlurryAdBanner) objects.get(0), (FlurryAdBannerListener) objects.get(1));
            return null;
        }
    }

    static final class InterstitialAdSpaceHandler implements Handler {
        @Override
        public final Object handle(final List<Object> objects, final CallContext callContext) {
            return getInterstitialAdSpace((FlurryAdInterstitial) objects.get(0));
        }
    }

    static final class SetInterstitialListenerHandler implements Handler {
        @Override
        public final Object handle(final List<Object> objects, final CallContext callContext) {
            // Same shape as the banner setter: element 0 is the ad and element 1 is the listener.
            setInterstitialListener((FlurryAdInterstitial) objects.get(0), (FlurryAdInterstitialListener) objects.get(1));
            return null;
        }
    }

    static final class NativeAdSpaceHandler implements Handler {
        @Override
        public final Object handle(final List<Object> objects, final CallContext callContext) {
            return getNativeAdSpace((FlurryAdNative) objects.get(0));
        }
    }

    static final class SetNativeListenerHandler implements Handler {
        @Override
        public final Object handle(final List<Object> objects, final CallContext callContext) {
            // Element 1 may be a FlurryNativeWrapper, so native events pass through invokeCallback
            // before reaching the app.
            setNativeListener((FlurryAdNative) objects.get(0), (FlurryAdNativeListener) objects.get(1));
            return null;
        }
    }

    static final class NativeAssetsHandler implements Handler {
        @Override
        public final Object handle(final List<Object> objects, final CallContext callContext) {
            // Hands back Flurry's asset list without copying or checking it.
            return getNativeAssets((FlurryAdNative) objects.get(0));
        }
    }

    static final class AssetNameHandler implements Handler {
        @Override
        public final Object handle(final List<Object> objects, final CallContext callContext) {
            return getAssetName((FlurryAdNativeAsset) objects.get(0));
        }
    }

    static final class AssetValueHandler implements Handler {
        @Override
        public final Object handle(final List<Object> objects, final CallContext callContext) {
            return getAssetValue((FlurryAdNativeAsset) objects.get(0));
        }
    }

    static final class AssetTypeHandler implements Handler {
        @Override
        public final Object handle(final List<Object> objects, final CallContext callContext) {
            // Returns the Flurry enum constant itself; ParseAssetTypeHandler maps names the other
            // way.
            return getAssetType((FlurryAdNativeAsset) objects.get(0));
        }
    }

    static final class ParseAssetTypeHandler implements Handler {
        @Override
        public final Object handle(final List<Object> objects, final CallContext callContext) {
            // Unknown or differently cased names give null rather than an error.
            return parseAssetType((String) objects.get(0));
        }
    }

    static final class ParseErrorTypeHandler implements Handler {
        @Override
        public final Object handle(final List<Object> objects, final CallContext callContext) {
            // Yields null for any name other than the three error types parseErrorType knows.
            return parseErrorType((String) objects.get(0));
        }
    }
}
