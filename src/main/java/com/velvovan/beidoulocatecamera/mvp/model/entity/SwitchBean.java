package com.velvovan.beidoulocatecamera.mvp.model.entity;

/**
 * Answer of UserApiService.getSwitch; nothing reads its fields.
 */
public class SwitchBean {
}
