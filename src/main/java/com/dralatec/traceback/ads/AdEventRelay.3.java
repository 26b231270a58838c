package com.dralatec.traceback.ads;
import com.mintegral.msdk.out.AppWallTrackingListener;
import com.mintegral.msdk.out.Campaign;
import com.mintegral.msdk.out.OnMTGMediaViewListener;

public final class AdEventRelay extends JsBridge
{
	static int sharedCounter;
	private static char[] keyChars;

	class MediaViewAdapter implements OnMTGMediaViewListener, AdEventListener
	{
		// Rolling counters that pick the control-flow branches below.
		private static int callCount = 1;
		private static int decodeKey = 185;
		private static int stepCount;
		private AdEventRelay owner = AdEventRelay.this;
		private OnMTGMediaViewListener delegate;
		private CallContext campaignHolder;

		MediaViewAdapter(OnMTGMediaViewListener onmtgmediaviewlistener, CallContext calldata)
		{
			delegate = onmtgmediaviewlistener;
			campaignHolder = calldata;
		}

		@Override
		public void onEnterFullscreen()
		{
			int step = callCount + 47;
			stepCount = step % 128;
			if(step % 2 == 0)
			{
				owner.invokeCallback(this, campaignHolder, decodeString(5, false, 40, 284, "").intern());
				if(delegate != null)
					delegate.onEnterFullscreen();
			} else
			{
				owner.invokeCallback(this, campaignHolder, decodeString(3, false, 124, 10960, "").intern(), new Object[1]);
				if(delegate != null)
					delegate.onEnterFullscreen();
			}
			callCount = (stepCount + 59) % 128;
		}

		@Override
		public void onExitFullscreen()
		{
			stepCount = (callCount + 121) % 128;
			owner.invokeCallback(this, campaignHolder, decodeString(17, true, 39, 284, "").intern());
			if(delegate != null)
			{
				callCount = (stepCount + 75) % 128;
				delegate.onExitFullscreen();
				stepCount = (callCount + 51) % 128;
			}
		}

		@Override
		public void onStartRedirection(Campaign campaign, String s)
		{
			int step = callCount + 85;
			stepCount = step % 128;
			if(step % 2 == 0)
			{
				owner.invokeCallback(this, campaignHolder, decodeString(35, true, 41, 284, "").intern(), campaign, s);
				if(delegate == null)
				{
					callCount = (stepCount + 111) % 128;
					return;
				}
			} else
			{
				String name = decodeString(112, true, 17, 28019, "").intern();
				Object[] args = new Object[4];
				args[1] = campaign;
				args[1] = s;
				owner.invokeCallback(this, campaignHolder, name, args);
				if(delegate == null)
				{
					callCount = (stepCount + 111) % 128;
					return;
				}
			}
			int next = callCount + 71;
			stepCount = next % 128;
			if(next % 2 != 0)
			{
				delegate.onStartRedirection(campaign, s);
				((MediaViewAdapter) null).superHashCode();
			} else
			{
				delegate.onStartRedirection(campaign, s);
			}
			callCount = (stepCount + 111) % 128;
		}

		@Override
		public void onFinishRedirection(Campaign campaign, String s)
		{
			int step = stepCount + 21;
			callCount = step % 128;
			if(step % 2 != 0)
			{
				owner.invokeCallback(this, campaignHolder, decodeString(9, true, 42, 284, "").intern(), campaign, s);
				if(delegate == null)
					return;
			} else
			{
				owner.invokeCallback(this, campaignHolder, decodeString(65, true, 37, 13707, "").intern(), campaign, s);
				if(delegate == null)
					return;
			}
			delegate.onFinishRedirection(campaign, s);
			callCount = (stepCount + 83) % 128;
		}

		@Override
		public void onRedirectionFailed(Campaign campaign, String s)
		{
			owner.invokeCallback(this, campaignHolder, decodeString(21, true, 42, 283, "").intern(), campaign, s);
			if(delegate != null)
			{
				delegate.onRedirectionFailed(campaign, s);
				callCount = (stepCount + 119) % 128;
			}
			int step = stepCount + 63;
			callCount = step % 128;
			if(step % 2 == 0)
			{
				int length = ((Object[]) null).length;
			}
		}

		@Override
		public void onVideoAdClicked(Campaign campaign)
		{
			owner.invokeCallback(this, campaignHolder, decodeString(14, false, 39, 281, "").intern(), campaign);
			if(delegate != null)
			{
				callCount = (stepCount + 11) % 128;
				delegate.onVideoAdClicked(campaign);
				callCount = (stepCount + 77) % 128;
			}
		}

