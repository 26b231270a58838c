// Stand-in for the Maio SDK's FailNotificationReason (only named by the bridge).
package jp.maio.sdk.android;

public enum FailNotificationReason {
}
