/*
 * Shows a story's example answers as tabs, with one page per example. newInstance puts the
 * collocations string and the examples list into the argument Bundle. initData reads them back,
 * and initTabScrollView builds a title and an SExampleFanLiView for each example, then hands both
 * lists to the TabScrollView.
 */
package com.veldavio.hungryenglish.page.speak.fragment;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.speak.data.bean.StoryDetailBean;
import com.veldavio.hungryenglish.page.speak.widget.SExampleFanLiView;
import com.veldavio.hungryenglish.page.write.widget.TabScrollView;
import com.valrovex.common.base.BaseFragment2;

import java.util.ArrayList;
import java.util.List;

public class StoryExampleFragment extends BaseFragment2 {
    @BindView(R.id.tab_scroll)
    TabScrollView tabScrollView;
    /**
     * Argument keys written by newInstance and read by initData; they must match for the data to
     * come back.
     */
    private static String NEW_COLLOCATION_KEY = "NEW_COLLOCATION_KEY";
    private static String NEW_EXAMPLES_KEY = "NEW_EXAMPLES_KEY";

    String collocations;
    List<StoryDetailBean.ExamplesBean> examples;

    /**
     * The examples are stored with putSerializable, which needs a Serializable object such as
     * ArrayList.
     */
    public static StoryExampleFragment newInstance(String collocations, ArrayList<StoryDetailBean.ExamplesBean> examples) {
        Bundle args = new Bundle();
        args.putString(NEW_COLLOCATION_KEY, collocations);
        args.putSerializable(NEW_EXAMPLES_KEY, examples);
        StoryExampleFragment fragment = new StoryExampleFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void initData(Bundle savedInstanceState) {
        collocations = getArguments().getString(NEW_COLLOCATION_KEY);
        // The raw List cast drops the element type; the value is whatever newInstance stored.
        examples = (List)getArguments().getSerializable(NEW_EXAMPLES_KEY);
        initTabScrollView();
    }

    public void initTabScrollView(){
        List<String> tabTitles = new ArrayList<>();
        List<View> views = new ArrayList<>();
        // Numbering starts at 1, so the third example gets the prefix plus 3 as its tab title and
        // setTitle(3, ...).
        int i = 1;
        for(StoryDetailBean.ExamplesBean item:examples){
            tabTitles.add("范例"+i);
            SExampleFanLiView  view = new SExampleFanLiView(getContext());
            view.setTitle(i,item.title);
            view.setVoice(item.audioUrl, item.audioDuration);
            view.setDatasCn(item.cnExample);
            view.setDatasEn(item.enExample);
            views.add(view);
            i++;
        }

        // Titles and views are added in the same loop, so position n in one list matches position
        // n in the other.
        tabScrollView.setLayoutData(null, tabTitles,views,false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_story_example;
    }

    @Override
    public Object newP() {
        // This fragment uses no presenter.
        return null;
    }

}
