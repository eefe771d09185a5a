/*
 * Shows a course's detail page and routes its purchase flow. initData reads the course id, sale
 * flag, off-shelf text and a starting discount price from the intent, lets the presenter set up
 * the teacher, class and feedback lists, and requests the course. onDataSuccess then fills the
 * header, renders the description as rich text, and chooses the price display and buy action from
 * the course type. One-to-one courses get a bottom bar whose button leads through dialogs to
 * CommitClassOrderActivity, unless saleStatus is false, in which case showOkDialog shows
 * offShelfDesc instead. Other courses only show a price range across their classes.
 */
package com.veldavio.hungryenglish.page.course.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.XPopup;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.course.data.ClassesBean;
import com.veldavio.hungryenglish.page.course.data.CourseDetailBean;
import com.veldavio.hungryenglish.page.course.presenter.ClassDetailActivityPresenter;
import com.veldavio.hungryenglish.page.course.view.ClassBuyDialog;
import com.veldavio.hungryenglish.page.course.view.SubmitNoticeDialog;
import com.veldavio.hungryenglish.page.discover.widget.ShareDialog;
import com.veldavio.hungryenglish.page.listening.util.ListenPopHelper;
import com.veldavio.hungryenglish.page.teacher.activity.TeacherListActivity;
import com.veldavio.hungryenglish.page.util.QiYuUtils;
import com.veldavio.hungryenglish.page.word.widget.TitleToolBar;
import com.zzhoujay.richtext.RichText;
import com.valrovex.common.base.BaseActivity2;
import com.valrovex.common.commonutils.ToastUitl;

public class ClassDetailActivity extends BaseActivity2<ClassDetailActivityPresenter> {

    @BindView(R.id.tvClassName)
    public TextView tvClassName;
    @BindView(R.id.tvPeopleNum)
    public TextView tvPeopleNum;
    @BindView(R.id.rvClass)
    public RecyclerView rvClass;

    @BindView(R.id.tvTimeLimit)
    public TextView tvTimeLimit;
    @BindView(R.id.tvDesc)
    public TextView tvDesc;
    @BindView(R.id.tvTeacher)
    public RecyclerView tvTeacher;
    @BindView(R.id.ivImage)
    public ImageView ivImage;
    @BindView(R.id.tvTitle)
    TitleToolBar tvTitle;
    @BindView(R.id.tvPrice)
    public TextView tvPrice;
    @BindView(R.id.tvOldPrice)
    public TextView tvOldPrice;
    @BindView(R.id.tvBaomAl)
    public TextView tvBaomAl;
    @BindView(R.id.tvBaom)
    public TextView tvBaom;
    @BindView(R.id.nsc)
    NestedScrollView nsc;
    @BindView(R.id.tvCommit)
    public TextView tvCommit;
    @BindView(R.id.clBottom)
    ConstraintLayout clBottom;
    @BindView(R.id.clClass)
    ConstraintLayout clClass;
    @BindView(R.id.llView)
    LinearLayout llView;
    @BindView(R.id.rvFeedback)
    public RecyclerView rvFeedback;

    private CourseDetailBean result;
    /**
     * courseId falls back to 0 without an intent extra; classId starts at 0 and is read by the
     * tvBaom click.
     */
    public int courseId = 0;
    public int classId = 0;

    /**
     * Defaults to true when the extra is absent; when it is false, the buy button calls
     * showOkDialog instead of starting a purchase.
     */
    private boolean saleStatus;
    private String offShelfDesc;

    /**
     * Shown as the price until onDataSuccess replaces it.
     */
    private int discountPrice;

    @BindView(R.id.root_view)
    View rootView;


    @Override
    public void initData(Bundle savedInstanceState) {
        courseId = getIntent().getIntExtra("courseId", 0);
        saleStatus = getIntent().getBooleanExtra("saleStatus", true);
        offShelfDesc = getIntent().getStringExtra("offShelfDesc");
        discountPrice = getIntent().getIntExtra("discountPrice", 0);
        // setFlags replaces all existing paint flags, so antialiasing is set again together with
        // strike-through.
        tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        tvPrice.setText(score2yuan(discountPrice));
        tvOldPrice.setVisibility(View.GONE);

        getP().initRvView(tvTeacher, rvClass, rvFeedback);
        // The presenter takes the id as a string, hence the concatenation with an empty string.
        getP().getData("" + courseId);
        // Until data arrives, the right icon only shows a toast; onDataSuccess replaces this
        // listener with one that calls showShare.
        tvTitle.setIvRightOnClickListener(view -> {
            ToastUitl.showShort("分享");
        });
    }


    @Override
    public ClassDetailActivityPresenter newP() {
        return new ClassDetailActivityPresenter();
    }

    /**
     * Captures rootView as currently drawn through its drawing cache and passes that bitmap to
     * ShareDialog, which XPopup shows over a shadow background.
     */
    public void showShare() {
        ShareDialog shareDialog = new ShareDialog(context);
        View root = rootView;
        root.setDrawingCacheEnabled(true);
        root.buildDrawingCache();
        Bitmap bp = root.getDrawingCache();
        shareDialog.setBp(bp);
        new XPopup.Builder(context).hasShadowBg(true).asCustom(shareDialog).show();
    }

