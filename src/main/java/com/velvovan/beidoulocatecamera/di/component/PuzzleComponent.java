/*
 * Declares one injection method that supplies dependencies to a PuzzleActivity.
 */
package com.velvovan.beidoulocatecamera.di.component;

import com.velvovan.beidoulocatecamera.mvp.ui.activity.puzzle.PuzzleActivity;

public interface PuzzleComponent {
  void inject(PuzzleActivity puzzleActivity);
}
