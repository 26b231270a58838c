// Stand-in for the FiveAd SDK's FiveAdState enum (named by class only).
package com.five_corp.ad;

public enum FiveAdState {
}
