package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import io.presage.Presage;
import io.presage.common.AdConfig;
import io.presage.common.PresageSdk;
import io.presage.common.network.models.RewardItem;
import io.presage.interstitial.InterstitialActivity;
import io.presage.interstitial.PresageInterstitial;
import io.presage.interstitial.PresageInterstitialCallback;
import io.presage.interstitial.optinvideo.PresageOptinVideo;
import io.presage.interstitial.optinvideo.PresageOptinVideoCallback;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Bridge adapter for the Presage ad network.
 */
public final class PresageAdapter extends JsBridge {

	static int opIndex = 1;
	static int opState;
	private static char[] cipherText = new char[473];
	private static long cipherKey = 3072023743429152181L;

	public PresageAdapter(String name, IAgent agent) {
		super(name, agent);
	}

	@Override
	final Class findClassByName(final String className) {
		int index = -1, zero = 0;
		switch (className.hashCode()) {
			case -2101347995:
				if ((className.equals(decodeTableString(8, 304, '\u826d').intern()) ? 22 : 21) != 22) {
					break;
				}
				index = 13;
				break;
			case -1907784110:
				if (className.equals(decodeTableString(17, 225, '\u892a').intern())) {
					index = 9;
				}
				break;
			case -1704786309: {
				if ((className.equals(decodeTableString(20, 44, '\u0000').intern()) ? 0 : 1) != 0) {
					break;
				}
				int a = opIndex + 77;
				opState = a % 128;
				if (a % 2 != 0) {
					index = 0;
					break;
				}
				index = 1;
				break;
			}
			case -947485175:
				if ((className.equals(decodeTableString(27, 267, '\u0000').intern()) ? 1 : zero) != 1) {
					break;
				}
				index = 11;
				break;
			case -938422005:
				if (className.equals(decodeTableString(10, 140, '\ud669').intern())) {
					index = 5;
				}
				break;
			case -610604286:
				if (className.equals(decodeTableString(10, 294, '\u6294').intern())) {
					int a = opIndex + 111;
					opState = a % 128;
					index = a % 2 != 0 ? 70 : 12;
				}
				break;
			case -474093646:
				if (className.equals(decodeTableString(29, 196, '\u0000').intern())) {
					int a = opState + 87;
					opIndex = a % 128;
					int b = a % 2;
					index = 8;
				}
				break;
			case -126768170:
				if (className.equals(decodeTableString(44, 0, '\u0000').intern())) {
					index = 0;
				}
				break;
			case 698887547:
				if (className.equals(decodeTableString(19, 150, '\u0000').intern())) {
					int a = opIndex + 7;
					opState = a % 128;
					int b = a % 2;
					index = 6;
				}
				break;
			case 1067648736:
				if (className.equals(decodeTableString(27, 169, '\u0000').intern())) {
					int a = opState + 17;
					opIndex = a % 128;
					index = a % 2 == 0 ? 30 : 7;
				}
				break;
			case 1346371759:
				if (className.equals(decodeTableString(7, 133, '\u8d7a').intern())) {
					index = 4;
				}
				break;
			case 1871097647:
				if (className.equals(decodeTableString(22, 111, '\u0000').intern())) {
					index = 3;
					int a = opIndex + 125;
					opState = a % 128;
					int b = a % 2;
				}
				break;
			case 2109755994:
				if (className.equals(decodeTableString(47, 64, '\u9a0e').intern())) {
					index = 2;
				}
				break;
			case 2128976055:
				if ((className.equals(decodeTableString(25, 242, '\uab79').intern()) ? 60 : 17) != 60) {
					break;
				}
				index = 10;
				break;
			default:
				break;
		}
		switch (index) {
			case 0:
			case 1:
				return InterstitialActivity.class;
			case 2:
			case 3:
				return io.presage.interstitial.ui.InterstitialActivity.class;
			case 4:
				return Presage.class;
			case 5:
				return PresageSdk.class;
			case 6:
				return PresageInterstitial.class;
			case 7:
				return PresageInterstitialCallback.class;
			case 8:
				return InterstitialListener.class;
			case 9:
				return PresageOptinVideo.class;
			case 10:
				return PresageOptinVideoCallback.class;
			case 11:
				return OptinVideoListener.class;
			case 12:
				return RewardItem.class;
			case 13:
				return AdConfig.class;
			default:
				return null;
		}
	}

