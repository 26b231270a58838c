// Stand-in for the Presage SDK's ad request settings (used here as a class only).
package io.presage.common;

public class AdConfig {
}
