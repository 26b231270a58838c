/*
 * Keeps event records as JSON strings in an AsyncKeevaStore, with every key starting with a
 * per-instance prefix, and offers fetch, count, save and remove. Each public operation posts its
 * work to the store's handler, so the store is touched only from tasks on that handler. Fetch and
 * count results, and the optional save callback, are handed back through Dispatcher.post instead
 * of being returned. The field names, query suffixes and log texts are all built at run time by
 * the private static text routines at the end of the class.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import com.dralatec.traceback.SafeRunnable;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class encapsulates fetching, counting, saving, and removing records.
 */
public final class RecordFetcher {
    /**
     * Shared by every operation, and read only inside tasks posted to its handler.
     */
    AsyncKeevaStore store;
    String sourceKey = "";
    /**
     * Put in front of every key this class reads, writes, counts or removes, so one store can hold
     * several separate record sets.
     */
    String prefix = "";
    /**
     * The save cap: it is set to DEFAULT_RECORD_LIMIT in the constructor, and nothing here changes
     * it afterwards.
     */
    private int limit = 0;

    public RecordFetcher(String sourceKey, String keevaPrefix, AsyncKeevaStore store) {
        this.prefix = keevaPrefix;
        this.limit = DEFAULT_RECORD_LIMIT;
        this.sourceKey = sourceKey;
        this.store = store;
    }

    /**
     * Interface for fetching records.
     */
    public interface RecordsCallback {
        void onRecords(List<EventRecord> records);
    }

    /**
     * Interface for counting records.
     */
    public interface CountCallback {
        void onCount(int count);
    }

    /**
     * Gets at most the given number of stored records.
     *
     * @param cb called when records are fetched
     */
    public void fetchRecords(final int maxCount, final RecordsCallback cb) {
        // The query and the parsing run on the store's handler, and only the finished list goes
        // back to the caller through Dispatcher.
        AsyncKeevaStore.getHandler().post(new SafeRunnable() {
            @Override
            public void safeRun() {
                final List<EventRecord> records = new ArrayList<EventRecord>();

                // Asks for at most maxCount entries under the prefix plus a computed suffix. Only
                // the values are used, and the keys are dropped.
                Map<String, String> entries = store.queryEntries(prefix + decodeFetchText(new int[2], 1).intern(), maxCount);

                for (String v : entries.values()) {
                    try {
                        JSONObject jsonObject = new JSONObject(v);
                        // A stored value must hold both an object field and a string field. The
                        // field names are the same ones jsonField and keyField return.
                        records.add(new EventRecord(jsonObject.getJSONObject(decodeFetchText(new int[4], 8).intern()), jsonObject.getString(decodeFetchText(new int[2], 4).intern())));
                    } catch (Exception e) {
                        // A bad entry is logged and skipped, so one corrupt value does not lose
                        // the rest of the list.
                        String message = decodeText(null, 127, null, "").intern() + sourceKey + decodeText(null, 127, null, "").intern();
                        Logger.error(message, decodeFetchText(new int[6], 12).intern(), decodeFetchText(new int[22], 44).intern() + v);
                    }
                }

                Dispatcher.post(new Runnable() {
                    @Override
                    public void run() {
                        cb.onRecords(records);
                    }
                });
            }

            // A failure of the whole task still reaches the caller, as a null list. Callers must
            // tell null apart from an empty list, which means nothing matched.
            @Override
            public void onThrowableCaught(Throwable e) {
                super.onThrowableCaught(e);
                Dispatcher.post(new Runnable() {
                    @Override
                    public void run() {
                        cb.onRecords(null);
                    }
                });
            }
        });
    }

    /**
     * Counts records.
     *
     * @param cb called when the count method finished counting
     */
    public void countRecords(final CountCallback cb) {
        AsyncKeevaStore.getHandler().post(new SafeRunnable() {
            @Override
            public void safeRun() {
                // The count covers the prefix plus a computed suffix, and it is read on the
                // handler before being passed to the callback.
                final int count = store.countEntries(prefix + decodeCountText(1, true, 1, 239, "\0").intern());

                Dispatcher.post(new Runnable() {
                    @Override
                    public void run() {
                        cb.onCount(count);
                    }
                });
            }
        });
    }

