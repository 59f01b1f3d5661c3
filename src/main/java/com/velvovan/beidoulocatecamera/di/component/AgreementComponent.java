/*
 * Declares the injection entry point for an AgreementActivity instance.
 */
package com.velvovan.beidoulocatecamera.di.component;

import com.velvovan.beidoulocatecamera.mvp.ui.activity.user.AgreementActivity;

public interface AgreementComponent {
    void inject(AgreementActivity activity);
}