    public void onDataSuccess(CourseDetailBean result) {
        nsc.setVisibility(View.VISIBLE);
        rootView.setVisibility(View.VISIBLE);
        this.result = result;
        // result.course is used below without a null check, so the bean must carry a course.
        tvTitle.setCenterTitle(result.course.courseName);
        tvTitle.setIvRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShare();
            }
        });

        Glide.with(this)
                .load(result.course.courseCoverUrl)
                .into(ivImage);
        tvClassName.setText(result.course.courseName);
        tvPeopleNum.setText("");
        // Newlines become <br> so the line breaks survive rich-text rendering; a null courseDetail
        // would throw here.
        result.course.courseDetail = result.course.courseDetail.replaceAll("\n", "<br>");
        RichText.from(result.course.courseDetail).bind(this).into(tvDesc);
        // This is a substring test, so any courseType containing ONE_TO_ONE takes this branch;
        // courseType must not be null.
        if (result.course.courseType.contains("ONE_TO_ONE")) {
            clBottom.setVisibility(View.VISIBLE);
            clClass.setVisibility(View.GONE);
            // Options take precedence over classes; if both are empty, no buy listener is set on
            // tvCommit.
            if (result.options != null && result.options.size() > 0) {
                int cheaps = result.options.get(0).unitPrice;
                int max = result.options.get(0).unitPrice;
                // Scans for the lowest and highest option unitPrice. For example, 9900, 12900 and
                // 9900 give 9900 and 12900, shown as score2yuan(9900) + "-" + score2yuan(12900).
                // Two options with the same price still show a range such as x-x.
                for (CourseDetailBean.OptionsBean optionsBean : result.options) {
                    if (optionsBean.unitPrice < cheaps) {
                        cheaps = optionsBean.unitPrice;
                    }
                    if (optionsBean.unitPrice > max) {
                        max = optionsBean.unitPrice;
                    }
                }
                String price = "";
                if (result.options.size() == 1) {
                    price = score2yuan(cheaps);
                } else {
                    price = score2yuan(cheaps) + "-" + score2yuan(max);
                }
                tvPrice.setText(price);
                tvOldPrice.setVisibility(View.GONE);
                // Two dialogs are chained: ClassBuyDialog returns the chosen option,
                // SubmitNoticeDialog then shows courseGuide, and only its callback opens the order
                // screen with that optionId.
                tvCommit.setOnClickListener(v -> {
                    if (saleStatus==false) {
                        showOkDialog();
                        return;
                    }
                    new XPopup.Builder(this).asCustom(new ClassBuyDialog(this, result.options,result.purchaseNotes, data -> {
                        new XPopup.Builder(this).asCustom(new SubmitNoticeDialog(this, result.course.courseGuide, tvRead -> {
                            startActivity(new Intent(this, CommitClassOrderActivity.class).putExtra("type", "REGULAR").putExtra("courseId", courseId).putExtra("optionId", data.optionId));
                        })).show();
                    })).show();
                });
            } else if (result.classes != null && result.classes.size() > 0) {
                // Without options, only the first class is priced and bought: its discountPrice is
                // the price and its unitPrice the struck-through old price.
                tvPrice.setText(score2yuan(result.classes.get(0).discountPrice));
                tvOldPrice.setText("¥ " + score2yuan(result.classes.get(0).unitPrice));
                tvOldPrice.setVisibility(View.VISIBLE);
                tvCommit.setOnClickListener(v -> {
                    if (saleStatus==false) {
                        showOkDialog();
                        return;
                    }
                    new XPopup.Builder(this).asCustom(new SubmitNoticeDialog(this, result.course.courseGuide, tvRead -> {
                        startActivity(new Intent(this, CommitClassOrderActivity.class).putExtra("type", "REGULAR").putExtra("courseId", courseId).putExtra("classId", result.classes.get(0).classId));
                    })).show();
                });
            }

        } else {

            // Courses that are not one-to-one hide the bottom bar and get no buy action.
            clBottom.setVisibility(View.GONE);
            if (result.classes != null && result.classes.size() > 0) {
                // The low end is the smallest discountPrice and the high end the largest
                // unitPrice. Classes (discount 6000, unit 8000) and (discount 7000, unit 9000)
                // give a range from 6000 to 9000, while a single class shows only its
                // discountPrice.
                int cheaps = result.classes.get(0).discountPrice;
                int max = result.classes.get(0).unitPrice;

                for (ClassesBean classesBean : result.classes) {
                    if (classesBean.discountPrice < cheaps) {
                        cheaps = classesBean.discountPrice;
                    }
                    if (classesBean.unitPrice > max) {
                        max = classesBean.unitPrice;
                    }
                }

                String price = "";
                if (result.classes.size() == 1) {
                    price = score2yuan(cheaps);
                } else {
                    price = score2yuan(cheaps) + "-" + score2yuan(max);
                }
                tvPrice.setText(price);
                tvOldPrice.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows offShelfDesc in a message dialog; the callback ignores the answer, so closing the
     * dialog only dismisses it.
     */
    private void showOkDialog() {
        ListenPopHelper.showMsgDialogView("温馨提示", offShelfDesc, "", "", "确定", true, "#5CA3E5", true, false, isRight -> {
        });
    }


    @OnClick({R.id.tvTeacherMore, R.id.tvBaom, R.id.ivKefu, R.id.tvBaomAl})
    public void OnClick(View view) {
        // tvBaomAl is listed in the annotation but has no case, so its clicks do nothing here.
        switch (view.getId()) {
            case R.id.tvTeacherMore:
                startActivity(new Intent(this, TeacherListActivity.class).putExtra("courseId", courseId));
                break;
            case R.id.tvBaom:
                // Passes classId as the field currently holds it.
                startActivity(new Intent(this, ClassesDetailActivity.class).putExtra("courseId", courseId).putExtra("classId", classId));
                break;
            case R.id.ivKefu:
                QiYuUtils.startCustomer(this, "www.baidu.com", "七鱼客服");
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_class_detail;
    }
}
