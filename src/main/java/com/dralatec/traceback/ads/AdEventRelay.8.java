package com.dralatec.traceback.ads;

import com.mintegral.msdk.out.InterstitialListener;
import com.mintegral.msdk.videocommon.listener.InterVideoOutListener;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;

public final class AdEventRelay extends JsBridge {
    private static long keySeed;
    static int callCount;
    
    class ClassEntry implements InterVideoOutListener, AdEventListener {
        private static long keyMask;
        private static char[] charTable;
        private AdEventRelay outer = AdEventRelay.this;
        private InterVideoOutListener listener;
        private static int counter = 1;
        private static int slotB;
        private CallContext adContext;
        static {
            keyMask = 7090757922023011432L;
            char[] contextX = new char[654];
            try {
                ByteBuffer wrap = ByteBuffer.wrap("".getBytes("ISO-8859-1"));
                wrap.asCharBuffer().get(contextX, 0, 654);
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException(e);
            }
            charTable = contextX;
        }
    }
    
    class InterstitialAdapter implements InterstitialListener, AdEventListener {
        private static int tempIndex = 1;
        private static int savedIndex;
        private static int seedA;
        private static int seedB;
        private static int keyMask = 63;
        private static byte[] keyBytes = new byte[0];
        private static short[] keyShorts;
        private AdEventRelay tracker;
        private InterstitialListener listener;
        private CallContext adContext;
        static {
            seedA = -203649773;
            seedB = -1185624688;
        }

        InterstitialAdapter(InterstitialListener InterstitialListener, CallContext adContext) {
            this.tracker = AdEventRelay.this;
            this.listener = InterstitialListener;
            this.adContext = adContext;
        }

