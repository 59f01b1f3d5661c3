/*
 * Declares the single injection method that fills a FeedbackActivity's dependencies.
 */
package com.velvovan.beidoulocatecamera.di.component;

import com.velvovan.beidoulocatecamera.mvp.ui.activity.user.FeedbackActivity;

public interface FeedbackComponent {
  void inject(FeedbackActivity feedbackActivity);
}
