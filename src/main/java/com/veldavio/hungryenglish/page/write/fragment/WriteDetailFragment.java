/*
 * Shows one writing task's detail page and sends the user onward from it. The static start packs
 * the title, id and page type into a Bundle and has CommonActivity host this fragment. initData
 * reads those values back, shows the title and asks the presenter for the detail data. showData
 * then fills the tab view and stores the bean, which the write button needs before it does
 * anything. The error button builds a report label and error type from the page type and opens the
 * report page.
 */
package com.veldavio.hungryenglish.page.write.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.common.data.bean.UploadErrorReq;
import com.veldavio.hungryenglish.page.common.view.CommonActivity;
import com.veldavio.hungryenglish.page.listening.fragment.ReportErrorFragment;
import com.veldavio.hungryenglish.page.write.data.bean.WriteDetailBean;
import com.veldavio.hungryenglish.page.write.presenter.WriteDetailFragmentPresenter;
import com.veldavio.hungryenglish.page.write.widget.TabScrollView;
import com.veldavio.hungryenglish.page.write.widget.WHeaderView;
import com.valrovex.common.base.BaseFragment2;

import java.util.List;

public class WriteDetailFragment extends BaseFragment2<WriteDetailFragmentPresenter> {
    @BindView(R.id.m_title)
    TextView mTitle;
    @BindView(R.id.tab_scroll)
    TabScrollView tabScrollView;

    @BindView(R.id.write_tv)
    TextView writeTv;
    @BindView(R.id.write_img)
    ImageView writeImg;
    private static final String TITLE_KEY = "TITLE_KEY";
    private static final String CURRENT_ID = "CURRENT_ID";
    private static final String PAGE_TYPE = "PAGE_TYPE";
    /**
     * Filled from the arguments in initData; clickMethod reuses all three values, so they must be
     * read before any click is handled.
     */
    String title;
    String mId;
    String pageType;

    /**
     * Stays null until showData runs, and the write button ignores clicks while it is null.
     */
    WriteDetailBean writeDetailBean;

    public static void start(Context context, String title, String currentId, String pageType) {
        Bundle bundle = new Bundle();
        bundle.putString(TITLE_KEY, title);
        bundle.putString(CURRENT_ID, currentId);
        bundle.putString(PAGE_TYPE, pageType);
        CommonActivity.start(context, "", false, bundle, WriteDetailFragment.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_write_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        title = getArguments().getString(TITLE_KEY);
        mId = getArguments().getString(CURRENT_ID);
        pageType = getArguments().getString(PAGE_TYPE);
        // The empty-string prefix turns a null title into the text "null" instead of passing null
        // to setText.
        mTitle.setText("" + title);
        getP().getDetailData(pageType, mId);
    }

    /**
     * The label set here matches the branch clickMethod takes on practiceStatus. True points the
     * button at the record page and hides the image; false invites practice and opens the editor.
     */
    public void showData(WriteDetailShowData data, WriteDetailBean writeDetailBean) {
        this.writeDetailBean = writeDetailBean;
        tabScrollView.setLayoutData(data.head, data.tabTxt, data.conViewList, false);
        if (data.isShuXin) {
            tabScrollView.hideTabLayout();
        }
        if (writeDetailBean.practiceStatus) {
            writeImg.setVisibility(View.GONE);
            writeTv.setText("我的作文");
        } else {
            writeImg.setVisibility(View.VISIBLE);
            writeTv.setText("去练习");
        }
    }

    @Override
    public WriteDetailFragmentPresenter newP() {
        return new WriteDetailFragmentPresenter();
    }

    @OnClick({R.id.m_back, R.id.m_err, R.id.to_write})
    public void clickMethod(View view) {
        switch (view.getId()) {
            case R.id.m_back:
                getActivity().finish();
                break;
            case R.id.m_err:
                UploadErrorReq.ErrorType errorType = null;
                String typeName = "写作-";
                // For example, pageType "big" with title "T" gives "写作-大作文-T". A type that matches
                // no case keeps errorType null and gives the label "写作--T".
                switch (pageType) {
                    case "big":
                        typeName = "写作-大作文";
                        errorType = UploadErrorReq.ErrorType.WRITING_GREAT_COMPOSITION;
                        break;
                    case "shenti":
                        typeName = "写作-审题练习库";
                        errorType = UploadErrorReq.ErrorType.WRITING_ANALYZE_PRACTICE_BANK;
                        break;
                    case "small":
                        typeName = "写作-小作文";
                        errorType = UploadErrorReq.ErrorType.WRITING_SHORT_COMPOSITION;
                        break;
                }
                typeName = typeName + "-" + title;
                ReportErrorFragment.start(getContext(), typeName, mId, errorType);
                break;
            case R.id.to_write:

                // A click before showData has stored the bean does nothing.
                if (writeDetailBean == null) {
                    break;
                }
                if (writeDetailBean.practiceStatus) {
                    WriteEditRecordFragment.start(getContext(), mId, pageType);
                } else {
                    // The credit count is the sum of the two counters, so 2 free corrections and 3
                    // stamps give 5. Passing true makes the editor's finishPage open the record
                    // page when it closes.
                    WriteEditFragment.start(getContext(), mId, "", pageType, writeDetailBean.freeCorrectNum +
                            writeDetailBean.correctStampNum, true);
                }
                break;
        }
    }

    /**
     * Holds what showData needs: the header view, the tab labels and their content views in
     * matching order, and a flag that hides the tab layout when set.
     */
    public static class WriteDetailShowData {
        public WHeaderView head;
        public List<String> tabTxt;
        public List<View> conViewList;
        public boolean isShuXin;
    }
}
