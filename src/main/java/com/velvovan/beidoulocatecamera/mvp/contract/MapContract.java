/*
 * Map MVP contract; the view and model add nothing to their base interfaces.
 */
package com.velvovan.beidoulocatecamera.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface MapContract {
    interface View extends IView {

    }

    interface Model extends IModel {

    }
}
