/*
 * Screen that keeps two list fragments in one container and switches between them with two title
 * tabs. initData finds or creates both fragments, adds any new ones under fixed tags, then shows
 * page 1. switchPage hides one fragment, shows the other and restyles the tabs to match.
 * clickMethod maps the tab ids to pages and the back button to finish. No presenter is used, so
 * newP returns null.
 */
package com.veldavio.hungryenglish.page.read.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.read.fragment.JiJingFragment;
import com.veldavio.hungryenglish.page.read.fragment.JianYaListFragment;
import com.valrovex.common.base.BaseActivity2;

public class ReadActivity extends BaseActivity2 {
    @BindView(R.id.top_view)
    View topView;
    @Override
    protected View setLayoutTopView() {
        return topView;
    }
    @Override
    public Object newP() {
        return null;
    }

    /**
     * Created or restored in initData; switchPage relies on both being non-null.
     */
    private JiJingFragment jiJingFragment;              //机经
    private JianYaListFragment examsListFragment;
    /**
     * Opens the screen with a plain intent; no extras are read.
     */
    public static void start(Context context){
        context.startActivity(new Intent(context, ReadActivity.class));
    }
    @BindView(R.id.t_jy)
    TextView tJy;
    @BindView(R.id.t_jj)
    TextView tJJ;
    @Override
    public void initData(Bundle bundle) {
        // The tags let fragments restored after recreation be found again, so they are not created
        // a second time.
        jiJingFragment=(JiJingFragment) this.getSupportFragmentManager().findFragmentByTag("jijing");
        examsListFragment=(JianYaListFragment) this.getSupportFragmentManager().findFragmentByTag("jianya");

        // Both fragments are added to the same container exactly once; a recreated activity reuses
        // the restored ones. Afterwards switchPage only hides and shows them; adding them again would stack duplicates.
        FragmentTransaction transaction= this.getSupportFragmentManager().beginTransaction();
        if (jiJingFragment==null){
            jiJingFragment=new JiJingFragment();
            transaction.add(R.id.fragment_content,jiJingFragment,"jijing");
        }
        if (examsListFragment==null){
            examsListFragment=new JianYaListFragment();
            transaction.add(R.id.fragment_content,examsListFragment,"jianya");
        }
        // Committed before switchPage builds its own transaction, so the hide and show run after
        // the adds.
        transaction.commit();
        // Page 1 shows examsListFragment and highlights tJy.
        switchPage(1);
    }
    /**
     * Any position other than 1 shows jiJingFragment. For example, switchPage(2) hides
     * examsListFragment, shows jiJingFragment, gives tJJ white text on its checked background, and
     * greys out tJy.
     */
    private void switchPage(int position){
        FragmentTransaction transaction= this.getSupportFragmentManager().beginTransaction();
        transaction.hide(position==1 ? jiJingFragment:examsListFragment);
        transaction.show(position==1 ? examsListFragment :jiJingFragment);
        transaction.commit();

        tJy.setTextColor(position==1 ? Color.parseColor("#ffffff"):Color.parseColor("#666666"));
        tJJ.setTextColor(position==1 ? Color.parseColor("#666666"):Color.parseColor("#ffffff"));
        tJy.setBackgroundResource(position==1 ? R.drawable.listen_title_zt_check_bg:R.drawable.listen_title_zt_bg);
        tJJ.setBackgroundResource(position==1 ? R.drawable.listen_title_bbc_bg:R.drawable.listen_title_bbc_check_bg);
    }
    /**
     * The view binding attaches one debouncing listener per id, and each listener calls this
     * method with the clicked view.
     */
    @OnClick({R.id.m_back,R.id.t_jj,R.id.t_jy})
    public void clickMethod(View view){
        switch (view.getId()){
            case R.id.t_jj://机经
                switchPage(2);
                break;
            case R.id.t_jy:
                switchPage(1);
                break;
            case R.id.m_back:
                finish();
                break;

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_read;
    }
}
