package com.dralatec.traceback.ads;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.dralatec.traceback.ads.FlurryEventBridge.*;
import com.flurry.android.AdCreative;
import com.flurry.android.FlurryAdSize;
import com.flurry.android.ads.*;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * An interstitial's listener wrapped and set through the bridge's handlers (keys from its own decoder), and the
 * fifteen helpers reached through their handlers.
 */
@RunWith(RobolectricTestRunner.class)
public class FlurryEventBridgeTest {
    private final List<Object> log = new ArrayList<>();
    private final CallContext connector = (selector, args) -> log.add(args);
    private final FlurryEventBridge bridge = new FlurryEventBridge("flurry", null);

    /**
     * The proxy logs the method name and returns add's true. Void callbacks ignore that value.
     */
    private <T> T listener(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, m, a) -> log.add(m.getName())));
    }

    private Object call(int length, int offset, char key, Object... args) throws Exception {
        // The selector comes from the bridge's own decoder and is interned to the same instance as
        // any equal constant.
        return bridge.dispatch(TestSdk.decode(FlurryEventBridge.class, "decode", length, offset, key).intern(), Arrays.asList(args), connector, null);
    }

    /** The app's listener wrapped, then set on the ad by the setter's handler (SetInterstitialListenerHandler). */
    private Object wrapOnto(FlurryAdInterstitial ad) throws Exception {
        bridge.registerHandlers();
        // Wraps the listener first, then the setter's handler takes (ad, wrapper).
        Object wrapper = call(36, 886, (char) 10455, listener(FlurryAdInterstitialListener.class));
        call(16, 697, (char) 0, ad, wrapper);
        return wrapper;
    }

    @Test
    public void shownInterstitialReachesConnectorThenAppListener() throws Exception {
        FlurryAdInterstitial ad = new FlurryAdInterstitial("space");
        Object wrapper = wrapOnto(ad);
        ad.fetchAd();
        ad.displayAd();
        List<Object> expected = new ArrayList<>();
        // Each of seven callbacks gives a connector report (wrapper, ad) followed by the app's
        // method name, in this order.
        for (String callback : new String[]{"onFetched", "onDisplay", "onRendered", "onVideoCompleted", "onClicked", "onAppExit", "onClose"}) {
            expected.addAll(Arrays.asList(Arrays.asList(wrapper, ad), callback));
        }
        assertEquals(expected, log);
    }

    @Test
    public void failedFetchIsReportedAsAnError() throws Exception {
        FlurryAdInterstitial ad = new FlurryAdInterstitial("");
        Object wrapper = wrapOnto(ad);
        ad.fetchAd();
        // An empty ad space fails the fetch. The report adds error type FETCH and code 0 after the
        // wrapper and ad, and the app hears only onError.
        assertEquals(Arrays.asList(Arrays.asList(wrapper, ad, FlurryAdErrorType.FETCH, 0), "onError"), log);
    }

    /**
     * Calls a handler directly, without dispatch or key lookup.
     */
    private Object handle(JsBridge.Handler handler, Object... args) {
        return handler.handle(Arrays.asList(args), connector);
    }

    @Test
    public void helpersAnswerThroughTheirHandlers() {
        FlurryAdNativeAsset asset = new FlurryAdNativeAsset("title", "text", FlurryAdNativeAssetType.TEXT);
        List<FlurryAdNativeAsset> assets = Arrays.asList(asset);
        Object[] set = new Object[2];
        // The overridden setters capture what the set handlers pass: slot 0 gets the native
        // listener, slot 1 the banner listener.
        FlurryAdNative nativeAd = new FlurryAdNative("native", true, assets) {
            @Override
            public void setListener(FlurryAdNativeListener listener) {
                set[0] = listener;
            }
        };
        FlurryAdBanner banner = new FlurryAdBanner("banner") {
            @Override
            public void setListener(FlurryAdBannerListener listener) {
                set[1] = listener;
            }
        };
        FlurryAdNativeListener nativeListener = listener(FlurryAdNativeListener.class);
        FlurryAdBannerListener bannerListener = listener(FlurryAdBannerListener.class);
        assertEquals(true, handle(new IsVideoAdHandler(), nativeAd));
        assertEquals("video", handle(new CreativeFormatHandler(), new AdCreative("video")));
        assertEquals("banner", handle(new BannerAdSpaceHandler(), banner));
        // The setter handlers return null.
        assertNull(handle(new SetBannerListenerHandler(), banner, bannerListener));
        assertEquals("inter", handle(new InterstitialAdSpaceHandler(), new FlurryAdInterstitial("inter")));
        assertEquals("native", handle(new NativeAdSpaceHandler(), nativeAd));
        assertNull(handle(new SetNativeListenerHandler(), nativeAd, nativeListener));
        assertArrayEquals(new Object[]{nativeListener, bannerListener}, set);
        // The assets list comes back as the very same instance.
        assertSame(assets, handle(new NativeAssetsHandler(), nativeAd));
        assertEquals("title", handle(new AssetNameHandler(), asset));
        assertEquals("text", handle(new AssetValueHandler(), asset));
        assertEquals(FlurryAdNativeAssetType.TEXT, handle(new AssetTypeHandler(), asset));
        // the names these three compare with are hidden strings, so no name maps to a constant
        assertNull(handle(new ParseAdSizeHandler(), FlurryAdSize.BANNER_TOP.name()));
        assertNull(handle(new ParseAssetTypeHandler(), FlurryAdNativeAssetType.TEXT.name()));
        assertNull(handle(new ParseErrorTypeHandler(), FlurryAdErrorType.FETCH.name()));
    }
}
