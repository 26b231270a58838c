package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.aerserv.sdk.AerServConfig;
import com.aerserv.sdk.AerServEvent;
import com.aerserv.sdk.AerServEventListener;
import com.aerserv.sdk.AerServInterstitial;
import com.aerserv.sdk.controller.listener.AerServEventListenerLocator;
import com.aerserv.sdk.model.vast.VAST;
import com.dralatec.traceback.IAgent;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AerServAdapterTest {
    private final List<List<Object>> reports = new ArrayList<>();
    private final CallContext context = (selector, args) -> reports.add(args);
    private final AerServAdapter bridge = new AerServAdapter("AerServ", null);

    /**
     * Registers the handlers on each call, then dispatches the single argument under the decoded
     * key.
     */
    private Object call(int length, int offset, char key, Object arg) throws Exception {
        bridge.registerHandlers();
        return bridge.dispatch(TestSdk.decode(AerServAdapter.class, "decode", length, offset, key), Arrays.asList(arg), context, null);
    }

    @Test
    public void shownAdReachesAppAndConnector() throws Exception {
        List<AerServEvent> heard = new ArrayList<>();
        AerServEventListener app = (event, args) -> heard.add(event);
        Object proxy = call(28, 945, '\0', app);
        // the register handler's key is the proxy factory's under the zero placeholders: registered here directly
        AerServEventListenerLocator.register("plc", (AerServEventListener) proxy);
        new AerServInterstitial(new AerServConfig("plc")).show();
        assertEquals(Arrays.asList(AerServEvent.AD_IMPRESSION, AerServEvent.AD_DISMISSED), heard);
        assertEquals(2, reports.size());
        // Each report is the proxy, the event and an empty list of extra arguments.
        assertEquals(Arrays.asList(proxy, AerServEvent.AD_IMPRESSION, new ArrayList<>()), reports.get(0));
        assertEquals(Arrays.asList(proxy, AerServEvent.AD_DISMISSED, new ArrayList<>()), reports.get(1));
    }

    @Test
    public void unknownEventNameMapsToNothing() throws Exception {
        // An event name that matches nothing gives null.
        assertNull(call(19, 1078, '\u3d33', "NO_SUCH_EVENT"));
    }

    @Test
    public void vastAdsComeAsAList() throws Exception {
        // For a VAST object the handler answers with a list.
        assertTrue(call(10, 860, '\0', new VAST()) instanceof List);
    }

    @Test
    public void versionIsNullWhereTheAgentFindsNone() {
        // The agent answers null to every call, so no version is found and getName is null.
        IAgent agent = (IAgent) Proxy.newProxyInstance(IAgent.class.getClassLoader(), new Class<?>[] {IAgent.class},
                (instance, method, args) -> null);
        assertNull(new AerServAdapter("AerServ", agent).getName());
    }
}
