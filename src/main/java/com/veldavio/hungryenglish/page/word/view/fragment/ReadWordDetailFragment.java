/*
 * Shows the details of one word from a list passed in through the arguments, and lets the user
 * step forward through that list, play the word's audio and toggle its star. start packs the list,
 * the starting position and a flag into a Bundle and opens this fragment inside CommonActivity.
 * initData unpacks them, picks mItem and calls showData, which fills every text view and the star
 * icon from mItem. Tapping the star fetches the category data once and caches it. It then either
 * asks for a category in a popup or posts with category 0. A successful post flips collectStatus
 * and redraws the star.
 */
package com.veldavio.hungryenglish.page.word.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.common.view.CommonActivity;
import com.veldavio.hungryenglish.page.course.event.CourseEvent;
import com.veldavio.hungryenglish.page.course.event.MainEvent;
import com.veldavio.hungryenglish.page.listening.fragment.AddWordToFragment;
import com.veldavio.hungryenglish.page.listening.util.ListenPopHelper;
import com.veldavio.hungryenglish.page.listening.util.MediaPlayerUtil;
import com.veldavio.hungryenglish.page.listening.widget.XPopNoPermissionView;
import com.veldavio.hungryenglish.page.main.MainActivity;
import com.veldavio.hungryenglish.page.word.data.WordDataManager;
import com.veldavio.hungryenglish.page.word.data.bean.CategoryBean;
import com.veldavio.hungryenglish.page.word.data.bean.WordListBean;
import com.valrovex.common.base.BaseFragment2;
import com.valrovex.common.baserx.RxBus;
import com.valrovex.common.commonutils.ActivityUtils;
import com.valrovex.common.commonutils.ToastUitl;

import java.util.ArrayList;

/**
 * DESC：背单词的 单词详情
 */
public class ReadWordDetailFragment extends BaseFragment2 implements CommonActivity.CommonActivityLifecycleObserver {
    /**
     * Bundle keys shared by start, which writes them, and initData, which reads them back.
     */
    private static final String WORD_DETAIL_KEY = "WORD_DETAIL_KEY";
    private static final String WORD_DETAIL_POSITION_KEY = "WORD_DETAIL_POSITION_KEY";
    private static final String AUTHSTATUS_KEY = "AUTHSTATUS_KEY";
    /**
     * The whole word list. currentIndex points into it and mItem is always
     * mDatas.get(currentIndex), so all three must change together.
     */
    private ArrayList<WordListBean.WordsBean> mDatas;
    private WordListBean.WordsBean mItem;
    private int currentIndex;

    @BindView(R.id.m_title)
    TextView mTitleTv;
    @BindView(R.id.m_right_img)
    ImageView mRightImg;
    @BindView(R.id.w_word)
    TextView mWordTv;
    @BindView(R.id.w_word_des)
    TextView mWordDes;
    @BindView(R.id.w_cg)
    TextView wCgTv;
    @BindView(R.id.w_ck)
    TextView wCkTv;
    @BindView(R.id.w_jyc)
    TextView wJycTv;
    @BindView(R.id.w_xjc)
    TextView wXjcTv;
    @BindView(R.id.next)
    TextView nextBtn;
    @BindView(R.id.w_pronounce)
    TextView wpronounce;

