/*
 * Loads puzzle templates that fit the number of chosen pictures and shows them in a two-column
 * grid. reqPuzzle asks the model using the picture count. On a usable response it appends the
 * templates to puzzleList and calls initAdapter, which builds the grid over that same list.
 * Tapping a template opens the edit screen, or it goes to the membership page when the template is
 * members-only and the stored flag is false. The edit screen receives the pictures, the whole
 * template list and the tapped index as Intent extras.
 */
package com.velvovan.beidoulocatecamera.mvp.presenter;

import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;

import com.hjq.toast.ToastUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.mvp.BasePresenter;
import com.luck.picture.lib.entity.LocalMedia;
import com.velvovan.beidoulocatecamera.app.utils.RxUtils;
import com.velvovan.beidoulocatecamera.app.utils.mark.GeneralUtils;
import com.velvovan.beidoulocatecamera.mvp.contract.PuzzleContract;
import com.velvovan.beidoulocatecamera.mvp.model.entity.resp.PuzzleResp;
import com.velvovan.beidoulocatecamera.mvp.ui.activity.puzzle.PuzzleEditActivity;
import com.velvovan.beidoulocatecamera.mvp.ui.adapter.PuzzleAdapter;
import com.velvovan.beidoulocatecamera.mvp.ui.holder.ARouterHolder;
import com.velvovan.kuiba_utils_library.PreferenceHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class PuzzlePresenter extends BasePresenter<PuzzleContract.Model, PuzzleContract.View> {
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    private List<String> pathList = new ArrayList<>();
    private PuzzleAdapter puzzleAdapter;
    /**
     * The adapter and the click handler share this list, so the position the adapter reports
     * indexes it directly.
     */
    private List<PuzzleResp.Data> puzzleList = new ArrayList<>();
    /**
     * This initializer runs once super has assigned mRootView, before the rest of the constructor
     * body, so the view must be reachable here or construction fails.
     */
    private PreferenceHelper kbSPUtilNew = new PreferenceHelper(mRootView.getActivity(), "");

    public PuzzlePresenter(PuzzleContract.Model model, PuzzleContract.View rootView) {
        super(model, rootView);
    }


    private void initAdapter(List<LocalMedia> pictures) {
        // The grid has two columns, and a new layout manager and adapter are installed each time
        // initAdapter runs.
        GridLayoutManager layoutManager = new GridLayoutManager(mRootView.getActivity(), 2);
        mRootView.getPuzzleRv().setLayoutManager(layoutManager);

        puzzleAdapter = new PuzzleAdapter(mRootView.getActivity(), puzzleList);
        mRootView.getPuzzleRv().setAdapter(puzzleAdapter);
        puzzleAdapter.setOnItemClickListener(position -> {
            // The membership flag is read on every tap rather than cached, so a change to it takes
            // effect at the next tap.
            boolean isVip = kbSPUtilNew.getBoolean("isVip", false);
            // VIP-only templates require an active membership
            if (puzzleList.get(position).getIsvip() == 1 && !isVip) {
                ToastUtils.show("请开通会员");
                ARouterHolder.toOpenVipActivity();
            } else {
                Intent intent = new Intent(mRootView.getActivity(), PuzzleEditActivity.class);
                // The cast throws ClassCastException if the caller passed a List that is not an
                // ArrayList; puzzleList is always an ArrayList, so its cast below holds.
                intent.putExtra("puzzlePathList", (ArrayList) pictures);
                intent.putExtra("puzzlePicInfo", (Serializable) puzzleList);
                // The edit screen gets the full template list plus this index, not the single
                // template.
                intent.putExtra("puzzlePosition", position);
                ArmsUtils.startActivity(intent);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping these references after destruction means the presenter no longer holds the
        // application or the framework objects.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    public void reqPuzzle(List<LocalMedia> pictures) {
        // The request is keyed by pictures.size(). RetryWithDelay(2, 1) resubscribes up to 2 more
        // times, waiting 1 second between attempts, before onError runs.
        mModel.getPuzzle(pictures.size())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<PuzzleResp>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // After the error handler has reported the failure, the view is told to
                        // show its error state.
                        mRootView.loadError();
                    }

                    @Override
                    public void onNext(PuzzleResp puzzleResp) {
                        // A missing response or a missing data list counts as an error; an empty
                        // list passes the check and produces an empty grid.
                        if (GeneralUtils.isNull(puzzleResp) || GeneralUtils.isNull(puzzleResp.getData())) {
                            mRootView.loadError();
                        } else {
                            // The templates are appended to the existing list rather than
                            // replacing it, and then the grid is built over the updated list.
                            puzzleList.addAll(puzzleResp.getData());
                            initAdapter(pictures);
                        }
                    }
                });
    }

}
