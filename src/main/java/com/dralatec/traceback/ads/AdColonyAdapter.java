/*
 * Exposes the AdColony SDK to a name-based bridge. findClassByName turns names supplied by the
 * bridge into SDK or wrapper classes, and createHandlerMap registers handlers that call static SDK
 * methods or getters on SDK objects passed in as positional arguments. The two inner listener
 * wrappers sit between the SDK and any listener supplied through the bridge. Each reports every
 * SDK event back through invokeCallback with the CallContext captured when it was built, then
 * forwards the event. All lookup and callback names are rebuilt at run time from three character
 * tables by decode methods that share one XOR scheme but each use their own table and key.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAdOptions;
import com.adcolony.sdk.AdColonyAppOptions;
import com.adcolony.sdk.AdColonyCustomMessage;
import com.adcolony.sdk.AdColonyEventTracker;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialActivity;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyReward;
import com.adcolony.sdk.AdColonyRewardListener;
import com.adcolony.sdk.AdColonyUserMetadata;
import com.adcolony.sdk.AdColonyZone;
import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AdColonyAdapter extends JsBridge {
  /**
   * Shared table for decodeString. The slices this class reads lie end to end, from (length 28,
   * offset 0) up to (length 6, offset 572), and cover all 578 characters exactly once.
   */
  private static final char[] stringData;
  private static final long stringKey = -508643503567304470L;

  /**
   * Table for decodeRewardString; its only slice, length 31 at offset 0, spans the whole array.
   */
  private static final char[] rewardStringData = new char[31];
  private static final long rewardStringKey = -2229778150537517632L;

  /**
   * Table for decodeInterstitialString; the ten slices used by the interstitial wrapper run
   * contiguously from offset 0 to 412 and fill all 413 entries.
   */
  private static final char[] interstitialStringData = new char[413];
  private static final long interstitialStringKey = 8490482337213267876L;

  static {
    char[] chars = new char[578];
    try {
      // Encoding 1156 chars as ISO-8859-1 gives 1156 bytes, and the char view of that buffer reads
      // them as big-endian pairs, which yields the 578 chars copied into the table.
      ByteBuffer.wrap(new String(new char[2 * 578]).getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 578);
    } catch (UnsupportedEncodingException e) {
      // Every Java platform must support ISO-8859-1, so this branch is not expected to run. A
      // static initialiser cannot throw a checked exception, so the exception is wrapped in an
      // unchecked one.
      throw new IllegalStateException(e);
    }
    stringData = chars;
  }

  public AdColonyAdapter(String name, IAgent agent) {
    super(name, agent);
  }

  @Override
  public final Class findClassByName(String name) {
    // Names are compared in sequence and the first match wins, with the two wrapper classes
    // checked before the SDK classes. A name that matches none falls through to null, so callers
    // must handle a null class.
    if (name.equals(decodeString(30, 297, '\u443a').intern())) {
      return InterstitialListenerBridge.class;
    }
    if (name.equals(decodeString(24, 273, '\0').intern())) {
      return RewardListenerBridge.class;
    }
    if (name.equals(decodeString(8, 93, '\u9794').intern())) {
      return AdColony.class;
    }
    if (name.equals(decodeString(12, 101, '\u1fdd').intern())) {
      return AdColonyZone.class;
    }
    if (name.equals(decodeString(20, 73, '\u16b7').intern())) {
      return AdColonyInterstitial.class;
    }
    if (name.equals(decodeString(17, 177, '\0').intern())) {
      return AdColonyAdOptions.class;
    }
    if (name.equals(decodeString(28, 149, '\0').intern())) {
      return AdColonyInterstitialListener.class;
    }
    // Two distinct names both resolve to the same activity class.
    if (name.equals(decodeString(28, 0, '\ubfe7').intern())
        || name.equals(decodeString(45, 28, '\ub297').intern())) {
      return AdColonyInterstitialActivity.class;
    }
    if (name.equals(decodeString(14, 113, '\0').intern())) {
      return AdColonyReward.class;
    }
    if (name.equals(decodeString(20, 232, '\0').intern())) {
      return AdColonyEventTracker.class;
    }
    if (name.equals(decodeString(18, 214, '\0').intern())) {
      return AdColonyAppOptions.class;
    }
    if (name.equals(decodeString(22, 127, '\u6c67').intern())) {
      return AdColonyRewardListener.class;
    }
    if (name.equals(decodeString(20, 194, '\0').intern())) {
      return AdColonyUserMetadata.class;
    }
    if (name.equals(decodeString(21, 252, '\u9a9d').intern())) {
      return AdColonyCustomMessage.class;
    }

    return null;
  }

  @Override
  public final String getName() {
    // TextUtils.isEmpty treats both null and the empty string as empty, so either case falls back
    // to the fixed 7-character decoded name.
    String version = AdColony.getSDKVersion();
    if (TextUtils.isEmpty(version)) {
      return decodeString(7, 327, '\u9dae').intern();
    }
    return version;
  }

  @Override
  final Map<String, Handler> createHandlerMap() {
    // Each handler is keyed by a decoded name and reads its inputs by position from args. A wrong
    // type raises ClassCastException, and too few elements raise IndexOutOfBoundsException. A
    // repeated key would replace the earlier handler in the HashMap.
    Map<String, Handler> map = new HashMap<>();
    // Maps a zone id to the matching ad type value
    map.put(decodeString(9, 385, '\0').intern(), new Handler() {
      @Override
      public Object handle(List<Object> args, CallContext context) {
        // Only the rewarded flag is tested, so every zone that is not rewarded is reported as
        // interstitial.
        if (AdColony.getZone((String) args.get(0)).isRewarded()) {
          return Advertising.AdType.REWARDED_VIDEO.getValue();
        }
        return Advertising.AdType.INTERSTITIAL.getValue();
      }
    });

    map.put(decodeString(17, 433, '\0').intern(), new Handler() {
      @Override
      public Object handle(List<Object> args, CallContext context) {
        // Unlike most handlers here, this one reads its listener through the inherited argument
        // helper, which is given the expected class, instead of casting it directly.
        AdColony.setRewardListener(
            (AdColonyRewardListener) argument(args, 0, AdColonyRewardListener.class));
        return null;
      }
    });
    map.put(decodeString(17, 394, '\0').intern(), new Handler() {
      @Override
      public Object handle(List<Object> args, CallContext context) {
        return AdColony.getRewardListener();
      }
    });
    map.put(decodeString(8, 450, '\ua647').intern(), new Handler() {
      @Override
      public Object handle(List<Object> args, CallContext context) {
        // Reads a single app option whose key is itself decoded from the shared table.
        return AdColony.getAppOptions().getOption(decodeString(6, 572, '\ucf0f').intern());
      }
    });
    map.put(decodeString(21, 527, '\ude88').intern(), new Handler() {
      @Override
      public Object handle(List<Object> args, CallContext context) {
        return AdColony.getSDKVersion();
      }
    });

    map.put(decodeString(11, 516, '\0').intern(), new Handler() {
      @Override
      public Object handle(List<Object> args, CallContext context) {
        return ((AdColonyZone) args.get(0)).getZoneType();
      }
    });

    map.put(decodeString(14, 558, '\ud669').intern(), new Handler() {
      @Override
      public Object handle(List<Object> args, CallContext context) {
        return ((AdColonyCustomMessage) args.get(0)).getType();
      }
    });
    map.put(decodeString(10, 548, '\u02a8').intern(), new Handler() {
      @Override
      public Object handle(List<Object> args, CallContext context) {
        return ((AdColonyCustomMessage) args.get(0)).getMessage();
      }
    });

    // These four reward handlers each expect an AdColonyReward at index 0.
    map.put(decodeString(15, 486, '\u2e06').intern(), new Handler() {
      @Override
      public Object handle(List<Object> args, CallContext context) {
        return ((AdColonyReward) args.get(0)).getZoneID();
      }
    });
    map.put(decodeString(13, 473, '\0').intern(), new Handler() {
      @Override
      public Object handle(List<Object> args, CallContext context) {
        return ((AdColonyReward) args.get(0)).getRewardName();
      }
    });
    map.put(decodeString(15, 458, '\0').intern(), new Handler() {
      @Override
      public Object handle(List<Object> args, CallContext context) {
        return ((AdColonyReward) args.get(0)).getRewardAmount();
      }
    });
    map.put(decodeString(15, 501, '\0').intern(), new Handler() {
      @Override
      public Object handle(List<Object> args, CallContext context) {
        // Goes through the static helper, so the reward's success flag is read in one place.
        return isRewardSuccessful((AdColonyReward) args.get(0));
      }
    });

    map.put(decodeString(11, 334, '\0').intern(), new Handler() {
      @Override
      public Object handle(List<Object> args, CallContext context) {
        // Returns whatever listener is currently set on the interstitial, which may be one of this
        // adapter's wrappers.
        return ((AdColonyInterstitial) args.get(0)).getListener();
      }
    });
    map.put(decodeString(13, 372, '\u8de9').intern(), new Handler() {
      @Override
      public Object handle(List<Object> args, CallContext context) {
        return ((AdColonyInterstitial) args.get(0)).getZoneID();
      }
    });
    // Takes the interstitial at index 0 and the new listener at index 1, and returns null because
    // the setter has no result.
    map.put(decodeString(11, 361, '\u4fb3').intern(), new Handler() {
      @Override
      public Object handle(List<Object> args, CallContext context) {
        ((AdColonyInterstitial) args.get(0)).setListener((AdColonyInterstitialListener) args.get(1));
        return null;
      }
    });

    map.put(decodeString(22, 411, '\0').intern(), new Handler() {
      @Override
      public Object handle(List<Object> args, CallContext context) {
        // Binds this call's context to the wrapper, so later reward events are reported back to
        // the same caller.
        return new RewardListenerBridge(
            (AdColonyRewardListener) argument(args, 0, AdColonyRewardListener.class),
            context);
      }
    });

    map.put(decodeString(16, 345, '\u6797').intern(),
        new Handler() {
          @Override
          public Object handle(List<Object> args, CallContext context) {
            // The listener comes from a direct cast and may be null; the wrapper then only reports
            // events to the bridge.
            return new InterstitialListenerBridge((AdColonyInterstitialListener) args.get(0),
                context);
          }
        });
    return map;
  }

  static boolean isRewardSuccessful(AdColonyReward reward) {
    return reward.success();
  }

  // Each character is XORed with its index times the table key and with the per-string key
  private static String decodeString(int length, int offset, char key) {
    // For i = 0 the index term is zero, so the first char is just stringData[offset] ^ key. For
    // later indices, the char cast keeps only the low 16 bits of the long product. offset + length
    // must not exceed 578, or the loop throws ArrayIndexOutOfBoundsException.
    char[] chars = new char[length];
    for (int i = 0; i < length; i++) {
      chars[i] = (char) (stringData[offset + i] ^ i * stringKey ^ key);
    }
    return new String(chars);
  }

  private static String decodeRewardString(int length, int offset, char key) {
    // Same scheme as decodeString, applied to the reward table with its own table key.
    char[] chars = new char[length];
    for (int i = 0; i < length; i++) {
      chars[i] = (char) (rewardStringData[offset + i] ^ i * rewardStringKey ^ key);
    }
    return new String(chars);
  }

  private static String decodeInterstitialString(int length, int offset, char key) {
    // Same scheme as decodeString, applied to the interstitial table with its own table key.
    char[] chars = new char[length];
    for (int i = 0; i < length; i++) {
      chars[i] = (char) (interstitialStringData[offset + i] ^ i * interstitialStringKey ^ key);
    }
    return new String(chars);
  }

  /**
   * Implements the SDK reward listener so it can be installed with AdColony.setRewardListener
   * while keeping the wrapped listener in DelegateBase.
   */
  class RewardListenerBridge extends DelegateBase<AdColonyRewardListener>
      implements AdColonyRewardListener {
    /**
     * Holds the enclosing adapter so callbacks go through the same bridge instance that created
     * this wrapper.
     */
    private AdColonyAdapter adapter;
    private CallContext callContext;

    RewardListenerBridge(AdColonyRewardListener listener, CallContext context) {
      super(listener);
      adapter = AdColonyAdapter.this;
      callContext = context;
    }

    @Override
    public void onReward(AdColonyReward reward) {
      // The bridge callback runs before forwarding, so an exception from invokeCallback stops the
      // wrapped listener from being called. With no wrapped listener, only the bridge sees the
      // reward.
      adapter.invokeCallback(this, callContext, decodeRewardString(31, 0, '\ube12').intern(), reward);
      if (getListener() == null) {
        return;
      }
      ((AdColonyRewardListener) getListener()).onReward(reward);
    }
  }

  /**
   * Extends the SDK listener class so it can be passed to the SDK directly. Every override follows
   * the same order: report to the bridge, then forward to the wrapped listener if one is set.
   */
  class InterstitialListenerBridge extends AdColonyInterstitialListener
      implements AdEventListener {
    private AdColonyAdapter adapter;
    private AdColonyInterstitialListener listener;
    private CallContext callContext;

    InterstitialListenerBridge(AdColonyInterstitialListener listener, CallContext context) {
      super();
      adapter = AdColonyAdapter.this;
      this.listener = listener;
      callContext = context;
    }

    @Override
    public void onRequestFilled(AdColonyInterstitial adColonyInterstitial) {
      // The filled interstitial is passed to the bridge as the single callback argument.
      adapter.invokeCallback(this, callContext,
          decodeInterstitialString(44, 0, '\0').intern(), adColonyInterstitial);
      if (listener == null) {
        return;
      }
      listener.onRequestFilled(adColonyInterstitial);
    }

    @Override
    public void onRequestNotFilled(AdColonyZone zone) {
      // An unfilled request carries the zone rather than an interstitial, so the zone is what the
      // bridge receives.
      adapter.invokeCallback(this, callContext,
          decodeInterstitialString(47, 44, '\ud08b').intern(), zone);
      if (listener == null) {
        return;
      }
      listener.onRequestNotFilled(zone);
    }

    @Override
    public void onOpened(AdColonyInterstitial adColonyInterstitial) {
      adapter.invokeCallback(this, callContext,
          decodeInterstitialString(37, 91, '\uf73b').intern(), adColonyInterstitial);
      if (listener == null) {
        return;
      }
      listener.onOpened(adColonyInterstitial);
    }

    @Override
    public void onClosed(AdColonyInterstitial adColonyInterstitial) {
      adapter.invokeCallback(this, callContext,
          decodeInterstitialString(37, 128, '\u7c64').intern(), adColonyInterstitial);
      if (listener == null) {
        return;
      }
      listener.onClosed(adColonyInterstitial);
    }

    @Override
    public void onIAPEvent(AdColonyInterstitial adColonyInterstitial,
                           String productId, int engagementType) {
      // The purchase event passes the product id and engagement type to the bridge as extra
      // arguments, in the order the SDK supplies them.
      adapter.invokeCallback(this, callContext, decodeInterstitialString(39, 165, '\0').intern(),
          adColonyInterstitial, productId, engagementType);
      if (listener == null) {
        return;
      }
      listener.onIAPEvent(adColonyInterstitial, productId, engagementType);
    }

    @Override
    public void onExpiring(AdColonyInterstitial adColonyInterstitial) {
      adapter.invokeCallback(this, callContext,
          decodeInterstitialString(39, 204, '\u801b').intern(), adColonyInterstitial);
      if (listener == null) {
        return;
      }
      listener.onExpiring(adColonyInterstitial);
    }

    @Override
    public void onLeftApplication(AdColonyInterstitial adColonyInterstitial) {
      adapter.invokeCallback(this, callContext,
          decodeInterstitialString(46, 243, '\u5a86').intern(), adColonyInterstitial);
      if (listener == null) {
        return;
      }
      listener.onLeftApplication(adColonyInterstitial);
    }

    @Override
    public void onClicked(AdColonyInterstitial adColonyInterstitial) {
      adapter.invokeCallback(this, callContext,
          decodeInterstitialString(38, 289, '\u3771').intern(), adColonyInterstitial);
      if (listener == null) {
        return;
      }
      listener.onClicked(adColonyInterstitial);
    }

    @Override
    public void onAudioStopped(AdColonyInterstitial adColonyInterstitial) {
      adapter.invokeCallback(this, callContext,
          decodeInterstitialString(43, 327, '\0').intern(), adColonyInterstitial);
      if (listener == null) {
        return;
      }
      listener.onAudioStopped(adColonyInterstitial);
    }

    @Override
    public void onAudioStarted(AdColonyInterstitial adColonyInterstitial) {
      adapter.invokeCallback(this, callContext,
          decodeInterstitialString(43, 370, '\uc65d').intern(), adColonyInterstitial);
      if (listener == null) {
        return;
      }
      listener.onAudioStarted(adColonyInterstitial);
    }

    /**
     * Returns the wrapped listener, possibly null, not this wrapper itself.
     */
    @Override
    public final Object getListener() {
      return listener;
    }
  }
}
