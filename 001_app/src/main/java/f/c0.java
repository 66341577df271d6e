/*
 * Concrete d0 that stores the three constructor values and returns each one unchanged from its
 * matching accessor.
 */
package f;

import javax.annotation.Nullable;

public class c0
  extends d0
{
  public final s b;
  public final long c;
  public final g.g_2 d;
  
  public c0(s contentType, long contentLength, g.g_2 source)
  {
    this.b = contentType;
    this.c = contentLength;
    this.d = source;
  }
  
  @Override
  @Nullable
  public s P() {
    return b;
  }
  
  @Override
  public long a() {
    return c;
  }
  
  @Override
  public g.g_2 Q() {
    return d;
  }
}
