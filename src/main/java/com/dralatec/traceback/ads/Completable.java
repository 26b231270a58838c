package com.dralatec.traceback.ads;

/**
 * Told once something is done.
 */
public interface Completable {
    /**
     * Carries no result; the implementer learns only that it finished.
     */
    void onComplete();
}
