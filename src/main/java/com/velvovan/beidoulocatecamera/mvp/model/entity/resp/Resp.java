/*
 * One response holder shared by several server replies, with fields for status codes and messages,
 * payment data such as order number and prepay id, task and image results, cost, remaining
 * balance, send time and state flags. A field absent from a given reply stays null, or 0 for code,
 * so each caller reads only the fields its reply fills. Only day, result, status and error_code
 * have setters; the rest are read-only from outside.
 */
package com.velvovan.beidoulocatecamera.mvp.model.entity.resp;

import com.google.gson.annotations.SerializedName;

public class Resp {

    private String msg;
    /**
     * code is the only int field, so a missing code key reads as 0 and cannot be told apart from
     * an explicit 0.
     */
    private int code;
    private String message;
    private String order_no;
    private String body;
    private String prepay_id;
    private String status;
    private String returnmsg;
    private String taskid;
    private String img;
    private String error_code;
    private String expenses;
    private String remaining;
    private String sendtime;
    /**
     * The annotations map the capitalised JSON keys State and CreateState onto lower-case fields;
     * unannotated fields use their own names as keys under Gson's default naming.
     */
    @SerializedName("State")
    private String state;
    @SerializedName("CreateState")
    private String createState;
    private String day;
    private String zt;

    private String result;

    public String getZt() {
        return zt;
    }

    public String getCreateState() {
        return createState;
    }

    public String getState() {
        return state;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getMsg() {
        return msg;
    }

    public String getRemaining() {
        return remaining;
    }

    public String getSendtime() {
        return sendtime;
    }



    public String getExpenses() {
        return expenses;
    }

    public int getCode() {
        return code;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getMessage() {
        return message;
    }


    public String getBody() {
        return body;
    }



    /**
     * The accessor is camel case while the field keeps the snake-case name prepay_id; getOrderNo
     * does the same for order_no.
     */
    public String getPrepayId() {
        return prepay_id;
    }


    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getReturnmsg() {
        return returnmsg;
    }

    public String getTaskid() {
        return taskid;
    }

    public String getImg() {
        return img;
    }

    public String getError_code() {
        return error_code;
    }

    public void setError_code(String error_code) {
        this.error_code = error_code;
    }

    /**
     * Lists every field except day and result, so those two never appear in logged output.
     */
    @Override
    public String toString() {
        return "Resp{" +
                "msg='" + msg + '\'' +
                ", code=" + code +
                ", message='" + message + '\'' +
                ", order_no='" + order_no + '\'' +
                ", body='" + body + '\'' +
                ", prepay_id='" + prepay_id + '\'' +
                ", status='" + status + '\'' +
                ", returnmsg='" + returnmsg + '\'' +
                ", taskid='" + taskid + '\'' +
                ", expenses='" + expenses + '\'' +
                ", remaining='" + remaining + '\'' +
                ", sendtime='" + sendtime + '\'' +
                ", img='" + img + '\'' +
                ", error_code='" + error_code + '\'' +
                ", state='" + state + '\'' +
                ", createState='" + createState + '\'' +
                ", zt='" + zt + '\'' +
                '}';
    }

    public String getOrderNo() {
        return order_no;
    }
}
