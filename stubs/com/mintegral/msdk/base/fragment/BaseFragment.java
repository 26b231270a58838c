// Stand-in for the Mintegral SDK's BaseFragment: only its class is named by the bridge.
package com.mintegral.msdk.base.fragment;

public class BaseFragment {
}
