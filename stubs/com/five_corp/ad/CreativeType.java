// Stand-in for the FiveAd SDK's CreativeType enum (named by class only).
package com.five_corp.ad;

public enum CreativeType {
}