        @Override
        public void onInterstitialLoadSuccess() {
            this.tracker.invokeCallback(this, this.adContext, decodeString((byte) -87, 1185624761, (short) 0, -17, 203649773).intern());
            if (this.listener != null) {
                int i = tempIndex + 105;
                savedIndex = i % 128;
                if (i % 2 == 0) {
                    this.listener.onInterstitialLoadSuccess();
                } else {
                    this.listener.onInterstitialLoadSuccess();
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            }
            int next = tempIndex + 33;
            savedIndex = next % 128;
            int parity = next % 2;
        }

        @Override
        public void onInterstitialLoadFail(String str) {
            this.tracker.invokeCallback(this, this.adContext, decodeString((byte) -70, 1185624761, (short) 0, -20, 203649818).intern(), str);
            if (this.listener != null) {
                int i = savedIndex + 9;
                tempIndex = i % 128;
                if (i % 2 == 0) {
                    this.listener.onInterstitialLoadFail(str);
                    try {
                        ((InterstitialAdapter) null).superHashCode();
                    } catch (Throwable th) {
                        throw th;
                    }
                } else {
                    this.listener.onInterstitialLoadFail(str);
                }
            }
            int next = savedIndex + 105;
            tempIndex = next % 128;
            if (next % 2 == 0) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        @Override
        public void onInterstitialShowSuccess() {
            this.tracker.invokeCallback(this, this.adContext, decodeString((byte) -89, 1185624761, (short) 0, -17, 203649860).intern());
            if (this.listener != null) {
                int i = savedIndex + 33;
                tempIndex = i % 128;
                if (i % 2 == 0) {
                    this.listener.onInterstitialShowSuccess();
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable th) {
                        throw th;
                    }
                } else {
                    this.listener.onInterstitialShowSuccess();
                }
            }
            int next = tempIndex + 31;
            savedIndex = next % 128;
            int parity = next % 2;
        }

        @Override
        public void onInterstitialShowFail(String str) {
            int i = savedIndex + 59;
            tempIndex = i % 128;
            if (i % 2 == 0) {
                Object[] args = new Object[0];
                args[1] = str;
                this.tracker.invokeCallback(this, this.adContext, decodeString((byte) 90, 1185624761, (short) 1, 43, 203649905).intern(), args);
                if (this.listener == null) {
                    return;
                }
            } else {
                this.tracker.invokeCallback(this, this.adContext, decodeString((byte) -120, 1185624761, (short) 0, -20, 203649905).intern(), str);
                if (this.listener == null) {
                    return;
                }
            }
            this.listener.onInterstitialShowFail(str);
            int next = savedIndex + 9;
            tempIndex = next % 128;
            int parity = next % 2;
        }

        @Override
        public void onInterstitialClosed() {
            int i = tempIndex + 79;
            savedIndex = i % 128;
            if (i % 2 == 0) {
                this.tracker.invokeCallback(this, this.adContext, decodeString((byte) 85, 1185624761, (short) 0, -22, 203649947).intern());
                if (this.listener == null) {
                    return;
                }
            } else {
                this.tracker.invokeCallback(this, this.adContext, decodeString((byte) 117, 1185624761, (short) 1, 28, 203649947).intern(), new Object[1]);
                if (this.listener == null) {
                    return;
                }
            }
            this.listener.onInterstitialClosed();
            int next = savedIndex + 59;
            tempIndex = next % 128;
            if (next % 2 == 0) {
            }
        }

        @Override
        public void onInterstitialAdClick() {
            int i = savedIndex + 89;
            tempIndex = i % 128;
            int parity = i % 2;
            this.tracker.invokeCallback(this, this.adContext, decodeString((byte) 94, 1185624761, (short) 0, -21, 203649987).intern());
            if (this.listener != null) {
                int next = tempIndex + 95;
                savedIndex = next % 128;
                if (next % 2 != 0) {
                    this.listener.onInterstitialAdClick();
                    try {
                        int i2 = 51 / 0;
                    } catch (Throwable th) {
                        throw th;
                    }
                } else {
                    this.listener.onInterstitialAdClick();
                }
            }
        }

        @Override
        public final Object getListener() {
            int i = tempIndex + 115;
            savedIndex = i % 128;
            InterstitialListener interstitialListener;
            if (i % 2 == 0) {
                interstitialListener = this.listener;
            } else {
                interstitialListener = this.listener;
                try {
                    ((InterstitialAdapter) null).superHashCode();
                } catch (Throwable th) {
                    throw th;
                }
            }
            return interstitialListener;
        }

        // Builds a string from the static key tables, starting at the given offset.
        private static String decodeString(byte xorKey, int charBase, short shift, int lengthDelta, int index) {
            StringBuilder stringBuilder = new StringBuilder();
            int length = lengthDelta + keyMask;
            boolean lengthFromTable;
            if (length != -1) {
                lengthFromTable = false;
            } else {
                int step = savedIndex + 39;
                tempIndex = step % 128;
                int parity = step % 2;
                lengthFromTable = true;
            }
            if (lengthFromTable) {
                byte[] bytes = keyBytes;
                if (bytes != null) {
                    length = (byte) (bytes[seedA + index] + keyMask);
                } else {
                    length = (short) (keyShorts[seedA + index] + keyMask);
                }
            }
            if (length > 0) {
                int position = index + length - 2 + seedA + (lengthFromTable ? 1 : 0);
                char c = (char) (charBase + seedB);
                stringBuilder.append(c);
                for (int n = 1; n < length; n++) {
                    int step = tempIndex + 45;
                    savedIndex = step % 128;
                    int next;
                    decode: {
                        if (step % 2 != 0) {
                            byte[] bytes = keyBytes;
                            int marker;
                            try {
                                int junk = ((Object[]) null).length;
                                marker = bytes != null ? 32 : 2;
                            } catch (Throwable th) {
                                throw th;
                            }
                            if (marker != 32) {
                                next = position - 1;
                                c += (short) (keyShorts[position] + shift) ^ xorKey;
                                break decode;
                            }
                        } else if (keyBytes == null) {
                            next = position - 1;
                            c += (short) (keyShorts[position] + shift) ^ xorKey;
                            break decode;
                        }
                        int step2 = savedIndex + 71;
                        tempIndex = step2 % 128;
                        if (step2 % 2 == 0) {
                            next = position + 79;
                            c <<= (byte) (keyBytes[position] + shift) ^ xorKey;
                        } else {
                            next = position - 1;
                            c += (byte) (keyBytes[position] + shift) ^ xorKey;
                        }
                    }
                    position = next;
                    stringBuilder.append(c);
                }
            }
            return stringBuilder.toString();
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
