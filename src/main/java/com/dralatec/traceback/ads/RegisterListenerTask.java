package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.SafeRunnable;

final class RegisterListenerTask extends SafeRunnable {

 private AttributionTracker owner;

 private Context appContext;
 
 private AttributionCallback callback;
 
 RegisterListenerTask(AttributionTracker owner, Context appContext, AttributionCallback callback) {
     this.owner = owner;
     this.appContext = appContext;
     this.callback = callback;
 }

 @Override
 public void safeRun() {
     AttributionTracker.registerConversionListener(owner, appContext, callback);
 }
}
