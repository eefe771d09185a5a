/*
 * Opens the composition search page and reads, adds and clears search history, keeping one history
 * list per pageType stored under SEARCH_HISTORY_KEY plus that pageType.
 */
package com.veldavio.hungryenglish.page.write.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.veldavio.hungryenglish.page.listening.util.SearchHistoryUtil;
import com.veldavio.hungryenglish.page.write.fragment.WriteSearchFragment;
import com.veldavio.hungryenglish.page.write.fragment.WriteSearchHistoryFragment;

import java.util.List;

public class WriteSearchHistoryFragmentPresenter extends XPresent<WriteSearchHistoryFragment> {
    /**
     * Public and non-final; WriteSearchFragmentPresenter also builds its history key from this
     * value, so changing it moves where both of them read and write.
     */
    public static String SEARCH_HISTORY_KEY = "WRITE_SEARCH_HISTORY_KEY";

    /**
     * Only opens the search page; it does not record the text in history itself.
     */
    public void toSearch(String pageType, String searchStr) {
        WriteSearchFragment.start(getV().getContext(), pageType, searchStr);
    }
    public List<String> getHistoryData(String pageType) {
       return SearchHistoryUtil.getInstance(SEARCH_HISTORY_KEY+pageType).getHistoryData();
    }

    public void addHistory(String pageType,String value) {
        SearchHistoryUtil.getInstance(SEARCH_HISTORY_KEY+pageType).addHistory(value);
    }
    public void clearHistory(String pageType){
        SearchHistoryUtil.getInstance(SEARCH_HISTORY_KEY+pageType).clearHistory();
    }
}
