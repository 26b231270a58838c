/*
 * Bridge handler that sets an opt-in video's callback from the call's arguments and returns null.
 */
package com.dralatec.traceback.ads;

import io.presage.interstitial.optinvideo.PresageOptinVideo;
import io.presage.interstitial.optinvideo.PresageOptinVideoCallback;

import java.util.List;

final class OptinVideoCallbackSetter implements JsBridge.Handler {
	@Override
	public final Object handle(List<Object> list, CallContext callContext) {
		// Index 0 holds the video and index 1 its callback, the same order
		// InterstitialCallbackSetter uses.
		PresageOptinVideo video = (PresageOptinVideo) list.get(0);
		PresageOptinVideoCallback callback = (PresageOptinVideoCallback) list.get(1);
		// Advances the static counters shared with PresageAdapter, each kept in 0..127 by the
		// modulo.
		int step = PresageAdapter.opIndex + 1;
		PresageAdapter.opState = step % 128;
		int parity = step % 2;
		video.setOptinVideoCallback(callback);
		step = PresageAdapter.opState + 65;
		PresageAdapter.opIndex = step % 128;
		parity = step % 2;
		return null;
	}
}
