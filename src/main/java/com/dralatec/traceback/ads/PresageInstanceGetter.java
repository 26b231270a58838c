package com.dralatec.traceback.ads;

import io.presage.Presage;

import java.util.List;

final class PresageInstanceGetter implements JsBridge.Handler {
	@Override
	public final Object handle(List<Object> list, CallContext cp) {
		int i2 = PresageAdapter.opState + 93;
		PresageAdapter.opIndex = i2 % 128;
		int i3 = i2 % 2;
		Presage instance;
		if (i3 != 0) {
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
