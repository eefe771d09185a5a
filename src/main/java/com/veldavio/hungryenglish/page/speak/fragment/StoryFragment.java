/*
 * Lists stories in a refreshable RecyclerView, with a type selector and a count notice. initData
 * hands the list and refresh views to the presenter, then asks it for the type data. setStoryNum
 * writes both counts into one sentence, and the num_close button hides the notice row.
 */
package com.veldavio.hungryenglish.page.speak.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.listening.widget.WidgetTypeSelectView;
import com.veldavio.hungryenglish.page.speak.presenter.StoryFragmentPresenter;
import com.valrovex.common.base.BaseFragment2;

/**
 * 故事串讲
 */
public class StoryFragment extends BaseFragment2<StoryFragmentPresenter> {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.select_view)
    public WidgetTypeSelectView typeSelectView;
    @BindView(R.id.story_num)
    TextView storyNum;
    @BindView(R.id.num_notice_lin)
    View noticeLin;


    @Override
    public void initData(Bundle savedInstanceState) {
        getP().initRV(recyclerView, refreshLayout);
        getP().getTypeDatas();


    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_story;
    }

    @Override
    public StoryFragmentPresenter newP() {
        return new StoryFragmentPresenter();
    }

    public void setStoryNum(String text,String sumText){
        // text is the count for the current category and sumText the overall total; both are
        // inserted exactly as given.
        storyNum.setText("本分类下有"+text+"个故事，共有"+sumText+"个故事");
    }

    @OnClick({R.id.num_close})
    public void clickMethod(View paramView) {
        int id = paramView.getId();
        if(id ==  R.id.num_close){
            // GONE removes the notice row from the layout, so it takes no space; nothing in this
            // fragment shows it again.
            noticeLin.setVisibility(View.GONE);
        }

    }

}
