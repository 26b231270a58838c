package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.lifestreet.android.lsmsdk.BannerAdapter;
import com.lifestreet.android.lsmsdk.InterstitialSlot;
import com.lifestreet.android.lsmsdk.SlotContext;
import com.lifestreet.android.lsmsdk.SlotListener;
import com.lifestreet.android.lsmsdk.SlotType;
import com.lifestreet.android.lsmsdk.SlotView;
import com.lifestreet.android.lsmsdk.ads.AdListener;
import com.lifestreet.android.lsmsdk.ads.AdView;
import com.lifestreet.android.lsmsdk.mraid.MRAIDController;
import com.lifestreet.android.lsmsdk.vast.representation.VASTAdRepresentation;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The LifeStreet bridge, its handler keys taken from its own decoder. */
@RunWith(RobolectricTestRunner.class)
public class AdSlotHandlerTest {
    private final List<List<Object>> reports = new ArrayList<>();
    private final CallContext context = (selector, args) -> reports.add(args);
    private final AdSlotHandler bridge = new AdSlotHandler("LifeStreet", null);

    /**
     * Decodes a handler key from the bridge's own decoder using length, offset and mask, then
     * dispatches the arguments to that handler.
     */
    private Object call(int length, int offset, char mask, Object... args) throws Exception {
        return bridge.dispatch(TestSdk.decode(AdSlotHandler.class, "decode", length, offset, mask), Arrays.asList(args), context, null);
    }

    @Test
    public void bannerShownReachesTheAppListenerAndTheConnector() throws Exception {
        bridge.registerHandlers();
        List<String> seen = new ArrayList<>();
        SlotListener app = (SlotListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {SlotListener.class}, (proxy, method, args) -> seen.add(method.getName()));
        SlotView view = new SlotView(RuntimeEnvironment.getApplication());
        // The view gets the wrapper. The app listener hears each callback in order.
        SlotListener wrapper = (SlotListener) call(20, 1408, '\0', app);
        view.setListener(wrapper);
        view.loadAd();
        assertEquals(Arrays.asList("onReceiveAd", "onClick", "onPresentScreen", "onDismissScreen", "onClose"), seen);
        // Each of the five callbacks reports the wrapper, a banner adapter and the view.
        assertEquals(5, reports.size());
        for (List<Object> report : reports) {
            assertSame(wrapper, report.get(0));
            assertTrue(report.get(1) instanceof BannerAdapter);
            assertSame(view, report.get(2));
        }
    }

    /**
     * Each helper handler answers with a value read from its argument. The expected values are the
     * ones those arguments were built with.
     */
    @Test
    public void helpersAnswerThroughTheirHandlers() throws Exception {
        bridge.registerHandlers();
        Map<String, String> params = Collections.singletonMap("w", "320");
        SlotContext slot = new SlotContext(SlotType.INTERSTITIAL, "https://ads.test/slot", "slot-1", params);
        MRAIDController mraid = new MRAIDController(MRAIDController.MRAIDPlacementType.INTERSTITIAL);
        // The payload is gzip-compressed, so the handler has bytes to unpack back into the
        // original text.
        ByteArrayOutputStream zipped = new ByteArrayOutputStream();
        try (GZIPOutputStream out = new GZIPOutputStream(zipped)) {
            out.write("<ad/>".getBytes("UTF-8"));
        }
        assertEquals(true, call(15, 1003, '\ua464', "Top Banner", "banner"));
        assertEquals(true, call(19, 1018, '\0', mraid));
        assertEquals("https://click.test", call(18, 1037, '\u5d56', new VASTAdRepresentation("https://click.test")));
        assertEquals("<ad/>", call(15, 1055, '\ub123', (Object) zipped.toByteArray()));
        assertEquals("slot-2", call(13, 1114, '\0', new InterstitialSlot("slot-2")));
        assertSame(MRAIDController.MRAIDPlacementType.INTERSTITIAL, call(31, 1146, '\u6a1c', mraid));
        assertSame(SlotType.INTERSTITIAL, call(18, 1232, '\0', slot));
        assertEquals("https://ads.test/slot", call(17, 1250, '\ue8fc', slot));
        assertEquals("slot-1", call(17, 1267, '\0', slot));
        // The same map instance comes back, not an equal copy.
        assertSame(params, call(25, 1284, '\u1d85', slot));
        // The zero placeholders give the keys of these two the key of the one above: they are built directly.
        AdView adView = new AdView();
        AdListener listener = new AdListener() {
        };
        // Set answers null. Get then returns the very listener that was set on the view.
        assertNull(new AdSlotHandler.SetListenerHandler().handle(Arrays.asList(adView, listener), context));
        assertSame(listener, new AdSlotHandler.GetListenerHandler().handle(Arrays.asList(adView), context));
    }

    /**
     * A type name that matches nothing gives null from each of the four lookup handlers.
     */
    @Test
    public void unknownTypeNamesMapToNothing() throws Exception {
        bridge.registerHandlers();
        assertNull(call(22, 1070, '\u6fcb', "NO_SUCH_TYPE"));
        assertNull(call(22, 1092, '\0', "NO_SUCH_TYPE"));
        assertNull(call(19, 1127, '\u8e82', "NO_SUCH_TYPE"));
        assertNull(call(21, 1177, '\ue1c6', "NO_SUCH_TYPE"));
    }
}
