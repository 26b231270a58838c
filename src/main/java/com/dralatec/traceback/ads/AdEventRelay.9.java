package com.dralatec.traceback.ads;

import com.mintegral.msdk.videocommon.listener.InterVideoOutListener;

public final class AdEventRelay extends JsBridge {
    static int counter = 1;
    static int callCount;

    private static char[] charTable;
    private static long charKey;

    // Wraps a video listener: each ad event is reported first, then forwarded to the delegate.
    class ClassEntry implements InterVideoOutListener, AdEventListener {
        /**
         * These counters are static, so every ClassEntry instance and every thread shares them.
         * Each update is taken modulo 128 from non-negative values, so they stay within 0..127.
         * For example, sequence 0 + 29 gives counter 29.
         */
        private static int counter = 1;
        private static int sequence;
        private static long decodeKey;
        private static char[] encodedChars;
        /**
         * This captures the enclosing relay that each wrapper reports its events through. A
         * ClassEntry can only be created from an AdEventRelay instance.
         */
        private AdEventRelay outer = AdEventRelay.this;

        private InterVideoOutListener listener;
        private CallContext adContext;

        /**
         * This returns the wrapped delegate, which may be null, and not the wrapper itself.
         */
        @Override
        public final Object getListener() {
            int step = sequence + 29;
            counter = step % 128;
            InterVideoOutListener delegate;
            if ((step % 2 == 0 ? 1 : 0) != 1) {
                delegate = this.listener;
            } else {
                delegate = this.listener;
                try {
                    ((AdEventRelay.ClassEntry) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
            int step2 = sequence + 43;
            counter = step2 % 128;
            int parity = step2 % 2;
            return delegate;
        }

        /**
         * The listener and context are stored as given. A null listener is accepted, and every
         * event is then reported without being forwarded.
         */
        ClassEntry(InterVideoOutListener listener, CallContext context) {
            this.listener = listener;
            this.adContext = context;
        }

        public void onLoadSuccess(String unitId) {
            AdEventRelay relay = this.outer;
            CallContext context = this.adContext;
            int zero = 0;
            // The event is reported to the relay before the delegate is called, so the report
            // still happens if the delegate throws.
            relay.invokeCallback(this, context, decodeString(35, 0, '\uec5c').intern(), unitId);
            // A null delegate is allowed: the event is still reported and only the forwarding is
            // skipped.
            if ((this.listener != null ? 0 : 1) == 0) {
                this.listener.onLoadSuccess(unitId);
                int step = counter + 125;
                sequence = step % 128;
                if (step % 2 != 0) {
                }
            }
            int step = sequence + 55;
            counter = step % 128;
            if ((step % 2 == 0 ? 1 : zero) != 1) {
                return;
            }
            try {
                ((AdEventRelay.ClassEntry) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void onLoadSuccess(String placementId, String unitId) {
            int step = sequence + 113;
            counter = step % 128;
            int parity = step % 2;
            // The two-argument form reports placementId before unitId, in the same order the
            // delegate receives them.
            this.outer.invokeCallback(this, this.adContext, decodeString(48, 35, '\ud99c').intern(), placementId, unitId);
            if (this.listener != null) {
                int step2 = counter + 17;
                sequence = step2 % 128;
                if ((step2 % 2 != 0 ? 1 : 0) != 1) {
                    this.listener.onLoadSuccess(placementId, unitId);
                } else {
                    this.listener.onLoadSuccess(placementId, unitId);
                    try {
                        ((AdEventRelay.ClassEntry) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            int step2 = counter + 45;
            sequence = step2 % 128;
            if ((step2 % 2 != 0 ? 1 : 0) != 1) {
                return;
            }
            try {
                int trap = 84 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        public void onVideoLoadSuccess(String unitId) {
            int step = counter + 67;
            sequence = step % 128;
            int parity = step % 2;
            int one = 1;
            if ((parity != 0 ? 0 : 1) != 1) {
                AdEventRelay relay = this.outer;
                CallContext context = this.adContext;
                String event = decodeString(80, 114, '\u6b6a').intern();
                Object[] args = new Object[0];
                args[0] = unitId;
                relay.invokeCallback(this, context, event, args);
                if ((this.listener == null ? 0 : one) == 0) {
                    return;
                }
            } else {
                this.outer.invokeCallback(this, this.adContext, decodeString(40, 83, '\u6b6a').intern(), unitId);
                if (this.listener == null) {
                    return;
                }
            }
            int step2 = counter + 37;
            sequence = step2 % 128;
            if (step2 % 2 != 0) {
                this.listener.onVideoLoadSuccess(unitId);
                try {
                    ((AdEventRelay.ClassEntry) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                this.listener.onVideoLoadSuccess(unitId);
            }
        }

        @Override
        public void onVideoLoadSuccess(String placementId, String unitId) {
            int step = sequence + 83;
            counter = step % 128;
            if ((step % 2 == 0 ? 0 : 1) != 0) {
                this.outer.invokeCallback(this, this.adContext, decodeString(53, 123, '\u0282').intern(), placementId, unitId);
                if (this.listener == null) {
                    return;
                }
            } else {
                AdEventRelay relay = this.outer;
                CallContext context = this.adContext;
                String event = decodeString(4, 64, '\u0282').intern();
                Object[] args = new Object[5];
                args[1] = placementId;
                args[0] = unitId;
                relay.invokeCallback(this, context, event, args);
                if (this.listener == null) {
                    return;
                }
            }
            // This is reached only when the delegate is non-null, because both branches above
            // return early on null.
            this.listener.onVideoLoadSuccess(placementId, unitId);
            int step2 = sequence + 13;
            counter = step2 % 128;
            if (step2 % 2 == 0) {
            }
        }

        @Override
        public void onVideoLoadFail(String errorMsg) {
            // The error message is reported and forwarded unchanged, and a null message is passed
            // through as is.
            this.outer.invokeCallback(this, this.adContext, decodeString(37, 176, '\ucfc9').intern(), errorMsg);
            if ((this.listener == null ? 0 : 1) != 0) {
                int step = sequence + 113;
                counter = step % 128;
                int parity = step % 2;
                this.listener.onVideoLoadFail(errorMsg);
            }
            int step = counter + 57;
            sequence = step % 128;
            int parity = step % 2;
        }

        @Override
        public void onAdShow() {
            int step = sequence + 23;
            counter = step % 128;
            if (step % 2 == 0) {
                this.outer.invokeCallback(this, this.adContext, decodeString(29, 363, '\0').intern(), new Object[1]);
                if ((this.listener != null ? 0 : 1) != 0) {
                    return;
                }
            } else {
                this.outer.invokeCallback(this, this.adContext, decodeString(30, 213, '\0').intern());
                if (this.listener == null) {
                    return;
                }
            }
            this.listener.onAdShow();
            int step2 = counter + 45;
            sequence = step2 % 128;
            if (step2 % 2 != 0) {
            }
        }

        @Override
        public void onAdClose(boolean completed, String rewardName, float rewardAmount) {
            int step = counter + 119;
            sequence = step % 128;
            int parity = step % 2;
            // The boolean and float are boxed so they can travel in the Object argument list, in
            // the same order as the callback parameters.
            this.outer.invokeCallback(this, this.adContext, decodeString(31, 243, '\0').intern(), Boolean.valueOf(completed), rewardName, Float.valueOf(rewardAmount));
            if ((this.listener == null ? 0 : 1) != 0) {
                int step2 = counter + 29;
                sequence = step2 % 128;
                if ((step2 % 2 != 0 ? 5 : 89) != 5) {
                    this.listener.onAdClose(completed, rewardName, rewardAmount);
                } else {
                    this.listener.onAdClose(completed, rewardName, rewardAmount);
                    try {
                        int trap = 2 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
        }

        @Override
        public void onShowFail(String errorMsg) {
            int step = sequence + 7;
            counter = step % 128;
            int parity = step % 2;
            int zero = 0;
            if ((parity == 0 ? 1 : 0) != 1) {
                // Both branches report first and forward the same message. They differ only in the
                // decode arguments used for the event name.
                this.outer.invokeCallback(this, this.adContext, decodeString(32, 274, '\uc080').intern(), errorMsg);
                if (this.listener != null) {
                    this.listener.onShowFail(errorMsg);
                }
            } else {
                this.outer.invokeCallback(this, this.adContext, decodeString(36, 13990, '\uc080').intern(), errorMsg);
                if ((this.listener == null ? 1 : zero) != 1) {
                    this.listener.onShowFail(errorMsg);
                }
            }
            int step2 = sequence + 83;
            counter = step2 % 128;
            int parity2 = step2 % 2;
        }

        public void onVideoAdClicked(String unitId) {
            int step = counter + 123;
            sequence = step % 128;
            if ((step % 2 != 0 ? 1 : 0) != 1) {
                this.outer.invokeCallback(this, this.adContext, decodeString(38, 306, '\0').intern(), unitId);
                if ((this.listener != null ? 8 : 24) == 8) {
                    this.listener.onVideoAdClicked(unitId);
                }
            } else {
                AdEventRelay relay = this.outer;
                CallContext context = this.adContext;
                String event = decodeString(95, 5905, '\0').intern();
                Object[] args = new Object[0];
                args[1] = unitId;
                relay.invokeCallback(this, context, event, args);
                if (this.listener != null) {
                    this.listener.onVideoAdClicked(unitId);
                }
            }
            int step2 = counter + 37;
            sequence = step2 % 128;
            if (step2 % 2 != 0) {
                try {
                    int trap = 35 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        public void onVideoAdClicked(boolean completed, String unitId) {
            int step = counter + 121;
            sequence = step % 128;
            if (step % 2 != 0) {
                AdEventRelay relay = this.outer;
                CallContext context = this.adContext;
                String event = decodeString(78, 20782, '\0').intern();
                Object[] args = new Object[3];
                args[0] = completed;
                args[1] = unitId;
                relay.invokeCallback(this, context, event, args);
                if ((this.listener != null ? 2 : 0) != 0) {
                    this.listener.onVideoAdClicked(completed, unitId);
                }
            } else {
                // The boolean is boxed so it can join the unitId in the reported argument list.
                this.outer.invokeCallback(this, this.adContext, decodeString(46, 344, '\0').intern(), Boolean.valueOf(completed), unitId);
                if ((this.listener != null ? 0 : 1) != 1) {
                    this.listener.onVideoAdClicked(completed, unitId);
                }
            }
            int step2 = sequence + 43;
            counter = step2 % 128;
            if (step2 % 2 == 0) {
                try {
                    int trap = 92 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onVideoAdClicked(boolean completed, String placementId, String unitId) {
            // The flag, placement id and unit id are reported in the same order the delegate
            // receives them.
            this.outer.invokeCallback(this, this.adContext, decodeString(51, 390, '\u38a2').intern(), Boolean.valueOf(completed), placementId, unitId);
            if ((this.listener != null ? 73 : 99) == 73) {
                int step = sequence + 27;
                counter = step % 128;
                int parity = step % 2;
                this.listener.onVideoAdClicked(completed, placementId, unitId);
            }
            int step = sequence + 107;
            counter = step % 128;
            if ((step % 2 == 0 ? 89 : 27) != 27) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        public void onVideoComplete(String unitId) {
            int step = sequence + 67;
            counter = step % 128;
            int parity = step % 2;
            // Completion of the single-id form is reported before forwarding, and a null delegate
            // only skips the forwarding.
            this.outer.invokeCallback(this, this.adContext, decodeString(37, 441, '\u1cdd').intern(), unitId);
            if ((this.listener != null ? 0 : 1) == 0) {
                this.listener.onVideoComplete(unitId);
                int step2 = sequence + 109;
                counter = step2 % 128;
                if (step2 % 2 == 0) {
                }
            }
        }

        @Override
        public void onVideoComplete(String placementId, String unitId) {
            // The report happens before the null check, so a completion is recorded even when no
            // delegate is attached.
            this.outer.invokeCallback(this, this.adContext, decodeString(50, 478, '\uf4c2').intern(), placementId, unitId);
            if ((this.listener != null ? 61 : 65) != 65) {
                int step = counter + 51;
                sequence = step % 128;
                int parity = step % 2;
                this.listener.onVideoComplete(placementId, unitId);
            }
            int step = sequence + 47;
            counter = step % 128;
            int parity = step % 2;
        }

        @Override
        public void onAdCloseWithIVReward(boolean completed, int rewardStatus) {
            int step = sequence + 111;
            counter = step % 128;
            int parity = step % 2;
            // The flag and status are boxed and reported in parameter order before the delegate
            // sees them.
            this.outer.invokeCallback(this, this.adContext, decodeString(43, 528, '\0').intern(), Boolean.valueOf(completed), Integer.valueOf(rewardStatus));
            if ((this.listener != null ? 14 : 72) == 14) {
                this.listener.onAdCloseWithIVReward(completed, rewardStatus);
                int step2 = counter + 125;
                sequence = step2 % 128;
                if (step2 % 2 != 0) {
                }
            }
        }

        public void onEndcardShow(String unitId) {
            int step = sequence + 91;
            counter = step % 128;
            int parity = step % 2;
            // The end card event is reported first. The delegate is called only when one was
            // supplied.
            this.outer.invokeCallback(this, this.adContext, decodeString(35, 571, '\ufb70').intern(), unitId);
            if ((this.listener == null ? 1 : 0) != 1) {
                int step2 = counter + 65;
                sequence = step2 % 128;
                int parity2 = step2 % 2;
                this.listener.onEndcardShow(unitId);
            }
        }

        @Override
        public void onEndcardShow(String placementId, String unitId) {
            int step = counter + 123;
            sequence = step % 128;
            int parity = step % 2;
            // The event is reported with both ids first, then forwarded to the delegate if it is
            // present.
            this.outer.invokeCallback(this, this.adContext, decodeString(48, 606, '\0').intern(), placementId, unitId);
            if ((this.listener != null ? 1 : 0) == 1) {
                this.listener.onEndcardShow(placementId, unitId);
            }
            int step2 = counter + 33;
            sequence = step2 % 128;
            if ((step2 % 2 != 0 ? 13 : 53) != 13) {
                return;
            }
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Builds an event name from the shared encodedChars table. The same length, offset and key
         * always give the same text, and callers intern it so that equal names share one instance.
         */
        private static String decodeString(int length, int offset, char key) {
            int step = sequence + 83;
            counter = step % 128;
            int parity = step % 2;
            // A length of 0 gives an empty string, and a negative length throws
            // NegativeArraySizeException.
            char[] chars = new char[length];
            int step2 = sequence + 49;
            counter = step2 % 128;
            int parity2 = step2 % 2;
            for (int i = 0; (i < length ? 61 : 95) == 61; i++) {
                // Each char is the stored char XORed with i times decodeKey and with key, cut to
                // 16 bits. For example, at i = 0 the decodeKey term is zero, so the first char is
                // encodedChars[offset] XOR key. The caller must keep offset + length within
                // encodedChars.
                chars[i] = (char) (int) (encodedChars[offset + i] ^ i * decodeKey ^ key);
            }
            return new String(chars);
        }

        /**
         * ClassEntry names no superclass, so this reaches Object's identity hash and bypasses any
         * override.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * This calls the JsBridge version of hashCode directly, so it bypasses any override in this
     * class.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
