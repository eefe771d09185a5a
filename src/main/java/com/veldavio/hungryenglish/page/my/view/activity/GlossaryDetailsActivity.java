/*
 * Shows the words of the category passed to start, with an edit mode in which words can be
 * selected and deleted as a batch. The toolbar's right button toggles the bottom bar and the
 * adapter's selection display together. Item taps, the select-all control and showDelete all keep
 * three things in step: each word's isSel flag, the running count in total, and the select-all
 * icon with the delete label. Deleting sends the selected word ids to the presenter. showDelete
 * then removes the selected rows locally and resets the counters.
 */
package com.veldavio.hungryenglish.page.my.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.JsonArray;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.my.adapter.GlossaryDetailsAdapter;
import com.veldavio.hungryenglish.page.my.data.bean.GlossaryBean;
import com.veldavio.hungryenglish.page.my.presenter.GlossaryDetailsPresenter;
import com.veldavio.hungryenglish.page.word.widget.TitleToolBar;
import com.valrovex.common.base.BaseActivity2;
import com.valrovex.common.commonutils.BarUtils;
import com.valrovex.common.commonutils.LogUtils;

import java.util.List;

public class GlossaryDetailsActivity extends BaseActivity2<GlossaryDetailsPresenter> {

    /**
     * The key shared by start, which writes the bean, and initData, which reads it back as a
     * Serializable.
     */
    private static final String EXTRA_GLOSSARY_BEAN = "extra_glossary_bean";
    @BindView(R.id.bar)
    TitleToolBar mBar;
    @BindView(R.id.rv_details)
    RecyclerView mRvDetails;
    @BindView(R.id.iv_all)
    ImageView mIvAll;
    @BindView(R.id.tv_all)
    TextView mTvAll;
    @BindView(R.id.tv_num)
    TextView mTvNum;
    @BindView(R.id.group_bottom)
    Group mGroup;
    private GlossaryDetailsAdapter mAdapter;
    /**
     * The edit-mode flag. It starts false and is handed to the adapter when the adapter is built,
     * so selection controls begin hidden.
     */
    private boolean isShow = false;
    private boolean isAll;
    /**
     * The number of words currently marked isSel. setTotal shows it in the delete label.
     */
    private int total = 0;

    public static void start(Context context, GlossaryBean.WordCollectsBean wordCollectsBean){
        Intent intent=new Intent(context,GlossaryDetailsActivity.class);
        intent.putExtra(EXTRA_GLOSSARY_BEAN,wordCollectsBean);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle extras) {
        Intent intent = getIntent();
        // Needs the extra that start puts in. Opening this activity without it leaves the bean
        // null, and the lines below throw.
        GlossaryBean.WordCollectsBean wordCollectsBean = (GlossaryBean.WordCollectsBean) intent.getSerializableExtra(EXTRA_GLOSSARY_BEAN);

        // Top padding equal to the status bar height keeps the back area below the status bar.
        mBar.getRlBack().setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
        mBar.setCenterTitle(wordCollectsBean.categoryName);
        mRvDetails.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is given the category's own words list, so later selection flags and
        // removals act on that list.
        mAdapter = new GlossaryDetailsAdapter(wordCollectsBean.words, isShow);
        mRvDetails.setAdapter(mAdapter);

        initListener();
    }

    private void initListener() {

        mBar.setIvRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Visibility is flipped from its current value, and isShow flips alongside it. The
                // adapter then receives the new isShow.
                mGroup.setVisibility(mGroup.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
                isShow = !isShow;
                mAdapter.setShow(isShow);
            }
        });

        // The iv_select child must be registered here, or the child-click listener below never
        // fires for it.
        mAdapter.addChildClickViewIds(R.id.iv_select);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

                GlossaryBean.WordCollectsBean.WordsBean item = (GlossaryBean.WordCollectsBean.WordsBean) adapter.getItem(position);

                // total is adjusted using the state before the toggle: a selected item decrements
                // it and an unselected one increments it. isSel itself is flipped only further
                // down.
                if (item.isSel) {
                    total = total - 1;
                } else {
                    total = total + 1;
                }

                // For example, with 5 words and 4 selected, tapping the fifth makes total 5. That
                // equals the data size, so select-all turns on and its icon shows selected.
                if (total == mAdapter.getData().size()) {
                    isAll = true;
                    mIvAll.setImageResource(R.mipmap.commodity_selected);
                } else {
                    isAll = false;
                    mIvAll.setImageResource(R.mipmap.commodity_no_select);
                }
                setTotal(String.valueOf(total));
                item.isSel = !item.isSel;
                // Setting the same item back at its position makes the adapter redraw that row
                // with the flipped flag.
                adapter.setData(position, item);
            }
        });
    }

    @Override
    public GlossaryDetailsPresenter newP() {
        return new GlossaryDetailsPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_glossary_details;
    }

    @OnClick({R.id.iv_all, R.id.tv_all, R.id.tv_num})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_all:
            case R.id.tv_all:
                //全选
                isAll = !isAll;

                if (isAll) {
                    total = mAdapter.getData().size();
                    mIvAll.setImageResource(R.mipmap.commodity_selected);
                    setTotal(String.valueOf(mAdapter.getData().size()));
                } else {
                    total = 0;
                    mIvAll.setImageResource(R.mipmap.commodity_no_select);
                    setTotal("0");

                }

                for (GlossaryBean.WordCollectsBean.WordsBean bean : mAdapter.getData()) {
                    bean.isSel = isAll;
                }

                mAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_num:
                //删除
                //获取已选词的ID
                JsonArray jsonArray = new JsonArray();

                // Gathers the wordId of each selected word. With no selection, an empty array is
                // still sent.
                for (GlossaryBean.WordCollectsBean.WordsBean bean : mAdapter.getData()) {
                    if (bean.isSel) {
                        jsonArray.add(bean.wordId);
                    }
                }
                getP().deleteGlossary(jsonArray);
                break;

        }
    }

    private void setTotal(String sum) {
        // For example, a sum of "3" gives the label 删除（3）.
        mTvNum.setText(String.format("删除（%s）", sum));
    }

    /**
     * Removes every selected word from the adapter's list in place, then redraws and resets total,
     * isAll and the icon to the none-selected state. For example, with [a,b,c,d] and b and c
     * selected, removing b moves c to index 1. The i-- makes index 1 be checked again, so c is
     * removed too, leaving [a,d].
     */
    public void showDelete() {
        List<GlossaryBean.WordCollectsBean.WordsBean> data = mAdapter.getData();

        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isSel) {

                LogUtils.d("删除了");
                data.remove(i);
                // stay on the same index, the following element has shifted into it
                i--;
            }
        }

        LogUtils.d("list" + data.size());
        mAdapter.notifyDataSetChanged();
        total = 0;
        isAll = false;
        mIvAll.setImageResource(R.mipmap.commodity_no_select);
        setTotal(String.valueOf(total));

    }

}
