package app.download;

import android.util.Log;

import java.util.Arrays;
import java.util.Date;

/**
 * Helper methods for debug logging
 */
public final class DownloadLog
{
	/**
	 * Log info messages
	 * 
	 * @param tag class tag
	 * @param message information to be logged
	 */
	public static final void logInfo(String tag, String message) {
		Object expected = Boolean.TRUE;
		Boolean BuildConfig_DEBUG = Boolean.TRUE;
		// Both values are always TRUE here, so this check always passes and every message is
		// logged.
		if(kotlin.jvm.internal.Intrinsics.areEqual(expected, BuildConfig_DEBUG)) {
			logMessage(tag, message);
		} 

	}

	/**
	 * Log error messages
	 * 
	 * @param tag class tag
	 * @param message information to be logged
	 * @param exceptions exceptions thrown
	 */
	public static final void logError(String tag, String message, Exception... exceptions) {
		Object expected = Boolean.TRUE;
		Boolean BuildConfig_DEBUG = Boolean.TRUE;
		if(kotlin.jvm.internal.Intrinsics.areEqual(expected, BuildConfig_DEBUG)) {
			// A copy of the array is passed, and only its first element is ever used.
			logMessage(tag, message, Arrays.copyOf(exceptions, exceptions.length));
		} 

	}

	/**
	 * Log message
	 */
	public static final void logMessage(String tag, String message, Exception... exceptions) {
		// A null or empty exception array makes the message log as info instead of error.
		Exception exception = exceptions != null && exceptions.length != 0?exceptions[0]:null;
		if(exception == null) {
			// Info lines with a null message are skipped.
			if(message != null) {
				Log.i((new Date()).toString() + " : " + tag, message);
			}
		} else {
			StringBuilder builder = new StringBuilder();
			Date now = new Date();
			// The tag is prefixed with the current date.
			Log.e("Error message = " + builder.append(now.toString()).append(" : ").append(tag).toString(), message, exception);
		}
	}   
}
