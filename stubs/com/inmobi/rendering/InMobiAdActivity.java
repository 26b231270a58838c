// Stand-in for the InMobi SDK's ad activity (older package).
package com.inmobi.rendering;

public class InMobiAdActivity {
}
