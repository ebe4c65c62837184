/*
 * Stand-in for the Google Play licensing client library and the licence server behind it, neither
 * of which can be had here. The server always refuses: every check ends in NOT_LICENSED.
 */
package com.google.android.vending.licensing;

import android.content.Context;

/**
 * Runs a licence check for the app and reports the verdict through the policy and the callback.
 */
public class LicenseChecker {
    private final Policy policy;

    public LicenseChecker(Context context, Policy policy, String encodedPublicKey) {
        this.policy = policy;
    }

    public synchronized void checkAccess(LicenseCheckerCallback callback) {
        // This stub always reports NOT_LICENSED without asking a server, unlike the real library,
        // which asks Google Play.
        int response = Policy.NOT_LICENSED;
        policy.processServerResponse(response);
        callback.dontAllow(response);
    }

    public synchronized void onDestroy() {
    }
}
