package com.dralatec.traceback.ads;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Starts reading install attribution where the app asks for it: a provider for each attribution SDK the app holds,
 * and the install referrer. Each result becomes an event of the SDK's pipeline.
 */
final class AttributionProviders implements AttributionCallback {
    /** The event that each attribution found is sent as. */
    static final String EVENT = "attribution";

    private final TracebackImpl impl;

    AttributionProviders(TracebackImpl impl) {
        this.impl = impl;
    }

    void register(Context context) {
        start(context, "com.appsflyer.AppsFlyerLib", AppsFlyerAttribution::new);
        start(context, "com.adjust.sdk.Adjust", AdjustAttributionFetcher::new);
        start(context, "net.singular.sdk.Singular", SingularAttribution::new);
        // The referrer has no marker class and is always tried.
        start(context, null, ReferrerHandler::new);
    }

    /** Starts the provider where the app holds the SDK class named (none: always). */
    private void start(Context context, String markerClass, Callable<AttributionInitializer> provider) {
        try {
            if (markerClass != null) {
                // If loading throws, the provider is neither built nor started.
                ClassLoaderHelper.load(markerClass, false);
            }
            provider.call().startAttribution(context, this);
        } catch (Throwable absent) {
            Logger.debug(AttributionProviders.class.getSimpleName(), String.valueOf(absent));
        }
    }

    @Override
    public void onAttribution(String provider, Map<String, String> data, String deviceId) {
        try {
            // JSONObject.put drops a null deviceId, so the key is then absent.
            JSONObject json = new JSONObject().put("provider", provider).put("deviceId", deviceId);
            impl.getEventManager().sendEvent(EVENT, json.put("data", new JSONObject(data)));
        } catch (JSONException e) {
            // Only errors while building the JSON are caught; a failure in sendEvent goes back to
            // the calling thread.
            ErrorReporter.report(AttributionProviders.class.getSimpleName(), String.valueOf(data), e);
        }
    }
}
