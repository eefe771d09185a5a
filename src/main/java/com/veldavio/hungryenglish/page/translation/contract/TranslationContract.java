/*
 * MVP contract whose presenter receives a MagicIndicator, a ViewPager and a FragmentManager to set
 * up the tabbed pager; View and Model are empty.
 */
package com.veldavio.hungryenglish.page.translation.contract;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public interface TranslationContract {
    interface View{

    }
    interface Presenter{
        void initVp(MagicIndicator mTabLayout, ViewPager mVpFragment, FragmentManager fragmentManager);
    }
    interface Model{
    }
}
