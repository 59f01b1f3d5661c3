package com.velvovan.beidoulocatecamera.mvp.model.entity.work_report;

/**
 *
 *           弹出框定义
 */
public enum EditDialogFunCode {

    /**
     * Actions offered by the edit popup for a selected picture.
     */
    remark,//修改备注

    crop,//裁剪

    replace,//替换

    del,//删除
}
