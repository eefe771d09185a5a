/*
 * Hosts three listening list fragments in one container and switches between them with a row of
 * title tabs. initData reuses any fragments the FragmentManager already holds under the tags
 * "bbc", "exams" and "shengcun", adds the missing ones, then shows the exams page. switchPage
 * hides all three, shows one, and restyles the tabs so that only the chosen one is highlighted.
 * The activity finishes on the back button or when a ListenCloseEvent arrives through its
 * RxManager.
 */
package com.veldavio.hungryenglish.page.listening.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.course.event.ListenCloseEvent;
import com.veldavio.hungryenglish.page.listening.fragment.BBCListFragment;
import com.veldavio.hungryenglish.page.listening.fragment.ExamsListFragment;
import com.veldavio.hungryenglish.page.listening.fragment.ShengCunListFragment;
import com.valrovex.common.base.BaseActivity2;

public class ListenActivity extends BaseActivity2 {
    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.t_zt)
    TextView tZT;
    @BindView(R.id.t_bbc)
    TextView tBBC;
    @BindView(R.id.t_shengcun)
    TextView tShengCun;

    /**
     * All three must be non-null before switchPage runs, since it hides each of them.
     */
    private BBCListFragment bbcListFragment;
    private ExamsListFragment examsListFragment;
    private ShengCunListFragment shengCunListFragment;

    public static void start(Context context) {
        Intent intent = new Intent(context, ListenActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected View setLayoutTopView() {
        return topView;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        FragmentManager manager = getSupportFragmentManager();
        // After recreation the manager restores the earlier fragments, so they are looked up by
        // tag first; adding new ones every time would stack duplicates in the container.
        bbcListFragment = (BBCListFragment) manager.findFragmentByTag("bbc");
        examsListFragment = (ExamsListFragment) manager.findFragmentByTag("exams");
        shengCunListFragment = (ShengCunListFragment) manager.findFragmentByTag("shengcun");
        FragmentTransaction transaction = manager.beginTransaction();
        if (bbcListFragment == null) {
            bbcListFragment = new BBCListFragment();
            transaction.add(R.id.fragment_content, bbcListFragment, "bbc");
        }
        if (examsListFragment == null) {
            examsListFragment = new ExamsListFragment();
            transaction.add(R.id.fragment_content, examsListFragment, "exams");
        }
        if (shengCunListFragment == null) {
            shengCunListFragment = new ShengCunListFragment();
            transaction.add(R.id.fragment_content, shengCunListFragment, "shengcun");
        }
        // The add transaction is committed before switchPage commits its own, so the hide and show
        // act on fragments already queued for adding.
        transaction.commit();
        // Page 1 is the exams list, so the activity opens on it, even after recreation.
        switchPage(1);

        // This subscription lets another screen close this activity by posting this event name.
        mRxManager.on(ListenCloseEvent.class.getName(), rxBean -> {
            finish();
        });
    }

    /**
     * Chooses the visible fragment: 1 is exams, 2 is BBC and 3 is shengcun. Any other value leaves
     * all three hidden and shows every tab as unselected. For example, switchPage(2) shows
     * bbcListFragment and turns tBBC white on its checked background, while the other two tabs
     * become gray.
     */
    private void switchPage(int page) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.hide(bbcListFragment);
        transaction.hide(examsListFragment);
        transaction.hide(shengCunListFragment);
        switch (page) {
            case 1:
                transaction.show(examsListFragment);
                break;
            case 2:
                transaction.show(bbcListFragment);
                break;
            case 3:
                transaction.show(shengCunListFragment);
                break;
            default:
                break;
        }
        transaction.commit();
        //  设置标题
        tZT.setTextColor(page == 1 ? Color.parseColor("#ffffff") : Color.parseColor("#666666"));
        tBBC.setTextColor(page == 2 ? Color.parseColor("#ffffff") : Color.parseColor("#666666"));
        tShengCun.setTextColor(page == 3 ? Color.parseColor("#ffffff") : Color.parseColor("#666666"));

        tZT.setBackgroundResource(page == 1 ? R.drawable.listen_title_zt_check_bg : R.drawable.listen_title_zt_bg);
        tBBC.setBackgroundResource(page == 2 ? R.drawable.listen_title_zj_check_bg : R.drawable.listen_title_zj_bg);
        tShengCun.setBackgroundResource(page == 3 ? R.drawable.listen_title_bbc_check_bg : R.drawable.listen_title_bbc_bg);
    }

    /**
     * Maps each tab to its page: tZT to 1, tBBC to 2 and tShengCun to 3.
     */
    @OnClick({R.id.m_back, R.id.t_zt, R.id.t_bbc, R.id.t_shengcun})
    public void clickMethod(View view) {
        switch (view.getId()) {
            case R.id.m_back:
                finish();
                break;
            case R.id.t_zt:
                switchPage(1);
                break;
            case R.id.t_bbc:
                switchPage(2);
                break;
            case R.id.t_shengcun:
                switchPage(3);
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_listen;
    }

    @Override
    public Object newP() {
        return null;
    }
}
