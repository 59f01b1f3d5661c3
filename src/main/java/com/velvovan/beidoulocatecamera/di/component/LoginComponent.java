/*
 * Declares the single injection method that fills a LoginActivity's dependencies.
 */
package com.velvovan.beidoulocatecamera.di.component;

import com.velvovan.beidoulocatecamera.mvp.ui.activity.user.LoginActivity;

public interface LoginComponent {
  void inject(LoginActivity loginActivity);
}
