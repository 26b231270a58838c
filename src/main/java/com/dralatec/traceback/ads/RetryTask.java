package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;

import com.dralatec.traceback.SafeRunnable;

final class RetryTask extends SafeRunnable {
	
	private Context appContext;
	
	private AttributionCallback callback;
	
	private AttributionTracker owner;
	
	RetryTask(AttributionTracker owner, Context appContext, AttributionCallback callback) {
		this.owner = owner;
		this.appContext = appContext;
		this.callback = callback;
	}

	@Override
	public void safeRun() {
		if (AttributionTracker.isListenerRegistered(owner)) {					
			if (!AttributionTracker.isReported(owner)) {
				try {
                    AttributionTracker.incrementRetryCount(owner);
					AttributionTracker.scheduleReport(owner, appContext, AttributionTracker.loadParams(appContext), callback);							
				} catch(Exception e) {
					if((e instanceof RuntimeException) && (AttributionTracker.getRetryCount(owner) < 20)) {
						new Handler().postDelayed(this,5000);
					}
					return;
				}
			}
		}
	}
}
