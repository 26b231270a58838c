package com.dralatec.traceback.ads;

import com.mintegral.msdk.interstitialvideo.out.InterstitialVideoListener;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public final class AdEventRelay extends JsBridge {
    static int relaySeed = 1;
    static int relayIndex;
    private static char[] keyChars;
    private static long keySeed;

    /**
     * Reports each Mintegral interstitial video callback through the owning relay,
     * then forwards it to the wrapped listener when one is set.
     */
    class InterstitialVideoAdapter implements InterstitialVideoListener, AdEventListener {
        private static int guardIndex;
        private static int guardSeed = 1;
        private static char[] adapterKeyChars;
        private static long adapterKeySeed;
        private AdEventRelay owner = AdEventRelay.this;
        private InterstitialVideoListener listener;
        private CallContext dispatcher;

        static {
            char[] chars = new char[668];
            ByteBuffer.wrap(""
                    .getBytes(StandardCharsets.ISO_8859_1)).asCharBuffer().get(chars, 0, 668);
            adapterKeyChars = chars;
            adapterKeySeed = 794915431142330524L;
        }

        InterstitialVideoAdapter(InterstitialVideoListener downstream, CallContext callContext) {
            this.listener = downstream;
            this.dispatcher = callContext;
        }

        public void onLoadSuccess(String unitId) {
            owner.invokeCallback(this, this.dispatcher, decryptString(39, 0, '\0').intern(), unitId);
            if ((this.listener != null ? 32 : 54) != 54) {
                guardSeed = (guardIndex + 13) % 128;
                this.listener.onLoadSuccess(unitId);
                guardSeed = (guardIndex + 27) % 128;
            }
        }

        @Override
        public void onLoadSuccess(String unitId, String creativeId) {
            guardIndex = (guardSeed + 57) % 128;
            owner.invokeCallback(this, this.dispatcher, decryptString(52, 39, '\0').intern(), unitId, creativeId);
            if ((this.listener != null ? 1 : 0) == 1) {
                int next = guardSeed + 41;
                guardIndex = next % 128;
                if ((next % 2 == 0 ? 1 : 0) != 0) {
                    this.listener.onLoadSuccess(unitId, creativeId);
                } else {
                    this.listener.onLoadSuccess(unitId, creativeId);
                    try {
                        ((AdEventRelay) null).super$hashCode();
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            }
            guardSeed = (guardIndex + 49) % 128;
        }

        public void onVideoLoadSuccess(String unitId) {
            guardIndex = (guardSeed + 65) % 128;
            owner.invokeCallback(this, this.dispatcher, decryptString(44, 91, '\0').intern(), unitId);
            if ((this.listener != null ? 28 : 64) == 28) {
                this.listener.onVideoLoadSuccess(unitId);
                guardIndex = (guardSeed + 37) % 128;
            }
        }

        @Override
        public void onVideoLoadSuccess(String unitId, String creativeId) {
            int next = guardSeed + 65;
            guardIndex = next % 128;
            if ((next % 2 != 0 ? 79 : 64) != 64) {
                Object[] args = new Object[2];
                args[1] = unitId;
                args[0] = creativeId;
                owner.invokeCallback(this, this.dispatcher, decryptString(76, 25851, '\u5f34').intern(), args);
                if (this.listener == null) {
                    return;
                }
            } else {
                this.owner.invokeCallback(this, this.dispatcher, decryptString(57, 135, '\u5f34').intern(), unitId, creativeId);
                if ((this.listener != null ? 31 : 32) == 32) {
                    return;
                }
            }
            guardIndex = (guardSeed + 107) % 128;
            this.listener.onVideoLoadSuccess(unitId, creativeId);
        }

        @Override
        public void onVideoLoadFail(String error) {
            int next = guardSeed + 37;
            guardIndex = next % 128;
            if (next % 2 != 0) {
                Object[] args = new Object[1];
                args[1] = error;
                owner.invokeCallback(this, this.dispatcher, decryptString(69, 4286, '\0').intern(), args);
                if (this.listener == null) {
                    guardIndex = (guardSeed + 93) % 128;
                    return;
                }
            } else {
                owner.invokeCallback(this, this.dispatcher, decryptString(41, 192, '\0').intern(), error);
                if ((this.listener != null ? 81 : 4) == 4) {
                    guardIndex = (guardSeed + 93) % 128;
                    return;
                }
            }
            int step = guardSeed + 29;
            guardIndex = step % 128;
            if ((step % 2 != 0 ? 64 : 93) != 64) {
                this.listener.onVideoLoadFail(error);
            } else {
                this.listener.onVideoLoadFail(error);
                try {
                    int quotient = 49 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            }
            guardIndex = (guardSeed + 93) % 128;
        }

        @Override
        public void onAdShow() {
            guardIndex = (guardSeed + 93) % 128;
            owner.invokeCallback(this, this.dispatcher, decryptString(34, 233, '\u13aa').intern());
            if ((this.listener != null ? 18 : 50) != 50) {
                int next = guardSeed + 119;
                guardIndex = next % 128;
                if ((next % 2 != 0 ? 80 : 20) != 20) {
                    this.listener.onAdShow();
                    try {
                        ((AdEventRelay) null).super$hashCode();
                    } catch (Throwable th) {
                        throw th;
                    }
                } else {
                    this.listener.onAdShow();
                }
            }
            guardIndex = (guardSeed + 33) % 128;
        }

        @Override
        public void onAdClose(boolean hasRewarded) {
            owner.invokeCallback(this, this.dispatcher, decryptString(35, 267, '\uc29a').intern(), Boolean.valueOf(hasRewarded));
            if ((this.listener != null ? 0 : 1) == 0) {
                guardSeed = (guardIndex + 31) % 128;
                this.listener.onAdClose(hasRewarded);
            }
            int next = guardIndex + 91;
            guardSeed = next % 128;
            if ((next % 2 == 0 ? 0 : 1) != 0) {
                return;
            }
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable th) {
                throw th;
            }
        }

        @Override
        public void onShowFail(String message) {
            owner.invokeCallback(this, this.dispatcher, decryptString(36, 302, '\ua5d8').intern(), message);
            if ((this.listener != null ? 0 : 1) == 0) {
                guardIndex = (guardSeed + 29) % 128;
                this.listener.onShowFail(message);
                guardSeed = (guardIndex + 53) % 128;
            }
        }

        public void onVideoAdClicked(String unitId) {
            int next = guardIndex + 89;
            guardSeed = next % 128;
            if ((next % 2 == 0 ? 1 : 0) != 1) {
                this.owner.invokeCallback(this, this.dispatcher, decryptString(42, 338, '\0').intern(), unitId);
                if (this.listener == null) {
                    return;
                }
            } else {
                Object[] args = new Object[0];
                args[0] = unitId;
                this.owner.invokeCallback(this, this.dispatcher, decryptString(79, 12225, '\0').intern(), args);
                if (this.listener == null) {
                    return;
                }
            }
            int step = guardSeed + 117;
            guardIndex = step % 128;
            if ((step % 2 != 0 ? 44 : 93) != 44) {
                this.listener.onVideoAdClicked(unitId);
            } else {
                this.listener.onVideoAdClicked(unitId);
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        @Override
        public void onVideoAdClicked(String unitId, String creativeId) {
            Object[] args = new Object[2];
            args[0] = unitId;
            args[1] = creativeId;
            this.owner.invokeCallback(this, this.dispatcher, decryptString(55, 380, '\u856a').intern(), args);
            if ((this.listener != null ? 37 : 46) == 37) {
                int next = guardSeed + 115;
                guardIndex = next % 128;
                if ((next % 2 == 0 ? 1 : 0) != 0) {
                    this.listener.onVideoAdClicked(unitId, creativeId);
                } else {
                    this.listener.onVideoAdClicked(unitId, creativeId);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            }
            guardSeed = (guardIndex + 107) % 128;
        }

        public void onVideoComplete(String unitId) {
            int next = guardIndex + 119;
            guardSeed = next % 128;
            if (next % 2 == 0) {
                Object[] args = new Object[0];
                args[1] = unitId;
                this.owner.invokeCallback(this, this.dispatcher, decryptString(68, 27798, '\ubfd1').intern(), args);
                if (this.listener == null) {
                    return;
                }
            } else {
                this.owner.invokeCallback(this, this.dispatcher, decryptString(41, 435, '\ubfd1').intern(), unitId);
                if ((this.listener == null ? 1 : 0) == 1) {
                    return;
                }
            }
            guardSeed = (guardIndex + 5) % 128;
            this.listener.onVideoComplete(unitId);
            guardIndex = (guardSeed + 63) % 128;
        }

        @Override
        public void onVideoComplete(String unitId, String creativeId) {
            guardSeed = (guardIndex + 71) % 128;
            Object[] args = new Object[2];
            args[0] = unitId;
            args[1] = creativeId;
            owner.invokeCallback(this, this.dispatcher, decryptString(54, 476, '\ua9c0').intern(), args);
            if ((this.listener != null ? 0 : 1) == 0) {
                int next = guardIndex + 113;
                guardSeed = next % 128;
                if ((next % 2 != 0 ? 0 : 1) != 0) {
                    this.listener.onVideoComplete(unitId, creativeId);
                    try {
                        int quotient = 9 / 0;
                    } catch (Throwable th) {
                        throw th;
                    }
                } else {
                    this.listener.onVideoComplete(unitId, creativeId);
                }
            }
        }
    }
}
