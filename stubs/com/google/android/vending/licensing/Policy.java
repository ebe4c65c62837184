/*
 * Stand-in for the Google Play licensing client library, which no registry serves: only the
 * members that LicenseCheckerService uses.
 */
package com.google.android.vending.licensing;

/**
 * Decides from the licence server's responses whether the app may run.
 */
public interface Policy {
    int LICENSED = 0x0100;
    int NOT_LICENSED = 0x0231;
    int RETRY = 0x0123;

    /**
     * The real library passes a ResponseData here as well; this stub passes only the code.
     */
    void processServerResponse(int response);

    boolean allowAccess();
}
