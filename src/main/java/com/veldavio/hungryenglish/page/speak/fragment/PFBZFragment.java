/*
 * Shows a fixed layout with no presenter and no data loading. start opens it inside CommonActivity
 * with a fixed title and no arguments bundle.
 */
package com.veldavio.hungryenglish.page.speak.fragment;

import android.content.Context;
import android.os.Bundle;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.common.view.CommonActivity;
import com.valrovex.common.base.BaseFragment2;

public class PFBZFragment extends BaseFragment2 {
    @Override
    public Object newP() {
        return null;
    }

    public static void start(Context context) {
        // A null bundle is passed because the page reads nothing from its arguments.
        CommonActivity.start(context, "评分标准", true,null, PFBZFragment.class);
    }

    @Override
    public void initData(Bundle bundle) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pfbz;
    }
}
