/*
 * Pairs a name with an int picture resource value, both given to the constructor and replaceable
 * through setters. It has no JSON or Parcel mapping of its own.
 */
package com.velvovan.beidoulocatecamera.mvp.model.entity;

public class PicFilterBean {

    private String name;
    private int picResources;

    public PicFilterBean(String name, int picResources) {
        this.name = name;
        this.picResources = picResources;
    }

    public String getName() {
        return name;
    }

    public int getPicResources() {
        return picResources;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPicResources(int picResources) {
        this.picResources = picResources;
    }
}