	@Override
	final Map<String, JsBridge.Handler> createHandlerMap() {
		final PresageAdapter adapter = this;
		Map<String, JsBridge.Handler> map = new HashMap<>();
		map.put(decodeTableString(18, 312, '\u0000').intern(), new PresageInstanceGetter());
		map.put(decodeTableString(23, 330, '\uf31a').intern(), new InterstitialCallbackSetter());
		map.put(decodeTableString(21, 353, '\u0000').intern(), new OptinVideoCallbackSetter());
		map.put(decodeTableString(26, 374, '\u31f3').intern(), new JsBridge.Handler() {
			@Override
			public final Object handle(List<Object> params, CallContext callContext) {
				InterstitialListener interstitialListener = adapter.new InterstitialListener((PresageInterstitialCallback) params.get(0), callContext);
				int a = opState + 23;
				opIndex = a % 128;
				int b = a % 2;
				return interstitialListener;
			}
		});
		map.put(decodeTableString(24, 400, '\u1d24').intern(), new JsBridge.Handler() {
			@Override
			public final Object handle(List<Object> params, CallContext callContext) {
				OptinVideoListener optinVideoListener = adapter.new OptinVideoListener((PresageOptinVideoCallback) params.get(0), callContext);
				int a = opIndex + 3;
				opState = a % 128;
				if ((a % 2 != 0 ? (char) 29 : (char) 3) != 3) {
					try {
						Object[] objArr = null;
						int length = objArr.length;
					} catch (Throwable th) {
						throw th;
					}
				}
				return optinVideoListener;
			}
		});
		int a = opState + 123;
		opIndex = a % 128;
		if (!((a % 2 == 0 ? 'A' : 4) == 4)) {
			try {
				int i = 59 / 0;
			} catch (Throwable th) {
				throw th;
			}
		}
		return map;
	}

	@Override
	public final String getName() {
		int a = opIndex + 107;
		opState = a % 128;
		int b = a % 2;
		String url = this.getUrl();
		if (url != null) {
			int a2 = opState + 79;
			opIndex = a2 % 128;
			int b2 = a2 % 2;
			return url.split(decodeTableString(1, 424, '\u0000').intern())[0];
		}
		int a2 = opState + 37;
		opIndex = a2 % 128;
		int b2 = a2 % 2;
		return null;
	}

	@Override
	public final String getUrl() {
		int a = opIndex + 87;
		opState = a % 128;
		int b = a % 2;
		try {
			Class<?> clazz = Class.forName(decodeTableString(47, 425, '\u0000').intern());
			Method method = clazz.getMethod(decodeTableString(1, 472, '\u0000').intern());
			String url = (String) method.invoke(null);
			int a2 = opIndex + 93;
			opState = a2 % 128;
			int b2 = a2 % 2;
			return url;
		} catch (Exception e) {
			try {
				return PresageSdk.getAdsSdkVersion();
			} catch (Throwable th) {
				return null;
			}
		}
	}

	// Decodes a slice of the static cipher table with an XOR key
	private static String decodeTableString(int length, int offset, char key) {
		int a = opState + 37;
		opIndex = a % 128;
		char[] chars = new char[length];
		for (int i = 0; i < length; i++) {
			int a2 = opState + 75;
			opIndex = a2 % 128;
			int b2 = a2 % 2;
			chars[i] = (char) (cipherText[offset + i] ^ i * cipherKey ^ key);
			int a3 = opIndex + 13;
			opState = a3 % 128;
		}
		return new String(chars);
	}

	class OptinVideoListener implements AdEventListener, PresageOptinVideoCallback {
		private static int opIndex;
		private static int opState = 1;
		private static char keyA = '\u7ddc';
		private static char keyB = 10604;
		private static char keyC = 18868;
		private static char keyD = 25406;
		private PresageAdapter adapter = PresageAdapter.this;
		private PresageOptinVideoCallback callback;
		private CallContext callContext;

		OptinVideoListener(PresageOptinVideoCallback callback, CallContext callContext) {
			this.callback = callback;
			this.callContext = callContext;
		}

		@Override
		public final Object getListener() {
			int a = opIndex + 75;
			opState = a % 128;
			PresageOptinVideoCallback result;
			if (a % 2 == 0) {
				result = this.callback;
				try {
					int i = 75 / 0;
				} catch (Throwable th) {
					throw th;
				}
			} else {
				result = this.callback;
			}
			return result;
		}

