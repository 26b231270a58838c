package com.dralatec.traceback.ads;

import com.applovin.adview.AdViewController;
import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinSdk;
import com.dralatec.traceback.IAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * AppLovin bridge. Its handlers, the classes AppLovinAgentBridge$N, call the helpers named after the SDK calls they make.
 * Each handler is keyed by the name of the class it is or makes, classes are looked up by their own names, and the
 * wrappers report with an empty selector.
 */
public final class AppLovinAgentBridge extends JsBridge {
    private static final Class[] CLASSES = {AppLovinAd.class, AppLovinAdView.class, AppLovinInterstitialAdDialog.class,
            AdViewController.class, AppLovinAdClickListener.class, AppLovinAdDisplayListener.class,
            AppLovinAdVideoPlaybackListener.class, ClickListenerWrapper.class, DisplayListenerWrapper.class,
            VideoPlaybackListenerWrapper.class};
    private static final String SELECTOR = "";

    public AppLovinAgentBridge(String name, IAgent agent) {
        super(name, agent);
    }

    @Override
    public final String getName() {
        return AppLovinSdk.VERSION;
    }

    @Override
    final Class findClassByName(String className) {
        for (Class type : CLASSES) {
            if (type.getName().equals(className) || type.getSimpleName().equals(className)) {
                return type;
            }
        }
        return null;
    }

    @Override
    final Map<String, Handler> createHandlerMap() {
        Map<String, Handler> map = new HashMap<>();
        for (Handler handler : new Handler[] {new AppLovinAgentBridge$1(), new AppLovinAgentBridge$2(),
                new AppLovinAgentBridge$3(), new AppLovinAgentBridge$4(), new AppLovinAgentBridge$6(),
                new AppLovinAgentBridge$8(), new AppLovinAgentBridge$9(), new AppLovinAgentBridge$10(),
                new AppLovinAgentBridge$11(), new AppLovinAgentBridge$13(), new AppLovinAgentBridge$16()}) {
            map.put(handler.getClass().getName(), handler);
        }
        map.put(ClickListenerWrapper.class.getName(), (List<Object> args, CallContext context) ->
                new ClickListenerWrapper((AppLovinAdClickListener) args.get(0), context));
        map.put(DisplayListenerWrapper.class.getName(), (List<Object> args, CallContext context) ->
                new DisplayListenerWrapper((AppLovinAdDisplayListener) args.get(0), context));
        map.put(VideoPlaybackListenerWrapper.class.getName(), (List<Object> args, CallContext context) ->
                new VideoPlaybackListenerWrapper((AppLovinAdVideoPlaybackListener) args.get(0), context));
        return map;
    }

    static long getAdIdNumber(AppLovinAd ad) {
        return ad.getAdIdNumber();
    }

    static String getZoneId(AppLovinAd ad) {
        return ad.getZoneId();
    }

    static boolean isVideoAd(AppLovinAd ad) {
        return ad.isVideoAd();
    }

    static void setAdClickListener(AppLovinInterstitialAdDialog dialog, ClickListenerWrapper wrapper) {
        dialog.setAdClickListener(wrapper);
    }

    static void setAdVideoPlaybackListener(AppLovinInterstitialAdDialog dialog, VideoPlaybackListenerWrapper wrapper) {
        dialog.setAdVideoPlaybackListener(wrapper);
    }

    static void setAdDisplayListener(AdViewController controller, DisplayListenerWrapper wrapper) {
        controller.setAdDisplayListener(wrapper);
    }

    static AdViewController getAdViewController(AppLovinAdView view) {
        return view.getAdViewController();
    }

    static String getSizeLabel(AppLovinAd ad) {
        return ad.getSize().getLabel();
    }

    static int getSizeWidth(AppLovinAd ad) {
        return ad.getSize().getWidth();
    }

    static int getSizeHeight(AppLovinAd ad) {
        return ad.getSize().getHeight();
    }

    static String getTypeLabel(AppLovinAd ad) {
        return ad.getType().getLabel();
    }

    class ClickListenerWrapper implements AppLovinAdClickListener, AdEventListener {
        private final AppLovinAdClickListener listener;
        private final CallContext context;

        ClickListenerWrapper(AppLovinAdClickListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void adClicked(AppLovinAd ad) {
            invokeCallback(this, context, SELECTOR, ad);
            if (listener != null) {
                listener.adClicked(ad);
            }
        }

        @Override
        public final Object getListener() {
            return listener;
        }
    }

    class DisplayListenerWrapper implements AppLovinAdDisplayListener, AdEventListener {
        private final AppLovinAdDisplayListener listener;
        private final CallContext context;

        DisplayListenerWrapper(AppLovinAdDisplayListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void adDisplayed(AppLovinAd ad) {
            invokeCallback(this, context, SELECTOR, ad);
            if (listener != null) {
                listener.adDisplayed(ad);
            }
        }

        @Override
        public void adHidden(AppLovinAd ad) {
            invokeCallback(this, context, SELECTOR, ad);
            if (listener != null) {
                listener.adHidden(ad);
            }
        }

        @Override
        public final Object getListener() {
            return listener;
        }
    }

    class VideoPlaybackListenerWrapper implements AppLovinAdVideoPlaybackListener, AdEventListener {
        private final AppLovinAdVideoPlaybackListener listener;
        private final CallContext context;

        VideoPlaybackListenerWrapper(AppLovinAdVideoPlaybackListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void videoPlaybackBegan(AppLovinAd ad) {
            invokeCallback(this, context, SELECTOR, ad);
            if (listener != null) {
                listener.videoPlaybackBegan(ad);
            }
        }

        @Override
        public void videoPlaybackEnded(AppLovinAd ad, double percentViewed, boolean fullyWatched) {
            invokeCallback(this, context, SELECTOR, ad, percentViewed, fullyWatched);
            if (listener != null) {
                listener.videoPlaybackEnded(ad, percentViewed, fullyWatched);
            }
        }

        @Override
        public final Object getListener() {
            return listener;
        }
    }
}
