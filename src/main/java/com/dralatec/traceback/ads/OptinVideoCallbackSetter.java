package com.dralatec.traceback.ads;

import io.presage.interstitial.optinvideo.PresageOptinVideo;
import io.presage.interstitial.optinvideo.PresageOptinVideoCallback;

import java.util.List;

final class OptinVideoCallbackSetter implements JsBridge.Handler {
	@Override
	public final Object handle(List<Object> list, CallContext cp) {
		PresageOptinVideo video = (PresageOptinVideo) list.get(0);
		PresageOptinVideoCallback callback = (PresageOptinVideoCallback) list.get(1);
		int i = PresageAdapter.opIndex + 1;
		PresageAdapter.opState = i % 128;
		int z2 = i % 2;
		video.setOptinVideoCallback(callback);
		i = PresageAdapter.opState + 65;
		PresageAdapter.opIndex = i % 128;
		int z = i % 2;
		return null;
	}
}
