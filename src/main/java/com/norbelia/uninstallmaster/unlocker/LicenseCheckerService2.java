/*
 * Defines a Binder IPC contract with four calls: register a callback, unregister a callback, an
 * access check with no result, and a boolean access query. It also holds the Stub that receives
 * transactions and the Proxy that sends them. Stub.asInterface turns an IBinder into this
 * interface, returning a Stub from the same process directly and otherwise wrapping the binder in
 * a Proxy. A Proxy writes the interface token and arguments into a Parcel and transacts with codes
 * 1 to 4, which Stub.onTransact checks, dispatches to the abstract methods and answers. A
 * process-wide default implementation, settable once, takes Proxy calls whose transaction the
 * remote does not handle.
 */
package com.norbelia.uninstallmaster.unlocker;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface LicenseCheckerService2 extends IInterface {

    public static abstract class Stub extends Binder implements LicenseCheckerService2 {
        /**
         * Interface token that every Proxy call writes and onTransact enforces. Both ends must use
         * exactly this string, even though it differs from this interface's Java name.
         */
        private static final String DESCRIPTOR = "com.norbelia.uninstallmaster.unlocker.ILicenseCheckerService";

        public Stub() {
            // Registering under the descriptor lets queryLocalInterface find this object, so
            // callers in the same process skip parceling entirely.
            attachInterface(this, DESCRIPTOR);
        }

        public static LicenseCheckerService2 asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // A null binder yields null. A local object that is not of this type is also wrapped
            // in a Proxy.
            IInterface localInterface = binder.queryLocalInterface(DESCRIPTOR);
            return (localInterface == null || !(localInterface instanceof LicenseCheckerService2)) ? new Proxy(binder) : (LicenseCheckerService2) localInterface;
        }

        public static LicenseCheckerService2 getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        /**
         * Succeeds at most once. Once a default exists, any later call throws, even with a null
         * impl. A null impl returns false and leaves the default unset.
         */
        public static boolean setDefaultImpl(LicenseCheckerService2 impl) {
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        @Override
        public abstract boolean allowAccess();

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return this;
        }

        @Override
        public abstract void checkAccess();

        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != 1) {
                if (code != 2) {
                    if (code != 3) {
                        if (code != 4) {
                            if (code != IBinder.INTERFACE_TRANSACTION) {
                                return super.onTransact(code, data, reply, flags);
                            }
                            reply.writeString(DESCRIPTOR);
                            return true;
                        }
                        // Checking the token before reading arguments rejects a parcel written for
                        // a different interface.
                        data.enforceInterface(DESCRIPTOR);
                        boolean allowAccess = allowAccess();
                        reply.writeNoException();
                        reply.writeInt(allowAccess ? 1 : 0);
                        return true;
                    }
                    data.enforceInterface(DESCRIPTOR);
                    checkAccess();
                } else {
                    data.enforceInterface(DESCRIPTOR);
                    // A null binder in the parcel becomes a null callback passed to the
                    // implementation.
                    unregisterCallback(LicenseCheckerCallback.Stub.asInterface(data.readStrongBinder()));
                }
            } else {
                data.enforceInterface(DESCRIPTOR);
                registerCallback(LicenseCheckerCallback.Stub.asInterface(data.readStrongBinder()));
            }
            // Codes 1 to 3 fall through to here, so they share the same empty no-exception reply.
            reply.writeNoException();
            return true;
        }

        @Override
        public abstract void registerCallback(LicenseCheckerCallback licenseCheckerCallback);

        @Override
        public abstract void unregisterCallback(LicenseCheckerCallback licenseCheckerCallback);

        private static class Proxy implements LicenseCheckerService2 {
            /**
             * Static and shared by every Proxy; it is assigned only through Stub.setDefaultImpl.
             */
            public static LicenseCheckerService2 sDefaultImpl;
            private IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.remote;
            }

            public String getInterfaceDescriptor() {
                return Stub.DESCRIPTOR;
            }

            @Override // com.norbelia.uninstallmaster.unlocker.LicenseCheckerService2
            public void registerCallback(LicenseCheckerCallback licenseCheckerCallback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // A null callback is sent as a null binder.
                    data.writeStrongBinder(licenseCheckerCallback != null ? licenseCheckerCallback.asBinder() : null);
                    // The default implementation is used only when transact returns false and a
                    // default exists. Otherwise readException rethrows any exception the service
                    // wrote into the reply.
                    if (this.remote.transact(1, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().registerCallback(licenseCheckerCallback);
                    }
                } finally {
                    // Both parcels are recycled whether the call returns or throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // com.norbelia.uninstallmaster.unlocker.LicenseCheckerService2
            public void unregisterCallback(LicenseCheckerCallback licenseCheckerCallback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeStrongBinder(licenseCheckerCallback != null ? licenseCheckerCallback.asBinder() : null);
                    if (this.remote.transact(2, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().unregisterCallback(licenseCheckerCallback);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // com.norbelia.uninstallmaster.unlocker.LicenseCheckerService2
            public void checkAccess() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (this.remote.transact(3, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().checkAccess();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // com.norbelia.uninstallmaster.unlocker.LicenseCheckerService2
            public boolean allowAccess() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // When the remote does not handle the call and a default exists, the default's
                    // answer is returned and reply is never read. Otherwise any non-zero int means
                    // true.
                    if (!this.remote.transact(4, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().allowAccess();
                    }
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    /**
     * The methods map to transaction codes 4, 3, 1 and 2 in this order, and any of them may throw
     * RemoteException when the call crosses processes.
     */
    boolean allowAccess() throws RemoteException;

    void checkAccess() throws RemoteException;

    void registerCallback(LicenseCheckerCallback licenseCheckerCallback) throws RemoteException;

    void unregisterCallback(LicenseCheckerCallback licenseCheckerCallback) throws RemoteException;
}
