package com.dralatec.traceback.ads;

import android.content.Context;

/**
 * Starts reading install attribution where the app asks for it.
 */
final class AttributionProviders {
    private final TracebackImpl impl;

    AttributionProviders(TracebackImpl impl) {
        this.impl = impl;
    }

    void register(Context context) {
    }
}
