package com.dralatec.traceback.ads;

import com.mintegral.msdk.out.Campaign;
import com.mintegral.msdk.out.Frame;
import com.mintegral.msdk.out.NativeListener;
import java.io.UnsupportedEncodingException;
import java.util.List;

/**
 * AdEventRelay forwards ad SDK listener events to callbacks.
 */
public final class AdEventRelay extends JsBridge {
  static int counter = 1;
  static int counterBase;
  private static char[] charTable;

  /**
   * NativeAdAdapter decorates NativeListener.NativeAdListener: each event is reported
   * through the relay first and then passed on to the wrapped listener, if any.
   */
  class NativeAdAdapter implements NativeListener.NativeAdListener, AdEventListener {
    private NativeListener.NativeAdListener delegate;
    private CallContext callContext;
    private AdEventRelay wrapper = AdEventRelay.this;

    NativeAdAdapter(NativeListener.NativeAdListener listener, CallContext callContext) {
      this.delegate = listener;
      this.callContext = callContext;
    }

      @Override
      public void onAdLoaded(List<Campaign> list, int i) {
          wrapper.invokeCallback(this, callContext, decode(null, 127, null, "").intern(), list, i);
          if (delegate != null) {
              delegate.onAdLoaded(list, i);
          }
      }

    @Override
      public void onAdLoadError(String s) {
          wrapper.invokeCallback(this, callContext, decode(null, 127, null, "").intern(), s);
          if (delegate != null) {
              delegate.onAdLoadError(s);
          }
      }

    @Override
    public void onAdClick(Campaign campaign) {
      wrapper.invokeCallback(this, callContext, decode(null, 127, null, "").intern(), campaign);
      if (delegate != null) delegate.onAdClick(campaign);
    }

    @Override
    public void onAdFramesLoaded(List<Frame> list) {
      wrapper.invokeCallback(this, callContext, decode(null, 127, null, "").intern(), list);
      if (delegate != null) delegate.onAdFramesLoaded(list);
    }

    @Override
    public void onLoggingImpression(int i) {
      wrapper.invokeCallback(this, callContext, decode(null, 127, null, "").intern(), i);
      if (delegate != null) delegate.onLoggingImpression(i);
    }

    @Override
    public final Object getListener() {
      return delegate;
    }

      private static int stepCounter;
      private static int stepParity = 1;
      private static int seed = 122;
      private static char[] salt = {};
      private static boolean useCharInput = true;
      private static boolean useByteInput = true;

      // Decodes a string by reading the input backwards and mapping each value through the salt table.
      private static String decode(String chars, int offset, int[] codes, String source) {
          byte[] bytes = null;
          if (source != null) {
              try {
                  bytes = source.getBytes("");
              } catch (UnsupportedEncodingException e) {
                  throw new IllegalStateException(e);
              }
          }
          char[] charInput = chars != null ? chars.toCharArray() : null;
          char[] table = salt;
          int shift = seed;
          if (useByteInput) {
              int length = bytes.length;
              char[] result = new char[length];
              for (int i = 0; i < length; i += 1) {
                  result[i] = (char) (table[bytes[length - 1 - i] + offset] - shift);
              }
              return new String(result);
          }
          if (useCharInput) {
              int length = charInput.length;
              char[] result = new char[length];
              for (int i = 0; i < length; i += 1) {
                  result[i] = (char) (table[charInput[length - 1 - i] - offset] - shift);
              }
              return new String(result);
          }
          int length = codes.length;
          char[] result = new char[length];
          for (int i = 0; i < length; i += 1) {
              result[i] = (char) (table[codes[length - 1 - i] - offset] - shift);
          }
          return new String(result);
      }
  }

}
