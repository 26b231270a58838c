package com.dralatec.keeva;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Base64;
import android.util.Log;

import java.util.HashMap;

/**
 * A key-value store on SQLite. Stores are told apart by their name and key; all live in one database.
 * A query takes a key prefix followed by one wildcard character and matches every key that starts with the prefix.
 * Names, keys and values are kept as Base64 of their UTF-16 code units, so that any Java string comes back as it was.
 */
public class Keeva {
    private static final String TAG = "Keeva";
    private static Helper helper;
    private final String store;

    public Keeva(Context context, String name, String key) {
        // The store id is the encoded "name/key" string, and every row of this instance carries
        // it.
        this.store = encode(name + '/' + key);
        // One Helper is shared by all instances. It is replaced only when another application
        // context comes in, and the class lock keeps concurrent constructors from racing.
        synchronized (Keeva.class) {
            if (helper == null || helper.context != context.getApplicationContext()) {
                helper = new Helper(context.getApplicationContext());
            }
        }
    }

    public int countForNonEncryptedQuery(String pattern) {
        return getForNonEncryptedQuery(pattern, Integer.MAX_VALUE).size();
    }

    public HashMap<String, String> getForNonEncryptedQuery(String pattern) {
        return getForNonEncryptedQuery(pattern, Integer.MAX_VALUE);
    }

    public HashMap<String, String> getForNonEncryptedQuery(String pattern, int limit) {
        // The pattern's last character is dropped, whatever it is: "ab*" gives prefix "ab". An
        // empty or one-character pattern gives "", which matches every key.
        String prefix = pattern.substring(0, Math.max(0, pattern.length() - 1));
        HashMap<String, String> result = new HashMap<>();
        // Keys are matched in Java after decoding. Base64 of a two-byte-per-char prefix is not in
        // general a prefix of the key's Base64, so SQL LIKE cannot do it. ORDER BY sorts the
        // encoded text, not the decoded keys.
        try (Cursor cursor = helper.getReadableDatabase().rawQuery(
                "SELECT k, v FROM entries WHERE store = ? ORDER BY k", new String[]{store})) {
            // The limit counts matches, not rows read. A limit of 0 gives an empty map.
            while (cursor.moveToNext() && result.size() < limit) {
                String key = decode(cursor.getString(0));
                if (key.startsWith(prefix)) {
                    result.put(key, decode(cursor.getString(1)));
                }
            }
        }
        debug("query", pattern, result.size());
        return result;
    }

    public String getForNonEncryptedKey(String key) {
        try (Cursor cursor = helper.getReadableDatabase().rawQuery(
                "SELECT v FROM entries WHERE store = ? AND k = ?", new String[]{store, encode(key)})) {
            // Null both when the key is absent and when its stored value is null.
            return cursor.moveToFirst() ? decode(cursor.getString(0)) : null;
        }
    }

    public void putForNonEncryptedKey(String key, String value) {
        ContentValues values = new ContentValues();
        values.put("store", store);
        values.put("k", encode(key));
        // A null value is stored as SQL NULL and decode hands it back as null.
        values.put("v", value != null ? encode(value) : null);
        // REPLACE relies on the (store, k) primary key: a put on an existing key overwrites it.
        helper.getWritableDatabase().insertWithOnConflict("entries", null, values, SQLiteDatabase.CONFLICT_REPLACE);
        debug("put", key, value);
    }

    public void removeForNonEncryptedKey(String key) {
        helper.getWritableDatabase().delete("entries", "store = ? AND k = ?", new String[]{store, encode(key)});
        debug("remove", key, null);
    }

    /**
     * Each char becomes two big-endian bytes, so lone surrogates survive. For example, "A"
     * (0x0041) gives bytes 00 41, which encode to "AEE=".
     */
    private static String encode(String text) {
        byte[] bytes = new byte[2 * text.length()];
        for (int i = 0; i < text.length(); i++) {
            bytes[2 * i] = (byte) (text.charAt(i) >> 8);
            bytes[2 * i + 1] = (byte) text.charAt(i);
        }
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    private static String decode(String text) {
        if (text == null) {
            return null;
        }
        byte[] bytes = Base64.decode(text, Base64.NO_WRAP);
        // With an odd byte count the last byte is dropped; encode never produces one.
        char[] chars = new char[bytes.length / 2];
        for (int i = 0; i < chars.length; i++) {
            chars[i] = (char) ((bytes[2 * i] & 0xff) << 8 | (bytes[2 * i + 1] & 0xff));
        }
        return new String(chars);
    }

    private static void debug(String action, String key, Object value) {
        if (KeevaConfig.logDebug) {
            Log.d(TAG, action + " " + key + " " + value);
        }
    }

    private static final class Helper extends SQLiteOpenHelper {
        final Context context;

        Helper(Context context) {
            super(context, "keeva.db", null, 1);
            this.context = context;
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // The (store, k) primary key makes each key unique within its store.
            db.execSQL("CREATE TABLE entries (store TEXT NOT NULL, k TEXT NOT NULL, v TEXT, PRIMARY KEY (store, k))");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
