/*
 * Collects an overseas-study application form. initData takes a FormsBean from the "fromData"
 * extra, requests the study areas and pre-fills the views when the form's status is "SUCCESS".
 * Each picker writes its choice into a view and, for most fields, into the shared StudyFormReq
 * req. Submitting asks for confirmation, then copies the text inputs into req, looks up areaId
 * from the chosen city and passes req to the presenter. onSuccess shows a toast and closes the
 * screen; onAreasData supplies the city choices and the areaId lookup table.
 */
package com.veldavio.hungryenglish.page.course.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.course.data.ServiceOverseasDetailBean;
import com.veldavio.hungryenglish.page.course.data.StudyAreasBean;
import com.veldavio.hungryenglish.page.course.data.request.StudyFormReq;
import com.veldavio.hungryenglish.page.course.presenter.ServiceFromActivityPresenter;
import com.veldavio.hungryenglish.page.course.widget.StandardAskDialog;
import com.valrovex.common.base.BaseActivity2;
import com.valrovex.common.commonutils.ToastUitl;
import com.valrovex.common.utils.PickerViewUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class ServiceFromActivity extends BaseActivity2<ServiceFromActivityPresenter> {
    /**
     * String form of formsBean.formId, set in initData.
     */
    public String formId;
    /**
     * Null until onAreasData; while null, submit leaves areaId unset.
     */
    private List<StudyAreasBean> areasBeans;
    @BindView(R.id.tvIntentCity)
    public TextView tvIntentCity;
    private List<String> eduList = new ArrayList<>();
    /**
     * Empty until onAreasData fills it, so the city picker shows no choices before the areas
     * arrive.
     */
    private List<String> cityList = new ArrayList<>();
    /**
     * Two entries for every yes/no picker; only choosing the first sets the matching req flag to
     * true.
     */
    private List<String> needs = new ArrayList<>();
    /**
     * Gathers values across all picker callbacks and the submit step; fields the user never
     * touches keep their defaults.
     */
    private StudyFormReq req = new StudyFormReq();
    private ServiceOverseasDetailBean.FormsBean formsBean;
    /**
     * Held so the confirm callback can close the popup after a successful hand-off.
     */
    private BasePopupView dialog;
    @BindView(R.id.tvGrad)
    public TextView tvGrad;
    @BindView(R.id.tvEducation)
    public TextView tvEducation;
    @BindView(R.id.tvBirthday)
    public TextView tvBirthday;

    @Override
    public void initData(Bundle savedInstanceState) {
        getP().studyFromAreas();
        // If the extra is absent, formsBean is null and the next line throws.
        formsBean = (ServiceOverseasDetailBean.FormsBean) getIntent().getSerializableExtra("fromData");
        formId = formsBean.formId + "";

        // Pre-filling only sets views; req's dates and yes/no flags stay unset until the user
        // picks them again.
        if (formsBean.formStatus.equals("SUCCESS")){
            onServiceFromDetail(formsBean);
        }
        // The order added here is the order shown in the education picker.
        eduList.add("博士生");
        eduList.add("硕士生");
        eduList.add("研究生");
        eduList.add("本科");
        eduList.add("大专");
        eduList.add("高中");
        eduList.add("初中");
        eduList.add("小学");

        needs.add("需要");
        needs.add("不需要");

    }

    @Override
    public ServiceFromActivityPresenter newP() {
        return new ServiceFromActivityPresenter();
    }

    @OnClick({R.id.rlEducation, R.id.rlGrad, R.id.rlBirthday, R.id.rlTijiao, R.id.rlQianZh, R.id.rlMingti, R.id.rlSchool, R.id.rlJianli, R.id.rlIntentCity, R.id.rlYanjiu, R.id.tvSubmit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rlEducation:
                // Only the single-item callback is used; the two- and three-item overloads are
                // left empty.
                PickerViewUtil.getInstance().showSinglePickerView(this, eduList, new PickerViewUtil.OnSSPickerViewClick() {
                    @Override
                    public void onClick(String item) {
                        tvEducation.setText(item);
                    }
                    @Override
                    public void onClick(String item, String item2) {

                    }

                    @Override
                    public void onClick(String item, String item2, String item3) {

                    }
                });
                break;
            case R.id.rlGrad:
                // Graduation date uses the custom time picker; the view and req both get the date
                // formatted as yyyy-MM-dd.
                PickerViewUtil.showCustomTimePicker(this, (date, v1) -> {
                    tvGrad.setText(new SimpleDateFormat("yyyy-MM-dd").format(date));
                    req.graduationDate = new SimpleDateFormat("yyyy-MM-dd").format(date);
                });
                break;
            case R.id.rlBirthday:
                // Birthday and enrollment date both use showTimePicerView with the same yyyy-MM-dd
                // format.
                PickerViewUtil.showTimePicerView(this,(date, v1) -> {
                    tvBirthday.setText(new SimpleDateFormat("yyyy-MM-dd").format(date));
                    req.birthday = new SimpleDateFormat("yyyy-MM-dd").format(date);
                });
                break;
            case R.id.rlSchool:
                PickerViewUtil.showTimePicerView(this, (date, v1) -> {
                    // tvSchool is not a bound field, so it is set through setText by id.
                    setText(R.id.tvSchool,new SimpleDateFormat("yyyy-MM-dd").format(date));
                    req.enrollmentDate = new SimpleDateFormat("yyyy-MM-dd").format(date);
                });
                break;
            case R.id.rlIntentCity:
                // The city choice only updates tvIntentCity; submit turns that text into areaId.
                PickerViewUtil.getInstance().showSinglePickerView(this, cityList, new PickerViewUtil.OnSSPickerViewClick() {
                    @Override
                    public void onClick(String item) {
                        tvIntentCity.setText(item);
                    }

                    @Override
                    public void onClick(String item, String item2) {

                    }

                    @Override
                    public void onClick(String item, String item2, String item3) {

                    }
                });
                break;

            case R.id.rlJianli:
                // Each yes/no picker sets its label and a boolean in req, e.g. choosing the first
                // entry of needs sets resumeWriting to true and the second sets it to false.
                PickerViewUtil.getInstance().showSinglePickerView(this, needs, new PickerViewUtil.OnSSPickerViewClick() {
                    @Override
                    public void onClick(String item) {
                        setText(R.id.tvJianli,item);
                        req.resumeWriting = item.equals("需要");
                    }


                    @Override
                    public void onClick(String item, String item2) {

                    }

                    @Override
                    public void onClick(String item, String item2, String item3) {

                    }
                });
                break;

            case R.id.rlMingti:
                PickerViewUtil.getInstance().showSinglePickerView(this, needs, new PickerViewUtil.OnSSPickerViewClick() {
                    @Override
                    public void onClick(String item) {
                        setText(R.id.tvMingti,item);
                        req.guidedEssay = item.equals("需要");
                    }

                    @Override
                    public void onClick(String item, String item2) {

                    }

                    @Override
                    public void onClick(String item, String item2, String item3) {

                    }
                });
                break;

            case R.id.rlQianZh:
                PickerViewUtil.getInstance().showSinglePickerView(this, needs, new PickerViewUtil.OnSSPickerViewClick() {
                    @Override
                    public void onClick(String item) {
                        setText(R.id.tvQianZh,item);
                        req.visa = item.equals("需要");
                    }

                    @Override
                    public void onClick(String item, String item2) {

                    }

                    @Override
                    public void onClick(String item, String item2, String item3) {

                    }
                });
                break;

            case R.id.rlYanjiu:
                PickerViewUtil.getInstance().showSinglePickerView(this, needs, new PickerViewUtil.OnSSPickerViewClick() {
                    @Override
                    public void onClick(String item) {
                        setText(R.id.tvYanjiu,item);
                        req.researchProgram = item.equals("需要");
                    }

                    @Override
                    public void onClick(String item, String item2) {

                    }

                    @Override
                    public void onClick(String item, String item2, String item3) {

                    }
                });
                break;
            case R.id.rlTijiao:
                PickerViewUtil.getInstance().showSinglePickerView(this, needs, new PickerViewUtil.OnSSPickerViewClick() {
                    @Override
                    public void onClick(String item) {
                        setText(R.id.tvTijiao,item);
                        req.submissionService = item.equals("需要");
                    }

                    @Override
                    public void onClick(String item, String item2) {

                    }

                    @Override
                    public void onClick(String item, String item2, String item3) {

                    }
                });
                break;
            case R.id.tvSubmit:
                // The confirm dialog closes on an outside touch or back press without submitting.
                dialog = new XPopup.Builder(this).hasShadowBg(true).dismissOnTouchOutside(true)
                        .dismissOnBackPressed(true)
                        .asCustom(new StandardAskDialog(this, "请确认信息填写无误，提交后您将不可再修改，是否继续提交？", v1 -> {
                            // parseInt throws on an empty or non-numeric count field. For example,
                            // a blank edPsNum lands in the catch and shows the toast while the
                            // popup stays open; email, major, grade and college have already been
                            // copied into req by then.
                            try {
                                req.email = getEditText(R.id.edEmail);
                                req.major = getEditText(R.id.edMajor);
                                req.highestGrade = getEditText(R.id.edGrade);
                                req.college = getEditText(R.id.edCollege);
                                req.psNum = Integer.parseInt(getEditText(R.id.edPsNum));
                                req.rlNum = Integer.parseInt(getEditText(R.id.edRlNum));
                                req.academicTranslationNum = Integer.parseInt(getEditText(R.id.edTranslationNum));
                                req.certificateTranslationNum = Integer.parseInt(getEditText(R.id.edTranslationNum1));
                                if (areasBeans != null) {
                                    // Exact text match between tvIntentCity and overseasArea; with
                                    // no match, areaId keeps its earlier value.
                                    for (StudyAreasBean areasBean : areasBeans){
                                        if (areasBean.overseasArea.equals(tvIntentCity.getText().toString())){
                                            req.areaId = areasBean.areaId;
                                            break;
                                        }
                                    }
                                }
                                // Read from the view, so a pre-filled degree is submitted even
                                // when the picker was never opened.
                                req.degree = tvEducation.getText().toString();
                                getP().getData(req);
                                // Dismissed only after getData is called; a parse failure skips
                                // this line and leaves the dialog showing.
                                dialog.dismiss();
                            }catch (Exception e){
                                ToastUitl.showShort("数据填写不完整");
                            }
                        })).show();
                break;
        }
    }

    public void onSuccess(){
        ToastUitl.showShort("填写成功");
        finish();
    }

    /**
     * Appends to cityList in the list's order, adding to any entries already there, and keeps the
     * beans for the areaId lookup.
     */
    public void onAreasData(List<StudyAreasBean> list){
        areasBeans = list;
        for (StudyAreasBean bean : areasBeans){
            cityList.add(bean.overseasArea);
        }
    }

    /**
     * Numbers are shown as text and booleans as the first or second entry of needs; req is not
     * touched here.
     */
    public void onServiceFromDetail(ServiceOverseasDetailBean.FormsBean result){
        tvBirthday.setText(result.birthday);
        setText(R.id.edEmail,result.email);
        setText(R.id.tvGrad,result.graduationDate);
        setText(R.id.tvEducation,result.degree);
        setText(R.id.edMajor,result.major);
        setText(R.id.edGrade,result.highestGrade);
        setText(R.id.tvIntentCity,result.overseasArea);
        setText(R.id.edCollege,result.college);
        setText(R.id.edPsNum,result.psNum+"");
        setText(R.id.edRlNum,result.rlNum+"");
        setText(R.id.edTranslationNum,result.academicTranslationNum+"");
        setText(R.id.edTranslationNum1,result.certificateTranslationNum+"");
        setText(R.id.tvJianli,result.resumeWriting?"需要":"不需要");
        setText(R.id.tvQianZh,result.visa?"需要":"不需要");
        setText(R.id.tvMingti,result.guidedEssay?"需要":"不需要");
        setText(R.id.tvYanjiu,result.researchProgram?"需要":"不需要");
        setText(R.id.tvTijiao,result.submissionService?"需要":"不需要");
        setText(R.id.tvSchool,result.enrollmentDate);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_service_from;
    }
}
