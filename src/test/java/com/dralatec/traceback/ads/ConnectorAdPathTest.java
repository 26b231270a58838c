package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.dralatec.backend.Backend;
import com.dralatec.traceback.AdListener;
import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.DralatecTraceback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * An AdColony ad shown through a connector. The scripts that the trace config's requests run call scripts of the
 * global scope built from the tree classes: with the hidden token texts, calls with arguments can't be parsed.
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectorAdPathTest {
    private static final SourceLocation AT = SourceLocation.of("test", 1);

    /**
     * Builds an action whose program calls one global-scope script with no arguments. Its token
     * texts come from the parser's own decoder, so they match what the parser expects.
     */
    private static JSONObject action(String builtIn) throws Exception {
        String lb = TestSdk.decode(ExpressionParser.class, "decodeString", 1, 0, '\0');
        String rb = TestSdk.decode(ExpressionParser.class, "decodeString", 1, 761, '\0');
        String lp = TestSdk.decode(ExpressionParser.class, "decodeString", 1, 107, '\0');
        String rp = TestSdk.decode(ExpressionParser.class, "decodeString", 1, 148, '\0');
        String end = TestSdk.decode(ExpressionParser.class, "decodeString", 1, 43, '\u4c90');
        return new JSONObject().put("program", lb + " " + builtIn + lp + rp + end + rb);
    }

    /**
     * A script that sends the given event with ad name "video", key "video-1" and type BANNER. It
     * is built as a tree because a call with arguments can't be parsed from text.
     */
    private static ActionRunner sendEvent(String event) {
        Map<String, Expr> fields = new HashMap<>();
        fields.put(EventKeys.AD_NAME, new StringLiteral("video", AT));
        fields.put(EventKeys.AD_KEY, new StringLiteral("video-1", AT));
        fields.put(EventKeys.AD_TYPE, new IntLiteral(Advertising.AdType.BANNER.getValue(), AT));
        // The receiver symbol comes from the parser, so this matches the object that parsed
        // programs call sendEvent on.
        Expr call = new MethodCallExpr(new SymbolExpr(ExpressionParser.receiver(), AT), "sendEvent", null,
                Arrays.<Expr>asList(new StringLiteral(event, AT), new MapLiteral(fields, AT)), AT);
        return new ActionRunner(Collections.<String>emptyList(), new BlockNode(Arrays.<Node>asList(new ExpressionNode(call))));
    }

    @Test
    public void adShownThroughTheConnectorReachesTheAppAndThePipeline() throws Exception {
        Backend backend = TestSdk.backend(new JSONObject());
        String opened = TestSdk.decode(AdColonyAdapter.class, "decodeInterstitialString", 37, 91, '\uf73b');
        String closed = TestSdk.decode(AdColonyAdapter.class, "decodeInterstitialString", 37, 128, '\u7c64');
        // Each request gets its own copy through toString, so adding "action" to one doesn't
        // change the other.
        JSONObject repeatable = new JSONObject().put("repeatable", true);
        // Request keys map to action names, and each action's program calls the global script of
        // the matching name: install, loaded or closedAd.
        JSONObject listener = new JSONObject()
                .put("requests", new JSONObject()
                        .put(TestSdk.decode(AdListenerConnector.class, "decode", 27, 12, '\0'), new JSONObject().put("action", "install"))
                        .put(opened, new JSONObject(repeatable.toString()).put("action", "opened"))
                        .put(closed, new JSONObject(repeatable.toString()).put("action", "closed")))
                .put("actions", new JSONObject().put("install", action("install")).put("opened", action("loaded"))
                        .put("closed", action("closedAd")));
        backend.setTraceConfig("adcolony", TestSdk.traceConfig("adcolony", new JSONObject(), new JSONObject().put("main", listener)));

        final List<AdColonyInterstitialListener> wrapped = Collections.synchronizedList(new ArrayList<AdColonyInterstitialListener>());
        final List<String> heard = Collections.synchronizedList(new ArrayList<String>());
        final List<AdColonyInterstitial> ads = new ArrayList<>();
        AdColonyInterstitialListener app = new AdColonyInterstitialListener() {
            @Override public void onRequestFilled(AdColonyInterstitial ad) { ads.add(ad); }
            @Override public void onOpened(AdColonyInterstitial ad) { heard.add("app opened"); }
        };
        // Scripts find these objects by name in the global scope, so they must be put before
        // initialize runs the trace config.
        Scope global = Scope.getInstance();
        global.put("app", app);
        global.put("wrapped", wrapped);
        // Wraps the app listener through the connector; the install script adds the wrapper to
        // wrapped.
        Expr wrap = new MethodCallExpr(new SymbolExpr(TestSdk.decode(AdListenerConnector.class, "decode", 12, 0, '\0'), AT),
                TestSdk.decode(AdColonyAdapter.class, "decodeString", 16, 345, '\u6797'), null, Arrays.<Expr>asList(new SymbolExpr("app", AT)), AT);
        global.put("install", new ActionRunner(Collections.<String>emptyList(), new BlockNode(Arrays.<Node>asList(new ExpressionNode(
                new MethodCallExpr(new SymbolExpr("wrapped", AT), "add", null, Arrays.<Expr>asList(wrap), AT))))));
        global.put("loaded", sendEvent(EventKeys.EVENT_AD_LOADED));
        global.put("closedAd", sendEvent(EventKeys.EVENT_AD_CLOSED));
        DralatecTraceback.getInstance().setAdListener(new AdListener() {
            @Override public void adDisplayed(String adName, Advertising.AdType adType) { heard.add("displayed " + adName + " " + adType); }
            @Override public void adClosed(String adName, Advertising.AdType adType) { heard.add("closed " + adName + " " + adType); }
        });

        DralatecTraceback.getInstance().initialize((Application) RuntimeEnvironment.getApplication(), "app-key", TestSdk.config(new ArrayList<Boolean>()));
        // Initialize works asynchronously. Only after the install action has stored a wrapper can
        // the ad be requested.
        TestSdk.await(() -> !wrapped.isEmpty());
        AdColony.configure("zone");
        AdColony.requestInterstitial("zone", wrapped.get(0));
        AdColonyInterstitial ad = ads.get(0);
        // The ad is opened twice. The app hears both, but only one display reaches the ad
        // listener, and the loaded event surfaces there as adDisplayed.
        wrapped.get(0).onOpened(ad);
        wrapped.get(0).onOpened(ad);
        // Waiting for the display before closing fixes the order of the entries in heard.
        TestSdk.await(() -> heard.size() >= 3);
        wrapped.get(0).onClosed(ad);

        // Two pipeline events are expected, one from the loaded action and one from the closed
        // action.
        TestSdk.await(() -> heard.size() >= 4 && TestSdk.eventsWith(backend, EventKeys.AD_NAME, "video").size() >= 2);
        // The purchase serves as a marker. Once it reaches the backend, the earlier ad events have
        // arrived too, so the count below is final.
        DralatecTraceback.getInstance().onInAppPurchaseCompleted("marker", 1, "EUR");
        TestSdk.await(() -> !TestSdk.eventsWith(backend, "product_id", "marker").isEmpty());
        assertEquals(Arrays.asList("app opened", "app opened", "displayed video BANNER", "closed video BANNER"), heard);
        assertEquals(2, TestSdk.eventsWith(backend, EventKeys.AD_NAME, "video").size());
        backend.stop();
    }
}
