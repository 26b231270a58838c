/*
 * MoPubTracker connects its JsBridge base to the MoPub SDK. It reports the SDK version, maps class
 * names to MoPub and wrapper classes, and builds a table of named handlers. Those handlers read ad
 * data from responses, VAST configs, native ads and impression data, and they create and install
 * wrapper listeners. The four listener wrappers report every MoPub callback through invokeCallback
 * with their stored CallContext, then pass it on to the original listener when there is one. Names
 * are built at runtime from char tables by static helpers, so a wrapper is usually created by one
 * handler and installed by another.
 */
package com.dralatec.traceback.ads;

import android.view.View;

import androidx.annotation.NonNull;

import com.mopub.common.AdReport;
import com.mopub.common.Constants;
import com.mopub.common.IntentActions;
import com.mopub.common.MoPub;
import com.mopub.common.MoPubBrowser;
import com.mopub.common.MoPubReward;
import com.mopub.mobileads.AdAlertGestureListener;
import com.mopub.mobileads.BaseHtmlWebView;
import com.mopub.mobileads.BaseVideoPlayerActivity;
import com.mopub.mobileads.CustomEventInterstitial;
import com.mopub.mobileads.EventForwardingBroadcastReceiver;
import com.mopub.mobileads.FullscreenAdAdapter;
import com.mopub.mobileads.FullscreenAdController;
import com.mopub.mobileads.HtmlBannerWebView;
import com.mopub.mobileads.MoPubActivity;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubFullscreenActivity;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubRewardedVideo;
import com.mopub.mobileads.MoPubRewardedVideoListener;
import com.mopub.mobileads.MoPubRewardedVideoManager;
import com.mopub.mobileads.MoPubRewardedVideos;
import com.mopub.mobileads.MoPubView;
import com.mopub.mobileads.MraidActivity;
import com.mopub.mobileads.MraidVideoPlayerActivity;
import com.mopub.mobileads.ResponseBodyInterstitial;
import com.mopub.mobileads.RewardedMraidActivity;
import com.mopub.mobileads.VastAbsoluteProgressTracker;
import com.mopub.mobileads.VastTracker;
import com.mopub.mobileads.VastVideoConfig;
import com.mopub.mobileads.VastVideoView;
import com.mopub.mobileads.ViewGestureDetector;
import com.mopub.mraid.MraidBridge;
import com.mopub.mraid.MraidController;
import com.mopub.nativeads.BaseNativeAd;
import com.mopub.nativeads.ClickInterface;
import com.mopub.nativeads.ImpressionInterface;
import com.mopub.nativeads.MediaLayout;
import com.mopub.nativeads.MoPubCustomEventVideoNative;
import com.mopub.nativeads.MoPubStaticNativeAdRenderer;
import com.mopub.nativeads.MoPubVideoNativeAdRenderer;
import com.mopub.nativeads.NativeAd;
import com.mopub.nativeads.NativeClickHandler;
import com.mopub.network.AdResponse;
import com.mopub.network.ImpressionData;
import com.dralatec.traceback.IAgent;

import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Overrides three members of JsBridge: getName, findClassByName and createHandlerMap. The inner
 * wrapper classes are non-static, so every instance keeps its enclosing tracker in its tracker
 * field.
 */
public final class MoPubTracker extends JsBridge {
	// Encoded string table and its key, used by decode()
	private static char[] STRINGS;
	/**
	 * decode multiplies this key by the char index, so the same table char gives different output
	 * at different positions.
	 */
	private static long STRING_KEY;

	static {
		try {
			// Every decode(length, offset, key) call needs offset + length <= 2061, or it throws
			// ArrayIndexOutOfBoundsException. For example, the last handler key reads 27 chars
			// from offset 2034 and ends exactly at 2061.
			char[] table = new char[2061];
			// The byte array is read as big-endian chars, which is the ByteBuffer default. That
			// gives two bytes per char, so 4122 bytes fill exactly 2061 chars.
			ByteBuffer.wrap(new byte[2 * 2061]).asCharBuffer().get(table, 0, 2061);
			STRINGS = table;
			STRING_KEY = 3759627609899907227L;
		} catch (Exception e) {
			// An exception here escapes the static initializer as an ExceptionInInitializerError,
			// and the class then can't be used at all.
			throw sneakyThrow(e);
		}
	}

	public MoPubTracker(String name, IAgent agent) {
		super(name, agent);
	}

	@Override
	public final String getName() {
		// Returns null when neither lookup in readSdkVersion yields a value, so callers must
		// handle a null name.
		String version = readSdkVersion();
		if (version == null) {
			return null;
		}
		// String.split treats the decoded separator as a regular expression, and only the text
		// before its first match is kept.
		return version.split(decode(2, 0, '\0').intern())[0];
	}

