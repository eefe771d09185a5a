/*
 * Shows the saved search words for one of two tabs, "big" or "small", as tappable tags; the tab in
 * pageType is the key for every history call to the presenter. start packs the tab and an initial
 * search word into a Bundle and opens the fragment inside CommonActivity. initData reads those
 * arguments back, highlights the tab, wires the search box and tag taps to the presenter, and
 * fills the tags. mDatas is one list shared by the adapter and the tag click handler, and
 * updateTag refills it in place. onResume, from the activity's lifecycle observer, reloads the
 * tags so words saved elsewhere show on return.
 */
package com.veldavio.hungryenglish.page.write.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.common.view.CommonActivity;
import com.veldavio.hungryenglish.page.common.widget.MySearchView;
import com.veldavio.hungryenglish.page.write.presenter.WriteSearchHistoryFragmentPresenter;
import com.valrovex.common.base.BaseFragment2;
import com.valrovex.common.commonutils.ConvertUtils;
import com.valrovex.common.commonwidget.flowlayout.DefaultTagView;
import com.valrovex.common.commonwidget.flowlayout.FlowLayout;
import com.valrovex.common.commonwidget.flowlayout.TagAdapter;
import com.valrovex.common.commonwidget.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 历史搜索
 */
public class WriteSearchHistoryFragment extends BaseFragment2<WriteSearchHistoryFragmentPresenter> implements CommonActivity.CommonActivityLifecycleObserver {
    /**
     * Argument keys written by start and read back by initData.
     */
    private static final String PAGE_TYPE_KEY = "PAGE_TYPE_KEY";
    private static final String SEARCH_STR = "SEARCH_STR";
    /**
     * The tab whose history is shown. Only initData and switchTitleSelect assign it, and every
     * getP() history call passes it as the key.
     */
    private String  pageType;//当前页面类型
    private String searchStr;//输入的搜索词

    /**
     * Reloads the tags each time the host activity resumes. It uses tagAdapter, which initData
     * creates.
     */
    @Override
    public void onResume(LifecycleOwner owner) {
        updateTag();
    }

