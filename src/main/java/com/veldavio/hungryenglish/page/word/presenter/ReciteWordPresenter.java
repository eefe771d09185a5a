/*
 * Builds the four tabs of the word-recitation screen and binds them to a ViewPager and a
 * MagicIndicator. The titles in mTitle pair with the fragments in wordList by index, so both lists
 * must stay in the same order.
 */
package com.veldavio.hungryenglish.page.word.presenter;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.veldavio.hungryenglish.page.my.utils.IndicatorVpUtils;
import com.veldavio.hungryenglish.page.word.contract.ReciteWordContract;
import com.veldavio.hungryenglish.page.word.view.activity.ReciteWordsActivity;
import com.veldavio.hungryenglish.page.word.view.fragment.HearingWordFragment;
import com.veldavio.hungryenglish.page.word.view.fragment.ReadReplaceFragment;
import com.veldavio.hungryenglish.page.word.view.fragment.ReadWordFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ReciteWordPresenter extends XPresent<ReciteWordsActivity> implements ReciteWordContract.Presenter {

    private String[] mTitle = new String[]{"小黑书单词", "阅读替换词", "阅读词组", "听力单词"};
    private List<Fragment> wordList = new ArrayList<>();

    @Override
    public void initVp(Activity context, MagicIndicator mIndicator, ViewPager mViewPager, FragmentManager fm) {
        // Added in the same order as mTitle. Both replace tabs use the same fragment class, told
        // apart by the mode string passed in.
        wordList.add(ReadWordFragment.newInstance());
        wordList.add(ReadReplaceFragment.newInstance("REPLACE"));
        wordList.add(ReadReplaceFragment.newInstance("REPLACEGROUP"));
        wordList.add(HearingWordFragment.newInstance());
        //绑定vp和indicator指示器
        IndicatorVpUtils.bind(getV().mContext, mTitle, fm, wordList, mViewPager, mIndicator);
    }

    /**
     * Calls onResume directly on every tab fragment that initVp created. Before initVp runs, the
     * list is empty and nothing happens.
     */
    public void onMyResume() {
        for (Fragment fragment : wordList) {
            if (fragment != null)
                fragment.onResume();
        }
    }
}
