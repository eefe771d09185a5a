package com.veldavio.hungryenglish.page.thesaurus.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.thesaurus.constant.IntentConstant;
import com.veldavio.hungryenglish.page.thesaurus.data.bean.ThesaurusSearchBean;
import com.veldavio.hungryenglish.page.thesaurus.presenter.ThesaurusSearchPresenter;
import com.valrovex.common.base.BaseActivity2;

/**
 * Keyword search in the collocation library: a category filter (tv_sort), the search box and the
 * paged result list. The presenter does the work; this screen hands it its views.
 */
public class ThesaurusSearchActivity extends BaseActivity2<ThesaurusSearchPresenter> {

    /** bean: the list screen's category state, or null to search from scratch. */
    public static void start(Context context, ThesaurusSearchBean bean) {
        Intent intent = new Intent(context, ThesaurusSearchActivity.class);
        intent.putExtra(IntentConstant.EXTRA_SEARCH_BEAN, bean);
        context.startActivity(intent);
    }

    @Override
    protected View setLayoutTopView() {
        return findViewById(R.id.v_top);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_thesaurus_search;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_sort).setOnClickListener(v -> getP().showSort(v));
        getP().init(findViewById(R.id.tv_sort), findViewById(R.id.et_search), findViewById(R.id.rv_search),
                findViewById(R.id.refresh_search), findViewById(R.id.v_line), findViewById(R.id.iv_close));
    }

    @Override
    public ThesaurusSearchPresenter newP() {
        return new ThesaurusSearchPresenter();
    }
}
