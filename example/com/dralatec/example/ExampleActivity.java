package com.dralatec.example;

import android.app.Activity;
import android.os.Bundle;

import com.dralatec.traceback.AdListener;
import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.DralatecConfig;
import com.dralatec.traceback.DralatecTraceback;

import org.json.JSONObject;

/**
 * An app's activity that starts the SDK, listens to it, reports a purchase and an ad of its own, and prints what the
 * SDK hands back.
 */
public class ExampleActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The listeners are set before initialize, so they are in place before the start begins.
        final DralatecTraceback sdk = DralatecTraceback.getInstance();
        sdk.setAdListener(new AdListener() {
            @Override
            public void adDisplayed(String adName, Advertising.AdType adType) {
                print("ad displayed: " + adName + " " + adType);
            }

            @Override
            public void adClosed(String adName, Advertising.AdType adType) {
                print("ad closed: " + adName + " " + adType);
            }
        });
        sdk.setConnectorStatusListener((connector, status, details) -> print("connector " + connector + ": " + status + " " + details));
        DralatecConfig config = new DralatecConfig.Builder()
                .setUserId("example-user")
                .setLiveEventsLogEnabled(true)
                .setInitListener(success -> {
                    print("init finished: " + success);
                    // Events are reported only after a successful start; on failure nothing is
                    // sent.
                    if (success) {
                        sdk.onInAppPurchaseCompleted("coins", 0.99, "USD");
                        // An empty JSONObject is passed, not null, as the legacy extra params.
                        sdk.onAdDisplayed("house-ads", Advertising.AdType.INTERSTITIAL, new JSONObject());
                        sdk.onAdClosed("house-ads", Advertising.AdType.INTERSTITIAL, new JSONObject());
                    }
                })
                .build();
        sdk.initialize(this, "example-key", config);
    }

    /**
     * Package-private so that ExampleRun prints with the same "[example] " prefix.
     */
    static void print(String line) {
        System.out.println("[example] " + line);
    }
}
