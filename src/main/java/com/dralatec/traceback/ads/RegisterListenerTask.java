/*
 * Defers conversion-listener registration: the constructor stores the owner, context and callback,
 * and safeRun passes them unchanged to AppsFlyerAttribution.registerConversionListener.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.SafeRunnable;

final class RegisterListenerTask extends SafeRunnable {

 private AppsFlyerAttribution owner;

 private Context appContext;
 
 private AttributionCallback callback;
 
 RegisterListenerTask(AppsFlyerAttribution owner, Context appContext, AttributionCallback callback) {
     this.owner = owner;
     this.appContext = appContext;
     this.callback = callback;
 }

 @Override
 public void safeRun() {
     // Registration happens only when this task actually runs, not when it is built.
     AppsFlyerAttribution.registerConversionListener(owner, appContext, callback);
 }
}
