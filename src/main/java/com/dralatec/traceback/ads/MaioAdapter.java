package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.maio.sdk.android.AdFullscreenActivity;
import jp.maio.sdk.android.FailNotificationReason;
import jp.maio.sdk.android.HtmlBasedAdActivity;
import jp.maio.sdk.android.MaioAds;
import jp.maio.sdk.android.MaioAdsInstance;
import jp.maio.sdk.android.MaioAdsListener;
import jp.maio.sdk.android.MaioAdsListenerInterface;

public final class MaioAdapter extends JsBridge {

	public MaioAdapter(String uid, IAgent agent) {
		super(uid, agent);
	}

	@Override
	public final String getName() {
		return MaioAds.getSdkVersion();
	}

	@Override
	final Class findClassByName(String className) {
        switch (className.hashCode()) {
            case -1799290762:
                if (className.equals(decodeString11(7, 0, '\0').intern())) {
                    return MaioAds.class;
                }
                break;
            case 1819361677:
                if (className.equals(decodeString11(20, 7, '\u2d65').intern())) {
                    return AdFullscreenActivity.class;
                }
                break;
            case -1455130644:
                if (className.equals(decodeString11(40, 27, '\0').intern())) {
                    return AdFullscreenActivity.class;
                }
                break;
            case 357386522:
                if (className.equals(decodeString11(19, 67, '\u37c3').intern())) {
                    return HtmlBasedAdActivity.class;
                }
                break;
            case 1914325723:
                if (className.equals(decodeString11(39, 86, '\0').intern())) {
                    return HtmlBasedAdActivity.class;
                }
                break;
            case -1069735125:
                if (className.equals(decodeString11(15, 125, '\0').intern())) {
                    return MaioAdsInstance.class;
                }
                break;
            case -278703286:
                if (className.equals(decodeString11(15, 140, '\0').intern())) {
                    return MaioAdsListener.class;
                }
                break;
            case -1303622385:
                if (className.equals(decodeString11(24, 155, '\u5a2f').intern())) {
                    return MaioAdsListenerInterface.class;
                }
                break;
            case 1645178237:
                if (className.equals(decodeString11(26, 179, '\ua7b5').intern())) {
                    return ListenerProxy.class;
                }
                break;
            default:
                break;
        }
        return null;
    }
	
	@Override
	final Map<String, Handler> createHandlerMap () {
		Map<String, Handler> result = new HashMap<>();

		result.put(decodeString11(18, 205, '\0').intern(), new Handler() {
			@Override
			public Object handle(List<Object> args, CallContext context) {
				MaioAds.setMaioAdsListener((MaioAdsListenerInterface) args.get(0));
				return null;
			}
		});

		result.put(decodeString11(32, 223, '\u89c7').intern(), new Handler() {
			@Override
			public Object handle(List<Object> args, CallContext context) {
				return new ListenerProxy((MaioAdsListenerInterface) args.get(0), context);
			}
		});

		return result;
	}

	/** Event Listener Proxy */
	class ListenerProxy implements AdEventListener, MaioAdsListenerInterface {

		private static long decodeKey = 857161382707838280L;

		private MaioAdapter outer = MaioAdapter.this;
		private CallContext callContext;
		private MaioAdsListenerInterface delegate;

		ListenerProxy(MaioAdsListenerInterface listener, CallContext context) {
			delegate = listener;
			callContext = context;
		}

		@Override
		public void onInitialized() {
			outer.invokeCallback(this, callContext, decodeString("\0\0\0\0").intern());
			if (delegate != null) {
				delegate.onInitialized();
			}
		}

		@Override
		public void onChangedCanShow(String s, boolean b) {
			outer.invokeCallback(this, callContext, decodeString("\0\0\0\0").intern(), s, b);
			if (delegate != null) {
				delegate.onChangedCanShow(s, b);
			}
		}

		@Override
		public void onOpenAd(String s) {
			outer.invokeCallback(this, callContext, decodeString("\0\0\0\0").intern(), s);
			if (delegate != null) {
				delegate.onOpenAd(s);
			}
		}

		@Override
		public void onClosedAd(String s) {
			outer.invokeCallback(this, callContext, decodeString("\0\0\0\0").intern(), s);
			if (delegate != null) {
				delegate.onClosedAd(s);
			}
		}

		@Override
		public void onStartedAd(String s) {
			outer.invokeCallback(this, callContext, decodeString("\0\0\0\0").intern(), s);
			if (delegate != null) {
				delegate.onStartedAd(s);
			}
		}

		@Override
		public void onFinishedAd(int i, boolean b, int i2, String s) {
			outer.invokeCallback(this, callContext, decodeString("\0\0\0\0").intern(), i, b, i2, s);
			if (delegate != null) {
				delegate.onFinishedAd(i, b, i2, s);
			}
		}

		@Override
		public void onClickedAd(String s) {
			outer.invokeCallback(this, callContext, decodeString("\0\0\0\0").intern(), s);
			if (delegate != null) {
				delegate.onClickedAd(s);
			}
		}

		@Override
		public void onFailed(FailNotificationReason failNotificationReason, String s) {
			outer.invokeCallback(this, callContext, decodeString("\0\0\0\0").intern(), failNotificationReason, s);
			if (delegate != null) {
				delegate.onFailed(failNotificationReason, s);
			}
		}

		@Override
		public final Object getListener() {
			return delegate;
		}

		// the first four decoded chars key the rest of the string
		private static String decodeString(String s) {
			char[] chars = s != null ? s.toCharArray() : null;
			char[] decoded = StringCipher.decode(decodeKey, chars);
			for (int i = 4; i < decoded.length; i++) {
				decoded[i] = (char)(int)(decoded[i] ^ decoded[i % 4] ^ (i - 4) * decodeKey);
			}
			return new String(decoded, 4, decoded.length - 4);
		}
	}

    private static String decodeString11(int length, int start, char key) {
        char[] d = new char[length];
        for (int i = 0; i < length; i++) {
            d[i] = (char)(int)(data[start + i] ^ i * multiplier ^ key);
        }
        return new String(d);
    }

    private static char[] data = new char[255];
    private static long multiplier = -8588995155494401221L;
    
}
