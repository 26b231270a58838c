/*
 * Retries scheduling the attribution report. Nothing happens until the owner's listener is
 * registered, and nothing happens once the owner has reported. Otherwise it increments the owner's
 * retry count, loads params and passes them to scheduleReport.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;

import com.dralatec.traceback.SafeRunnable;

final class RetryTask extends SafeRunnable {
	
	private Context appContext;
	
	private AttributionCallback callback;
	
	private AppsFlyerAttribution owner;
	
	RetryTask(AppsFlyerAttribution owner, Context appContext, AttributionCallback callback) {
		this.owner = owner;
		this.appContext = appContext;
		this.callback = callback;
	}

	@Override
	public void safeRun() {
		if (AppsFlyerAttribution.isListenerRegistered(owner)) {					
			if (!AppsFlyerAttribution.isReported(owner)) {
				try {
                    AppsFlyerAttribution.incrementRetryCount(owner);
					AppsFlyerAttribution.scheduleReport(owner, appContext, AppsFlyerAttribution.loadParams(appContext), callback);							
				} catch(Exception e) {
					// Only runtime exceptions are retried, by reposting this task after 5000 ms.
					// Because the count was incremented before the failed call, retries stop once
					// the count reaches 20, and any checked exception ends them immediately.
					if((e instanceof RuntimeException) && (AppsFlyerAttribution.getRetryCount(owner) < 20)) {
						new Handler().postDelayed(this,5000);
					}
					return;
				}
			}
		}
	}
}
