// Stand-in for the Facebook Audience Network SDK's ad error, handed to onError.
package com.facebook.ads;

public class AdError {
}
