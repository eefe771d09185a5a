/*
 * Fragment that shows a RecyclerView for a look-point topic. newInstance stores the topic id in
 * the arguments, and initData hands the bound list to LookPointFPresenter.init.
 */
package com.veldavio.hungryenglish.page.look.view.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.look.presenter.LookPointFPresenter;
import com.valrovex.common.base.BaseFragment2;

public class LookPointFragment extends BaseFragment2<LookPointFPresenter> {

    @BindView(R.id.rv_f_look_point)
    RecyclerView mRvFLookPoint;

    public static LookPointFragment newInstance(int topicId) {
        LookPointFragment f = new LookPointFragment();
        Bundle bundle = new Bundle();
        // QuestionFragment stores its topic id under this same key, so whatever reads the key back
        // must fit both fragments.
        bundle.putInt("extra_look_point_topic_id", topicId);
        f.setArguments(bundle);
        return f;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getP().init(mRvFLookPoint);
    }

    @Override
    public LookPointFPresenter newP() {
        return new LookPointFPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_look_point;
    }
}
