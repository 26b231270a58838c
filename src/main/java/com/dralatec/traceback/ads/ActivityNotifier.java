/*
 * Forwards activity start and stop notifications to the owning connector, but only for activities
 * that the connector's watch check accepts against the target list. Each accepted notification
 * reaches handleAdRequest twice: first directly with the flag set to true, then from a task queued
 * on the connector's thread with the flag set to false. The method names and message prefix are
 * decoded from encoded text on every call.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;

import com.dralatec.traceback.SafeRunnable;

import java.util.Collections;
import java.util.List;

final class ActivityNotifier implements ActivityListener {
	private static char saltA = '\u1651';
	private static char saltB = '\ufab0';
	private static char saltC = '\uce6a';
	private static char saltD = '\u2cac';
	final AdListenerConnector owner;
	private List targets;

	ActivityNotifier(AdListenerConnector owner, List targets) {
		this.owner = owner;
		this.targets = targets;
	}

	@Override
	public final void notifyStart(Activity activity) {
		sendToTargets(decodeText("\0\0").intern(), activity, targets);
	}

	@Override
	public final void notifyStop(Activity activity) {
		sendToTargets(decodeText("\0\0").intern(), activity, targets);
	}

	private void sendToTargets(String methodName, final Activity activity, List<String> targets) {
		if (AdListenerConnector.isWatchedActivity(activity, targets)) {
			final String message = (decodeText("\0\0").intern()) + methodName;
			owner.handleAdRequest(message, true, false, Collections.singletonList(activity));
			// The anonymous task reaches the owner through this captured reference and resends the
			// same message and activity.
			final ActivityNotifier notifier = this;
			owner.runOnConnectorThread(new SafeRunnable() {
				@Override
				public final void safeRun() throws Exception {
					notifier.owner.handleAdRequest(message, false, false, Collections.singletonList(activity));
				}
			});
		}
	}

	private static String decodeText(String content) {
		final char[] encoded = content == null ? null : content.toCharArray();
		final char[] decoded = new char[encoded.length];
		final char[] pair = new char[2];
		// Input length must be even, since each step reads and writes one pair of characters.
		for (int i = 0; i < encoded.length;) {
			pair[0] = encoded[i];
			pair[1] = encoded[i + 1];
			PairCipher.decode(pair, saltC, saltB, saltD, saltA);
			decoded[i++] = pair[0];
			decoded[i++] = pair[1];
		}
		// The first decoded character holds the length of the text that follows it.
		return new String(decoded, 1, decoded[0]);
	}

};
