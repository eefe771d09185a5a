/*
 * Detail screen for one reading test. start packs a type string, a test id and a title into the
 * intent. initData copies them into public fields and then asks the presenter to load the detail
 * data. The error-report button builds a title from the type and opens ReportErrorFragment with
 * the test id.
 */
package com.veldavio.hungryenglish.page.read.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.common.data.bean.UploadErrorReq;
import com.veldavio.hungryenglish.page.listening.fragment.ReportErrorFragment;
import com.veldavio.hungryenglish.page.read.presenter.ReadDetailActivityPresenter;
import com.valrovex.common.base.BaseActivity2;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ReadDetailActivity extends BaseActivity2<ReadDetailActivityPresenter> {
    @BindView(R.id.top_view)
    View topView;
    @Override
    protected View setLayoutTopView() {
        return topView;
    }

    /**
     * Extra keys shared by start and initData; both sides must use these same constants.
     */
    private static String OPEN_TEST_ID="OPEN_TEST_ID";
    private static String OPEN_DETAIL_TYPE="OPEN_DETAIL_TYPE";
    private static String OPEN_TEST_TITLE="OPEN_TEST_TITLE";
    public int sectionId ;
    public String sectionType;
    public String showTitle;

    public static void start(Context context,String type,int testId,String testTitle){
        Intent intent=new Intent(context,ReadDetailActivity.class);
        intent.putExtra(OPEN_TEST_ID,testId);
        intent.putExtra(OPEN_DETAIL_TYPE,type);
        intent.putExtra(OPEN_TEST_TITLE,testTitle);
        context.startActivity(intent);
    }
    @Override
    public ReadDetailActivityPresenter newP() {
          return new ReadDetailActivityPresenter();
    }
    @Override
    public void initData(Bundle bundle) {
        sectionType=getIntent().getStringExtra(OPEN_DETAIL_TYPE);
        // -1 when the intent carries no test id.
        sectionId=getIntent().getIntExtra(OPEN_TEST_ID,-1);
        showTitle=getIntent().getStringExtra(OPEN_TEST_TITLE);
        // Called only after the three fields are set, so they hold the intent values by the time
        // the presenter runs.
        getP().getDetailData();
    }
    @BindView(R.id.magic_indicator)
    public MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;
    @OnClick({R.id.m_back,R.id.listen_err_page})
    public void clickMethod(View view) {
        switch (view.getId()) {
            case R.id.m_back:
                finish();
                break;
            case R.id.listen_err_page:
                //点击错误页面
                openErrorPage();
                break;
        }
    }
    private void openErrorPage(){
        String title="";
        UploadErrorReq.ErrorType type=null;
        // Only IELTS and CTE set a label and a type; any other value leaves the label empty and
        // type null. A null sectionType, when no extra was given, makes this switch throw
        // NullPointerException.
        switch (sectionType){
            case "IELTS":
                title+="剑雅";
                type= UploadErrorReq.ErrorType.READ_JIAN_YA;
                break;
            case "CTE":
                title+="机经";
                type= UploadErrorReq.ErrorType.READ_JI_JING;
                break;
        }
        // For example, sectionType CTE with showTitle "Test 1" gives 阅读-机经-Test 1, while an
        // unmatched type gives 阅读--Test 1.
        title="阅读-"+title+"-"+showTitle;
        // The id is passed as text, so 12 becomes "12".
        ReportErrorFragment.start(this, title, sectionId+"",type);
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_read_detail;
    }
}
