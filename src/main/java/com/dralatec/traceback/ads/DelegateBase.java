package com.dralatec.traceback.ads;

/**
 * A wrapper of an ad network listener that holds the listener it passes each callback on to.
 */
class DelegateBase<T> implements AdEventListener {
    private final T delegate;

    DelegateBase(T delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object getListener() {
        // Returns the wrapped listener, not this wrapper.
        return delegate;
    }
}
