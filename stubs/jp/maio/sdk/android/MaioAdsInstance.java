// Stand-in for the Maio SDK's MaioAdsInstance (only named by the bridge).
package jp.maio.sdk.android;

public class MaioAdsInstance {
}
