/*
 * Shows a help page with one picture whose view is sized to the picture's aspect ratio. initData
 * calls setImg with the picture resource and the bound image view. setImg decodes the resource
 * into the shared options to read its width and height, then sets the view's layout width and
 * height. The back button finishes the activity.
 */
package com.velvovan.beidoulocatecamera.mvp.ui.activity.user;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.beidoulocatecamera.R;
import com.velvovan.beidoulocatecamera.di.component.DaggerHelpComponent;
import com.velvovan.beidoulocatecamera.di.module.HelpModule;
import com.velvovan.beidoulocatecamera.mvp.contract.HelpContract;
import com.velvovan.beidoulocatecamera.mvp.presenter.HelpPresenter;

@Route(path = "/ui/activity/user/HelpActivity")
public class HelpActivity extends BaseActivity<HelpPresenter> implements HelpContract.View {
    /**
     * Reused by setImg to receive the decoded picture's outWidth and outHeight.
     */
    private BitmapFactory.Options options = new BitmapFactory.Options();

    @BindView(R.id.help_img1)
    ImageView helpImg1;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_help;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Sized in initData, which relies on helpImg1 already being bound.
        setImg(R.mipmap.help1,helpImg1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }



    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app-wide component and a module holding this view, then
        // injects the presenter.
        DaggerHelpComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .helpModule(new HelpModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Bound to the back button, and it only closes the screen.
     */
    @OnClick(R.id.help_back)
    public void onViewClicked() {
        killMyself();
    }

    // Scales the image view to screen width minus 20dp, keeping the picture's aspect ratio
    public void setImg(int resId, ImageView imageView){
        // The returned bitmap is ignored, and only the dimensions written into options are used.
        BitmapFactory.decodeResource(getResources(), resId, options);
        int outHeight = options.outHeight;
        int outWidth = options.outWidth;
        float target_hight = (float) outHeight / outWidth * (ArmsUtils.getScreenWidth(this) - ArmsUtils.dip2px(this, 20f));
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        // Uses the same screen width minus 20dp as the height formula, so width and height keep
        // the picture's ratio.
        layoutParams.width = ArmsUtils.getScreenWidth(this) - ArmsUtils.dip2px(this, 20f);
        layoutParams.height = (int) target_hight;
        imageView.setLayoutParams(layoutParams);
    }
}
