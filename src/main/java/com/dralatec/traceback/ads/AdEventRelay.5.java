package com.dralatec.traceback.ads;

import com.mintegral.msdk.out.Campaign;
import com.mintegral.msdk.out.NativeListener;
import com.mintegral.msdk.out.RewardVideoListener;

public final class AdEventRelay extends JsBridge {
    // Rolling counters that steer the branch choices in this class.
    static int opaqueState = 1;
    static int opaqueShadow;

    class NativeTrackingAdapter implements NativeListener.NativeTrackingListener, AdEventListener {
        // Rolling counters that steer the branch choices in this adapter.
        private static int opaqueState = 1;
        private static int opaqueShadow;
        private static long cipherKey = 5785617182018599450L;
        private AdEventRelay outer = AdEventRelay.this;
        private NativeListener.NativeTrackingListener delegate;
        private CallContext mCallContext;

        NativeTrackingAdapter(NativeListener.NativeTrackingListener delegate, CallContext callContext) {
            this.delegate = delegate;
            this.mCallContext = callContext;
        }

        @Override
        public boolean onInterceptDefaultLoadingDialog() {
            int step = opaqueState + 57;
            opaqueShadow = step % 128;
            if (step % 2 == 0) {
                outer.invokeCallback(this, mCallContext, decodeString("").intern());
                if (delegate != null) {
                    return delegate.onInterceptDefaultLoadingDialog();
                }
            } else {
                outer.invokeCallback(this, mCallContext, decodeString("").intern(), new Object[1]);
                if (delegate != null) {
                    return delegate.onInterceptDefaultLoadingDialog();
                }
            }
            int next = opaqueState + 107;
            opaqueShadow = next % 128;
            if (next % 2 == 0) {
                return false;
            }
            ((NativeTrackingAdapter) null).superHashCode();
            return false;
        }

        @Override
        public void onShowLoading(Campaign campaign) {
            outer.invokeCallback(this, mCallContext, decodeString("").intern(), campaign);
            if (delegate != null) {
                delegate.onShowLoading(campaign);
                int step = opaqueState + 55;
                opaqueShadow = step % 128;
            }
            int step = opaqueState + 59;
            opaqueShadow = step % 128;
            if (step % 2 == 0) {
                return;
            }
            int length = ((Object[]) null).length;
        }

        @Override
        public void onDismissLoading(Campaign campaign) {
            int step = opaqueState + 121;
            opaqueShadow = step % 128;
            outer.invokeCallback(this, mCallContext, decodeString("").intern(), campaign);
            if (delegate != null) {
                int next = opaqueShadow + 125;
                opaqueState = next % 128;
                delegate.onDismissLoading(campaign);
            }
        }

        @Override
        public void onStartRedirection(Campaign campaign, String url) {
            int step = opaqueShadow + 87;
            opaqueState = step % 128;
            outer.invokeCallback(this, mCallContext, decodeString("").intern(), campaign, url);
            if (delegate != null) {
                delegate.onStartRedirection(campaign, url);
                int next = opaqueState + 105;
                opaqueShadow = next % 128;
            }
        }

        @Override
        public void onFinishRedirection(Campaign campaign, String url) {
            int step = opaqueShadow + 65;
            opaqueState = step % 128;
            if (step % 2 == 0) {
                String event = decodeString("").intern();
                Object[] args = new Object[4];
                args[1] = campaign;
                args[1] = url;
                outer.invokeCallback(this, mCallContext, event, args);
                if (delegate != null) {
                    delegate.onFinishRedirection(campaign, url);
                }
            } else {
                outer.invokeCallback(this, mCallContext, decodeString("").intern(), campaign, url);
                if (delegate != null) {
                    delegate.onFinishRedirection(campaign, url);
                }
            }
            int next = opaqueState + 87;
            opaqueShadow = next % 128;
            if (next % 2 != 0) {
                int quotient = 91 / 0;
            }
        }

        @Override
        public void onRedirectionFailed(Campaign campaign, String url) {
            int step = opaqueState + 33;
            opaqueShadow = step % 128;
            outer.invokeCallback(this, mCallContext, decodeString("").intern(), campaign, url);
            if (delegate != null) {
                int inner = opaqueState + 19;
                opaqueShadow = inner % 128;
                if (inner % 2 != 0) {
                    delegate.onRedirectionFailed(campaign, url);
                    ((NativeTrackingAdapter) null).superHashCode();
                } else {
                    delegate.onRedirectionFailed(campaign, url);
                }
            }
            int next = opaqueShadow + 85;
            opaqueState = next % 128;
            if (next % 2 != 0) {
                return;
            }
            ((NativeTrackingAdapter) null).superHashCode();
        }

        @Override
        public void onDownloadStart(Campaign campaign) {
            outer.invokeCallback(this, mCallContext, decodeString("").intern(), campaign);
            if (delegate != null) {
                int step = opaqueShadow + 1;
                opaqueState = step % 128;
                delegate.onDownloadStart(campaign);
                int after = opaqueState + 53;
                opaqueShadow = after % 128;
            }
            int step = opaqueState + 79;
            opaqueShadow = step % 128;
            if (step % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        }

        @Override
        public void onDownloadFinish(Campaign campaign) {
            int step = opaqueShadow + 97;
            opaqueState = step % 128;
            outer.invokeCallback(this, mCallContext, decodeString("").intern(), campaign);
            if (delegate != null) {
                int inner = opaqueState + 53;
                opaqueShadow = inner % 128;
                delegate.onDownloadFinish(campaign);
            }
            int next = opaqueShadow + 87;
            opaqueState = next % 128;
        }

        @Override
        public void onDownloadProgress(int progress) {
            outer.invokeCallback(this, mCallContext, decodeString("").intern(), Integer.valueOf(progress));
            if (delegate != null) {
                int step = opaqueState + 121;
                opaqueShadow = step % 128;
                delegate.onDownloadProgress(progress);
                int next = opaqueState + 87;
                opaqueShadow = next % 128;
            }
        }

        @Override
        public final Object getDelegate() {
            int step = opaqueShadow + 63;
            opaqueState = step % 128;
            NativeListener.NativeTrackingListener listener = delegate;
            int next = opaqueState + 9;
            opaqueShadow = next % 128;
            return listener;
        }

        // Decodes an encoded string literal with the adapter's key.
        private static String decodeString(String s) {
            Object source = s;
            int step = opaqueState + 49;
            opaqueShadow = step % 128;
            if (step % 2 != 0) {
                int length = ((Object[]) null).length;
                if (s != null) {
                    source = s.toCharArray();
                }
            } else if (s != null) {
                source = s.toCharArray();
            }
            char[] input = (char[]) source;
            char[] chars = StringCipher.apply(cipherKey, input);
            int index = 4;
            while (index < chars.length) {
                chars[index] = (char) (int) (chars[index] ^ chars[index % 4] ^ (index - 4) * cipherKey);
                index++;
                int next = opaqueState + 65;
                opaqueShadow = next % 128;
            }
            return new String(chars, 4, chars.length - 4);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class RewardVideoAdapter implements RewardVideoListener, AdEventListener {
        // Rolling counters that steer the branch choices in this adapter.
        private static int opaqueState = 1;
        private static int opaqueShadow;
        private static char[] cipherChars;
        private static long cipherKey;
        private AdEventRelay outer = AdEventRelay.this;
        private RewardVideoListener delegate;
        private CallContext mCallContext;
    }
}
