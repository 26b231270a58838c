package com.dralatec.traceback;

import com.dralatec.traceback.ads.BaseAdsController;

import org.json.JSONObject;

/**
 * A listener of a connector: sets up its ad handlers, and releases them when the connector ends.
 */
public abstract class ConnectorAdListener extends BaseAdsController {

    protected ConnectorAdListener(DralatecConnector connector) {
        super(connector);
    }

    /** Set up by {@link #setupAdHandlers()} once made: nothing to do as the base is built. */
    @Override
    public void initialize() {
    }

    public abstract void setupAdHandlers();

    public abstract void releaseAdHandlers();

    /** An event's data with the connector's integration and SDK fields. */
    public JSONObject buildEventData(JSONObject json) {
        return copyWithSdkInfo(json);
    }

    /** The connector's web view script has come: the handlers are set up again with it. */
    public void notifyReady() {
        // Releasing first keeps a second setup from stacking its handlers on top of the first.
        releaseAdHandlers();
        setupAdHandlers();
    }

    /**
     * Ends the connector's handlers only. Nothing else here is released.
     */
    public void release() {
        releaseAdHandlers();
    }
}
