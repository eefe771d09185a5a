/*
 * Clean-cache screen. It measures the folder at Constants.SAVE_ROOT_PATH and shows a header row
 * plus one audio row with that size. The user can tick rows one at a time or all at once, then ask
 * the presenter to delete them. The running count total and the flag isAll are updated by hand on
 * every tick and compared with getTotal, the number of non-header rows, so both click handlers
 * must stay in step with each row's isCheck. The delete button's label shows the current count.
 */
package com.veldavio.hungryenglish.page.my.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.app.Constants;
import com.veldavio.hungryenglish.page.my.adapter.CleanAdapter;
import com.veldavio.hungryenglish.page.my.data.bean.CleanBean;
import com.veldavio.hungryenglish.page.my.presenter.CleanPresenter;
import com.veldavio.hungryenglish.page.word.widget.TitleToolBar;
import com.valrovex.common.base.BaseActivity2;
import com.valrovex.common.commonutils.BarUtils;
import com.valrovex.common.commonutils.DataCleanManager;
import com.valrovex.common.commonutils.LogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * @decs: 清楚缓存
 */

public class CleanActivity extends BaseActivity2<CleanPresenter> {

    @BindView(R.id.bar)
    TitleToolBar mBar;
    @BindView(R.id.rv_clean)
    RecyclerView mRvClean;
    @BindView(R.id.iv_check_all)
    ImageView mIvCheckAll;
    @BindView(R.id.tv_check_num)
    TextView mTvCheckNum;
    private CleanAdapter mAdapter;
    private boolean isAll = false;
    private int total = 0;

    public static void start(Context context) {
        Intent intent = new Intent(context, CleanActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_clean;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mBar.getRlBack().setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
        mRvClean.setLayoutManager(new LinearLayoutManager(this));
        List<CleanBean> list = new ArrayList<>();
        long size = 0;
        try {
            // A failure while measuring is only printed, and size stays at 0, so the row still
            // appears.
            size = DataCleanManager.getFolderSize(new File(Constants.SAVE_ROOT_PATH));
            LogUtils.d(size / 1024 + "M");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The header row also carries an empty child, and the select-all loop writes to it like
        // any other row.
        list.add(new CleanBean(true, "音频", new CleanBean.ChildBean("", "")));
        list.add(new CleanBean(false, "音频", new CleanBean.ChildBean("音频", String.valueOf(size))));
        mAdapter = new CleanAdapter(list);
        mRvClean.setAdapter(mAdapter);
        initListener();
    }

    private void initListener() {
        mAdapter.addChildClickViewIds(R.id.iv_check);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CleanBean bean = (CleanBean) adapter.getItem(position);
                // The count is adjusted from the state before the toggle below. With one unticked
                // audio row, total goes from 0 to 1, matches getTotal's 1, and the all-selected
                // icon is shown. A second tap takes total back to 0 and clears the icon.
                if (bean.child.isCheck) {
                    total--;
                } else {
                    total++;
                }
                if (total == getTotal()) {
                    isAll = true;
                    mIvCheckAll.setImageResource(R.mipmap.commodity_selected);
                } else {
                    isAll = false;
                    mIvCheckAll.setImageResource(R.mipmap.commodity_no_select);
                }
                setTotal(String.valueOf(total));
                // The row is flipped only after the count is updated, and setData then redraws it.
                bean.child.isCheck = !bean.child.isCheck;

                adapter.setData(position, bean);
            }
        });
    }

    @Override
    public CleanPresenter newP() {
        return new CleanPresenter();
    }

    @OnClick({R.id.iv_check_all, R.id.tv_check_num, R.id.tv_check_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_check_all:
            case R.id.tv_check_all:
                // Clearing the selection resets total to 0, and selecting all sets total to the
                // non-header count. The loop then marks every row, header included, to match.
                if (isAll) {
                    isAll = !isAll;
                    total = 0;
                    mIvCheckAll.setImageResource(R.mipmap.commodity_no_select);
                    setTotal("0");
                } else {
                    isAll = !isAll;
                    total = getTotal();
                    mIvCheckAll.setImageResource(R.mipmap.commodity_selected);
                    setTotal(String.valueOf(total));
                }
                for (CleanBean bean : mAdapter.getData()) {
                    bean.child.isCheck = isAll;
                }
                mAdapter.notifyDataSetChanged();

                break;
            case R.id.tv_check_num:
                // The actual deletion is left to the presenter.
                getP().delete();

                break;
        }
    }

    private void setTotal(String s) {
        // For one selected row this renders 删除（1）.
        mTvCheckNum.setText(String.format("删除（%s）", s));
    }

    private int getTotal() {
        // Counts the rows whose isHead is false. With the two rows built in initData, this is 1.
        int total = 0;
        for (CleanBean bean : mAdapter.getData()) {
            if (!bean.isHead) {
                total++;
            }
        }
        return total;
    }
}
