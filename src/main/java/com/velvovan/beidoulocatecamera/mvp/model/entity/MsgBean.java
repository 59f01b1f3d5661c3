/*
 * Reply of the feedback, count, last-use, activation and log-off requests. Without SerializedName,
 * the JSON keys must match resultState and Message exactly.
 */
package com.velvovan.beidoulocatecamera.mvp.model.entity;

public class MsgBean {
private String resultState;
private String Message;

    public String getMessage() {
        return Message;
    }

    public String getResultState() {
        return resultState;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setResultState(String resultState) {
        this.resultState = resultState;
    }
}
