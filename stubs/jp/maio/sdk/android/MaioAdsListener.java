// Stand-in for the Maio SDK's MaioAdsListener (only named by the bridge).
package jp.maio.sdk.android;

public class MaioAdsListener {
}
