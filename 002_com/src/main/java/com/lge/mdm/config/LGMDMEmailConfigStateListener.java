/*
 * Receives mail-configuration events as binder callbacks and replays them as overridable methods
 * on the thread that created the listener. Each Stub method wraps its argument in a Message whose
 * what code is one of the constants. The Handler's switch maps that code back to the matching on*
 * method and stores the boolean it returns in lastResult. Subclasses override the on* methods they
 * need; the versions here all return false. Because the Handler is built with the no-arg
 * constructor, the constructing thread needs a Looper.
 */
package com.lge.mdm.config;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

public class LGMDMEmailConfigStateListener {

    public static final String TAG = "LGMDMEmailConfigStateListener";
    /**
     * The codes are distinct powers of two. Here they serve only as Message what values, each
     * routed by a single case in handleMessage.
     */
    public static final int LISTEN_NONE = 0;
    public static final int ADD_POPIMAP_CONFIG = 1;
    public static final int MODIFY_POPIMAP_CONFIG = 2;
    public static final int DELETE_POPIMAP_CONFIG = 4;
    public static final int ADD_EXCHANGE_CONFIG = 8;
    public static final int MODIFY_EXCHANGE_CONFIG = 16;
    public static final int DELETE_EXCHANGE_CONFIG = 32;
    public static final int DELETE_POPIMAP_CONFIG_ADMIN = 64;
    public static final int DELETE_EXCHANGE_CONFIG_ADMIN = 128;
    public static final int ADD_EMAIL_CERT_CONFIG = 256;
    public static final int DELETE_EMAIL_CERT_CONFIG = 512;

    /**
     * Binder object that remote callers invoke. Its methods return void, so the boolean an on*
     * method returns never reaches the caller and lands only in lastResult.
     */
    public ILGMDMEmailConfigStateListener callback = new ILGMDMEmailConfigStateListener.Stub() {

        @Override
        public void onAddPOPIMAPConfig(LGMDMPOPIMAPConfig config) {
            // Message.obtain takes a pooled message carrying the config as obj, and sendToTarget
            // queues it on handler. The binder thread therefore returns at once without waiting
            // for the handler to run.
            final Message m = Message.obtain(handler, ADD_POPIMAP_CONFIG, 0, 0, config);
            m.sendToTarget();
        }

        @Override
        public void onModifyPOPIMAPConfig(LGMDMPOPIMAPConfig config) {
            final Message m = Message.obtain(handler, MODIFY_POPIMAP_CONFIG, 0, 0, config);
            m.sendToTarget();
        }

        @Override
        public void onDeletePOPIMAPConfig(String emailAddress) {
            final Message m = Message.obtain(handler, DELETE_POPIMAP_CONFIG, 0, 0, emailAddress);
            m.sendToTarget();
        }

        @Override
        public void onAddEXCHANGEConfig(LGMDMEXCHANGEConfig config) {
            final Message m = Message.obtain(handler, ADD_EXCHANGE_CONFIG, 0, 0, config);
            m.sendToTarget();
        }

        @Override
        public void onModifyEXCHANGEConfig(LGMDMEXCHANGEConfig config) {
            final Message m = Message.obtain(handler, MODIFY_EXCHANGE_CONFIG, 0, 0, config);
            m.sendToTarget();
        }

        @Override
        public void onDeleteEXCHANGEConfig(String emailAddress) {
            final Message m = Message.obtain(handler, DELETE_EXCHANGE_CONFIG, 0, 0, emailAddress);
            m.sendToTarget();
        }

        // The Internal variants carry a whole config rather than an email address. They reach the
        // overloads of onDeletePOPIMAPConfig and onDeleteEXCHANGEConfig that take a config.
        @Override
        public void onDeletePOPIMAPConfigInternal(LGMDMPOPIMAPConfig config) {
            final Message m = Message.obtain(handler, DELETE_POPIMAP_CONFIG_ADMIN, 0, 0, config);
            m.sendToTarget();
        }

        @Override
        public void onDeleteEXCHANGEConfigInternal(LGMDMEXCHANGEConfig config) {
            final Message m = Message.obtain(handler, DELETE_EXCHANGE_CONFIG_ADMIN, 0, 0, config);
            m.sendToTarget();
        }

        @Override
        public void onAddEmailCertConfig(LGMDMEmailCertConfig config) {
            final Message m = Message.obtain(handler, ADD_EMAIL_CERT_CONFIG, 0, 0, config);
            m.sendToTarget();
        }

        @Override
        public void onDeleteEmailCertConfig(String arg) {
            final Message m = Message.obtain(handler, DELETE_EMAIL_CERT_CONFIG, 0, 0, arg);
            m.sendToTarget();
        }
    };

    /**
     * Result of the last handled callback.
     */
    boolean lastResult = false;

