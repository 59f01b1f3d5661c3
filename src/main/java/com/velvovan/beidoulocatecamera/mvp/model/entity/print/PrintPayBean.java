/*
 * Mutable holder for a print order's payment details: address id, app name, commodity id, counts,
 * order number, payment type, phone type, province and user name. Each getter and setter copies
 * the value straight through with no check, so the caller supplies every value. Until set, the int
 * fields read as 0 and the String fields as null.
 */
package com.velvovan.beidoulocatecamera.mvp.model.entity.print;

public class PrintPayBean{
    private String address_id;
    private String appname;
    private String commodity_id;
    private int count;
    /**
     * list is a single String rather than a collection, so several items have to be encoded into
     * text by whoever sets it and decoded by whoever reads it.
     */
    private String list;
    private String order_no;
    /**
     * paper_count has no access modifier, so code in the same package can read or write it without
     * the accessors; nothing here ties paper_count to count.
     */
    int paper_count;
    private int pay_type;
    private String phone_type;
    private String province;
    private String user_name;

    public String getAddress_id() {
        return address_id;
    }

    public String getAppname() {
        return appname;
    }

    public String getCommodity_id() {
        return commodity_id;
    }

    public int getCount() {
        return count;
    }

    public String getList() {
        return list;
    }

    public String getOrder_no() {
        return order_no;
    }

    public int getPaper_count() {
        return paper_count;
    }

    public int getPay_type() {
        return pay_type;
    }

    public String getPhone_type() {
        return phone_type;
    }

    public String getProvince() {
        return province;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setAddress_id(String address_id) {
        this.address_id = address_id;
    }

    public void setAppname(String appname) {
        this.appname = appname;
    }

    public void setCommodity_id(String commodity_id) {
        this.commodity_id = commodity_id;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setList(String list) {
        this.list = list;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public void setPaper_count(int paper_count) {
        this.paper_count = paper_count;
    }

    public void setPay_type(int pay_type) {
        this.pay_type = pay_type;
    }

    public void setPhone_type(String phone_type) {
        this.phone_type = phone_type;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }
}
