// Stand-in for the AerServ SDK's VAST media file.
package com.aerserv.sdk.model.vast;

public class MediaFile {
}
