// Stand-in for the Facebook Audience Network SDK's dynamic loader factory: the loader it holds, none until one is loaded.
package com.facebook.ads.internal.dynamicloading;

public class DynamicLoaderFactory {
    private static DynamicLoader dynamicLoader;

    public static DynamicLoader getDynamicLoader() {
        return dynamicLoader;
    }
}
