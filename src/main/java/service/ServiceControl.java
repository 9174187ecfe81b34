/*
 * Carries two calls without arguments, restart and stop, across Binder. asInterface returns the
 * stub itself when the binder lives in the same process, and a Proxy otherwise. The Proxy writes
 * the interface token, sends a transaction code and rethrows any exception the other side wrote
 * back. The stub's onTransact checks that token, runs the matching method and writes a
 * no-exception reply. Both sides must agree on DESCRIPTOR and on the two codes.
 */
package service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * NetSpeedService's control interface (ServiceControl.aidl: restart, stop), written by hand in the shape aidl
 * generates, since Maven runs no aidl. The stub is named ServiceControlStub, as PureWifiHomeFragment calls it.
 */
public interface ServiceControl extends IInterface {

    /** Shows (again) the speed overlay and the notification. */
    void restart() throws RemoteException;

    /** Stops the service. */
    void stop() throws RemoteException;

    abstract class ServiceControlStub extends Binder implements ServiceControl {
        private static final String DESCRIPTOR = "service.ServiceControl";
        /**
         * restart is FIRST_CALL_TRANSACTION and stop the next code; both sides map these numbers
         * to methods, so changing either one breaks calls between them.
         */
        static final int TRANSACTION_restart = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_stop = IBinder.FIRST_CALL_TRANSACTION + 1;

        public ServiceControlStub() {
            // Registers this object under DESCRIPTOR, so queryLocalInterface in the same process
            // returns it directly.
            attachInterface(this, DESCRIPTOR);
        }

        public static ServiceControl asInterface(IBinder obj) {
            if (obj == null) return null;
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            // In the same process the caller gets the implementation itself, and calls run without
            // parcels.
            if (local instanceof ServiceControl) return (ServiceControl) local;
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Answers a descriptor query with the interface name, with no token check.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_restart:
                    // enforceInterface throws a SecurityException if the caller wrote a different
                    // token, so restart does not run.
                    data.enforceInterface(DESCRIPTOR);
                    restart();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_stop:
                    data.enforceInterface(DESCRIPTOR);
                    stop();
                    reply.writeNoException();
                    return true;
                default:
                    // Any other code falls back to Binder's own handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements ServiceControl {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            /**
             * Takes parcels from the pool and recycles both in finally, even when transact or
             * readException throws; readException rethrows what the remote stub reported.
             */
            private void call(int code) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Flag 0 makes the call synchronous, so it waits for the reply.
                    remote.transact(code, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void restart() throws RemoteException {
                call(TRANSACTION_restart);
            }

            @Override
            public void stop() throws RemoteException {
                call(TRANSACTION_stop);
            }
        }
    }
}
