/*
 * Abstract body with three accessors; closing it passes the object from Q to f.g0.c_2.e.
 */
package f;

import java.io.Closeable;

import javax.annotation.Nullable;

public abstract class d0 implements Closeable
{
	@Nullable
	public abstract s P();

	public abstract long a();

	public abstract g.g_2 Q();

	@Override
	public void close() {
		f.g0.c_2.e(Q());
	}
}
