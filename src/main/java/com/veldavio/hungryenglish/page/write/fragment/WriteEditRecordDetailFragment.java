/*
 * Shows one correction record of a writing answer: the opinion text, the English text rendered in
 * a WebView, the word count, an optional elapsed time, a correction-result widget and two action
 * buttons. The record, id, page type and free-correction count come in through the arguments that
 * newInstance packs and initData reads. Later, showData replaces them, and both paths end in
 * updateData, which sets every view's visibility and text. The first button reopens the editor
 * through WriteEditFragment.start. The second runs submitWriteCorrection, which blocks, offers a
 * purchase dialog when no free corrections remain, or submits and reopens the record list.
 */
package com.veldavio.hungryenglish.page.write.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.common.view.CommonActivity;
import com.veldavio.hungryenglish.page.course.event.CourseEvent;
import com.veldavio.hungryenglish.page.course.event.MainEvent;
import com.veldavio.hungryenglish.page.listening.util.ListenPopHelper;
import com.veldavio.hungryenglish.page.write.activity.WriteActivity;
import com.veldavio.hungryenglish.page.write.data.WriteDataManager;
import com.veldavio.hungryenglish.page.write.data.bean.CorrectionListBean;
import com.veldavio.hungryenglish.page.write.util.WriteUtil;
import com.veldavio.hungryenglish.page.write.widget.WidgetPiGaiResultView;
import com.valrovex.common.base.BaseFragment2;
import com.valrovex.common.baseapp.BaseApplication;
import com.valrovex.common.baserx.RxBus;
import com.valrovex.common.commonutils.ActivityUtils;
import com.valrovex.common.commonutils.ToastUitl;

public class WriteEditRecordDetailFragment extends BaseFragment2 {

    /**
     * Argument keys; newInstance writes and initData reads under the same four names, so renaming
     * one side alone loses that value.
     */
    private static String NEW_ID_KEY = "NEW_ID_KEY";
    private static String NEW_PAGE_TYPE = "NEW_PAGE_TYPE";
    private static String NEW_FREECORRECTNUM = "NEW_FREECORRECTNUM";
    private static String NEW_CORRECTINLIST = "NEW_CORRECTINLIST";
    /**
     * Passed through unchanged to the editor, the submit call and the correction record shown in
     * the result widget.
     */
    String id;
    String pageType;
    CorrectionListBean mData;
    /**
     * Zero makes submitWriteCorrection show the purchase dialog instead of submitting.
     */
    int freeCorrectNum;

    @BindView(R.id.edit_guandian)
    TextView editCn;
    @BindView(R.id.edit_word_count)
    TextView wordCount;
    @BindView(R.id.edit_time)
    TextView editTime;
    @BindView(R.id.edit_eng)
    WebView editEn;

    @BindView(R.id.pigai_result)
    WidgetPiGaiResultView resultView;

    @BindView(R.id.click_one)
    TextView clickOne;

    @BindView(R.id.click_two)
    TextView clickTwo;
    @BindView(R.id.tv_score)
    TextView pfTotalTv;

    /**
     * Stores everything in the fragment's arguments Bundle, which the framework restores on
     * recreation; the record goes in as a Serializable, so CorrectionListBean must implement it.
     */
    public static WriteEditRecordDetailFragment newInstance(String id, CorrectionListBean mData, int freeCorrectNum, String pageType) {
        Bundle args = new Bundle();
        args.putString(NEW_ID_KEY, id);
        args.putString(NEW_PAGE_TYPE, pageType);
        args.putInt(NEW_FREECORRECTNUM, freeCorrectNum);
        args.putSerializable(NEW_CORRECTINLIST, mData);
        WriteEditRecordDetailFragment fragment = new WriteEditRecordDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_write_edit_record_detail;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // Assumes the fragment was built by newInstance; without arguments getArguments() returns
        // null and this line throws.
        id = getArguments().getString(NEW_ID_KEY);
        pageType = getArguments().getString(NEW_PAGE_TYPE);
        mData = (CorrectionListBean) getArguments().getSerializable(NEW_CORRECTINLIST);
        freeCorrectNum = getArguments().getInt(NEW_FREECORRECTNUM);
        updateData();
    }


    public void showEnStr() {
        String endStr = "";
        // Uses the newest correction comment when there is one, for example the comment at index 2
        // of three, and otherwise falls back to the writing's English opinion.
        if (mData.correctRecord != null && mData.correctRecord.correctComments != null && mData.correctRecord.correctComments.size() > 0) {
            endStr = mData.correctRecord.correctComments.get(mData.correctRecord.correctComments.size() - 1).comment;
        } else {
            endStr = "" + mData.writing.enOpinion;
        }
        // The script scales images to the width of the WebView
        String strhmtl = "<html> " +
                "<head> " +
                "<style type=text/css> " +
                "body {font-size:15px;} " +
                "</style> " +
                "</head> " +
                "<body> " +
                "<script type='text/javascript'> " +
                "window.onload = function(){ " +
                "var $img = document.getElementsByTagName('img'); " +
                "for(var p in  $img){ " +
                " $img[p].style.width = '100%'; $img[p].style.height ='auto' " +
                "} } " +
                "</script>" +
                endStr +
                " </body> " +
                "</html>";
        // Loads the page with an empty base and history URL as UTF-8 HTML, so the record's markup
        // and the image-scaling script render together.
        editEn.loadDataWithBaseURL("", strhmtl, "text/html", "UTF-8", "");
    }


