/*
 * Shows validated events as entries in a history panel laid over the current activity's content
 * view, and opens a list dialog for an entry when asked through OverlayListener. The constructor
 * builds the payload builder and validator around one shared ConfigReader. attachTo must run
 * before events appear, because dispatchEvent drops entries while no panel exists. Entries are
 * posted to the main thread. Static tables filled at class load feed decodeString, which supplies
 * the dialog's title and button text.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import org.json.JSONObject;

public final class TracebackOverlay implements OverlayListener {

    private final ConfigValidator validator;
    private final PayloadBuilder payloadBuilder;
    /**
     * Set by attachTo and cleared by a matching detachFrom; showItemDialog needs it non-null.
     */
    private Activity activity;
    /**
     * Created once in attachTo, then moved from root to root as activities change.
     */
    HistoryPanel overlayView;

    static {
        // Runs before mainHandler is assigned because static initializers run in textual order, so
        // the tables are ready before any instance exists.
        initTables();
    }

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public TracebackOverlay(JSONObject config) {
        ConfigReader reader = new ConfigReader(config);
        this.payloadBuilder = new PayloadBuilder(reader);
        this.validator = new ConfigValidator(reader);
    }

    public void dispatchEvent(JSONObject event) {
        // An event that fails validation is only dropped while validation is enabled.
        if (validator.isEnabled() && !validator.isValid(event)) {
            event = null;
        }
        if (event != null) {
            // The payload is built even when no panel exists, and is then discarded.
            Payload payload = payloadBuilder.build(event);
            if (overlayView != null) {
                // Copied into a final local so the Runnable can capture it, while overlayView is
                // read only when run executes.
                final HistoryEntry entry = new HistoryEntry(payload.title, payload.message, payload.kind, payload.time, payload.extra);
                // addEntry touches the view, so it is posted to the main thread and dispatchEvent
                // may be called from any thread.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        overlayView.addEntry(entry);
                    }
                });

            }
        }
    }

    public void attachTo(Activity activity) {
        this.activity = activity;
        ViewGroup root = activity != null ? (ViewGroup) activity.findViewById(android.R.id.content) : null;
        if (root == null) return;
        // A panel with this tag already in this root means attachTo was repeated for the same
        // activity, so nothing is added twice.
        if (root.findViewWithTag(HistoryPanel.TAG) != null) return;
        if (overlayView == null) {
            overlayView = new HistoryPanel(root.getContext(), this);
        }
        // A view may have only one parent and addView throws if it still has one, so the panel is
        // taken out of the previous activity's root first.
        ViewGroup parent = (ViewGroup) overlayView.getParent();
        if (parent != null) parent.removeView(overlayView);
        root.addView(overlayView);
    }

    public void detachFrom(Activity activity) {
        // The activity is cleared only when it is the attached one: the old activity may stop after the
        // new one attached.
        if (this.activity == activity) this.activity = null;
        ViewGroup root = activity != null ? (ViewGroup) activity.findViewById(android.R.id.content) : null;
        if (overlayView != null) {
            // With no content root the panel stays wherever it is attached.
            if (root == null) return;
            root.removeView(overlayView);
        }
    }

    @Override
    public void showItemDialog(HistoryEntry entry) {
        if (activity == null) return;
        OverlayItems items = entry.getItems();
        ItemAdapter adapter = new ItemAdapter(activity, items);

        int style = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ?
                android.R.style.Theme_Material_Light_Dialog_Alert :
                android.R.style.Theme_DeviceDefault_Light_Dialog;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, style);
        // A null listener plus the non-clickable list below make the rows display-only.
        builder.setAdapter(adapter, null);
        AlertDialog dialog = builder.create();
        dialog.setTitle(decodeString((byte) 0, 931953834, (short) -5, -46, -742701368).intern());
        dialog.setCancelable(true);
        // The empty listener still closes the dialog, since AlertDialog buttons dismiss after
        // their click handler returns.
        dialog.setButton(AlertDialog.BUTTON_POSITIVE,
                decodeString((byte) 0, 931953832, (short) 16, -46, -742701358).intern(),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        dialog.getListView().setDivider(new ColorDrawable(-3355444));
        dialog.getListView().setClickable(false);
        dialog.getListView().setDividerHeight(1);
        dialog.getListView().setItemsCanFocus(false);
        // A fully transparent selector hides the press highlight on rows.
        dialog.getListView().setSelector(new ColorDrawable(0));
        dialog.show();
    }

    private static int stepBias;
    private static byte[] byteTable;
    private static int tableOffset;
    private static int charBase;
    private static short[] shortTable;

    // Decodes an obfuscated string from the lookup tables.
    private static String decodeString(byte seedKey, int xorMask, short addend, int modulo, int tableIdx) {
        // Both calls pass modulo -46, and with stepBias 45 the step becomes -1, so the length is
        // read from the table entry at tableOffset + tableIdx.
        StringBuilder sb = new StringBuilder();
        int step = modulo + stepBias;
        boolean lenPrefixed = step == -1;
        if (lenPrefixed) {
            step = (byteTable != null) ? (byte) (byteTable[tableOffset + tableIdx] + stepBias)
                    : (short) (shortTable[tableOffset + tableIdx] + stepBias);
        }
        if (step > 0) {
            // Entries are read backward from the last one needed; in the length-prefixed case the
            // +1 keeps the prefix entry itself out of the range.
            int idx = tableIdx + step - 2 + tableOffset;
            if (lenPrefixed) idx += 1;
            // The first char comes from xorMask + charBase, and each later char adds the adjusted
            // table value to the previous one, wrapping modulo 65536.
            char ch = (char) (xorMask + charBase);
            sb.append(ch);
            for (int i = 1; i < step; i++) {
                int b;
                if (byteTable != null) {
                    b = (byte) (byteTable[idx--] + addend);
                } else {
                    b = (short) (shortTable[idx--] + addend);
                }
                b = b ^ seedKey;
                ch += b;
                sb.append(ch);
            }
        }
        // A step of zero or less yields an empty string.
        return sb.toString();
    }

    static void initTables() {
        stepBias = 45;
        byteTable = new byte[]{
                (byte) 227, (byte) 21, (byte) 255, (byte) 22,
                (byte) 242, (byte) 251, (byte) 38, (byte) 219,
                (byte) 9, (byte) 12, (byte) 242, (byte) 52,
                (byte) 227, (byte) 242, (byte) 16, (byte) 32,
                (byte) 221, (byte) 242, (byte) 24, (byte) 34,
                (byte) 41, (byte) 177, (byte) 11, (byte) 14,
                (byte) 244, (byte) 54, (byte) 216, (byte) 226,
                (byte) 244, (byte) 243, (byte) 25
        };
        // Paired with the negative tableIdx arguments this lands inside byteTable: 742701384 -
        // 742701368 = 16 and 742701384 - 742701358 = 26, both below its 31 entries.
        tableOffset = 742701376 + 8;
        charBase = -(931909365 + 44400);
    }
}
