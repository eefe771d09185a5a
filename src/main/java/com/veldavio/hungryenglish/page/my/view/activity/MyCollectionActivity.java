/*
 * Shows the user's saved materials as nine swipeable tabs, one MaterialCollectionFragment per
 * category key, with titles and fragments paired by position. initData builds both lists, hands
 * them to IndicatorVpUtils to wire the ViewPager and MagicIndicator, and keeps every page alive.
 * The toolbar's right icon flips a single edit flag and pushes it to all nine fragments, so every
 * tab enters or leaves edit mode together.
 */
package com.veldavio.hungryenglish.page.my.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.my.presenter.MyCollectionPresenter;
import com.veldavio.hungryenglish.page.my.utils.IndicatorVpUtils;
import com.veldavio.hungryenglish.page.my.view.fragment.MaterialCollectionFragment;
import com.veldavio.hungryenglish.page.word.widget.TitleToolBar;
import com.valrovex.common.base.BaseActivity2;
import com.valrovex.common.commonutils.BarUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Description: 我的收藏
 */
public class MyCollectionActivity extends BaseActivity2<MyCollectionPresenter> {

    /**
     * Launches this screen with an explicit intent that carries no extras, so callers only need a
     * Context.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MyCollectionActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.bar)
    TitleToolBar mBar;
    @BindView(R.id.indicator_collection)
    MagicIndicator mIndicatorCollection;
    @BindView(R.id.vp_collection)
    ViewPager mVpCollection;


    /**
     * Edit mode shared by all tabs: it starts false and is inverted on each right-icon click
     * before being sent to the fragments.
     */
    private boolean isEdit = false;


    @Override
    public int getLayoutId() {
        return R.layout.activity_my_collection;
    }

    @Override
    public MyCollectionPresenter newP() {
        return new MyCollectionPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Pads the back area's top by the status bar height so the toolbar content sits below the
        // status bar rather than under it.
        mBar.getRlBack().setPadding(0, BarUtils.getStatusBarHeight(),0,0);

        // Title i labels fragment i, so the nine titles here and the nine category keys below must
        // stay in the same order and count.
        String[]    mTitle = {"词伙", "替换词", "文章", "英文爆料", "视频", "雅思常识", "学员反馈", "院校申请", "书籍"};
        List<Fragment>  fragments = new ArrayList<>();
        fragments.add(MaterialCollectionFragment.newInstance("COLLOCATION"));
        fragments.add(MaterialCollectionFragment.newInstance("REPLACE_WORD"));
        fragments.add(MaterialCollectionFragment.newInstance("ARTICLE"));
        fragments.add(MaterialCollectionFragment.newInstance("NEWS"));
        fragments.add(MaterialCollectionFragment.newInstance("VIDEO"));
        fragments.add(MaterialCollectionFragment.newInstance("IELTS"));
        fragments.add(MaterialCollectionFragment.newInstance("FEEDBACK"));
        fragments.add(MaterialCollectionFragment.newInstance("APPLICATION"));
        fragments.add(MaterialCollectionFragment.newInstance("BOOK"));
        // Titles and fragments go to the helper together so it can pair them by index when
        // building the pager and the indicator tabs.
        IndicatorVpUtils.bind(this, mTitle,false,getSupportFragmentManager(),fragments,mVpCollection,mIndicatorCollection);
        // A limit equal to the tab count (9) keeps every page within the retained range, so
        // swiping does not tear down distant tabs.
        mVpCollection.setOffscreenPageLimit(mTitle.length);
        mBar.setIvRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is flipped once and then sent to every fragment, which keeps all tabs
                // in the same mode; the cast holds because the list contains only
                // MaterialCollectionFragment instances.
                isEdit=!isEdit;
                for (Fragment fragment : fragments) {
                    ((MaterialCollectionFragment)fragment).onHandle(isEdit);

                }
            }
        });
    }
}
