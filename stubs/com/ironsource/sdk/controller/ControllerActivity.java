// Stand-in for the IronSource SDK's controller activity.
package com.ironsource.sdk.controller;

public class ControllerActivity {
}
