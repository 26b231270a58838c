package com.dralatec.traceback;

/**
 * Told by the SDK of each ad it sees displayed and closed.
 */
public interface AdListener {
    /**
     * The type comes as the SDK has it.
     */
    void adDisplayed(String adName, Advertising.AdType adType);

    void adClosed(String adName, Advertising.AdType adType);
}
