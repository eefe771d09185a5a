/*
 * Shows one opinion's details and lets the user step to the previous or next opinion. init keeps
 * the title, collocation and translation views and the two navigation groups, then fetches the
 * opinion whose id came in the intent. Each fetched detail is inserted into an in-memory list at
 * the current index and rendered by showDetails. sendPrevious and sendNext move through that list
 * and only make a request at its front or end, using the neighbour ids of the detail last shown.
 * The auth flag of the shown detail decides whether collocations and translation are visible, and
 * whether the eye toggles work or open a permission dialog.
 */
package com.veldavio.hungryenglish.page.look.presenter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.course.event.CourseEvent;
import com.veldavio.hungryenglish.page.course.event.MainEvent;
import com.veldavio.hungryenglish.page.listening.util.ListenPopHelper;
import com.veldavio.hungryenglish.page.listening.widget.XPopMsgDialogView;
import com.veldavio.hungryenglish.page.look.contract.LookPointDetailsContract;
import com.veldavio.hungryenglish.page.look.data.LookPointDataManage;
import com.veldavio.hungryenglish.page.look.data.bean.LookPointDetailsBean;
import com.veldavio.hungryenglish.page.look.view.activity.LookPointDetailsActivity;
import com.valrovex.common.baserx.RxBus;

import java.util.ArrayList;
import java.util.List;

public class LookPointDetailsPresenter extends XPresent<LookPointDetailsActivity> implements LookPointDetailsContract.Presenter {


    private TextView mTvTitle;
    private TextView mTvWordTitle;
    private TextView mTvWordContent;
    private TextView mTvTranslationTitle;
    private TextView mTvTranslationContent;
    private Group mGroupOn;
    private Group mGroupDown;
    /**
     * Neighbour ids copied from the detail last shown; 0 means there is no neighbour in that
     * direction, and the matching group is then hidden.
     */
    private int mLastOpinionId;
    private int mNextOpinionId;
    /**
     * Details fetched so far, in viewing order; new ones are inserted at mIndex, so fetching a
     * previous opinion at index 0 pushes the rest one place right.
     */
    private List<LookPointDetailsBean> mList = new ArrayList<>();
    /**
     * Position in mList of the detail on screen.
     */
    private int mIndex = 0;
    /**
     * Auth flag of the shown detail; showWord and showTranslation check it before toggling.
     */
    private boolean mAuthStatus;

    public void init(TextView tvLookPointDetailsTitle, RecyclerView rvLookPointDetails,
                     TextView mTvWordTitle,
                     TextView mTvWordContent,
                     TextView mTvTranslationTitle,
                     TextView mTvTranslationContent, Group mGroupOn, Group mGroupDown) {
        this.mTvTitle = tvLookPointDetailsTitle;
        this.mTvWordTitle = mTvWordTitle;
        this.mTvWordContent = mTvWordContent;
        this.mTvTranslationTitle = mTvTranslationTitle;
        this.mTvTranslationContent = mTvTranslationContent;
        this.mGroupOn = mGroupOn;
        this.mGroupDown = mGroupDown;
        // -1 when the extra is absent, and that value is still sent as the opinion id.
        int opinionId = getV().getIntent().getIntExtra("extra_look_point_opinion_id", -1);

        sendDetails(opinionId);
    }

    private void sendDetails(int opinionId) {
        // Topic and group ids are reread from the intent on every fetch, so each neighbour request
        // uses the ids the screen was opened with.
        int topicId = getV().getIntent().getIntExtra("extra_look_point_topic_id", -1);

        int group = getV().getIntent().getIntExtra("extra_look_point_group_id", -1);
        LookPointDataManage.sendLookPointDetails(group, topicId, opinionId, getV(), new ApiSubscriber<BaseBean<LookPointDetailsBean>>() {
            @Override
            public void onNext(BaseBean<LookPointDetailsBean> baseBean) {
                // When resultStatus is false nothing is cached or shown, and the screen keeps the
                // detail it already had.
                if (baseBean.resultStatus) {
                    LookPointDetailsBean bean = baseBean.resultData;
                    // The requested id is stored on the bean, replacing whatever id the response
                    // carried.
                    bean.opinionId = opinionId;
                    // Example: with list [A] at index 0, a previous fetch inserts B at 0, giving
                    // [B, A] with the index still 0, so B is shown and A sits at index 1 for the
                    // next step forward.
                    mList.add(mIndex, bean);
                    showDetails(bean);

                }
            }
        });
    }

