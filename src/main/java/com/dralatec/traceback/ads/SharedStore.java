package com.dralatec.traceback.ads;

/**
 * The store that an AdsManager shares with all its connectors and their listeners.
 */
public final class SharedStore {
}
