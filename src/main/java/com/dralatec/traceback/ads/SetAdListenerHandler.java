/*
 * Handles a bridge call by setting the second argument as the listener of the ad given first, then
 * returns null because the call yields no value.
 */
package com.dralatec.traceback.ads;

import com.amazon.device.ads.Ad;
import com.amazon.device.ads.AdListener;

import java.util.List;

final class SetAdListenerHandler implements JsBridge.Handler {
	@Override
	public final Object handle(List<Object> args, CallContext ctx) {
		Ad ad = (Ad)args.get(0);
		AdListener listener = (AdListener)args.get(1);
		ad.setListener(listener);
		return null;
	}
}
