// Stand-in for the MoPub SDK's MraidController (only named by the bridge).
package com.mopub.mraid;

public class MraidController {
}
