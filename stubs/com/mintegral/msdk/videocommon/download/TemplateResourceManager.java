// Stand-in for the Mintegral SDK's template resource cache: the resources downloaded so far, by address.
package com.mintegral.msdk.videocommon.download;

import java.util.HashMap;
import java.util.Map;

public class TemplateResourceManager {
    private static final TemplateResourceManager INSTANCE = new TemplateResourceManager();
    private final Map<String, Object> resources = new HashMap<>();

    public static TemplateResourceManager getInstance() {
        return INSTANCE;
    }

    /**
     * Always null here, as this stub never stores a resource.
     */
    public Object getResource(String url) {
        return resources.get(url);
    }
}
