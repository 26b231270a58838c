/*
 * Answers a key-value store query: strips the key prefix from each stored entry, asks the package
 * scanner about those names, and lets the inner callback fill results for the entries callback.
 */
package com.dralatec.traceback.ads;

import java.util.HashMap;
import java.util.List;

final class ExpiringCache$5 implements AsyncKeevaStore.MapCallback {
   final ExpiringCache cache;
   final ExpiringCache.EntriesCallback callback;

   ExpiringCache$5(ExpiringCache cache, ExpiringCache.EntriesCallback callback) {
      this.cache = cache;
      this.callback = callback;
   }

   @Override
   public final void onResult(HashMap<String, String> entries) {
      // Starts empty and is filled only by the inner callback, then passed on whole.
      HashMap results = new HashMap<>();
      List keys = ExpiringCache.unprefixedKeys(entries);
      ExpiringCache.scannerOf(this.cache).fetchInstalledPackages(keys, new ExpiringCache$5$4(this, entries, results));
   }
}
