/*
 * Declares one injection method that supplies dependencies to a LongPuzzleActivity instance.
 */
package com.velvovan.beidoulocatecamera.di.component;

import com.velvovan.beidoulocatecamera.mvp.ui.activity.puzzle.LongPuzzleActivity;

public interface LongPuzzleComponent {
  void inject(LongPuzzleActivity longPuzzleActivity);
}