    public void updateData() {
        // Throws if pageType is null. When writing is present, the block below resets this
        // visibility by cnOpinion alone, so the "small" rule only holds when writing is null.
        if(pageType.equals("small")){
            editCn.setVisibility(View.GONE);
        }else {
            editCn.setVisibility(View.VISIBLE);
        }
        if (mData.writing != null) {
            editCn.setText(mData.writing.cnOpinion);
            if(TextUtils.isEmpty(mData.writing.cnOpinion)){
                editCn.setVisibility(View.GONE);
            }else {
                editCn.setVisibility(View.VISIBLE);
            }
            showEnStr();
            wordCount.setText("Word count:" + mData.writing.wordCount);
            if (mData.writing.mockExamStatus) {
                editTime.setVisibility(View.VISIBLE);
                editTime.setText(WriteUtil.getShowTimeByS(mData.writing.answerDuration));
            } else {
                editTime.setVisibility(View.GONE);
            }
            // Picks one of two retry labels depending on whether a correction was already applied.
            clickOne.setText(mData.writing.applyCorrectStatus ? "再次练习" : "重新练习");
            // The correction button is hidden when there is no writingId, a correction was already
            // applied, or the global noPiGai flag is set; otherwise canApply() decides whether it
            // can be pressed.
            if (TextUtils.isEmpty(mData.writing.writingId) || mData.writing.applyCorrectStatus || BaseApplication.noPiGai) {
                clickTwo.setVisibility(View.GONE);
            } else {
                clickTwo.setVisibility(View.VISIBLE);
                clickTwo.setText("申请批改");
                clickTwo.setEnabled(mData.writing.canApply());
            }
        }
        // The result widget needs both an applied correction and a record. pageType, id and
        // writingId are copied onto that record before setData so the widget has them.
        if (mData.writing != null && mData.writing.applyCorrectStatus && mData.correctRecord != null) {
            mData.correctRecord.pageType = pageType;
            mData.correctRecord.id = id;
            mData.correctRecord.writeId=mData.writing.writingId;
            resultView.setVisibility(View.VISIBLE);
            resultView.setData(mData.correctRecord);
        } else {
            resultView.setVisibility(View.GONE);
        }
    }

    /**
     * Lets a parent reuse this one fragment for another record, for example on a tab click,
     * instead of creating a new instance.
     */
    public void showData(CorrectionListBean mData, int freeCorrectNum, String pageType) {
        this.mData = mData;
        this.pageType = pageType;
        this.freeCorrectNum = freeCorrectNum;
        updateData();
    }


    @OnClick({R.id.click_one, R.id.click_two})
    public void clickMethod(View view) {
        switch (view.getId()) {
            case R.id.click_one:
                // With no writing there are no ids to open the editor with, so the click is
                // ignored.
                if (mData.writing == null) {
                    break;
                }
                // After a correction the editor gets only the ids; otherwise the current record is
                // passed along as well.
                if (mData.writing.applyCorrectStatus) {
                    WriteEditFragment.start(getContext(),
                            id,
                            mData.writing.writingId + "",
                            pageType,
                            freeCorrectNum,
                            false
                    );
                } else {
                    WriteEditFragment.start(getContext(),
                            id,
                            mData.writing.writingId + "",
                            pageType,
                            mData,
                            freeCorrectNum,
                            false
                    );
                }
                break;
            case R.id.click_two:
                submitWriteCorrection();
                break;
        }
    }


    public void submitWriteCorrection() {
        // Checked again here, not only through the button's visibility, so every caller is blocked
        // while noPiGai is set.
        if (BaseApplication.noPiGai) {
            ToastUitl.showShort("当前不可批改");
            return;
        }
        if (freeCorrectNum == 0) {
            // Only a positive choice acts: it closes CommonActivity and WriteActivity, then posts
            // MainEvent(2) and CourseEvent(1) on RxBus.
            ListenPopHelper.showMsgDialogView("询问", "您可使用批改券进行批改，是否申请批改？", "当前还剩0张批改券", "否", "购买", true, "#FFB83F", false, b -> {
                if (b) {
                    ActivityUtils.finishActivity(CommonActivity.class);
                    ActivityUtils.finishActivity(WriteActivity.class);
                    {
                        RxBus.getInstance().post(new MainEvent(2));
                        RxBus.getInstance().post(new CourseEvent(1));
                    }
                }
            });
        } else {
            // Requires mData.writing to be non-null. On success the record list is reopened and
            // the current activity finished; on failure the server's errorMessage is appended to a
            // toast.
            WriteDataManager.submitWriteCorrection(pageType, id, mData.writing.writingId, this, new ApiSubscriber<BaseBean>() {
                @Override
                public void onNext(BaseBean bean) {
                    if (bean.stateSuccess()) {
                        ToastUitl.showShort("提交成功");
                        WriteEditRecordFragment.start(getContext(), id, pageType);
                        getActivity().finish();
                    } else {
                        ToastUitl.showShort("提交失败" + bean.errorMessage);
                    }
                }
            });
        }

    }

    /**
     * No presenter; all work here calls static helpers directly.
     */
    @Override
    public Object newP() {
        return null;
    }
}