    /**
     * Save a single record, unless the number of records has reached the limit.
     *
     * @param record the record to save
     * @param cb     run afterwards, if not null
     */
    public void saveRecord(final EventRecord record, final Runnable cb) {
        AsyncKeevaStore.getHandler().post(new SafeRunnable() {
            @Override
            public void safeRun() throws UnsupportedEncodingException {
                // The store is counted again before every save. Once the count reaches limit
                // (10000 by default), the record is dropped without a word, but cb still runs.
                if (store.countEntries(prefix + decodeSaveText(null, 127, null, "").intern()) < limit) {
                    String key = prefix + record.getKey();

                    // Java string concatenation turns a null getKey() into "null", so this is true
                    // only when both prefix and the record key are empty.
                    if (TextUtils.isEmpty(key)) {
                        String message = decodeText(null, 127, null, "").intern() + sourceKey + decodeText(null, 127, null, "").intern();
                        Logger.error(message, decodeSaveText(null, 127, null, "").intern(), decodeSaveText(null, 127, null, "").intern());
                        return;
                    }

                    String value;

                    // The two early returns here and above skip cb, so a caller waiting on it is
                    // not told about these failures.
                    try {
                        value = record.toJson().toString();
                    } catch (JSONException e) {
                        e.printStackTrace();
                        return;
                    }

                    // Logs the JSON that is about to be written. The trailing true is passed
                    // through to Logger.debug.
                    Logger.debug(decodeText(null, 127, null, "").intern() + sourceKey + decodeText(null, 127, null, "").intern(), decodeSaveText(null, 127, null, "").intern(), decodeSaveText(null, 127, null, "").intern(), value, true);

                    store.putValue(key, value);
                }

                if (cb != null) {
                    Dispatcher.post(cb);
                }
            }
        });
    }

    /**
     * Remove a single record.
     *
     * @param record the record to remove
     */
    public void removeRecord(final EventRecord record) {
        AsyncKeevaStore.getHandler().post(new SafeRunnable() {
            @Override
            public void safeRun() {
                // Fire-and-forget: no callback is run, and a missing key is left to the store to
                // handle.
                store.removeValue(prefix + record.getKey());
            }
        });
    }

    /**
     * Wraps the JSONObject in a new EventRecord.
     */
    public static EventRecord fromJson(JSONObject object) {
        // Delegates to the EventRecord constructor that takes a JSONObject.
        return new EventRecord(object);
    }

    // The names of a stored record's fields: the event, and its key
    static String jsonField() {
        return decodeFetchText(new int[4], 8).intern();
    }

    /**
     * Uses the same call as the string field read in fetchRecords, so records written and read
     * with these names match.
     */
    static String keyField() {
        return decodeFetchText(new int[2], 4).intern();
    }


    private static final int DEFAULT_RECORD_LIMIT = 10000;
    /**
     * Lookup table for decodeText: each input code, moved by length, indexes into it, and
     * keyOffset is subtracted from the entry.
     */
    private static char[] alphabet = {};
    private static int keyOffset = 0x108;
    private static boolean xorEnabled = true;
    private static boolean reverseEnabled = true;

    /**
     * Table and settings for decodeSaveText. They work like those of decodeText but are kept apart
     * from them.
     */
    private static char[] saveAlphabet = {};
    private static int saveKeyOffset = 203;
    private static boolean saveByteMode = true;
    private static boolean saveCharMode = true;

    /**
     * Cloned on every decodeFetchText call, so BlockCipher.transform can change its copy without
     * touching this array.
     */
    private static int[] fetchKey = {};

    private static int countKeyOffset = 197;


