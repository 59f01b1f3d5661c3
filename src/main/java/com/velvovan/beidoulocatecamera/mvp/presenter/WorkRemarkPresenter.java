/*
 * Presents an editable list of images with remark text, where each row can be moved up, moved
 * down, removed or used as the place to insert new pictures from the gallery. init must run first:
 * it stores the list, builds the adapter, wires the click and focus listeners and hands the
 * adapter to the view. Row clicks reach moveUp, moveDown, removeItem or toSelectPicActivity, and
 * each of these edits mPicList in place before refreshing the adapter. Picked images come back
 * through refreshListData at the remembered position. saveRemark returns the final list to the
 * calling activity and closes the screen.
 */
package com.velvovan.beidoulocatecamera.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.hjq.toast.ToastUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.velvovan.beidoulocatecamera.R;
import com.velvovan.beidoulocatecamera.app.utils.GlideEngine;
import com.velvovan.beidoulocatecamera.mvp.contract.WorkRemarkContract;
import com.velvovan.beidoulocatecamera.mvp.model.entity.work_report.ImageData;
import com.velvovan.beidoulocatecamera.mvp.ui.adapter.PicMosaicRemarkAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class WorkRemarkPresenter extends BasePresenter<WorkRemarkContract.Model, WorkRemarkContract.View> {
   /**
    * These four fields are set by the members injector after construction, not by the constructor,
    * and are cleared in onDestroy.
    */
   RxErrorHandler mErrorHandler;
   Application mApplication;
   ImageLoader mImageLoader;
   AppManager mAppManager;
   
   /**
    * Holds the list given to init, and the same reference is passed to the adapter, so every edit
    * here is what the adapter shows and what saveRemark returns.
    */
   private ArrayList<ImageData> mPicList;
   private PicMosaicRemarkAdapter mAdapter;
   /**
    * Insert index for the next gallery result; it is set when an insert button is clicked and
    * reset to 0 once the result is added.
    */
   private int mCurPosition;
   
   public WorkRemarkPresenter(WorkRemarkContract.Model model, WorkRemarkContract.View rootView) {
      super(model, rootView);
   }
   
   /**
    *  初始化数据
    * @param mPicList
    */
   public void init(ArrayList<ImageData> mPicList) {
      this.mPicList = mPicList;
      
      mAdapter = new PicMosaicRemarkAdapter(this.mPicList);
      mAdapter.addChildClickViewIds(R.id.iv_top_move_btn, R.id.iv_bottom_move_btn, R.id.iv_remove_pic_btn, R.id.btn_insert_pic);
      mAdapter.setOnItemChildClickListener(mChildClickListener);
      mAdapter.setEtFocusChangedListener(mEtFocusChangedListener);
      
      mRootView.setAdapter(mAdapter);
   }
   
   /**
    * When a row's text field gains focus, the bottom save button is hidden; losing focus does
    * nothing, and the call is skipped if the view is already null.
    */
   private PicMosaicRemarkAdapter.OnEtFocusChangedListener mEtFocusChangedListener = (hasFocus) -> {
      if (hasFocus) {
         if (null != mRootView) {
            mRootView.hideBottomSaveBtn();
         }
      }
   };
   
   /**
    * Routes a row click by the id of the child view; only the four ids registered in init reach
    * this listener.
    */
   private OnItemChildClickListener mChildClickListener = ((adapter, view, position) -> {
      switch (view.getId()) {
         case R.id.iv_top_move_btn:
            moveUp(position);
            break;
         case R.id.iv_bottom_move_btn:
            moveDown(position);
            break;
         case R.id.iv_remove_pic_btn:
            removeItem(position);
            break;
         case R.id.btn_insert_pic:
            toSelectPicActivity(position);
            break;
         default:
            break;
      }
   });
   
   /**
    *  向上移动
    * @param position
    */
   private void moveUp(int position) {
      if (position == 0) {
         ToastUtils.show("已是顶部");
         return;
      }
      
      // Trades places with the previous row, e.g. position 2 swaps with 1; the full refresh
      // redraws both rows.
      Collections.swap(mPicList, position, position - 1);
      mAdapter.notifyDataSetChanged();
   }
   
   /**
    *  向下移动
    * @param position
    */
   private void moveDown(int position) {
      // The last row cannot move down; with 5 items, position 4 stops here.
      if (position == mPicList.size() - 1) {
         ToastUtils.show("已是底部");
         return;
      }
      
      Collections.swap(mPicList, position, position + 1);
      mAdapter.notifyDataSetChanged();
   }
   
   /**
    *  移除Item
    * @param position
    */
   private void removeItem(int position) {
      // At least one item always stays in the list, so removing the only row is refused.
      if (mPicList.size() == 1) {
         ToastUtils.show("最后一个不可删除");
         return;
      }
      
      // The item is looked up through the adapter and removed from the list by object, and only
      // the removed row is animated out.
      ImageData imgData = mAdapter.getItem(position);
      mPicList.remove(imgData);
      mAdapter.notifyItemRemoved(position);
   }
   
   /**
    *  跳转pic卡册
    */
   private void toSelectPicActivity(int position) {
      // The list holds at most 15 images, so the picker limit is whatever room is left: with 12
      // items the user may pick up to 3, and at 15 or more nothing opens.
      int thisSize = 15 - mPicList.size();
      if (thisSize <= 0) {
         ToastUtils.show("已达到最大选择数量");
         return;
      }
      
      // Records the clicked position, where refreshListData inserts the picks before resetting
      // this value to 0.
      mCurPosition = position;
      
      // Opens the image-only gallery with Glide loading and compression, and the selection count
      // is capped at the remaining room.
      PictureSelector.create(mRootView.getActivity())
              .openGallery(PictureMimeType.ofImage())
              .imageEngine(GlideEngine.createGlideEngine())
              .isAndroidQTransform(true)
              .maxSelectNum(thisSize)
              .isCompress(true)
              .minimumCompressSize(500)//小于500k图片不进行压缩
              .forResult(new OnResultCallbackListener<LocalMedia>() {
                 @Override
                 public void onResult(List<LocalMedia> result) {
                    // New images go in at the position of the insert button that was pressed.
                    refreshListData(result);
                 }
                 
                 // Cancelling only shows a toast; mCurPosition keeps the clicked index until the
                 // next result.
                 @Override
                 public void onCancel() {
                    ToastUtils.show("取消选择");
                 }
              });
   }
   
   /**
    *  刷新列表显示
    */
   public void refreshListData(List<LocalMedia> result) {
      // addAll at an index shifts the rows from that index onward down: with 4 items and insert
      // clicked at position 2, picking two images puts them at 2 and 3, and the old rows 2 and 3
      // move to 4 and 5. mCurPosition must lie between 0 and the list size, or List.addAll throws
      // IndexOutOfBoundsException.
      mPicList.addAll(mCurPosition, getImgDataList(result));
      mAdapter.notifyDataSetChanged();
      
      mCurPosition = 0;
   }
   
   /**
    *  将PictureSelector中结果转换为本地数据格式
    * @param result
    * @return
    */
   private List<ImageData> getImgDataList(List<LocalMedia> result) {
      List<ImageData> list = new ArrayList<>();
      // Prefers the compressed file; when there is none it uses the Android Q copy path above API
      // 28 and the original path otherwise. An empty result gives an empty list.
      for (LocalMedia localMedia : result) {
         String picPath = localMedia.getCompressPath();
         if (TextUtils.isEmpty(picPath)) {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
               picPath = localMedia.getAndroidQToPath();
            } else {
               picPath = localMedia.getPath();
            }
         }
         
         list.add(new ImageData(picPath));
      }
      
      return list;
   }
   
   /**
    *  保存备注文本和图片
    */
   public void saveRemark() {
      Intent intent = new Intent();
      // ImageData must be Parcelable for this extra; the caller reads the list under this key when
      // the result code is 502.
      intent.putParcelableArrayListExtra("returnPicMosaic_Carry_imgDataList", mPicList);
      mRootView.getActivity().setResult(502, intent);
      mRootView.killMyself();
   }
   
   @Override
   public void onDestroy() {
      // The base class is torn down first, and then the injected references are dropped.
      super.onDestroy();
      this.mErrorHandler = null;
      this.mAppManager = null;
      this.mImageLoader = null;
      this.mApplication = null;
   }
}
