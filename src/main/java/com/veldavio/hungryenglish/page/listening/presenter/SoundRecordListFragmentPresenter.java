/*
 * Shows a paged list of sound recordings for a fragment and handles liking, deleting, sharing and
 * correction requests on them. initRV must run before any getData call, because every list
 * response uses the refresh layout it stores. getData picks a page size and a request from the
 * fragment's page type. Every response goes through recordsSubscriber, which replaces or extends
 * the shared mDatas list that the adapter draws. Row binding builds one audio player per answer
 * and uses oldArticleView so that only one recording plays at a time. Like, delete and correction
 * requests either change an item in place or reload from page 1.
 */
package com.veldavio.hungryenglish.page.listening.presenter;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.listening.adapter.SoundRecordListFragmentAdapter;
import com.veldavio.hungryenglish.page.listening.fragment.SoundRecordListFragment;
import com.veldavio.hungryenglish.page.listening.util.ListenPopHelper;
import com.veldavio.hungryenglish.page.listening.widget.WidgetListenArticleView;
import com.veldavio.hungryenglish.page.listening.widget.WidgetSoundRecordView;
import com.veldavio.hungryenglish.page.speak.data.SpeakDataManager;
import com.veldavio.hungryenglish.page.speak.data.bean.SoundRecordMyBean;
import com.veldavio.hungryenglish.page.speak.fragment.MySoundRecordDetailFragment;
import com.valrovex.common.commonutils.ToastUitl;
import com.valrovex.common.commonwidget.RecycleViewDivider;
import com.valrovex.common.utils.RecyclerViewClickUtil;
import com.valrovex.common.utils.RefreshLoadmoreUtil;

import java.util.ArrayList;
import java.util.List;

public class SoundRecordListFragmentPresenter extends XPresent<SoundRecordListFragment> {

    /**
     * The adapter is handed this same list, so rows change only after the list changes and
     * notifyDataSetChanged is called. moreClick and likeSoundRecord index it by adapter position,
     * so it must match what is on screen.
     */
    private ArrayList mDatas = new ArrayList();
    private SoundRecordListFragmentAdapter mAdapter;

    TwinklingRefreshLayout twinklingRefreshLayout;
    /**
     * Pages start at 1. A refresh resets this to 1 and a load more adds 1. A failed load more
     * takes the 1 back off.
     */
    int pageIndex = 1;
    /**
     * getData overwrites this on each call, with 1 for MY_IN_PAGE and 20 for the other page types.
     */
    int pageSize = 20;

    //排序
    public String currentSelectDataType;
    public static String HOTTEST = "HOTTEST";  //按热度
    public static String NEWEST = "NEWEST";    //按最新

    public SoundRecordListFragmentPresenter() {
        currentSelectDataType = NEWEST;
    }

