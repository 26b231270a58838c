package com.dralatec.traceback.ads;

/**
 * Work that the SDK's settings run: {@link #run()} for actions, {@link #onRefresh()} for listeners.
 */
public interface Action {
    /**
     * Both methods do nothing by default, so an implementer overrides only the one it needs.
     */
    default void run() {
    }

    default void onRefresh() {
    }
}
