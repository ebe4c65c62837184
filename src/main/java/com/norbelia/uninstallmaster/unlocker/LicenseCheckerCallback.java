/*
 * Carries three one-int verdicts between processes. Proxy packs the interface token and the int
 * into a parcel under a code, and Stub.onTransact checks the token, reads the int back and calls
 * the matching method on the receiving object. asInterface chooses the side: a binder from this
 * process yields its own Stub and any other binder is wrapped in a Proxy, so callers use the same
 * interface either way. Both sides depend on the same DESCRIPTOR and the same code for each
 * method.
 */
package com.norbelia.uninstallmaster.unlocker;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface through which LicenseCheckerService2 calls its callers back with the licensing
 * library's verdicts. The three calls travel as transaction codes 1 to 3.
 */
public interface LicenseCheckerCallback extends IInterface {

    public static abstract class Stub extends Binder implements LicenseCheckerCallback {
        private static final String DESCRIPTOR = "com.norbelia.uninstallmaster.unlocker.ILicenseCheckerCallback";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null.
         */
        public static LicenseCheckerCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface localInterface = binder.queryLocalInterface(DESCRIPTOR);
            return localInterface instanceof LicenseCheckerCallback ? (LicenseCheckerCallback) localInterface : new Proxy(binder);
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return this;
        }

        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // The framework's descriptor query is answered before the range check, because
            // INTERFACE_TRANSACTION lies outside 1 to 3.
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            if (code < 1 || code > 3) {
                return super.onTransact(code, data, reply, flags);
            }
            // Throws SecurityException when the caller wrote a different interface token, before
            // any int is read or any method is called.
            data.enforceInterface(DESCRIPTOR);
            int value = data.readInt();
            if (code == 1) {
                allow(value);
            } else if (code == 2) {
                dontAllow(value);
            } else {
                applicationError(value);
            }
            // Lets the Proxy's readException return normally.
            reply.writeNoException();
            return true;
        }

        private static class Proxy implements LicenseCheckerCallback {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void allow(int reason) throws RemoteException {
                call(1, reason);
            }

            @Override
            public void dontAllow(int reason) throws RemoteException {
                call(2, reason);
            }

            @Override
            public void applicationError(int errorCode) throws RemoteException {
                call(3, errorCode);
            }

            private void call(int code, int value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The token goes first and the int second, the same order in which onTransact
                    // enforces and reads them.
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(value);
                    // Flags 0 make the call synchronous, so reply holds the receiver's result by
                    // the time transact returns.
                    this.remote.transact(code, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    void allow(int reason) throws RemoteException;

    void dontAllow(int reason) throws RemoteException;

    void applicationError(int errorCode) throws RemoteException;
}
