// Stand-in for Play services' exception of that name, which can't be had here.
package com.google.android.gms.common;

/** Stand-in for Play services: thrown when Play services need an update or repair first. */
public class GooglePlayServicesRepairableException extends Exception {

    public GooglePlayServicesRepairableException(int errorCode, String message) {
        super(message + " (" + errorCode + ")");
    }
}
