package com.dralatec.traceback.ads;

/**
 * A panel that folds down to a tab and opens again.
 */
interface Collapsible {
    /**
     * Implementations fold the panel to its tab; expand undoes it.
     */
    void collapse();

    void expand();
}