		@Override
		public void onAdAvailable() {
			this.adapter.invokeCallback(this, this.callContext, decodeString("\0\0").intern());
			if ((this.callback == null ? '3' : '(') == '(') {
				this.callback.onAdAvailable();
				int a = opState + 125;
				opIndex = a % 128;
				int b = a % 2;
			}
			int a2 = opState + 71;
			opIndex = a2 % 128;
			int i = a2 % 2;
		}

		@Override
		public void onAdNotAvailable() {
			int a = opIndex + 79;
			opState = a % 128;
			if (a % 2 == 0) {
				this.adapter.invokeCallback(this, this.callContext, decodeString("\0\0").intern(), new Object[0]);
				if ((this.callback != null ? 74 : 96) != 74) {
					return;
				}
			} else {
				this.adapter.invokeCallback(this, this.callContext, decodeString("\0\0").intern());
				if (this.callback == null) {
					return;
				}
			}
			int a3 = opIndex + 65;
			opState = a3 % 128;
			int b2 = a3 % 2;
			this.callback.onAdNotAvailable();
		}

		@Override
		public void onAdLoaded() {
			this.adapter.invokeCallback(this, this.callContext, decodeString("\0\0").intern());
			int a = this.callback != null ? 40 : 14;
			if (a == 40) {
				int a2 = opIndex + 47;
				opState = a2 % 128;
				int b = a2 % 2;
				this.callback.onAdLoaded();
			}
			int a2 = opIndex + 47;
			opState = a2 % 128;
			int b = a2 % 2;
		}

		@Override
		public void onAdNotLoaded() {
			int a = opIndex + 27;
			opState = a % 128;
			int a1 = a % 2;
			this.adapter.invokeCallback(this, this.callContext, decodeString("\0\0").intern());
			if ((this.callback == null ? 1 : 2) != 1) {
				int a2 = opIndex + 33;
				opState = a2 % 128;
				int b = a2 % 2;
				this.callback.onAdNotLoaded();
			}
		}

		@Override
		public void onAdDisplayed() {
			int a = opIndex + 117;
			opState = a % 128;
			int a1 = a % 2;
			if (a1 == 0) {
				this.adapter.invokeCallback(this, this.callContext, decodeString("\0\0").intern(), new Object[0]);
				if (this.callback != null) {
					this.callback.onAdDisplayed();
				}
			} else {
				this.adapter.invokeCallback(this, this.callContext, decodeString("\0\0").intern());
				if (this.callback != null) {
					this.callback.onAdDisplayed();
				}
			}
			int a3 = opState + 9;
			opIndex = a3 % 128;
			int b2 = a3 % 2;
			if (b2 != 0) {
				try {
					Object[] objArr = null;
					int length = objArr.length;
				} catch (Throwable th) {
					throw th;
				}
			}
		}

		@Override
		public void onAdClosed() {
			int a = opState + 13;
			opIndex = a % 128;
			if (a % 2 == 0) {
				this.adapter.invokeCallback(this, this.callContext, decodeString("\0\0").intern());
				if ((this.callback != null ? 78 : 90) == 90) {
					int a2 = opState + 79;
					opIndex = a2 % 128;
					int b2 = a2 % 2;
					return;
				}
			} else {
				this.adapter.invokeCallback(this, this.callContext, decodeString("\0\0").intern());
				if (this.callback == null) {
					int a2 = opState + 79;
					opIndex = a2 % 128;
					int b2 = a2 % 2;
					return;
				}
			}
			this.callback.onAdClosed();
			int a3 = opIndex + 69;
			opState = a3 % 128;
			int a4 = a3 % 2;
			int a5 = opState + 79;
			opIndex = a5 % 128;
			int b2 = a5 % 2;
		}

		@Override
		public void onAdError(int error) {
			int a = opIndex + 45;
			opState = a % 128;
			int a1 = a % 2;
			this.adapter.invokeCallback(this, this.callContext, decodeString("\0\0").intern(), Integer.valueOf(error));
			if (this.callback != null) {
				int a3 = opState + 117;
				opIndex = a3 % 128;
				if (a3 % 2 == 0) {
					this.callback.onAdError(error);
				} else {
					this.callback.onAdError(error);
					try {
						((OptinVideoListener) null).superHashCode();
					} catch (Throwable th) {
						throw th;
					}
				}
			}
			int a5 = opIndex + 3;
			opState = a5 % 128;
			int b = a5 % 2;
			if (b == 0) {
				try {
					((OptinVideoListener) null).superHashCode();
				} catch (Throwable th) {
					throw th;
				}
			}
		}

