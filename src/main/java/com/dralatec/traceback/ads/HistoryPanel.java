package com.dralatec.traceback.ads;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public final class HistoryPanel extends RelativeLayout implements Animator.AnimatorListener, ValueAnimator.AnimatorUpdateListener, Collapsible {
    private HistoryAdapter adapter;
    private List<HistoryEntry> entries;
    private RelativeLayout container;
    private ToolbarView footer;
    private TextView titleView;
    private ListView listView;
    private int fullWidth, tabWidth;
    private boolean collapsed;

    public HistoryPanel(Context context, final OverlayListener listener) {
        super(context);

        setTag(TAG);

        setId((Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 ? generateViewId() : hashCode()));
        setClickable(true);
        setLayoutParams(new FrameLayout.LayoutParams(-1, -2, Gravity.END | Gravity.BOTTOM));

        entries = new ArrayList<HistoryEntry>(20); // Initial capacity of 20.
        tabWidth = (int)(80 * getContext().getResources().getDisplayMetrics().density + 0.5f);

        // Set up the title.
        final RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(-1, -2);
        titleParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        titleParams.addRule(RelativeLayout.CENTER_HORIZONTAL);

        final int padding = (int)(4 * getContext().getResources().getDisplayMetrics().density + 0.5f);

        titleView = new TextView(getContext());
        titleView.setId((Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 ? generateViewId() : titleView.hashCode()));
        titleView.setLayoutParams(titleParams);
        titleView.setGravity(Gravity.CENTER);
        titleView.setPadding(padding, padding, padding, padding);
        titleView.setBackgroundColor(0xAA656565);
        titleView.setTextColor(0xFFFFFFFF);
        titleView.setShadowLayer(1.0f, 0.0f, 0.0f, 0xFF000000);
        titleView.setText(decodeString((byte) 25, "\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0", 25).intern());
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f);

        // Set up the history list.
        listView = new ListView(getContext());
        listView.setId((Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 ? generateViewId() : listView.hashCode()));

        final RelativeLayout.LayoutParams listParams = new RelativeLayout.LayoutParams(-1, (int)(Resources.getSystem().getDisplayMetrics().heightPixels * 0.3));
        listParams.addRule(RelativeLayout.BELOW, titleView.getId());
        listView.setLayoutParams(listParams);

        adapter = new HistoryAdapter(getContext(), entries);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                listener.showItemDialog(entries.get(position));
            }
        });

        // Set up the footer.
        footer = new ToolbarView(getContext());
        footer.setId((Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 ? generateViewId() : footer.hashCode()));
        footer.setBackgroundColor(0xAA656565);

        final RelativeLayout.LayoutParams footerParams = new RelativeLayout.LayoutParams(-1, (int)(56 * getContext().getResources().getDisplayMetrics().density + 0.5f));
        footerParams.addRule(RelativeLayout.BELOW, listView.getId());
        footer.setLayoutParams(footerParams);
        footer.setOnMinimizeListener(this);
        footer.setOnTouchListener(new TouchDragListener());
        footer.setOnEraseButtonClicked(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clearEntries();
            }
        });

        // Set up the container.
        final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, -2);
        params.gravity = Gravity.END | Gravity.BOTTOM;

        final RelativeLayout.LayoutParams containerParams = new RelativeLayout.LayoutParams(params);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            containerParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        } else {
            containerParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        }

        container = new RelativeLayout(getContext());
        container.setLayoutParams(containerParams);
        container.setBackgroundColor(0xEE757575);
        container.addView(footer);
        container.addView(titleView);
        container.addView(listView);
        container.setSaveEnabled(true);

        addView(container);
    }

    public synchronized void addEntry(HistoryEntry entry) {
        entries.add(entry);
        adapter.notifyDataSetChanged();
    }

    public synchronized void clearEntries() {
        entries.clear();
        adapter.notifyDataSetChanged();
    }

    private void animateWidth(int from, int to) {
        final ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.addUpdateListener(this);
        animator.addListener(this);
        animator.setDuration(200);
        animator.start();
    }

    @Override
    public void onAnimationCancel(Animator animation) {}

    @Override
    public void onAnimationEnd(Animator animation) {
        titleView.setVisibility(collapsed ? View.GONE : View.VISIBLE);
        listView.setVisibility(collapsed ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animator animation) {}

    @Override
    public void onAnimationStart(Animator animation) {}

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        final int width = (Integer)animator.getAnimatedValue();

        final ViewGroup.LayoutParams params = container.getLayoutParams();
        params.width = width;
        container.setLayoutParams(params);
        updateViewLayout(container, params);

        footer.updateOffset(container.getX());
    }

    @Override
    public void collapse() {
        collapsed = true;
        titleView.setVisibility(GONE);
        listView.setVisibility(GONE);
        animateWidth(fullWidth, tabWidth);
    }

    @Override
    public void expand() {
        collapsed = false;
        animateWidth(tabWidth, fullWidth);
    }

    @Override
    protected void onSizeChanged(final int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        this.fullWidth = w;
        if (!collapsed) {
            final ViewGroup.LayoutParams params = container.getLayoutParams();
            params.width = fullWidth;
            container.setLayoutParams(params);
            updateViewLayout(container, params);
        }

        post(new Runnable() {
            @Override
            public void run() {
                requestLayout();
            }
        });
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        final RelativeLayout.LayoutParams listParams = new RelativeLayout.LayoutParams(-1, (int)(Resources.getSystem().getDisplayMetrics().heightPixels * 0.3));
        listParams.addRule(RelativeLayout.BELOW, titleView.getId());
        listView.setLayoutParams(listParams);

        super.onConfigurationChanged(newConfig);
    }

    public final class TouchDragListener implements OnTouchListener {
        private HistoryPanel host;
        private float dragOffset;
        private float startRawY;
        private float baseTop;

        public TouchDragListener() {
            host = HistoryPanel.this;
            dragOffset = 0f;
            startRawY = 0f;
            baseTop = 0f;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            baseTop = host.getTop();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    dragOffset = host.getY() - event.getRawY();
                    startRawY = event.getRawY();
                    host.setPressed(true);
                    return false;

                case MotionEvent.ACTION_MOVE:
                    final float y = host.getY();
                    if (y <= 0.0f && startRawY >= event.getRawY()) {
                        if (y < 0.0f) {
                            host.setY(0.0f);
                        }
                        return false;
                    }
                    if (y >= baseTop && startRawY <= event.getRawY()) {
                        if (y > baseTop) {
                            host.setY(baseTop);
                        }
                        return false;
                    }

                    final float newY = event.getRawY() + dragOffset;
                    host.setY(newY);
                    host.setLayoutParams((FrameLayout.LayoutParams) host.getLayoutParams());
                    host.invalidate();

                    return false;

                case MotionEvent.ACTION_UP:
                    host.setPressed(false);
                    break;

                default:
                    break;
            }

            return true;
        }
    }

    private static char[] decodeTable = {};
    private static char decodeKey = '\u0005';
    // The panel's tag, by which the overlay knows it is already in a view tree
    static final String TAG = decodeString((byte) 110, "\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0", 16).intern();

    // Decodes an obfuscated string, working on pairs of characters.
    private static String decodeString(byte offset, String string, int resultLength) {

        char[] input  = string != null ? string.toCharArray() : null;
        char[] table  = decodeTable;
        char   key    = decodeKey;
        char[] result = new char[resultLength];

        if (resultLength % 2 != 0) {
            resultLength--;
            result[resultLength] = (char) (input[resultLength] - offset);
        }
        if (resultLength > 1) {
            for (int i = 0; i < resultLength; i += 2) {

                if ((input[i + 0] == input[i + 1])) {

                    result[i + 0] = (char) (input[i + 0] - offset);
                    result[i + 1] = (char) (input[i + 1] - offset);

                } else {

                    // Decode the original two characters in the pair.

                    int xA = CharGrid.row(input[i + 0], key);
                    int yA = CharGrid.column(input[i + 0], key);
                    int xB = CharGrid.row(input[i + 1], key);
                    int yB = CharGrid.column(input[i + 1], key);

                    if (yA == yB) {

                        // Special case where the original two characters
                        // have the same second index.

                        xA = CharGrid.shift(xA, key);
                        xB = CharGrid.shift(xB, key);

                        xA = CharGrid.index(xA, yA, key);
                        xB = CharGrid.index(xB, yB, key);

                        result[i + 0] = table[xA];
                        result[i + 1] = table[xB];

                    } else {

                        if (xA == xB) {

                            // Special case where the original two characters
                            // have the same first index.

                            yA = CharGrid.shift(yA, key);
                            yB = CharGrid.shift(yB, key);

                            xA = CharGrid.index(xA, yA, key);
                            xB = CharGrid.index(xB, yB, key);

                            result[i + 0] = table[xA];
                            result[i + 1] = table[xB];

                        } else {

                            result[i + 0] = table[CharGrid.index(xA, yB, key)];
                            result[i + 1] = table[CharGrid.index(xB, yA, key)];

                        }
                    }
                }
            }
        }

        return new String(result);
    }
}
