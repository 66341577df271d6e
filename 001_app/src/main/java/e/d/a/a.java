package e.d.a;

import java.util.Arrays;

public class a 
{
	/**
	 * Strips this class's frames from the top of the throwable's stack trace.
	 */
	public static <T extends Throwable> T c(T throwable) {
		String className = a.class.getName();
		StackTraceElement[] stackTraceElements = throwable.getStackTrace();
		int length = stackTraceElements.length;
		int count = -1;

		// Records the last matching index, so every frame up to and including it is removed.
		for(int i = 0; i < length; i++) {
			StackTraceElement e  = stackTraceElements[i];
			if(className.equals(e.getClassName())) {
				count = i;
			} 
		}

		// With no match, count goes from -1 to 0 and the whole trace is kept.
		count++;
		throwable.setStackTrace(Arrays.copyOfRange(stackTraceElements, count, length));
		return throwable;
	}

	/**
	 * Returns true if objects are equal.
	 */
	public static boolean a(Object first, Object second) {
		// null equals only null.
		return first != null?first.equals(second):second == null;
	}

	/**
	 * Throws an IllegalStateException if the value is null.
	 */
	public static void b( Object expression, String name) {
		if(expression == null) {
			IllegalStateException ex = new IllegalStateException(name + " must not be null");
			c(ex);
			throw ex;
		} 
	}

	/**
	 * Throws a new KotlinNullPointerException.
	 */
	public static void d() {
		kotlin.KotlinNullPointerException ex = new kotlin.KotlinNullPointerException();
		c(ex);
		throw ex;
	}

	/**
	 * Throws an IllegalArgumentException naming the calling method and the null parameter.
	 */
	public static void e(String name) {
		// The fixed index assumes e is called directly from the method being checked. Any extra
		// wrapper frame shifts it to the wrong method.
		StackTraceElement caller = Thread.currentThread().getStackTrace()[3];
		String className = caller.getClassName();
		String methodName = caller.getMethodName();
		IllegalArgumentException ex = new IllegalArgumentException("Parameter specified as non-null is null: method " + className + "." + methodName + ", parameter " + name);
		c(ex);
		throw ex;
	}
}
