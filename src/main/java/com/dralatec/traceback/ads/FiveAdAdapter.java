/*
 * Exposes the FiveAd SDK to a name-driven bridge it extends from JsBridge. findClassByName turns
 * an incoming class name into one of the SDK's types or into the listener bridge. createHandlerMap
 * registers handlers, keyed by names, that read fields or call getters on SDK objects passed in an
 * argument list. Every lookup name is rebuilt at call time by decodeString from a packed character
 * table. One handler wraps an app's FiveAdListener in FiveAdListenerBridge, which reports each ad
 * event through invokeCallback with the stored CallContext and then forwards it to the wrapped
 * listener.
 */
package com.dralatec.traceback.ads;

import com.five_corp.ad.CreativeType;
import com.five_corp.ad.FiveAd;
import com.five_corp.ad.FiveAdConfig;
import com.five_corp.ad.FiveAdCustomLayout;
import com.five_corp.ad.FiveAdFormat;
import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdInterstitial;
import com.five_corp.ad.FiveAdListener;
import com.five_corp.ad.FiveAdState;
import com.five_corp.ad.FiveAdVideoReward;
import com.five_corp.ad.WebViewRequestInterceptor;
import com.dralatec.traceback.IAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FiveAdAdapter extends JsBridge {
    /**
     * Holds every encoded name back to back: the spans used below run from offset 0 up to 462 with
     * no gaps. For example, the last handler name takes 35 chars at offset 427 and ends exactly at
     * the table's length.
     */
    private static char[] encodedChars = new char[462];
    /**
     * Mixed into each decoded char as index * decodeKey. The long product may overflow and wrap,
     * but only its low 16 bits survive the char cast.
     */
    private static long decodeKey = -3132571462661307397L;

    public FiveAdAdapter(final String name, IAgent agent) {
        super(name, agent);
    }

    @Override
    public final String getName() {
        // Returns the SDK version, not the constructor's name argument; concatenating with an
        // empty string converts the value to its String form.
        return "" + FiveAd.getSdkVersion();
    }

    @Override
    final Class findClassByName(String className) {
        // Tests the names in a fixed order and returns the first match. Each test decodes its name
        // again, so a miss runs all thirteen decodes before returning null. className must be
        // non-null, or equals throws NullPointerException.
        if (className.equals(decodeString(6, 0, '\u6523').intern())) {
            return FiveAd.class;
        }
        if (className.equals(decodeString(18, 110, '\u2fc8').intern())) {
            return FiveAdInterstitial.class;
        }
        if (className.equals(decodeString(18, 30, '\0').intern())) {
            return FiveAdCustomLayout.class;
        }
        if (className.equals(decodeString(35, 48, '\0').intern())) {
            return FiveAdCustomLayout.class;
        }
        if (className.equals(decodeString(12, 18, '\udcda').intern())) {
            return FiveAdConfig.class;
        }
        if (className.equals(decodeString(14, 128, '\0').intern())) {
            return FiveAdListener.class;
        }
        if (className.equals(decodeString(12, 83, '\u3173').intern())) {
            return FiveAdFormat.class;
        }
        if (className.equals(decodeString(17, 142, '\0').intern())) {
            return FiveAdVideoReward.class;
        }
        if (className.equals(decodeString(15, 95, '\0').intern())) {
            return FiveAdInterface.class;
        }
        if (className.equals(decodeString(25, 159, '\0').intern())) {
            return WebViewRequestInterceptor.class;
        }
        if (className.equals(decodeString(11, 184, '\u7e0e').intern())) {
            return FiveAdState.class;
        }
        if (className.equals(decodeString(12, 6, '\0').intern())) {
            return CreativeType.class;
        }
        // Bridges
        if (className.equals(decodeString(16, 195, '\0').intern())) {
            return FiveAdListenerBridge.class;
        }
        // A null result signals a name none of the branches above recognise, and callers must
        // handle it.
        return null;
    }

    @Override
    final Map<String, Handler> createHandlerMap() {
        // Handlers take positional arguments. Most expect an SDK object at index 0 and cast it, so
        // a wrong type throws ClassCastException and an empty list throws
        // IndexOutOfBoundsException.
        Map<String, Handler> result = new HashMap<>();
        result.put(decodeString(20, 211, '\0').intern(), new Handler() {
            @Override
            public Object handle(final List<Object> args, final CallContext context) {
                FiveAdConfig config = (FiveAdConfig) args.get(0);
                // Reads the public appId field directly rather than through a getter.
                return config.appId;
            }
        });

        result.put(decodeString(24, 231, '\0').intern(), new Handler() {
            @Override
            public Object handle(final List<Object> args, final CallContext context) {
                FiveAdInterface ad = (FiveAdInterface) args.get(0);
                return ad.getSlotId();
            }
        });

        result.put(decodeString(21, 255, '\0').intern(), new Handler() {
            @Override
            public Object handle(final List<Object> args, final CallContext context) {
                FiveAdInterface ad = (FiveAdInterface) args.get(0);
                return ad.getFiveAdTag();
            }
        });

        result.put(decodeString(30, 276, '\u02ea').intern(), new Handler() {
            @Override
            public Object handle(final List<Object> args, final CallContext context) {
                FiveAdInterface ad = (FiveAdInterface) args.get(0);
                return ad.getCreativeType();
            }
        });

        result.put(decodeString(29, 306, '\ud897').intern(), new Handler() {
            @Override
            public Object handle(final List<Object> args, final CallContext context) {
                FiveAdInterface ad = (FiveAdInterface) args.get(0);
                return ad.getAdParameter();
            }
        });

        result.put(decodeString(26, 335, '\ub5d1').intern(), new Handler() {
            @Override
            public Object handle(final List<Object> args, final CallContext context) {
                FiveAdInterface ad = (FiveAdInterface) args.get(0);
                return ad.getListener();
            }
        });

        result.put(decodeString(26, 361, '\uf029').intern(), new Handler() {
            @Override
            public Object handle(final List<Object> args, final CallContext context) {
                // Expects two arguments in order, the ad and then the listener, and returns null
                // once the listener is set.
                FiveAdInterface ad = (FiveAdInterface) args.get(0);
                FiveAdListener listener = (FiveAdListener) args.get(1);
                ad.setListener(listener);
                return null;
            }
        });

        result.put(decodeString(18, 387, '\0').intern(), new Handler() {
            @Override
            public Object handle(final List<Object> args, final CallContext context) {
                // Ignores its arguments, so an empty list is accepted here.
                return FiveAd.getSingleton();
            }
        });

        result.put(decodeString(22, 405, '\uc6d2').intern(), new Handler() {
            @Override
            public Object handle(final List<Object> args, final CallContext context) {
                // The new bridge keeps this call's CallContext, and every later ad event reports
                // through it. A null listener is allowed because the bridge checks for it before
                // forwarding.
                FiveAdListener listener = (FiveAdListener) args.get(0);
                return new FiveAdListenerBridge(listener, context);
            }
        });

        result.put(decodeString(35, 427, '\u3614').intern(), new Handler() {
            @Override
            public Object handle(final List<Object> args, final CallContext context) {
                FiveAdCustomLayout layout = (FiveAdCustomLayout) args.get(0);
                return layout.getAdvertiserName();
            }
        });

        return result;
    }

    // Decodes a string stored in the encoded character table.
    private static String decodeString(int length, int offset, char mask) {
        // Worked case: at index 0 the product term is 0, so the first char is just the table char
        // XOR mask. offset + length must not exceed 462, or the loop throws
        // ArrayIndexOutOfBoundsException.
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            chars[index] = (char) (encodedChars[offset + index] ^ index * decodeKey ^ mask);
        }
        return new String(chars);
    }

    /**
     * Wraps an optional listener. Each callback first reports the event under a decoded name via
     * invokeCallback, passing the ad and any extra argument, then forwards the same call to the
     * wrapped listener if there is one.
     */
    class FiveAdListenerBridge implements FiveAdListener, AdEventListener {
        /**
         * Spans here also run contiguously, from offset 0 up to 355; the last one, 30 chars at
         * offset 325, ends at the table's length.
         */
        private static char[] callbackChars = new char[355];
        private static long callbackKey = 8352410423407932597L;
        /**
         * May be null, and every callback checks it before forwarding.
         */
        private FiveAdListener listener;
        private CallContext context;

        FiveAdListenerBridge(FiveAdListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onFiveAdLoad(FiveAdInterface fiveAd) {
            // Reporting comes before delegation, so if invokeCallback throws, the wrapped listener
            // does not receive the event.
            invokeCallback(this, context, decodeCallbackName(27, 0, '\0').intern(), fiveAd);
            if (listener != null) {
                listener.onFiveAdLoad(fiveAd);
            }
        }

        @Override
        public void onFiveAdError(FiveAdInterface fiveAd, ErrorCode errorCode) {
            // The error code is passed to invokeCallback as an extra argument after the ad, in the
            // same order the wrapped listener receives them.
            invokeCallback(this, context, decodeCallbackName(28, 27, '\0').intern(), fiveAd, errorCode);
            if (listener != null) {
                listener.onFiveAdError(fiveAd, errorCode);
            }
        }

        @Override
        public void onFiveAdClick(FiveAdInterface fiveAd) {
            invokeCallback(this, context, decodeCallbackName(28, 55, '\ud5a7').intern(), fiveAd);
            if (listener != null) {
                listener.onFiveAdClick(fiveAd);
            }
        }

        @Override
        public void onFiveAdClose(FiveAdInterface fiveAd) {
            invokeCallback(this, context, decodeCallbackName(28, 83, '\u7058').intern(), fiveAd);
            if (listener != null) {
                listener.onFiveAdClose(fiveAd);
            }
        }

        @Override
        public void onFiveAdStart(FiveAdInterface fiveAd) {
            invokeCallback(this, context, decodeCallbackName(28, 111, '\0').intern(), fiveAd);
            if (listener != null) {
                listener.onFiveAdStart(fiveAd);
            }
        }

        @Override
        public void onFiveAdPause(FiveAdInterface fiveAd) {
            invokeCallback(this, context, decodeCallbackName(28, 139, '\u5a05').intern(), fiveAd);
            if (listener != null) {
                listener.onFiveAdPause(fiveAd);
            }
        }

        @Override
        public void onFiveAdResume(FiveAdInterface fiveAd) {
            invokeCallback(this, context, decodeCallbackName(29, 167, '\u949a').intern(), fiveAd);
            if (listener != null) {
                listener.onFiveAdResume(fiveAd);
            }
        }

        @Override
        public void onFiveAdViewThrough(FiveAdInterface fiveAd) {
            invokeCallback(this, context, decodeCallbackName(34, 196, '\u688e').intern(), fiveAd);
            if (listener != null) {
                listener.onFiveAdViewThrough(fiveAd);
            }
        }

        @Override
        public void onFiveAdReplay(FiveAdInterface fiveAd) {
            invokeCallback(this, context, decodeCallbackName(29, 230, '\0').intern(), fiveAd);
            if (listener != null) {
                listener.onFiveAdReplay(fiveAd);
            }
        }

        @Override
        public void onFiveAdImpressionImage(FiveAdInterface fiveAd) {
            invokeCallback(this, context, decodeCallbackName(38, 259, '\0').intern(), fiveAd);
            if (listener != null) {
                listener.onFiveAdImpressionImage(fiveAd);
            }
        }

        @Override
        public void onFiveAdStall(FiveAdInterface fiveAd) {
            invokeCallback(this, context, decodeCallbackName(28, 297, '\0').intern(), fiveAd);
            if (listener != null) {
                listener.onFiveAdStall(fiveAd);
            }
        }

        @Override
        public void onFiveAdRecover(FiveAdInterface fiveAd) {
            invokeCallback(this, context, decodeCallbackName(30, 325, '\ufbcd').intern(), fiveAd);
            if (listener != null) {
                listener.onFiveAdRecover(fiveAd);
            }
        }

        @Override
        public final Object getListener() {
            // Returns the wrapped listener, which may be null, not the bridge itself.
            return listener;
        }

        // Decodes a callback name stored in the encoded character table.
        private static String decodeCallbackName(int length, int offset, char mask) {
            // Same scheme as decodeString, but over callbackChars and callbackKey, so each table
            // must be read with its own key and within its own 355-char range.
            char[] chars = new char[length];
            for (int index = 0; index < length; index++) {
                chars[index] = (char) (callbackChars[offset + index] ^ index * callbackKey ^ mask);
            }
            return new String(chars);
        }
    }
}
