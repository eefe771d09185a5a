/*
 * Lists words for reading in a refreshable RecyclerView and leaves loading and list handling to
 * ReadWordPresenter. initData hands the bound views to the presenter, and onResume reloads the
 * data each time the fragment comes back to the foreground. showType builds one selector tab for
 * each block of 20 words and turns a tab tap into a 1-based page request.
 */
package com.veldavio.hungryenglish.page.word.view.fragment;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.listening.widget.WidgetTypeSelectView;
import com.veldavio.hungryenglish.page.word.data.bean.WordBean;
import com.veldavio.hungryenglish.page.word.presenter.ReadWordPresenter;
import com.valrovex.common.base.BaseFragment2;

import java.util.ArrayList;
import java.util.List;

/*
 * Desc:阅读单词
 */
public class ReadWordFragment extends BaseFragment2<ReadWordPresenter> {
    @BindView(R.id.rv)
    RecyclerView mRvReadWord;
    @BindView(R.id.tv_prompt)
    TextView mTvPrompt;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout mRefreshReadWord;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_num)
    TextView mTvNum;
    @BindView(R.id.type_select)
    WidgetTypeSelectView selectView;
    public static ReadWordFragment newInstance() {
        Bundle bundle = new Bundle();
        ReadWordFragment fragment = new ReadWordFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_read_word;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Views are bound before initData runs, so the presenter receives views that are ready to
        // use.
        getP().initRV(mRvReadWord,mTvPrompt,mTvTitle,mTvNum,mRefreshReadWord);

    }

    @Override
    public void onResume() {
        super.onResume();
        getP().refreshData();
    }


    @Override
    public ReadWordPresenter newP() {
        return new ReadWordPresenter();
    }

    /**
     * Makes showType build the tabs only on its first call and ignore any later WordBean.
     */
    boolean isShow = false;
    public void showType(WordBean wordBean){
        if (isShow){
            return;
        }
        isShow = true;
       // Works out the index of the last block of 20. For example, 45 words give 44/20 = 2, which
       // yields the tabs list1~20, list21~40 and list41~45.
       int pageNum = (wordBean.groupTotalNum - 1)/20;
        List<String> titles = new ArrayList<>();
       for (int i = 0;i<=pageNum;i++){
           int pre = i*20+1;

           int next = (i+1)*20;
           // The last tab's upper bound is capped at the total, so it ends at 45 rather than 60.
           if (next>wordBean.groupTotalNum){
               next = wordBean.groupTotalNum;
           }
           titles.add("list"+pre+"~"+next);
       }
       selectView.setTypes(titles);
        selectView.setOnTypeSelectClick((pos,text) -> {
            // Tab positions start at 0 while pages start at 1.
            getP().toPage(pos+1);
        });


    }
}
