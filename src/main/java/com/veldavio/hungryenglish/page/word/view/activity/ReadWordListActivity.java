/*
 * Shows one word group's list and a single action button whose label depends on the group's
 * practice status, all taken from the launching intent. start packs the list type, topic id, group
 * id, group name and status as extras, and initData reads them back, hands the list view, type and
 * group id to the presenter, and picks the button. The presenter refetches data on every resume.
 * Tapping the button starts practice through the presenter or, when access is denied, shows a
 * dialog that leads back to the main screen.
 */
package com.veldavio.hungryenglish.page.word.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.course.event.CourseEvent;
import com.veldavio.hungryenglish.page.course.event.MainEvent;
import com.veldavio.hungryenglish.page.listening.util.ListenPopHelper;
import com.veldavio.hungryenglish.page.listening.widget.XPopNoPermissionView;
import com.veldavio.hungryenglish.page.main.MainActivity;
import com.veldavio.hungryenglish.page.word.presenter.ReadWordListPresenter;
import com.veldavio.hungryenglish.page.word.widget.TitleToolBar;
import com.valrovex.common.base.BaseActivity2;
import com.valrovex.common.baserx.RxBus;
import com.valrovex.common.commonutils.ActivityUtils;
import com.valrovex.common.commonutils.BarUtils;

public class ReadWordListActivity extends BaseActivity2<ReadWordListPresenter> {
    @BindView(R.id.rv_read_word_list)
    RecyclerView mRvReadWordList;
    @BindView(R.id.ttb_title)
    TitleToolBar mTtbTitle;
    @BindView(R.id.tv_again)
    TextView mTvAgain;
    @BindView(R.id.tv_keep)
    TextView mTvKeep;
    @BindView(R.id.tv_start)
    TextView mTvStart;
    /**
     * Ids read from the intent in initData, or -1 when the extra is missing.
     */
    public int groupId;
    public int topicId;
    public String title;
    private String type;

    /**
     * The extra keys must match those read in initData and setBtn. topicId comes before groupId in
     * the parameters, though the extras are written in the opposite order.
     */
    public static void start(Context context, String wordListType, int topicId, int groupId, String groupName, String practiceStatus) {
        Intent intent = new Intent(context, ReadWordListActivity.class);
        intent.putExtra("extra_read_word_list_type", wordListType);
        intent.putExtra("extra_read_word_group_id", groupId);
        intent.putExtra("extra_read_word_topic_id", topicId);
        intent.putExtra("extra_read_word_group_name", groupName);
        intent.putExtra("extra_read_word_practice_status", practiceStatus);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Pads the back area by the status bar height so the toolbar content sits below the status
        // bar.
        mTtbTitle.getRlBack().setPadding(0, BarUtils.getStatusBarHeight(), 0 ,0);
        title = getIntent().getStringExtra("extra_read_word_group_name");
        mTtbTitle.setCenterTitle(title);
        type = getIntent().getStringExtra("extra_read_word_list_type");
        groupId = getIntent().getIntExtra("extra_read_word_group_id", -1);
        topicId = getIntent().getIntExtra("extra_read_word_topic_id", -1);
        // The presenter only receives the list view and the group to set up here. Loading is
        // triggered separately in onResume.
        getP().init(mRvReadWordList, type, groupId);
        setBtn();

    }

    private void setBtn(){
        String practiceStatus = getIntent().getStringExtra("extra_read_word_practice_status");
        // All three buttons are hidden first, so at most one is shown. A status other than the
        // three listed leaves no button visible.
        mTvStart.setVisibility(View.GONE);
        mTvKeep.setVisibility(View.GONE);
        mTvAgain.setVisibility(View.GONE);
        switch (practiceStatus){
            case "NOT_PRACTICE":
                mTvStart.setVisibility(View.VISIBLE);
                break;
            case "IN_PRACTICE":
                mTvKeep.setVisibility(View.VISIBLE);
                break;
            case "FINISHED":
                mTvAgain.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first after creation, so the list reloads whenever
        // the user comes back to this screen.
        getP().getData();
    }

    @Override
    public ReadWordListPresenter newP() {
        return new ReadWordListPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_read_word_list;
    }

    @OnClick({R.id.tv_again, R.id.tv_keep, R.id.tv_start})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_again:
            case R.id.tv_keep:
            case R.id.tv_start:
              try {
                  // The two named list types always proceed to practice. For any other type, the
                  // authStatus in the presenter's loaded data decides.
                  if("hearing_word_list".equals(type) || "read_word_list".equals(type)|| getP().mDatas.authStatus){
                      startWrite();
                  }else {
                      showNoPermissionDialog();
                  }
              }catch (Exception e){

              }

                break;

        }


    }

    private void startWrite(){
        getP().startWrite();
    }

    public void showNoPermissionDialog(){

        // Both dialog choices do the same thing: post a MainEvent and a CourseEvent on RxBus, then
        // finish every activity except MainActivity, which leaves the user on the main screen.
        ListenPopHelper.showReadNoPermission("抱歉，只有报名听力课程的用户或购买听力套餐的用户可进行听力单词的练习，您当前无权限！", new XPopNoPermissionView.ClickViewListener() {
            @Override
            public void onClickBuy() {
                RxBus.getInstance().post(new MainEvent(2));
                RxBus.getInstance().post(new CourseEvent(0));
                ActivityUtils.finishAllOnlyNotActivity(MainActivity.class);
            }

            @Override
            public void onClickSign() {
                RxBus.getInstance().post(new MainEvent(2));
                RxBus.getInstance().post(new CourseEvent(0));
                ActivityUtils.finishAllOnlyNotActivity(MainActivity.class);
            }
        });
    }


}