	/**
	 * Makes two attempts and swallows every exception on the way; null means both attempts failed.
	 */
	private String readSdkVersion() {
		// Falls back to a lookup by field type when the field can't be read by name
		try {
			// getDeclaredField sees only fields declared on MoPub itself. field.get(null) reads a
			// static field. A non-public field throws IllegalAccessException here, because
			// setAccessible is not called, and control moves on to the fallback.
			Field field = MoPub.class.getDeclaredField(decode(11, 2, '\u422e').intern());
			return (String) field.get(null);
		} catch (Exception ignored) {
		}
		try {
			// The fallback uses the agent's type-based lookup with the arguments as given. A null
			// Field, a non-static field or a non-String value all end in an exception and
			// therefore in null.
			return (String) getAgent().getFirstFieldOfType(MoPub.class, String.class, 25, 0).get(null);
		} catch (Exception e) {
			return null;
		}
	}

	@Override
	final Class findClassByName(String name) {
		switch (name.hashCode()) {
			case -1957496808:
				if (name.equals(decode(21, 467, '\ubc3a').intern())) return RewardedMraidActivity.class;
				break;
			case -1859121126:
				if (name.equals(decode(43, 552, '\0').intern())) return BaseVideoPlayerActivity.class;
				break;
			case -1843648026:
				if (name.equals(decode(33, 300, '\u0f4f').intern())) return MraidActivity.class;
				break;
			case -1681077417:
				if (name.equals(decode(8, 13, '\0').intern())) return AdReport.class;
				break;
			case -1546580470:
				if (name.equals(decode(13, 241, '\0').intern())) return MoPubActivity.class;
				break;
			case -1523939670:
				if (name.equals(decode(19, 129, '\0').intern())) return ViewGestureDetector.class;
				break;
			case -1519949615:
				// The tracker's own wrapper classes can be resolved by name as well, next to the
				// SDK classes.
				if (name.equals(decode(18, 1162, '\u1ac3').intern())) return BannerTracker.class;
				break;
			case -1459653372:
				if (name.equals(decode(22, 21, '\u0d4d').intern())) return AdAlertGestureListener.class;
				break;
			case -1346252346:
				if (name.equals(decode(26, 884, '\0').intern())) return MoPubRewardedVideoListener.class;
				break;
			case -1282232751:
				if (name.equals(decode(24, 1180, '\0').intern())) return InterstitialTracker.class;
				break;
			case -1192098278:
				if (name.equals(decode(18, 939, '\0').intern())) return MoPubCustomEventVideoNative.MoPubVideoNativeAd.class;
				break;
			case -1115843213:
				if (name.equals(decode(14, 1082, '\ubdc4').intern())) return ImpressionData.class;
				break;
			case -1083279462:
				if (name.equals(decode(22, 1115, '\u4e05').intern())) return FullscreenAdController.class;
				break;
			case -860477833:
				if (name.equals(decode(19, 977, '\ud90e').intern())) return BaseNativeAd.NativeEventListener.class;
				break;
			case -837791748:
				if (name.equals(decode(18, 1232, '\u8626').intern())) return NativeEventTracker.class;
				break;
			case -775612325:
				if (name.equals(decode(25, 1137, '\0').intern())) return MoPubRewardedVideoManager.class;
				break;
			case -680569736:
				if (name.equals(decode(41, 488, '\u640e').intern())) return RewardedMraidActivity.class;
				break;
			case -625390662:
				if (name.equals(decode(23, 529, '\0').intern())) return BaseVideoPlayerActivity.class;
				break;
			case -600124587:
				if (name.equals(decode(23, 685, '\u226a').intern())) return CustomEventInterstitial.class;
				break;
			case -599487321:
				if (name.equals(decode(17, 808, '\0').intern())) return MoPubInterstitial.class;
				break;
			case -520974940:
				if (name.equals(decode(10, 190, '\0').intern())) return AdResponse.class;
				break;
			case -498709917:
				if (name.equals(decode(22, 825, '\uc6e2').intern())) return MoPubInterstitial.InterstitialAdListener.class;
				break;
			case -490747286:
				if (name.equals(decode(33, 254, '\u3fb9').intern())) return MoPubActivity.class;
				break;
			case -378856365:
				if (name.equals(decode(15, 793, '\ud62d').intern())) return MraidController.class;
				break;
			case -333998703:
				if (name.equals(decode(15, 595, '\0').intern())) return VastVideoConfig.class;
				break;
			case -127988960:
				if (name.equals(decode(9, 75, '\0').intern())) return MoPubView.class;
				break;
			case -125315287:
				if (name.equals(decode(31, 708, '\0').intern())) return CustomEventInterstitial.CustomEventInterstitialListener.class;
				break;
			case 263549601:
				if (name.equals(decode(13, 771, '\0').intern())) return IntentActions.class;
				break;
			case 268785273:
				if (name.equals(decode(18, 921, '\0').intern())) return NativeClickHandler.class;
				break;
			case 466311110:
				if (name.equals(decode(27, 1029, '\0').intern())) return MoPubStaticNativeAdRenderer.class;
				break;
			case 527300157:
				if (name.equals(decode(15, 43, '\u2288').intern())) return BaseHtmlWebView.class;
				break;
			case 539257967:
				if (name.equals(decode(24, 648, '\0').intern())) return ResponseBodyInterstitial.class;
				break;
			case 540740779:
				if (name.equals(decode(12, 957, '\0').intern())) return BaseNativeAd.class;
				break;
			case 683297969:
				if (name.equals(decode(14, 996, '\0').intern())) return ClickInterface.class;
				break;
			case 690391429:
				if (name.equals(decode(43, 356, '\ueadf').intern())) return MoPubFullscreenActivity.class;
				break;
			case 708658381:
				if (name.equals(decode(12, 200, '\0').intern())) return MoPubBrowser.class;
				break;
			case 719491988:
				if (name.equals(decode(24, 399, '\uadfd').intern())) return MraidVideoPlayerActivity.class;
				break;
			case 757310401:
				if (name.equals(decode(19, 847, '\0').intern())) return MoPubRewardedVideos.class;
				break;
			case 920318205:
				if (name.equals(decode(26, 1056, '\0').intern())) return MoPubVideoNativeAdRenderer.class;
				break;
			case 959583554:
				if (name.equals(decode(17, 58, '\0').intern())) return HtmlBannerWebView.class;
				break;
			case 1044810434:
				if (name.equals(decode(12, 159, '\0').intern())) return MraidBridge.MraidWebView.class;
				break;
			case 1100362096:
				if (name.equals(decode(29, 212, '\0').intern())) return MoPubBrowser.class;
				break;
			case 1112966158:
				if (name.equals(decode(11, 910, '\uf640').intern())) return MediaLayout.class;
				break;
			case 1128553268:
				if (name.equals(decode(44, 423, '\0').intern())) return MraidVideoPlayerActivity.class;
				break;
			case 1207910417:
				if (name.equals(decode(19, 1096, '\0').intern())) return FullscreenAdAdapter.class;
				break;
			case 1395486086:
				if (name.equals(decode(13, 287, '\0').intern())) return MraidActivity.class;
				break;
			case 1505622627:
				if (name.equals(decode(16, 113, '\0').intern())) return MoPubView.BannerAdListener.class;
				break;
			case 1581691183:
				if (name.equals(decode(9, 784, '\uf73a').intern())) return Constants.class;
				break;
			case 1588054472:
				if (name.equals(decode(27, 621, '\uc671').intern())) return VastAbsoluteProgressTracker.class;
				break;
			case 1694993196:
				if (name.equals(decode(11, 610, '\0').intern())) return VastTracker.class;
				break;
			case 1698534580:
				if (name.equals(decode(13, 672, '\0').intern())) return VastVideoView.class;
				break;
			case 1745091856:
				if (name.equals(decode(19, 1010, '\0').intern())) return ImpressionInterface.class;
				break;
			case 1775957888:
				if (name.equals(decode(29, 84, '\0').intern())) return MoPubView.class;
				break;
			case 1924121893:
				if (name.equals(decode(23, 333, '\udfd6').intern())) return MoPubFullscreenActivity.class;
				break;
			case 1937356948:
				if (name.equals(decode(19, 171, '\u96f5').intern())) return MraidBridge.MraidBridgeListener.class;
				break;
			case 2006398329:
				if (name.equals(decode(32, 739, '\0').intern())) return EventForwardingBroadcastReceiver.class;
				break;
			case 2067697332:
				if (name.equals(decode(28, 1204, '\0').intern())) return RewardedVideoTracker.class;
				break;
			case 2077118400:
				if (name.equals(decode(11, 148, '\u4b74').intern())) return MraidBridge.class;
				break;
			case 2102639346:
				if (name.equals(decode(18, 866, '\u618e').intern())) return MoPubRewardedVideo.class;
				break;
			case 2110329530:
				if (name.equals(decode(8, 969, '\u05fe').intern())) return NativeAd.class;
				break;
			default:
				break;
		}
		return null;
	}

