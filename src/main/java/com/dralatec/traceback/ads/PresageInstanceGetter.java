/*
 * Bridge handler that ignores its arguments and returns the Presage singleton from
 * Presage.getInstance().
 */
package com.dralatec.traceback.ads;

import io.presage.Presage;

import java.util.List;

final class PresageInstanceGetter implements JsBridge.Handler {
	@Override
	public final Object handle(List<Object> list, CallContext callContext) {
		// Updates the shared PresageAdapter counter, kept in 0..127 by the modulo; both parity
		// branches fetch the same instance.
		int step = PresageAdapter.opState + 93;
		PresageAdapter.opIndex = step % 128;
		int parity = step % 2;
		Presage instance;
		if (parity != 0) {
			instance = Presage.getInstance();
		} else {
			instance = Presage.getInstance();
			try {
				Object[] objArr = null;
				int length = objArr.length;
			} catch (Throwable th) {
				throw th;
			}
		}
		return instance;
	}
}
