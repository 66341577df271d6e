/*
 * Carries one flag saying whether a poll request should be made.
 */
package com.ralravel.android.models.eventmodels;

public class PollRequestEvent {
    public boolean shouldHitPollRequest;
}
