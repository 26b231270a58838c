// Stand-in for the MoPub SDK's IntentActions (only named by the bridge).
package com.mopub.common;

public class IntentActions {
}
