package com.dralatec.traceback.ads;

import android.app.Activity;
import android.text.TextUtils;

import com.dralatec.traceback.ConnectorAdListener;
import com.dralatec.traceback.SafeRunnable;
import com.dralatec.traceback.DralatecConnector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdListenerConnector extends ConnectorAdListener {

    private ListenerConfig config;
    private SharedStore sharedStore;
    private JsBridge bridge;
    private ForegroundWatcher foregroundWatcher;
    private ActivityCallbacks lifecycleListener = null;
    private CallContext callContext;
    Scope registry;
    // Counters driving the control-flow checks spread through this class.
    static int opCounter = 1;
    static int opIndex = 0;
    private static char[] encodedChars = new char[251];
    private static long decodeKey = 7023542196584502616L;

    protected AdListenerConnector(DralatecConnector connector, SharedStore sharedStore, JsBridge bridge, ListenerConfig config, Scope registry) {
        super(connector);
        this.config = config;
        this.registry = new Scope(new HashMap(), registry, true);
        this.registry.putAll(this.config.getValues());
        this.registry.put(decode(12, 0, '\0').intern(), bridge);
        this.sharedStore = sharedStore;
        this.bridge = bridge;
        this.callContext = new ConnectorCallContext(this);
        handleAdRequest(decode(27, 12, '\0').intern(), false, false, new ArrayList());
    }

    public final ListenerConfig getConfig() {
        int i = opIndex + 57;
        opCounter = i % 128;
        int i2 = i % 2;
        ListenerConfig result = this.config;
        int i3 = opIndex + 91;
        opCounter = i3 % 128;
        if ((i3 % 2 == 0 ? 56 : 13) != 56) {
            return result;
        }
        ((AdListenerConnector) null).superHashCode();
        return result;
    }

    public final JsBridge getStore() {
        int i = opIndex + 63;
        opCounter = i % 128;
        int i2 = i % 2;
        JsBridge result = this.bridge;
        int i3 = opCounter + 55;
        opIndex = i3 % 128;
        if ((i3 % 2 != 0 ? 75 : 63) != 75) {
            return result;
        }
        ((AdListenerConnector) null).superHashCode();
        return result;
    }

    public final SharedStore getTracker() {
        int i = opIndex + 31;
        opCounter = i % 128;
        SharedStore result;
        if (i % 2 == 0) {
            result = this.sharedStore;
            int length = ((Object[]) null).length;
        } else {
            result = this.sharedStore;
        }
        int i2 = opCounter + 25;
        opIndex = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    public final CallContext getRunner() {
        int i = opIndex + 71;
        opCounter = i % 128;
        CallContext result;
        if (i % 2 == 0) {
            result = this.callContext;
            int i2 = 91 / 0;
        } else {
            result = this.callContext;
        }
        return result;
    }

    public final String getLogTag() {
        String tag = getConnector().getName() + decode(1, 39, '\u5452').intern() + this.config.getId();
        int i = opIndex + 77;
        opCounter = i % 128;
        int i2 = i % 2;
        return tag;
    }

    public final ActionRunner findSource(String id) {
        int i = opCounter + 61;
        opIndex = i % 128;
        int i1 = i % 2;
        if (id == null) {
            int i2 = opIndex + 123;
            opCounter = i2 % 128;
            if (i2 % 2 == 0) {
                int i3 = 41 / 0;
                return null;
            }
            return null;
        }
        int i2 = opIndex + 93;
        opCounter = i2 % 128;
        if (i2 % 2 != 0) {
            return this.config.getAction(id);
        }
        ActionRunner action = this.config.getAction(id);
        int i3 = 95 / 0;
        return action;
    }

    @Override
    public final void setupAdHandlers() {
        final AdListenerConnector self = this;
        postOnConnectorThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                for (AdEvent event : self.getConfig().getEvents()) {
                    handleAdEvent(self, event);
                }
            }
        });
        int i = opCounter + 77;
        opIndex = i % 128;
        if ((i % 2 != 0 ? 3 : 36) != 3) {
            return;
        }
        ((AdListenerConnector) null).superHashCode();
    }

    @Override
    public final JSONObject buildEventData(JSONObject json) {
        int i = opCounter + 61;
        opIndex = i % 128;
        int i2 = i % 2;
        JSONObject result = super.buildEventData(json);
        try {
            result.put(EventKeys.TARGET_KEY, result.remove(EventKeys.SOURCE_KEY));
        } catch (JSONException e) {
            Logger.error(decode(16, 40, '\0').intern(), decode(25, 56, '\u3ba0').intern(), e);
            return result;
        }
        if (i2 != 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    @Override
    public final void releaseAdHandlers() {
        clearActivityAdHandlers();
        clearViewAdsHandlers();
        clearWindowViewAdHandlers();
        if (this.lifecycleListener != null) {
            int i = opIndex + 121;
            opCounter = i % 128;
            if (i % 2 == 0) {
                TrackerRegistry.getInstance().unregister(this.lifecycleListener);
                this.lifecycleListener = null;
                ((AdListenerConnector) null).superHashCode();
            } else {
                TrackerRegistry.getInstance().unregister(this.lifecycleListener);
                this.lifecycleListener = null;
            }
        }
        if (this.foregroundWatcher != null) {
            this.foregroundWatcher.stop();
            this.foregroundWatcher = null;
            int i3 = opIndex + 15;
            opCounter = i3 % 128;
            int i4 = i3 % 2;
        }
        this.callContext = null;
        int i5 = opCounter + 71;
        opIndex = i5 % 128;
        if (i5 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    static boolean isWatchedActivity(Activity activity, List<String> watched) {
        int i = opCounter + 3;
        opIndex = i % 128;
        if (i % 2 == 0) {
            if (watched.isEmpty()) {
                return true;
            }
        } else {
            boolean empty = watched.isEmpty();
            int i2 = 91 / 0;
            if (empty) {
                return true;
            }
        }
        int i3 = opCounter + 55;
        opIndex = i3 % 128;
        if (i3 % 2 != 0) {
            boolean contains = watched.contains(activity.getClass().getName());
            int i4 = 65 / 0;
            if (contains) {
                return true;
            }
        } else if (watched.contains(activity.getClass().getName())) {
            return true;
        }
        return false;
    }

    private JSONObject injectWebViewJs(JSONObject json) {
        int i = opCounter + 11;
        opIndex = i % 128;
        int i2 = i % 2;
        String prefix = json.optString(decode(8, 156, '\u7c7f').intern());
        json.remove(decode(8, 156, '\u7c7f').intern());
        if (json.optBoolean(decode(8, 164, '\u96dc').intern()) && !TextUtils.isEmpty(getWebViewJs())) {
            json.remove(decode(8, 164, '\u96dc').intern());
            try {
                json.put(decode(10, 172, '\ucae9').intern(), prefix + getWebViewJs());
                int i3 = opCounter + 39;
                opIndex = i3 % 128;
            } catch (JSONException e) {
                // the entries are still resolved without the script
            }
        }
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            int i4 = opIndex + 123;
            opCounter = i4 % 128;
            if (!resolveEntry(json, keys.next())) {
                int i5 = opCounter + 103;
                opIndex = i5 % 128;
                return null;
            }
        }
        return json;
    }

    private boolean resolveEntry(JSONObject json, String key) {
        int i = opCounter + 75;
        opIndex = i % 128;
        String value;
        if (i % 2 != 0) {
            value = json.optString(key);
            boolean hasSuffix = hasClassSuffix(value);
            int i2 = 61 / 0;
            if (!hasSuffix) {
                return true;
            }
        } else {
            value = json.optString(key);
            if (!hasClassSuffix(value)) {
                return true;
            }
        }
        int i3 = opIndex + 101;
        opCounter = i3 % 128;
        String className = resolveClassName(value);
        if (i3 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        if (className != null) {
            try {
                json.put(key, className);
                return true;
            } catch (JSONException e) {
                return true;
            }
        }
        Logger.debug(getLogTag(), decode(6, 182, '\u5dfc').intern() + value + decode(36, 188, '\0').intern());
        int i4 = opIndex + 57;
        opCounter = i4 % 128;
        return false;
    }

    private List<String> resolveClassNames(List<String> list) {
        List<String> resolved = new ArrayList<>();
        for (String name : list) {
            int i = opIndex + 69;
            opCounter = i % 128;
            if (i % 2 != 0) {
                if (!hasClassSuffix(name)) {
                    resolved.add(name);
                    continue;
                }
            } else {
                boolean hasSuffix = hasClassSuffix(name);
                int length = ((Object[]) null).length;
                if (!hasSuffix) {
                    resolved.add(name);
                    continue;
                }
            }
            String className = resolveClassName(name);
            if (className != null) {
                resolved.add(className);
            }
        }
        int i2 = opIndex + 51;
        opCounter = i2 % 128;
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return resolved;
    }

    private String resolveClassName(String name) {
        int i = opIndex + 59;
        opCounter = i % 128;
        int i1 = i % 2;
        Class<?> loadedClass = this.bridge.loadClass(ClassNameUtils.stripSuffix(name, decode(6, 224, '\u8299').intern()));
        if (loadedClass == null) {
            return null;
        }
        String className = loadedClass.getName();
        int i2 = opIndex + 41;
        opCounter = i2 % 128;
        if (i2 % 2 == 0) {
            ((AdListenerConnector) null).superHashCode();
        }
        return className;
    }

    private static boolean hasClassSuffix(String name) {
        int i = opCounter + 1;
        opIndex = i % 128;
        int i1 = i % 2;
        boolean endsWith = name.endsWith(decode(6, 224, '\u8299').intern());
        int i2 = opIndex + 17;
        opCounter = i2 % 128;
        int i3 = i2 % 2;
        return endsWith;
    }

    final void handleAdRequest(String name, boolean synchronous, boolean repeatable, List<Object> args) {
        try {
            AdRequest request = config.getRequest(name);
            if (request == null) {
                return;
            }
            ActionRunner action = config.getAction(request.getActionId());
            if (action == null) {
                Logger.error(getLogTag(), decode(22, 124, '\0').intern() + request.getActionId() + decode(10, 146, '\0').intern(), null);
                return;
            }
            if (synchronous != request.isSynchronous()) {
                return;
            }
            int i = opIndex + 35;
            opCounter = i % 128;
            if (i % 2 != 0) {
                if (repeatable != request.isRepeatable()) {
                    return;
                }
            } else {
                boolean requestRepeatable = request.isRepeatable();
                ((AdListenerConnector) null).superHashCode();
                if (repeatable != requestRepeatable) {
                    return;
                }
            }
            if (TracebackImpl.getInstance().isDebugMode()) {
                Logger.debug(getLogTag(), name);
                int i2 = opCounter + 105;
                opIndex = i2 % 128;
            }
            action.run(this.registry, this, args);
        } catch (Throwable e) {
            Logger.error(getLogTag(), decode(21, 230, '\0').intern() + name, e);
        }
    }

    private static void handleAdEvent(AdListenerConnector connector, AdEvent event) {
        String type = event.getType();
        int kind = -1;
        switch (type.hashCode()) {
            case -1825565413:
                if (type.equals(decode(17, 99, '\u029f').intern())) {
                    kind = 3;
                }
                break;
            case -1655966961:
                if (type.equals(decode(8, 81, '\0').intern())) {
                    int i = opCounter + 21;
                    opIndex = i % 128;
                    int i2 = i % 2;
                    kind = 0;
                }
                break;
            case -787751952:
                if (type.equals(decode(6, 93, '\0').intern())) {
                    kind = 2;
                }
                break;
            case 3619493:
                if (type.equals(decode(4, 89, '\u693e').intern())) {
                    kind = 1;
                }
                break;
            case 1144592183:
                if (type.equals(decode(8, 116, '\0').intern())) {
                    int i4 = opIndex + 99;
                    opCounter = i4 % 128;
                    int i5 = i4 % 2;
                    kind = 4;
                }
                break;
            default:
                break;
        }
        switch (kind) {
            case 0: {
                JSONObject data = connector.injectWebViewJs(event.getData());
                if (data != null) {
                    connector.setupActivityAdHandler(data, new WebViewCallbacks(connector, false), new WebViewCallbacks(connector, true));
                }
                return;
            }
            case 1: {
                JSONObject data = connector.injectWebViewJs(event.getData());
                if (data != null) {
                    String actionId = event.getActionId();
                    ViewEventHandler proxyHandler = new AdListenerConnector$2(connector, true);
                    ViewEventHandler callbackHandler = new AdListenerConnector$2(connector, false);
                    if (!TextUtils.isEmpty(actionId)) {
                        ActionRunner action = actionId != null ? connector.config.getAction(actionId) : null;
                        if (action != null) {
                            connector.setupViewAdsHandler(data, callbackHandler, proxyHandler, new AdListenerConnector$3(connector, action));
                            return;
                        }
                        Logger.error(connector.getLogTag(), decode(22, 124, '\0').intern() + actionId + decode(10, 146, '\0').intern(), null);
                        return;
                    }
                    connector.setupViewAdsHandler(data, callbackHandler, proxyHandler);
                }
                return;
            }
            case 2: {
                JSONObject data = connector.injectWebViewJs(event.getData());
                if (data != null) {
                    connector.setupWindowViewAdHandler(data, new WebViewEventHandler(connector, false), new WebViewEventHandler(connector, true));
                }
                int i6 = opCounter + 87;
                opIndex = i6 % 128;
                if (i6 % 2 != 0) {
                    ((AdListenerConnector) null).superHashCode();
                }
                return;
            }
            case 3:
                if (connector.lifecycleListener == null) {
                    List<String> classNames = connector.resolveClassNames(event.getClassNames());
                    connector.lifecycleListener = new ActivityLifecycleListener(connector, classNames);
                    TrackerRegistry.getInstance().register(connector.lifecycleListener);
                }
                return;
            case 4: {
                List<String> classNames = connector.resolveClassNames(event.getClassNames());
                ActivityNotifier activityNotifier = new ActivityNotifier(connector, classNames);
                if (connector.foregroundWatcher != null) {
                    connector.foregroundWatcher.stop();
                }
                connector.foregroundWatcher = new ForegroundWatcher(activityNotifier);
                return;
            }
            default:
                return;
        }
    }

    // Rebuilds a string from the encoded character table.
    private static String decode(int length, int offset, char key) {
        int i = opIndex + 89;
        opCounter = i % 128;
        char[] chars;
        int index;
        if (i % 2 != 0) {
            chars = new char[length];
            index = 0;
        } else {
            chars = new char[length];
            index = 1;
        }
        while (index < length) {
            int i2 = opCounter + 95;
            opIndex = i2 % 128;
            if (i2 % 2 != 0) {
                chars[index] = (char) (int) ((encodedChars[offset + index] ^ index & decodeKey) * key);
                index += 47;
                continue;
            }
            chars[index] = (char) (int) (encodedChars[offset + index] ^ index * decodeKey ^ key);
            index++;
        }
        return new String(chars);
    }

    private int superHashCode() {
        return super.hashCode();
    }

}
