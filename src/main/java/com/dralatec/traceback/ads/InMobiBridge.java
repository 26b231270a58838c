/*
 * Connects the InMobi ad SDK to a JsBridge by building a table of named handlers that create
 * listener wrappers, look up SDK classes by name and turn strings into SDK enum constants. Each
 * wrapper implements an InMobi listener type. For every callback it overrides, it first reports
 * the event to the bridge through invokeCallback, with a decoded event name, its CallContext and
 * the event arguments. It then forwards the same call to the listener it wraps when that listener
 * is non-null. Handler keys, class names and event names are all produced at run time by small
 * per-class decoders over static tables and keys, so a class's statics must be set before its
 * decoders run. ExtendedBridge adds handlers and class lookups for two further listener interfaces
 * and defers to this class for the rest.
 */
package com.dralatec.traceback.ads;

import com.inmobi.ads.AdContainer;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.AdUnit;
import com.inmobi.ads.InMobiAdRequest;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.ads.InMobiNative;
import com.inmobi.ads.NativeRecyclerViewAdapter;
import com.inmobi.ads.NativeVideoView;
import com.inmobi.ads.ViewableAd;
import com.inmobi.ads.listeners.BannerAdEventListener;
import com.inmobi.ads.listeners.InterstitialAdEventListener;
import com.inmobi.ads.listeners.NativeAdEventListener;
import com.inmobi.ads.listeners.VideoEventListener;
import com.inmobi.rendering.InMobiAdActivity;
import com.inmobi.sdk.InMobiSdk;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Bridge implementation for the InMobi ad SDK.
 */
public class InMobiBridge extends JsBridge {
    /**
     * Character table that decrypt slices. A call reads length characters starting at offset, so
     * offset plus length must not pass 851. The last slice used here, offset 827 with length 24,
     * ends exactly at 851.
     */
    private static char[] cipherData;
    /**
     * Multiplied by each character's position inside decrypt, so the same table character decodes
     * differently depending on where it sits in a name.
     */
    private static long cipherKey;

    static {
        // Runs once when the class is initialized. That happens before any decrypt call in this
        // class, including the ones that build handler keys in createHandlerMap.
        try {
            char[] chars = new char[851];
            // The byte array is 2 * 851 long because each char takes two bytes. asCharBuffer reads
            // them as pairs in the buffer's default big-endian order. get copies exactly 851 chars
            // and would throw BufferUnderflowException if fewer were available.
            ByteBuffer.wrap(new byte[2 * 851]).asCharBuffer().get(chars, 0, 851);
            cipherData = chars;
            cipherKey = 3315541012225713290L;
        } catch (Throwable t) {
            // sneakyThrow lets any Throwable, checked or not, leave the initializer unchanged. The
            // JVM then wraps a non-Error in ExceptionInInitializerError, and later uses of the
            // class fail with NoClassDefFoundError.
            throw sneakyThrow(t);
        }
    }

    /**
     * Passes the id and agent straight to JsBridge; what this bridge offers comes from the
     * createHandlerMap and findClassByName overrides below.
     */
    public InMobiBridge(String id, IAgent agent) {
        super(id, agent);
    }

    // Listener wrappers

    class InterstitialListenerWrapper extends InterstitialAdEventListener implements AdEventListener {
        /**
         * These static fields hide the outer class's fields of the same names, so decrypt inside
         * this wrapper reads its own 743-character table and key.
         */
        private static char[] cipherData;
        private static long cipherKey;