	@Override
	final Map<String, JsBridge.Handler> createHandlerMap() {
		Map<String, JsBridge.Handler> map = new HashMap<>();
		map.put(decode(17, 1250, '\u0b7d').intern(), new Handler() {
			@Override
			public final Object handle(List<Object> args, CallContext callContext) {
				// Goes through the private static helper below, which calls wasClicked on the web
				// view.
				return wasClicked((BaseHtmlWebView) args.get(0));
			}
		});
		map.put(decode(24, 1267, '\0').intern(), new Handler() {
			@Override
			public final Object handle(List<Object> args, CallContext callContext) {
				// isClicked is read from the gesture detector through isGestureClicked.
				return isGestureClicked((ViewGestureDetector) args.get(0));
			}
		});
		map.put(decode(11, 1291, '\0').intern(), new Handler() {
			@Override
			public final Object handle(List<Object> args, CallContext callContext) {
				return isRewardedVideo((VastVideoConfig) args.get(0));
			}
		});
		map.put(decode(26, 1302, '\0').intern(), new Handler() {
			@Override
			public final Object handle(List<Object> args, CallContext callContext) {
				// Returns the raw response string that the AdReport holds.
				return ((AdReport) args.get(0)).getResponseString();
			}
		});
		map.put(decode(14, 1328, '\0').intern(), new Handler() {
			@Override
			public final Object handle(List<Object> args, CallContext callContext) {
				return ((AdReport) args.get(0)).getDspCreativeId();
			}
		});
		map.put(decode(9, 1342, '\u760f').intern(), new Handler() {
			@Override
			public final Object handle(List<Object> args, CallContext callContext) {
				// The AdResponse getters below return the values as the SDK holds them. Nothing is
				// copied or converted here.
				return ((AdResponse) args.get(0)).getAdUnitId();
			}
		});
		map.put(decode(13, 1351, '\u9c91').intern(), new Handler() {
			@Override
			public final Object handle(List<Object> args, CallContext callContext) {
				return ((AdResponse) args.get(0)).getDspCreativeId();
			}
		});
		map.put(decode(19, 1364, '\0').intern(), new Handler() {
			@Override
			public final Object handle(List<Object> args, CallContext callContext) {
				return ((AdResponse) args.get(0)).getNetworkType();
			}
		});
		map.put(decode(24, 1383, '\u37d9').intern(), new Handler() {
			@Override
			public final Object handle(List<Object> args, CallContext callContext) {
				return ((AdResponse) args.get(0)).getAdType();
			}
		});
		map.put(decode(25, 1407, '\u69db').intern(), new Handler() {
			@Override
			public final Object handle(List<Object> args, CallContext callContext) {
				return ((AdResponse) args.get(0)).getStringBody();
			}
		});
		map.put(decode(17, 1432, '\u6843').intern(), new Handler() {
			@Override
			public final Object handle(List<Object> args, CallContext callContext) {
				return ((AdResponse) args.get(0)).getClickTrackingUrl();
			}
		});
		map.put(decode(25, 1449, '\u3621').intern(), new Handler() {
			@Override
			public final Object handle(List<Object> args, CallContext callContext) {
				return ((AdResponse) args.get(0)).getImpressionTrackingUrl();
			}
		});
		map.put(decode(15, 1474, '\u2f0b').intern(), new Handler() {
			@Override
			public final Object handle(List<Object> args, CallContext callContext) {
				// Uses the plural getter, which returns a collection of impression tracking URLs,
				// unlike the single URL returned by the handler above.
				return ((AdResponse) args.get(0)).getImpressionTrackingUrls();
			}
		});
		map.put(decode(31, 1489, '\0').intern(), new Handler() {
			@Override
			public final Object handle(List<Object> args, CallContext callContext) {
				return ((AdResponse) args.get(0)).getImpressionData();
			}
		});
		map.put(decode(36, 1520, '\0').intern(), new Handler() {
			@Override
			public final Object handle(List<Object> args, CallContext callContext) {
				// The VastVideoConfig handlers in this run all read from the same config object
				// passed as the first argument.
				return ((VastVideoConfig) args.get(0)).getDspCreativeId();
			}
		});
		map.put(decode(34, 1556, '\0').intern(), new Handler() {
			@Override
			public final Object handle(List<Object> args, CallContext callContext) {
				return ((VastVideoConfig) args.get(0)).getImpressionTrackers();
			}
		});
		map.put(decode(34, 1590, '\0').intern(), new Handler() {
			@Override
			public final Object handle(List<Object> args, CallContext callContext) {
				return ((VastVideoConfig) args.get(0)).getAbsoluteTrackers();
			}
		});
		map.put(decode(33, 1624, '\ue0df').intern(), new Handler() {
			@Override
			public final Object handle(List<Object> args, CallContext callContext) {
				return ((VastVideoConfig) args.get(0)).getCompleteTrackers();
			}
		});
		map.put(decode(37, 1657, '\0').intern(), new Handler() {
			@Override
			public final Object handle(List<Object> args, CallContext callContext) {
				return ((VastVideoConfig) args.get(0)).getClickThroughUrl();
			}
		});
		map.put(decode(15, 1694, '\0').intern(), new Handler() {
			@Override
			public final Object handle(List<Object> args, CallContext callContext) {
				return ((VastVideoConfig) args.get(0)).getNetworkMediaFileUrl();
			}
		});
		map.put(decode(17, 1709, '\u2c89').intern(), new Handler() {
			@Override
			public final Object handle(List<Object> args, CallContext callContext) {
				// Returns the BaseNativeAd inside the NativeAd. That object can then be passed to
				// the native listener handlers further down.
				return ((NativeAd) args.get(0)).getBaseNativeAd();
			}
		});
		map.put(decode(26, 1726, '\ubcbd').intern(), new Handler() {
			@Override
			public final Object handle(List<Object> args, CallContext callContext) {
				return ((NativeAd) args.get(0)).getAdUnitId();
			}
		});
		map.put(decode(24, 1752, '\u4783').intern(), new Handler() {
			@Override
			public final Object handle(List<Object> args, CallContext callContext) {
				// The first argument is cast to ImpressionInterface rather than NativeAd, so any
				// object implementing that interface is accepted.
				return ((ImpressionInterface) args.get(0)).getImpressionMinTimeViewed();
			}
		});
		map.put(decode(28, 1776, '\0').intern(), new Handler() {
			@Override
			public final Object handle(List<Object> args, CallContext callContext) {
				return ((NativeAd) args.get(0)).getMoPubAdRenderer();
			}
		});
		map.put(decode(28, 1804, '\u10ec').intern(), new Handler() {
			@Override
			public final Object handle(List<Object> args, CallContext callContext) {
				return ((ImpressionData) args.get(0)).getJsonRepresentation();
			}
		});
		map.put(decode(24, 1832, '\uc5b6').intern(), new Handler() {
			@Override
			public final Object handle(List<Object> args, CallContext callContext) {
				// Wraps the app's existing banner listener. If argument 0 is null, the wrapper
				// still reports events but has nothing to forward them to.
				return new BannerTracker((MoPubView.BannerAdListener) args.get(0), callContext);
			}
		});
		// Installs a BannerTracker on a MoPubView. Argument 1 must be a BannerTracker, such as one
		// returned by the handler above, or the cast fails. The handler returns null.
		map.put(decode(19, 1856, '\ud17d').intern(), new Handler() {
			@Override
			public final Object handle(List<Object> args, CallContext callContext) {
				((MoPubView) args.get(0)).setBannerAdListener((BannerTracker) args.get(1));
				return null;
			}
		});
		map.put(decode(30, 1875, '\0').intern(), new Handler() {
			@Override
			public final Object handle(List<Object> args, CallContext callContext) {
				// Like the banner case: wraps an InterstitialAdListener, and a null listener is
				// allowed.
				return new InterstitialTracker((MoPubInterstitial.InterstitialAdListener) args.get(0), callContext);
			}
		});
		// Expects the MoPubInterstitial first and an InterstitialTracker second, and returns null.
		map.put(decode(25, 1905, '\0').intern(), new Handler() {
			@Override
			public final Object handle(List<Object> args, CallContext callContext) {
				((MoPubInterstitial) args.get(0)).setInterstitialAdListener((InterstitialTracker) args.get(1));
				return null;
			}
		});
		map.put(decode(34, 1930, '\u39eb').intern(), new Handler() {
			@Override
			public final Object handle(List<Object> args, CallContext callContext) {
				return new RewardedVideoTracker((MoPubRewardedVideoListener) args.get(0), callContext);
			}
		});
		// setRewardedVideoListener is static, so one tracker receives rewarded callbacks for every
		// ad unit.
		map.put(decode(24, 1964, '\u9c24').intern(), new Handler() {
			@Override
			public final Object handle(List<Object> args, CallContext callContext) {
				MoPubRewardedVideos.setRewardedVideoListener((RewardedVideoTracker) args.get(0));
				return null;
			}
		});
		map.put(decode(24, 1988, '\u7de7').intern(), new Handler() {
			@Override
			public final Object handle(List<Object> args, CallContext callContext) {
				// Wraps a native event listener so impressions and clicks are reported before they
				// are forwarded.
				return new NativeEventTracker((BaseNativeAd.NativeEventListener) args.get(0), callContext);
			}
		});
		// Installs the NativeEventTracker from argument 1 on the BaseNativeAd in argument 0.
		map.put(decode(22, 2012, '\0').intern(), new Handler() {
			@Override
			public final Object handle(List<Object> args, CallContext callContext) {
				((BaseNativeAd) args.get(0)).setNativeEventListener((NativeEventTracker) args.get(1));
				return null;
			}
		});
		map.put(decode(27, 2034, '\u431a').intern(), new Handler() {
			@Override
			public final Object handle(List<Object> args, CallContext callContext) {
				// Copies the entries of the given map into a new ViewTrackingMap and returns it.
				// No handler here puts the copy in place of the original.
				return new ViewTrackingMap((WeakHashMap) args.get(0), callContext);
			}
		});
		return map;
	}

