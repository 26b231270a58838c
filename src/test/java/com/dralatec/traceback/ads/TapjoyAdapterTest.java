package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.tapjoy.TJError;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementListener;
import com.tapjoy.TJPlacementVideoListener;
import com.tapjoy.TJVideoListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's Tapjoy listeners wrapped through the bridge's handlers, the keys taken from the bridge's own decoder. */
@RunWith(RobolectricTestRunner.class)
public class TapjoyAdapterTest {
    private final List<String> calls = new ArrayList<>();
    private final List<List<Object>> reports = new ArrayList<>();
    private final TapjoyAdapter bridge = new TapjoyAdapter("tapjoy", null);

    private Object call(int length, int offset, char key, Object... args) throws Exception {
        bridge.registerHandlers();
        // Interned, so the key is the same String instance as any equal literal.
        String name = TestSdk.decode(TapjoyAdapter.class, "decodeString", length, offset, key).intern();
        return bridge.dispatch(name, Arrays.asList(args), (selector, a) -> reports.add(a), null);
    }

    private <T> T app(Class<T> type) {
        return TestSdk.recorder(type, calls);
    }

    @Test
    public void shownPlacementAndItsVideoReachConnectorThenApp() throws Exception {
        Object wrapper = call(27, 731, '\u89db', app(TJPlacementListener.class));
        // The video listener is wrapped separately, so its reports carry the video wrapper, not
        // the placement wrapper.
        Object video = call(32, 841, '\0', app(TJPlacementVideoListener.class));
        TJPlacement placement = new TJPlacement("slot", (TJPlacementListener) wrapper);
        // Attaches the video wrapper to a placement already built with the listener wrapper.
        call(16, 705, '\u0a16', placement, video);
        placement.requestContent();
        placement.showContent();
        assertEquals(Arrays.asList("onRequestSuccess", "onContentReady", "onContentShow", "onVideoStart",
                "onVideoComplete", "onContentDismiss"), calls);
        // Content callbacks report (wrapper, placement) and video callbacks report (video,
        // placement), in call order.
        assertEquals(Arrays.asList(List.of(wrapper, placement), List.of(wrapper, placement), List.of(wrapper, placement),
                List.of(video, placement), List.of(video, placement), List.of(wrapper, placement)), reports);
    }

    @Test
    public void appVideoListenerIsWrapped() throws Exception {
        TJVideoListener app = app(TJVideoListener.class);
        TJVideoListener wrapper = (TJVideoListener) call(23, 758, '\u43f4', app);
        assertSame(app, ((AdEventListener) wrapper).getListener());
        wrapper.onVideoStart();
        // Arguments pass through: the error code follows the wrapper in both the app call and the
        // report.
        wrapper.onVideoError(3);
        wrapper.onVideoComplete();
        assertEquals(Arrays.asList("onVideoStart", "onVideoError", "onVideoComplete"), calls);
        assertEquals(Arrays.asList(List.of(wrapper), List.of(wrapper, 3), List.of(wrapper)), reports);
    }

    @Test
    public void failedRequestIsReportedWithItsError() throws Exception {
        Object wrapper = call(27, 731, '\u89db', app(TJPlacementListener.class));
        // A null placement name makes the request fail. The report is wrapper, placement, then a
        // TJError.
        TJPlacement placement = new TJPlacement(null, (TJPlacementListener) wrapper);
        placement.requestContent();
        assertEquals(List.of("onRequestFailure"), calls);
        assertEquals(3, reports.get(0).size());
        assertSame(placement, reports.get(0).get(1));
        assertEquals(TJError.class, reports.get(0).get(2).getClass());
    }
}
