/*
 * Lays out a puzzle collage: a template taken from the intent gives a background image and slot
 * rectangles, and the picked pictures are placed one per slot as draggable views that the view
 * displays. initView must run first to load the template list and the current template; then
 * setPathList or the picker callback fills imageList. addPuzzleImg turns template coordinates into
 * pixels with getPuzzlePx and getPuzzlePx2. Drag events go to the view, which can call
 * updateImageData to swap two pictures and redraw. saveImg writes the laid-out RelativeLayout to a
 * timestamped JPEG.
 */
package com.velvovan.beidoulocatecamera.mvp.presenter;

import android.app.Application;
import android.content.pm.ActivityInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.hjq.toast.ToastUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.velvovan.beidoulocatecamera.R;
import com.velvovan.beidoulocatecamera.app.folderPath.FolderType;
import com.velvovan.beidoulocatecamera.app.folderPath.FolderUtils;
import com.velvovan.beidoulocatecamera.app.utils.BitmapUtils;
import com.velvovan.beidoulocatecamera.app.utils.GlideEngine;
import com.velvovan.beidoulocatecamera.app.utils.filter.FileUtil;
import com.velvovan.beidoulocatecamera.app.utils.watermask.DensityUtil;
import com.velvovan.beidoulocatecamera.mvp.contract.PuzzleEditContract;
import com.velvovan.beidoulocatecamera.mvp.model.entity.resp.PuzzleResp;
import com.velvovan.beidoulocatecamera.mvp.ui.widget.DragImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class PuzzleEditPresenter extends BasePresenter<PuzzleEditContract.Model, PuzzleEditContract.View> {
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    /**
     * Picked pictures in slot order: entry i is drawn in the template's slot i, so swapping two
     * entries swaps their positions.
     */
    private List<LocalMedia> imageList = new ArrayList<>();
    /**
     * Templates read from the intent in initView and looked up by index.
     */
    private List<PuzzleResp.Data> puzzleList = new ArrayList<>();
    private int currentPosition;
    /**
     * Template currently drawn; while it is null, addPuzzleImg does nothing.
     */
    private PuzzleResp.Data puzzleData;


    /**
     * 计算px值
     */
    private int getPuzzlePx(String location){
        // Scales a horizontal template value to pixels so that bgwidth spans 318 dp. For example,
        // with bgwidth "636" and dip2px returning 954 for 318 dp, a location of "100" gives 100 ×
        // 954 / 636 = 150 px. The cast truncates toward zero, and bgwidth is parsed as an integer,
        // so a decimal width string throws NumberFormatException.
        return (int)(Double.parseDouble(location) * (DensityUtil.dip2px(mRootView.getActivity(),318)*1.0/Integer.parseInt(puzzleData.getBgwidth())));
    }

    /**
     * 计算px值
     */
    private int getPuzzlePx2(String location){
        // Vertical counterpart of getPuzzlePx: bgheight spans 406 dp, and bgheight is parsed as a
        // double here, so decimal heights are accepted. Both helpers read puzzleData, which must
        // already be set.
        return (int)(Double.parseDouble(location) * (DensityUtil.dip2px(mRootView.getActivity(),406)*1.0/Double.parseDouble(puzzleData.getBgheight())));
    }

    public PuzzleEditPresenter(PuzzleEditContract.Model model, PuzzleEditContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 选择图片
     */
    private void selectPic(int position) {
        // Minimum and maximum selection are both the slot count of the template at position, so a
        // finished pick always holds exactly one picture per slot; the camera is off, and cropping
        // and compression are on.
        PictureSelector.create(mRootView.getActivity())
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_white_style)
                .imageEngine(GlideEngine.createGlideEngine())
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .imageSpanCount(3)
                .isZoomAnim(true)
                .isCamera(false)
                .minSelectNum(puzzleList.get(position).getLocationList().size())
                .maxSelectNum(puzzleList.get(position).getLocationList().size())
                .isEnableCrop(true)
                .showCropGrid(true)
                .isCompress(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // The result replaces the whole list and the chosen template becomes
                        // current before redrawing, so addPuzzleImg sees pictures and slots that
                        // match.
                        imageList = result;
                        currentPosition = position;
                        puzzleData = puzzleList.get(position);
                        addPuzzleImg();

                        mRootView.closeBottom();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * 展示图片
     */
    public void addPuzzleImg() {
        List<View> viewList = new ArrayList<>();
        List<RelativeLayout.LayoutParams> paramsList = new ArrayList<>();
        // With no template loaded, nothing is built and the view is not updated.
        if (puzzleData == null) return;
        List<PuzzleResp.Data.LocationList> locationList = puzzleData.getLocationList();

        // The loop runs over the pictures, not the slots, so slot i must exist for every picture
        // index or locationList.get(i) throws.
        for (int i = 0; i < imageList.size(); i++) {
            // msglocation holds "left,top" and is split at the first comma; for "120,45", left is
            // "120" and top is "45". A value with no comma makes indexOf return -1 and substring
            // throw.
            String msglocation = locationList.get(i).getMsglocation();
            String left = msglocation.substring(0,msglocation.indexOf(','));
            String top = msglocation.substring(msglocation.indexOf(',')+1,msglocation.length());
            // Widths and left offsets use the horizontal scale and heights and top offsets the
            // vertical one, so every template is stretched into the same 318 by 406 dp box
            // whatever its own shape.
            int width = getPuzzlePx(locationList.get(i).getWidth());
            int height = getPuzzlePx2(locationList.get(i).getHeight());
            int leftPx = getPuzzlePx(left);
            int topPx = getPuzzlePx2(top);
            RelativeLayout.LayoutParams touchParams = new RelativeLayout.LayoutParams(width, height);
            ImageView imageView = (ImageView) LayoutInflater.from(mRootView.getActivity()).inflate(R.layout.item_touch, null);
            Glide.with(mRootView.getActivity()).load(imageList.get(i).getPath()).into(imageView);
            // Slots are positioned only by left and top margins; each drag callback is forwarded
            // to the view's changeImageLocate with the raw touch point, the dragged view and its
            // parent.
            touchParams.setMargins(leftPx, topPx, 0, 0);
            ((DragImageView) imageView.findViewById(R.id.touchIv)).setSwitch((rawX, rawY, dragView, fatherView) ->
                    mRootView.changeImageLocate(rawX, rawY, dragView, fatherView));
            // viewList and paramsList grow together, so index k of one always pairs with index k
            // of the other when passed to imagesShow.
            viewList.add(imageView);
            paramsList.add(touchParams);

        }

        // The template background goes in after all slot pictures, sized to the full scaled
        // bgwidth by bgheight with no margins, and FIT_XY stretches the picture to that box.
        ImageView puzzleIv = (ImageView) LayoutInflater.from(mRootView.getActivity()).inflate(R.layout.item_puzzle_view, null);
        puzzleIv.setScaleType(ImageView.ScaleType.FIT_XY);
        Glide.with(mRootView.getActivity()).load(puzzleData.getBgImgUrl()).into(puzzleIv);

        int width = getPuzzlePx(puzzleData.getBgwidth());
        int height = getPuzzlePx2(puzzleData.getBgheight());
        RelativeLayout.LayoutParams layout = new RelativeLayout.LayoutParams(width, height);
        viewList.add(puzzleIv);
        paramsList.add(layout);
        // A fresh set of views is built on every call, so a redraw replaces views rather than
        // moving existing ones.
        mRootView.imagesShow(viewList,paramsList);

    }


    /**
     * 获取与给定view位置相同的子view的位置
     */
    public int getIndexInparent(ViewGroup parent, View child) {
        // Finds the first child whose on-screen rectangle matches child's exactly, using measured
        // sizes; a view at (40,80) measuring 100×60 matches only a sibling at (40,80) that also
        // measures 100×60.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View childView = parent.getChildAt(i);
            // A null child stops the search with 0, the same value as no match and as a real match
            // at index 0, so the caller cannot tell these apart.
            if (null == childView) return 0;
            int[] childLocation = new int[2];
            childView.getLocationOnScreen(childLocation);
            int childLeft = childLocation[0]; //获取子view的起点横坐标
            int childTop = childLocation[1]; //获取子view的起点纵坐标
            int childRight = childLeft + childView.getMeasuredWidth();
            int childBottom = childTop + childView.getMeasuredHeight();
            int[] location = new int[2];
            child.getLocationOnScreen(location);
            int left = location[0];
            int top = location[1];
            int right = left + child.getMeasuredWidth();
            int bottom = top + child.getMeasuredHeight();
            if (childLeft == left && childRight == right && childTop == top && childBottom == bottom) {
                return i;
            }
        }
        return 0;
    }

    public void initView() {
        // Must run before addPuzzleImg or the px helpers: it sets puzzleData from the
        // "puzzlePicInfo" list at "puzzlePosition" (default 0); without that list extra,
        // puzzleList is null and get throws.
        int puzzlePosition = mRootView.getActivity().getIntent().getIntExtra("puzzlePosition", 0);
        currentPosition = puzzlePosition;
        puzzleList = (List<PuzzleResp.Data>) mRootView.getActivity().getIntent().getSerializableExtra("puzzlePicInfo");
        puzzleData = puzzleList.get(puzzlePosition);
    }

    /**
     * 触点是否在一个view上
     *
     * @param view 触点所在的view
     * @param x    触点横坐标
     * @param y    触点纵坐标
     */
    public boolean isTouchPointInView(View view, int x, int y) {
        // A null view counts as not touched.
        if (view == null) {
            return false;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        int right = left + view.getMeasuredWidth();
        int bottom = top + view.getMeasuredHeight();
        // Edges are inclusive and both sides use screen coordinates: a view at (100,200) measuring
        // 50×40 accepts x from 100 to 150 and y from 200 to 240.
        if (y >= top && y <= bottom && x >= left
                && x <= right) {
            return true;
        }
        return false;
    }



    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the injected references are dropped.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    /**
     * 存储照片
     *
     * @param rootView 要保存为图片的布局
     */
    public void saveImg(RelativeLayout rootView) {
        // Names are stamped to the second, so two saves within the same second build the same file
        // name.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd_HHmmss");
        String str = format.format(new Date(System.currentTimeMillis()));
        String fileName = FolderUtils.getHolderPath(mRootView.getActivity(), FolderType.EDIT_Dri) + str + ".jpg";
        // Only a successful save refreshes the media entry, shows the toast and closes the screen;
        // on failure nothing is reported and the screen stays open.
        boolean save_result = BitmapUtils.saveBitmap(rootView, fileName);
        if (save_result) {
            FileUtil.updateMedia(mRootView.getActivity(), fileName);
            ToastUtils.show("已保存");
            mRootView.killMyself();
        }
    }

    public void setPathList(){
        // Replaces imageList with the "puzzlePathList" extra; if that extra is absent, the list
        // becomes null and later size or get calls throw.
        imageList = mRootView.getActivity().getIntent().getParcelableArrayListExtra("puzzlePathList");
    }

    public void updateImageData(int fromPosition,int toPosition) {
        // Swaps two entries in place. For [A,B,C] with from 0 and to 2: removing index 0 gives
        // [B,C], inserting C at 0 gives [C,B,C], removing index 2 gives [C,B], and inserting A at
        // 2 gives [C,B,A]. Equal positions leave the list unchanged, and the list must support
        // remove and add.
        LocalMedia fromLocalMedia = imageList.get(fromPosition);
        LocalMedia toLocalMedia = imageList.get(toPosition);
        imageList.remove(fromPosition);
        imageList.add(fromPosition,toLocalMedia);
        imageList.remove(toPosition);
        imageList.add(toPosition,fromLocalMedia);
        // Redraws so the two swapped pictures appear in each other's slots.
        addPuzzleImg();
    }
}
