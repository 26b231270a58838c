package com.dralatec.traceback.ads;

/**
 * Told when a row of the live events log is tapped.
 */
interface OverlayListener {
    /**
     * Called with the entry behind the tapped row.
     */
    void showItemDialog(HistoryEntry entry);
}
