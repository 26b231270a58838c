/*
 * Wraps a Keeva key-value store so callers can count, read, write and remove entries by plain key
 * or query pattern, either on the calling thread or by posting the work to one shared background
 * thread. Each Async method posts a runnable or task object and returns at once; the task objects
 * receive the caller's callback. Because one static HandlerThread serves every instance, posted
 * work runs one item at a time in posting order. putValueWithTimestamp and isStale share a derived
 * key, the caller's key plus a decoded suffix, that holds the write time used for the age check.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import com.dralatec.keeva.Keeva;
import com.dralatec.keeva.KeevaConfig;
import com.dralatec.traceback.SafeRunnable;

import java.util.HashMap;

public final class AsyncKeevaStore {
    // Keys passed to CharCipher when decoding string literals.
    private static char cipherKey1 = '\udbf3';
    /**
     * The keys reach PairCipher.decode in the order 2, 3, 4, 1, not in declaration order.
     */
    private static char cipherKey2 = '\ub16c';
    private static char cipherKey3 = '\uf241';
    private static char cipherKey4 = '\uf21d';
    // Control-flow counters updated throughout the class.
    private static int sequenceA = 1;
    private static int sequenceB;
    /**
     * Set once in the constructor; every read and write in this class goes through this store.
     */
    private final Keeva keeva;
    /**
     * Static, so every instance of this class posts to the same looper thread; created lazily by
     * getHandler.
     */
    private static Handler workerHandler;

    public interface ActionCallback extends BaseCallback {
        void onComplete();
    }

    public interface BooleanCallback {
        void onResult(boolean value);
    }

    public interface MapCallback {
        void onResult(HashMap<String, String> value);
    }

    public interface StringCallback {
        void onResult(String value);
    }

    /**
     * Synchronized so that two threads calling at once cannot each create a HandlerThread; the
     * first call starts the thread and later calls return the cached handler.
     */
    public static synchronized Handler getHandler() {
        int i = sequenceB + 73;
        sequenceA = i % 128;
        int i1 = i % 2;
        if (workerHandler == null) {
            // The thread name comes from an encoded literal, decoded and interned here.
            HandlerThread handlerThread = new HandlerThread(decodeString("\0\0").intern());
            handlerThread.start();
            // The handler is bound to the new thread's looper, so everything posted to it runs on
            // that thread rather than the caller's.
            workerHandler = new Handler(handlerThread.getLooper());
            int i2 = sequenceB + 53;
            sequenceA = i2 % 128;
            boolean z2 = i2 % 2 == 0;
        }
        return workerHandler;
    }

    public AsyncKeevaStore(Context context, String name, String key) {
        // The OR-assignment can only turn debug logging on: once any instance is built while debug
        // mode is set, later instances built with debug mode off leave the flag true.
        KeevaConfig.logDebug |= TracebackImpl.getInstance().isDebugMode();
        this.keeva = new Keeva(context, name, key);
    }

    public final int countEntries(String pattern) {
        int i = sequenceA + 17;
        sequenceB = i % 128;
        int i1 = i % 2;
        // Counts the entries whose plain keys match the pattern, without reading them.
        int count = this.keeva.countForNonEncryptedQuery(pattern);
        int i2 = sequenceA + 109;
        sequenceB = i2 % 128;
        if (i2 % 2 == 0) {
            return count;
        }
        Object obj = null;
        obj.hashCode();
        return count;
    }

    public final HashMap<String, String> queryEntries(String pattern) {
        int i = sequenceB + 71;
        sequenceA = i % 128;
        HashMap<String, String> entries;
        if (i % 2 != 0) {
            // Returns the matching plain-key entries as a map from key to value.
            entries = this.keeva.getForNonEncryptedQuery(pattern);
        } else {
            entries = this.keeva.getForNonEncryptedQuery(pattern);
            int i1 = 63 / 0;
        }
        int i2 = sequenceB + 73;
        sequenceA = i2 % 128;
        if (i2 % 2 != 0) {
            return entries;
        }
        Object obj = null;
        obj.hashCode();
        return entries;
    }

    /**
     * Returns before the query runs; the result goes to the task, which receives the callback
     * along with this store and the pattern.
     */
    public final void queryEntriesAsync(String pattern, MapCallback callback) {
        getHandler().post(new QueryEntriesTask(this, pattern, callback));
        int i = sequenceA + 123;
        sequenceB = i % 128;
        int i2 = i % 2;
    }

    public final HashMap<String, String> queryEntries(String pattern, int limit) {
        int i2 = sequenceB + 97;
        sequenceA = i2 % 128;
        if (!(i2 % 2 != 0)) {
            HashMap<String, String> entries = this.keeva.getForNonEncryptedQuery(pattern, limit);
            Object[] objArr = null;
            int length = objArr.length;
            return entries;
        }
        // Same query as the one-argument form, with the limit passed through to Keeva.
        return this.keeva.getForNonEncryptedQuery(pattern, limit);
    }

    public final String getValue(String key) {
        int i = sequenceA + 35;
        sequenceB = i % 128;
        int i1 = i % 2;
        String value = this.keeva.getForNonEncryptedKey(key);
        int i2 = sequenceB + 51;
        sequenceA = i2 % 128;
        if (i2 % 2 != 0) {
            return value;
        }
        int i3 = 38 / 0;
        return value;
    }

    public final void getValueAsync(String key, StringCallback callback) {
        // Returns at once; the key and callback are handed to GetValueTask, which runs later on
        // the shared thread.
        getHandler().post(new GetValueTask(this, key, callback));
        int i = sequenceB + 41;
        sequenceA = i % 128;
        if (i % 2 == 0) {
            int i2 = 39 / 0;
        }
    }

    public final void removeValue(String key) {
        int i = sequenceA + 11;
        sequenceB = i % 128;
        int i1 = i % 2;
        this.keeva.removeForNonEncryptedKey(key);
        int i3 = sequenceB + 95;
        sequenceA = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 9 / 0;
        }
    }

    public final void removeValueAsync(String key) {
        // Fire-and-forget: there is no callback, so the caller cannot learn when the removal has
        // run.
        getHandler().post(new SafeRunnable() {
            @Override
            public final void safeRun() {
                AsyncKeevaStore.this.removeValue(key);
                int i = sequenceA + 71;
                sequenceB = i % 128;
                int i2 = i % 2;
            }
        });
        int i3 = sequenceA + 11;
        sequenceB = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 22 / 0;
        }
    }

    public final void putValue(String key, String value) {
        int i = sequenceB + 13;
        sequenceA = i % 128;
        if (!(i % 2 != 0)) {
            // Writes under a plain (non-encrypted) key.
            this.keeva.putForNonEncryptedKey(key, value);
            Object[] objArr = null;
            int length = objArr.length;
        } else {
            this.keeva.putForNonEncryptedKey(key, value);
        }
        int i2 = sequenceB + 63;
        sequenceA = i2 % 128;
        int i3 = i2 % 2;
    }

    public final void putValueAsync(String key, String value) {
        // Runs the synchronous putValue later on the shared thread; because that thread is serial,
        // a later removeValueAsync for the same key runs after this write.
        getHandler().post(new SafeRunnable() {
            @Override
            public final void safeRun() {
                AsyncKeevaStore.this.putValue(key, value);
                int i = sequenceA + 71;
                sequenceB = i % 128;
                int i2 = i % 2;
            }
        });
        int i = sequenceB + 33;
        sequenceA = i % 128;
        int i2 = i % 2;
    }

    public final void putValueWithTimestamp(String key, String value) {
        // The value and its timestamp are two separate writes, so a reader can briefly see the new
        // value before the timestamp is updated.
        this.keeva.putForNonEncryptedKey(key, value);
        // Builds the same derived key that isStale reads, so the two methods stay paired only
        // while both append this same encoded suffix.
        String timestampKey = new StringBuilder().append(key).append(decodeString("\0\0").intern()).toString();
        // Stored as a decimal string, because the store holds strings; isStale turns it back into
        // a number with Long.parseLong.
        String currentTime = Long.toString(ClassNameUtils.currentTime());
        this.keeva.putForNonEncryptedKey(timestampKey, currentTime);
        int i = sequenceA + 61;
        sequenceB = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    public final void putValueWithTimestampAsync(String key, String value) {
        // Same pattern as putValueAsync: it posts the timestamped write and has no callback.
        getHandler().post(new SafeRunnable() {
            @Override
            public final void safeRun() {
                AsyncKeevaStore.this.putValueWithTimestamp(key, value);
                int i = sequenceA + 71;
                sequenceB = i % 128;
                int i2 = i % 2;
            }
        });
        int i = sequenceB + 61;
        sequenceA = i % 128;
        if (!(i % 2 != 0)) {
            try {
                Object obj = null;
                obj.hashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    // Returns false while the stored timestamp for the key is younger than maxAge, true otherwise.
    public final boolean isStale(String key, long maxAge) {
        // A key that was never written through putValueWithTimestamp has no timestamp entry, so
        // the lookup returns null and the method falls through to true.
        String timestampKey = new StringBuilder().append(key).append(decodeString("\0\0").intern()).toString();
        String storedTime = this.keeva.getForNonEncryptedKey(timestampKey);
        if (storedTime != null) {
            int i = sequenceA + 73;
            sequenceB = i % 128;
            boolean recent;
            if (i % 2 != 0) {
                recent = ClassNameUtils.currentTime() / Long.parseLong(storedTime) < maxAge;
            } else {
                // Example: with a current time of 10000, a stored time of 9000 and a maxAge of
                // 2000, the elapsed 1000 is below 2000, so the entry counts as recent and the
                // result is false. A stored value that is not a number makes parseLong throw
                // NumberFormatException.
                recent = ClassNameUtils.currentTime() - Long.parseLong(storedTime) < maxAge;
            }
            if (recent) {
                int i2 = sequenceA + 69;
                sequenceB = i2 % 128;
                if (i2 % 2 == 0) {
                    return false;
                }
                int length = ((Object[]) null).length;
                return false;
            }
        }
        return true;
    }

    public final void isStaleAsync(String key, long maxAge, BooleanCallback callback) {
        // Returns before the check runs; the key, maxAge and callback are handed to FreshnessTask
        // on the shared thread.
        getHandler().post(new FreshnessTask(this, key, maxAge, callback));
        int i = sequenceA + 15;
        sequenceB = i % 128;
        int i2 = i % 2;
    }

    // Decodes an encoded literal two characters at a time; the first decoded char holds the length.
    private static String decodeString(String str) {
        Object obj = str;
        // A null input leaves obj null, so the cast and length read below fail; callers must pass
        // a non-null literal.
        if (str != null) {
            sequenceB = (sequenceA + 33) % 128;
            obj = str.toCharArray();
        }
        char[] cArr2 = (char[]) obj;
        int i = 0;
        char[] cArr3 = new char[cArr2.length];
        char[] cArr4 = new char[2];
        sequenceB = (sequenceA + 99) % 128;
        // Each pass reads the chars at i and i + 1, so the input length must be even or the second
        // read runs past the end.
        while (i < cArr2.length) {
            sequenceA = (sequenceB + 35) % 128;
            cArr4[0] = cArr2[i];
            int i2 = i + 1;
            cArr4[1] = cArr2[i2];
            // Decodes the pair in place in the two-char buffer, which is then copied to the same
            // two positions of the output.
            PairCipher.decode(cArr4, cipherKey2, cipherKey3, cipherKey4, cipherKey1);
            cArr3[i] = cArr4[0];
            cArr3[i2] = cArr4[1];
            i += 2;
        }
        // The first decoded char is a length, not text. For example, a four-char input whose first
        // decoded char is 3 yields decoded chars 1 to 3, so that length must not exceed the input
        // length minus one.
        String str2 = new String(cArr3, 1, cArr3[0]);
        int i3 = sequenceB + 59;
        sequenceA = i3 % 128;
        if (i3 % 2 != 0) {
            return str2;
        }
        Object[] objArr = null;
        objArr.hashCode();
        return str2;
    }
}
