package com.dralatec.traceback.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;

/**
 * The rows of the live events log: an entry's time, kind and title over its message.
 */
final class HistoryAdapter extends BaseAdapter {
    private final Context context;
    private final List<HistoryEntry> entries;

    HistoryAdapter(Context context, List<HistoryEntry> entries) {
        this.context = context;
        this.entries = entries;
    }

    @Override
    public int getCount() {
        return entries.size();
    }

    @Override
    public Object getItem(int position) {
        return entries.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HistoryEntry entry = entries.get(position);
        String top = DateFormat.getTimeInstance().format(new Date(entry.time)) + " " + entry.kind + " " + entry.title;
        return ItemAdapter.row(context, convertView, top.trim(), entry.message);
    }
}
