/*
 * Shows the key words and phrases of a section in a RecyclerView. newInstance stores both lists as
 * serializable arguments, and initData reads them back and passes them, together with the
 * RecyclerView, to the presenter's initRV.
 */
package com.veldavio.hungryenglish.page.listening.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.listening.data.bean.CollocationsBean;
import com.veldavio.hungryenglish.page.listening.data.bean.VocabulariesBean;
import com.veldavio.hungryenglish.page.listening.presenter.WordFragmentPresenter;
import com.valrovex.common.base.BaseFragment2;

import java.util.ArrayList;
import java.util.List;

/**
 * 关键词/短语讲解页面
 */
public class WordFragment extends BaseFragment2<WordFragmentPresenter> {


    private static final String WORD_DATA_KEY = "WORD_DATA_KEY";

    private static final String WORDPHRASES_DATA_KEY = "WORDPHRASES_DATA_KEY";

    private List<VocabulariesBean> list = new ArrayList<>();

    private BaseQuickAdapter<VocabulariesBean, BaseViewHolder> mAdapter;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Both lists go into the arguments, so a recreated fragment gets them again. A fragment made
     * with the plain constructor has no arguments, and getArguments() in initData would return
     * null.
     */
    public static WordFragment newInstance(ArrayList<VocabulariesBean> vocabulariesBeans, ArrayList<CollocationsBean> collocationsBeans) {
        Bundle args = new Bundle();
        args.putSerializable(WORD_DATA_KEY, vocabulariesBeans);
        args.putSerializable(WORDPHRASES_DATA_KEY, collocationsBeans);
        WordFragment fragment = new WordFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // Unchecked casts: the values come back as the ArrayLists newInstance stored, or null
        // where a null list was passed.
        ArrayList<VocabulariesBean> vocabulariesBeans = (ArrayList<VocabulariesBean>) getArguments().getSerializable(WORD_DATA_KEY);
        ArrayList<CollocationsBean> collocationsBeans = (ArrayList<CollocationsBean>) getArguments().getSerializable(WORDPHRASES_DATA_KEY);
        getP().initRV(recyclerView, vocabulariesBeans, collocationsBeans);
    }

    @Override
    public WordFragmentPresenter newP() {
        return new WordFragmentPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_word;
    }


}
