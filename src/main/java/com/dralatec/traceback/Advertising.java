package com.dralatec.traceback;

/**
 * Kinds of ads and of advertiser ids, with the int codes that events carry.
 */
public final class Advertising {

    /**
     * The int codes travel in events, so an existing code must not be renumbered.
     */
    public enum AdType {
        UNKNOWN(0),
        BANNER(1),
        INTERSTITIAL(2),
        REWARDED_VIDEO(3),
        NATIVE(4),
        NATIVE_HTML(5),
        EXTERNAL(6);

        private final int value;

        AdType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Any code not listed, for example 7 or -1, maps to UNKNOWN instead of failing.
         */
        public static AdType fromInt(int value) {
            for (AdType type : values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return UNKNOWN;
        }
    }

    /**
     * Its codes travel outward through getValue only; there is no reverse lookup.
     */
    public enum AdvertiserIdType {
        PACKAGE_NAME(0),
        AMAZON_ID(1),
        DOMAIN(2);

        private final int value;

        AdvertiserIdType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
