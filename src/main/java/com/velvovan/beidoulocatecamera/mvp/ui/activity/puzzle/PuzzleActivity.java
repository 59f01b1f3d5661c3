/*
 * Shows a themed grid puzzle of the picked images in a RecyclerView. The picked media arrive under
 * the "workReportPath" parcelable list extra. initData passes that list, or an empty list if the
 * extra is absent, to the presenter's reqPuzzle. The list view is reached through getPuzzleRv, and
 * the only click handled is the back button, which finishes the screen.
 */
package com.velvovan.beidoulocatecamera.mvp.ui.activity.puzzle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.luck.picture.lib.entity.LocalMedia;
import com.velvovan.beidoulocatecamera.R;
import com.velvovan.beidoulocatecamera.di.component.DaggerPuzzleComponent;
import com.velvovan.beidoulocatecamera.di.module.PuzzleModule;
import com.velvovan.beidoulocatecamera.mvp.contract.PuzzleContract;
import com.velvovan.beidoulocatecamera.mvp.presenter.PuzzlePresenter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/ui/activity/puzzle/PuzzleActivity")
public class PuzzleActivity extends BaseActivity<PuzzlePresenter> implements PuzzleContract.View {

    @BindView(R.id.toolbarBackIv)
    ImageView toolbarBackIv;
    @BindView(R.id.toolbarTitleTv)
    TextView toolbarTitleTv;
    @BindView(R.id.puzzleRv)
    RecyclerView puzzleRv;

    /**
     * Callers must pass an ArrayList, or the cast throws. The start goes through ArmsUtils.startActivity rather than
     * the given context.
     */
    public static void actionStart(Context context, List<LocalMedia> list) {
        Intent starter = new Intent(context, PuzzleActivity.class);
        starter.putExtra("workReportPath", (ArrayList) list);
        ArmsUtils.startActivity(starter);
    }

    /**
     * Never returns null: a missing extra becomes a new empty list. Each call reads the intent
     * again.
     */
    private List<LocalMedia> getSelectPic() {
        ArrayList<LocalMedia> list = getIntent().getParcelableArrayListExtra("workReportPath");
        if (list == null) {
            return new ArrayList<>();
        }
        return list;
    }

    @Override
    public void loadError() {

    }

    /**
     * Lets code holding the contract view reach the RecyclerView that shows the puzzle.
     */
    @Override
    public RecyclerView getPuzzleRv() {
        return puzzleRv;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injection fills mPresenter with this activity as its view; initData still checks it for
        // null before use.
        DaggerPuzzleComponent.builder()
                .appComponent(appComponent)
                .puzzleModule(new PuzzleModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_puzzle;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        toolbarTitleTv.setText("主题拼图");
        // The title is set even without a presenter; only the puzzle request is skipped.
        if (mPresenter != null)
            mPresenter.reqPuzzle(getSelectPic());
    }

    @OnClick({R.id.toolbarBackIv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbarBackIv:
                killMyself();
                break;
        }
    }
    

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * A null message fails the precondition check instead of reaching the snackbar.
     */
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and the back-button handler to the content view.
        ButterKnife.bind(this);
    }
}