		@Override
		public void onAdRewarded(RewardItem rewardItem) {
			this.adapter.invokeCallback(this, this.callContext, decodeString("\0\0").intern(), rewardItem);
			if (this.callback != null) {
				int a2 = opIndex + 73;
				opState = a2 % 128;
				int a3 = a2 % 2;
				this.callback.onAdRewarded(rewardItem);
				int a4 = opIndex + 77;
				opState = a4 % 128;
				int b = a4 % 2;
			}
		}

		private int superHashCode() {
			return super.hashCode();
		}

		// Decodes character pairs with the block cipher; the first decoded char is the length
		private static String decodeString(String encrypted) {
			Object source = encrypted;
			if (encrypted != null) {
				int a = opState + 115;
				opIndex = a % 128;
				int b = a % 2;
				source = encrypted.toCharArray();
				int a2 = opState + 59;
				opIndex = a2 % 128;
				int b2 = a2 % 2;
			}
			char[] charArray = (char[]) source;
			char[] decryptedString = new char[charArray.length];
			char[] pair = new char[2];
			for (int i1 = 0; i1 < charArray.length; i1 += 2) {
				int a = opIndex + 107;
				opState = a % 128;
				int b = a % 2;
				pair[0] = charArray[i1];
				int next = i1 + 1;
				pair[1] = charArray[next];
				PairCipher.decode(pair, keyD, keyC, keyB, keyA);
				decryptedString[i1] = pair[0];
				decryptedString[next] = pair[1];
			}
			char length = decryptedString[0];
			return new String(decryptedString, 1, length);
		}
	}

	class InterstitialListener implements AdEventListener, PresageInterstitialCallback {
		private static int opIndex;
		private static int opState = 1;
		private static long cipherKey = 5510943378149275143L;
		private PresageAdapter adapter = PresageAdapter.this;
		private PresageInterstitialCallback callback;
		private CallContext callContext;

		InterstitialListener(PresageInterstitialCallback callback, CallContext callContext) {
			this.callback = callback;
			this.callContext = callContext;
		}

		@Override
		public final Object getListener() {
			int a = opIndex + 21;
			opState = a % 128;
			int a1 = a % 2;
			PresageInterstitialCallback presageInterstitialCallback = this.callback;
			int a2 = opState + 95;
			opIndex = a2 % 128;
			int b2 = a2 % 2;
			return presageInterstitialCallback;
		}

		@Override
		public void onAdAvailable() {
			int a = opState + 113;
			opIndex = a % 128;
			int b = a % 2;
			this.adapter.invokeCallback(this, this.callContext, decodeString("\0").intern());
			if ((this.callback == null ? 'R' : '*') != 'R') {
				int a2 = opIndex + 55;
				opState = a2 % 128;
				int b2 = a2 % 2;
				this.callback.onAdAvailable();
			}
			int a3 = opState + 69;
			opIndex = a3 % 128;
			int a4 = a3 % 2;
		}

		@Override
		public void onAdNotAvailable() {
			this.adapter.invokeCallback(this, this.callContext, decodeString("\0").intern());
			int a = this.callback != null ? 76 : 42;
			if ((a != 42 ? '$' : '.') != '.') {
				int a2 = opState + 51;
				opIndex = a2 % 128;
				int b = a2 % 2;
				this.callback.onAdNotAvailable();
				int a3 = opState + 123;
				opIndex = a3 % 128;
				int a4 = a3 % 2;
			}
		}

		@Override
		public void onAdLoaded() {
			int a = opState + 73;
			opIndex = a % 128;
			int a1 = a % 2;
			this.adapter.invokeCallback(this, this.callContext, decodeString("\0").intern());
			int a2 = this.callback != null ? '1' : 'U';
			if ((a2 != '1' ? 'B' : 'S') == 'S') {
				int a3 = opState + 57;
				opIndex = a3 % 128;
				int b = a3 % 2;
				if (b != 0) {
					this.callback.onAdLoaded();
					try {
						((InterstitialListener) null).superHashCode();
					} catch (Throwable th) {
						throw th;
					}
				} else {
					this.callback.onAdLoaded();
				}
			}
			int a4 = opIndex + 119;
			opState = a4 % 128;
			int a5 = a4 % 2;
		}

