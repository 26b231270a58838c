// Stand-in for the FiveAd SDK's FiveAdFormat enum (named by class only).
package com.five_corp.ad;

public enum FiveAdFormat {
}
