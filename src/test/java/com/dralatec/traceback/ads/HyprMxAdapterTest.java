package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.hyprmx.android.sdk.activity.HyprMXWebViewClient;
import com.hyprmx.android.sdk.activity.HyprMXWebViewClient.HyprMXWebViewClientListener;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A web view client's listener wrapped through the bridge's handler (key from its own decoder), in either variant.
 */
@RunWith(RobolectricTestRunner.class)
public class HyprMxAdapterTest {
    private final List<Object> log = new ArrayList<>();
    private final CallContext connector = (selector, args) -> log.add(args);
    private final WebView view = new WebView(RuntimeEnvironment.getApplication());
    private Object wrapper;

    private HyprMXWebViewClient client(HyprMxAdapter bridge) throws Exception {
        bridge.registerHandlers();
        // Logs the method name. The && comes before ?:, so boolean methods answer true and all
        // others get null.
        Object app = Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{HyprMXWebViewClientListener.class},
                (p, m, a) -> log.add(m.getName()) && m.getReturnType() == boolean.class ? true : null);
        // The wrap key comes from the adapter's own decoder and is interned.
        String key = TestSdk.decode(HyprMxAdapter.class, "decode", 35, 920, '\0').intern();
        wrapper = bridge.dispatch(key, Arrays.asList(app), connector, null);
        // The wrapper must implement HyprMXWebViewClientListener, or this cast fails.
        return new HyprMXWebViewClient((HyprMXWebViewClientListener) wrapper);
    }

    @Test
    public void loadedPageReachesConnectorThenAppListener() throws Exception {
        // Both variants must wrap the same way: ControllerBased is used here, HelperBased in the
        // error test.
        HyprMXWebViewClient client = client(new HyprMxAdapter.ControllerBased("hyprmx", null));
        client.onPageStarted(view, "https://a.test/", null);
        // The app's true answer must be passed back through the wrapper.
        assertTrue(client.shouldOverrideUrlLoading(view, "https://b.test/"));
        client.onPageFinished(view, "https://a.test/");
        // Each report precedes the app's callback. onPageStarted keeps its null third argument,
        // and onPageFinished reaches the app as onWebViewClientPageFinished.
        assertEquals(Arrays.asList(Arrays.asList(wrapper, view, "https://a.test/", null), "onPageStarted",
                Arrays.asList(wrapper, view, "https://b.test/"), "shouldOverrideUrlLoading",
                Arrays.asList(wrapper, view, "https://a.test/"), "onWebViewClientPageFinished"), log);
    }

    @Test
    public void failedPageIsReportedAsAnError() throws Exception {
        HyprMXWebViewClient client = client(new HyprMxAdapter.HelperBased("hyprmx", null));
        client.onReceivedError(view, WebViewClient.ERROR_HOST_LOOKUP, "lookup", "https://a.test/");
        // The error reaches the app as onWebViewClientReceivedError. The code, text and URL are
        // reported after the view.
        assertEquals(Arrays.asList(Arrays.asList(wrapper, view, WebViewClient.ERROR_HOST_LOOKUP, "lookup", "https://a.test/"),
                "onWebViewClientReceivedError"), log);
    }
}
