package com.dralatec.traceback;

import android.content.Context;

import java.util.List;

import org.json.JSONObject;

/**
 * A connector of one ad source: what its listeners read of it.
 */
public abstract class DralatecConnector {

    public abstract String getName();

    public abstract Context getContext();

    /**
     * The agent gives listeners the connector thread and the reflection and JSON helpers.
     */
    public abstract IAgent getAgent();

    public abstract DralatecAdsCustomData getAdsCustomData();

    /** The fields of an ad's events handed to the app's custom data. */
    public abstract List<String> getAdFields();

    public abstract String getIntegrationName();

    public abstract String getIntegrationVersion();

    public abstract String getFullSdkVersion();

    public abstract String getIntegrationTag();

    public abstract String getWebViewJs();

    public abstract JSONObject getRemoteConfig();
}
