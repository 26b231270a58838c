// Stand-in for the Maio SDK's AdFullscreenActivity (only named by the bridge).
package jp.maio.sdk.android;

public class AdFullscreenActivity {
}