    /**
     * The fragment class is handed to CommonActivity with an empty title, so the activity builds
     * the page and this Bundle becomes its arguments.
     */
    public static void start(Context context,String type,String searchStr) {
        Bundle bundle = new Bundle();
        bundle.putString(PAGE_TYPE_KEY,type);
        bundle.putString(SEARCH_STR,searchStr);
        CommonActivity.start(context,"",false,bundle,WriteSearchHistoryFragment.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_write_search_history;
    }

    @Override
    public WriteSearchHistoryFragmentPresenter newP() {
        return new WriteSearchHistoryFragmentPresenter();
    }

    @BindView(R.id.search_view)
    MySearchView searchView;
    @BindView(R.id.tag_group)
    TagFlowLayout mTagFlowLayout;
    @BindView(R.id.m_big)
    TextView mBig;
    @BindView(R.id.m_small)
    TextView mSmall;
    @BindView(R.id.big_indicator)
    View bIn;
    @BindView(R.id.small_indicator)
    View sIn;

    /**
     * Resets both tabs to the unselected color and hides both indicators, then highlights the
     * matching tab and records it in pageType. Any value other than "big" or "small" leaves both
     * tabs unselected and pageType unchanged.
     */
    private void switchTitleSelect(String type) {
        mBig.setTextColor(Color.parseColor("#666666"));
        mSmall.setTextColor(Color.parseColor("#666666"));
        bIn.setVisibility(View.GONE);
        sIn.setVisibility(View.GONE);
        switch (type) {
            case "big":
                pageType = "big";
                mBig.setTextColor(Color.parseColor("#FFB83F"));
                bIn.setVisibility(View.VISIBLE);
                break;
            case "small":
                pageType = "small";
                mSmall.setTextColor(Color.parseColor("#FFB83F"));
                sIn.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * The same instance is given to MyTagAdapter, so it must be cleared and refilled rather than
     * replaced. The tag click handler reads the word by position from it.
     */
    List<String> mDatas = new ArrayList<>();
    private MyTagAdapter tagAdapter;

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        pageType = bundle.getString(PAGE_TYPE_KEY);
        searchStr = bundle.getString(SEARCH_STR);
        // switchTitleSelect only knows "big" and "small", so "shenti" arguments are shown under
        // the "big" tab.
        if(pageType.equals("shenti")){
            pageType = "big";
        }
        switchTitleSelect(pageType);
        searchView.setHideText("输入关键词(中文或英文)搜索历史真题");
        // A typed search is saved under the current tab before searching. Tapping an existing tag
        // below only searches, so the word is not saved a second time.
        searchView.setSearchClickListener(s -> {
            getP().addHistory(pageType,s);
            getP().toSearch(pageType,s);
        });
        searchView.setText(""+searchStr);
        mTagFlowLayout.setOnTagClickListener((view, position, parent) -> {
            getP().toSearch(pageType,mDatas.get(position));
            return false;
        });
        // First fill of the tags after the adapter is attached.
        tagAdapter = new MyTagAdapter(mDatas);
        mTagFlowLayout.setAdapter(tagAdapter);
        updateTag();
    }

    /**
     * Asks the presenter for the current tab's words. A null or empty result leaves mDatas empty,
     * and the adapter is still told to redraw so old tags disappear.
     */
    private void updateTag() {
        //获取历史数据并且更新标签
        List<String> strings = getP().getHistoryData(pageType);
        mDatas.clear();
        if(strings!=null&&strings.size()>0){
            mDatas.addAll(strings);
        }
        tagAdapter.notifyDataChanged();
    }

    /**
     * Reached through the binding's click listeners for the back button, the clear button and both
     * tabs.
     */
    @OnClick({R.id.m_back,R.id.search_del, R.id.m_big, R.id.m_small})
    public void clickMethod(View view) {
        switch (view.getId()) {
            case R.id.m_back:
                getActivity().finish();
                break;
            case R.id.search_del:
                // The stored history is cleared and the local list is emptied directly, without
                // reading the history again.
                getP().clearHistory(pageType);
                mDatas.clear();
                tagAdapter.notifyDataChanged();
                break;
            case R.id.m_big:
                // pageType must change before updateTag so the new tab's history is loaded.
                switchTitleSelect("big");
                updateTag();
                break;
            case R.id.m_small:
                switchTitleSelect("small");
                updateTag();
                break;
        }
    }

    /**
     * Builds a new DefaultTagView for each position from datas, which is the fragment's mDatas.
     */
    class MyTagAdapter extends TagAdapter<String> {
        List<String> datas;
        public MyTagAdapter(List<String> datas) {
            super(datas);
            this.datas = datas;
        }
        @Override
        public View getView(FlowLayout parent, int position, String s) {
            final DefaultTagView tv = new DefaultTagView(getContext());
            tv.setText(datas.get(position));
            tv.setTextSize(14);
            tv.setMaxLines(1);
            tv.setEllipsize(TextUtils.TruncateAt.END);
            // Padding is 15dp left and right and 5dp top and bottom. The margins below are 5dp on
            // the left, top and right and 0 at the bottom.
            tv.setPadding(ConvertUtils.dp2px(15),ConvertUtils.dp2px(5),ConvertUtils.dp2px(15),ConvertUtils.dp2px(5));
            ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(ConvertUtils.dp2px(5),ConvertUtils.dp2px(5),ConvertUtils.dp2px(5),ConvertUtils.dp2px(0));
            tv.setLayoutParams(layoutParams);
            tv.setBackground(getResources().getDrawable(R.drawable.tab_search_bg));
            tv.setTextColor(getResources().getColor(R.color.text_dark_gray));
            return tv;
        }
    }

    /**
     * onPause and onDestory have no work here but are part of the observer interface.
     */
    @Override
    public void onPause(LifecycleOwner owner) {

    }

    @Override
    public void onDestory(LifecycleOwner owner) {

    }
}
