/*
 * Collects a study-abroad consultation form and submits it through AdvisoryPresenter. On start it
 * asks the presenter for the overseas areas, which arrive through showArea and fill the area
 * picker. The area, degree, date and IELTS score pickers write into the text views that getMap
 * reads later. Pressing send builds the request map, stopping with a toast at the first missing
 * required field. showSuccess shows a dialog whose button closes the screen.
 */
package com.veldavio.hungryenglish.page.discover.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.google.gson.JsonArray;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.discover.data.bean.OverseasAreaBean;
import com.veldavio.hungryenglish.page.discover.presenter.AdvisoryPresenter;
import com.veldavio.hungryenglish.page.discover.widget.DegreePopView;
import com.veldavio.hungryenglish.page.discover.widget.ResultPopView;
import com.veldavio.hungryenglish.page.listening.util.ListenPopHelper;
import com.veldavio.hungryenglish.page.listening.widget.XPopMsgDialogView;
import com.veldavio.hungryenglish.page.util.QiYuUtils;
import com.veldavio.hungryenglish.page.word.widget.TitleToolBar;
import com.valrovex.common.base.BaseActivity2;
import com.valrovex.common.commonutils.BarUtils;
import com.valrovex.common.commonutils.KeyboardUtils;
import com.valrovex.common.utils.PickerViewUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdvisoryActivity extends BaseActivity2<AdvisoryPresenter> {
    @BindView(R.id.toolbar)
    TitleToolBar mToolbar;
    @BindView(R.id.tv_area)
    TextView mTvArea;
    @BindView(R.id.et_wx)
    EditText etWx;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_school)
    EditText mEtSchool;
    @BindView(R.id.tv_degree)
    TextView mTvDegree;
    @BindView(R.id.et_profession)
    EditText mEtProfession;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.et_graduate)
    EditText mEtGraduate;
    @BindView(R.id.et_specialty)
    EditText mEtSpecialty;
    @BindView(R.id.et_point)
    EditText mEtPoint;
    @BindView(R.id.btn_no)
    RadioButton mBtnNo;
    @BindView(R.id.btn_yes)
    RadioButton mBtnYes;
    @BindView(R.id.tv_result)
    TextView mTvResult;
    @BindView(R.id.et_appeal)
    EditText mEtAppeal;
    @BindView(R.id.group_result)
    Group mGroupResult;
    /**
     * These hold the four part scores from the last confirmation in the score picker; they stay
     * null until it reports.
     */
    private String mMouth;
    private String mWrite;
    private String mRead;
    private String mHearing;
    /**
     * showArea appends to this list without clearing it, so every call adds its areas after those
     * already here.
     */
    private List<String>areaList = new ArrayList<>();
    /**
     * These are the wheel positions the score picker last reported, passed back to it so it
     * reopens on the same selection; 0 is the first item.
     */
    private int mWvMouthItem = 0;
    private int mWvWriteItem = 0;
    private int mWvReadItem = 0;
    private int mWvHearingItem = 0;
    public static void start(Context context) {
        Intent starter = new Intent(context, AdvisoryActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Pads the back button down by the status bar height.
        mToolbar.getRlBack().setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
        // Until the presenter's reply reaches showArea, areaList is empty when the area picker
        // opens.
        getP().sendAdvisoryArea();
        initListener();
    }

    private void initListener() {
        // Registers a listener that does nothing; onDestroy unregisters it.
        KeyboardUtils.registerSoftInputChangedListener(this,  (height)->{});
        KeyboardUtils.fixSoftInputLeaks(this);
    }


    @Override
    public AdvisoryPresenter newP() {
        return new AdvisoryPresenter();
    }

    @OnClick({R.id.btn_no, R.id.btn_yes, R.id.tv_time, R.id.tv_area, R.id.tv_degree, R.id.tv_result, R.id.tv_send, R.id.tv_advisory})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_no:
                // Choosing no clears the score text, so choosing yes again forces a new pick
                // before getMap accepts the form. The stored part scores and wheel positions are
                // kept.
                mBtnNo.setChecked(true);
                mBtnYes.setChecked(false);
                mTvResult.setText("");
                mGroupResult.setVisibility(View.GONE);
                break;
            case R.id.btn_yes:
                mBtnYes.setChecked(true);
                mBtnNo.setChecked(false);
                mGroupResult.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_time:
                hideKey();
                // The picked date is formatted with the pattern yyyy-MM, and that text is what
                // getMap sends as enrollmentDate.
                PickerViewUtil.showCustomTimePicker(this,
                        true,
                        true,
                        true,
                        false,
                        false,
                        false,
                        false,  new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
                        mTvTime.setText(format.format(date));
                    }
                });
                break;
            case R.id.tv_area:
                hideKey();
                ListenPopHelper.showDegree(this, (List<String>) areaList, new DegreePopView.onDegreeListener() {
                    @Override
                    public void onDegree(String str, int position) {
                        //设置选择地址
                        mTvArea.setText(str);
                    }
                });
                break;
            case R.id.tv_degree:
                // These labels must match the cases of the switch in getMap, which turns them into
                // UNDERGRADUATE, MASTER or DOCTOR.
                List<String>list = new ArrayList<>();
                list.add("本科");
                list.add("硕士");
                list.add("博士");
                hideKey();
                ListenPopHelper.showDegree(this, (List<String>) list, new DegreePopView.onDegreeListener() {
                    @Override
                    public void onDegree(String str, int position) {
                        //设置学位
                        mTvDegree.setText(str);
                    }
                });
                break;
            case R.id.tv_result:
                hideKey();
                //雅思考试成绩POP
                ListenPopHelper.showResult(this, mWvMouthItem, mWvWriteItem, mWvReadItem, mWvHearingItem,new ResultPopView.onAverageListener(){
                    @Override
                    public void onAverage(double averageStr, String mouth, String write, String read, String hearing) {
                        //设置平均分
                        mMouth = mouth;
                        mWrite = write;
                        mRead = read;
                        mHearing = hearing;
                        mTvResult.setText(String.valueOf(averageStr));
                    }

                    @Override
                    public void onCurrentItem(int mouthItem, int writeItem, int readItem, int hearingItem) {
                        mWvMouthItem = mouthItem;
                        mWvWriteItem = writeItem;
                        mWvReadItem = readItem;
                        mWvHearingItem = hearingItem;
                    }
                });
                break;
            case R.id.tv_advisory:
                QiYuUtils.startCustomer(this,"www.baidu.com","七鱼客服");
                break;
            case R.id.tv_send:
                Map<String, Object> map = getMap();
                // A null map means getMap has already shown a toast for the first missing field,
                // so nothing is sent.
                if(map==null){
                    return;
                }
                getP().sendAdvisory(map);
                break;
        }
    }

    private void hideKey() {
        if (KeyboardUtils.isSoftInputVisible(this)) {
            KeyboardUtils.hideSoftInput(this);
        }
    }

    /**
     * 获取参数
     */
    private Map<String,Object> getMap() {
        // Fields are checked in screen order, and the first empty one stops with its toast. The
        // phone number, graduate college, specialty, point and appeal are optional and are sent
        // even when empty.
        String overseasArea = mTvArea.getText().toString();
        if (overseasArea.isEmpty()){
            showShortToast("请选择意向留学地区");
            return null;
        }

        String wechatNo = etWx.getText().toString();
        if (TextUtils.isEmpty(wechatNo)){
            showShortToast("请输入微信号");
            return null;
        }
        String phoneNumber = etPhone.getText().toString();

        String pursuedCollege = mEtSchool.getText().toString();
        if (pursuedCollege.isEmpty()){
            showShortToast("请输入意向留学院校");
            return null;
        }

        String pursuedDegree = mTvDegree.getText().toString();
        if (pursuedDegree.isEmpty()){
            showShortToast("请选择计划申读学位");
            return null;
        }


        // Converts the displayed label to the value the request uses; any other text becomes an
        // empty string.
        switch (pursuedDegree) {
            case "本科":
                pursuedDegree = "UNDERGRADUATE";
                break;
            case "硕士":
                pursuedDegree = "MASTER";
                break;
            case "博士":
                pursuedDegree = "DOCTOR";
                break;
            default:
                pursuedDegree = "";
                break;
        }

        String pursuedMajor = mEtProfession.getText().toString();
        if (pursuedMajor.isEmpty()){
            showShortToast("请输入计划申读专业");
            return null;
        }
        String enrollmentDate = mTvTime.getText().toString();
        if (enrollmentDate.isEmpty()){
            showShortToast("请选择计划入学日期");
            return null;
        }

        // ieltsStatus is 0 when no is checked and 1 otherwise, so with neither button checked it
        // is 1, yet no score is required or sent.
        boolean checked = mBtnNo.isChecked();
        int ieltsStatus = checked ? 0 : 1;
        if (mBtnYes.isChecked()){
            if (mTvResult.getText().toString().isEmpty()){
                showShortToast("请选择雅思考试成绩");
                return null;
            }
        }

        // The array is always built but is added only when yes is checked. Its order is mMouth,
        // mWrite, mRead, mHearing, and a null entry becomes a JSON null.
        JsonArray jsonArray = new JsonArray();
        jsonArray.add(mMouth);
        jsonArray.add(mWrite);
        jsonArray.add(mRead);
        jsonArray.add(mHearing);

        String college = mEtGraduate.getText().toString();

        String major = mEtSpecialty.getText().toString();
        String grade = mEtPoint.getText().toString();

        String remark = mEtAppeal.getText().toString();
        Map<String, Object> map = new HashMap<>();
        map.put("overseasArea",overseasArea);
        map.put("pursuedCollege",pursuedCollege);
        map.put("pursuedDegree",pursuedDegree);
        map.put("pursuedMajor",pursuedMajor);
        map.put("enrollmentDate",enrollmentDate);
        map.put("wechatNo",wechatNo);
        map.put("phoneNumber",phoneNumber);
        map.put("ieltsStatus",ieltsStatus);
        if (mBtnYes.isChecked()){
            map.put("ieltsGrade",jsonArray);
        }
        map.put("college",college);
        map.put("major",major);
        map.put("grade",grade);
        map.put("remark",remark);
        return map;
    }

    /**
     * 显示成功
     */
    public void showSuccess() {
        // Whichever button is tapped, the click handler finishes the activity.
        ListenPopHelper.showMsgDialogView("提示",
                "您的留学咨询信息提交成功，我们的咨询老师会尽快与您联系！",
                "","","好的",true,"#FFB83F",true,false,new XPopMsgDialogView.OnMsgDialogClick(){
            @Override
            public void onClick(boolean isOk) {
                finish();
            }
        });
    }

    /**
     * 显示地址
     */
    public void showArea(List<OverseasAreaBean> data) {
        // Adds each bean's overseasArea in the order received; a null list throws
        // NullPointerException.
        for (OverseasAreaBean bean : data) {
            areaList.add(bean.overseasArea);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This pairs with the registration in initListener, so the listener does not outlive the
        // activity.
        KeyboardUtils.unregisterSoftInputChangedListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_advisory;
    }
}
