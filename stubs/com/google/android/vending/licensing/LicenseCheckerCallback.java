/*
 * Stand-in for the Google Play licensing client library, which no registry serves: only the
 * members that LicenseCheckerService uses.
 */
package com.google.android.vending.licensing;

/**
 * Hears the verdict of one licence check.
 */
public interface LicenseCheckerCallback {
    void allow(int reason);

    void dontAllow(int reason);

    void applicationError(int errorCode);
}
