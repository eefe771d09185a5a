/*
 * Lists the translation groups of one category. start fills the Intent, and initData reads the
 * extras into public fields that TranslationListPresenter reads back through the activity.
 * initData then hands the list and header views to initRv, which does the first load. The haveLoad
 * flag makes onResume skip that first pass and reload only on later returns.
 */
package com.veldavio.hungryenglish.page.translation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.translation.presenter.TranslationListPresenter;
import com.veldavio.hungryenglish.page.word.widget.TitleToolBar;
import com.valrovex.common.base.BaseActivity2;
import com.valrovex.common.commonutils.BarUtils;

public class TranslationListActivity extends BaseActivity2<TranslationListPresenter> {

    @BindView(R.id.ttb_title)
    TitleToolBar mTtbTitle;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    /**
     * Public so the presenter can write the header counts directly.
     */
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.tv_num)
    public TextView mTvNum;
    /**
     * 参数传递key
     */
    private static final String EXTRA_TRANSLATION_CATEGORY_ID = "extra_translation_category_id";
    private static final String EXTRA_TRANSLATION_CATEGORY_NAME = "extra_translation_category_name";
    public int categoryId;
    public boolean isFromHomeWork;
    public String courseType;
    /**
     * False until the first onResume, so the load already started by initRv is not repeated.
     */
    boolean haveLoad = false;

    public static void start(Context context,int categoryId, String categoryName,boolean isFromHomeWork,String courseType) {
        Intent intent = new Intent(context, TranslationListActivity.class);
        intent.putExtra(EXTRA_TRANSLATION_CATEGORY_ID, categoryId);
        intent.putExtra(EXTRA_TRANSLATION_CATEGORY_NAME, categoryName);
        intent.putExtra("isFromHomeWork", isFromHomeWork);
        intent.putExtra("courseType", courseType);
        context.startActivity(intent);
    }

    public static void start(Context context,int categoryId, String categoryName) {
        // Opens a normal, non-homework list: isFromHomeWork is false and courseType is "".
        start(context,categoryId, categoryName,false, "");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_translation_list;
    }

    @Override
    public TranslationListPresenter newP() {
        return new TranslationListPresenter();
    }

    @Override
    public void initData(Bundle bundle) {
        isFromHomeWork = getIntent().getBooleanExtra("isFromHomeWork", false);
        courseType = getIntent().getStringExtra("courseType");
        mTtbTitle.getRlBack().setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
        mTtbTitle.setCenterTitle(getIntent().getStringExtra(EXTRA_TRANSLATION_CATEGORY_NAME));
        // -1 when the extra is missing; the presenter sends this value as is.
        categoryId = getIntent().getIntExtra(EXTRA_TRANSLATION_CATEGORY_ID,-1);
        // initRv starts the first data load, so the fields above must be set before this call.
        getP().initRv(mRvList, mTvTitle, mTvNum,categoryId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume only sets the flag. Later ones, such as coming back from a group,
        // refetch so the practised count is current.
        if(haveLoad){
            getP().getDatas();
        }
        haveLoad = true;
    }
}
