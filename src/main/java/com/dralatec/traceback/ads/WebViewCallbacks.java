package com.dralatec.traceback.ads;

import android.app.Activity;
import android.webkit.WebView;

import java.util.Arrays;

import org.json.JSONObject;

final class WebViewCallbacks extends WebViewAdListener {
	private static char mask = '\u0006';
	private static char[] table = {};
	private boolean waitForReply;
	private AdListenerConnector owner;

	WebViewCallbacks(AdListenerConnector owner, boolean waitForReply) {
		this.owner = owner;
		this.waitForReply = waitForReply;
	}

	@Override
	public final void fireCallback(JSONObject parameters, Object webView, Object activity) {
		WebView view = (WebView) webView;
		Activity currentActivity = (Activity) activity;
		String callback = declarationDecode((byte) 105, new String(new char[11]), 11).intern();
		sendMessage(callback, parameters, view, null, currentActivity);
	}

	@Override
	public final void fireEvent(JSONObject parameters, Object webView, Object activity) {
		WebView view = (WebView) webView;
		Activity currentActivity = (Activity) activity;
		String callback = declarationDecode((byte) 55, new String(new char[16]), 16).intern();
		sendMessage(callback, parameters, view, null, currentActivity);
	}

	@Override
	public final void fireEventWithArgs(JSONObject parameters, Object webView, Object args, Object activity) {
		WebView view = (WebView) webView;
		Activity currentActivity = (Activity) activity;
		String callback = declarationDecode((byte) 94, new String(new char[15]), 15).intern();
		sendMessage(callback, parameters, view, args, currentActivity);
	}

	@Override
	public final void fireResult(JSONObject parameters, Object webView, Object activity) {
		WebView view = (WebView) webView;
		Activity currentActivity = (Activity) activity;
		String callback = declarationDecode((byte) 31, new String(new char[8]), 8).intern();
		sendMessage(callback, parameters, view, null, currentActivity);
	}

	@Override
	public final void fireResultWithArgs(JSONObject parameters, Object webView, Object args, Object activity) {
		WebView view = (WebView) webView;
		Activity currentActivity = (Activity) activity;
		String callback = declarationDecode((byte) 80, new String(new char[20]), 20).intern();
		sendMessage(callback, parameters, view, args, currentActivity);
	}

	@Override
	public final void fireError(JSONObject parameters, Object webView, Object activity) {
		WebView view = (WebView) webView;
		Activity currentActivity = (Activity) activity;
		String callback = declarationDecode((byte) 80, new String(new char[12]), 12).intern();
		sendMessage(callback, parameters, view, null, currentActivity);
	}

	@Override
	public final void fireErrorWithArgs(JSONObject parameters, Object webView, Object args, Object activity) {
		WebView view = (WebView) webView;
		Activity currentActivity = (Activity) activity;
		String callback = declarationDecode((byte) 33, new String(new char[9]), 9).intern();
		sendMessage(callback, parameters, view, args, currentActivity);
	}

	@Override
	public final void fireNotice(JSONObject parameters, Object webView, Object activity) {
		WebView view = (WebView) webView;
		Activity currentActivity = (Activity) activity;
		String callback = declarationDecode((byte) 65, new String(new char[11]), 11).intern();
		sendMessage(callback, parameters, view, null, currentActivity);
	}

	@Override
	public final void fireNoticeInView(JSONObject parameters, WebView webView, Activity activity) {
		String callback = declarationDecode((byte) 65, new String(new char[11]), 11).intern();
		sendMessage(callback, parameters, webView, null, activity);
	}

	@Override
	public final void fireErrorInView(JSONObject parameters, WebView webView, Activity activity) {
		String callback = declarationDecode((byte) 55, new String(new char[16]), 16).intern();
		sendMessage(callback, parameters, webView, null, activity);
	}

	@Override
	public final void fireEventInView(JSONObject parameters, WebView webView, Object args, Activity activity) {
		String callback = declarationDecode((byte) 33, new String(new char[9]), 9).intern();
		sendMessage(callback, parameters, webView, args, activity);
	}

	@Override
	public final void fireResultInView(JSONObject parameters, WebView webView, Object args, Activity activity) {
		String callback = declarationDecode((byte) 94, new String(new char[15]), 15).intern();
		sendMessage(callback, parameters, webView, args, activity);
	}

	@Override
	public final void fireResultInPage(JSONObject parameters, WebView webView, Activity activity) {
		String callback = declarationDecode((byte) 31, new String(new char[8]), 8).intern();
		sendMessage(callback, parameters, webView, null, activity);
	}

	@Override
	public final void fireCallbackInView(JSONObject parameters, WebView webView, Activity activity) {
		String callback = declarationDecode((byte) 80, new String(new char[12]), 12).intern();
		sendMessage(callback, parameters, webView, null, activity);
	}

	@Override
	public final void fireErrorWithArgsInView(JSONObject parameters, WebView webView, Object args, Activity activity) {
		String callback = declarationDecode((byte) 80, new String(new char[20]), 20).intern();
		sendMessage(callback, parameters, webView, args, activity);
	}

	@Override
	public final void fireEventInPage(JSONObject parameters, WebView webView, Activity activity) {
		String callback = declarationDecode((byte) 105, new String(new char[11]), 11).intern();
		sendMessage(callback, parameters, webView, null, activity);
	}

	private void sendMessage(String callback, JSONObject parameters, WebView webView, Object args, Activity activity) {
		owner.handleAdRequest(declarationDecode((byte) 51, new String(new char[19]), 19).intern() + callback, waitForReply, false, Arrays.asList(parameters, webView, args, activity));
	}

	// Decodes character pairs through the substitution table; identical pairs are only shifted back.
	private static String declarationDecode(byte shift, String text, int length) {
		char[] encoded = text != null ? text.toCharArray() : null;
		char[] map = table;
		char key = mask;
		char[] decoded = new char[length];
		if (length % 2 != 0) {
			length--;
			decoded[length] = (char) (encoded[length] - shift);
		}
		if (length > 1) {
			for (int j = 0; j < length; j += 2) {
				char first = encoded[j];
				char second = encoded[j + 1];
				if (first == second) {
					decoded[j] = (char) (first - shift);
					decoded[j + 1] = (char) (second - shift);
					continue;
				}
				int firstRow = CharGrid.row(first, key);
				int firstColumn = CharGrid.column(first, key);
				int secondRow = CharGrid.row(second, key);
				int secondColumn = CharGrid.column(second, key);
				if (firstColumn == secondColumn) {
					firstRow = CharGrid.shift(firstRow, key);
					secondRow = CharGrid.shift(secondRow, key);
					decoded[j] = map[CharGrid.index(firstRow, firstColumn, key)];
					decoded[j + 1] = map[CharGrid.index(secondRow, secondColumn, key)];
				} else if (firstRow == secondRow) {
					firstColumn = CharGrid.shift(firstColumn, key);
					secondColumn = CharGrid.shift(secondColumn, key);
					decoded[j] = map[CharGrid.index(firstRow, firstColumn, key)];
					decoded[j + 1] = map[CharGrid.index(secondRow, secondColumn, key)];
				} else {
					decoded[j] = map[CharGrid.index(firstRow, secondColumn, key)];
					decoded[j + 1] = map[CharGrid.index(secondRow, firstColumn, key)];
				}
			}
		}
		return new String(decoded);
	}

};
