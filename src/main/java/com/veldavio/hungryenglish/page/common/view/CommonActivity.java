/*
 * Hosts one or more fragments under an optional title bar. Intent extras describe the fragments:
 * the static start overloads write them and initData reads them back. A caller passes either a
 * single Parcelable fragment instance or a list of fragment classes with a parallel list of
 * argument Bundles. initData builds the fragments, hooks up lifecycle observers, drops
 * system-restored copies and adds the result to one of two containers in a single transaction. The
 * built list stays in fragments, so onKeyDown can offer each key press to every fragment before
 * the activity handles it.
 */
package com.veldavio.hungryenglish.page.common.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldavio.hungryenglish.R;
import com.valrovex.common.base.BaseActivity2;

import java.util.ArrayList;
import java.util.List;

/**
 * 嵌套fragment
 */
public class CommonActivity extends BaseActivity2 {
    /**
     * Extra keys shared by the start overloads and initData; both sides must use the same key for
     * each value.
     */
    private static String TITLE_KEY = "TITLE_KEY";
    private static String FRAGMENT_KEY = "FRAGMENT_KEY";
    private static String FRAGMENT_BUNDLE = "FRAGMENT_BUNDLE";
    private static String FRAGMENT_OBJ = "FRAGMENT_OBJ";
    private static String SHOW_TITLE_BAR = "SHOW_TITLE_BAR";

