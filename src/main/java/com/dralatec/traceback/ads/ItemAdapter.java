package com.dralatec.traceback.ads;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The rows of the dialog: each field of an event, its name over its value.
 */
final class ItemAdapter extends BaseAdapter {
    private final Activity activity;
    private final OverlayItems items;

    ItemAdapter(Activity activity, OverlayItems items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.values.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return row(activity, convertView, items.names.get(position), items.values.get(position));
    }

    /** A row of two lines, the first bold, built in code (or the given one refilled). */
    static View row(Context context, View convertView, String top, String bottom) {
        LinearLayout row = (LinearLayout) convertView;
        if (row == null) {
            int padding = (int) (8 * context.getResources().getDisplayMetrics().density + 0.5f);
            row = new LinearLayout(context);
            row.setOrientation(LinearLayout.VERTICAL);
            row.setPadding(padding, padding / 2, padding, padding / 2);
            TextView topView = new TextView(context);
            topView.setTypeface(Typeface.DEFAULT_BOLD);
            TextView bottomView = new TextView(context);
            bottomView.setMaxLines(3);
            row.addView(topView);
            row.addView(bottomView);
        }
        ((TextView) row.getChildAt(0)).setText(top);
        ((TextView) row.getChildAt(1)).setText(bottom);
        return row;
    }
}
