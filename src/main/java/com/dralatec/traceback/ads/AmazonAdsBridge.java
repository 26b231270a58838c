package com.dralatec.traceback.ads;

import android.app.Activity;
import android.content.res.Configuration;

import com.amazon.device.ads.Ad;
import com.amazon.device.ads.AdActivity;
import com.amazon.device.ads.AdError;
import com.amazon.device.ads.AdLayout;
import com.amazon.device.ads.AdListener;
import com.amazon.device.ads.AdProperties;
import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.InterstitialAd;
import com.amazon.device.ads.ModelessInterstitialAd;
import com.dralatec.traceback.IAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AmazonAdsBridge extends JsBridge {
	public AmazonAdsBridge(String name, IAgent agent) {
		super(name, agent);
	}

	// Returns the pattern's first group, or the last token when the pattern does not match.
	@Override
	public final String getName() {
		String url = getUrl();
		String regex = decodeString(13, 0, '\u9a33').intern();
		Pattern pattern = Pattern.compile(regex);
		Matcher matcher = pattern.matcher(url);
		if (!matcher.matches()) {
			String[] parts = url.split(decodeString(1, 13, '\000').intern());
			return parts[parts.length - 1];
		}
		return matcher.group(1);
	}

	@Override
	public final String getUrl() {
		return AdRegistration.getVersion();
	}

	@Override
	final Class findClassByName(String className) {
		Class<?> ret = null;
		// The hash codes preselect the candidate name before the exact comparison.
		switch (className.hashCode()) {
			case -2007616762:
				if (className.equals(decodeString(30, 64, '\0').intern())) {
					ret = AdLayout.class;
				}
				break;
			case -1856278195:
				if (className.equals(decodeString(8, 56, '\0').intern())) {
					ret = AdLayout.class;
				}
				break;
			case -1836618638:
				if (className.equals(decodeString(10, 14, '\0').intern())) {
					ret = AdActivity.class;
				}
				break;
			case -1244093461:
				if (className.equals(decodeString(32, 24, '\0').intern())) {
					ret = AdActivity.class;
				}
				break;
			case 2115:
				if (className.equals(decodeString(2, 94, '\u5311').intern())) {
					ret = Ad.class;
				}
				break;
			case 297297259:
				if (className.equals(decodeString(22, 110, '\0').intern())) {
					ret = ModelessInterstitialAd.class;
				}
				break;
			case 320151695:
				if (className.equals(decodeString(14, 96, '\0').intern())) {
					ret = InterstitialAd.class;
				}
				break;
			case 783849221:
				if (className.equals(decodeString(12, 191, '\u75f4').intern())) {
					ret = AdListenerWrapper.class;
				}
				break;
			case 930237053:
				if (className.equals(decodeString(17, 174, '\u26c5').intern())) {
					ret = AdActivity.AdActivityAdapter.class;
				}
				break;
			case 1036908700:
				if (className.equals(decodeString(14, 132, '\u1716').intern())) {
					ret = AdRegistration.class;
				}
				break;
			case 1165508119:
				if (className.equals(decodeString(10, 164, '\0').intern())) {
					ret = AdListener.class;
				}
				break;
			case 1561344470:
				if (className.equals(decodeString(12, 146, '\0').intern())) {
					ret = AdProperties.class;
				}
				break;
			case 1626778063:
				if (className.equals(decodeString(19, 203, '\0').intern())) {
					ret = ActivityAdapterWrapper.class;
				}
				break;
			case 1955869213:
				if (className.equals(decodeString(6, 158, '\uf385').intern())) {
					ret = AdProperties.AdType.class;
				}
				break;
			default:
				break;
		}
		return ret;
	}

	@Override
	final Map<String, Handler> createHandlerMap() {
		Map<String, Handler> handlers = new HashMap<String, Handler>();
		handlers.put(decodeString(13, 222, '\u8885').intern(), new AdTypeLookupHandler());
		handlers.put(decodeString(13, 235, '\u0000').intern(), new SetAdListenerHandler());
		handlers.put(decodeString(18, 248, '\ub17a').intern(), new Handler() {
			@Override
			public final Object handle(List<Object> args, CallContext ctx) {
				return new AdListenerWrapper((AdListener)args.get(0), ctx);
			}
		});
		handlers.put(decodeString(25, 266, '\u0000').intern(), new Handler() {
			@Override
			public final Object handle(List<Object> args, CallContext ctx) {
				return new ActivityAdapterWrapper((AdActivity.AdActivityAdapter)args.get(0), ctx);
			}
		});
		return handlers;
	}

	// Maps an ad type name to the SDK's AdType constant, or null when unknown.
	static Enum lookupAdType(String adTypeName) {
		switch (adTypeName.hashCode()) {
			case -1386349364:
				if (adTypeName.equals(decodeString(30, 291, '\0').intern())) {
					return AdProperties.AdType.IMAGE_BANNER;
				}
				break;
			case -751287757:
				if (adTypeName.equals(decodeString(39, 401, '\0').intern())) {
					return AdProperties.AdType.MODELESS_INTERSTITIAL;
				}
				break;
			case 637293896:
				if (adTypeName.equals(decodeString(30, 371, '\u8e48').intern())) {
					return AdProperties.AdType.INTERSTITIAL;
				}
				break;
			case 787808173:
				if (adTypeName.equals(decodeString(25, 321, '\0').intern())) {
					return AdProperties.AdType.MRAID_1;
				}
				break;
			case 787808174:
				if (adTypeName.equals(decodeString(25, 346, '\0').intern())) {
					return AdProperties.AdType.MRAID_2;
				}
				break;
			default:
				break;
		}
		return null;
	}

	// Decodes a string from the key table by XOR with the key and the mask character.
	private static String decodeString(int p, int p1, char xorVar) {
		int index = 0;
		char[] buf = new char[p];
		for (; !(index >= p); index++) {
			buf[index] = (char) (keyTable[p1 + index] ^ (index * key) ^ xorVar);
		}
		return new String(buf);
	}

	private static char[] keyTable = new char[440];
	private static long key = -3575415605674887813L;

	class AdListenerWrapper implements AdListener, AdEventListener {
		private static char[] keyTable = new char[]{};
		private AmazonAdsBridge owner;
		private AdListener listener;
		private CallContext context;

		AdListenerWrapper(AdListener listener, CallContext context) {
			owner = AmazonAdsBridge.this;

			this.listener = listener;
			this.context = context;
		}

		@Override
		public void onAdLoaded(final Ad ad, final AdProperties adProperties) {
			owner.invokeCallback(this, context, decodeCallbackName(true,
					new int[4], "").intern(), ad, adProperties);
			if (listener != null) {
				listener.onAdLoaded(ad, adProperties);
			}
		}

		@Override
		public void onAdFailedToLoad(final Ad ad, final AdError adError) {
			owner.invokeCallback(this, context, decodeCallbackName(true,
					new int[4], "").intern(), ad, adError);
			if (listener != null) {
				listener.onAdFailedToLoad(ad, adError);
			}
		}

		@Override
		public void onAdExpanded(final Ad ad) {
			owner.invokeCallback(this, context, decodeCallbackName(false,
					new int[4], "").intern(), ad);
			if (listener != null) {
				listener.onAdExpanded(ad);
			}
		}

		@Override
		public void onAdCollapsed(final Ad ad) {
			owner.invokeCallback(this, context, decodeCallbackName(true,
					new int[4], "").intern(), ad);
			if (listener != null) {
				listener.onAdCollapsed(ad);
			}
		}

		@Override
		public void onAdDismissed(final Ad ad) {
			owner.invokeCallback(this, context, decodeCallbackName(true,
					new int[4], "").intern(), ad);
			if (listener != null) {
				listener.onAdDismissed(ad);
			}
		}

		@Override
		public final Object getListener() {
			return listener;
		}

		// Decodes a string from the key table: bit-expands it, rotates it, optionally reverses it and shifts it down.
		private static String decodeCallbackName(boolean condition, int[] key2,
				String inner) {
			byte[] data = null;

			try {
				if (inner != null) {
					data = inner.getBytes();
				}
			} catch (Exception e) {
				throw new RuntimeException(e);
			}

			int start = key2[0];
			int index = key2[1];
			int miseur = key2[2];
			int offset = key2[3];

			char[] temp = new char[index];

			System.arraycopy(keyTable, start, temp, 0, index);

			char uni = 0;
			char[] temp2 = null;

			if (data != null) {
				temp2 = new char[index];
				for (int i = 0; i < index; i++) {
					if (data[i] == 1) {
						temp2[i] = (char) ((temp[i] << 1) + 1 - uni);
					} else {
						temp2[i] = (char) ((temp[i] << 1) - uni);
					}

					uni = temp2[i];
				}
			} else {
				temp2 = temp;
			}

			if (offset > 0) {
				char[] temp3 = new char[index];
				System.arraycopy(temp2, 0, temp3, 0, index);
				System.arraycopy(temp3, 0, temp2, index - offset, offset);
				System.arraycopy(temp3, offset, temp2, 0, index - offset);
			}

			if (condition == true) {
				final char[] temp4 = new char[index];
				for (int i = 0; i < index; i++) {
					temp4[i] = temp2[index - i - 1];
				}
				temp2 = temp4;
			}

			if (miseur > 0) {
				for (int i = 0; i < index; i++) {
					temp2[i] = (char) (temp2[i] - key2[2]);
				}
			}
			return new String(temp2);
		}
	}

	class ActivityAdapterWrapper implements AdActivity.AdActivityAdapter, AdEventListener {
		private static char[] keyTable = new char[295];
		private static long key = 5254474402648191619L;
		private AmazonAdsBridge owner;
		private AdActivity.AdActivityAdapter delegate;
		private CallContext context;

		ActivityAdapterWrapper(AdActivity.AdActivityAdapter adapter, CallContext context) {
			owner = AmazonAdsBridge.this;

			delegate = adapter;
			this.context = context;
		}

		@Override
		public void setActivity(Activity activity) {
			owner.invokeCallback(this, context, decodeString(
					29, 0, '\0').intern(), activity);

			if (delegate != null)
				delegate.setActivity(activity);
		}

		@Override
		public void preOnCreate() {
			owner.invokeCallback(this, context, decodeString(
					29, 29, '\ua657').intern());

			if (delegate != null)
				delegate.preOnCreate();
		}

		@Override
		public void onCreate() {
			owner.invokeCallback(this, context,
					decodeString(26, 58, '\u69fe').intern());

			if (delegate != null)
				delegate.onCreate();
		}

		@Override
		public void onPause() {
			owner.invokeCallback(this, context,
					decodeString(25, 84, '\u1252').intern());

			if (delegate != null)
				delegate.onPause();
		}

		@Override
		public void onResume() {
			owner.invokeCallback(this, context,
					decodeString(26, 109, '\0').intern());

			if (delegate != null)
				delegate.onResume();
		}

		@Override
		public void onWindowFocusChanged() {
			owner.invokeCallback(this, context,
					decodeString(38, 135, '\0').intern());

			if (delegate != null)
				delegate.onWindowFocusChanged();
		}

		@Override
		public void onStop() {
			owner.invokeCallback(this, context,
					decodeString(24, 173, '\ua971').intern());

			if (delegate != null)
				delegate.onStop();
		}

		@Override
		public void onDestroy() {
			owner.invokeCallback(this, context,
					decodeString(27, 197, '\u3228').intern());

			if (delegate != null)
				delegate.onDestroy();
		}

		@Override
		public void onConfigurationChanged(final Configuration newConfig) {
			owner.invokeCallback(this, context, decodeString(
					40, 224, '\ue156').intern(), newConfig);

			if (delegate != null)
				delegate.onConfigurationChanged(newConfig);
		}

		@Override
		public boolean onBackPressed() {
			owner.invokeCallback(this, context, decodeString(
					31, 264, '\u62d2').intern());

			if (delegate == null)
				return false;

			return delegate.onBackPressed();
		}

		@Override
		public final Object getListener() {
			return delegate;
		}

		// Decodes a string from this class's key table by XOR with the key and the mask character.
		private static String decodeString(int length, int start, char mask) {
			char[] buf = new char[length];
			for (int index = 0; index < length; index++) {
				buf[index] = (char) (keyTable[start + index] ^ (index * key) ^ mask);
			}
			return new String(buf);
		}
	}
}
