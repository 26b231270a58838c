package com.dralatec.traceback.ads;

import com.facebook.ads.internal.dynamicloading.DynamicLoader;

/**
 * The Facebook Audience Network type that only some of its SDK builds have, for FacebookAdHandler's class table.
 */
final class DynamicLoaderType {

    /** The SDK's dynamic loader type, or null where the app's SDK build has none. */
    static Class resolve() {
        try {
            // A missing class surfaces here as NoClassDefFoundError, a LinkageError, when the
            // literal resolves.
            return DynamicLoader.class;
        } catch (LinkageError e) {
            return null;
        }
    }
}
