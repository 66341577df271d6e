/*
 * Defines the callback binder contract with a single call, callback, sent as transaction 1 with
 * seven arguments. The receiving side subclasses Stub and handles the call in onTransact. The
 * calling side gets a Proxy from Stub.asInterface, as IDownloaderGateInterface's onTransact does
 * for the binders passed to registerListener and unregisterListener. As in that interface, a
 * default implementation set once through setDefaultImpl handles calls whose transact returns
 * false.
 */
package com.ralravel.android;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IMyAidlCallBackInterface extends IInterface {
  void callback(String paramString1, String paramString2, int paramInt1, int paramInt2, boolean paramBoolean, String paramString3, String paramString4) throws RemoteException;
  
  public static abstract class Stub extends Binder implements IMyAidlCallBackInterface {
    public Stub() {
      attachInterface(this, "com.ralravel.android.IMyAidlCallBackInterface");
    }
    
    /**
     * Returns the local object when the binder is in this process, which avoids a Parcel round
     * trip, a new Proxy otherwise, and null for a null binder.
     */
    public static IMyAidlCallBackInterface asInterface(IBinder param1IBinder) {
      if (param1IBinder == null)
        return null; 
      IInterface iInterface = param1IBinder.queryLocalInterface("com.ralravel.android.IMyAidlCallBackInterface");
      if (iInterface != null && iInterface instanceof IMyAidlCallBackInterface)
        return (IMyAidlCallBackInterface)iInterface; 
      return new Proxy(param1IBinder);
    }
    
    public static IMyAidlCallBackInterface getDefaultImpl() {
      return Proxy.sDefaultImpl;
    }
    
    public static boolean setDefaultImpl(IMyAidlCallBackInterface param1IMyAidlCallBackInterface) {
      if (Proxy.sDefaultImpl == null && param1IMyAidlCallBackInterface != null) {
        Proxy.sDefaultImpl = param1IMyAidlCallBackInterface;
        return true;
      } 
      return false;
    }
    
    public IBinder asBinder() {
      return this;
    }
    
    public boolean onTransact(int param1Int1, Parcel param1Parcel1, Parcel param1Parcel2, int param1Int2) throws RemoteException {
      if (param1Int1 != 1) {
        if (param1Int1 != 1598968902)
          return super.onTransact(param1Int1, param1Parcel1, param1Parcel2, param1Int2); 
        param1Parcel2.writeString("com.ralravel.android.IMyAidlCallBackInterface");
        return true;
      } 
      param1Parcel1.enforceInterface("com.ralravel.android.IMyAidlCallBackInterface");
      // Argument order must match Proxy.callback: two strings, two ints, an int read as a boolean
      // (nonzero is true), then two strings.
      callback(param1Parcel1.readString(), param1Parcel1.readString(), param1Parcel1.readInt(), param1Parcel1.readInt(), (param1Parcel1.readInt() != 0), param1Parcel1.readString(), param1Parcel1.readString());
      param1Parcel2.writeNoException();
      return true;
    }
    
    /**
     * Each call blocks until the receiver returns, since transact uses flags 0, and exceptions the
     * receiver reports come back through readException.
     */
    private static class Proxy implements IMyAidlCallBackInterface {
      public static IMyAidlCallBackInterface sDefaultImpl;
      
      private IBinder mRemote;
      
      Proxy(IBinder param2IBinder) {
        this.mRemote = param2IBinder;
      }
      
      public IBinder asBinder() {
        return this.mRemote;
      }
      
      public void callback(String param2String1, String param2String2, int param2Int1, int param2Int2, boolean param2Boolean, String param2String3, String param2String4) throws RemoteException {
        Parcel parcel1 = Parcel.obtain();
        Parcel parcel2 = Parcel.obtain();
        try {
          parcel1.writeInterfaceToken("com.ralravel.android.IMyAidlCallBackInterface");
          parcel1.writeString(param2String1);
          parcel1.writeString(param2String2);
          parcel1.writeInt(param2Int1);
          parcel1.writeInt(param2Int2);
          parcel1.writeInt(param2Boolean ? 1 : 0);
          parcel1.writeString(param2String3);
          parcel1.writeString(param2String4);
          boolean bool = this.mRemote.transact(1, parcel1, parcel2, 0);
          // Falls back to the default implementation only when transact returns false; the parcels
          // are still recycled in finally.
          if (!bool) {
            IMyAidlCallBackInterface iMyAidlCallBackInterface = Stub.getDefaultImpl();
            if (iMyAidlCallBackInterface != null) {
              iMyAidlCallBackInterface.callback(param2String1, param2String2, param2Int1, param2Int2, param2Boolean, param2String3, param2String4);
              return;
            } 
          } 
          parcel2.readException();
          return;
        } finally {
          parcel2.recycle();
          parcel1.recycle();
        } 
      }
    }
  }
  
  /**
   * Does nothing on callback and has no binder, so it can be passed to setDefaultImpl.
   */
  static class Default implements IMyAidlCallBackInterface {
    public IBinder asBinder() {
      return null;
    }
    
    public void callback(String param1String1, String param1String2, int param1Int1, int param1Int2, boolean param1Boolean, String param1String3, String param1String4) {}
  }
}
