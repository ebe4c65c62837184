/*
 * onCreate builds the policy and the checker before any client can bind, and onBind hands every
 * client the same stub. A client registers its callback and then calls checkAccess. The library
 * reports to verdicts, and each of its three methods goes through broadcast to every registered
 * callback. The callbacks live in a RemoteCallbackList, which drops any callback whose process
 * dies.
 */
package com.norbelia.uninstallmaster.unlocker;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteCallbackList;
import android.os.RemoteException;

import com.cytera.base.util.Logger;
import com.google.android.vending.licensing.LicenseChecker;
import com.google.android.vending.licensing.StrictPolicy;

/**
 * The service that other apps of the publisher bind, by the action
 * com.norbelia.uninstallmaster.unlocker.ILicenseCheckerService and this package, to learn whether
 * this key is licensed. checkAccess runs the licensing library's check and relays its verdict to
 * every registered callback; allowAccess answers from the policy's last verdict.
 */
public class LicenseCheckerService extends Service {
    private static final String TAG = "LicenseCheckerService";

    private final RemoteCallbackList<LicenseCheckerCallback> callbacks = new RemoteCallbackList<>();
    private StrictPolicy policy;
    private LicenseChecker checker;

    /**
     * Holds one call on one callback, so the three verdicts can share the broadcast loop.
     */
    private interface Relay {
        void to(LicenseCheckerCallback callback) throws RemoteException;
    }

    private final com.google.android.vending.licensing.LicenseCheckerCallback verdicts =
            new com.google.android.vending.licensing.LicenseCheckerCallback() {
                @Override
                public void allow(int reason) {
                    broadcast(callback -> callback.allow(reason));
                }

                @Override
                public void dontAllow(int reason) {
                    broadcast(callback -> callback.dontAllow(reason));
                }

                @Override
                public void applicationError(int errorCode) {
                    broadcast(callback -> callback.applicationError(errorCode));
                }
            };

    private final LicenseCheckerService2.Stub binder = new LicenseCheckerService2.Stub() {
        @Override
        public void registerCallback(LicenseCheckerCallback licenseCheckerCallback) {
            // Registration is keyed by the callback's binder, so registering the same binder twice
            // keeps one entry.
            callbacks.register(licenseCheckerCallback);
        }

        @Override
        public void unregisterCallback(LicenseCheckerCallback licenseCheckerCallback) {
            callbacks.unregister(licenseCheckerCallback);
        }

        @Override
        public void checkAccess() {
            checker.checkAccess(verdicts);
        }

        @Override
        public boolean allowAccess() {
            // StrictPolicy grants access only when its last recorded response was licensed, so
            // this is false before any check completes and after a refusal.
            return policy.allowAccess();
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        policy = new StrictPolicy();
        // No licence key ships with the app.
        checker = new LicenseChecker(this, policy, "");
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        // kill unregisters every callback and disables the list, so a verdict that arrives
        // afterwards reaches no one.
        checker.onDestroy();
        callbacks.kill();
        super.onDestroy();
    }

    /**
     * Synchronized because a RemoteCallbackList allows only one broadcast at a time, and verdicts
     * may arrive on different threads.
     */
    private synchronized void broadcast(Relay relay) {
        int count = callbacks.beginBroadcast();
        try {
            for (int i = 0; i < count; i++) {
                try {
                    relay.to(callbacks.getBroadcastItem(i));
                } catch (RemoteException e) {
                    Logger.e(TAG, e.toString());
                }
            }
        } finally {
            // Every beginBroadcast must be followed by finishBroadcast, even after an exception,
            // or the next broadcast fails.
            callbacks.finishBroadcast();
        }
    }
}
