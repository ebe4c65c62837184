/*
 * Binds LicenseCheckerService the way an outside client would, resolving it from the manifest by
 * action and package, and talks to it through a proxy so that every call crosses real transactions
 * and parcels. One test follows a refused check out to the registered callbacks, and the other
 * sends a transaction with a foreign interface token.
 */
package com.norbelia.uninstallmaster.unlocker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.vending.licensing.Policy;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LicenseCheckerServiceTest {
    private IBinder service;
    private LicenseCheckerService2 proxy;

    /** A binder of another process: no local interface, so callers go through the Proxy and transact. */
    private static IBinder remote(IBinder local) {
        return new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                return local.transact(code, data, reply, flags);
            }
        };
    }

    /**
     * Callback stub that records each call as text, in arrival order.
     */
    private static class Recorder extends LicenseCheckerCallback.Stub {
        final List<String> heard = new ArrayList<>();

        @Override
        public void allow(int reason) {
            heard.add("allow " + reason);
        }

        @Override
        public void dontAllow(int reason) {
            heard.add("dontAllow " + reason);
        }

        @Override
        public void applicationError(int errorCode) {
            heard.add("applicationError " + errorCode);
        }
    }

    @Before
    public void bind() throws Exception {
        Intent intent = new Intent("com.norbelia.uninstallmaster.unlocker.ILicenseCheckerService")
                .setPackage("com.norbelia.uninstallmaster.unlocker");
        ResolveInfo resolved = RuntimeEnvironment.getApplication().getPackageManager().resolveService(intent, 0);
        // Other apps can bind the service only if it is exported.
        assertTrue(resolved.serviceInfo.exported);
        Class<?> serviceClass = Class.forName(resolved.serviceInfo.name);
        assertEquals(LicenseCheckerService.class, serviceClass);
        // create runs onCreate, which builds the checker, before onBind hands out the stub.
        service = Robolectric.buildService(LicenseCheckerService.class, intent).create().get().onBind(intent);
        proxy = LicenseCheckerService2.Stub.asInterface(remote(service));
        // The proxy is not a Stub, so the calls below go through transact and onTransact.
        assertFalse(proxy instanceof LicenseCheckerService2.Stub);
    }

    @Test
    public void registeredCallbacksHearTheServerRefuse() throws Exception {
        Recorder registered = new Recorder();
        Recorder unregistered = new Recorder();
        // Each callback is wrapped the same way, so the service holds proxies and calls back
        // through transactions.
        LicenseCheckerCallback registeredRemote = LicenseCheckerCallback.Stub.asInterface(remote(registered));
        LicenseCheckerCallback unregisteredRemote = LicenseCheckerCallback.Stub.asInterface(remote(unregistered));
        proxy.registerCallback(registeredRemote);
        proxy.registerCallback(unregisteredRemote);
        // Unregistering with the same proxy object removes that binder, so only the first Recorder
        // should hear anything.
        proxy.unregisterCallback(unregisteredRemote);

        proxy.checkAccess();

        // Exactly one refusal arrives, with reason NOT_LICENSED, and the policy then denies
        // access.
        assertEquals(List.of("dontAllow " + Policy.NOT_LICENSED), registered.heard);
        assertEquals(List.of(), unregistered.heard);
        assertFalse(proxy.allowAccess());
    }

    @Test
    public void aTransactionWithAnotherInterfaceTokenIsRefused() throws Exception {
        Recorder registered = new Recorder();
        proxy.registerCallback(registered);
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        // The service's stub rejects this token before reading anything else, and the
        // SecurityException it raises comes back in reply.
        data.writeInterfaceToken("com.example.IOther");
        service.transact(3, data, reply, 0);
        assertThrows(SecurityException.class, reply::readException);
        // Nothing reached the registered callback.
        assertEquals(List.of(), registered.heard);
        reply.recycle();
        data.recycle();
    }
}
