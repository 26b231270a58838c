package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.applovin.adview.AdViewController;
import com.applovin.adview.AppLovinAdView;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's display listener wrapped and installed through the bridge's handlers, keyed by their class names. */
@RunWith(RobolectricTestRunner.class)
public class AppLovinAgentBridgeTest {
    private final List<Object> events = new ArrayList<>();
    private final AppLovinAgentBridge bridge = new AppLovinAgentBridge("AppLovin", null);

    /**
     * Handlers are keyed by the handler class's getName(), its binary name, so nested classes are
     * looked up with their $ form.
     */
    private Object call(Class<?> handler, Object... args) {
        return bridge.dispatch(handler.getName(), Arrays.asList(args), (name, list) -> events.add(list), null);
    }

    @Test
    public void shownAndHiddenAdIsReportedThenPassedOn() {
        bridge.registerHandlers();
        // The app proxy logs only the method name. Events therefore alternate: first the
        // connector's argument list, then the app's callback.
        Object app = Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {AppLovinAdDisplayListener.class},
                (proxy, method, args) -> {
                    events.add(method.getName());
                    return null;
                });
        // The ad proxy equals only itself, so a report compares equal only if it holds this exact
        // ad.
        AppLovinAd ad = (AppLovinAd) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[] {AppLovinAd.class}, (proxy, method, args) -> proxy == args[0]);
        Object wrapper = call(AppLovinAgentBridge.DisplayListenerWrapper.class, app);
        AppLovinAdView view = new AppLovinAdView();
        // The inner call's result is the outer call's first argument, and the wrapper is its
        // second.
        call(AppLovinAgentBridge$16.class, call(AppLovinAgentBridge$4.class, view), wrapper);
        view.renderAd(ad);
        view.destroy();
        List<Object> report = Arrays.asList(wrapper, ad);
        assertEquals(Arrays.asList(report, "adDisplayed", report, "adHidden"), events);
    }

    @Test
    public void unknownClassNameMapsToNothing() {
        // Lookup is by simple name. Any other text, even with one extra character, gives null.
        assertEquals(AdViewController.class, bridge.findClassByName(AdViewController.class.getSimpleName()));
        assertNull(bridge.findClassByName(AdViewController.class.getSimpleName() + "?"));
    }
}
