package com.dralatec.traceback.ads;
import com.mintegral.msdk.interstitialvideo.out.InterstitialVideoListener;
import com.mintegral.msdk.out.RewardVideoListener;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * 广告事件转发类
 * 包装三方广告 SDK 的监听器：每个回调先上报给内部分发器，再转交给原监听器。
 */
public final class AdEventRelay extends BaseRelay {
    // 控制流计数器
    static int primaryCounter = 1;
    static int secondaryCounter;
    // 加密字符表及其解码密钥
    private static char[] encodedChars;
    private static long decodeKey;

    // ==================== 激励视频回调 ====================

    /**
     * 激励视频监听适配器
     * 透传 Mintegral 激励视频全部回调。
     */
    class RewardVideoAdapter implements RewardVideoListener, ListenerWrapper {
        // 控制流计数器
        private static int primaryCounter = 1;
        private static int secondaryCounter;
        // 加密字符表及其解码密钥
        private static char[] encodedChars;
        private static long decodeKey;
        private AdEventRelay relay = AdEventRelay.this;
        private RewardVideoListener listener;
        private AdDispatcher dispatcher;

        static {
            char[] chars = new char[547];
            ByteBuffer.wrap(""
                    .getBytes(StandardCharsets.ISO_8859_1)).asCharBuffer().get(chars, 0, 547);
            encodedChars = chars;
            decodeKey = -6789953082045188201L;
        }

        RewardVideoAdapter(RewardVideoListener listener, AdDispatcher dispatcher) {
            this.listener = listener;
            this.dispatcher = dispatcher;
        }

        public void onVideoLoadSuccess(String placementId) {
            int next = primaryCounter + 23;
            secondaryCounter = next % 128;
            int parity = next % 2;
            relay.invokeCallback(this, dispatcher, decode(38, 0, '\ue9ef').intern(), placementId);
            if ((listener != null ? 27 : 37) != 37) {
                int innerNext = secondaryCounter + 101;
                primaryCounter = innerNext % 128;
                int innerParity = innerNext % 2;
                listener.onVideoLoadSuccess(placementId);
            }
        }

        @Override
        public void onVideoLoadSuccess(String placementId, String unitId) {
            relay.invokeCallback(this, dispatcher, decode(53, 38, '\0').intern(), placementId, unitId);
            if ((listener != null ? 1 : 0) == 1) {
                int next = secondaryCounter + 81;
                primaryCounter = next % 128;
                int parity = next % 2;
                listener.onVideoLoadSuccess(placementId, unitId);
            }
            int next = primaryCounter + 47;
            secondaryCounter = next % 128;
            int parity = next % 2;
        }

        public void onLoadSuccess(String placementId) {
            int next = primaryCounter + 99;
            secondaryCounter = next % 128;
            int branch = next % 2 != 0 ? 12 : 37;
            int one = 1;
            if (branch != 37) {
                AdEventRelay outer = relay;
                AdDispatcher target = dispatcher;
                String callbackName = decode(19, 12, '\0').intern();
                Object[] args = new Object[1];
                args[1] = placementId;
                outer.invokeCallback(this, target, callbackName, args);
                if (listener == null) {
                    return;
                }
            } else {
                relay.invokeCallback(this, dispatcher, decode(33, 91, '\0').intern(), placementId);
                if ((listener != null ? 0 : one) != 0) {
                    return;
                }
            }
            int after = primaryCounter + 105;
            secondaryCounter = after % 128;
            int afterParity = after % 2;
            listener.onLoadSuccess(placementId);
        }

        @Override
        public void onLoadSuccess(String placementId, String unitId) {
            int next = secondaryCounter + 9;
            primaryCounter = next % 128;
            int parity = next % 2;
            int one = 1;
            if (parity == 0) {
                AdEventRelay outer = relay;
                AdDispatcher target = dispatcher;
                String callbackName = decode(50, 122, '\0').intern();
                Object[] args = new Object[5];
                args[1] = placementId;
                args[1] = unitId;
                outer.invokeCallback(this, target, callbackName, args);
                if ((listener != null ? 63 : 6) == 63) {
                    listener.onLoadSuccess(placementId, unitId);
                }
            } else {
                relay.invokeCallback(this, dispatcher, decode(48, 124, '\0').intern(), placementId, unitId);
                if ((listener != null ? 0 : one) == 0) {
                    listener.onLoadSuccess(placementId, unitId);
                }
            }
            int after = secondaryCounter + 15;
            primaryCounter = after % 128;
            int afterParity = after % 2;
        }

