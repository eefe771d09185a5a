/*
 * Drives a list screen with two filter options above a RecyclerView and leaves loading to
 * SmallCompositionFragmentPresenter. initCateData takes the category data and groups it into types
 * for the type pop-up, and showNoticeText takes counts for the notice line. Clicking option_one or
 * option_two toggles a pop-up; a choice there highlights that option, records the selection and
 * calls the presenter's getDataList(true) again. getSelectCategoryId, isSelectTuBiao and
 * getPracticeStatus expose the current filter as plain values.
 */
package com.veldavio.hungryenglish.page.write.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lxj.xpopup.core.BasePopupView;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.listening.util.ListenPopHelper;
import com.veldavio.hungryenglish.page.listening.widget.XPopSelectCompositionTypeView;
import com.veldavio.hungryenglish.page.write.data.bean.SmallCategoryBean;
import com.veldavio.hungryenglish.page.write.presenter.SmallCompositionFragmentPresenter;
import com.valrovex.common.base.BaseFragment2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 小作文
 */
public class SmallCompositionFragment extends BaseFragment2<SmallCompositionFragmentPresenter> {
    /**
     * The two pop-ups last opened by clickMethod; haveShowPop checks and dismisses them.
     */
    BasePopupView showPopOne;
    BasePopupView showPopTwo;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.option_one)
    TextView optionOne;
    @BindView(R.id.option_two)
    TextView optionTwo;
    /**
     * The highlighted option and its underline. updateLightOption dereferences both, so initData
     * must set them before any choice is made.
     */
    TextView lightOptionTv;
    @BindView(R.id.one_indicator)
    View oneV;
    @BindView(R.id.two_indicator)
    View twoV;
    View lightIndicatorV;
    @BindView(R.id.notice_tv)
    TextView noticeTv;
    @BindView(R.id.refresh_layout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.notice_lin)
    View noticeLin;
    /**
     * The selected category, null until initCateData or a pop-up choice sets it;
     * getSelectCategoryId returns "" while it is null.
     */
    SmallCategoryBean.CategoriesBean currentSelectType = null;
    int currentSelectIndex = 0;
    List<SmallCategoryBean.CategoriesBean> tubiaoList = new ArrayList<>();
    List<SmallCategoryBean.CategoriesBean> shuxinList = new ArrayList<>();

    List<XPopSelectCompositionTypeView.ComTypeBean> types = new ArrayList<>();
    /**
     * Index into optionTwoList of the chosen status; getPracticeStatus maps it to a request value.
     */
    int twoSelectIndex = 0;
    List optionTwoList = Arrays.asList("不限","已练习","未练习");


    @Override
    public int getLayoutId() {
        return R.layout.fragment_small_compostition;
    }

    @Override
    public SmallCompositionFragmentPresenter newP() {
        return new SmallCompositionFragmentPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Option one starts highlighted, so the tracked highlight must point at it before
        // updateLightOption can swap it.
        lightOptionTv = optionOne;
        lightIndicatorV = oneV;
        getP().initRV(recyclerView, refreshLayout);
        // Both the category data and the list are requested here; until initCateData has run,
        // getSelectCategoryId returns "".
        getP().getCategoryData();
        getP().getDataList(true);
    }

    /**
     * Works as a toggle. If the pop-up for this position is showing, it is dismissed and true
     * tells the caller to open nothing. Otherwise any other open pop-up is dismissed and false
     * lets the caller open the requested one, e.g. tapping option two while pop-up one is open
     * closes one and opens two.
     */
    private boolean haveShowPop(int position) {
        boolean have = false;
        if (position == 1) {
            if(showPopOne != null && showPopOne.isShow()){
                have = true;
                showPopOne.dismiss();
            }
        } else if (position == 2) {
            if(showPopTwo != null && showPopTwo.isShow()){
                have = true;
                showPopTwo.dismiss();
            }
        }
        if (!have) {
            if (showPopOne != null && showPopOne.isShow()) {
                showPopOne.dismiss();
            }
            if (showPopTwo != null && showPopTwo.isShow()) {
                showPopTwo.dismiss();
            }
        }
        return have;
    }


    @OnClick({R.id.option_one, R.id.option_two,R.id.notice_close})
    public void clickMethod(View view) {
        switch (view.getId()) {
            case R.id.notice_close:
                noticeLin.setVisibility(View.GONE);
                break;
            case R.id.option_one:
                if (haveShowPop(1)) {
                    return;
                }
                // A chosen type moves the highlight to option one, marks the type in types, shows
                // its name and triggers a reload.
                showPopOne = ListenPopHelper.showSelectCompositionTypeView(optionTwo, types, (currentSelectType) -> {
                    updateLightOption(optionOne, oneV);
                    updateSelectView(currentSelectType);
                    optionOne.setText(currentSelectType.categoryName);
                    this.currentSelectType = currentSelectType;
                    getP().getDataList(true);
                });
                break;
            case R.id.option_two:
                if (haveShowPop(2)) {
                    return;
                }
                // The status pop-up opens on twoSelectIndex; the chosen index is stored for
                // getPracticeStatus before the reload.
                showPopTwo = ListenPopHelper.showTopChoosePop(optionTwo, optionTwoList, twoSelectIndex, (index, option) -> {
                    updateLightOption(optionTwo, twoV);
                    optionTwo.setText(option);
                    twoSelectIndex = index;
                    getP().getDataList(true);
                });
                break;
            default:
                break;
        }
    }

    public void showNoticeText(String totalCount, String tubiaoCount) {
        // The label follows the current group, so the text changes once a choice moves the
        // selection to the other group.
        String typeText = isSelectTuBiao()?"图表类":"书信类";
        noticeTv.setText("共有" + totalCount + "道小作文题，" + tubiaoCount + "篇" + typeText + "范文");
    }

    private void updateLightOption(TextView choose, View line) {
        // The old highlight is turned off before the new one is turned on, which also works when
        // choose is the option already highlighted.
        lightIndicatorV.setVisibility(View.GONE);
        lightOptionTv.setTextColor(Color.parseColor("#666666"));
        line.setVisibility(View.VISIBLE);
        choose.setTextColor(Color.parseColor("#ffb83f"));
        lightOptionTv = choose;
        lightIndicatorV = line;
    }

    public String getSelectCategoryId(){
        if(currentSelectType == null){
            return "";
        }
        return "" + currentSelectType.categoryId;
    }

    public boolean isSelectTuBiao(){
        return currentSelectIndex == 0;
    }

    private void updateSelectView(SmallCategoryBean.CategoriesBean categoriesBean) {
        // Clears every select flag first so that only the new choice stays marked.
        for (XPopSelectCompositionTypeView.ComTypeBean item : types) {
            item.typeTitle.select = false;
            for (SmallCategoryBean.CategoriesBean item2 : item.typeList) {
                item2.select = false;
            }
        }
        // 0 while the selection lies in the first (chart) group, 1 once past it
        currentSelectIndex = 0;
        // Groups are walked in order, and each group passed without a match sets the index to 1.
        // For example, a match in the second group leaves it at 1, and a match in the first keeps
        // it at 0. The comparison is by reference, so categoriesBean must be one of the objects
        // held in types.
        for (XPopSelectCompositionTypeView.ComTypeBean item : types) {
            if (categoriesBean == item.typeTitle) {
                categoriesBean.select = true;
                return;
            }
            for (SmallCategoryBean.CategoriesBean item2 : item.typeList) {
                if (categoriesBean == item2) {
                    categoriesBean.select = true;
                    return;
                }
            }
            currentSelectIndex = 1;
        }
    }

    public void initCateData(SmallCategoryBean baseBean) {
        if(baseBean == null){
            return;
        }
        // Rebuilds types from scratch. In each group the first entry becomes the title and the
        // rest go into that group's list.
        types.clear();
        if(baseBean.chartCategories != null && baseBean.chartCategories.size() > 0){
            tubiaoList.clear();
            SmallCategoryBean.CategoriesBean tubiaoTitle = null;
            for(int i = 0; i < baseBean.chartCategories.size(); i++){
                SmallCategoryBean.CategoriesBean data = baseBean.chartCategories.get(i);
                if(i == 0){
                    currentSelectType = data;
                    tubiaoTitle = data;
                }else{
                    tubiaoList.add(data);
                }
            }
            XPopSelectCompositionTypeView.ComTypeBean typeBean = new XPopSelectCompositionTypeView.ComTypeBean(tubiaoTitle,tubiaoList);
            types.add(typeBean);
        }

        if(baseBean.letterCategories != null && baseBean.letterCategories.size() > 0){
            shuxinList.clear();
            SmallCategoryBean.CategoriesBean shuxinTitle = null;
            for(int i = 0; i < baseBean.letterCategories.size(); i++){
                SmallCategoryBean.CategoriesBean data = baseBean.letterCategories.get(i);
                if(i == 0){
                    // Letter entries supply the default selection only when no chart entry did.
                    if(currentSelectType == null){
                        currentSelectType = data;
                    }
                    shuxinTitle = data;
                }else{
                    shuxinList.add(data);
                }
            }
            XPopSelectCompositionTypeView.ComTypeBean typeBean = new XPopSelectCompositionTypeView.ComTypeBean(shuxinTitle,shuxinList);
            types.add(typeBean);
        }

    }

    public String getPracticeStatus() {
        // Index 1 gives "true", 2 gives "false", and 0 or any other value gives "".
        switch (twoSelectIndex){
            case 1:
                return "true";
            case 2:
                return "false";
            default:
                return "";
        }
    }
}
