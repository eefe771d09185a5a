/*
 * Hosts the video list screen: it binds the category selector, list and refresh layout and hands
 * them to VideoPresenter. It also keeps the sort choice and the current category, which the
 * presenter reads when building list requests. Picking a sort option restarts the current category
 * at page 1 through the presenter.
 */
package com.veldavio.hungryenglish.page.video.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.listening.presenter.SoundRecordListFragmentPresenter;
import com.veldavio.hungryenglish.page.listening.util.ListenPopHelper;
import com.veldavio.hungryenglish.page.listening.widget.WidgetTypeSelectView;
import com.veldavio.hungryenglish.page.video.data.bean.VideoBean;
import com.veldavio.hungryenglish.page.video.data.bean.VideoListBean;
import com.veldavio.hungryenglish.page.video.presenter.VideoPresenter;
import com.valrovex.common.base.BaseActivity2;

public class VideoActivity extends BaseActivity2<VideoPresenter> {
    @BindView(R.id.top_view)
    View mTopView;
    @BindView(R.id.widget_video)
    WidgetTypeSelectView mWidgetVideo;
    @BindView(R.id.rv_video)
    RecyclerView mRvVideo;
    @BindView(R.id.refresh_video)
    TwinklingRefreshLayout mRefreshVideo;
    @BindView(R.id.sort_tv)
    TextView sortTv;
    @BindView(R.id.g_num)
    TextView gNum;
    /**
     * Index of the chosen sort option, passed back to the picker so it opens on the current
     * choice.
     */
    int sortIndex = 0;

    /**
     * Set by the presenter on each list request, so a sort change targets the category on screen.
     */
    public int categoryId;

    public static void start(Context context) {
        context.startActivity(new Intent(context, VideoActivity.class));
    }

    @Override
    protected View setLayoutTopView() {
        return mTopView;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        getP().init(mWidgetVideo, mRvVideo, mRefreshVideo);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video;
    }

    @Override
    public VideoPresenter newP() {
        return new VideoPresenter();
    }

    /**
     * Read by the presenter as the dataType parameter of every list request.
     */
    public String sortKey = SoundRecordListFragmentPresenter.NEWEST;

    @Override
    protected void onResume() {
        super.onResume();
        // The presenter reloads page 1 of the current category here once the categories have
        // loaded.
        getP().onResume();
    }

    @OnClick({R.id.sort_tv})
    public void clickMethod(View view) {
        switch (view.getId()) {
            case R.id.sort_tv:
                showSelectDialog();
                break;
        }
    }

    private void showSelectDialog() {
        ListenPopHelper.showSoundType(sortTv, sortIndex, (index, s) -> {
            sortIndex = index;
            sortTv.setText(s);
            // Option 0 maps to NEWEST and any other option to HOTTEST.
            sortKey = (index == 0) ? SoundRecordListFragmentPresenter.NEWEST : SoundRecordListFragmentPresenter.HOTTEST;
            // The new bean starts at page 1 with 20 items, and isRefresh is set so the response
            // replaces the list rather than appending to it.
            VideoBean videoBean = new VideoBean();
            videoBean.categoryId = categoryId;
            videoBean.pageNo = 1;
            videoBean.pageSize = 20;
            getP().isRefresh = true;
            getP().sendVideoList( videoBean);
        });
    }

    public void showData(VideoListBean videoListBean){
        // A null result leaves the count line unchanged.
        if(videoListBean==null){
            return;
        }
        // Shows the category's video count followed by the overall total.
        gNum.setText("本分类下"+videoListBean.num+"个视频，全部"+videoListBean.totalNum+"个视频");
    }
}
