/*
 * ButterKnife binding for the membership screen. It looks up the price RecyclerView into the
 * activity's field, then attaches a debounced listener to each of the back, Alipay and WeChat
 * views, all routed to onViewClicked. unbind works only once: it nulls the field, then detaches
 * and drops the three listeners.
 */
package com.velvovan.beidoulocatecamera.mvp.ui.activity.user;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovan.beidoulocatecamera.R;

/**
 * Wires the VIP screen's price grid and its back and two pay controls from the layout.
 */
public class OpenVipActivity_ViewBinding implements Unbinder {
  private OpenVipActivity target;

  /**
   * The three view references exist only so unbind can clear their listeners; the activity has no
   * fields for these views.
   */
  private View openvipBackView;

  private View openvipAlipayView;

  private View openvipWechatView;

  public OpenVipActivity_ViewBinding(OpenVipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OpenVipActivity_ViewBinding(final OpenVipActivity target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if the id is missing or the view is not a RecyclerView.
    target.openvipRecy = Utils.findRequiredViewAsType(source, R.id.openvip_recy, "field 'openvipRecy'", RecyclerView.class);
    // Looked up only to take the click; the activity gets no field for it.
    view = Utils.findRequiredView(source, R.id.openvip_back, "method 'onViewClicked'");
    openvipBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.openvip_alipay, "method 'onViewClicked'");
    openvipAlipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.openvip_wechat, "method 'onViewClicked'");
    openvipWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OpenVipActivity target = this.target;
    // A second unbind throws instead of running the cleanup twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.openvipRecy = null;

    openvipBackView.setOnClickListener(null);
    openvipBackView = null;
    openvipAlipayView.setOnClickListener(null);
    openvipAlipayView = null;
    openvipWechatView.setOnClickListener(null);
    openvipWechatView = null;
  }
}
