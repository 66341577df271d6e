/*
 * Carries a tracking flag and two poll intervals as longs.
 */
package com.ralravel.android.models.eventmodels;

public class PollResponseEventModel {
    public boolean trackEnabled;
    public long appPollTime;
    public long wegPollTime;
}
