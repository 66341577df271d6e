/*
 * Defines a Binder IPC contract with four calls, each carried as a numbered transaction:
 * sendMessage (1), deleteFile (2), registerListener (3) and unregisterListener (4). A client turns
 * an IBinder into this interface with Stub.asInterface and gets either the service object itself
 * or a Proxy. The Proxy writes each call's arguments into a Parcel, and the service's
 * Stub.onTransact reads them back in the same order before invoking its own implementation.
 * Listener objects travel as binders, so the service can call back into the client through
 * IMyAidlCallBackInterface. A process-wide default implementation held in Proxy.sDefaultImpl takes
 * over any proxied call whose transact returns false.
 */
package com.ralravel.android;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IDownloaderGateInterface extends IInterface {
  void deleteFile(String paramString, int paramInt1, int paramInt2) throws RemoteException;
  
  /**
   * Declared without RemoteException, so Proxy must pass binder failures on as unchecked throws
   * through rethrow; unregisterListener works the same way.
   */
  void registerListener(IMyAidlCallBackInterface paramIMyAidlCallBackInterface);
  
  void sendMessage(String paramString1, String paramString2, String paramString3, int paramInt1, String paramString4, String paramString5, long paramLong1, long paramLong2, long paramLong3, int paramInt2, int paramInt3, boolean paramBoolean, String paramString6, String paramString7, String paramString8) throws RemoteException;
  
  void unregisterListener(IMyAidlCallBackInterface paramIMyAidlCallBackInterface);
  
  /**
   * Server-side base: a service subclasses Stub, implements the four methods and hands out this
   * object as its binder, and onTransact dispatches each incoming call to those methods.
   */
  public static abstract class Stub extends Binder implements IDownloaderGateInterface {
    public Stub() {
      // Registers this object under the descriptor so that queryLocalInterface in the same process
      // finds it and asInterface can skip marshalling.
      attachInterface(this, "com.ralravel.android.IDownloaderGateInterface");
    }
    
    /**
     * Returns null for a null binder, the object itself when the binder lives in this process, and
     * otherwise a new Proxy that marshals every call; a fresh Proxy is built on each call and none
     * is cached.
     */
    public static IDownloaderGateInterface asInterface(IBinder param1IBinder) {
      if (param1IBinder == null)
        return null; 
      IInterface iInterface = param1IBinder.queryLocalInterface("com.ralravel.android.IDownloaderGateInterface");
      if (iInterface != null && iInterface instanceof IDownloaderGateInterface)
        return (IDownloaderGateInterface)iInterface; 
      return new Proxy(param1IBinder);
    }
    
    public static IDownloaderGateInterface getDefaultImpl() {
      return Proxy.sDefaultImpl;
    }
    
    /**
     * Only the first non-null implementation is kept; later calls and null arguments return false
     * and change nothing, so the fallback cannot be replaced once set.
     */
    public static boolean setDefaultImpl(IDownloaderGateInterface param1IDownloaderGateInterface) {
      if (Proxy.sDefaultImpl == null && param1IDownloaderGateInterface != null) {
        Proxy.sDefaultImpl = param1IDownloaderGateInterface;
        return true;
      } 
      return false;
    }
    
    public IBinder asBinder() {
      return this;
    }
    
    /**
     * Reads arguments in exactly the order Proxy writes them for the same code, so reordering
     * either side silently mismatches values rather than failing; unknown codes go to Binder's own
     * handler.
     */
    public boolean onTransact(int param1Int1, Parcel param1Parcel1, Parcel param1Parcel2, int param1Int2) throws RemoteException {
      if (param1Int1 != 1) {
        if (param1Int1 != 2) {
          if (param1Int1 != 3) {
            if (param1Int1 != 4) {
              // This code is answered with the descriptor string alone and without
              // enforceInterface, so a caller can ask which interface the binder implements.
              if (param1Int1 != 1598968902)
                return super.onTransact(param1Int1, param1Parcel1, param1Parcel2, param1Int2); 
              param1Parcel2.writeString("com.ralravel.android.IDownloaderGateInterface");
              return true;
            } 
            // Checks the token Proxy wrote first; a caller using another descriptor fails here
            // before any argument is read.
            param1Parcel1.enforceInterface("com.ralravel.android.IDownloaderGateInterface");
            // The incoming binder is wrapped back into the callback interface, so a binder from
            // another process becomes a proxy the service can call, and a null binder gives a null
            // listener.
            unregisterListener(IMyAidlCallBackInterface.Stub.asInterface(param1Parcel1.readStrongBinder()));
            param1Parcel2.writeNoException();
            return true;
          } 
          param1Parcel1.enforceInterface("com.ralravel.android.IDownloaderGateInterface");
          registerListener(IMyAidlCallBackInterface.Stub.asInterface(param1Parcel1.readStrongBinder()));
          param1Parcel2.writeNoException();
          return true;
        } 
        param1Parcel1.enforceInterface("com.ralravel.android.IDownloaderGateInterface");
        deleteFile(param1Parcel1.readString(), param1Parcel1.readInt(), param1Parcel1.readInt());
        param1Parcel2.writeNoException();
        return true;
      } 
      param1Parcel1.enforceInterface("com.ralravel.android.IDownloaderGateInterface");
      // The twelfth value is read as an int and turned into the boolean, with nonzero meaning
      // true, mirroring Proxy writing 1 or 0.
      sendMessage(param1Parcel1.readString(), param1Parcel1.readString(), param1Parcel1.readString(), param1Parcel1.readInt(), param1Parcel1.readString(), param1Parcel1.readString(), param1Parcel1.readLong(), param1Parcel1.readLong(), param1Parcel1.readLong(), param1Parcel1.readInt(), param1Parcel1.readInt(), (param1Parcel1.readInt() != 0), param1Parcel1.readString(), param1Parcel1.readString(), param1Parcel1.readString());
      param1Parcel2.writeNoException();
      return true;
    }
    
    /**
     * Client side for a binder in another process; each method fills a request Parcel and sends it
     * with flags 0, so the call blocks until the reply arrives, and then reads the reply.
     */
    private static class Proxy implements IDownloaderGateInterface {
      /**
       * Shared by all Proxy instances and set only through Stub.setDefaultImpl.
       */
      public static IDownloaderGateInterface sDefaultImpl;
      
      private IBinder mRemote;
      
      Proxy(IBinder param2IBinder) {
        this.mRemote = param2IBinder;
      }
      
      public IBinder asBinder() {
        return this.mRemote;
      }
      
      public void deleteFile(String param2String, int param2Int1, int param2Int2) throws RemoteException {
        Parcel parcel1 = Parcel.obtain();
        Parcel parcel2 = Parcel.obtain();
        try {
          parcel1.writeInterfaceToken("com.ralravel.android.IDownloaderGateInterface");
          parcel1.writeString(param2String);
          parcel1.writeInt(param2Int1);
          parcel1.writeInt(param2Int2);
          // transact returns false when the remote side does not handle this code; only then is
          // the default implementation tried, and if none is set the reply is still read.
          boolean bool = this.mRemote.transact(2, parcel1, parcel2, 0);
          if (!bool) {
            IDownloaderGateInterface iDownloaderGateInterface = Stub.getDefaultImpl();
            if (iDownloaderGateInterface != null) {
              iDownloaderGateInterface.deleteFile(param2String, param2Int1, param2Int2);
              return;
            } 
          } 
          // Rethrows any exception the service recorded in the reply; after writeNoException it
          // returns normally.
          parcel2.readException();
          return;
        } finally {
          // Both parcels go back to the pool whether the call succeeds, throws or takes the
          // default path, so neither may be used afterwards.
          parcel2.recycle();
          parcel1.recycle();
        } 
      }
      
      public void registerListener(IMyAidlCallBackInterface param2IMyAidlCallBackInterface) {
        try {
          Parcel parcel1 = Parcel.obtain();
          Parcel parcel2 = Parcel.obtain();
          try {
            IBinder iBinder;
            parcel1.writeInterfaceToken("com.ralravel.android.IDownloaderGateInterface");
            // A null listener is sent as a null binder, which the service's asInterface turns back
            // into null.
            if (param2IMyAidlCallBackInterface != null) {
              iBinder = param2IMyAidlCallBackInterface.asBinder();
            } else {
              iBinder = null;
            } 
            parcel1.writeStrongBinder(iBinder);
            boolean bool = this.mRemote.transact(3, parcel1, parcel2, 0);
            if (!bool) {
              IDownloaderGateInterface iDownloaderGateInterface = Stub.getDefaultImpl();
              if (iDownloaderGateInterface != null) {
                iDownloaderGateInterface.registerListener(param2IMyAidlCallBackInterface);
                return;
              } 
            } 
            parcel2.readException();
            return;
          } finally {
            parcel2.recycle();
            parcel1.recycle();
          } 
        } catch (Throwable throwable) {
          // Any failure, including a RemoteException from transact or readException, is rethrown
          // unchanged even though this method declares no checked exception.
          throw rethrow(throwable);
        } 
      }
      
      public void sendMessage(String param2String1, String param2String2, String param2String3, int param2Int1, String param2String4, String param2String5, long param2Long1, long param2Long2, long param2Long3, int param2Int2, int param2Int3, boolean param2Boolean, String param2String6, String param2String7, String param2String8) throws RemoteException {
        Parcel parcel1 = Parcel.obtain();
        Parcel parcel2 = Parcel.obtain();
        try {
          parcel1.writeInterfaceToken("com.ralravel.android.IDownloaderGateInterface");
          parcel1.writeString(param2String1);
          parcel1.writeString(param2String2);
          parcel1.writeString(param2String3);
          parcel1.writeInt(param2Int1);
          parcel1.writeString(param2String4);
          parcel1.writeString(param2String5);
          parcel1.writeLong(param2Long1);
          parcel1.writeLong(param2Long2);
          parcel1.writeLong(param2Long3);
          parcel1.writeInt(param2Int2);
          parcel1.writeInt(param2Int3);
          // Encodes the boolean as 1 or 0; onTransact reads it back with readInt() != 0.
          int i = 0;
          if (param2Boolean)
            i = 1; 
          parcel1.writeInt(i);
          parcel1.writeString(param2String6);
          parcel1.writeString(param2String7);
          parcel1.writeString(param2String8);
          boolean bool = this.mRemote.transact(1, parcel1, parcel2, 0);
          if (!bool) {
            IDownloaderGateInterface iDownloaderGateInterface = Stub.getDefaultImpl();
            if (iDownloaderGateInterface != null) {
              iDownloaderGateInterface.sendMessage(param2String1, param2String2, param2String3, param2Int1, param2String4, param2String5, param2Long1, param2Long2, param2Long3, param2Int2, param2Int3, param2Boolean, param2String6, param2String7, param2String8);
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
      
      public void unregisterListener(IMyAidlCallBackInterface param2IMyAidlCallBackInterface) {
        try {
          Parcel parcel1 = Parcel.obtain();
          Parcel parcel2 = Parcel.obtain();
          try {
            IBinder iBinder;
            parcel1.writeInterfaceToken("com.ralravel.android.IDownloaderGateInterface");
            if (param2IMyAidlCallBackInterface != null) {
              iBinder = param2IMyAidlCallBackInterface.asBinder();
            } else {
              iBinder = null;
            } 
            parcel1.writeStrongBinder(iBinder);
            boolean bool = this.mRemote.transact(4, parcel1, parcel2, 0);
            if (!bool) {
              IDownloaderGateInterface iDownloaderGateInterface = Stub.getDefaultImpl();
              if (iDownloaderGateInterface != null) {
                iDownloaderGateInterface.unregisterListener(param2IMyAidlCallBackInterface);
                return;
              } 
            } 
            parcel2.readException();
            return;
          } finally {
            parcel2.recycle();
            parcel1.recycle();
          } 
        } catch (Throwable throwable) {
          throw rethrow(throwable);
        } 
      }
      
      // Rethrows a checked exception (e.g. RemoteException) from a method that does not declare it.
      @SuppressWarnings("unchecked")
      private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
      }
    }
  }
  
  /**
   * No-op implementation whose methods ignore their arguments and whose asBinder returns null; as
   * an IDownloaderGateInterface it can be handed to Stub.setDefaultImpl.
   */
  static class Default implements IDownloaderGateInterface {
    public IBinder asBinder() {
      return null;
    }
    
    public void deleteFile(String param1String, int param1Int1, int param1Int2) {}
    
    public void registerListener(IMyAidlCallBackInterface param1IMyAidlCallBackInterface) {}
    
    public void sendMessage(String param1String1, String param1String2, String param1String3, int param1Int1, String param1String4, String param1String5, long param1Long1, long param1Long2, long param1Long3, int param1Int2, int param1Int3, boolean param1Boolean, String param1String6, String param1String7, String param1String8) {}
    
    public void unregisterListener(IMyAidlCallBackInterface param1IMyAidlCallBackInterface) {}
  }
}
