// Stand-in for the Mintegral SDK's WallService: only its class is named by the bridge.
package com.mintegral.msdk.appwall.service;

public class WallService {
}
