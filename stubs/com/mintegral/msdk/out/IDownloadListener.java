// Stand-in for the Mintegral SDK's IDownloadListener: only its class is named by the bridge.
package com.mintegral.msdk.out;

public interface IDownloadListener {
}
