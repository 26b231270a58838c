/*
 * Delivers the attribution report at most once per owner. safeRun returns early if
 * AppsFlyerAttribution already marks the owner as reported. Otherwise it passes the interned
 * result of decodeString, the stored params and the uid from getUid to the callback, and then
 * marks the owner as reported. Marking comes after the callback, so if onAttribution throws, the
 * owner stays unreported.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.SafeRunnable;

import java.util.Map;

final class ReportTask extends SafeRunnable {
	private AppsFlyerAttribution owner;
	
	private Context appContext;

	private AttributionCallback callback;
	
	private Map params;
	ReportTask(AppsFlyerAttribution owner, AttributionCallback callback, Map params, Context appContext) {
		this.owner = owner;
		this.callback = callback;
		this.params = params;
		this.appContext = appContext;
	}
	@Override
	public void safeRun() throws Exception {
		if (AppsFlyerAttribution.isReported(owner)) {
			return;
		}
		callback.onAttribution(
				decodeString(0, "\0\0\0", '\u3b88', "\0\0\0\0", "").intern(), 
				params, 
				AppsFlyerAttribution.getUid(appContext)
		);
		AppsFlyerAttribution.markReported(owner);
	}

	
	private static long keySalt = 1506899347792594548L;

	private static char keyChar;

	private static int guardIndex;

	/**
	 * Builds one output char per key char. For each index it calls CharMixer.mix on the working
	 * salt and offset arrays, then XORs the key char with a mixed-salt slot and the static
	 * keySalt, guardIndex and keyChar values. The result has the same length as key.
	 */
	static String decodeString(int size, String salt, char offset, String xor, String key) {
		char[] decodedKey = (key != null ? key.toCharArray() : null);
		char[] decodedXor = (xor != null ? xor.toCharArray() : null);
		char[] decodedSalt = (salt != null ? salt.toCharArray() : null);
		char[] mixedSalt = decodedXor.clone();
		char[] mixedOffset = decodedSalt.clone();
		mixedSalt[0] ^= offset;
		mixedOffset[2] += size;
		char[] output = new char[decodedKey.length];
		for (int x = 0; x < output.length; x++) {
			CharMixer.mix(mixedSalt, mixedOffset, x);
			output[x] = (char) (decodedKey[x] ^ mixedSalt[(((x+3)%4))] ^ keySalt ^ guardIndex ^ keyChar);
		}
		return new String(output);
	}
}
