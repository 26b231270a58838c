/*
 * Bridge handler that attaches the given callback to the given interstitial and returns null, so
 * the script side receives no value.
 */
package com.dralatec.traceback.ads;

import io.presage.interstitial.PresageInterstitial;
import io.presage.interstitial.PresageInterstitialCallback;

import java.util.List;

final class InterstitialCallbackSetter implements JsBridge.Handler {
	@Override
	public final Object handle(List<Object> list, CallContext callContext) {
		// Arguments are positional: index 0 must be the interstitial and index 1 its callback,
		// otherwise the casts throw ClassCastException.
		PresageInterstitial interstitial = (PresageInterstitial) list.get(0);
		PresageInterstitialCallback callback = (PresageInterstitialCallback) list.get(1);
		int step = PresageAdapter.opIndex + 67;
		PresageAdapter.opState = step % 128;
		if ((step % 2 != 0 ? 26 : '9') != 26) {
			interstitial.setInterstitialCallback(callback);
		} else {
			interstitial.setInterstitialCallback(callback);
			try {
				Object[] objArr = null;
				int length = objArr.length;
			} catch (Throwable th) {
				throw th;
			}
		}
		return null;
	}
}