    private void showDetails(LookPointDetailsBean bean) {
        // This is an assignment, not a comparison: the bean's flag is stored in mAuthStatus and
        // then tested, so gating follows whichever detail is shown, including cached ones.
        if (mAuthStatus = bean.authStatus) {
            showText();
        } else {
            hideText();
        }
        mNextOpinionId = bean.nextOpinionId;
        if (mNextOpinionId == 0) {
            mGroupDown.setVisibility(View.GONE);
        } else {
            mGroupDown.setVisibility(View.VISIBLE);

        }
        mLastOpinionId = bean.lastOpinionId;
        if (mLastOpinionId == 0) {
            mGroupOn.setVisibility(View.GONE);
        } else {
            mGroupOn.setVisibility(View.VISIBLE);

        }
        LookPointDetailsBean.OpinionBean opinion = bean.opinion;
        // A missing opinion leaves the texts of the previous detail in place, although visibility
        // and neighbour ids have already been updated.
        if (opinion == null) return;
        mTvTitle.setText(opinion.opinionContent);
        mTvWordContent.setText(opinion.collocations);
        mTvTranslationContent.setText(opinion.translation);
    }

    public void sendPrevious() {

        // At the front of the cache the previous opinion is fetched and inserted at index 0.
        // Otherwise the index steps back and the cached detail is shown without a request.
        if (mIndex == 0) {
            sendDetails(mLastOpinionId);
        } else {
            showDetails(mList.get(--mIndex));

        }
    }

    public void sendNext() {
        // The index moves first, but never past the end of the cache. If it reaches the end, the
        // fetched detail is inserted there; e.g. with size 3 and index 3 it is appended.
        if (mIndex < mList.size()) mIndex++;
        if (!(mList.size() > mIndex)) {
            sendDetails(mNextOpinionId);
        } else {
            showDetails(mList.get(mIndex));

        }
    }

    /**
     * Unauthorised users get the permission dialog instead. Otherwise each tap flips the
     * collocation text between shown and gone and sets the matching eye icon on its title.
     */
    public void showWord() {
        if (!mAuthStatus) {
            showLookPointDialog();
            return;
        }
        if (mTvWordContent.getVisibility() == View.VISIBLE) {
            Drawable drawable1 = getV().getResources().getDrawable(R.mipmap.eye_close);
            // 这一步必须要做,否则不会显示.
            drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
            mTvWordTitle.setCompoundDrawables(null, null, drawable1, null);
            mTvWordContent.setVisibility(View.GONE);

        } else {
            Drawable drawable1 = getV().getResources().getDrawable(R.mipmap.eye_open);
            // 这一步必须要做,否则不会显示.
            drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
            mTvWordTitle.setCompoundDrawables(null, null, drawable1, null);
            mTvWordContent.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same toggle as showWord, applied to the translation title and text.
     */
    public void showTranslation() {
        if (!mAuthStatus) {
            showLookPointDialog();
            return;
        }
        if (mTvTranslationContent.getVisibility() == View.VISIBLE) {
            Drawable drawable2 = getV().getResources().getDrawable(R.mipmap.eye_close);
            // 这一步必须要做,否则不会显示.
            drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
            mTvTranslationTitle.setCompoundDrawables(null, null, drawable2, null);
            mTvTranslationContent.setVisibility(View.GONE);
        } else {
            Drawable drawable2 = getV().getResources().getDrawable(R.mipmap.eye_open);
            // 这一步必须要做,否则不会显示.
            drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
            mTvTranslationTitle.setCompoundDrawables(null, null, drawable2, null);
            mTvTranslationContent.setVisibility(View.VISIBLE);
        }
    }

    public void showLookPointDialog() {
        // The message says that only users enrolled in the writing course, or who bought the
        // opinion-library package, may see collocations and translation. A positive choice posts a
        // MainEvent and then a CourseEvent on the RxBus; a negative choice posts nothing.
        ListenPopHelper.showMsgDialogView("提示", "抱歉，只有报名写作课程的用户或购买观点库套餐的用户可查看词伙及翻译，您当前无权限", "", "否", "去咨询", true, "#FFB83F", true, new XPopMsgDialogView.OnMsgDialogClick() {

            @Override
            public void onClick(boolean confirm) {
                if (confirm) {
                    RxBus.getInstance().post(new MainEvent(2));
                    RxBus.getInstance().post(new CourseEvent(1));

                }
            }
        });
    }

    /**
     * Authorised state: both texts are visible and both titles get the same look-over icon, which
     * the first tap on either toggle replaces with an eye icon.
     */
    private void showText() {
        Drawable drawable1 = getV().getResources().getDrawable(R.mipmap.icon_look_over);
        // 这一步必须要做,否则不会显示.
        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
        mTvWordTitle.setCompoundDrawables(null, null, drawable1, null);
        mTvTranslationTitle.setCompoundDrawables(null, null, drawable1, null);
        mTvWordContent.setVisibility(View.VISIBLE);
        mTvTranslationContent.setVisibility(View.VISIBLE);
    }

    /**
     * Unauthorised state: both texts are hidden and both titles show the closed-eye icon.
     */
    private void hideText() {
        Drawable drawable1 = getV().getResources().getDrawable(R.mipmap.eye_close);
        // 这一步必须要做,否则不会显示.
        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
        mTvWordTitle.setCompoundDrawables(null, null, drawable1, null);
        mTvTranslationTitle.setCompoundDrawables(null, null, drawable1, null);
        mTvWordContent.setVisibility(View.GONE);
        mTvTranslationContent.setVisibility(View.GONE);
    }
}
