/*
 * Parsed reply of getWxPayInfo and getAliPayInfo. SerializedName maps the key prepay_id onto
 * prepayId, and code is a primitive int, so a reply without that key leaves it at 0.
 */
package com.velvovan.beidoulocatecamera.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

public class PayResp {

    @SerializedName("body")
    private String body;
    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("prepay_id")
    private String prepayId;

    public String getBody() {
        return body;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }
}
