/*
 * Lists the small scenes of one big scene. start() puts bigSceneId into a Bundle and opens this
 * fragment in CommonActivity. initData reads the id back, hands the recycler and refresh views to
 * ShengCunXiaoPresenter and requests the list. The back button closes the host activity.
 */
package com.veldavio.hungryenglish.page.listening.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.common.view.CommonActivity;
import com.veldavio.hungryenglish.page.listening.presenter.ShengCunXiaoPresenter;
import com.valrovex.common.base.BaseFragment2;

/**
 * 生存英语小场景列表
 */
public class ShengCunXiaoFragment extends BaseFragment2<ShengCunXiaoPresenter> {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    TwinklingRefreshLayout refreshLayout;

    /**
     * Public, and set in initData before getList is called.
     */
    public int bigSceneId;

    public static void start(Context context, int bigSceneId) {
        Bundle data = new Bundle();
        data.putInt("bigSceneId", bigSceneId);
        CommonActivity.start(context, "生存英语", true, data, ShengCunXiaoFragment.class);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Requires the arguments Bundle built by start(); Bundle.getInt returns 0 if the key is
        // absent.
        bigSceneId = getArguments().getInt("bigSceneId");
        getP().initRV(recyclerView, refreshLayout);
        getP().getList(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shengcun_xiao;

    }

    @Override
    public ShengCunXiaoPresenter newP() {
        return new ShengCunXiaoPresenter();

    }

    @OnClick(R.id.bback)
    public void click(View view) {
        // Only bback is bound to this method, so the id check always passes today.
        if (view.getId() == R.id.bback) {
            getActivity().finish();
        }
    }
}
