/*
 * Declares the single injection method that fills a PuzzleEditActivity's dependencies when called.
 */
package com.velvovan.beidoulocatecamera.di.component;

import com.velvovan.beidoulocatecamera.mvp.ui.activity.puzzle.PuzzleEditActivity;

public interface PuzzleEditComponent {
  void inject(PuzzleEditActivity puzzleEditActivity);
}
