// Stand-in for the LifeStreet SDK's adapter exception.
package com.lifestreet.android.lsmsdk.exceptions;

public class AdapterException extends Exception {
}
