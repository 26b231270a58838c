package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jp.maio.sdk.android.MaioAds;
import jp.maio.sdk.android.MaioAdsListenerInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Maio bridge, its handler keys taken from its own decoder. */
@RunWith(RobolectricTestRunner.class)
public class MaioAdapterTest {
    private final List<List<Object>> reports = new ArrayList<>();
    private final CallContext context = (selector, args) -> reports.add(args);
    private final MaioAdapter bridge = new MaioAdapter("Maio", null);

    /**
     * Does the same as TestSdk.decode. The decoder must be static, since it is invoked with a null
     * target.
     */
    private static String key(Class<?> owner, String name, int length, int offset, char mask) throws Exception {
        Method decode = owner.getDeclaredMethod(name, int.class, int.class, char.class);
        decode.setAccessible(true);
        return (String) decode.invoke(null, length, offset, mask);
    }

    @Test
    public void videoShownReachesTheAppListenerAndTheConnector() throws Exception {
        // Handlers must be registered before dispatch can find a key.
        bridge.registerHandlers();
        List<String> seen = new ArrayList<>();
        Object app = Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {MaioAdsListenerInterface.class},
                (proxy, method, args) -> seen.add(method.getName()));
        // The first dispatch wraps the app's listener. The second is given that wrapper, and shows
        // reach the app and the connector only after both.
        Object wrapper = bridge.dispatch(key(MaioAdapter.class, "decodeString", 32, 223, '\u89c7'), Arrays.asList(app), context, null);
        bridge.dispatch(key(MaioAdapter.class, "decodeString", 18, 205, '\0'), Arrays.asList(wrapper), context, null);
        MaioAds.show("zone-1");
        assertEquals(Arrays.asList("onOpenAd", "onStartedAd", "onClickedAd", "onFinishedAd", "onClosedAd"), seen);
        assertEquals(Arrays.asList(wrapper, "zone-1"), reports.get(0));
        assertEquals(Arrays.asList(wrapper, "zone-1"), reports.get(1));
        assertEquals(Arrays.asList(wrapper, "zone-1"), reports.get(2));
        // The finish report is the only one carrying more than the wrapper and the zone id.
        assertEquals(Arrays.asList(wrapper, 15, false, 15, "zone-1"), reports.get(3));
        assertEquals(Arrays.asList(wrapper, "zone-1"), reports.get(4));
        assertEquals(5, reports.size());
    }

    @Test
    public void unknownClassNameMapsToNothing() throws Exception {
        bridge.registerHandlers();
        // The lookup key comes from JsBridge's decoder, not MaioAdapter's, yet dispatch on the
        // Maio bridge resolves it. An unknown class gives null and no report.
        String lookup = key(JsBridge.class, "decodeString", 8, 36, '\0');
        assertNull(bridge.dispatch(lookup, Arrays.asList("jp.maio.sdk.android.NoSuchClass"), context, null));
        assertEquals(0, reports.size());
    }
}