        static {
            // Same unpacking as the outer initializer, sized for 743 chars; the last slice this
            // class reads, offset 685 with length 58, ends exactly at 743.
            try {
                char[] chars = new char[743];
                ByteBuffer.wrap(new byte[2 * 743]).asCharBuffer().get(chars, 0, 743);
                cipherData = chars;
                cipherKey = 4064164668093119855L;
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        /**
         * Holds the enclosing bridge instance; every event is reported through invokeCallback on
         * it.
         */
        private InMobiBridge bridge;
        /**
         * May be null, since the handler casts whatever it was given. Each callback checks for
         * null before forwarding, so a null listener leaves a wrapper that only reports.
         */
        private InterstitialAdEventListener listener;
        /**
         * Passed unchanged to every invokeCallback call, so each event this wrapper sees carries
         * the CallContext of the handler call that created it.
         */
        private CallContext callback;

        /**
         * Built by the handler registered in createHandlerMap with the first handler argument and
         * that call's CallContext.
         */
        InterstitialListenerWrapper(InterstitialAdEventListener listener, CallContext callback) {
            this.bridge = InMobiBridge.this;
            this.listener = listener;
            this.callback = callback;
        }

        @Override
        public void onAdClicked(InMobiInterstitial interstitial, Map<Object, Object> params) {
            // Reporting comes before forwarding. If invokeCallback throws, the wrapped listener is
            // not called for that event. intern returns the pooled instance of the decoded text,
            // so the same event always yields the same String object.
            bridge.invokeCallback(this, callback, decrypt(39, 276, '\0').intern(), interstitial, params);
            if (this.listener != null) {
                this.listener.onAdClicked(interstitial, params);
            }
        }

        @Override
        public void onAdFetchSuccessful(InMobiInterstitial interstitial, AdMetaInfo info) {
            // Reads slice 0 to 46. The slices this class uses lie end to end without overlap, from
            // 0 up to 742; onAdFetchFailed, for example, takes 47 to 89.
            bridge.invokeCallback(this, callback, decrypt(47, 0, '\u7413').intern(), interstitial, info);
            if (this.listener != null) {
                this.listener.onAdFetchSuccessful(interstitial, info);
            }
        }

        @Override
        public void onAdLoadFailed(InMobiInterstitial interstitial,
                                   InMobiAdRequestStatus inmobiAdRequestStatus) {
            // The status object is reported as received, so the bridge sees the same failure
            // detail the wrapped listener gets.
            bridge.invokeCallback(this, callback, decrypt(42, 194, '\u56ad').intern(),
                    interstitial, inmobiAdRequestStatus);
            if (this.listener != null) {
                this.listener.onAdLoadFailed(interstitial, inmobiAdRequestStatus);
            }
        }

        @Override
        public void onAdLoadSucceeded(InMobiInterstitial interstitial) {
            // The single-argument and two-argument onAdLoadSucceeded overloads each get their own
            // event name, so a report shows which overload the SDK called.
            bridge.invokeCallback(this, callback, decrypt(45, 149, '\u3e55').intern(), interstitial);
            if (this.listener != null) {
                this.listener.onAdLoadSucceeded(interstitial);
            }
        }

        @Override
        public void onAdLoadSucceeded(InMobiInterstitial interstitial, AdMetaInfo info) {
            // Same event as the one-argument overload, but with the ad's meta info appended as a
            // second reported argument.
            bridge.invokeCallback(this, callback, decrypt(59, 90, '\u16cb').intern(), interstitial, info);
            if (this.listener != null) {
                this.listener.onAdLoadSucceeded(interstitial, info);
            }
        }

        @Override
        public void onAdFetchFailed(InMobiInterstitial interstitial, InMobiAdRequestStatus status) {
            bridge.invokeCallback(this, callback, decrypt(43, 47, '\udadf').intern(), interstitial, status);
            if (this.listener != null) {
                this.listener.onAdFetchFailed(interstitial, status);
            }
        }

        @Override
        public void onAdReceived(InMobiInterstitial interstitial) {
            // Reports only the interstitial; this callback has no further data to pass on.
            bridge.invokeCallback(this, callback, decrypt(40, 236, '\0').intern(), interstitial);
            if (this.listener != null) {
                this.listener.onAdReceived(interstitial);
            }
        }

        @Override
        public void onAdWillDisplay(InMobiInterstitial interstitial) {
            bridge.invokeCallback(this, callback, decrypt(43, 315, '\0').intern(), interstitial);
            if (this.listener != null) {
                this.listener.onAdWillDisplay(interstitial);
            }
        }

        @Override
        public void onAdDisplayed(InMobiInterstitial interstitial) {
            // As with load success, the display event has two overloads reported under separate
            // names.
            bridge.invokeCallback(this, callback, decrypt(41, 358, '\u0176').intern(), interstitial);
            if (this.listener != null) {
                this.listener.onAdDisplayed(interstitial);
            }
        }

        @Override
        public void onAdDisplayed(InMobiInterstitial interstitial, AdMetaInfo info) {
            bridge.invokeCallback(this, callback, decrypt(55, 399, '\u2f0f').intern(), interstitial, info);
            if (this.listener != null) {
                this.listener.onAdDisplayed(interstitial, info);
            }
        }

        @Override
        public void onAdDisplayFailed(InMobiInterstitial interstitial) {
            bridge.invokeCallback(this, callback, decrypt(45, 454, '\0').intern(), interstitial);
            if (this.listener != null) {
                this.listener.onAdDisplayFailed(interstitial);
            }
        }

        @Override
        public void onAdDismissed(InMobiInterstitial interstitial) {
            bridge.invokeCallback(this, callback, decrypt(41, 499, '\uec0a').intern(), interstitial);
            if (this.listener != null) {
                this.listener.onAdDismissed(interstitial);
            }
        }

        @Override
        public void onUserLeftApplication(InMobiInterstitial interstitial) {
            bridge.invokeCallback(this, callback, decrypt(49, 540, '\0').intern(), interstitial);
            if (this.listener != null) {
                this.listener.onUserLeftApplication(interstitial);
            }
        }

        @Override
        public void onRewardsUnlocked(InMobiInterstitial interstitial, Map<Object, Object> params) {
            // The params map is passed on as given, so anything invokeCallback does to it is also
            // visible to the wrapped listener.
            bridge.invokeCallback(this, callback, decrypt(45, 589, '\u2572').intern(), interstitial, params);
            if (this.listener != null) {
                this.listener.onRewardsUnlocked(interstitial, params);
            }
        }

        @Override
        public void onRequestPayloadCreated(byte[] payload) {
            // No ad object exists for this callback. The byte array is handed over inside a
            // one-element Object array, so the payload arrives as a single argument.
            bridge.invokeCallback(this, callback, decrypt(51, 634, '\u498b').intern(), new Object[]{payload});
            if (this.listener != null) {
                this.listener.onRequestPayloadCreated(payload);
            }
        }

        @Override
        public void onRequestPayloadCreationFailed(InMobiAdRequestStatus status) {
            // Reports only the status, because this callback receives no ad object.
            bridge.invokeCallback(this, callback, decrypt(58, 685, '\0').intern(), status);
            if (this.listener != null) {
                this.listener.onRequestPayloadCreationFailed(status);
            }
        }

        @Override
        public final Object getListener() {
            return listener;
        }

        // Decodes an event name from the embedded character table.
        private static String decrypt(int length, int offset, char key) {
            // Builds exactly length characters; a slice running past the table end throws
            // ArrayIndexOutOfBoundsException.
            char[] chars = new char[length];
            for (int i = 0; i < length; i++) {
                // Multiplication binds tighter than XOR, so each char is table ^ (i * cipherKey) ^
                // key. The long product may overflow and wrap, and the cast keeps its low 16 bits.
                // At i = 0 the product is zero, so the first char is table char XOR key.
                chars[i] = (char) (cipherData[offset + i] ^ i * cipherKey ^ key);
            }
            return new String(chars);
        }
    }

    class BannerListenerWrapper extends BannerAdEventListener implements AdEventListener {
        /**
         * Filled directly by its declaration rather than by a static block. The last slice, offset
         * 436 with length 52, ends exactly at 488.
         */
        private static char[] cipherData = new char[488];
        /**
         * Used by this wrapper's decrypt in place of the outer class's key, because the same-named
         * field here hides it.
         */
        private static long cipherKey = -4592222903135504639L;

        /**
         * Same layout as the interstitial wrapper: the enclosing bridge, an optional wrapped
         * listener and the CallContext given at creation.
         */
        private InMobiBridge bridge;
        private BannerAdEventListener listener;
        private CallContext callback;

        BannerListenerWrapper(BannerAdEventListener listener, CallContext callback) {
            this.bridge = InMobiBridge.this;
            this.listener = listener;
            this.callback = callback;
        }

        @Override
        public void onAdClicked(InMobiBanner banner, Map<Object, Object> params) {
            // Reports then forwards, like every callback here. A null wrapped listener skips only
            // the forwarding step.
            bridge.invokeCallback(this, callback, decrypt(33, 206, '\0').intern(), banner, params);
            if (this.listener != null) {
                this.listener.onAdClicked(banner, params);
            }
        }

        @Override
        public void onAdFetchSuccessful(InMobiBanner banner, AdMetaInfo info) {
            // Reads slice 0 to 40; onAdFetchFailed follows directly with 41 to 77.
            bridge.invokeCallback(this, callback, decrypt(41, 0, '\0').intern(), banner, info);
            if (this.listener != null) {
                this.listener.onAdFetchSuccessful(banner, info);
            }
        }

        @Override
        public void onAdLoadFailed(InMobiBanner banner,
                                   InMobiAdRequestStatus inmobiAdRequestStatus) {
            bridge.invokeCallback(this, callback, decrypt(36, 170, '\0').intern(),
                    banner, inmobiAdRequestStatus);
            if (this.listener != null) {
                this.listener.onAdLoadFailed(banner, inmobiAdRequestStatus);
            }
        }

        @Override
        public void onAdLoadSucceeded(InMobiBanner banner) {
            bridge.invokeCallback(this, callback, decrypt(39, 131, '\0').intern(), banner);
            if (this.listener != null) {
                this.listener.onAdLoadSucceeded(banner);
            }
        }

        @Override
        public void onAdLoadSucceeded(InMobiBanner banner, AdMetaInfo info) {
            // Two-argument load success gets its own name, distinct from the one-argument overload
            // above.
            bridge.invokeCallback(this, callback, decrypt(53, 78, '\0').intern(), banner, info);
            if (this.listener != null) {
                this.listener.onAdLoadSucceeded(banner, info);
            }
        }

        @Override
        public void onAdFetchFailed(InMobiBanner banner, InMobiAdRequestStatus status) {
            bridge.invokeCallback(this, callback, decrypt(37, 41, '\ubf2a').intern(), banner, status);
            if (this.listener != null) {
                this.listener.onAdFetchFailed(banner, status);
            }
        }

        @Override
        public void onAdDisplayed(InMobiBanner banner) {
            bridge.invokeCallback(this, callback, decrypt(35, 239, '\0').intern(), banner);
            if (this.listener != null) {
                this.listener.onAdDisplayed(banner);
            }
        }

        @Override
        public void onAdDismissed(InMobiBanner banner) {
            bridge.invokeCallback(this, callback, decrypt(35, 274, '\0').intern(), banner);
            if (this.listener != null) {
                this.listener.onAdDismissed(banner);
            }
        }

        @Override
        public void onUserLeftApplication(InMobiBanner banner) {
            bridge.invokeCallback(this, callback, decrypt(43, 309, '\u5672').intern(), banner);
            if (this.listener != null) {
                this.listener.onUserLeftApplication(banner);
            }
        }

        @Override
        public void onRewardsUnlocked(InMobiBanner banner, Map<Object, Object> params) {
            bridge.invokeCallback(this, callback, decrypt(39, 352, '\u579d').intern(), banner, params);
            if (this.listener != null) {
                this.listener.onRewardsUnlocked(banner, params);
            }
        }

        @Override
        public void onRequestPayloadCreated(byte[] payload) {
            // The payload goes inside a one-element Object array, as in the interstitial wrapper.
            bridge.invokeCallback(this, callback, decrypt(45, 391, '\0').intern(), new Object[]{payload});
            if (this.listener != null) {
                this.listener.onRequestPayloadCreated(payload);
            }
        }

        @Override
        public void onRequestPayloadCreationFailed(InMobiAdRequestStatus status) {
            // Only the status is reported; no banner is involved in this callback.
            bridge.invokeCallback(this, callback, decrypt(52, 436, '\0').intern(), status);
            if (this.listener != null) {
                this.listener.onRequestPayloadCreationFailed(status);
            }
        }

        @Override
        public final Object getListener() {
            return listener;
        }

        // Decodes an event name from the embedded character table.
        private static String decrypt(int length, int offset, char key) {
            // Same scheme as the other table decoders, over this wrapper's 488-character table.
            char[] chars = new char[length];
            for (int i = 0; i < length; i++) {
                chars[i] = (char) (cipherData[offset + i] ^ i * cipherKey ^ key);
            }
            return new String(chars);
        }
    }

    class NativeListenerWrapper extends NativeAdEventListener implements AdEventListener {
        /**
         * A third separate table, 592 characters long. The last slice, offset 540 with length 52,
         * ends exactly there.
         */
        private static char[] cipherData;
        private static long cipherKey;

        static {
            // Same unpacking pattern as the outer class, sized for 592 chars and run once at class
            // initialization.
            try {
                char[] chars = new char[592];
                ByteBuffer.wrap(new byte[2 * 592]).asCharBuffer().get(chars, 0, 592);
                cipherData = chars;
                cipherKey = 453843472871262763L;
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        /**
         * The enclosing bridge, reached when every native event is reported.
         */
        private InMobiBridge bridge;
        private NativeAdEventListener listener;
        private CallContext callback;

        NativeListenerWrapper(NativeAdEventListener listener, CallContext callback) {
            this.bridge = InMobiBridge.this;
            this.listener = listener;
            this.callback = callback;
        }

        @Override
        public void onAdFetchSuccessful(InMobiNative inMobiNative, AdMetaInfo adMetaInfo) {
            // Reads slice 0 to 40; the two-argument onAdLoadSucceeded takes the next slice,
            // starting at 41.
            bridge.invokeCallback(this, callback, decrypt(41, 0, '\u77b4').intern(), inMobiNative, adMetaInfo);
            if (this.listener != null) {
                listener.onAdFetchSuccessful(inMobiNative, adMetaInfo);
            }
        }

        @Override
        public void onAdLoadFailed(InMobiNative inMobiNative,
                                   InMobiAdRequestStatus inMobiAdRequestStatus) {
            // Reports the native ad and the failure status exactly as the SDK passes them.
            bridge.invokeCallback(this, callback, decrypt(36, 167, '\u79e9').intern(),
                    inMobiNative, inMobiAdRequestStatus);
            if (this.listener != null) {
                listener.onAdLoadFailed(inMobiNative, inMobiAdRequestStatus);
            }
        }

        @Override
        public void onAdLoadSucceeded(InMobiNative inMobiNative) {
            bridge.invokeCallback(this, callback, decrypt(39, 128, '\u6dc0').intern(), inMobiNative);
            if (this.listener != null) {
                listener.onAdLoadSucceeded(inMobiNative);
            }
        }

        @Override
        public void onAdLoadSucceeded(InMobiNative inMobiNative, AdMetaInfo adMetaInfo) {
            bridge.invokeCallback(this, callback, decrypt(53, 41, '\0').intern(), inMobiNative, adMetaInfo);
            if (this.listener != null) {
                listener.onAdLoadSucceeded(inMobiNative, adMetaInfo);
            }
        }

        @Override
        public void onAdReceived(InMobiNative inMobiNative) {
            bridge.invokeCallback(this, callback, decrypt(34, 94, '\0').intern(), inMobiNative);
            if (this.listener != null) {
                listener.onAdReceived(inMobiNative);
            }
        }

        @Override
        public void onAdFullScreenDismissed(InMobiNative inMobiNative) {
            // The three full-screen callbacks each report their own name with the native ad as the
            // only argument.
            bridge.invokeCallback(this, callback, decrypt(45, 203, '\u8cab').intern(), inMobiNative);
            if (this.listener != null) {
                listener.onAdFullScreenDismissed(inMobiNative);
            }
        }

        @Override
        public void onAdFullScreenWillDisplay(InMobiNative inMobiNative) {
            bridge.invokeCallback(this, callback, decrypt(47, 248, '\0').intern(), inMobiNative);
            if (this.listener != null) {
                listener.onAdFullScreenWillDisplay(inMobiNative);
            }
        }

        @Override
        public void onAdFullScreenDisplayed(InMobiNative inMobiNative) {
            bridge.invokeCallback(this, callback, decrypt(45, 295, '\u403d').intern(), inMobiNative);
            if (this.listener != null) {
                listener.onAdFullScreenDisplayed(inMobiNative);
            }
        }

        @Override
        public void onUserWillLeaveApplication(InMobiNative inMobiNative) {
            bridge.invokeCallback(this, callback, decrypt(48, 340, '\u7548').intern(), inMobiNative);
            if (this.listener != null) {
                listener.onUserWillLeaveApplication(inMobiNative);
            }
        }

        @Override
        public void onAdImpressed(InMobiNative inMobiNative) {
            // Reports the impression before the wrapped listener hears of it.
            bridge.invokeCallback(this, callback, decrypt(35, 388, '\0').intern(), inMobiNative);
            if (this.listener != null) {
                listener.onAdImpressed(inMobiNative);
            }
        }

        @Override
        public void onAdClicked(InMobiNative inMobiNative) {
            // The native click callback carries no params map, unlike the banner and interstitial
            // ones.
            bridge.invokeCallback(this, callback, decrypt(33, 423, '\0').intern(), inMobiNative);
            if (this.listener != null) {
                listener.onAdClicked(inMobiNative);
            }
        }

        @Override
        public void onAdStatusChanged(InMobiNative inMobiNative) {
            bridge.invokeCallback(this, callback, decrypt(39, 456, '\u9ca0').intern(), inMobiNative);
            if (this.listener != null) {
                listener.onAdStatusChanged(inMobiNative);
            }
        }

        @Override
        public void onRequestPayloadCreated(byte[] payload) {
            // Wraps the payload in a one-element Object array, like the other wrappers.
            bridge.invokeCallback(this, callback, decrypt(45, 495, '\0').intern(), new Object[]{payload});
            if (this.listener != null) {
                listener.onRequestPayloadCreated(payload);
            }
        }

        @Override
        public void onRequestPayloadCreationFailed(InMobiAdRequestStatus status) {
            bridge.invokeCallback(this, callback, decrypt(52, 540, '\0').intern(), status);
            if (this.listener != null) {
                listener.onRequestPayloadCreationFailed(status);
            }
        }

        @Override
        public final Object getListener() {
            // Returns the original listener, possibly null.
            return listener;
        }

        // Decodes an event name from the embedded character table.
        private static String decrypt(int length, int offset, char key) {
            char[] chars = new char[length];
            for (int i = 0; i < length; i++) {
                chars[i] = (char) (cipherData[offset + i] ^ i * cipherKey ^ key);
            }
            return new String(chars);
        }
    }

    class VideoListenerWrapper extends VideoEventListener implements AdEventListener {
        /**
         * The four keys are handed to PairCipher.decode in the order cipherKey0, cipherKey1,
         * cipherKey2, cipherKey3, which differs from the order they are declared in.
         */
        private static char cipherKey3 = '\u2bb4';
        private static char cipherKey2 = '\ua3c3';
        private static char cipherKey0 = '\uf6ad';
        private static char cipherKey1 = '\u2a71';

        /**
         * The enclosing bridge, the optional video listener and the CallContext, as in the other
         * wrappers.
         */
        private InMobiBridge bridge;
        private VideoEventListener listener;
        private CallContext callback;

        VideoListenerWrapper(VideoEventListener listener, CallContext callback) {
            this.bridge = InMobiBridge.this;
            this.listener = listener;
            this.callback = callback;
        }

        @Override
        public void onVideoCompleted(InMobiNative inMobiNative) {
            // The event name is decoded from the literal on each call; decrypt reads the name's
            // length from the first decoded character.
            bridge.invokeCallback(this, callback, decrypt("\0\0")
                    .intern(), inMobiNative);
            if (this.listener != null) {
                listener.onVideoCompleted(inMobiNative);
            }
        }

        @Override
        public void onVideoSkipped(InMobiNative inMobiNative) {
            // Decoded from its own literal, like the completed and audio events.
            bridge.invokeCallback(this, callback, decrypt("\0\0")
                    .intern(), inMobiNative);
            if (this.listener != null) {
                listener.onVideoSkipped(inMobiNative);
            }
        }

        @Override
        public void onAudioStateChanged(InMobiNative inMobiNative, boolean muted) {
            // The boolean is boxed with Boolean.valueOf so it can travel as an Object argument
            // next to the native ad.
            bridge.invokeCallback(this, callback, decrypt("\0\0")
                    .intern(), inMobiNative, Boolean.valueOf(muted));
            if (this.listener != null) {
                listener.onAudioStateChanged(inMobiNative, muted);
            }
        }

        @Override
        public final Object getListener() {
            // Returns the listener given at construction, which may be null.
            return listener;
        }

        // Decodes the string two characters at a time; the first decoded character holds the length.
        private static String decrypt(String s) {
            // A null argument leaves chars null, and the next line then throws
            // NullPointerException. An odd-length string throws ArrayIndexOutOfBoundsException
            // when chars[i + 1] is read.
            char[] chars = s != null ? s.toCharArray() : null;
            char[] decoded = new char[chars.length];
            // One two-char buffer is reused for every pair. The code reads block back after each
            // PairCipher.decode call, so the decoded pair is expected in block itself.
            char[] block = new char[2];
            for (int i = 0; i < chars.length; i += 2) {
                block[0] = chars[i];
                block[1] = chars[i + 1];
                PairCipher.decode(block, cipherKey0, cipherKey1, cipherKey2, cipherKey3);
                decoded[i] = block[0];
                decoded[i + 1] = block[1];
            }
            // decoded[0] gives the count of characters after it. For example, a six-char input
            // whose first decoded char is 3 returns decoded[1] to decoded[3]. A count above length
            // minus one throws StringIndexOutOfBoundsException.
            return new String(decoded, 1, decoded[0]);
        }
    }

    // Implementation

    @Override
    Map<String, JsBridge.Handler> createHandlerMap() {
        // A fresh HashMap on each call; ExtendedBridge takes this map and adds its own entries.
        Map<String, JsBridge.Handler> handlerMap = new HashMap<>();

        // This handler ignores its arguments and CallContext and returns whatever getAdapterId
        // finds, which may be null.
        handlerMap.put(decrypt(12, 468, '\0').intern(), new JsBridge.Handler() {
            @Override
            public final Object handle(List<Object> args, CallContext callback) {
                return getAdapterId();
            }
        });

        // Casts the first argument. An empty list throws IndexOutOfBoundsException and a wrong
        // type throws ClassCastException. A null element casts fine and yields a wrapper that only
        // reports.
        handlerMap.put(
                decrypt(35, 480, '\u04cd').intern(),
                new JsBridge.Handler() {
                    @Override
                    public final Object handle(List<Object> args, CallContext callback) {
                        return new InterstitialListenerWrapper(
                                (InterstitialAdEventListener) args.get(0),
                                callback
                        );
                    }
                });
        // Same construction for banners; the new wrapper holds this handler call's CallContext.
        handlerMap.put(
                decrypt(29, 515, '\u2bb9').intern(),
                new JsBridge.Handler() {
                    @Override
                    public final Object handle(List<Object> args, CallContext callback) {
                        return new BannerListenerWrapper(
                                (BannerAdEventListener) args.get(0),
                                callback
                        );
                    }
                });
        // Same construction for native ads, with the same handling of empty, wrong-type or null
        // first arguments.
        handlerMap.put(
                decrypt(29, 544, '\0').intern(),
                new JsBridge.Handler() {
                    @Override
                    public final Object handle(List<Object> args, CallContext callback) {
                        return new NativeListenerWrapper(
                                (NativeAdEventListener) args.get(0),
                                callback
                        );
                    }
                });
        // Same construction for video events.
        handlerMap.put(
                decrypt(26, 573, '\uf424').intern(),
                new JsBridge.Handler() {
                    @Override
                    public final Object handle(List<Object> args, CallContext callback) {
                        return new VideoListenerWrapper(
                                (VideoEventListener) args.get(0),
                                callback
                        );
                    }
                });
        // Needs an AdContainer as the first argument; getDataModel then calls into it directly.
        handlerMap.put(decrypt(20, 599, '\0').intern(), new JsBridge.Handler() {
            @Override
            public final Object handle(List<Object> args, CallContext callback) {
                return getDataModel((AdContainer) args.get(0));
            }
        });
        // The three conversion handlers pass a String to a lookup that returns null for unknown
        // names and throws NullPointerException for a null name.
        handlerMap.put(decrypt(19, 619, '\u1edf').intern(), new JsBridge.Handler() {
            @Override
            public final Object handle(List<Object> args, CallContext callback) {
                return toPlacementType((String) args.get(0));
            }
        });
        handlerMap.put(decrypt(12, 638, '\0').intern(), new JsBridge.Handler() {
            @Override
            public final Object handle(List<Object> args, CallContext callback) {
                return toMarkupType((String) args.get(0));
            }
        });
        handlerMap.put(decrypt(17, 650, '\uc7c8').intern(), new JsBridge.Handler() {
            @Override
            public final Object handle(List<Object> args, CallContext callback) {
                return toCreativeType((String) args.get(0));
            }
        });

        // The caller receives the map itself and may add to it, as ExtendedBridge does.
        return handlerMap;
    }

    @Override
    Class findClassByName(String className) {
        Class clazz = null;
        // Switching on hashCode narrows the choice to one case, and equals then confirms the full
        // name. A case label must equal the decoded name's hash, or that name can never match.
        // Unknown names return null.
        switch (className.hashCode()) {
            case -2044438337:
                if (className.equals(decrypt(19, 150, '\0').intern())) {
                    clazz = AdContainer.RenderingProperties.class;
                }
                break;
            case -1769689844:
                // The hash only picks a candidate; the equals check keeps a different name with
                // the same hash from being taken as InMobiSdk.
                if (className.equals(decrypt(9, 221, '\u9e52').intern())) {
                    clazz = InMobiSdk.class;
                }
                break;
            case -1716191362:
                if (className.equals(decrypt(11, 139, '\0').intern())) {
                    clazz = AdContainer.class;
                }
                break;
            case -1405271692:
                if (className.equals(decrypt(25, 261, '\uac04').intern())) {
                    clazz = NativeRecyclerViewAdapter.class;
                }
                break;
            case -1401317165:
                if (className.equals(decrypt(18, 430, '\u160b').intern())) {
                    clazz = VideoEventListener.class;
                }
                break;
            case -1304544044:
                if (className.equals(decrypt(21, 386, '\0').intern())) {
                    clazz = NativeAdEventListener.class;
                }
                break;
            case -1283382335:
                if (className.equals(decrypt(20, 448, '\u46c4').intern())) {
                    // Lookups can also return this file's own wrapper classes, not only SDK
                    // classes.
                    clazz = VideoListenerWrapper.class;
                }
                break;
            case -1191271642:
                if (className.equals(decrypt(23, 407, '\uf915').intern())) {
                    clazz = NativeListenerWrapper.class;
                }
                break;
            case -1062227179:
                if (className.equals(decrypt(37, 16, '\u199b').intern())) {
                    // Two different names both resolve to the imported InMobiAdActivity; the
                    // second is at the -541364416 case below.
                    clazz = InMobiAdActivity.class;
                }
                break;
            case -808014786:
                if (className.equals(decrypt(15, 230, '\uf863').intern())) {
                    clazz = InMobiAdRequest.class;
                }
                break;
            case -595852006:
                if (className.equals(decrypt(12, 191, '\0').intern())) {
                    clazz = InMobiBanner.class;
                }
                break;
            case -560158238:
                if (className.equals(decrypt(18, 53, '\ue855').intern())) {
                    // The fully qualified name is needed because the simple name InMobiAdActivity
                    // is already taken by the import of the other package's class. The -204096109
                    // case also maps here.
                    clazz = com.inmobi.ads.rendering.InMobiAdActivity.class;
                }
                break;
            case -541364416:
                if (className.equals(decrypt(16, 0, '\u72a3').intern())) {
                    clazz = InMobiAdActivity.class;
                }
                break;
            case -313331215:
                if (className.equals(decrypt(29, 313, '\0').intern())) {
                    // Returns the interstitial wrapper class declared above, alongside the SDK
                    // listener types.
                    clazz = InterstitialListenerWrapper.class;
                }
                break;
            case -235933147:
                if (className.equals(decrypt(12, 127, '\0').intern())) {
                    clazz = AdUnit.AdMarkupType.class;
                }
                break;
            case -204096109:
                if (className.equals(decrypt(41, 71, '\uc0ca').intern())) {
                    clazz = com.inmobi.ads.rendering.InMobiAdActivity.class;
                }
                break;
            case -93733047:
                if (className.equals(decrypt(15, 112, '\uc46c').intern())) {
                    clazz = NativeVideoView.class;
                }
                break;
            case -32161126:
                if (className.equals(decrypt(18, 203, '\u43d1').intern())) {
                    clazz = InMobiInterstitial.class;
                }
                break;
            case 99044255:
                if (className.equals(decrypt(13, 169, '\u6bde').intern())) {
                    // Gives the nested enum class whose constants toPlacementType returns.
                    clazz = AdContainer.RenderingProperties.PlacementType.class;
                }
                break;
            case 515339810:
                if (className.equals(decrypt(10, 245, '\ud303').intern())) {
                    clazz = ViewableAd.class;
                }
                break;
            case 957243679:
                if (className.equals(decrypt(21, 342, '\0').intern())) {
                    clazz = BannerAdEventListener.class;
                }
                break;
            case 1070516081:
                if (className.equals(decrypt(23, 363, '\0').intern())) {
                    clazz = BannerListenerWrapper.class;
                }
                break;
            case 1228411167:
                if (className.equals(decrypt(27, 286, 'M').intern())) {
                    clazz = InterstitialAdEventListener.class;
                }
                break;
            case 1955888231:
                if (className.equals(decrypt(6, 255, '\u0e76').intern())) {
                    clazz = AdUnit.class;
                }
                break;
            case 2035398868:
                if (className.equals(decrypt(9, 182, '\0').intern())) {
                    clazz = AdContainer.EventType.class;
                }
                break;
        }

        // Still null when no case matched; ExtendedBridge tests for that null before deferring
        // here.
        return clazz;
    }

    // Overrides

    @Override
    public final String getName() {
        // The bridge's name is the SDK's version string as InMobiSdk reports it, not a fixed
        // label.
        return InMobiSdk.getVersion();
    }

    // Tries the known SDK entry points in turn until one of them answers.
    private static String getAdapterId() {
        // Tries com.inmobi.commons.a.a.d(), then e() from the same class, then com.inmobi.hw.e(),
        // then com.inmobi.hx.f(), and returns null if all of them throw.
        try {
            try {
                // The result is used only when it is a String. Any other value, null included,
                // falls through to the e() call.
                Object adapter = com.inmobi.commons.a.a.d();
                if (adapter instanceof String) {
                    return adapter.toString();
                }
            } catch (NoSuchMethodError e) {
                // Older SDKs lack this accessor; use the next one.
            }
            // Reached both when d() is missing and when it returned a non-String. Any other
            // Throwable from d() or e() moves on to the outer catch.
            return com.inmobi.commons.a.a.e();
        } catch (Throwable t) {
            try {
                // Any Throwable from this call, including linkage errors, moves on to the last
                // attempt.
                return com.inmobi.hw.e();
            } catch (Throwable t2) {
                try {
                    return com.inmobi.hx.f();
                } catch (Throwable t3) {
                    // Null means none of the four calls produced a value.
                    return null;
                }
            }
        }
    }

    /**
     * Returns the inline or fullscreen constant for an exactly matching name, or null otherwise. A
     * null name throws NullPointerException at hashCode.
     */
    static Enum toPlacementType(String name) {
        switch (name.hashCode()) {
            case 1554700484:
                if (name.equals(decrypt(21, 667, '\uc6b1').intern())) {
                    return AdContainer.RenderingProperties.PlacementType.PLACEMENT_TYPE_INLINE;
                }
                break;
            case -1097819034:
                if (name.equals(decrypt(25, 688, '\u909f').intern())) {
                    return AdContainer.RenderingProperties.PlacementType.PLACEMENT_TYPE_FULLSCREEN;
                }
                break;
        }
        return null;
    }

    /**
     * Same hash-then-equals lookup, with three possible constants: HTML, JSON and unknown.
     */
    static Enum toMarkupType(String name) {
        switch (name.hashCode()) {
            case 556003820:
                if (name.equals(decrypt(23, 713, '\u4f1b').intern())) {
                    return AdUnit.AdMarkupType.AD_MARKUP_TYPE_INM_HTML;
                }
                break;
            case 556062505:
                if (name.equals(decrypt(23, 736, '\u5136').intern())) {
                    return AdUnit.AdMarkupType.AD_MARKUP_TYPE_INM_JSON;
                }
                break;
            case 1382961856:
                if (name.equals(decrypt(22, 759, '\0').intern())) {
                    return AdUnit.AdMarkupType.AD_MARKUP_TYPE_UNKNOWN;
                }
                break;
        }
        return null;
    }

    /**
     * Plain pass-through; a null container throws NullPointerException.
     */
    static Object getDataModel(AdContainer container) {
        return container.getDataModel();
    }

    /**
     * Three possible constants: video, display, and unsupported or unknown. Any other name gives
     * null.
     */
    static Enum toCreativeType(String name) {
        switch (name.hashCode()) {
            case 235669401:
                if (name.equals(decrypt(24, 781, '\u9f48').intern())) {
                    return AdUnit.AdCreativeType.AD_CREATIVE_TYPE_UNSUPPORTED_OR_UNKNOWN;
                }
                break;
            case -1357644918:
                if (name.equals(decrypt(22, 805, '\u929a').intern())) {
                    return AdUnit.AdCreativeType.AD_CREATIVE_TYPE_VIDEO;
                }
                break;
            case -2102692847:
                if (name.equals(decrypt(24, 827, '\0').intern())) {
                    return AdUnit.AdCreativeType.AD_CREATIVE_TYPE_DISPLAY;
                }
                break;
        }
        return null;
    }

    // Decodes a name from the embedded character table.
    private static String decrypt(int length, int offset, char key) {
        // The same scheme as the wrapper decoders but over the outer 851-character table and key.
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (cipherData[offset + i] ^ i * cipherKey ^ key);
        }
        return new String(chars);
    }

    /**
     * T is inferred as RuntimeException at each call site. The erased cast therefore lets checked
     * exceptions escape without being declared. The RuntimeException return type lets callers
     * write throw sneakyThrow(t), so the compiler treats that path as ending.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Extended implementation

    public static final class ExtendedBridge extends InMobiBridge {
        /**
         * Used by this class's decrypt(String) both as the argument to StringCipher.decode and
         * inside the position mix.
         */
        private static long cipherKey = -1352818179943177683L;

        /**
         * Passes id and agent on unchanged; what is added here lives in the two overrides.
         */
        public ExtendedBridge(String id, IAgent agent) {
            super(id, agent);
        }

        @Override
        final Map<String, Handler> createHandlerMap() {
            // Starts from the base map, so every base handler stays in place. A key equal to one
            // already present would replace that base handler.
            Map<String, Handler> handlerMap = super.createHandlerMap();

            // This decrypt call resolves to ExtendedBridge's single-String overload. The base
            // class's three-argument decrypt is private and is not inherited here.
            handlerMap.put(
                    decrypt("\0\0\0\0")
                            .intern(),
                    new Handler() {
                        @Override
                        public final Object handle(List<Object> args, CallContext callback) {
                            // Casts the first argument to InterstitialAdListener2; an empty list
                            // or wrong type throws as in the base handlers, and null gives a
                            // report-only wrapper.
                            return new ExtendedInterstitialWrapper(
                                    (InMobiInterstitial.InterstitialAdListener2) args.get(0),
                                    callback
                            );
                        }
                    });
            handlerMap.put(
                    decrypt("\0\0\0\0")
                            .intern(),
                    new Handler() {
                        @Override
                        public final Object handle(List<Object> args, CallContext callback) {
                            // Same pattern for BannerAdListener.
                            return new ExtendedBannerWrapper(
                                    (InMobiBanner.BannerAdListener) args.get(0),
                                    callback
                            );
                        }
                    });

            return handlerMap;
        }

        @Override
        final Class findClassByName(String className) {
            // Falls back to the base bridge for anything not handled here.
            Class clazz = null;
            // The two listener interfaces added here are checked first, so a name matched in this
            // switch is never passed to the base lookup.
            switch (className.hashCode()) {
                case 1719861807:
                    if (className.equals(decrypt("\0\0\0\0")
                            .intern())) {
                        clazz = InMobiInterstitial.InterstitialAdListener2.class;
                    }
                    break;

                case 1505622627:
                    if (className.equals(decrypt("\0\0\0\0")
                            .intern())) {
                        clazz = InMobiBanner.BannerAdListener.class;
                    }
                    break;
            }

            if (clazz == null) {
                clazz = super.findClassByName(className);
            }

            return clazz;
        }

        // Decodes a name; the first four decoded characters only seed the rest.
        private static String decrypt(String s) {
            // A null argument leaves chars null and is handed to StringCipher.decode as null.
            char[] chars = s != null ? s.toCharArray() : null;
            char[] decoded = StringCipher.decode(cipherKey, chars);
            // Only indices 4 and up are changed. The mixing values decoded[i % 4] come from
            // indices 0 to 3, which this loop never writes, so the pass gives the same result in
            // any order. For example, i = 5 uses decoded[1] and 1 * cipherKey, and i = 8 uses
            // decoded[0] and 4 * cipherKey.
            for (int i = 4; i < decoded.length; i++) {
                decoded[i] = (char) (decoded[i] ^ decoded[i % 4] ^ (i - 4) * cipherKey);
            }
            // The first four characters are left out of the result. A decoded array shorter than
            // four throws StringIndexOutOfBoundsException here.
            return new String(decoded, 4, decoded.length - 4);
        }

        // Extension classes

        /**
         * Interstitial listener wrapper.
         */
        final class ExtendedInterstitialWrapper
                implements InMobiInterstitial.InterstitialAdListener2, AdEventListener {
            /**
             * The last slice, offset 357 with length 45, ends exactly at 402.
             */
            private static char[] cipherData = new char[402];
            private static long cipherKey = 1920512093558092009L;

            /**
             * This field initializer runs before the constructor body, so the enclosing
             * ExtendedBridge is set before any callback can use it.
             */
            private ExtendedBridge bridge = ExtendedBridge.this;
            private InMobiInterstitial.InterstitialAdListener2 listener;
            private CallContext callback;

            ExtendedInterstitialWrapper(InMobiInterstitial.InterstitialAdListener2 listener, CallContext callback) {
                this.listener = listener;
                this.callback = callback;
            }

            @Override
            public final void onAdLoadSucceeded(InMobiInterstitial interstitial) {
                // Reports, then forwards if a listener was given, the same as the base wrappers.
                bridge.invokeCallback(this, callback, decrypt(41, 74, '\ubdce').intern(), interstitial);
                if (this.listener != null) {
                    this.listener.onAdLoadSucceeded(interstitial);
                }
            }

            @Override
            public final void onAdLoadFailed(InMobiInterstitial interstitial,
                                             InMobiAdRequestStatus inmobiAdRequestStatus) {
                // Reads slice 0 to 37; onAdReceived follows with 38 to 73.
                bridge.invokeCallback(this, callback, decrypt(38, 0, '\0').intern(),
                        interstitial, inmobiAdRequestStatus);

                if (this.listener != null) {
                    this.listener.onAdLoadFailed(interstitial, inmobiAdRequestStatus);
                }
            }

            @Override
            public final void onAdReceived(InMobiInterstitial interstitial) {
                bridge.invokeCallback(this, callback, decrypt(36, 38, '\u79da').intern(), interstitial);

                if (this.listener != null) {
                    this.listener.onAdReceived(interstitial);
                }
            }

            @Override
            public final void onAdDisplayFailed(InMobiInterstitial interstitial) {
                bridge.invokeCallback(this, callback, decrypt(41, 164, '\0').intern(), interstitial);

                if (this.listener != null) {
                    this.listener.onAdDisplayFailed(interstitial);
                }
            }

            @Override
            public final void onAdWillDisplay(InMobiInterstitial interstitial) {
                bridge.invokeCallback(this, callback, decrypt(39, 205, '\u3e49').intern(), interstitial);

                if (this.listener != null) {
                    this.listener.onAdWillDisplay(interstitial);
                }
            }

            @Override
            public final void onAdDisplayed(InMobiInterstitial interstitial) {
                bridge.invokeCallback(this, callback, decrypt(37, 244, '\u7472').intern(), interstitial);

                if (this.listener != null) {
                    this.listener.onAdDisplayed(interstitial);
                }
            }

            @Override
            public final void onAdDismissed(InMobiInterstitial interstitial) {
                bridge.invokeCallback(this, callback, decrypt(37, 320, '\u450e').intern(), interstitial);

                if (this.listener != null) {
                    this.listener.onAdDismissed(interstitial);
                }
            }

            @Override
            public final void onAdInteraction(InMobiInterstitial interstitial,
                                              Map<Object, Object> params) {
                // Passes the interaction params on unchanged to both the bridge and the wrapped
                // listener.
                bridge.invokeCallback(this, callback, decrypt(39, 281, '\u62a7').intern(), interstitial, params);

                if (this.listener != null) {
                    this.listener.onAdInteraction(interstitial, params);
                }
            }

            @Override
            public final void onUserLeftApplication(InMobiInterstitial interstitial) {
                bridge.invokeCallback(this, callback, decrypt(45, 357, '\0').intern(), interstitial);

                if (this.listener != null) {
                    this.listener.onUserLeftApplication(interstitial);
                }
            }

            @Override
            public final void onAdRewardActionCompleted(InMobiInterstitial interstitial,
                                                        Map<Object, Object> params) {
                // Reads slice 115 to 163, between the load-succeeded slice ending at 114 and the
                // display-failed slice starting at 164.
                bridge.invokeCallback(this, callback, decrypt(49, 115, '\0').intern(),
                        interstitial, params);

                if (this.listener != null) {
                    this.listener.onAdRewardActionCompleted(interstitial, params);
                }
            }

            @Override
            public final Object getListener() {
                // Returns the listener given at construction, which may be null.
                return listener;
            }

            // Decodes an event name from the embedded character table.
            private static String decrypt(int length, int offset, char key) {
                char[] chars = new char[length];
                for (int i = 0; i < length; i++) {
                    // Same position-mixed XOR as the other table decoders, here over the 402-char
                    // table.
                    chars[i] = (char) (cipherData[offset + i] ^ i * cipherKey ^ key);
                }
                return new String(chars);
            }
        }

        /**
         * Banner listener wrapper.
         */
        final class ExtendedBannerWrapper
                implements InMobiBanner.BannerAdListener, AdEventListener {
            /**
             * shortTable is read only when byteTable is null; both are indexed by tableBase plus
             * the offset argument.
             */
            private static short[] shortTable;
            /**
             * Added to the length argument to get the character count, and added again to a table
             * entry when the count comes from the table.
             */
            private static int lengthBias = 69;
            private static byte[] byteTable = new byte[264];
            /**
             * Cancels the large negative offset arguments to give a table index. For the first
             * call below, 1347220103 + -1347220103 = 0.
             */
            private static int tableBase = 1347220103;
            /**
             * Added to firstChar to give the first character of each name.
             */
            private static int charBase = -997875134;

            /**
             * Set before the constructor body runs, as in the interstitial wrapper.
             */
            private ExtendedBridge bridge = ExtendedBridge.this;
            private InMobiBanner.BannerAdListener listener;
            private CallContext callback;

            ExtendedBannerWrapper(InMobiBanner.BannerAdListener listener, CallContext callback) {
                this.listener = listener;
                this.callback = callback;
            }

            @Override
            public final void onAdLoadSucceeded(InMobiBanner inMobiBanner) {
                // length -70 plus lengthBias 69 is -1, so the count is read from the table, here
                // at index 0. xorKey and delta are both 0 in every call below.
                bridge.invokeCallback(this, callback,
                        decrypt((byte) 0, 997875200, (short) 0, -70, -1347220103).intern(), inMobiBanner);
                if (this.listener != null) {
                    this.listener.onAdLoadSucceeded(inMobiBanner);
                }
            }

            @Override
            public final void onAdLoadFailed(InMobiBanner inMobiBanner,
                                             InMobiAdRequestStatus inMobiAdRequestStatus) {
                // Table entry at 34, since -1347220069 + 1347220103 = 34.
                bridge.invokeCallback(this, callback,
                        decrypt((byte) 0, 997875200, (short) 0, -70, -1347220069).intern(),
                        inMobiBanner, inMobiAdRequestStatus);
                if (this.listener != null) {
                    this.listener.onAdLoadFailed(inMobiBanner, inMobiAdRequestStatus);
                }
            }

            @Override
            public final void onAdDisplayed(InMobiBanner inMobiBanner) {
                // Table entry at 65: -1347220038 + 1347220103.
                bridge.invokeCallback(this, callback,
                        decrypt((byte) 0, 997875200, (short) 0, -70, -1347220038).intern(), inMobiBanner);
                if (this.listener != null) {
                    this.listener.onAdDisplayed(inMobiBanner);
                }
            }

            @Override
            public final void onAdDismissed(InMobiBanner inMobiBanner) {
                // Table entry at 95: -1347220008 + 1347220103.
                bridge.invokeCallback(this, callback,
                        decrypt((byte) 0, 997875200, (short) 0, -70, -1347220008).intern(), inMobiBanner);

                if (this.listener != null) {
                    this.listener.onAdDismissed(inMobiBanner);
                }
            }

            @Override
            public final void onAdInteraction(InMobiBanner inMobiBanner,
                                              Map<Object, Object> map) {
                // Table entry at 125. The map is reported and forwarded unchanged.
                bridge.invokeCallback(this, callback,
                        decrypt((byte) 0, 997875200, (short) 0, -70, -1347219978).intern(), inMobiBanner, map);

                if (this.listener != null) {
                    this.listener.onAdInteraction(inMobiBanner, map);
                }
            }

            @Override
            public final void onUserLeftApplication(InMobiBanner inMobiBanner) {
                // Table entry at 157: -1347219946 + 1347220103.
                bridge.invokeCallback(this, callback,
                        decrypt((byte) 0, 997875200, (short) 0, -70, -1347219946).intern(), inMobiBanner);

                if (this.listener != null) {
                    this.listener.onUserLeftApplication(inMobiBanner);
                }
            }

            @Override
            public final void onAdRewardActionCompleted(InMobiBanner banner, Map<Object, Object> params) {
                // Table entry at 195, the highest start used in the 264-byte table.
                bridge.invokeCallback(this, callback,
                        decrypt((byte) 0, 997875200, (short) 0, -70, -1347219908).intern(), banner, params);

                if (this.listener != null) {
                    this.listener.onAdRewardActionCompleted(banner, params);
                }
            }

            @Override
            public final Object getListener() {
                return listener;
            }

            // Decodes an event name as a chain of character deltas from the embedded tables.
            private static String decrypt(byte xorKey, int firstChar, short delta, int length, int offset) {
                StringBuilder builder = new StringBuilder();
                // A count of exactly -1 is a marker meaning the length is stored in the table; any
                // other value is used as the count directly.
                int count = length + lengthBias;
                boolean lengthFromTable = count == -1;
                if (lengthFromTable) {
                    byte[] bytes = byteTable;
                    if (bytes != null) {
                        // The byte cast wraps the sum to -128 to 127. A count of zero or less
                        // gives an empty string.
                        count = (byte) (bytes[tableBase + offset] + lengthBias);
                    } else {
                        count = (short) (shortTable[tableBase + offset] + lengthBias);
                    }
                }
                if (count > 0) {
                    // With the length taken from the table at position p, the index starts at p +
                    // count - 1. The loop then walks down to p + 1, so the count-1 steps sit just
                    // after the length entry, stored in reverse order.
                    int index = offset + count - 2 + tableBase + (lengthFromTable ? 1 : 0);
                    // The int sum is cast to char, so only its low 16 bits form the first
                    // character.
                    char c = (char) (firstChar + charBase);
                    builder.append(c);
                    for (int n = 1; n < count; n++) {
                        short step;
                        if (byteTable != null) {
                            // Each table entry plus delta is cut back to a signed byte, so a step
                            // lies between -128 and 127.
                            step = (byte) (byteTable[index] + delta);
                        } else {
                            step = (short) (shortTable[index] + delta);
                        }
                        index--;
                        // Each character is the previous one plus the step XOR xorKey. The
                        // compound assignment narrows back to char, so the result wraps modulo
                        // 65536.
                        c += step ^ xorKey;
                        builder.append(c);
                    }
                }
                return builder.toString();
            }
        }
    }
}