        @Override
        public void onVideoLoadFail(String errorMsg) {
            int next = primaryCounter + 27;
            secondaryCounter = next % 128;
            int parity = next % 2;
            relay.invokeCallback(this, dispatcher, decode(35, 172, '\0').intern(), errorMsg);
            if ((listener != null ? 48 : 17) == 48) {
                int innerNext = primaryCounter + 59;
                secondaryCounter = innerNext % 128;
                int innerParity = innerNext % 2;
                listener.onVideoLoadFail(errorMsg);
            }
        }

        @Override
        public void onAdShow() {
            relay.invokeCallback(this, dispatcher, decode(28, 207, '\0').intern());
            if ((listener != null ? 1 : 0) == 1) {
                int next = primaryCounter + 109;
                secondaryCounter = next % 128;
                if ((next % 2 != 0 ? 79 : 47) != 47) {
                    listener.onAdShow();
                    try {
                        int trap = 97 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    listener.onAdShow();
                }
            }
            int next = secondaryCounter + 65;
            primaryCounter = next % 128;
            int parity = next % 2;
        }

        @Override
        public void onAdClose(boolean rewardResult, String placementId, float rewardAmount) {
            relay.invokeCallback(this, dispatcher, decode(29, 235, '\0').intern(), Boolean.valueOf(rewardResult), placementId, Float.valueOf(rewardAmount));
            if ((listener != null ? 1 : 0) == 1) {
                int next = primaryCounter + 105;
                secondaryCounter = next % 128;
                int parity = next % 2;
                listener.onAdClose(rewardResult, placementId, rewardAmount);
                int innerNext = secondaryCounter + 65;
                primaryCounter = innerNext % 128;
                int innerParity = innerNext % 2;
            }
            int next = primaryCounter + 57;
            secondaryCounter = next % 128;
            if ((next % 2 != 0 ? 44 : 64) != 44) {
                return;
            }
            try {
                int trap = 83 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void onShowFail(String errorMsg) {
            relay.invokeCallback(this, dispatcher, decode(30, 264, '\u0367').intern(), errorMsg);
            if ((listener != null ? 1 : 0) == 1) {
                int next = primaryCounter + 97;
                secondaryCounter = next % 128;
                if ((next % 2 != 0 ? 99 : 40) != 99) {
                    listener.onShowFail(errorMsg);
                } else {
                    listener.onShowFail(errorMsg);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            int next = primaryCounter + 31;
            secondaryCounter = next % 128;
            int parity = next % 2;
        }

        public void onVideoAdClicked(String placementId) {
            relay.invokeCallback(this, dispatcher, decode(36, 294, '\u5b49').intern(), placementId);
            if ((listener != null ? 33 : 62) == 33) {
                int next = primaryCounter + 109;
                secondaryCounter = next % 128;
                int parity = next % 2;
                listener.onVideoAdClicked(placementId);
            }
            int next = primaryCounter + 47;
            secondaryCounter = next % 128;
            if ((next % 2 != 0 ? 93 : 54) != 93) {
                return;
            }
            try {
                int trap = 24 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void onVideoAdClicked(String placementId, String unitId) {
            AdEventRelay outer = relay;
            AdDispatcher target = dispatcher;
            String callbackName = decode(51, 330, '\udbe7').intern();
            Object[] args = new Object[2];
            int zero = 0;
            args[0] = placementId;
            args[1] = unitId;
            outer.invokeCallback(this, target, callbackName, args);
            if (listener != null) {
                int next = secondaryCounter + 53;
                primaryCounter = next % 128;
                if ((next % 2 != 0 ? 1 : zero) != 1) {
                    listener.onVideoAdClicked(placementId, unitId);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    listener.onVideoAdClicked(placementId, unitId);
                }
            }
            int next = primaryCounter + 51;
            secondaryCounter = next % 128;
            if ((next % 2 != 0 ? 18 : 69) != 18) {
                return;
            }
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        public void onVideoComplete(String placementId) {
            relay.invokeCallback(this, dispatcher, decode(35, 381, '\0').intern(), placementId);
            if ((listener == null ? 0 : 1) != 0) {
                int next = primaryCounter + 15;
                secondaryCounter = next % 128;
                if ((next % 2 != 0 ? 20 : 84) != 84) {
                    listener.onVideoComplete(placementId);
                    try {
                        int trap = 83 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    listener.onVideoComplete(placementId);
                }
            }
            int next = secondaryCounter + 113;
            primaryCounter = next % 128;
            int parity = next % 2;
        }

        @Override
        public void onVideoComplete(String placementId, String rewardUnitId) {
            int next = secondaryCounter + 47;
            primaryCounter = next % 128;
            int parity = next % 2;
            relay.invokeCallback(this, dispatcher, decode(50, 416, '\u352a').intern(), placementId, rewardUnitId);
            if ((listener != null ? 12 : 16) == 12) {
                listener.onVideoComplete(placementId, rewardUnitId);
                int innerNext = primaryCounter + 65;
                secondaryCounter = innerNext % 128;
                if (innerNext % 2 != 0) {}
            }
        }

        public void onEndcardShow(String placementId) {
            int next = secondaryCounter + 57;
            primaryCounter = next % 128;
            int parity = next % 2;
            relay.invokeCallback(this, dispatcher, decode(33, 466, '\0').intern(), placementId);
            if ((listener == null ? 1 : 0) != 1) {
                listener.onEndcardShow(placementId);
                int innerNext = secondaryCounter + 31;
                primaryCounter = innerNext % 128;
                int innerParity = innerNext % 2;
            }
            int innerNext = primaryCounter + 55;
            secondaryCounter = innerNext % 128;
            int innerParity = innerNext % 2;
        }

        @Override
        public void onEndcardShow(String placementId, String unitId) {
            relay.invokeCallback(this, dispatcher, decode(48, 499, '\u15dd').intern(), placementId, unitId);
            if ((listener != null ? 7 : 73) == 7) {
                listener.onEndcardShow(placementId, unitId);
                int next = secondaryCounter + 47;
                primaryCounter = next % 128;
                if (next % 2 == 0) {}
            }
            int next = secondaryCounter + 37;
            primaryCounter = next % 128;
            int parity = next % 2;
        }

        /**
         * 返回被包装的原监听器。
         */
        @Override
        public final Object getListener() {
            int next = primaryCounter + 75;
            secondaryCounter = next % 128;
            int parity = next % 2;
            RewardVideoListener current = this.listener;
            int after = primaryCounter + 9;
            secondaryCounter = after % 128;
            int afterParity = after % 2;
            return current;
        }

        /**
         * 从加密字符表中解出回调名。
         * @param length      要解密的字符串长度
         * @param offset      字符表中的起始位置
         * @param key         参与异或的字符
         * @return            恢复后的原始字符串
         */
        private static String decode(int length, int offset, char key) {
            int next = primaryCounter + 73;
            secondaryCounter = next % 128;
            if (next % 2 != 0) {}
            char[] result = new char[length];
            for (int i = 0; (i < length ? 0 : 1) != 1; i++) {
                int step = secondaryCounter + 97;
                primaryCounter = step % 128;
                int parity = step % 2;
                result[i] = (char) (int) (encodedChars[offset + i] ^ i * decodeKey ^ key);
            }
            return new String(result);
        }
    }

    // ==================== 插屏视频回调 ====================

    /**
     * 插屏视频监听适配器
     * 包装 Mintegral 插屏视频监听器。
     */
    class InterstitialVideoAdapter implements InterstitialVideoListener, ListenerWrapper {
        // 控制流计数器
        private static int primaryCounter;
        private static int secondaryCounter = 1;
        // 加密字符表及其解码密钥
        private static char[] encodedChars;
        private static long decodeKey;
        private AdEventRelay relay = AdEventRelay.this;
        private InterstitialVideoListener listener;
        private AdDispatcher dispatcher;
    }
}
