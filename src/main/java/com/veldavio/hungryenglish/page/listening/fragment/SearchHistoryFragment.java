/*
 * A search entry page that shows past search keywords as tappable tags and passes the chosen
 * keyword on to the presenter's search. start bundles an initial keyword, a SearchPageType and a
 * flag. initData shows the keyword, sets up the tags and, when the flag is set, records and runs
 * that search at once. The presenter stores the history and performs toSearch, while updateTag
 * copies its history into mDatas, the list the tag adapter shares, and redraws the tags. Typed
 * searches are added to history before searching, tapping a tag searches without adding, and the
 * tags are refreshed on onResume and after history is cleared.
 */
package com.veldavio.hungryenglish.page.listening.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.common.view.CommonActivity;
import com.veldavio.hungryenglish.page.common.widget.MySearchView;
import com.veldavio.hungryenglish.page.listening.presenter.SearchHistoryFragmentPresenter;
import com.valrovex.common.base.BaseFragment2;
import com.valrovex.common.commonutils.ConvertUtils;
import com.valrovex.common.commonwidget.flowlayout.DefaultTagView;
import com.valrovex.common.commonwidget.flowlayout.FlowLayout;
import com.valrovex.common.commonwidget.flowlayout.TagAdapter;
import com.valrovex.common.commonwidget.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class SearchHistoryFragment extends BaseFragment2<SearchHistoryFragmentPresenter> implements CommonActivity.CommonActivityLifecycleObserver {

    private static final String LISTEN_SEARCH_KEY = "LISTEN_SEARCH_KEY";
    private static final String LISTEN_SEARCH_TO_SEARCH = "LISTEN_SEARCH_TO_SEARCH";
    private static final String LISTEN_SEARCH_TYPE = "LISTEN_SEARCH_TYPE";

    /**
     * Shared by reference with MyTagAdapter, so it must be changed in place and never replaced.
     */
    List<String> mDatas = new ArrayList<>();
    private MyTagAdapter tagAdapter;

    @BindView(R.id.search_view)
    MySearchView searchView;
    @BindView(R.id.tag_group)
    TagFlowLayout mTagFlowLayout;

    /**
     * Read from the arguments in initData; public, so code outside this class can read the page
     * type.
     */
    public SearchPageType mType;

    private static Bundle makeBundle(String searchKey, SearchPageType pageType, boolean search) {
        Bundle bundle = new Bundle();
        bundle.putString(LISTEN_SEARCH_KEY, searchKey);
        // The enum goes into the bundle as a Serializable and is cast back in initData.
        bundle.putSerializable(LISTEN_SEARCH_TYPE, pageType);
        bundle.putBoolean(LISTEN_SEARCH_TO_SEARCH, search);
        return bundle;
    }

    public static void start(Context context, String searchKey, SearchPageType pageType, boolean search) {
        Bundle b = makeBundle(searchKey, pageType, search);
        CommonActivity.start(context, "", false, b, SearchHistoryFragment.class);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mType = (SearchPageType) getArguments().getSerializable(LISTEN_SEARCH_TYPE);
        searchView.setSearchClickListener(keyword -> {
            getP().addHistory(keyword);
            getP().toSearch(keyword);
        });

        String searchKey = getArguments().getString(LISTEN_SEARCH_KEY);
        searchView.setText(searchKey);

        mTagFlowLayout.setOnTagClickListener((view, position, parent) -> {
            // A tag tap searches with that stored keyword but does not add it to history again.
            getP().toSearch(mDatas.get(position));
            return false;
        });
        tagAdapter = new MyTagAdapter(mDatas);
        mTagFlowLayout.setAdapter(tagAdapter);
        // Fills the tags from stored history before any search requested by the arguments starts.
        updateTag();
        boolean haveSearch = getArguments().getBoolean(LISTEN_SEARCH_TO_SEARCH);
        if (haveSearch) {
            // With the flag set, the incoming keyword is saved to history and searched right away,
            // the same as a typed search.
            getP().addHistory(searchKey);
            getP().toSearch(searchKey);
        }
    }

    private void updateTag() {
        List<String> data = getP().getHistoryData();
        mDatas.clear();

        // A null or empty history leaves the tags cleared rather than showing the old ones.
        if (data != null && data.size() > 0) {
            mDatas.addAll(data);
        }
        tagAdapter.notifyDataChanged();
    }

    @Override
    public SearchHistoryFragmentPresenter newP() {
        return new SearchHistoryFragmentPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_history;
    }

    @OnClick({R.id.btn_close, R.id.s_clear})
    public void clickMethod(View view) {
        switch (view.getId()) {
            case R.id.btn_close:
                getActivity().finish();
                break;
            case R.id.s_clear:
                // History is cleared in the presenter first, so the following updateTag reads an
                // empty list.
                getP().clearHistory();
                updateTag();
                break;
        }
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        updateTag();
    }

    @Override
    public void onPause(LifecycleOwner owner) {

    }

    @Override
    public void onDestory(LifecycleOwner owner) {

    }

    /**
     * Builds one styled tag view per keyword; datas is the same list object as mDatas.
     */
    class MyTagAdapter extends TagAdapter<String> {

        List<String> datas;

        public MyTagAdapter(List<String> datas) {
            super(datas);
            this.datas = datas;
        }

        @Override
        public View getView(FlowLayout parent, int position, String data) {
            DefaultTagView tagView = new DefaultTagView(getContext());
            tagView.setText(datas.get(position));
            tagView.setTextSize(14);
            // 15dp of padding left and right and 5dp top and bottom; dp2px converts these to
            // pixels for the screen density.
            tagView.setPadding(ConvertUtils.dp2px(15), ConvertUtils.dp2px(5), ConvertUtils.dp2px(15), ConvertUtils.dp2px(5));
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(ConvertUtils.dp2px(5), ConvertUtils.dp2px(5), ConvertUtils.dp2px(5), ConvertUtils.dp2px(0));
            tagView.setLayoutParams(params);
            tagView.setBackground(getResources().getDrawable(R.drawable.tab_search_bg));
            tagView.setTextColor(getResources().getColor(R.color.text_dark_gray));
            return tagView;
        }
    }

    /**
     * Each constant carries a type string returned by getType; for example, Listen_BBC gives BBC.
     */
    public enum SearchPageType {
        Listen_BBC("BBC"), Read_JiJing("JIJING"), IELTS("IELTS"), GrammarQA("GrammarQA");
        String type;

        public String getType() {
            return type;
        }

        SearchPageType(String type) {
            this.type = type;
        }
    }
}