		@Override
		public void onAdNotLoaded() {
			int a = opState + 51;
			opIndex = a % 128;
			boolean b = a % 2 != 0;
			if (b) {
				this.adapter.invokeCallback(this, this.callContext, decodeString("\0").intern());
			} else {
				this.adapter.invokeCallback(this, this.callContext, decodeString("\0").intern());
			}
			if (this.callback != null) {
				this.callback.onAdNotLoaded();
				int a3 = opState + 89;
				opIndex = a3 % 128;
				int b2 = a3 % 2;
			}
			int a4 = opIndex + 21;
			opState = a4 % 128;
			if (a4 % 2 == 0) {
				try {
					((InterstitialListener) null).superHashCode();
				} catch (Throwable th) {
					throw th;
				}
			}
		}

		@Override
		public void onAdDisplayed() {
			int a = opIndex + 115;
			opState = a % 128;
			int b = a % 2;
			if (b == 0) {
				this.adapter.invokeCallback(this, this.callContext, decodeString("\0").intern(), new Object[0]);
				if (this.callback == null) {
					return;
				}
			} else {
				this.adapter.invokeCallback(this, this.callContext, decodeString("\0").intern());
				if (this.callback == null) {
					return;
				}
			}
			int a3 = opState + 33;
			opIndex = a3 % 128;
			if (a3 % 2 != 0) {
				this.callback.onAdDisplayed();
				try {
					Object[] objArr = null;
					int length = objArr.length;
				} catch (Throwable th) {
					throw th;
				}
			} else {
				this.callback.onAdDisplayed();
			}
			int a4 = opIndex + 125;
			opState = a4 % 128;
			int b2 = a4 % 2;
		}

		@Override
		public void onAdClosed() {
			int a = opState + 73;
			opIndex = a % 128;
			if (a % 2 != 0) {
				this.adapter.invokeCallback(this, this.callContext, decodeString("\0").intern(), new Object[0]);
				if (this.callback == null) {
					return;
				}
			} else {
				this.adapter.invokeCallback(this, this.callContext, decodeString("\0").intern());
				if (this.callback == null) {
					return;
				}
			}
			this.callback.onAdClosed();
			int a5 = opIndex + 37;
			opState = a5 % 128;
			if (a5 % 2 == 0) {
			}
		}

		@Override
		public void onAdError(int error) {
			int a = opState + 29;
			opIndex = a % 128;
			if (a % 2 != 0) {
				this.adapter.invokeCallback(this, this.callContext, decodeString("\0").intern(), error);
				if (this.callback == null) {
					int a6 = opIndex + 125;
					opState = a6 % 128;
					int b2 = a6 % 2;
					return;
				}
			} else {
				this.adapter.invokeCallback(this, this.callContext, decodeString("\0").intern(), Integer.valueOf(error));
				if (this.callback == null) {
					int a6 = opIndex + 125;
					opState = a6 % 128;
					int b2 = a6 % 2;
					return;
				}
			}
			int a12 = opIndex + 3;
			opState = a12 % 128;
			if (a12 % 2 != 0) {
				this.callback.onAdError(error);
			} else {
				this.callback.onAdError(error);
				try {
					int i = 51 / 0;
				} catch (Throwable th) {
					throw th;
				}
			}
			int a22 = opIndex + 125;
			opState = a22 % 128;
			int a5 = a22 % 2;
		}

		private int superHashCode() {
			return super.hashCode();
		}

		// XOR-decodes a string whose first char is the per-string key
		private static String decodeString(String encrypted) {
			Object source = encrypted;
			int a = opIndex + 39;
			opState = a % 128;
			int b = a % 2;
			if (encrypted != null) {
				int a2 = opIndex + 19;
				opState = a2 % 128;
				int b2 = a2 % 2;
				source = encrypted.toCharArray();
			}
			char[] charArray = (char[]) source;
			char key = charArray[0];
			char[] decoded = new char[charArray.length - 1];
			for (int i = 1; i < charArray.length; i++) {
				decoded[i - 1] = (char) (charArray[i] ^ i * key ^ cipherKey);
			}
			return new String(decoded);
		}
	}
}