		@Override
		public void onVideoStart()
		{
			callCount = (stepCount + 71) % 128;
			owner.invokeCallback(this, campaignHolder, decodeString(4, false, 35, 283, "").intern());
			if(delegate != null)
				delegate.onVideoStart();
			callCount = (stepCount + 113) % 128;
		}

		@Override
		public final Object getDelegate()
		{
			stepCount = (callCount + 43) % 128;
			OnMTGMediaViewListener listener = delegate;
			int step = stepCount + 65;
			callCount = step % 128;
			if(step % 2 == 0)
			{
				int unused = 42 / 0;
			}
			return listener;
		}

		// Decodes an obfuscated string constant (shift, rotate, optional reverse).
		private static String decodeString(int rot,boolean reverse,int length,int offset,String encoded){
			Object input = encoded;
			if (encoded != null) {
				int step = stepCount + 37;
				callCount = step % 128;
				input = encoded.toCharArray();
				if (step % 2 == 0) {
					int unused = ((Object[]) null).length;
				}
			}
			char[] source = (char[]) input;
			char[] chars = new char[length];

			int i = 0;
			while (i < length) {
				int step = stepCount + 109;
				callCount = step % 128;
				if (step % 2 != 0) {
					chars[i] = (char) (source[i] + offset);
					chars[i] -= decodeKey;
					i++;
					continue;
				}
				chars[i] = (char) (offset << source[i]);
				chars[i] >>= decodeKey;
				i += 68;
			}

			if (rot > 0) {
				char[] rotated = new char[length];
				System.arraycopy(chars, 0, rotated, 0, length);
				System.arraycopy(rotated, 0, chars, length - rot, rot);
				System.arraycopy(rotated, rot, chars, 0, length - rot);
				callCount = (stepCount + 1) % 128;
			}

			if(reverse){
				char[] reversed = new char[length];
				int j = 0;
				while (j < length) {
					int step = callCount + 19;
					stepCount = step % 128;
					if (step % 2 != 0) {
						reversed[j] = chars[length >> j];
						j += 74;
						continue;
					}
					reversed[j] = chars[length - j - 1];
					j++;
				}

				return new String(reversed);
			}else return new String(chars);
		}

		private int superHashCode()
		{
			return super.hashCode();
		}
	}

	class AppWallListenerWrapper implements AppWallTrackingListener, AdEventListener
	{
		// Rolling counters that pick the control-flow branches below.
		private static int callCount = 1;
		private static char keyOne = '\u4c69';
		private static int stepCount;
		private static char keyTwo = '\uc5c9';
		private static char keyThree = '\u4a84';
		private static char keyFour = '\ua168';
		private AdEventRelay owner = AdEventRelay.this;
		private AppWallTrackingListener delegate;
		private CallContext campaignHolder;

		AppWallListenerWrapper(AppWallTrackingListener appwalltrackinglistener, CallContext calldata)
		{
			delegate = appwalltrackinglistener;
			campaignHolder = calldata;
		}

		@Override
		public void gotoGooglePlay()
		{
			owner.invokeCallback(this, campaignHolder, decodeString("").intern());
			if(delegate != null)
			{
				delegate.gotoGooglePlay();
				stepCount = (callCount + 99) % 128;
			}
			callCount = (stepCount + 5) % 128;
		}

		@Override
		public final Object getDelegate()
		{
			int step = stepCount + 125;
			callCount = step % 128;
			AppWallTrackingListener listener = delegate;
			if(step % 2 == 0)
				((AppWallListenerWrapper) null).superHashCode();
			return listener;
		}

		// Decodes an obfuscated string constant two chars at a time; the first decoded char holds the length.
		private static String decodeString(String encoded){
			Object input = encoded;
			int step = stepCount + 15;
			callCount = step % 128;
			decoding: {
				if (step % 2 == 0) {
					int unused = 63 / 0;
					if (encoded == null)
						break decoding;
				} else if (encoded == null) {
					break decoding;
				}
				input = encoded.toCharArray();
				stepCount = (callCount + 97) % 128;
			}
			char[] source = (char[]) input;
			char[] decoded = new char[source.length];
			char[] encodedPair = new char[2];
			for (int i = 0; i < source.length; i += 2) {
				encodedPair[0] = source[i];
				int next = i + 1;
				encodedPair[1] = source[next];
				PairCipher.decode(encodedPair, keyThree, keyFour, keyTwo, keyOne);
				decoded[i] = encodedPair[0];
				decoded[next] = encodedPair[1];
			}

			int length = decoded[0];
			return new String(decoded, 1, length);
		}

		private int superHashCode()
		{
			return super.hashCode();
		}
	}

}
