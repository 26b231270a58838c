package com.dralatec.traceback.ads;

import android.content.Context;
import android.text.TextUtils;

import com.dralatec.traceback.ConnectorAdListener;
import com.dralatec.traceback.DralatecConnector;
import com.dralatec.traceback.IAgent;
import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base connector which keeps the most recent remote config and web view JS source
 * and notifies its ad listeners.
 */
public abstract class BaseConnector extends DralatecConnector implements AdConnector {

    public static final String TAG = "DralatecConnectorInternal";
    
    private Context context;
    private IAgent agent;

    /**
     * Listeners for ad state updates.
     */
    private List<ConnectorAdListener> adListeners;

    /**
     * Most recent remote configuration data for the connector.
     */
    private JSONObject remoteConfig;
    
    /**
     * Web view JavaScript source.
     */
    private String jsSource;

    /**
     * Agent used to fetch configuration data and web view JS.
     */
    public IAgent getAgent() { return agent; }

    protected BaseConnector(Context context, IAgent agent) {
        this.context = context.getApplicationContext();
        this.agent = agent;
        adListeners = new ArrayList<ConnectorAdListener>();
        remoteConfig = new JSONObject();
    }

    /**
     * Returns the application context.
     *
     * @return Application context.
     */
    public Context getContext() {
        return context;
    }

    public void addAdListener(ConnectorAdListener listener) {
        adListeners.add(listener);
    }

    public void loadWebViewJs(String webViewJs) {
        setJsSource(webViewJs);
    }

    public void loadWebViewJs(String jsUrl, String languageCode, String countryCode) {
        // Load JS with default value in case the agent is not ready - the connector will still load.
        setJsSource(jsUrl);
        // Reload JS with the value returned by the agent.
        final BaseConnector self = this;
        setJsSource(getAgent().getWebViewJs(languageCode, countryCode, new AdCallback() {
            @Override
            public final void onResult(String appJs) {
                self.setJsSource(appJs);
                for (ConnectorAdListener listener : adListeners) {
                    listener.notifyReady();
                }
            }
        }));
    }

    /**
     * Returns the connector's web view JS source code.
     */
    protected final synchronized String getJsSource() {
        return jsSource;
    }

    public void loadRemoteConfig(String defaultConfig, String url, String groupId) {
        // Load config with default value in case the agent is not ready - the connector will still load.
        setRemoteConfig(defaultConfig);
        // Reload config with the value returned by the agent.
        final BaseConnector self = this;
        setRemoteConfig(getAgent().getConfig(url, groupId, new AdCallback() {
            @Override
            public final void onResult(String appConfig) {
                self.setRemoteConfig(appConfig);
            }
        }));
    }

    /**
     * Returns the connector's config, merged between the globally shared configuration and the connector's
     * most recent remote configuration.
     */
    protected final synchronized JSONObject getMergedConfig() {
        // Merge the two configurations.
        JSONObject mergedConfig = getAgent().copyJSONObject(getAgent().getCommonConfig());
        getAgent().copyJSONEntries(mergedConfig, remoteConfig);
        return mergedConfig;
    }

    @Override
    public void shutdown() {
        // Unregister and release all listeners, then clear the list.
        for (ConnectorAdListener listener : adListeners) {
            listener.unregisterFromAllEvents();
            listener.release();
        }
        final BaseConnector self = this;
        Dispatcher.post(new SafeRunnable() {
            @Override
            public void safeRun() {
                self.adListeners.clear();
            }
        });
    }

    public String getFullSdkVersion() {
        return getSdkVersion();
    }

    public List<String> getAdFields() {
        return new ArrayList<String>(0);
    }

    private synchronized void setJsSource(String json) {
        if (!TextUtils.isEmpty(json)) {
            jsSource = json;
        }
    }

    private synchronized void setRemoteConfig(String json) {
        if (TextUtils.isEmpty(json)) return;
        try {
            remoteConfig = new JSONObject(json);
        } catch (JSONException e) {
            ErrorReporter.report(decodeString(new int[12], 23).intern(), decodeString(new int[18], 33).intern(), e);
        }
    }

    
    private static int[] decodeKey = {};

    private static String decodeString(int h[], int len) {
        int c = 0;
        char[] block = new char[4];
        char[] okey = new char[h.length<<1];
        int[] key = decodeKey.clone();
        for (int i = 0; i < h.length; i += 2) {
            block[0] = (char) (h[i] >> 16);
            block[1] = (char) h[i];
            block[2] = (char) (h[i + 1] >> 16);
            block[3] = (char) h[i + 1];
            BlockCipher.transform(block, key, false);
            okey[c++] = block[0];
            okey[c++] = block[1];
            okey[c++] = block[2];
            okey[c++] = block[3];
        }
        return new String(okey, 0, len);
    }

}
