package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.DralatecAdsCustomData;
import com.dralatec.traceback.IAgent;

import java.util.Map;

import org.json.JSONObject;

/**
 * The connector of one ad source, made from the source's trace config and its network's bridge. Loaded, it makes a
 * listener connector for each listener that the config names.
 */
public final class AdDisplay extends BaseConnector {
    private final TraceConfig config;
    private final SharedStore sharedStore;
    private final JsBridge bridge;
    private DralatecAdsCustomData adsCustomData;

    public AdDisplay(Context context, TraceConfig config, IAgent agent, SharedStore sharedStore, JsBridge bridge) {
        super(context, agent);
        this.config = config;
        this.sharedStore = sharedStore;
        this.bridge = bridge;
    }

    @Override
    public String getName() {
        return config.getName();
    }

    /** The network SDK's version, as its bridge reads it. */
    @Override
    public String getVersion() {
        // Null when no bridge was given; the min and max version lookups then receive null.
        return bridge != null ? bridge.getName() : null;
    }

    @Override
    public String getType() {
        return config.getCategory();
    }

    @Override
    public String getMinVersion() {
        return config.getSettings().getMinVersion(getVersion());
    }

    @Override
    public String getMaxVersion() {
        return config.getSettings().getMaxVersion(getVersion());
    }

    @Override
    public String getAllowedPrefix() {
        return config.getSettings().getSdkVersion();
    }

    @Override
    public String getDisplayName() {
        return config.getTag();
    }

    @Override
    public String getSdkVersion() {
        // The same value as getVersion: the bridge's name.
        return getVersion();
    }

    @Override
    public void load() {
        // One listener connector per section. Each is registered before its handlers are set up,
        // so it is already among the connector's listeners when a handler fires.
        for (Map.Entry<String, ListenerConfig> section : config.getSections().entrySet()) {
            AdListenerConnector listener = new AdListenerConnector(this, sharedStore, bridge, section.getValue(), config.getScope());
            addAdListener(listener);
            listener.setupAdHandlers();
        }
    }

    /**
     * Synchronized with the getter, so a reader on another thread sees the latest value set.
     */
    public synchronized void setAdsCustomData(DralatecAdsCustomData adsCustomData) {
        this.adsCustomData = adsCustomData;
    }

    @Override
    public synchronized DralatecAdsCustomData getAdsCustomData() {
        return adsCustomData;
    }

    @Override
    public String getIntegrationName() {
        return getDisplayName();
    }

    @Override
    public String getIntegrationVersion() {
        // The integration version and tag come from the config's value and code, not from the
        // bridge.
        return config.getValue();
    }

    @Override
    public String getIntegrationTag() {
        return config.getCode();
    }

    @Override
    public String getWebViewJs() {
        return getJsSource();
    }

    @Override
    public JSONObject getRemoteConfig() {
        return getMergedConfig();
    }
}
