/*
 * ButterKnife binding for MineActivity. The constructor looks up the avatar and three text views
 * by id and assigns them to the activity's fields. It also attaches a click listener to each of
 * ten views, all of which forward to the single onViewClicked handler, which tells them apart by
 * id. Each clicked view is kept in its own field so that unbind can remove every listener and
 * clear every reference.
 */
package com.velvovan.beidoulocatecamera.mvp.ui.activity.user;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.velvovan.beidoulocatecamera.R;

public class MineActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null means the bindings are already cleared.
   */
  private MineActivity target;

  /**
   * Fields like this one hold the click-target views only so that unbind can reach them later.
   */
  private View mineHeadView;

  private View mineVipView;

  private View mineConnectView;

  private View mineHelpView;

  private View mineFeedbackView;

  private View mineShareView;

  private View mineAboutView;

  private View mineLevelView;

  private View mineClearView;

  private View mineExitView;

  public MineActivity_ViewBinding(MineActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be in
    // place.
    this(target, target.getWindow().getDecorView());
  }

  public MineActivity_ViewBinding(final MineActivity target, View source) {
    this.target = target;

    View view;
    // The avatar is both an activity field and a click target, so a single lookup serves both
    // roles. A missing id throws with this description in the message.
    view = Utils.findRequiredView(source, R.id.mine_head, "field 'mineHead' and method 'onViewClicked'");
    target.mineHead = Utils.castView(view, R.id.mine_head, "field 'mineHead'", RoundedImageView.class);
    mineHeadView = view;
    // The debouncing listener drops a rapid repeat tap, so a double tap on the avatar triggers
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These three text views are fields only and get no click listener. Each lookup throws if the
    // id is missing or if the view is not a TextView.
    target.mineNike = Utils.findRequiredViewAsType(source, R.id.mine_nike, "field 'mineNike'", TextView.class);
    target.mineViptime = Utils.findRequiredViewAsType(source, R.id.mine_viptime, "field 'mineViptime'", TextView.class);
    target.mineQq = Utils.findRequiredViewAsType(source, R.id.mine_qq, "field 'mineQq'", TextView.class);
    // The nine remaining views, from vip through exit, follow one pattern: they are looked up,
    // stored for unbind and wired to onViewClicked, without being set on the activity.
    view = Utils.findRequiredView(source, R.id.mine_vip, "method 'onViewClicked'");
    mineVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_connect, "method 'onViewClicked'");
    mineConnectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_help, "method 'onViewClicked'");
    mineHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_feedback, "method 'onViewClicked'");
    mineFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_share, "method 'onViewClicked'");
    mineShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_about, "method 'onViewClicked'");
    mineAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_level, "method 'onViewClicked'");
    mineLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_clear, "method 'onViewClicked'");
    mineClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_exit, "method 'onViewClicked'");
    mineExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    MineActivity target = this.target;
    // Calling unbind twice throws here before anything else is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view fields so it no longer refers to views after unbind.
    target.mineHead = null;
    target.mineNike = null;
    target.mineViptime = null;
    target.mineQq = null;

    // Each listener is removed while the stored view is still at hand, and only then is the
    // reference dropped. Reversing the order would leave nothing to call setOnClickListener on.
    mineHeadView.setOnClickListener(null);
    mineHeadView = null;
    mineVipView.setOnClickListener(null);
    mineVipView = null;
    mineConnectView.setOnClickListener(null);
    mineConnectView = null;
    mineHelpView.setOnClickListener(null);
    mineHelpView = null;
    mineFeedbackView.setOnClickListener(null);
    mineFeedbackView = null;
    mineShareView.setOnClickListener(null);
    mineShareView = null;
    mineAboutView.setOnClickListener(null);
    mineAboutView = null;
    mineLevelView.setOnClickListener(null);
    mineLevelView = null;
    mineClearView.setOnClickListener(null);
    mineClearView = null;
    mineExitView.setOnClickListener(null);
    mineExitView = null;
  }
}
