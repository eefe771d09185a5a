/*
 * Keeps one search-history list per storage key, cached in memory and persisted with Hawk under
 * that key. getInstance returns a single shared instance per key, or null for an empty key.
 * getHistoryData loads the list lazily, addHistory moves an entry to the front and saves, and
 * clearHistory drops the cache and stores null.
 */
package com.veldavio.hungryenglish.page.listening.util;

import android.text.TextUtils;

import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

public class SearchHistoryUtil {
    static ArrayList<SearchHistoryUtil> hisArr = new ArrayList<>();

    public static synchronized SearchHistoryUtil getInstance(String key) {
        if(TextUtils.isEmpty(key)){
            return null;
        }
        for (SearchHistoryUtil u : hisArr) {
            if (key.equals(u.key)) {
                return u;
            }
        }
        SearchHistoryUtil u = new SearchHistoryUtil();
        u.key = key;
        hisArr.add(u);
        return u;
    }

    private String key;
    private List<String> historyDatas;

    public List<String> getHistoryData() {
        if (historyDatas == null) {
            historyDatas = (List<String>) Hawk.get(key);
        }

        if (historyDatas == null) {
            historyDatas = new ArrayList<>();
        }

        return historyDatas;
    }

    public void addHistory(String history) {
        if (TextUtils.isEmpty(history)) {
            return;
        }

        if (historyDatas == null) {
            historyDatas = getHistoryData();
        }

        // A repeated term is removed and re-added at index 0, so each term appears once, newest
        // first. For example, [b, a] plus a gives [a, b].
        if (historyDatas.contains(history)) {
            historyDatas.remove(history);
        }

        historyDatas.add(0, history);

        Hawk.put(key, historyDatas);
    }

    public void clearHistory() {
        if (historyDatas != null) {
            historyDatas.clear();
        }
        historyDatas = null;

        Hawk.put(key, null);
    }
}
