/*
 * Stand-in for the Play Store's package update service interface
 * (AIDL com.google.android.finsky.services.IPackageUpdateService), which ships with the Play
 * Store and is on no Maven repository. Only the client side that dpcsupport calls is here:
 * Stub.asInterface() and a Proxy that sends updatePackage() over the binder to the Play Store.
 */
package com.google.android.finsky.services;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IPackageUpdateService extends IInterface {

  /** Asks the Play Store to update packageName; the reply bundle carries "success". */
  Bundle updatePackage(String packageName, Bundle args) throws RemoteException;

  abstract class Stub extends android.os.Binder implements IPackageUpdateService {
    static final String DESCRIPTOR = "com.google.android.finsky.services.IPackageUpdateService";
    static final int TRANSACTION_updatePackage = IBinder.FIRST_CALL_TRANSACTION;

    public static IPackageUpdateService asInterface(IBinder obj) {
      if (obj == null) {
        return null;
      }
      IInterface local = obj.queryLocalInterface(DESCRIPTOR);
      if (local instanceof IPackageUpdateService) {
        return (IPackageUpdateService) local;
      }
      return new Proxy(obj);
    }

    private static class Proxy implements IPackageUpdateService {
      private final IBinder remote;

      Proxy(IBinder remote) {
        this.remote = remote;
      }

      @Override
      public IBinder asBinder() {
        return remote;
      }

      @Override
      public Bundle updatePackage(String packageName, Bundle args) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken(DESCRIPTOR);
          data.writeString(packageName);
          if (args != null) {
            data.writeInt(1);
            args.writeToParcel(data, 0);
          } else {
            data.writeInt(0);
          }
          remote.transact(TRANSACTION_updatePackage, data, reply, 0);
          reply.readException();
          return reply.readInt() != 0 ? Bundle.CREATOR.createFromParcel(reply) : null;
        } finally {
          reply.recycle();
          data.recycle();
        }
      }
    }
  }
}
