// Stand-in for the FiveAd SDK's web view request interceptor (named by class only).
package com.five_corp.ad;

public interface WebViewRequestInterceptor {
}
