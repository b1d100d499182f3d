// Stand-in for Play services' exception of that name, which can't be had here.
package com.google.android.gms.common;

/** Stand-in for Play services: thrown when Play services are missing on the device. */
public class GooglePlayServicesNotAvailableException extends Exception {

    public GooglePlayServicesNotAvailableException(int errorCode) {
        super("Play services not available: " + errorCode);
    }
}
