package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TracebackOverlayTest {
    /**
     * Every test gets an overlay built from an empty JSON config.
     */
    private final TracebackOverlay overlay = new TracebackOverlay(new JSONObject());
    private ListView rows;

    @Before
    public void anEventListedInThePanel() throws Exception {
        Activity first = Robolectric.buildActivity(Activity.class).setup().get();
        Activity second = Robolectric.buildActivity(Activity.class).setup().get();
        overlay.attachTo(first);
        overlay.attachTo(second);
        overlay.detachFrom(first); // the old activity stops after the new one attached
        overlay.dispatchEvent(new JSONObject().put("name", "shown").put("count", 2));
        // Drains the main looper so that any work the dispatch posted to it has run before the
        // rows are read.
        shadowOf(Looper.getMainLooper()).idle();
        rows = LiveEventsLogTest.rows(overlay.overlayView);
        // Each test starts from exactly this one row, so erasing it shows as a drop from 1 to 0.
        assertEquals(1, rows.getCount());
    }

    @Test
    public void aTapOnARowOpensTheDialogWithItsItems() {
        // Clicks position 0 with no view and id 0, which is the single row listed during setup.
        rows.performItemClick(null, 0, 0);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ListAdapter items = dialog.getListView().getAdapter();
        // The dialog holds one entry per value of the event, and the int count appears as the text
        // "2".
        assertEquals(2, items.getCount());
        assertEquals("shown", items.getItem(0));
        assertEquals("2", items.getItem(1));
    }

    @Test
    public void eraseEmptiesTheList() {
        // The erase button is found by position: the overlay's first child, then that child's
        // first child as the toolbar, then the toolbar's second child. Reordering the layout
        // breaks this line.
        ViewGroup toolbar = (ViewGroup) ((ViewGroup) overlay.overlayView.getChildAt(0)).getChildAt(0);
        toolbar.getChildAt(1).performClick();
        assertEquals(0, rows.getCount());
    }
}
