/*
 * Lists big-composition topics under a filter bar of four options and a model-essay checkbox, and
 * hands loading to BigCompositionFragmentPresenter. Each filter change stores its selection here,
 * moves the highlight to that option and asks the presenter for a fresh list with
 * getListData(true). The presenter reaches back through initCategoryData and showNoticeText. The
 * public getters turn the stored selections into strings, where "" means no restriction.
 * haveShowPop keeps at most one filter popup open at a time.
 */
package com.veldavio.hungryenglish.page.write.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lxj.xpopup.core.BasePopupView;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.listening.util.ListenPopHelper;
import com.veldavio.hungryenglish.page.write.data.bean.BigTopicBean;
import com.veldavio.hungryenglish.page.write.presenter.BigCompositionFragmentPresenter;
import com.valrovex.common.base.BaseFragment2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BigCompositionFragment extends BaseFragment2<BigCompositionFragmentPresenter> {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.option_one)
    TextView optionOne;
    @BindView(R.id.one_indicator)
    View oneIndicator;
    @BindView(R.id.option_two)
    TextView optionTwo;
    @BindView(R.id.two_indicator)
    View twoIndicator;
    @BindView(R.id.option_three)
    TextView optionThree;
    @BindView(R.id.three_indicator)
    View threeIndicator;
    @BindView(R.id.option_four)
    TextView optionFour;
    @BindView(R.id.four_indicator)
    View fourIndicator;
    @BindView(R.id.option_box)
    AppCompatCheckBox checkBox;

    @BindView(R.id.notice_lin)
    View noticeLin;
    @BindView(R.id.notice_tv)
    TextView noticeTv;

    /**
     * The option label and underline currently highlighted. initData points them at option one so
     * updateLightOption always has something to clear.
     */
    View lightIndicatorV;
    TextView lightOptionTv;
    BasePopupView showPopOne,showPopTwo,showPopThree,showPopFour;

    /**
     * Selected index into optionOneList. Index 0 is the unrestricted entry, and getPracticeStatus
     * turns the index into a filter value.
     */
    int oneSelectIndex = 0;
    List optionOneList = Arrays.asList("不限","已练习","未练习");

    int fourSelectIndex = 0;
    List optionFourList = Arrays.asList("不限","A类","G类");

    /**
     * Empty until a year is picked; getYearSelect maps both this and the 不限 entry to "".
     */
    String yearSelect = "";

    int threeSelectIndex = 0;
    /**
     * Topic beans and their names in matching order, both set by initCategoryData. optionThreeList
     * stays null until then, which disables option three.
     */
    List<BigTopicBean> optionThreeCategoryList;
    List optionThreeList;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Must be set before any popup callback calls updateLightOption, which dereferences both
        // fields.
        lightOptionTv = optionOne;
        lightIndicatorV = oneIndicator;

        // Toggling the checkbox recolors its text and reloads the list from the first page, the
        // same as any other filter change.
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            checkBox.setTextColor(Color.parseColor(isChecked?"#ffb83f":"#666666"));
            getP().getListData(true);
        });
        // The list views are handed to the presenter before the category and list requests start.
        getP().initRV(recyclerView, refreshLayout);
        getP().getCategoryData();
        getP().getListData(true);
    }

    /**
     * Clears the previous highlight and applies it to the given option. Reselecting the same
     * option clears and reapplies it, so it stays highlighted.
     */
    private void updateLightOption(TextView optionV,View lightV) {
        lightIndicatorV.setVisibility(View.GONE);
        lightOptionTv.setTextColor(Color.parseColor("#666666"));

        lightV.setVisibility(View.VISIBLE);
        optionV.setTextColor(Color.parseColor("#ffb83f"));

        lightOptionTv = optionV;
        lightIndicatorV = lightV;
    }

    @OnClick({R.id.option_one, R.id.option_two, R.id.option_three, R.id.option_four,R.id.notice_close})
    public void clickMethod(View view) {
        switch (view.getId()) {
            case R.id.notice_close:
                noticeLin.setVisibility(View.GONE);
                break;
            case R.id.option_one:
                // A tap on an option whose popup is open only closes that popup. Otherwise any
                // other open popup is closed and this one is shown.
                if (haveShowPop(1)) {
                    return;
                }
                // isYear is set true only for the year option, and false for the other three
                // before their popups open.
                getP().isYear = false;
                // Each of the four popups is passed optionOne, not its own option view.
                showPopOne = ListenPopHelper.showTopChoosePop(optionOne,optionOneList,oneSelectIndex, (pos, name) -> {
                    oneSelectIndex = pos;
                    // The raw list entry has to be turned into text here; the other pickers use
                    // the name passed to the callback.
                    optionOne.setText(optionOneList.get(pos) + "");
                    updateLightOption(optionOne,oneIndicator);
                    getP().getListData(true);
                });
                break;
            case R.id.option_two:
                if (haveShowPop(2)) {
                    return;
                }
                getP().isYear = true;
                showPopTwo = ListenPopHelper.showSelectYearView(optionOne,yearSelect, (year) -> {
                    yearSelect = year;
                    optionTwo.setText(year);
                    updateLightOption(optionTwo,twoIndicator);

                    getP().getListData(true);
                });
                break;
            case R.id.option_three:
                // Ignores taps until initCategoryData has built the topic names.
                if (optionThreeList == null) {
                    return;
                }
                if (haveShowPop(3)) {
                    return;
                }
                getP().isYear = false;
                showPopThree = ListenPopHelper.showTopChoosePop(optionOne,optionThreeList,threeSelectIndex, (pos, name) -> {
                    threeSelectIndex = pos;
                    optionThree.setText(name);
                    updateLightOption(optionThree,threeIndicator);

                    getP().getListData(true);
                });
                break;
            case R.id.option_four:
                if (haveShowPop(4)) {
                    return;
                }
                getP().isYear = false;
                showPopFour = ListenPopHelper.showTopChoosePop(optionOne,optionFourList,fourSelectIndex, (pos, name) -> {
                    fourSelectIndex = pos;
                    optionFour.setText(name);
                    updateLightOption(optionFour,fourIndicator);
                    getP().getListData(true);
                });
                break;
        }
    }


    /**
     * Returns true only when popup index was showing, after dismissing it. Otherwise it dismisses
     * every other open popup and returns false, so the caller opens the requested one. Example:
     * with popup two open, a tap on option three finds showPopThree null and sets false. It then
     * closes popup two and returns false, so popup three opens alone.
     */
    private boolean haveShowPop(int index) {
        boolean showResult = true;
        switch (index) {
            case 1:
                if (showPopOne == null || !showPopOne.isShow()) {
                    showResult = false;
                } else {
                    showPopOne.dismiss();
                }
                break;
            case 2:
                if (showPopTwo == null || !showPopTwo.isShow()) {
                    showResult = false;
                } else {
                    showPopTwo.dismiss();
                }
                break;
            case 3:
                if (showPopThree == null || !showPopThree.isShow()) {
                    showResult = false;
                } else {
                    showPopThree.dismiss();
                }
                break;
            case 4:
                if (showPopFour == null || !showPopFour.isShow()) {
                    showResult = false;
                } else {
                    showPopFour.dismiss();
                }
                break;
        }
        if (!showResult) {
            if (showPopOne != null && showPopOne.isShow()) {
                showPopOne.dismiss();
            }

            if (showPopTwo != null && showPopTwo.isShow()) {
                showPopTwo.dismiss();
            }

            if (showPopThree != null && showPopThree.isShow()) {
                showPopThree.dismiss();
            }

            if (showPopFour != null && showPopFour.isShow()) {
                showPopFour.dismiss();
            }
        }
        return showResult;
    }

    /**
     * Rebuilds the names list so position i in optionThreeList names entry i of
     * optionThreeCategoryList. getCategoryId relies on this to turn threeSelectIndex into a
     * topicId. An empty list leaves option three with no entries.
     */
    public void initCategoryData(List<BigTopicBean> list) {
        optionThreeCategoryList = list;
        optionThreeList = new ArrayList();

        for (BigTopicBean model : list) {
            optionThreeList.add(model.topicName);
        }
    }

    public void showNoticeText(String nums, String successNum) {
        String str = "共有" + nums + "道大作文题，共有" + successNum + "篇7分范文";
        noticeTv.setText(str);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_big_compostition;
    }

    @Override
    public BigCompositionFragmentPresenter newP() {
        return new BigCompositionFragmentPresenter();
    }

    /**
     * Returns "" before categories load, or when the stored index is past the end of a shorter
     * reloaded list. Index 0 returns the first category's id, since the category list has no
     * unrestricted entry of its own.
     */
    public String getCategoryId() {
        if (optionThreeCategoryList == null || threeSelectIndex >= optionThreeCategoryList.size()) {
            return "";
        }
        BigTopicBean model = optionThreeCategoryList.get(threeSelectIndex);
        return model.topicId + "";
    }

    /**
     * Index 1 (已练习) gives "true", index 2 gives "false", and 0 or any other index gives "".
     */
    public String getPracticeStatus() {
        int status = oneSelectIndex;
        String urlStr = "";

        switch (status) {
            case 1:
                urlStr = "true";
                break;
            case 2:
                urlStr = "false";
                break;
        }
        return urlStr;
    }

    /**
     * Index 1 gives "A", index 2 gives "G", and index 0 gives "", so both types are included.
     */
    public String getExamType() {
        int status = fourSelectIndex;
        String urlStr = "";

        switch (status) {
            case 1:
                urlStr = "A";
                break;
            case 2:
                urlStr = "G";
                break;
        }
        return urlStr;
    }

    public String getYearSelect() {
        return "不限".equals(yearSelect) ? "" : yearSelect;
    }

    /**
     * Always "true" or "false", never empty, unlike the other getters.
     */
    public String getModelEssayStatus() {
        return checkBox.isChecked() ? "true" : "false";
    }
}
