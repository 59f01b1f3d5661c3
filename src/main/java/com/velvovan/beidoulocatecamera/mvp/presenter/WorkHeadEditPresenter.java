/*
 * Edits the list of extra-info items attached to a photo header and returns the edited header to
 * the caller. init stores the header, builds a PicOtherInfoAdapter over its items and wires two
 * listeners. Tapping the select button toggles an item. Tapping the row selects it and opens a top
 * text popup for string items or a bottom date picker for time items. Both editors write the new
 * value into the item and refresh only that row. saveContent sends the header back as the Activity
 * result and closes the screen.
 */
package com.velvovan.beidoulocatecamera.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.widget.EditText;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.toast.ToastUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.PositionPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.velvovan.beidoulocatecamera.R;
import com.velvovan.beidoulocatecamera.app.utils.CommonUtils;
import com.velvovan.beidoulocatecamera.mvp.contract.WorkHeadEditContract;
import com.velvovan.beidoulocatecamera.mvp.model.entity.work_report.BaseItem;
import com.velvovan.beidoulocatecamera.mvp.model.entity.work_report.ImgHeadInfo;
import com.velvovan.beidoulocatecamera.mvp.model.entity.work_report.StrItem;
import com.velvovan.beidoulocatecamera.mvp.model.entity.work_report.TimeItem;
import com.velvovan.beidoulocatecamera.mvp.ui.adapter.PicOtherInfoAdapter;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class WorkHeadEditPresenter extends BasePresenter<WorkHeadEditContract.Model, WorkHeadEditContract.View> {

    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;
    /**
     * Header given to init and sent back by saveContent.
     */
    private ImgHeadInfo mImgHead;
    private PicOtherInfoAdapter mAdapter;

    public WorkHeadEditPresenter(WorkHeadEditContract.Model model, WorkHeadEditContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Bound to the select-button id registered in loadList. It flips selection both ways and
     * redraws only that row.
     */
    private OnItemChildClickListener mChildClickListener = (adapter, view, position) -> {
        BaseItem item = (BaseItem) adapter.getItem(position);
        item.setSelect(!item.isSelect());
        adapter.notifyItemChanged(position);
    };

    /**
     * A row tap only selects and never deselects. Items that are neither StrItem nor TimeItem are
     * just selected, with no editor opened.
     */
    private OnItemClickListener mItemClickListener = (adapter, view, position) -> {
        BaseItem item = (BaseItem) adapter.getItem(position);
        if (!item.isSelect()) {
            item.setSelect(true);
            adapter.notifyItemChanged(position);
        }

        if (item instanceof StrItem) {
            showInputStrDialog(getTopPopupView((StrItem) item, position));
        } else if (item instanceof TimeItem) {
            TimeItem timeItem = (TimeItem) item;
            showBottomTime(mRootView.getActivity(), timeItem, position);
        }
    };

    /**
     * Anonymous popup that captures the item and its adapter position. confirm refreshes the row
     * through mAdapter, so init must have run before it.
     */
    private PositionPopupView getTopPopupView(StrItem strItem, int position) {
        return new PositionPopupView(mRootView.getActivity()) {

            @Override
            protected int getImplLayoutId() {
                return R.layout.dialog_top_item_content;//布局资源是顶部弹窗
            }

            @Override
            protected void onCreate() {
                super.onCreate();
                EditText etInput = findViewById(R.id.et_input);
                setEtValue(etInput);
                findViewById(R.id.tv_cancel_btn).setOnClickListener(v -> {
                    dismiss();
                });
                findViewById(R.id.tv_confirm_btn).setOnClickListener(v -> {
                    confirm(etInput);
                });
            }

            private void setEtValue(EditText etInput) {
                String hint = strItem.getHint();
                // Falls back to a default hint when the item has none, and pre-fills the current
                // or default value.
                etInput.setHint(hint == null ? "请输入内容" : hint);
                etInput.setText(strItem.getValueOrDefault());
                int maxLen = strItem.getMaxLen();
                // Adds a length filter only when maxLen is positive; 0 or less means no limit.
                // setFilters replaces any filters the layout had set.
                if (maxLen > 0) {
                    InputFilter filter = new InputFilter.LengthFilter(maxLen);
                    etInput.setFilters(new InputFilter[]{filter});
                }
            }

            private void confirm(EditText etInput) {
                String etValue1 = getEtValue(etInput);
                // A null value from getEtValue keeps the popup open and leaves the item unchanged.
                if (etValue1 != null) {
                    strItem.setValueStr(etValue1);
                    mAdapter.notifyItemChanged(position);
                    dismiss();
                }
            }

            private String getEtValue(EditText etInput) {
                // Returns null after a toast whenever CommonUtils.getEtValue yields null, and
                // confirm treats that as rejected input.
                String etValue = CommonUtils.getEtValue(etInput);
                if (etValue != null) {
                    return etValue;
                }
                ToastUtils.show("内容不能为空");
                return null;
            }
        };
    }

    public void init(ImgHeadInfo imgHeadInfo) {
        this.mImgHead = imgHeadInfo;
        List<BaseItem> items = imgHeadInfo.getItems();
        loadList(items);
    }

    /**
     * The listeners are attached before the adapter is handed to the view. addChildClickViewIds is
     * what routes iv_select_btn taps to mChildClickListener.
     */
    private void loadList(List<BaseItem> items) {
        mAdapter = new PicOtherInfoAdapter(items);
        mAdapter.addChildClickViewIds(R.id.iv_select_btn);
        mAdapter.setOnItemClickListener(mItemClickListener);
        mAdapter.setOnItemChildClickListener(mChildClickListener);
        mRootView.setAdapter(mAdapter);
    }

    private void showBottomTime(Context thisActivity, TimeItem timeItem, int position) {
        // Formats the picked date with the pattern yyyy.MM.dd in the default locale, giving year,
        // month and day joined by dots. The result is stored as the item's value string.
        TimePickerBuilder pvTime = new TimePickerBuilder(thisActivity, (date, v) -> {
            SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());
            String date1 = mSimpleDateFormat.format(date);
            timeItem.setValueStr(date1);
            mAdapter.notifyItemChanged(position);
        });
        // Enables only year, month and day of the picker's six fields; hour, minute and second are
        // hidden.
        pvTime.setType(new boolean[]{true, true, true, false, false, false});
        pvTime.isDialog(false);
        pvTime.build().show();
    }

    private void showInputStrDialog(PositionPopupView view) {
        // asCustom applies the builder's settings (slide in from the top, no dismiss on outside
        // touch) to the popup, so it has to come before show.
        XPopup.Builder builder = new XPopup.Builder(mRootView.getActivity());
        builder.popupAnimation(PopupAnimation.TranslateFromTop);
        builder.dismissOnTouchOutside(false);
        builder.asCustom(view);
        view.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        this.mImgHead = null;
        this.mAdapter = null;
        this.mItemClickListener = null;
        this.mChildClickListener = null;
    }

    public void saveContent() {
        Intent data = new Intent();
        data.putExtra("imgHeadInfo", mImgHead);
        // Result code 802 with the header under the key imgHeadInfo. The caller must check for
        // both when it reads the result.
        mRootView.getActivity().setResult(802, data);
        mRootView.killMyself();
    }

}
