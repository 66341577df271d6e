/*
 * Plain request body acknowledging a message by request id, device, activation codes and status.
 */
package com.ralravel.android.api.requests;

public class MsgAckRequest {

    public String reqID;
    public String deviceID;
    public String timeStamp;
    public String type;
    public String activationCode;
    public String productActivationCode;
    public String status;
    public String message;


}
