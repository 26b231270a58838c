package com.dralatec.traceback.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public final class ExpiringCache {
   static final long ttlMillis = TimeUnit.DAYS.toMillis(30L);
   PackageScanner scanner;
   AsyncKeevaStore keevaStore;
   // Branch counters: their parity decides which path of each guarded branch runs.
   static int branchCounter = 1;
   static int branchState;
   private static long tableKey;
   private static char[] stringTable;

   static {
      initTable();
      int step = branchCounter + 21;
      branchState = step % 128;
      if (step % 2 != 0) {
         int trap = ((Object[]) null).length;
      }
   }

   static PackageScanner scannerOf(ExpiringCache cache) {
      int step = branchCounter + 1;
      branchState = step % 128;
      PackageScanner result = cache.scanner;
      step = branchCounter + 97;
      branchState = step % 128;
      if (step % 2 != 0) {
         int trap = 22 / 0;
      }
      return result;
   }

   static List expiredKeysOf(Map entries) {
      int step = branchCounter + 89;
      branchState = step % 128;
      List<String> keys;
      if (step % 2 == 0) {
         keys = filterExpired(entries);
      } else {
         keys = filterExpired(entries);
         ((ExpiringCache) null).superHashCode();
      }
      return keys;
   }

   static long getTtlMillis() {
      int step = branchState + 113;
      branchCounter = step % 128;
      long ttl = ttlMillis;
      step = branchState + 95;
      branchCounter = step % 128;
      if (step % 2 == 0) {
         int trap = ((Object[]) null).length;
      }
      return ttl;
   }

   static AsyncKeevaStore keevaStoreOf(ExpiringCache cache) {
      int step = branchState + 7;
      branchCounter = step % 128;
      AsyncKeevaStore result;
      if (step % 2 != 0) {
         result = cache.keevaStore;
      } else {
         result = cache.keevaStore;
         int trap = 26 / 0;
      }
      step = branchState + 71;
      branchCounter = step % 128;
      if (step % 2 != 0) {
         return result;
      }
      ((ExpiringCache) null).superHashCode();
      return result;
   }

   public ExpiringCache(Context context) {
      this.scanner = new PackageScanner(context);
      this.keevaStore = new AsyncKeevaStore(context, decodeString(30, 0, '\ud0cb').intern(), decodeString(29, 30, '\u54f4').intern());
   }

   public final PackageScanner getScanner() {
      int step = branchCounter + 123;
      branchState = step % 128;
      int parity = step % 2;
      PackageScanner nothing = null;
      byte trapped = 0;
      PackageScanner result;
      if (parity != 0) {
         result = this.scanner;
         trapped = 1;
      } else {
         result = this.scanner;
      }

      if (trapped != 0) {
         nothing.hashCode();
      }

      step = branchCounter + 101;
      branchState = step % 128;
      parity = step % 2;
      return result;
   }

   public final void putWithExpiry(String packageName, long timestamp, JSONObject data) {
      int step = branchState + 51;
      branchCounter = step % 128;
      if (step % 2 != 0) {
         ;
      }

      JSONObject entry = JsonUtils.copyObject(data, true);
      Long expiresAt = ttlMillis + timestamp;

      try {
         entry.put(decodeString(9, 59, '\u0000').intern(), expiresAt);
         entry.put(decodeString(3, 68, '\ue62a').intern(), timestamp);
         entry.put(decodeString(4, 71, '\u03fa').intern(), false);
      } catch (JSONException e) {
         Logger.error(decodeString(17, 75, '\u09d3').intern(), decodeString(38, 92, '\u0000').intern() + e.getLocalizedMessage());
      }

      this.keevaStore.putValue(decodeString(19, 181, '\u0000').intern() + packageName, entry.toString());
      step = branchCounter + 113;
      branchState = step % 128;
      if (step % 2 != 0) {
         ;
      }

   }

   public final void loadEntries(EntriesCallback callback) {
      String suffix = decodeString(1, 130, '\u0000').intern();
      this.keevaStore.queryEntriesAsync(decodeString(19, 181, '\u0000').intern() + suffix, new ExpiringCache$5(this, callback));
      int step = branchCounter + 5;
      branchState = step % 128;
   }

   private static List<String> filterExpired(Map<String, String> entries) {
      List expired = new ArrayList();
      Iterator keyIterator = entries.keySet().iterator();

      while(keyIterator.hasNext()) {
         String key = (String)keyIterator.next();

         try {
            JSONObject entry = new JSONObject(entries.get(key));
            long now = System.currentTimeMillis();
            if (now > entry.optLong(decodeString(9, 59, '\u0000').intern())) {
               int step = branchState + 107;
               branchCounter = step % 128;
               if (step % 2 != 0) {
                  expired.add(key);
               } else {
                  expired.add(key);
                  int trap = 97 / 0;
               }
            }
         } catch (JSONException e) {
            Logger.error(decodeString(17, 75, '\u09d3').intern(), decodeString(50, 131, '\u2df6').intern() + e.getLocalizedMessage());
         }
      }

      return expired;
   }

   public final void extendExpiry(String packageName, long timestamp) {
      String key = decodeString(19, 181, '\u0000').intern() + packageName;
      this.keevaStore.getValueAsync(key, new AsyncKeevaStore.StringCallback() {
         private static int branchState;
         private static int branchCounter = 1;
         private static char fourthKey = '\u0e24';
         private static char thirdKey = '\u9ad1';
         private static char secondKey = '\u78ac';
         private static char firstKey = '\u4b01';

         @Override
         public final void onResult(String value) {
            int step = branchState + 11;
            branchCounter = step % 128;
            if (value != null) {
               try {
                  JSONObject entry = new JSONObject(value);
                  entry.put(decodeKey("\0\0").intern(), timestamp);
                  entry.remove(decodeKey("\0\0").intern());
                  ExpiringCache.keevaStoreOf(ExpiringCache.this).putValueAsync(key, entry.toString());
                  return;
               } catch (JSONException e) {
               }
            }

            step = branchState + 19;
            branchCounter = step % 128;
         }

         // Decodes a length-prefixed key, two chars at a time.
         private static String decodeKey(String encoded) {
            Object source = encoded;
            if (encoded != null) {
               int step = branchCounter + 7;
               branchState = step % 128;
               if (step % 2 == 0) {
                  source = encoded.toCharArray();
               } else {
                  source = encoded.toCharArray();
                  int trap = 78 / 0;
               }
            }

            char[] input = (char[]) source;
            char[] output = new char[input.length];
            char[] pair = new char[2];

            for(int index = 0; index < input.length; index += 2) {
               int step = branchCounter + 21;
               branchState = step % 128;
               pair[0] = input[index];
               pair[1] = input[index + 1];
               PairCipher.decode(pair, firstKey, secondKey, thirdKey, fourthKey);
               output[index] = pair[0];
               output[index + 1] = pair[1];
            }

            int length = output[0];
            String result = new String(output, 1, length);
            int step = branchState + 11;
            branchCounter = step % 128;
            if (step % 2 != 0) {
               return result;
            }

            int trap = ((Object[]) null).length;
            return result;
         }

      });
      int step = branchCounter + 105;
      branchState = step % 128;
      if (step % 2 != 0) {
         ((ExpiringCache) null).superHashCode();
      }

   }

   public static String prefixKey(String packageName) {
      String key = decodeString(19, 181, '\u0000').intern() + packageName;
      int step = branchCounter + 37;
      branchState = step % 128;
      if (step % 2 != 0) {
         int trap = 31 / 0;
      }

      return key;
   }

   static List unprefixedKeys(Map entries) {
      List keys = new ArrayList<>();
      Iterator iterator = entries.keySet().iterator();
      while (true) {
         if (!iterator.hasNext()) {
            int step = branchCounter + 73;
            branchState = step % 128;
            if (step % 2 == 0) {
               return keys;
            }
            int trap = ((Object[]) null).length;
            return keys;
         }
         int step = branchCounter + 33;
         branchState = step % 128;
         keys.add(((String) iterator.next()).substring(decodeString(19, 181, '\u0000').intern().length()));
         step = branchCounter + 65;
         branchState = step % 128;
      }
   }

   // Decodes a string stored in the shared character table.
   private static String decodeString(int length, int offset, char key) {
      int step = branchCounter + 113;
      branchState = step % 128;
      char[] chars;
      int index;
      if (step % 2 == 0) {
         chars = new char[length];
         index = 0;
      } else {
         chars = new char[length];
         index = 1;
      }

      while(index < length) {
         chars[index] = (char)((int)(stringTable[offset + index] ^ (long)index * tableKey ^ (long)key));
         ++index;
         step = branchCounter + 3;
         branchState = step % 128;
      }

      return new String(chars);
   }

   static void initTable() {
      stringTable = new char[200];
      tableKey = -5369213632169018380L;
   }

   public interface EntriesCallback {
      void onEntries(Map<String, JSONObject> entries);
   }

   private int superHashCode() {
      return super.hashCode();
   }
}
