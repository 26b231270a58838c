/*
 * Runs on the manager's handler thread when a scheduled delay expires and starts a batch send. Any
 * Throwable from trySendEvents is logged and busy is cleared, so later schedules are not blocked.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class SendRunnable extends SafeRunnable {
    private ScheduleCallback callback;

    /**
     * Constructor.
     *
     * @param listener Callback listener.
     */
    SendRunnable(ScheduleCallback listener) {
        callback = listener;
    }

    @Override
    public final void safeRun() {
        try {
            callback.eventManager.trySendEvents();
        } catch (Throwable exception) {
            Logger.warning(decode(1113591335, (byte) 0, (short) 8, -493633515, -115).intern(),
                    decode(1113591339, (byte) 0, (short) -27, -493633507, -93).intern(), exception);
            // Without this reset, an exception thrown after setBusy(true) would make every later
            // trySendEvents return at its busy gate.
            callback.eventManager.setBusy(false);
        }
    }

    // Decodes an obfuscated string by accumulating table values onto a start character.
    private static String decode(int first, byte mask, short shift, int start, int lengthBias) {
        // The length is lengthBias plus lengthOffset. Only a sum of exactly -1 reads the length
        // from byteTable, or from shortTable when byteTable is null.
        StringBuilder stringBuilder = new StringBuilder();
        int count = lengthBias + lengthOffset;
        boolean lengthFromTable = count == -1;
        if (lengthFromTable) {
            if (byteTable == null) {
                count = (short) (shortTable[casTimeout + start] + lengthOffset);
            } else {
                count = (byte) (byteTable[casTimeout + start] + lengthOffset);
            }
        }
        if (count > 0) {
            int index = start + count - 2 + casTimeout + (lengthFromTable ? 1 : 0);
            // The first character is first plus charOffset. Each following character adds the
            // table entry at index, plus shift and XORed with mask, to the previous one. For
            // example, a count of 3 appends the start character, then reads index and index - 1.
            char c = (char) (first + charOffset);
            stringBuilder.append(c);
            for (int position = 1; position < count; position++) {
                byte[] bytes = byteTable;
                if (bytes != null) {
                    c = (char) (c + ((byte) (bytes[index] + shift) ^ mask));
                } else {
                    c = (char) (c + ((short) (shortTable[index] + shift) ^ mask));
                }
                index--;
                stringBuilder.append(c);
            }
        }
        return stringBuilder.toString();
    }

    private static int lengthOffset = 124;
    private static byte[] byteTable = new byte[39];
    private static short[] shortTable;
    private static int casTimeout = 493633515;
    private static int charOffset = -1113591270;
}