    /**
     * Returns the result of a POP/IMAP mail configuration add.
     */
    public boolean onAddPOPIMAPConfig(LGMDMPOPIMAPConfig config) {
        // The base version reports failure. A subclass overrides it to act on the added config,
        // and whatever it returns is stored in lastResult.
        return false;
    }

    /**
     * Returns the result of a POP/IMAP mail configuration modify.
     */

    public boolean onModifyPOPIMAPConfig(LGMDMPOPIMAPConfig config) {
        return false;
    }

    /**
     * Returns the result of a POP/IMAP mail configuration delete.
     */

    public boolean onDeletePOPIMAPConfig(String emailAddress) {
        return false;
    }

    /**
     * Returns the result of an Exchange mail configuration add.
     */

    public boolean onAddEXCHANGEConfig(LGMDMEXCHANGEConfig config) {
        return false;
    }

    /**
     * Returns the result of an Exchange mail configuration modify.
     */

    public boolean onModifyEXCHANGEConfig(LGMDMEXCHANGEConfig config) {
        return false;
    }

    /**
     * Returns the result of an Exchange mail configuration delete.
     */

    public boolean onDeleteEXCHANGEConfig(String emailAddress) {
        return false;
    }

    /**
     * Returns the result of a POP/IMAP mail configuration delete
     * by configuration.
     */

    public boolean onDeletePOPIMAPConfig(LGMDMPOPIMAPConfig config) {
        // Reached through DELETE_POPIMAP_CONFIG_ADMIN, unlike the String overload, which
        // DELETE_POPIMAP_CONFIG reaches.
        return false;
    }

    public boolean onDeleteEXCHANGEConfig(LGMDMEXCHANGEConfig config) {
        // Reached through DELETE_EXCHANGE_CONFIG_ADMIN, unlike the String overload, which
        // DELETE_EXCHANGE_CONFIG reaches.
        return false;
    }

    public boolean onAddEmailCertConfig(LGMDMEmailCertConfig config) {
        return false;
    }

    public boolean onDeleteEmailCertConfig(String configID) {
        // configID is the string the binder callback onDeleteEmailCertConfig received as its
        // argument.
        return false;
    }

    /**
     * Created when the listener is constructed, so it binds to that thread's Looper. Every on*
     * method runs there one at a time, in queue order.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Each case casts msg.obj to the type its Stub method put there. A what value with no
            // case is ignored and leaves lastResult unchanged.
            switch (msg.what) {
                case ADD_POPIMAP_CONFIG:
                    LGMDMPOPIMAPConfig configAddPop3 = (LGMDMPOPIMAPConfig)msg.obj;
                    lastResult = onAddPOPIMAPConfig(configAddPop3);
                    // Only the POP/IMAP add case logs its result.
                    Log.d(TAG, "returnVal : " + lastResult);
                    break;
                case MODIFY_POPIMAP_CONFIG:
                    LGMDMPOPIMAPConfig configModifyPop3 = (LGMDMPOPIMAPConfig)msg.obj;
                    lastResult = onModifyPOPIMAPConfig(configModifyPop3);
                    break;
                case DELETE_POPIMAP_CONFIG:
                    String emailAddress = (String)msg.obj;
                    lastResult = onDeletePOPIMAPConfig(emailAddress);
                    break;
                case ADD_EXCHANGE_CONFIG:
                    LGMDMEXCHANGEConfig configAddExchg = (LGMDMEXCHANGEConfig)msg.obj;
                    lastResult = onAddEXCHANGEConfig(configAddExchg);
                    break;
                case MODIFY_EXCHANGE_CONFIG:
                    LGMDMEXCHANGEConfig configModifyExchg = (LGMDMEXCHANGEConfig)msg.obj;
                    lastResult = onModifyEXCHANGEConfig(configModifyExchg);
                    break;
                case DELETE_EXCHANGE_CONFIG:
                    String emailAddressExchage = (String)msg.obj;
                    lastResult = onDeleteEXCHANGEConfig(emailAddressExchage);
                    break;
                case DELETE_POPIMAP_CONFIG_ADMIN:
                    LGMDMPOPIMAPConfig configDeletePOP3 = (LGMDMPOPIMAPConfig)msg.obj;
                    lastResult = onDeletePOPIMAPConfig(configDeletePOP3);
                    break;
                case DELETE_EXCHANGE_CONFIG_ADMIN:
                    LGMDMEXCHANGEConfig configDeleteEXCHG = (LGMDMEXCHANGEConfig)msg.obj;
                    lastResult = onDeleteEXCHANGEConfig(configDeleteEXCHG);
                    break;
                case ADD_EMAIL_CERT_CONFIG:
                    LGMDMEmailCertConfig configAddEMAILCERT = (LGMDMEmailCertConfig)msg.obj;
                    lastResult = onAddEmailCertConfig(configAddEMAILCERT);
                    break;
                case DELETE_EMAIL_CERT_CONFIG:
                    String configID = (String)msg.obj;
                    lastResult = onDeleteEmailCertConfig(configID);
                    break;

            }
        }
    };
}