	/**
	 * Stands between MoPubView and the app's banner listener. Callbacks are reported first and
	 * forwarded second.
	 */
	class BannerTracker implements MoPubView.BannerAdListener, AdEventListener {
		// Key for the block cipher used by decodeBlocks()
		private static int[] KEY = {};

		/**
		 * The original listener. It may be null, which every callback checks before forwarding.
		 */
		private MoPubView.BannerAdListener listener;
		private MoPubTracker tracker;
		private CallContext callContext;

		BannerTracker(MoPubView.BannerAdListener listener, CallContext callContext) {
			this.tracker = MoPubTracker.this;
			this.listener = listener;
			this.callContext = callContext;
		}

		@Override
		public void onBannerLoaded(MoPubView banner) {
			// Reporting before forwarding means the report still happens even if the app's
			// listener then throws.
			tracker.invokeCallback(this, callContext, decodeBlocks(new int[16], 31).intern(), banner);
			if (listener != null) {
				listener.onBannerLoaded(banner);
			}
		}

		@Override
		public void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode) {
			// The error code is passed along after the banner, so the receiving side gets both
			// arguments.
			tracker.invokeCallback(this, callContext, decodeBlocks(new int[16], 31).intern(), banner, errorCode);
			if (listener != null) {
				listener.onBannerFailed(banner, errorCode);
			}
		}

