/*
 * Exposes the maio ad SDK to the JsBridge base class. findClassByName resolves script-visible
 * class names to SDK classes. createHandlerMap supplies two named handlers: one sets the SDK's
 * listener directly, and the other wraps a listener in a ListenerProxy bound to the caller's
 * CallContext. Each proxy event first goes back to the bridge through invokeCallback and then to
 * the wrapped listener, if there is one. The names are rebuilt at run time from a shared char
 * table rather than written as literals.
 */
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

	public MaioAdapter(String name, IAgent agent) {
		super(name, agent);
	}

	@Override
	public final String getName() {
		// Reports the SDK's version string as this bridge's name instead of the name given to the
		// constructor.
		return MaioAds.getSdkVersion();
	}

	@Override
	final Class findClassByName(String className) {
        // The hash picks a case quickly, and equals then confirms the exact name, since different
        // strings can share a hash. A name that matches no case returns null. Two separate names
        // each lead to AdFullscreenActivity and to HtmlBasedAdActivity.
        switch (className.hashCode()) {
            case -1799290762:
                if (className.equals(decodeString(7, 0, '\0').intern())) {
                    return MaioAds.class;
                }
                break;
            case 1819361677:
                if (className.equals(decodeString(20, 7, '\u2d65').intern())) {
                    return AdFullscreenActivity.class;
                }
                break;
            case -1455130644:
                if (className.equals(decodeString(40, 27, '\0').intern())) {
                    return AdFullscreenActivity.class;
                }
                break;
            case 357386522:
                if (className.equals(decodeString(19, 67, '\u37c3').intern())) {
                    return HtmlBasedAdActivity.class;
                }
                break;
            case 1914325723:
                if (className.equals(decodeString(39, 86, '\0').intern())) {
                    return HtmlBasedAdActivity.class;
                }
                break;
            case -1069735125:
                if (className.equals(decodeString(15, 125, '\0').intern())) {
                    return MaioAdsInstance.class;
                }
                break;
            case -278703286:
                if (className.equals(decodeString(15, 140, '\0').intern())) {
                    return MaioAdsListener.class;
                }
                break;
            case -1303622385:
                if (className.equals(decodeString(24, 155, '\u5a2f').intern())) {
                    return MaioAdsListenerInterface.class;
                }
                break;
            case 1645178237:
                if (className.equals(decodeString(26, 179, '\ua7b5').intern())) {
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
		// Keys are decoded names that scripts use to pick a handler.
		Map<String, Handler> result = new HashMap<>();

		result.put(decodeString(18, 205, '\0').intern(), new Handler() {
			@Override
			public Object handle(List<Object> args, CallContext context) {
				// Needs at least one argument, and the first must be a MaioAdsListenerInterface or
				// the cast throws; it replaces whatever listener the SDK held.
				MaioAds.setMaioAdsListener((MaioAdsListenerInterface) args.get(0));
				return null;
			}
		});

		result.put(decodeString(32, 223, '\u89c7').intern(), new Handler() {
			@Override
			public Object handle(List<Object> args, CallContext context) {
				// Keeps the caller's context so later SDK events can be routed back to that
				// caller.
				return new ListenerProxy((MaioAdsListenerInterface) args.get(0), context);
			}
		});

		return result;
	}

	/** Event Listener Proxy */
	class ListenerProxy implements AdEventListener, MaioAdsListenerInterface {

		/**
		 * Mixed into every proxy string by StringCipher.decode and by the per-position XOR in
		 * decodeString.
		 */
		private static long decodeKey = 857161382707838280L;

		/**
		 * Held so callbacks go through the enclosing adapter's invokeCallback.
		 */
		private MaioAdapter outer = MaioAdapter.this;
		private CallContext callContext;
		private MaioAdsListenerInterface delegate;

		ListenerProxy(MaioAdsListenerInterface listener, CallContext context) {
			delegate = listener;
			callContext = context;
		}

		@Override
		public void onInitialized() {
			// The bridge callback runs before the delegate, and a null delegate is allowed, so the
			// proxy can serve alone.
			outer.invokeCallback(this, callContext, decodeString("\0\0\0\0").intern());
			if (delegate != null) {
				delegate.onInitialized();
			}
		}

		@Override
		public void onChangedCanShow(String zoneId, boolean canShow) {
			outer.invokeCallback(this, callContext, decodeString("\0\0\0\0").intern(), zoneId, canShow);
			if (delegate != null) {
				delegate.onChangedCanShow(zoneId, canShow);
			}
		}

		@Override
		public void onOpenAd(String zoneId) {
			outer.invokeCallback(this, callContext, decodeString("\0\0\0\0").intern(), zoneId);
			if (delegate != null) {
				delegate.onOpenAd(zoneId);
			}
		}

		@Override
		public void onClosedAd(String zoneId) {
			outer.invokeCallback(this, callContext, decodeString("\0\0\0\0").intern(), zoneId);
			if (delegate != null) {
				delegate.onClosedAd(zoneId);
			}
		}

		@Override
		public void onStartedAd(String zoneId) {
			outer.invokeCallback(this, callContext, decodeString("\0\0\0\0").intern(), zoneId);
			if (delegate != null) {
				delegate.onStartedAd(zoneId);
			}
		}

		@Override
		public void onFinishedAd(int playtime, boolean skipped, int duration, String zoneId) {
			// Arguments reach the callback in the SDK's order: playtime, skipped, duration,
			// zoneId.
			outer.invokeCallback(this, callContext, decodeString("\0\0\0\0").intern(), playtime, skipped, duration, zoneId);
			if (delegate != null) {
				delegate.onFinishedAd(playtime, skipped, duration, zoneId);
			}
		}

		@Override
		public void onClickedAd(String zoneId) {
			outer.invokeCallback(this, callContext, decodeString("\0\0\0\0").intern(), zoneId);
			if (delegate != null) {
				delegate.onClickedAd(zoneId);
			}
		}

		@Override
		public void onFailed(FailNotificationReason failNotificationReason, String zoneId) {
			outer.invokeCallback(this, callContext, decodeString("\0\0\0\0").intern(), failNotificationReason, zoneId);
			if (delegate != null) {
				delegate.onFailed(failNotificationReason, zoneId);
			}
		}

		@Override
		public final Object getListener() {
			// May return null when the proxy was built without a listener.
			return delegate;
		}

		// the first four decoded chars key the rest of the string
		private static String decodeString(String s) {
			char[] chars = s != null ? s.toCharArray() : null;
			char[] decoded = StringCipher.decode(decodeKey, chars);
			// Starting at index 4, each char is XORed with one of the first four chars and with (i
			// - 4) * decodeKey cut to 16 bits. For example, index 6 uses decoded[2] and 2 *
			// decodeKey. The first four chars are left out of the result.
			for (int i = 4; i < decoded.length; i++) {
				decoded[i] = (char)(int)(decoded[i] ^ decoded[i % 4] ^ (i - 4) * decodeKey);
			}
			return new String(decoded, 4, decoded.length - 4);
		}
	}

    /**
     * Builds each char as data[start + i] ^ i * multiplier ^ key, keeping the low 16 bits. start +
     * length must stay within 255. The last handler name uses 223 + 32, which ends exactly at the
     * table's end.
     */
    private static String decodeString(int length, int start, char key) {
        char[] d = new char[length];
        for (int i = 0; i < length; i++) {
            d[i] = (char)(int)(data[start + i] ^ i * multiplier ^ key);
        }
        return new String(d);
    }

    /**
     * Shared table that every decodeString(int, int, char) call slices by start and length.
     */
    private static char[] data = new char[255];
    private static long multiplier = -8588995155494401221L;
    
}
