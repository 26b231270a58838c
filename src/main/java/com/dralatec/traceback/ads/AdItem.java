package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import java.util.Arrays;
import java.util.List;

/**
 * One ad network that the SDK has a bridge for: the source's name, the SDK class whose presence shows the network is
 * in the app, and how its bridge is made.
 */
public final class AdItem {

    interface BridgeFactory {
        JsBridge create(String name, IAgent agent);
    }

    /** Every network the SDK knows. */
    static final List<AdItem> ALL = Arrays.asList(
    );

    private final String sourceName;
    private final String markerClass;
    private final BridgeFactory factory;

    AdItem(String sourceName, String markerClass, BridgeFactory factory) {
        this.sourceName = sourceName;
        this.markerClass = markerClass;
        this.factory = factory;
    }

    public String getSourceName() {
        return sourceName;
    }

    /** Whether the app holds the network's SDK. */
    boolean isPresent() {
        try {
            ClassLoaderHelper.load(markerClass, false);
            return true;
        } catch (Throwable absent) {
            return false;
        }
    }

    /** The trace config to fetch for the source. */
    public FetchRequest.Source getRequest() {
        return new FetchRequest.Source("/trace/" + sourceName);
    }

    public JsBridge resolveBridge(IAgent agent) {
        return isPresent() ? factory.create(sourceName, agent) : null;
    }
}
