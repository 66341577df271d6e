// Stand-in for the parts of Anko (org.jetbrains.anko, anko-commons) the agent uses, which is not on
// Maven Central: doAsync/doAsyncResult on a shared background pool, uiThread on the main looper,
// and the Context.windowManager and View.backgroundColor shorthands.
package org.jetbrains.anko

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import java.lang.ref.WeakReference
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

/** Handed to a doAsync block; holds its receiver weakly so uiThread can skip a receiver that is gone. */
class AnkoAsyncContext<T>(val weakRef: WeakReference<T>)

private val crashLogger = { t: Throwable -> t.printStackTrace() }

// A var, so that a test's fresh process can start with a pool of its own.
private var backgroundExecutor: ExecutorService = Executors.newScheduledThreadPool(2 * Runtime.getRuntime().availableProcessors())

/** Runs task on the background pool; an exception goes to exceptionHandler (null drops it). */
fun <T> T.doAsync(exceptionHandler: ((Throwable) -> Unit)? = crashLogger, task: AnkoAsyncContext<T>.() -> Unit): Future<Unit> {
    val context = AnkoAsyncContext(WeakReference(this))
    return backgroundExecutor.submit<Unit> {
        try {
            context.task()
        } catch (t: Throwable) {
            exceptionHandler?.invoke(t)
        }
    }
}

/** Runs task on the background pool; its value (or exception) comes back through the Future. */
fun <T, R> T.doAsyncResult(exceptionHandler: ((Throwable) -> Unit)? = crashLogger, task: AnkoAsyncContext<T>.() -> R): Future<R> {
    val context = AnkoAsyncContext(WeakReference(this))
    return backgroundExecutor.submit<R> {
        try {
            context.task()
        } catch (t: Throwable) {
            exceptionHandler?.invoke(t)
            throw t
        }
    }
}

/** Runs f on the main thread with the receiver of doAsync, unless that receiver has been collected. */
fun <T> AnkoAsyncContext<T>.uiThread(f: (T) -> Unit): Boolean {
    val ref = weakRef.get() ?: return false
    if (Looper.myLooper() == Looper.getMainLooper()) f(ref) else Handler(Looper.getMainLooper()).post { f(ref) }
    return true
}

val Context.windowManager: WindowManager
    get() = getSystemService(Context.WINDOW_SERVICE) as WindowManager

var View.backgroundColor: Int
    @Deprecated("write-only", level = DeprecationLevel.ERROR)
    get() = throw UnsupportedOperationException()
    set(value) = setBackgroundColor(value)