    /**
     * Copied from the arguments in initData and false until then.
     */
    boolean authStatus =false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_word_detail;
    }

    @Override
    public Object newP() {
        return null;
    }

    /**
     * The list is stored as Serializable, so every WordsBean in it must also be serializable for
     * the Bundle to carry it through CommonActivity.
     */
    public static void start(Context context, ArrayList<WordListBean.WordsBean> wordsBeans,int position ,boolean authStatus) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(WORD_DETAIL_KEY, wordsBeans);
        bundle.putInt(WORD_DETAIL_POSITION_KEY, position);
        bundle.putBoolean(AUTHSTATUS_KEY, authStatus);
        CommonActivity.start(context, "单词详情", false, bundle,ReadWordDetailFragment.class);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A missing or empty list skips all view setup and shows only a toast. mItem stays null in
        // that case, which is why the voice button checks it.
        mDatas = (ArrayList<WordListBean.WordsBean>) getArguments().getSerializable(WORD_DETAIL_KEY);
        if (mDatas != null && mDatas.size()>0){
            authStatus = getArguments().getBoolean(AUTHSTATUS_KEY);
            // The position falls back to 0 when the key is absent, so the first word is shown.
            currentIndex = getArguments().getInt(WORD_DETAIL_POSITION_KEY, 0);
            mItem = mDatas.get(currentIndex);
            mTitleTv.setText("单词详情");
            mRightImg.setVisibility(View.VISIBLE);
            mRightImg.setOnClickListener(view -> {
                collect();
            });
            showData();
        }else {
            ToastUitl.showShort("数据为空");
        }
    }

    /**
     * Both buttons do the same thing: they post MainEvent(2) and CourseEvent(0) on RxBus, then
     * finish every activity except MainActivity.
     */
    public void showNoPermissionDialog(){
        ListenPopHelper.showReadNoPermission("抱歉，只有报名听力课程的用户或购买听力套餐的用户可进行听力单词的练习，您当前无权限！", new XPopNoPermissionView.ClickViewListener(){

            @Override
            public void onClickBuy() {
                RxBus.getInstance().post(new MainEvent(2));
                RxBus.getInstance().post(new CourseEvent(0));
                ActivityUtils.finishAllOnlyNotActivity(MainActivity.class);
            }

            @Override
            public void onClickSign() {
                RxBus.getInstance().post(new MainEvent(2));
                RxBus.getInstance().post(new CourseEvent(0));
                ActivityUtils.finishAllOnlyNotActivity(MainActivity.class);
            }
        });

    }
    private void showData(){
        // The next button is hidden on the last index. For example, with 5 words it disappears at
        // index 4.
        if(currentIndex == mDatas.size()-1)
            nextBtn.setVisibility(View.GONE);
        else
            nextBtn.setVisibility(View.VISIBLE);
        mWordTv.setText(mItem.word);
        String txt = "";
        // The description needs both bref and translation, and clearing it when either is empty
        // keeps the previous word's text from staying on screen.
        if (TextUtils.isEmpty(mItem.bref) || TextUtils.isEmpty(mItem.translation)) {
            mWordDes.setText("");
        } else {
            txt = "";
            // Both fields are split on "/" and paired by index. For example, bref "n/v" and
            // translation "A/B" give "n. A", a blank line, then "v. B".
            String[] mFrenchName = (txt + mItem.bref).split("/");
            String[] mStringChinese = (txt + mItem.translation).split("/");
            // Only the shorter list's length is used, so extra parts on either side are dropped.
            // For example, 3 bref parts and 2 translations produce 2 lines.
            int loopIndex = mFrenchName.length <= mStringChinese.length ? mFrenchName.length : mStringChinese.length;
            for (int i = 0; i < loopIndex; i++) {
                txt += mFrenchName[i] + ". " + mStringChinese[i]+"\n\n";
            }

            mWordDes.setText(txt);
        }

        wpronounce.setText(mItem.pronounce);
        wCgTv.setText(mItem.rootAffix);
        wCkTv.setText(mItem.oftenExam);
        wJycTv.setText(mItem.synonym);
        wXjcTv.setText(mItem.similar);
        // Each word carries its own collectStatus, so the star is redrawn whenever the shown word
        // changes.
        updateStar();


    }

    private void updateStar(){
        mRightImg.setImageResource(mItem.collectStatus ? R.mipmap.lis_star_sel : R.mipmap.lis_star);
    }

    @Override
    public void onResume(LifecycleOwner from) {

    }

    @Override
    public void onPause(LifecycleOwner from) {

    }

    /**
     * Stops the shared player when the host closes, so a word's audio does not keep playing
     * afterwards.
     */
    @Override
    public void onDestory(LifecycleOwner from) {
        MediaPlayerUtil.getInstance().stop();
    }

    /**
     * A single handler for back, voice play and next, chosen by the clicked view's id.
     */
    @OnClick({R.id.m_back, R.id.voice_play,R.id.next})
    public void clickMethod(View view) {
        switch (view.getId()){
            case R.id.m_back:
                getActivity().finish();
                break;
            case R.id.voice_play:
                // mItem is null when the list was empty, which is reported the same way as a word
                // with no audio.
                String pronunciation_audio = mItem == null ? null : mItem.pronounceAudio;
                if (TextUtils.isEmpty(pronunciation_audio)) {
                    ToastUitl.showShort("暂无音频");
                } else
                    MediaPlayerUtil.getInstance().setDataSource(pronunciation_audio, true);
                break;
            case R.id.next:
                // On the last word the button is already hidden, so this branch only shows a
                // toast.
                if (currentIndex< mDatas.size()-1){
                    currentIndex++;
                    mItem = mDatas.get(currentIndex);
                    showData();
                }else {
                    ToastUitl.showShort("已是最后一个");
                }
                break;

        }
    }

    /**
     * Filled after the first successful category fetch. While it is null, each star tap fetches
     * again.
     */
    private CategoryBean mCategoryBea;
    /**
     * Kept so that a successful add can close the category popup.
     */
    private AddWordToFragment mAddWordToFragment;

    /**
     * The first tap goes through sendCategorySort and later taps reuse the cached data.
     * collectCategoryShow decides between the picker popup and a direct post with category 0.
     */
    private void collect(){

        if (mCategoryBea==null){
            sendCategorySort();
        }else {
            if (mCategoryBea.collectCategoryShow){
                mAddWordToFragment = ListenPopHelper.showAddWord(mCategoryBea, (adapter, view, position) -> {
                    CategoryBean.CategoriesBean item = (CategoryBean.CategoriesBean) adapter.getItem(position);
                    sendAddGlossary(mItem.wordId, item.categoryId);
                });
            }else {
                sendAddGlossary(mItem.wordId, 0);
            }
        }

    }

    private void sendCategorySort(){
        WordDataManager.sendCategorySort(this, new ApiSubscriber<BaseBean<CategoryBean>>() {
            @Override
            public void onNext(BaseBean<CategoryBean> data) {
                // A failed result leaves mCategoryBea null, so the next tap retries the fetch.
                if (data.resultStatus){
                    mCategoryBea = data.resultData;
                    if (mCategoryBea.collectCategoryShow){
                        mAddWordToFragment = ListenPopHelper.showAddWord(mCategoryBea, new OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                CategoryBean.CategoriesBean item = (CategoryBean.CategoriesBean) adapter.getItem(position);
                                sendAddGlossary(mItem.wordId, item.categoryId);
                            }
                        });
                    }else {
                        sendAddGlossary(mItem.wordId, 0);
                    }
                }
            }
        });
    }

    /**
     * Sends the word id, the category and the type "WORD". On success it flips collectStatus
     * locally instead of reloading the word, so the star acts as a toggle.
     */
    private void sendAddGlossary(int wordId, int categoryId){
        WordDataManager.sendAddGlossary(wordId, categoryId,"WORD",this, new ApiSubscriber<BaseBean>() {
            @Override
            public void onNext(BaseBean data) {
                if (data.resultStatus){
                    mItem.collectStatus = !mItem.collectStatus;
                    updateStar();
                    // Closes the popup only if one was opened through collect or sendCategorySort.
                    if (mAddWordToFragment!=null){
                        mAddWordToFragment.dismiss();
                    }
                }
            }
        });
    }

}
