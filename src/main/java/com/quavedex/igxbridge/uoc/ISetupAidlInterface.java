/*
 * Defines a Binder IPC contract with one call, initSetup, which hands an optional Account and a
 * callback listener to another component. Callers turn an IBinder into this interface with
 * Stub.asInterface. That method returns the local object when the binder lives in the same process
 * and otherwise wraps the binder in Proxy. Proxy flattens the arguments into a Parcel and sends
 * them under TRANSACTION_initSetup. On the receiving side, Stub.onTransact reads them back in the
 * same order and calls the subclass's initSetup. The listener travels as a binder, so the receiver
 * can call back into the caller through ISetupAidlInterfaceListener.
 */
package com.quavedex.igxbridge.uoc;

import android.accounts.Account;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ISetupAidlInterface extends IInterface
{
    /** Local-side IPC implementation stub class. */
    public static abstract class Stub extends Binder implements com.quavedex.igxbridge.uoc.ISetupAidlInterface
    {
        /**
         * Proxy writes this string as the interface token and onTransact checks it with
         * enforceInterface, so both ends must use the same string or the call is rejected.
         */
        private static final String DESCRIPTOR = "com.quavedex.igxbridge.uoc.ISetupAidlInterface";

        /** Construct the stub at attach it to the interface. */
        public Stub()
        {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an com.quavedex.igxbridge.uoc.ISetupAidlInterface interface,
         * generating a proxy if needed.
         */
        public static com.quavedex.igxbridge.uoc.ISetupAidlInterface asInterface(IBinder obj)
        {
            // A null binder gives a null interface rather than a Proxy around nothing.
            if (obj == null)
            {
                return null;
            }
            // queryLocalInterface finds the object attached in the constructor only when the
            // binder belongs to this process; in that case calls go straight to it with no
            // parceling.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof com.quavedex.igxbridge.uoc.ISetupAidlInterface)))
            {
                return ((com.quavedex.igxbridge.uoc.ISetupAidlInterface) iin);
            }
            return new com.quavedex.igxbridge.uoc.ISetupAidlInterface.Stub.Proxy(obj);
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
                // The platform uses this code to ask a binder which interface it serves; replying
                // with DESCRIPTOR answers that query.
                case INTERFACE_TRANSACTION:
                {
                    reply.writeString(DESCRIPTOR);
                    return (true);
                }
                case TRANSACTION_initSetup:
                {
                    data.enforceInterface(DESCRIPTOR);
                    Account _arg0;
                    // Reads the presence flag that Proxy writes ahead of the account: 0 means the
                    // caller passed null, and any other value means an Account follows in the
                    // parcel.
                    if ((0 != data.readInt()))
                    {
                        _arg0 = Account.CREATOR.createFromParcel(data);
                    }
                    else
                    {
                        _arg0 = null;
                    }
                    com.quavedex.igxbridge.uoc.ISetupAidlInterfaceListener _arg1;
                    // The listener arrives as a binder and is wrapped by the listener's own
                    // asInterface, so a null binder yields a null listener.
                    _arg1 = com.quavedex.igxbridge.uoc.ISetupAidlInterfaceListener.Stub.asInterface(data.readStrongBinder());
                    this.initSetup(_arg0, _arg1);
                    // Marks the reply as successful; readException on the caller side reads this
                    // header and returns normally.
                    reply.writeNoException();
                    return (true);
                }
            }
            // Codes not handled above fall through to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements com.quavedex.igxbridge.uoc.ISetupAidlInterface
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

            @Override public void initSetup(Account account,
                                     com.quavedex.igxbridge.uoc.ISetupAidlInterfaceListener listener) throws
                    RemoteException
            {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try
                {
                    // The write order here (token, presence flag, account, listener binder) must
                    // match the read order in onTransact.
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((account != null))
                    {
                        _data.writeInt(1);
                        account.writeToParcel(_data, 0);
                    }
                    else
                    {
                        _data.writeInt(0);
                    }
                    _data.writeStrongBinder((((listener != null)) ? (listener.asBinder()) : (null)));
                    mRemote.transact(Stub.TRANSACTION_initSetup, _data, _reply, 0);
                    // Rethrows on the caller side any exception the remote onTransact wrote into
                    // the reply.
                    _reply.readException();
                }
                finally
                {
                    // Both parcels go back to the pool in finally, so they are released even when
                    // transact or readException throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        /**
         * onTransact dispatches only by this number, so both ends must agree on it; each added
         * method needs its own offset from FIRST_CALL_TRANSACTION.
         */
        static final int TRANSACTION_initSetup = (IBinder.FIRST_CALL_TRANSACTION + 0);
    }

    public void initSetup(Account userAccount,
                          com.quavedex.igxbridge.uoc.ISetupAidlInterfaceListener
		    listener) throws RemoteException;
}
