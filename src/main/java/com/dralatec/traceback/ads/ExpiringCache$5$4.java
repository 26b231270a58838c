package com.dralatec.traceback.ads;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

final class ExpiringCache$5$4 implements PackageScanner.PackageNamesCallback {
   private ExpiringCache$5 outer;
   private HashMap rawEntries;
   private Map results;
   private static int intMask = 374527737;
   private static long longMask;
   private static char charMask;
   // Branch counters: their parity decides which path of each guarded branch runs.
   private static int branchCounter = 1;
   private static int branchState;

   ExpiringCache$5$4(ExpiringCache$5 outer, HashMap rawEntries, Map results) {
      this.outer = outer;
      this.rawEntries = rawEntries;
      this.results = results;
   }

   @Override
   public final void onPackageNames(List<String> packageNames) {
      Iterator<String> nameIterator = packageNames.iterator();

      while(nameIterator.hasNext()) {
         String packageName = nameIterator.next();
         String prefixedKey = ExpiringCache.prefixKey(packageName);
         String rawValue = (String)this.rawEntries.get(prefixedKey);
         long installTime = ExpiringCache.scannerOf(this.outer.cache).getFirstInstallTime(packageName);

         int step;
         try {
            JSONObject entry = new JSONObject(rawValue);
            if (installTime <= 0L) {
               entry.put(decryptKey(-1057189955, "\u0000\u0000\u0000\u0000", '\u43a3', "\u0000\u0000\u0000\u0000", "").intern(), System.currentTimeMillis() - (entry.getLong(decryptKey(1359896650, "\u0000\u0000\u0000\u0000", '\u0000', "\u0000\u0000\u0000\u0000", "").intern()) - ExpiringCache.getTtlMillis()));
            } else {
               entry.put(decryptKey(0, "\u0000\u0000\u0000\u0000", '\u81c4', "\u0000\u0000\u0000\u0000", "").intern(), installTime - (entry.getLong(decryptKey(1359896650, "\u0000\u0000\u0000\u0000", '\u0000', "\u0000\u0000\u0000\u0000", "").intern()) - ExpiringCache.getTtlMillis()));
               step = branchCounter + 97;
               branchState = step % 128;
            }

            entry.put(decryptKey(-1471529981, "\u0000\u0000\u0000\u0000", '\u53db', "\u0000\u0000\u0000\u0000", "").intern(), this.outer.cache.getScanner().getFirstInstallTime(packageName));
            this.results.put(packageName, entry);
         } catch (JSONException e) {
            Logger.error(decryptKey(520774804, "\u0000\u0000\u0000\u0000", '\u0a3b', "\u0000\u0000\u0000\u0000", "").intern(), decryptKey(336177499, "\u0000\u0000\u0000\u0000", '\u0000', "\u0000\u0000\u0000\u0000", "").intern() + e.getLocalizedMessage());
         }

         ExpiringCache.keevaStoreOf(this.outer.cache).removeValueAsync(prefixedKey);
         step = branchState + 25;
         branchCounter = step % 128;
      }

      Iterator expiredIterator = ExpiringCache.expiredKeysOf(this.rawEntries).iterator();

      while(expiredIterator.hasNext()) {
         int step = branchCounter + 89;
         branchState = step % 128;
         String expiredKey = (String)expiredIterator.next();
         ExpiringCache.keevaStoreOf(this.outer.cache).removeValueAsync(expiredKey);
      }

      this.outer.callback.onEntries(this.results);
   }

   private static String decryptKey(int offset, String seed, char mask, String key, String data) {
      Object dataSource = data;
      Object keySource = key;
      Object seedSource = seed;
      int index = 0;
      if (data != null) {
         int step = branchState + 95;
         branchCounter = step % 128;
         dataSource = data.toCharArray();
      }

      char[] dataChars = (char[]) dataSource;
      if (key != null) {
         int step = branchCounter + 13;
         branchState = step % 128;
         if (step % 2 != 0) {
            keySource = key.toCharArray();
            ((ExpiringCache$5$4) null).superHashCode();
         } else {
            keySource = key.toCharArray();
         }
      }

      char[] keyChars = (char[]) keySource;
      if (seed != null) {
         int step = branchState + 41;
         branchCounter = step % 128;
         seedSource = seed.toCharArray();
      }

      char[] seedChars = (char[]) seedSource;
      char[] mixedKey = keyChars.clone();
      char[] mixedSeed = seedChars.clone();
      mixedKey[0] = (char)(mask ^ mixedKey[0]);
      mixedSeed[2] += (char)offset;
      int length = dataChars.length;
      char[] output = new char[length];

      for(; index < length; index++) {
         CharMixer.mix(mixedKey, mixedSeed, index);
         output[index] = (char)((int)(dataChars[index] ^ mixedKey[(index + 3) % 4] ^ longMask ^ intMask ^ charMask));
      }

      String result = new String(output);
      int step = branchCounter + 31;
      branchState = step % 128;
      return result;
   }

   private int superHashCode() {
      return super.hashCode();
   }
}
