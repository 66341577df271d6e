/*
 * Defines a Binder callback contract that carries add, modify and delete events for POP/IMAP,
 * Exchange and email certificate configurations between processes. A caller in another process
 * holds a Proxy, which writes each call into a Parcel under the interface token with a fixed
 * transaction code. The receiving Stub's onTransact checks the token, rebuilds the arguments in
 * the same order and dispatches to the matching abstract method, which a subclass implements.
 * Object arguments travel behind an int presence flag so that null survives the trip, while
 * delete-by-name calls send only a string. Every call is synchronous: the Proxy waits for the
 * reply and rethrows any exception recorded in it.
 */
package com.lge.mdm.config;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Each callback may throw RemoteException because, when called through the Proxy, it runs as a
 * blocking Binder call into another process.
 */
public abstract interface ILGMDMEmailConfigStateListener
  extends IInterface
{
  public abstract void onAddEXCHANGEConfig(LGMDMEXCHANGEConfig config)
    throws RemoteException;
  
  public abstract void onAddEmailCertConfig(LGMDMEmailCertConfig config)
    throws RemoteException;
  
  public abstract void onAddPOPIMAPConfig(LGMDMPOPIMAPConfig config)
    throws RemoteException;
  
  /**
   * Delete by name sends just the string, whereas the Internal variants below carry the whole
   * config object, which may be null.
   */
  public abstract void onDeleteEXCHANGEConfig(String name)
    throws RemoteException;
  
  public abstract void onDeleteEXCHANGEConfigInternal(LGMDMEXCHANGEConfig config)
    throws RemoteException;
  
  public abstract void onDeleteEmailCertConfig(String name)
    throws RemoteException;
  
  public abstract void onDeletePOPIMAPConfig(String name)
    throws RemoteException;
  
  public abstract void onDeletePOPIMAPConfigInternal(LGMDMPOPIMAPConfig config)
    throws RemoteException;
  
  public abstract void onModifyEXCHANGEConfig(LGMDMEXCHANGEConfig config)
    throws RemoteException;
  
  public abstract void onModifyPOPIMAPConfig(LGMDMPOPIMAPConfig config)
    throws RemoteException;
  
  /**
   * Subclass this on the receiving side and implement the ten callbacks; the Binder runtime hands
   * incoming transactions to onTransact, which unpacks them and calls these methods.
   */
  public static abstract class Stub
    extends Binder
    implements ILGMDMEmailConfigStateListener
  {
    public Stub()
    {
      // Registering under the descriptor lets queryLocalInterface in the same process return this
      // object directly, so local callers skip parceling.
      attachInterface(this, "com.lge.mdm.config.ILGMDMEmailConfigStateListener");
    }
    
    /**
     * Yields null for a null binder and the object itself when the binder is local and implements
     * this interface. Otherwise it returns a new Proxy that forwards calls over the binder.
     */
    public static ILGMDMEmailConfigStateListener asInterface(IBinder binder)
    {
      if (binder == null) {
        return null;
      }
      IInterface iInterface = binder.queryLocalInterface("com.lge.mdm.config.ILGMDMEmailConfigStateListener");
      if ((iInterface != null) && ((iInterface instanceof ILGMDMEmailConfigStateListener))) {
        return (ILGMDMEmailConfigStateListener)iInterface;
      }
      return new Proxy(binder);
    }
    
    public IBinder asBinder()
    {
      return this;
    }
    
    /**
     * Codes 1 to 4 are POP/IMAP add, modify, delete by name and internal delete; 5 to 8 are the
     * same four for Exchange; 9 and 10 are certificate add and delete by name. Any other code goes
     * to Binder's default handling.
     */
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException
    {
      // Shared by cases 1, 2 and 4, which all decode the same parcelable type.
      LGMDMPOPIMAPConfig popImapConfig;
      switch (code)
      {
      default: 
        return super.onTransact(code, data, reply, flags);
      // interface descriptor query
      case 1598968902: 
        reply.writeString("com.lge.mdm.config.ILGMDMEmailConfigStateListener");
        return true;
      case 1: 
        // Checks the token the proxy wrote first and throws if it names another interface, so no
        // argument is read from a foreign parcel.
        data.enforceInterface("com.lge.mdm.config.ILGMDMEmailConfigStateListener");
        // A leading 0 means the proxy sent null; any other int means the object's fields follow
        // and CREATOR rebuilds it.
        popImapConfig = data.readInt() != 0 ? LGMDMPOPIMAPConfig.CREATOR.createFromParcel(data) : null;
        onAddPOPIMAPConfig(popImapConfig);
        // Reached only when the callback returns normally; it marks success so the proxy's
        // readException returns without throwing.
        reply.writeNoException();
        return true;
      case 2: 
        data.enforceInterface("com.lge.mdm.config.ILGMDMEmailConfigStateListener");
        popImapConfig = data.readInt() != 0 ? LGMDMPOPIMAPConfig.CREATOR.createFromParcel(data) : null;
        onModifyPOPIMAPConfig(popImapConfig);
        reply.writeNoException();
        return true;
      case 3: 
        data.enforceInterface("com.lge.mdm.config.ILGMDMEmailConfigStateListener");
        // The name carries no presence flag; readString yields null if the proxy wrote null.
        onDeletePOPIMAPConfig(data.readString());
        reply.writeNoException();
        return true;
      case 4: 
        data.enforceInterface("com.lge.mdm.config.ILGMDMEmailConfigStateListener");
        popImapConfig = data.readInt() != 0 ? LGMDMPOPIMAPConfig.CREATOR.createFromParcel(data) : null;
        onDeletePOPIMAPConfigInternal(popImapConfig);
        reply.writeNoException();
        return true;
      case 5: 
        data.enforceInterface("com.lge.mdm.config.ILGMDMEmailConfigStateListener");
        // Same flag-then-fields layout as the POP/IMAP cases, decoded with the Exchange type's
        // CREATOR.
        LGMDMEXCHANGEConfig addedExchangeConfig = data.readInt() != 0 ? LGMDMEXCHANGEConfig.CREATOR.createFromParcel(data) : null;
        onAddEXCHANGEConfig(addedExchangeConfig);
        reply.writeNoException();
        return true;
      case 6: 
        data.enforceInterface("com.lge.mdm.config.ILGMDMEmailConfigStateListener");
        LGMDMEXCHANGEConfig modifiedExchangeConfig = data.readInt() != 0 ? LGMDMEXCHANGEConfig.CREATOR.createFromParcel(data) : null;
        onModifyEXCHANGEConfig(modifiedExchangeConfig);
        reply.writeNoException();
        return true;
      case 7: 
        data.enforceInterface("com.lge.mdm.config.ILGMDMEmailConfigStateListener");
        onDeleteEXCHANGEConfig(data.readString());
        reply.writeNoException();
        return true;
      case 8: 
        data.enforceInterface("com.lge.mdm.config.ILGMDMEmailConfigStateListener");
        LGMDMEXCHANGEConfig deletedExchangeConfig = data.readInt() != 0 ? LGMDMEXCHANGEConfig.CREATOR.createFromParcel(data) : null;
        onDeleteEXCHANGEConfigInternal(deletedExchangeConfig);
        reply.writeNoException();
        return true;
      case 9: 
        data.enforceInterface("com.lge.mdm.config.ILGMDMEmailConfigStateListener");
        // The certificate config has no modify or internal delete code: only add here and delete
        // by name in case 10.
        LGMDMEmailCertConfig emailCertConfig = data.readInt() != 0 ? LGMDMEmailCertConfig.CREATOR.createFromParcel(data) : null;
        onAddEmailCertConfig(emailCertConfig);
        reply.writeNoException();
        return true;
      case 10: 
        data.enforceInterface("com.lge.mdm.config.ILGMDMEmailConfigStateListener");
        onDeleteEmailCertConfig(data.readString());
        reply.writeNoException();
        return true;
      }
    }
    
    /**
     * Client-side implementation: each method marshals its argument, sends it over remote with the
     * code the Stub expects, and waits for the reply.
     */
    private static class Proxy
      implements ILGMDMEmailConfigStateListener
    {
      /**
       * Binder of the receiving process; asBinder returns it and every call goes through its
       * transact.
       */
      private IBinder remote;
      
      Proxy(IBinder binder)
      {
        this.remote = binder;
      }
      
      public IBinder asBinder()
      {
        return this.remote;
      }
      
      public void onAddEXCHANGEConfig(LGMDMEXCHANGEConfig config)
        throws RemoteException
      {
        // Parcels come from a shared pool, so both are recycled in finally even when transact or
        // readException throws.
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          // Must be written first because Stub.onTransact calls enforceInterface before reading
          // any argument.
          data.writeInterfaceToken("com.lge.mdm.config.ILGMDMEmailConfigStateListener");
          if (config != null)
          {
            // Presence flag: 1 followed by the fields, or 0 alone for null, read back in that
            // order by the Stub.
            data.writeInt(1);
            config.writeToParcel(data, 0);
          }
          else
          {
            data.writeInt(0);
          }
          // Code 5 must equal the Exchange add case in Stub.onTransact; flags 0 makes the call
          // block until the reply arrives.
          this.remote.transact(5, data, reply, 0);
          // Rethrows an exception the remote side recorded in the reply; otherwise returns after
          // the success marker.
          reply.readException();
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      public void onAddEmailCertConfig(LGMDMEmailCertConfig config)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.lge.mdm.config.ILGMDMEmailConfigStateListener");
          if (config != null)
          {
            data.writeInt(1);
            config.writeToParcel(data, 0);
          }
          else
          {
            data.writeInt(0);
          }
          // Code 9, the certificate add case.
          this.remote.transact(9, data, reply, 0);
          reply.readException();
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      public void onAddPOPIMAPConfig(LGMDMPOPIMAPConfig config)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.lge.mdm.config.ILGMDMEmailConfigStateListener");
          if (config != null)
          {
            data.writeInt(1);
            config.writeToParcel(data, 0);
          }
          else
          {
            data.writeInt(0);
          }
          // Code 1, the POP/IMAP add case.
          this.remote.transact(1, data, reply, 0);
          reply.readException();
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      public void onDeleteEXCHANGEConfig(String name)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.lge.mdm.config.ILGMDMEmailConfigStateListener");
          // Written without a presence flag, matching the plain readString in case 7.
          data.writeString(name);
          this.remote.transact(7, data, reply, 0);
          reply.readException();
          return;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      public void onDeleteEXCHANGEConfigInternal(LGMDMEXCHANGEConfig config)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.lge.mdm.config.ILGMDMEmailConfigStateListener");
          if (config != null)
          {
            data.writeInt(1);
            config.writeToParcel(data, 0);
          }
          else
          {
            data.writeInt(0);
          }
          // Code 8 carries the whole Exchange object rather than the name sent under code 7.
          this.remote.transact(8, data, reply, 0);
          reply.readException();
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      public void onDeleteEmailCertConfig(String name)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.lge.mdm.config.ILGMDMEmailConfigStateListener");
          data.writeString(name);
          // Code 10, the certificate delete case.
          this.remote.transact(10, data, reply, 0);
          reply.readException();
          return;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      public void onDeletePOPIMAPConfig(String name)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.lge.mdm.config.ILGMDMEmailConfigStateListener");
          data.writeString(name);
          // Code 3, POP/IMAP delete by name.
          this.remote.transact(3, data, reply, 0);
          reply.readException();
          return;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      public void onDeletePOPIMAPConfigInternal(LGMDMPOPIMAPConfig config)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.lge.mdm.config.ILGMDMEmailConfigStateListener");
          if (config != null)
          {
            data.writeInt(1);
            config.writeToParcel(data, 0);
          }
          else
          {
            data.writeInt(0);
          }
          // Code 4, POP/IMAP internal delete with the full object.
          this.remote.transact(4, data, reply, 0);
          reply.readException();
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      public void onModifyEXCHANGEConfig(LGMDMEXCHANGEConfig config)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.lge.mdm.config.ILGMDMEmailConfigStateListener");
          if (config != null)
          {
            data.writeInt(1);
            config.writeToParcel(data, 0);
          }
          else
          {
            data.writeInt(0);
          }
          // Code 6, Exchange modify.
          this.remote.transact(6, data, reply, 0);
          reply.readException();
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      public void onModifyPOPIMAPConfig(LGMDMPOPIMAPConfig config)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("com.lge.mdm.config.ILGMDMEmailConfigStateListener");
          if (config != null)
          {
            data.writeInt(1);
            config.writeToParcel(data, 0);
          }
          else
          {
            data.writeInt(0);
          }
          // Code 2, POP/IMAP modify.
          this.remote.transact(2, data, reply, 0);
          reply.readException();
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
    }
  }
}
