// Stand-in for the MoPub SDK's error codes.
package com.mopub.mobileads;

/**
 * One code here; MoPub's enum defines many more.
 */
public enum MoPubErrorCode {
    MISSING_AD_UNIT_ID
}
