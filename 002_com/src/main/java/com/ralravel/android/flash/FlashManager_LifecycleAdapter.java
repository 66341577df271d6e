/*
 * Routes lifecycle events from a LifecycleOwner to the wrapped FlashManager and calls its cleanup
 * only on ON_DESTROY. When a logger is given, approveCall lets cleanup run only once per event,
 * even if the same observer is reached more than once.
 */
package com.ralravel.android.flash;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class FlashManager_LifecycleAdapter implements GeneratedAdapter {
    final FlashManager mReceiver;

    FlashManager_LifecycleAdapter(FlashManager receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
            MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The onAny pass does nothing; events are handled only on the per-event pass.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("cleanup", 1)) {
                mReceiver.cleanup();
           }
        }
    }
}
