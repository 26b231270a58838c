package com.dralatec.traceback.ads;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

/**
 * The panel's foot: a button that folds the panel down to a tab and opens it again, and one that erases its rows.
 */
final class ToolbarView extends LinearLayout {
    private final ImageButton minimizeButton;
    private final ImageButton eraseButton;
    private Collapsible collapsible;
    private boolean collapsed;

    /**
     * Buttons sit in the row in the order they are made: minimize, then erase.
     */
    ToolbarView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        minimizeButton = button(android.R.drawable.arrow_down_float);
        minimizeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon follows the new state: an up arrow while collapsed, a down arrow while
                // open.
                collapsed = !collapsed;
                minimizeButton.setImageResource(collapsed ? android.R.drawable.arrow_up_float : android.R.drawable.arrow_down_float);
                // With no collapsible set, a click still flips the state and icon, so one set
                // later starts from the button's current state.
                if (collapsible != null) {
                    if (collapsed) collapsible.collapse(); else collapsible.expand();
                }
            }
        });
        eraseButton = button(android.R.drawable.ic_menu_delete);
    }

    private ImageButton button(int image) {
        ImageButton button = new ImageButton(getContext());
        button.setImageResource(image);
        // Colour 0 is fully transparent, so only the image shows.
        button.setBackgroundColor(0);
        // -2 is WRAP_CONTENT and -1 is MATCH_PARENT: each button is as wide as its image and as
        // tall as the bar.
        addView(button, new LayoutParams(-2, -1));
        return button;
    }

    void setOnMinimizeListener(Collapsible collapsible) {
        this.collapsible = collapsible;
    }

    void setOnEraseButtonClicked(OnClickListener listener) {
        eraseButton.setOnClickListener(listener);
    }

    /** Follows the panel's left edge: while the panel is narrower than in full (edge past 0) the erase button hides. */
    void updateOffset(float x) {
        // INVISIBLE rather than GONE keeps the erase button's space, so the minimize button stays
        // in place.
        eraseButton.setVisibility(x > 0 ? INVISIBLE : VISIBLE);
    }
}
