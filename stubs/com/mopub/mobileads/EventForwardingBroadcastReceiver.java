// Stand-in for the MoPub SDK's EventForwardingBroadcastReceiver (only named by the bridge).
package com.mopub.mobileads;

public class EventForwardingBroadcastReceiver {
}