    // Restores an obfuscated string by looking up its codes, in reverse order, in the alphabet table.
    private static String decodeText(String privateMessage, int length, int[] privateCodePoints, String privateValue) {
        // Any Throwable, checked ones included, is passed on through rethrow, so callers need no
        // throws clause.
        try {
            byte[] privateBytes = privateValue != null ? privateValue.getBytes() : null;
            char[] messageChars = privateMessage != null ? privateMessage.toCharArray() : null;
            char[] m = alphabet;
            int offset = keyOffset;
            // As the flags stand, only this branch runs. It reads the bytes of privateValue from
            // last to first, adds length and looks up each one.
            if (xorEnabled) {
                int count = privateBytes.length;
                char[] cs = new char[count];
                for (int i = 0; i < count; i++) {
                    cs[i] = (char) (m[privateBytes[count - 1 - i] + length] - offset);
                }
                return new String(cs);
            }
            if (reverseEnabled) {
                int count = messageChars.length;
                char[] cs = new char[count];
                for (int i = 0; i < count; i++) {
                    cs[i] = (char) (m[messageChars[count - 1 - i] - length] - offset);
                }
                return new String(cs);
            }
            int count = privateCodePoints.length;
            char[] cs = new char[count];
            for (int i = 0; i < count; i++) {
                cs[i] = (char) (m[privateCodePoints[count - 1 - i] - length] - offset);
            }
            return new String(cs);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Throws the given throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so a checked exception passes
        // unchecked. The caller's "throw rethrow(...)" lets the compiler see that the method ends
        // there.
        throw (T) thrown;
    }

    // Same lookup scheme as decodeText, with its own table and offset.
    private static String decodeSaveText(String privateMessage, int length, int[] privateCodePoints, String privateValue) throws UnsupportedEncodingException {
        byte[] privateBytes = privateValue != null ? privateValue.getBytes() : null;
        char[] messageChars = privateMessage != null ? privateMessage.toCharArray() : null;
        char[] m = saveAlphabet;
        int offset = saveKeyOffset;
        // Same branch order as decodeText, but saveCharMode picks the char path when it is true,
        // where the other routine chooses on reverseEnabled.
        if (saveByteMode) {
            int count = privateBytes.length;
            char[] cs = new char[count];
            for (int i = 0; i < count; i++) {
                cs[i] = (char) (m[privateBytes[count - 1 - i] + length] - offset);
            }
            return new String(cs);
        }
        if (!saveCharMode) {
            int count = privateCodePoints.length;
            char[] cs = new char[count];
            for (int i = 0; i < count; i++) {
                cs[i] = (char) (m[privateCodePoints[count - 1 - i] - length] - offset);
            }
            return new String(cs);
        }
        int count = messageChars.length;
        char[] cs = new char[count];
        for (int i = 0; i < count; i++) {
            cs[i] = (char) (m[messageChars[count - 1 - i] - length] - offset);
        }
        return new String(cs);
    }

    // Deciphers pairs of ints as blocks of four chars and keeps the first length chars.
    private static String decodeFetchText(int[] codes, int length) {
        char[] block = new char[4];
        // Two ints hold four 16-bit chars. For example, new int[4] gives 8 output slots, and
        // length 8 keeps all of them.
        char[] out = new char[codes.length << 1];
        int[] key = fetchKey.clone();
        // codes.length must be even, or codes[next] goes past the end on the last pair.
        for (int i = 0; i < codes.length; i += 2) {
            // The high half of each int becomes the first char of its pair and the low half the
            // second, since the cast to char keeps only the low 16 bits.
            block[0] = (char) (codes[i] >> 16);
            block[1] = (char) codes[i];
            int next = i + 1;
            block[2] = (char) (codes[next] >> 16);
            block[3] = (char) codes[next];
            // Works in place on block with the cloned key, and false is passed as the direction
            // flag.
            BlockCipher.transform(block, key, false);
            int position = i << 1;
            out[position] = block[0];
            out[position + 1] = block[1];
            out[position + 2] = block[2];
            out[position + 3] = block[3];
        }
        // length must not be more than twice codes.length, or the String constructor throws.
        return new String(out, 0, length);
    }

    // Shifts each char, rotates the result left by rotation and optionally reverses it.
    private static String decodeCountText(int rotation, boolean reverse, int length, int shift, String text) {
        char[] chars = text != null ? text.toCharArray() : null;
        char[] shifted = new char[length];
        for (int i = 0; i < length; i++) {
            // The sum and the subtraction of countKeyOffset both wrap at 16 bits. chars must hold
            // at least length chars.
            shifted[i] = (char) (chars[i] + shift);
            shifted[i] -= countKeyOffset;
        }
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(shifted, 0, copy, 0, length);
            // This is a left rotation. With length 4 and rotation 1, copy[1..3] moves to slots
            // 0..2 and copy[0] to slot 3. With length 1 and rotation 1, as in countRecords,
            // nothing moves. rotation must not be more than length.
            int rest = length - rotation;
            System.arraycopy(copy, 0, shifted, rest, rotation);
            System.arraycopy(copy, rotation, shifted, 0, rest);
        }
        char[] result;
        // The reversal comes after the rotation, so the two steps do not commute: rotate then
        // reverse is not the same as reverse then rotate.
        if (reverse) {
            result = new char[length];
            for (int i = 0; i < length; i++) {
                result[i] = shifted[length - i - 1];
            }
        } else {
            result = shifted;
        }
        return new String(result);
    }


}
