// Stand-in for the MoPub SDK's MraidActivity (only named by the bridge).
package com.mopub.mobileads;

public class MraidActivity {
}