    @BindView(R.id.m_title)
    TextView mTitle;
    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.title_bar)
    View titleBar;
    @BindView(R.id.fragment_common)
    View fragmentCommon;
    @BindView(R.id.fragment_scroll)
    View fragmentScroll;
    /**
     * Filled in initData in the order the fragments are added; onKeyDown walks it in that same
     * order.
     */
    private List<Fragment> fragments;

    /**
     * Shows the title bar and passes no argument Bundles: args goes in as null, so initData skips
     * setArguments for every fragment.
     */
    public static void start(Context context, String title, Class<? extends Fragment> fragment) {
        ArrayList<Class<? extends Fragment>> fragments = new ArrayList<Class<? extends Fragment>>();
        fragments.add(fragment);
        start(context, title, true, null, fragments);
    }

    /**
     * A null args is stored as a null element, which initData treats as no arguments for that
     * fragment.
     */
    public static void start(Context context, String title, boolean isShowTitleBar, Bundle args, Class<? extends Fragment> fragment) {
        ArrayList<Class<? extends Fragment>> fragments = new ArrayList<Class<? extends Fragment>>();
        ArrayList<Bundle> bundles = new ArrayList<>();
        fragments.add(fragment);
        bundles.add(args);
        start(context, title, isShowTitleBar, bundles, fragments);
    }


    /**
     * @param context
     * @param title
     * @param isShowTitleBar
     * @param args           和fragment必须一一对应
     * @param fragments
     */
    public static void start(Context context, String title, boolean isShowTitleBar, ArrayList<Bundle> args, ArrayList<Class<? extends Fragment>> fragments) {
        // When args is non-null it needs at least as many entries as fragments, because initData
        // reads bundles.get(index) for each class; a shorter list throws.
        Intent intent = new Intent(context, CommonActivity.class);
        intent.putExtra(FRAGMENT_BUNDLE, args);
        intent.putExtra(FRAGMENT_KEY, fragments);
        intent.putExtra(TITLE_KEY, title);
        intent.putExtra(SHOW_TITLE_BAR, isShowTitleBar);
        context.startActivity(intent);
    }

    public static void start(Context context, String title, boolean isShowTitleBar, Fragment fragment) {
        // A fragment that does not implement Parcelable cannot go into the intent, so the call
        // returns without starting anything.
        if (!(fragment instanceof Parcelable)) {
            return;
        }
        Intent intent = new Intent(context, CommonActivity.class);
        intent.putExtra(FRAGMENT_OBJ, (Parcelable) fragment);
        intent.putExtra(TITLE_KEY, title);
        intent.putExtra(SHOW_TITLE_BAR, isShowTitleBar);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common;
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    protected View setLayoutTopView() {
        return topView;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        String title = getIntent().getStringExtra(TITLE_KEY);
        mTitle.setText(title);
        // A missing extra defaults to showing the title bar.
        titleBar.setVisibility(getIntent().getBooleanExtra(SHOW_TITLE_BAR, true) ? View.VISIBLE : View.GONE);
        fragments = new ArrayList<>();
        Fragment fragmentToAdd = null;
        // Any exception while reading the Parcelable leaves fragmentToAdd null, which sends
        // initData down the class-list path.
        try {
            fragmentToAdd = getIntent().getParcelableExtra(FRAGMENT_OBJ);
        } catch (Exception e) {
        }
        if (fragmentToAdd == null) {
            // Reached only when no fragment object was passed, so the intent must carry the class
            // list; without it the loop below dereferences null.
            List<Class<? extends Fragment>> fragmentClass = ((List<Class<? extends Fragment>>) getIntent().getSerializableExtra(FRAGMENT_KEY));
            List<Bundle> bundles = (List<Bundle>) getIntent().getSerializableExtra(FRAGMENT_BUNDLE);
            // index follows the position in the class list, not in fragments, so Bundles stay
            // aligned when a class is skipped. With classes [A, B] and A failing, B still gets
            // bundles.get(1).
            int index = 0;
            for (Class<? extends Fragment> f : fragmentClass) {
                Fragment fragment = null;
                try {
                    // newInstance needs an accessible no-argument constructor; a failure is
                    // printed and that class is skipped.
                    fragment = f.newInstance();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (null == fragment) {
                    index++;
                    continue;
                }
                // Registering here ties the fragment's onPause, onResume and onDestory callbacks
                // to this activity's lifecycle.
                if (fragment instanceof CommonActivityLifecycleObserver) {
                    getLifecycle().addObserver((LifecycleObserver) fragment);
                }
                if (bundles != null && bundles.get(index) != null) {
                    fragment.setArguments(bundles.get(index));
                }
                index++;
                fragments.add(fragment);
            }
        } else {
            fragments.add(fragmentToAdd);
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if (savedInstanceState != null) {
            // Fragments restored by the system are replaced by the instances built above.
            for (Fragment restored : fragmentManager.getFragments()) {
                // Both container ids are checked because the restored layout may have used either
                // the single container or the list container.
                if (restored.getId() == R.id.fragment_common || restored.getId() == R.id.fragment_list) {
                    fragmentTransaction.remove(restored);
                }
            }
        }
        // Empty when no class was given or when every class failed to instantiate.
        if (fragments.size() == 0) {
            throw new RuntimeException("CommonActivity 中 fragment不能为空");
        } else if (fragments.size() == 1) {
            fragmentCommon.setVisibility(View.VISIBLE);
            fragmentScroll.setVisibility(View.GONE);
            fragmentTransaction.add(R.id.fragment_common, fragments.get(0));
        } else {
            fragmentScroll.setVisibility(View.VISIBLE);
            fragmentCommon.setVisibility(View.GONE);
            for (Fragment f : fragments) {
                fragmentTransaction.add(R.id.fragment_list, f);
            }
        }
        fragmentTransaction.commit();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        for (final Fragment fragment : fragments) {
            if (null == fragment) {
                continue;
            }
            // Fragments are asked in list order; the first that returns true consumes the key, and
            // the rest are not asked.
            if (fragment instanceof OnKeyDownListener) {
                boolean hasConsume = ((OnKeyDownListener) fragment).onKeyDown(keyCode, event);
                //如果fragment返回true, 直接结束, 否则执行调用父类逻辑
                if (hasConsume) {
                    return hasConsume;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.m_back})
    public void clickMethod(View view) {
        switch (view.getId()) {
            case R.id.m_back:
                finish();
                break;
        }
    }

    /**
     * Fragments implementing this are registered as observers in initData and receive the
     * activity's pause, resume and destroy events.
     */
    public interface CommonActivityLifecycleObserver extends LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        void onPause(LifecycleOwner owner);

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        void onResume(LifecycleOwner owner);

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        void onDestory(LifecycleOwner owner);
    }

    /**
     * Return true to consume the key event so that later fragments and the activity never see it.
     */
    public interface OnKeyDownListener {
        boolean onKeyDown(int keyCode, KeyEvent event);
    }
}
