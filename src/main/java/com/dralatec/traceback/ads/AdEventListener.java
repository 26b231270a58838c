package com.dralatec.traceback.ads;

/**
 * A bridge's wrapper of an ad network listener: it reports each callback, then passes it on to the listener it wraps.
 */
public interface AdEventListener {
    /**
     * Returns the network listener that this wrapper passes each callback on to.
     */
    Object getListener();
}
