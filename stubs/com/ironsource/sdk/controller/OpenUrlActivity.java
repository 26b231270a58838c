// Stand-in for the IronSource SDK's activity that opens a link.
package com.ironsource.sdk.controller;

public class OpenUrlActivity {
}
