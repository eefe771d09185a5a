/*
 * Sends a search from the history screen to the page that matches the view's mType, and reads,
 * adds and clears that type's search history. The three history methods build the same store key,
 * SEARCH_HISTORY_KEY followed by mType.getType(), so each type keeps its own list.
 */
package com.veldavio.hungryenglish.page.listening.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.veldavio.hungryenglish.page.ielts.view.IELTSListFragment;
import com.veldavio.hungryenglish.page.listening.fragment.BBCListFragment;
import com.veldavio.hungryenglish.page.listening.fragment.SearchHistoryFragment;
import com.veldavio.hungryenglish.page.listening.util.SearchHistoryUtil;
import com.veldavio.hungryenglish.page.question_answer.view.GrammarQAFragment;
import com.veldavio.hungryenglish.page.read.fragment.JiJingFragment;

import java.util.List;

public class SearchHistoryFragmentPresenter extends XPresent<SearchHistoryFragment> {
    /**
     * This prefix is public and non-final, and SearchFragmentPresenter also uses it to build its
     * history key.
     */
    public static String SEARCH_HISTORY_KEY = "SEARCH_HISTORY_KEY";

    /**
     * Opens the search page for one of four types, with content as the query. Any other type does
     * nothing.
     */
    public void toSearch(String content){
        switch (getV().mType){
            case Read_JiJing:
                JiJingFragment.start(getV().getContext(), content);
                break;
            case IELTS:
                IELTSListFragment.start(getV().getContext(), content);
                break;
            case Listen_BBC:
                BBCListFragment.start(getV().getContext(), content);
                break;
            case GrammarQA:
                GrammarQAFragment.start(getV().getContext(), content);
                break;
            default:
                break;
        }
    }

    public List<String> getHistoryData() {
        return SearchHistoryUtil.getInstance(SEARCH_HISTORY_KEY + getV().mType.getType()).getHistoryData();
    }

    public void addHistory(String text){
        SearchHistoryUtil.getInstance(SEARCH_HISTORY_KEY + getV().mType.getType()).addHistory(text);
    }

    public void clearHistory(){
        SearchHistoryUtil.getInstance(SEARCH_HISTORY_KEY + getV().mType.getType()).clearHistory();
    }
}
