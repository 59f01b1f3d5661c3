package com.velvovan.beidoulocatecamera.mvp.ui.holder;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 通用路由跳转器
 */
public class ARouterHolder {
    /**
     * 根据路径,跳转页面
     */
    public static void toActivity(String path) {
        // The path must match a route registered with ARouter; nothing but the path is sent, with
        // no extras.
        ARouter.getInstance()
                .build(path)
                .navigation();
    }

    /**
     * 跳转用户协议
     */
    public static void toAgreementActivity(int distinguish){
        // The caller's value travels as an int extra under the key "distinguish", for the target
        // screen to read.
        ARouter.getInstance()
                .build("/ui/activity/user/AgreementActivity")
                .withInt("distinguish", distinguish)
                .navigation();
    }

    /**
     * 跳转登录页面
     */
    public static void toLoginActivity(){
        // Like the methods around it, this uses the no-argument navigation(), passing no context
        // or request code.
        ARouter.getInstance()
                .build("/ui/activity/user/LoginActivity")
                .navigation();
    }

    /**
     * 跳转首页面
     */
    public static void toMainActivity(){
        ARouter.getInstance()
                .build("/ui/activity/MainActivity")
                .navigation();
    }

    /**
     * 开通会员页
     */
    public static void toOpenVipActivity(){
        ARouter.getInstance()
                .build("/ui/activity/user/OpenVipActivity")
                .navigation();
    }
}
