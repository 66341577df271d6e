package e;

public final class b_2 implements Comparable
{
    public final int b;
    public final int c;
    public final int d;
    public final int e_3;
    
    /**
     * Prints as 1.3.72.
     */
    public static final b_2 f = new b_2(1, 3, 72);

    /**
     * @param major major
     * @param minor minor
     * @param patch patch
     */
    public b_2(int major, int minor, int patch) {

        this.c = major;
        this.d = minor;
        this.e_3 = patch;
        boolean valid = false;
        // Each component must fit in one byte (0..255), so the packed value below is unique per
        // version.
        if(0 <= major) {
          if(major <= 255) {
            if(0 <= minor) {
              if(minor <= 255) {
                if(0 <= patch) {
                  if(patch <= 255) {
                    valid = true;
                  }
                }
              }
            }
          }
        }

        if(!valid) {
           String message = "Version components are out of range: " + major + '.' + minor + '.' + patch;
           throw new IllegalArgumentException(message.toString());
        } 

        // Packs the version into one int, e.g. 1.3.72 gives 65536 + 768 + 72 = 66376.
        this.b = (major << 16) + (minor << 8) + patch;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } 

        // Any object that is not a b_2, including null, compares unequal.
        obj = (Object)(!(obj instanceof b_2) ? null : obj);
        if((b_2)obj != null) {
            return this.b == ((b_2)obj).b;
        } 

        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        // The packed value matches the equals rule, so equal versions hash alike.
        return this.b;
    }

    /**
     * Compares two versions
     *
     * @param other second version to compare with current object
     * @return positive value if current is greater; zero if they are equal; negative if current is less than {@code other}
     */
    @Override
    public int compareTo(Object other) {
      // Packed values stay below 2^24, so this subtraction cannot overflow. A non-b_2 argument
      // throws ClassCastException.
      return this.b - ((b_2)other).b;
    }

    @Override
    public String toString() {
        return c + "." + String.valueOf(d) + "." + e_3;
    }
}
