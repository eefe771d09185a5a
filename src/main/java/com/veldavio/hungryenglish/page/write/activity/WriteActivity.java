/*
 * Hosts three composition-list fragments in one container (fragment_common) and switches between
 * them with three tab labels, each with an indicator bar. initData first reuses fragments the
 * FragmentManager already holds under their tags, adds any that are missing, and then calls
 * switchTo(BIG). switchTo hides all three fragments, resets every tab, and then shows and
 * highlights the one tab chosen. The chosen tag is kept in a static field, so it is shared by all
 * instances, and it is passed on to the search screen. The fragments are dereferenced in switchTo,
 * so initData must run before any tab click.
 */
package com.veldavio.hungryenglish.page.write.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.write.fragment.BigCompositionFragment;
import com.veldavio.hungryenglish.page.write.fragment.ShenTiExamFragment;
import com.veldavio.hungryenglish.page.write.fragment.SmallCompositionFragment;
import com.veldavio.hungryenglish.page.write.fragment.WriteSearchHistoryFragment;
import com.valrovex.common.base.BaseActivity2;

/**
 * 写作独立模块
 */
public class WriteActivity extends BaseActivity2 {

    /**
     * These strings serve both as FragmentManager tags and as the keys that switchTo's cases and
     * the search screen compare against.
     */
    public static final String BIG = "big";
    public static final String CUSTOM = "custom";
    public static final String SMALL = "small";
    public static final String SHENTI = "shenti";

    @BindView(R.id.w_big)
    TextView wBig;
    @BindView(R.id.w_small)
    TextView wSmall;
    @BindView(R.id.w_shenti)
    TextView wShenti;
    @BindView(R.id.big_indicator)
    View vBig;
    @BindView(R.id.small_indicator)
    View vSmall;
    @BindView(R.id.shenti_indicator)
    View vShenti;
    @BindView(R.id.top_view)
    View topView;

    private BigCompositionFragment bigCompositionFragment;
    private SmallCompositionFragment smallCompositionFragment;
    private ShenTiExamFragment shenTiExamFragment;

    //记录当前选中管理
    private static String currentSelect = BIG;

    /**
     * Starts the activity with a bare intent and no extras, since all state is set up in initData.
     */
    public static void start(Context context){
        Intent intent = new Intent(context,WriteActivity.class);
        context.startActivity(intent);
    }


    /**
     * Hands the top_view bound from the layout to the base class.
     */
    @Override
    protected View setLayoutTopView() {
        return topView;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Looking fragments up by tag before creating them lets a recreated activity reuse the
        // fragments the FragmentManager restored. Adding new ones each time would stack duplicates
        // in fragment_common.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        bigCompositionFragment = (BigCompositionFragment) getSupportFragmentManager().findFragmentByTag(BIG);
        smallCompositionFragment = (SmallCompositionFragment) getSupportFragmentManager().findFragmentByTag(SMALL);
        shenTiExamFragment = (ShenTiExamFragment) getSupportFragmentManager().findFragmentByTag(SHENTI);
        if (bigCompositionFragment == null) {
            bigCompositionFragment = new BigCompositionFragment();
            transaction.add(R.id.fragment_common,bigCompositionFragment,BIG);
        }
        if (smallCompositionFragment == null) {
            smallCompositionFragment = new SmallCompositionFragment();
            transaction.add(R.id.fragment_common,smallCompositionFragment,SMALL);
        }
        if (shenTiExamFragment == null) {
            shenTiExamFragment = new ShenTiExamFragment();
            transaction.add(R.id.fragment_common,shenTiExamFragment,SHENTI);
        }
        // The adds and switchTo's hide/show are separate transactions committed in this order, so
        // the hide/show applies after the fragments are added.
        transaction.commit();
        // Every fresh initData opens the BIG tab and overwrites currentSelect, whatever an earlier
        // instance left in it.
        switchTo(BIG);
    }

    /**
     * A selected tab gets the main_light_color text and a visible indicator. A deselected tab gets
     * gray #666666 text and an indicator set to GONE, so the indicator takes no layout space.
     */
    private void selectView(TextView t, View v, boolean isSelect){
        t.setTextColor(isSelect ? ContextCompat.getColor(this, R.color.main_light_color) : Color.parseColor("#666666"));
        v.setVisibility(isSelect ? View.VISIBLE : View.GONE);
    }

    /**
     * Hiding everything and deselecting every tab before showing one guarantees that exactly one
     * fragment and one indicator are visible. Callers pass only BIG, SMALL or SHENTI, which are
     * the cases handled below.
     */
    private void switchTo(String tag){
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.hide(bigCompositionFragment);
        transaction.hide(smallCompositionFragment);
        transaction.hide(shenTiExamFragment);
        selectView(wBig,vBig,false);
        selectView(wSmall,vSmall,false);
        selectView(wShenti,vShenti,false);

        // The tag is stored before the switch so that a later search click reports the tab now on
        // screen.
        currentSelect = tag;
        switch (tag){
            case BIG :
                selectView(wBig,vBig,true);
                transaction.show(bigCompositionFragment);
                transaction.commit();
                break;
            case SMALL :
                selectView(wSmall,vSmall,true);
                transaction.show(smallCompositionFragment);
                transaction.commit();
                break;
            case SHENTI :
                selectView(wShenti,vShenti,true);
                transaction.show(shenTiExamFragment);
                transaction.commit();
                break;
        }

    }



    /**
     * One handler serves five view ids, wired up by WriteActivity_ViewBinding. Three ids switch
     * tabs, one closes the screen and one opens search.
     */
    @OnClick({R.id.m_back,R.id.w_big,R.id.w_small,R.id.w_shenti,R.id.w_search})
    public void clickMethod(View view){
        switch (view.getId()){
            case R.id.w_big:
                switchTo(BIG);
                break;
            case R.id.w_small:
                switchTo(SMALL);
                break;
            case R.id.w_shenti:
                switchTo(SHENTI);
                break;
            case R.id.m_back:
                finish();
                break;
            case R.id.w_search:
                // Passes the current tab's tag and an empty string, so the search history opens
                // for whichever category is showing.
                WriteSearchHistoryFragment.start(this,currentSelect,"");
                break;

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_write;
    }

    /**
     * Returns null, so this screen creates no presenter object.
     */
    @Override
    public Object newP() {
        return null;
    }
}