    /**
     * The adapter is given mDatas itself, not a copy. onAdapterConvert binds each row.
     */
    public void initRV(RecyclerView mRecyclerView, TwinklingRefreshLayout refreshLayout) {
        twinklingRefreshLayout = refreshLayout;
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getV().getContext()));
        mAdapter = new SoundRecordListFragmentAdapter<>(getV().getContext(), R.layout.item_sound_record_list, mDatas,
                (o, v) -> onAdapterConvert(o, v));

        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addItemDecoration(RecycleViewDivider.makeHorizontalStyleMargin(getV().getContext(), 15, 15));

        // Runs when a row is clicked. It attaches like and more listeners to that row's icons,
        // using the position it had at that moment.
        RecyclerViewClickUtil.setClickListener(mRecyclerView, (view, position) -> {
            View likeView = view.findViewById(R.id.s_zan);
            View moreView = view.findViewById(R.id.icon_more_dian);
            if (likeView != null) likeView.setOnClickListener(v -> likeSoundRecord(position));
            if (moreView != null) moreView.setOnClickListener(v -> moreClick(v, position));
        });

        // A pull to refresh reloads page 1. A load more asks for the next page.
        RefreshLoadmoreUtil.setRefreshLayout(getV().getContext(), refreshLayout, new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                getData(true);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                getData(false);
            }
        }, true, true);
    }

    private void moreClick(View view, int position) {
        SoundRecordMyBean item = (SoundRecordMyBean) mDatas.get(position);
        partMoreClick(view, item);
    }

    /**
     * Holds the last player that was clicked, across all rows. A click on any player stops this
     * one first and then replaces it.
     */
    WidgetListenArticleView oldArticleView;
    public <B> void onAdapterConvert(B item, WidgetSoundRecordView v) {
        partAdapterConvert(item, v);
    }

    private void likeSoundRecord(int position) {
        SoundRecordMyBean item = (SoundRecordMyBean) mDatas.get(position);
        partLikeSoundRecord(item);
    }

    /**
     * Example: a refresh sets pageIndex to 1, and three load mores then request pages 2, 3 and 4.
     * pageIndex moves before the switch, even for a page type that no case handles and so sends
     * nothing.
     */
    public void getData(boolean first) {
        if (first) pageIndex = 1; else pageIndex++;
        switch (getV().soundPageTpye) {
            case ALL_ONE_PAGE:
            case ALL_IN_PAGE:
                pageSize = 20;
                getPartAllData(first, getV().partType, currentSelectDataType);
                break;
            case MY_ONE_PAGE:
                pageSize = 20;
                getPartMyData(first, getV().partType);
                break;
            case MY_IN_PAGE:
                pageSize = 1;
                getPartMyData(first, getV().partType);
                break;
        }
    }

    private String getPartTypeStr() {
        return getV().partType;
    }

    /**
     * Items that are not SoundRecordMyBean are left unbound. The "" + prefix turns the number and
     * name fields into text.
     */
    private <B> void partAdapterConvert(B item, WidgetSoundRecordView v) {
        if (item != null && item instanceof SoundRecordMyBean) {
            SoundRecordMyBean real = (SoundRecordMyBean) item;
            v.phoneTv.setText("" + real.username);
            v.zanIv.setImageResource(real.likeStatus ? R.mipmap.icon_zan_sel : R.mipmap.icon_zan);
            v.zanTv.setText("" + real.likeNum);
            v.time.setText(real.createTime);
            // The correction button shows only when the fragment is opened from a course. With no
            // teacher answer title, a tap only shows a toast.
            v.pigai.setVisibility(getV().fromCourse ? View.VISIBLE : View.GONE);
            v.pigai.setOnClickListener(itemView -> {
                if (TextUtils.isEmpty(real.teacherAnswerTitle)) {
                    ToastUitl.showShort("暂无批改结果");
                    return;
                }
                ListenPopHelper.showTeaDianPin(real);
            });
            ILFactory.getLoader().loadCircle(real.avatar, v.avatarIv, null);

            // Rows are reused, so old players are removed first. Each answer entry with a
            // non-empty audio URL gets its own player and empty ones are skipped. With no answer
            // list, one player is built from the record's own audioUrl.
            if (!(null == real.answerDetail)) {
                v.sound_lin.removeAllViews();
                for (SoundRecordMyBean.AnswerDetail answerBean : real.answerDetail) {
                    if (!TextUtils.isEmpty(answerBean.answerAudioUrl)) {
                        View item_view = View.inflate(getV().getContext(), R.layout.item_sound_record_view, null);
                        WidgetListenArticleView sView = item_view.findViewById(R.id.s_sound);
                        sView.setAudioUrl(answerBean.answerAudioUrl);
                        sView.setAudioDuration(answerBean.audioDuration);
                        // only one recording plays at a time: stop the previous one
                        sView.setOnArticleClickListener((view, status) -> {
                            if (oldArticleView != null) oldArticleView.stopPlay();
                            oldArticleView = view;
                        });
                        v.sound_lin.addView(item_view);
                    }
                }

            } else {
                v.sound_lin.removeAllViews();
                View item_view = View.inflate(getV().getContext(), R.layout.item_sound_record_view, null);
                WidgetListenArticleView sView = item_view.findViewById(R.id.s_sound);
                sView.setAudioUrl(real.audioUrl);
                sView.setAudioDuration(real.audioDuration);
                sView.setOnArticleClickListener((view, status) -> {
                    if (oldArticleView != null) oldArticleView.stopPlay();
                    oldArticleView = view;
                });
                v.sound_lin.addView(item_view);
            }

            // If correction was requested, the row shows the score and a detail link. If not, the
            // score view becomes a button that requests correction.
            if (real.haveRequestCorrect()) {
                v.score.setText(real.totalScore);
                v.openDetailV.setVisibility(View.VISIBLE);
                v.openDetailV.setOnClickListener(itemView -> MySoundRecordDetailFragment.start(getV().getContext(), "" + real.answerId, getPartTypeStr()));
            } else {
                v.score.setText("申请批改");
                v.score.setOnClickListener(view -> submitPartCorrection("" + real.answerId, getPartTypeStr()));
                v.openDetailV.setVisibility(View.GONE);
            }

            // Hides the score for each page type listed here. It passes true to hideMoreView for
            // the all-records pages and false for the my-records pages.
            switch (getV().soundPageTpye) {
                case ALL_ONE_PAGE:
                case ALL_IN_PAGE:
                    v.score.setVisibility(View.GONE);
                    v.hideMoreView(true);
                    break;
                case MY_ONE_PAGE:
                case MY_IN_PAGE:
                    v.score.setVisibility(View.GONE);
                    v.hideMoreView(false);
                    break;
            }
        }
    }

    public void submitPartCorrection(String answerId, String partType) {
        // On success the list reloads from page 1. On failure the server's errorMessage is added
        // to the toast.
        SpeakDataManager.submitPartCorrection(answerId, partType, getV(), new ApiSubscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean model) {
                if (model.stateSuccess()) {
                    ToastUitl.showShort("提交批改成功");
                    getData(true);
                } else {
                    ToastUitl.showShort("提交批改失败" + model.errorMessage);
                }
            }
        });
    }

    private void getPartMyData(boolean frist, String partType) {
        // Sends the current pageIndex and pageSize as strings. The response is handled the same
        // way as the all-records list.
        SpeakDataManager.getPartMySoundRecordList(getV().getSpeakTopicId(), partType, "" + pageIndex, "" + pageSize, getV(), recordsSubscriber(frist));
    }

    private void getPartAllData(boolean frist, String partType, String sort) {
        // Also sends the sort order and the fragment's classId.
        SpeakDataManager.getPartAllSoundRecordList(getV().getSpeakTopicId(), partType, sort, "" + pageIndex, "" + pageSize, getV().classId, getV(), recordsSubscriber(frist));
    }

    /** The my-records and all-records lists fill mDatas the same way. */
    private ApiSubscriber<BaseBean<List<SoundRecordMyBean>>> recordsSubscriber(boolean frist) {
        // frist chooses between refresh and load more. A refresh clears mDatas before anything is
        // added, so it replaces the list. A load more appends to it.
        return new ApiSubscriber<BaseBean<List<SoundRecordMyBean>>>() {
            @Override
            public void onNext(BaseBean<List<SoundRecordMyBean>> model) {
                if (frist) {
                    mDatas.clear();
                    twinklingRefreshLayout.finishRefreshing();
                } else {
                    twinklingRefreshLayout.finishLoadmore();
                }
                // An empty response skips getDataOver. The adapter is still told about the
                // cleared list.
                if (!model.dataNotNull()) {
                    if (mAdapter != null) mAdapter.notifyDataSetChanged();
                    return;
                }
                // getDataOver is told only after new items are in the list.
                mDatas.addAll(model.resultData);
                getV().getDataOver(frist);
                if (mAdapter != null) mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                // A failed load more steps pageIndex back so that the next load more asks for the
                // same page again.
                if (frist) {
                    twinklingRefreshLayout.finishRefreshing();
                } else {
                    twinklingRefreshLayout.finishLoadmore();
                    pageIndex--;
                }
                super.onError(e);
            }
        };
    }

    private void partLikeSoundRecord(SoundRecordMyBean item) {
        // Sends the wanted new state as "true" or "false", the opposite of the current likeStatus.
        // The local change waits for success. Example: with likeStatus false and likeNum 5, it
        // sends "true", and on success the item becomes true with 6.
        SpeakDataManager.likeSoundRecord("" + item.answerId, getPartTypeStr(), "" + !item.likeStatus, getV(), new ApiSubscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean model) {
                if (model.stateSuccess()) {
                    item.likeStatus = !item.likeStatus;
                    if (item.likeStatus) item.likeNum++; else item.likeNum--;
                    if (mAdapter != null) mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void partMoreClick(View v, SoundRecordMyBean item) {
        // notDel is passed to the popup. A choice of 1 opens sharing and any other value deletes
        // the item.
        ListenPopHelper.showEditItemView(v, item.notDel(), (i) -> {
            if (i == 1) {
                getV().showShare();
                return;
            }
            partDelItem(item);
        });
    }

    private void partDelItem(SoundRecordMyBean item) {
        // On success the list reloads from page 1 instead of removing the row locally.
        SpeakDataManager.delMySoundRecord("" + item.answerId, getPartTypeStr(), getV(), new ApiSubscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean model) {
                if (model.stateSuccess()) {
                    ToastUitl.showShort("删除成功");
                    getData(true);
                } else {
                    ToastUitl.showShort("删除失败" + model.errorMessage);
                }
            }
        });
    }
}