		@Override
		public void onBannerClicked(MoPubView banner) {
			tracker.invokeCallback(this, callContext, decodeBlocks(new int[16], 32).intern(), banner);
			if (listener != null) {
				listener.onBannerClicked(banner);
			}
		}

		@Override
		public void onBannerExpanded(MoPubView banner) {
			// Here the input has 18 ints, which decodes to 36 chars, of which the first 33 are
			// kept.
			tracker.invokeCallback(this, callContext, decodeBlocks(new int[18], 33).intern(), banner);
			if (listener != null) {
				listener.onBannerExpanded(banner);
			}
		}

		@Override
		public void onBannerCollapsed(MoPubView banner) {
			tracker.invokeCallback(this, callContext, decodeBlocks(new int[18], 34).intern(), banner);
			if (listener != null) {
				listener.onBannerCollapsed(banner);
			}
		}

		@Override
		public final Object getListener() {
			// Gives the bridge the original, wrapped listener, not this wrapper. The result may be
			// null.
			return this.listener;
		}

		// Each pair of ints holds four chars that are decrypted as one block
		private static String decodeBlocks(int[] data, int length) {
			// data must have an even length, because it is read in pairs. The output holds
			// data.length * 2 chars, cut to length, which must not be larger. For example, 16 ints
			// give 32 chars, and a length of 31 keeps the first 31.
			char[] block = new char[4];
			char[] out = new char[data.length << 1];
			int[] key = (int[]) KEY.clone();
			for (int i = 0; i < data.length; i += 2) {
				// The high 16 bits of an int become one char and the low 16 bits the next. The
				// char cast keeps only the low 16 bits of the shifted value.
				block[0] = (char) (data[i] >> 16);
				block[1] = (char) data[i];
				int next = i + 1;
				block[2] = (char) (data[next] >> 16);
				block[3] = (char) data[next];
				// The block array is changed in place, and the four results are read back from it.
				BlockCipher.transform(block, key, false);
				// Each pair of ints fills four output chars starting at index 2i. For example, i =
				// 2 writes to out[4] through out[7].
				int pos = i << 1;
				out[pos] = block[0];
				out[pos + 1] = block[1];
				out[pos + 2] = block[2];
				out[pos + 3] = block[3];
			}
			return new String(out, 0, length);
		}
	}

	/**
	 * Wraps InterstitialAdListener in the same report-then-forward way as the banner wrapper.
	 */
	class InterstitialTracker implements MoPubInterstitial.InterstitialAdListener, AdEventListener {
		// Encoded string table and its key, used by decodeXor()
		private static char[] TABLE = new char[218];
		/**
		 * decodeXor multiplies this key by the char index, as STRING_KEY is used in decode.
		 */
		private static long KEY = 6110213792754752187L;

		private MoPubInterstitial.InterstitialAdListener listener;
		private MoPubTracker tracker;
		private CallContext callContext;

		InterstitialTracker(MoPubInterstitial.InterstitialAdListener listener, CallContext callContext) {
			this.tracker = MoPubTracker.this;
			this.listener = listener;
			this.callContext = callContext;
		}

		@Override
		public void onInterstitialLoaded(MoPubInterstitial interstitial) {
			tracker.invokeCallback(this, callContext, decodeXor(43, 0, '\0').intern(), interstitial);
			if (listener != null) {
				listener.onInterstitialLoaded(interstitial);
			}
		}

		@Override
		public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
			// The error code is reported along with the interstitial before it is forwarded.
			tracker.invokeCallback(this, callContext, decodeXor(43, 43, '\ua66b').intern(), interstitial, errorCode);
			if (listener != null) {
				listener.onInterstitialFailed(interstitial, errorCode);
			}
		}

		@Override
		public void onInterstitialShown(MoPubInterstitial interstitial) {
			tracker.invokeCallback(this, callContext, decodeXor(42, 86, '\0').intern(), interstitial);
			if (listener != null) {
				listener.onInterstitialShown(interstitial);
			}
		}

		@Override
		public void onInterstitialClicked(MoPubInterstitial interstitial) {
			tracker.invokeCallback(this, callContext, decodeXor(44, 128, '\ubec2').intern(), interstitial);
			if (listener != null) {
				listener.onInterstitialClicked(interstitial);
			}
		}

		@Override
		public void onInterstitialDismissed(MoPubInterstitial interstitial) {
			tracker.invokeCallback(this, callContext, decodeXor(46, 172, '\0').intern(), interstitial);
			if (listener != null) {
				listener.onInterstitialDismissed(interstitial);
			}
		}

		@Override
		public final Object getListener() {
			return this.listener;
		}

		/**
		 * Needs offset + length <= 218. The dismissed callback reads 46 chars from offset 172,
		 * which ends exactly at 218.
		 */
		private static String decodeXor(int length, int offset, char key) {
			char[] out = new char[length];
			for (int i = 0; i < length; i++) {
				// The multiply runs before the XORs, and the long result is cut to its low 16 bits
				// by the char cast. At i = 0 the product is zero, so out[0] is just TABLE[offset]
				// ^ key.
				out[i] = (char) (TABLE[offset + i] ^ i * KEY ^ key);
			}
			return new String(out);
		}
	}

	/**
	 * The listener is installed through the static MoPubRewardedVideos setter, so this wrapper
	 * sees events keyed by ad unit id instead of by an ad object.
	 */
	class RewardedVideoTracker implements MoPubRewardedVideoListener, AdEventListener {
		// Key for decodeKeyed()
		private static long KEY = 4365063714216981133L;

		private MoPubRewardedVideoListener listener;
		private MoPubTracker tracker;
		private CallContext callContext;

		RewardedVideoTracker(MoPubRewardedVideoListener listener, CallContext callContext) {
			this.tracker = MoPubTracker.this;
			this.listener = listener;
			this.callContext = callContext;
		}

		@Override
		public void onRewardedVideoLoadSuccess(@NonNull String adUnitId) {
			// The ad unit id string is passed to invokeCallback unchanged.
			tracker.invokeCallback(this, callContext, decodeKeyed("\0\0\0\0").intern(), adUnitId);
			if (listener != null) {
				listener.onRewardedVideoLoadSuccess(adUnitId);
			}
		}

		@Override
		public void onRewardedVideoLoadFailure(@NonNull String adUnitId, @NonNull MoPubErrorCode errorCode) {
			tracker.invokeCallback(this, callContext, decodeKeyed("\0\0\0\0").intern(), adUnitId, errorCode);
			if (listener != null) {
				listener.onRewardedVideoLoadFailure(adUnitId, errorCode);
			}
		}

		@Override
		public void onRewardedVideoStarted(@NonNull String adUnitId) {
			tracker.invokeCallback(this, callContext, decodeKeyed("\0\0\0\0").intern(), adUnitId);
			if (listener != null) {
				listener.onRewardedVideoStarted(adUnitId);
			}
		}

		@Override
		public void onRewardedVideoPlaybackError(@NonNull String adUnitId, @NonNull MoPubErrorCode errorCode) {
			tracker.invokeCallback(this, callContext, decodeKeyed("\0\0\0\0").intern(), adUnitId, errorCode);
			if (listener != null) {
				listener.onRewardedVideoPlaybackError(adUnitId, errorCode);
			}
		}

		@Override
		public void onRewardedVideoClosed(@NonNull String adUnitId) {
			tracker.invokeCallback(this, callContext, decodeKeyed("\0\0\0\0").intern(), adUnitId);
			if (listener != null) {
				listener.onRewardedVideoClosed(adUnitId);
			}
		}

		@Override
		public void onRewardedVideoCompleted(@NonNull Set<String> adUnitIds, @NonNull MoPubReward reward) {
			// Completion carries a set of ad unit ids and the reward, and both are passed through
			// unchanged.
			tracker.invokeCallback(this, callContext, decodeKeyed("\0\0\0\0").intern(), adUnitIds, reward);
			if (listener != null) {
				listener.onRewardedVideoCompleted(adUnitIds, reward);
			}
		}

		@Override
		public void onRewardedVideoClicked(String adUnitId) {
			tracker.invokeCallback(this, callContext, decodeKeyed("\0\0\0\0").intern(), adUnitId);
			if (listener != null) {
				listener.onRewardedVideoClicked(adUnitId);
			}
		}

		@Override
		public final Object getListener() {
			return this.listener;
		}

		// The first four decrypted chars salt the rest and are not part of the result
		private static String decodeKeyed(String encoded) {
			// The decoded array must hold at least four chars. Otherwise the final String
			// constructor gets a negative count and throws.
			char[] chars = encoded != null ? encoded.toCharArray() : null;
			char[] out = StringCipher.decode(KEY, chars);
			// Chars 0 to 3 are never changed in this loop, so they act as a fixed salt. For
			// example, i = 5 XORs with out[1] and with 1 * KEY, cut to 16 bits.
			for (int i = 4; i < out.length; i++) {
				out[i] = (char) (out[i] ^ out[i % 4] ^ (i - 4) * KEY);
			}
			// The four salt chars are left out, so the result has out.length - 4 chars.
			return new String(out, 4, out.length - 4);
		}
	}

	/**
	 * Reports native impressions and clicks. These callbacks carry no arguments, so only the event
	 * name is reported.
	 */
	class NativeEventTracker implements BaseNativeAd.NativeEventListener, AdEventListener {
		// Settings and table for decodeTable()
		private static boolean USE_CHARS = true;
		private static boolean USE_BYTES = true;
		private static int SHIFT = 272;
		private static char[] TABLE = {};

		private BaseNativeAd.NativeEventListener listener;
		private MoPubTracker tracker;
		private CallContext callContext;

		NativeEventTracker(BaseNativeAd.NativeEventListener listener, CallContext callContext) {
			this.tracker = MoPubTracker.this;
			this.listener = listener;
			this.callContext = callContext;
		}

		@Override
		public void onAdImpressed() {
			// invokeCallback gets no event arguments here, only the wrapper, the context and the
			// name.
			tracker.invokeCallback(this, callContext, decodeTable(null, 127, null, "").intern());
			if (listener != null) {
				listener.onAdImpressed();
			}
		}

		@Override
		public void onAdClicked() {
			tracker.invokeCallback(this, callContext, decodeTable(null, 127, null, "").intern());
			if (listener != null) {
				listener.onAdClicked();
			}
		}

		@Override
		public final Object getListener() {
			return this.listener;
		}

		// Maps each source unit, read back to front, through the table
		private static String decodeTable(String chars, int offset, int[] codes, String bytesSource) {
			// getBytes uses the platform default charset, so the bytes depend on the device
			// setting.
			byte[] bytes;
			try {
				bytes = bytesSource != null ? bytesSource.getBytes() : null;
			} catch (Exception e) {
				throw sneakyThrow(e);
			}
			char[] source = chars != null ? chars.toCharArray() : null;
			char[] table = TABLE;
			int shift = SHIFT;
			if (USE_BYTES) {
				// On this path bytesSource must not be null, or bytes.length throws
				// NullPointerException.
				int length = bytes.length;
				char[] out = new char[length];
				for (int i = 0; i < length; i++) {
					// The input is read back to front, so out[0] comes from the last byte. Java
					// bytes are signed, so offset is added to turn them into table indexes, and
					// then SHIFT is subtracted from the table char.
					out[i] = (char) (table[bytes[length - 1 - i] + offset] - shift);
				}
				return new String(out);
			}
			if (USE_CHARS) {
				int length = source.length;
				char[] out = new char[length];
				for (int i = 0; i < length; i++) {
					// On the char path, offset is subtracted from the source char instead of
					// added, because chars are unsigned.
					out[i] = (char) (table[source[length - 1 - i] - offset] - shift);
				}
				return new String(out);
			}
			// The int-code path is reached only when both flags are false, and codes must then not
			// be null.
			int length = codes.length;
			char[] out = new char[length];
			for (int i = 0; i < length; i++) {
				out[i] = (char) (table[codes[length - 1 - i] - offset] - shift);
			}
			return new String(out);
		}
	}

	/**
	 * A raw WeakHashMap, so a View entry can be dropped once the view is no longer strongly
	 * reachable. Every later put is reported to the bridge before it is stored.
	 */
	final class ViewTrackingMap extends WeakHashMap implements AdEventListener {
		// Offset subtracted by decodeShifted()
		private static int SHIFT = 120;

		private MoPubTracker tracker;
		private CallContext callContext;

		/**
		 * A null views argument throws NullPointerException in the loop below.
		 */
		public ViewTrackingMap(WeakHashMap<View, Object> views, CallContext callContext) {
			super();
			this.tracker = MoPubTracker.this;
			this.callContext = callContext;
			for (Map.Entry<View, Object> entry : views.entrySet()) {
				// super.put skips the overridden put, so copying the first entries sends no
				// reports.
				super.put(entry.getKey(), entry.getValue());
			}
		}

		@Override
		public final Object getListener() {
			// There is no wrapped listener, so the map returns itself.
			return this;
		}

		@Override
		public final Object put(Object key, Object value) {
			// A key that is not a View throws ClassCastException before anything is reported or
			// stored.
			View view = (View) key;
			// The report goes out before the entry is stored, so the bridge sees the new value
			// first. The return value is the previous value for that key.
			tracker.invokeCallback(this, callContext, decodeShifted(19, false, 23, 217, new String(new char[23])).intern(), view, value);
			return super.put(view, value);
		}

		// Shifts every char, then optionally rotates and reverses the result
		private static String decodeShifted(int rotate, boolean reverse, int length, int add, String encoded) {
			// encoded must hold at least length chars. Each char moves by add minus SHIFT,
			// wrapping at 16 bits. For example, add 200 with SHIFT 120 adds 80 to each char.
			char[] source = encoded != null ? encoded.toCharArray() : null;
			char[] out = new char[length];
			for (int i = 0; i < length; i++) {
				out[i] = (char) (source[i] + add);
				out[i] -= SHIFT;
			}
			// Rotates left by rotate places, so the first rotate chars move to the end. For
			// example, "abcde" with rotate 2 becomes "cdeab". rotate must not exceed length, or
			// arraycopy throws.
			if (rotate > 0) {
				char[] copy = new char[length];
				System.arraycopy(out, 0, copy, 0, length);
				int split = length - rotate;
				System.arraycopy(copy, 0, out, split, rotate);
				System.arraycopy(copy, rotate, out, 0, split);
			}
			char[] result;
			// Reversal runs after rotation, so switching the two steps would change the result.
			if (reverse) {
				result = new char[length];
				for (int i = 0; i < length; i++) {
					result[i] = out[length - i - 1];
				}
			} else {
				result = out;
			}
			return new String(result);
		}
	}

	private static boolean wasClicked(BaseHtmlWebView subject) {
		// A null subject throws NullPointerException, and the handler lets it pass to its caller.
		// The two helpers below behave the same way.
		return subject.wasClicked();
	}

	static boolean isRewardedVideo(VastVideoConfig subject) {
		return subject.isRewardedVideo();
	}

	private static boolean isGestureClicked(ViewGestureDetector subject) {
		return subject.isClicked();
	}

	/**
	 * Uses the same XOR scheme as decodeXor, but over the outer STRINGS table with STRING_KEY.
	 */
	private static String decode(int length, int offset, char key) {
		char[] out = new char[length];
		for (int i = 0; i < length; i++) {
			out[i] = (char) (STRINGS[offset + i] ^ i * STRING_KEY ^ key);
		}
		return new String(out);
	}

	// Rethrows a checked exception without wrapping it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased at runtime, so the original throwable is thrown unwrapped. The
		// RuntimeException return type lets callers write throw sneakyThrow(e) so the compiler
		// treats that line as a throw.
		throw (T) thrown;
	}
}
