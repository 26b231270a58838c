// Stand-in for the Facebook Audience Network SDK's dynamic loader (its type only).
package com.facebook.ads.internal.dynamicloading;

public interface DynamicLoader {
}
