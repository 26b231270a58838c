// Stand-in for the Maio SDK's HtmlBasedAdActivity (only named by the bridge).
package jp.maio.sdk.android;

public class HtmlBasedAdActivity {
}
