/*
 * Shows one story's detail text, opinions and collocations, and lets the user toggle a child panel
 * of example answers. start puts the story id into a Bundle and opens this fragment through
 * CommonActivity. initData reads that id back and asks the presenter for the detail. showData
 * stores the returned bean, which the click handler and updateStoryExample both read; until
 * showData has run, a to_record click does nothing. Users without authStatus get a no-permission
 * popup instead of the examples.
 */
package com.veldavio.hungryenglish.page.speak.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.log.XLog;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.common.view.CommonActivity;
import com.veldavio.hungryenglish.page.course.event.CourseEvent;
import com.veldavio.hungryenglish.page.course.event.MainEvent;
import com.veldavio.hungryenglish.page.listening.util.ListenPopHelper;
import com.veldavio.hungryenglish.page.listening.widget.XPopNoPermissionView;
import com.veldavio.hungryenglish.page.main.MainActivity;
import com.veldavio.hungryenglish.page.speak.data.bean.StoryDetailBean;
import com.veldavio.hungryenglish.page.speak.presenter.StoryDetailFragmentPresenter;
import com.veldavio.hungryenglish.page.speak.widget.SExampleCiHuoView;
import com.valrovex.common.base.BaseFragment2;
import com.valrovex.common.baserx.RxBus;
import com.valrovex.common.commonutils.ActivityUtils;

public class StoryDetailFragment extends BaseFragment2<StoryDetailFragmentPresenter> {
    /**
     * Bundle key shared by start and initData; both sides must use the same string, or initData
     * reads a null id.
     */
    private static final String STORY_DETAIL_ID_KEY = "STORY_DETAIL_ID_KEY";

    @BindView(R.id.st_detail)
    TextView stDetail;
    @BindView(R.id.st_opinion)
    TextView stOpinion;
    @BindView(R.id.cihuoV)
    SExampleCiHuoView ciHuoView;

    /**
     * Set only by showData; null means the detail has not arrived yet, and both click paths return
     * early in that case.
     */
    StoryDetailBean storyDetailBean;
    /**
     * Must stay in step with the hide and show transactions in updateStoryExample, since it alone
     * decides which one runs next.
     */
    boolean isShowExample = false;
    /**
     * Created lazily on the first authorised click and then reused, so later clicks hide or show
     * the same instance instead of adding another.
     */
    Fragment exampleFragment;
    private String storyId;

    /**
     * 跳转进来
     * @param context
     * @param headTitle
     * @param id
     */
    public static void start(Context context, String headTitle, String id) {
        Bundle bundle = new Bundle();
        bundle.putString(STORY_DETAIL_ID_KEY, id);
        CommonActivity.start(context, headTitle, true, bundle, StoryDetailFragment.class);
    }
    @Override
    public void initData(Bundle savedInstanceState) {
        // If the fragment has no arguments, getArguments() is null and this line throws; a Bundle
        // without the key gives a null id, which goes to the presenter unchanged.
        storyId = getArguments().getString(STORY_DETAIL_ID_KEY);
        getP().getDetailData(storyId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_story_detail;
    }

    @Override
    public StoryDetailFragmentPresenter newP() {
        return new StoryDetailFragmentPresenter();
    }
    @OnClick({R.id.to_record})
    public void clickMethod(View paramView) {
        int id = paramView.getId();
        if(id == R.id.to_record){
            if(storyDetailBean ==null)return;
            // authStatus chooses between toggling the examples panel and showing the no-permission
            // popup.
            if(storyDetailBean.authStatus){
                updateStoryExample();
            }else{
                ListenPopHelper.showReadNoPermission("抱歉，只有报名口语课程的用户或购买故事库套餐的用户可查看参考答案，您当前无权限！", new XPopNoPermissionView.ClickViewListener() {
                    // Both popup buttons do the same thing: post MainEvent(2) and CourseEvent(0)
                    // on the RxBus, then finish every activity except MainActivity.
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

    }

    /**
     * 更新例句信息
     */
    private void updateStoryExample() {
        if(storyDetailBean==null)return;
        // On the first call, builds the child fragment from the bean's collocations and examples,
        // adds it into story_fanli_frame and marks it shown.
        if(exampleFragment==null){
            XLog.e("范例："+storyDetailBean.collocations+" - "+storyDetailBean.examples.size());
            exampleFragment  = StoryExampleFragment.newInstance(storyDetailBean.collocations,storyDetailBean.examples);
            // The child fragment manager ties the panel to this fragment, and the same slide
            // animations are used for add, hide and show.
            getChildFragmentManager().beginTransaction().setCustomAnimations(R.anim.pickerview_slide_in_bottom, R.anim.pickerview_slide_out_bottom).add(R.id.story_fanli_frame,exampleFragment,"exampleFragment" ).commit();
            isShowExample = true;

        }else{//隐藏显示fragment
            // On later calls it flips visibility: clicks 1, 2 and 3 give added and shown, then
            // hidden, then shown again.
            if(isShowExample){
                getChildFragmentManager().beginTransaction().setCustomAnimations(R.anim.pickerview_slide_in_bottom, R.anim.pickerview_slide_out_bottom).hide(exampleFragment).commit();
                isShowExample =false;
            }else{
                getChildFragmentManager().beginTransaction().setCustomAnimations(R.anim.pickerview_slide_in_bottom, R.anim.pickerview_slide_out_bottom).show(exampleFragment).commit();
                isShowExample = true;
            }

        }
    }

    /**
     * Fills the three bound views directly, so it must run after binding; it also keeps the bean
     * for the examples toggle.
     */
    public void showData(StoryDetailBean storyDetailBean) {
        this.storyDetailBean = storyDetailBean;
        stDetail.setText(storyDetailBean.storeDetail);
        stOpinion.setText(storyDetailBean.opinions);
        ciHuoView.setData(storyDetailBean.collocations);

    }
    
}
