package com.dralatec.traceback.ads;

import android.view.View;

/**
 * Picks the views that an ad handler watches.
 */
public interface ViewFilter {
    /**
     * True means the view is one of those watched.
     */
    boolean accept(View view);
}
