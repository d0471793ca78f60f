/*
 * Defines the Binder callback through which the setup side reports its outcome: onSuccess carries
 * one string, envId, and onFailure carries nothing. Its structure matches ISetupAidlInterface.
 * Stub.asInterface returns the local object in-process or a Proxy otherwise. Proxy writes each
 * call into a Parcel under its own transaction code. Stub.onTransact decodes that code and calls
 * the subclass's method. An instance reaches the other side as the listener argument of
 * ISetupAidlInterface.initSetup, whose Stub wraps it with this asInterface.
 */
package com.quavedex.igxbridge.uoc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ISetupAidlInterfaceListener extends IInterface
{
    /** Local-side IPC implementation stub class. */
    public static abstract class Stub extends Binder implements com.quavedex.igxbridge.uoc.ISetupAidlInterfaceListener
    {
        /**
         * Sent as the interface token by Proxy and checked by enforceInterface in onTransact; a
         * mismatch between the two ends makes the call fail.
         */
        private static final String
                DESCRIPTOR = "com.quavedex.igxbridge.uoc.ISetupAidlInterfaceListener";

        /** Construct the stub at attach it to the interface. */
        public Stub()
        {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an com.quavedex.igxbridge.uoc.ISetupAidlInterfaceListener interface,
         * generating a proxy if needed.
         */
        public static com.quavedex.igxbridge.uoc.ISetupAidlInterfaceListener asInterface(
                IBinder obj)
        {
            if (obj == null)
            {
                return null;
            }
            // In-process callers get the listener object itself, so onSuccess and onFailure run
            // directly without parcels.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof com.quavedex.igxbridge.uoc.ISetupAidlInterfaceListener)))
            {
                return ((com.quavedex.igxbridge.uoc.ISetupAidlInterfaceListener) iin);
            }
            return new com.quavedex.igxbridge.uoc.ISetupAidlInterfaceListener.Stub.Proxy(obj);
        }

        @Override public IBinder asBinder()
        {
            return this;
        }

        @Override public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws
                RemoteException
        {
            switch (code)
            {
                case INTERFACE_TRANSACTION:
                {
                    reply.writeString(DESCRIPTOR);
                    return (true);
                }
                case TRANSACTION_onSuccess:
                {
                    data.enforceInterface(DESCRIPTOR);
                    java.lang.String _arg0;
                    // Parcel carries a null string through writeString and readString, so
                    // onSuccess can receive null for envId.
                    _arg0 = data.readString();
                    this.onSuccess(_arg0);
                    reply.writeNoException();
                    return (true);
                }
                // onFailure has no arguments, so only the interface token is checked before
                // dispatch.
                case TRANSACTION_onFailure:
                {
                    data.enforceInterface(DESCRIPTOR);
                    this.onFailure();
                    reply.writeNoException();
                    return (true);
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements com.quavedex.igxbridge.uoc.ISetupAidlInterfaceListener
        {
            private IBinder mRemote;

            Proxy(IBinder remote)
            {
                mRemote = remote;
            }

            @Override public IBinder asBinder()
            {
                return mRemote;
            }

            public String getInterfaceDescriptor()
            {
                return DESCRIPTOR;
            }

            @Override public void onSuccess(String envId) throws RemoteException
            {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Only the token and envId are written, in the order onTransact reads them.
                    _data.writeString(envId);
                    mRemote.transact(Stub.TRANSACTION_onSuccess, _data, _reply, 0);
                    // Rethrows here any exception that the remote side's onSuccess raised and
                    // onTransact reported.
                    _reply.readException();
                }
                finally
                {
                    // Recycling in finally releases both parcels even when the remote call throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override public void onFailure() throws RemoteException
            {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_onFailure, _data, _reply, 0);
                    // Rethrows here any exception reported by the remote side's onFailure.
                    _reply.readException();
                }
                finally
                {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        /**
         * onTransact chooses the method only from these codes, so Proxy and Stub must use the same
         * values, onSuccess at offset 0 and onFailure at offset 1.
         */
        static final int TRANSACTION_onSuccess = (IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_onFailure = (IBinder.FIRST_CALL_TRANSACTION + 1);
    }

    public void onSuccess(java.lang.String envId) throws RemoteException;

    public void onFailure() throws RemoteException;
}
