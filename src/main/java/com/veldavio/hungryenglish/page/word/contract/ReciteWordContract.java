/*
 * Declares empty Model and View interfaces and a Presenter whose initVp receives an Activity, a
 * MagicIndicator, a ViewPager and a FragmentManager to wire together.
 */
package com.veldavio.hungryenglish.page.word.contract;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public interface ReciteWordContract {
    interface Model{}
    interface View{}
    interface Presenter{
        void initVp(Activity activity, MagicIndicator magicIndicator, ViewPager viewPager, FragmentManager fragmentManager);
    }
}
