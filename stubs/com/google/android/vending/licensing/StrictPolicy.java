/*
 * Stand-in for the Google Play licensing client library, which no registry serves: only the
 * members that LicenseCheckerService uses.
 */
package com.google.android.vending.licensing;

/**
 * Allows access only while the last server response was LICENSED.
 */
public class StrictPolicy implements Policy {
    private int lastResponse = RETRY;

    @Override
    public synchronized void processServerResponse(int response) {
        lastResponse = response;
    }

    @Override
    public synchronized boolean allowAccess() {
        return lastResponse == LICENSED;
    }
}
