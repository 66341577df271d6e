package com.ralravel.android;

import com.scottyab.rootbeer.RootBeer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * RootBeer (a library) under tests and starts: the test machine's own su would make every run a rooted device, so the
 * agent sees an unrooted one unless a test asks for a rooted device.
 */
@Implements(RootBeer.class)
public class ShadowRootBeer {
    /** Set by a test that presents a rooted device, and unset again at its end. */
    public static boolean rooted;

    /**
     * Only this check is replaced; other RootBeer methods run as they are.
     */
    @Implementation
    protected boolean isRootedWithoutBusyBoxCheck() {
        // Static, so a value set by one test carries into later tests in the process until reset.
        return rooted;
    }
}
