package com.dralatec.traceback;

/**
 * Told once the SDK's remote configuration is ready.
 */
public interface DralatecSdkConfigListener {
    /**
     * Carries no arguments and only signals that the config is ready.
     */
    void onSdkConfigured();
}
