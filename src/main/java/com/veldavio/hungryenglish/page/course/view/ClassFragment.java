/*
 * Shows the course list screen: a banner carousel with its own dot indicator on top, and below it
 * a pull-to-refresh list of course cards. initData wires the banner first, then the list, then
 * asks the presenter for data, and repeats that request whenever a LoginEvent arrives or the user
 * pulls to refresh. The presenter answers through onDataSuccess, which replaces the course list
 * and the banner list together and rebuilds one dot per banner. The dot views in ivs are shared
 * between onDataSuccess, which creates them, and the page-change listener, which recolours them.
 */
package com.veldavio.hungryenglish.page.course.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.bean.BannersBean;
import com.veldavio.hungryenglish.page.course.activity.ClassDetailActivity;
import com.veldavio.hungryenglish.page.course.data.CourseIndexBean;
import com.veldavio.hungryenglish.page.course.div.DividerItemMarginLeft;
import com.veldavio.hungryenglish.page.course.event.LoginEvent;
import com.veldavio.hungryenglish.page.course.presenter.ClassFragmentPresenter;
import com.veldavio.hungryenglish.page.util.BannerGlideImageLoader;
import com.youth.banner.Banner;
import com.valrovex.common.base.BaseFragment2;
import com.valrovex.common.utils.DateUtil;

import java.util.ArrayList;

public class ClassFragment extends BaseFragment2<ClassFragmentPresenter> {

    @BindView(R.id.mBanner)
    public Banner banner;
    @BindView(R.id.rvView)
    public RecyclerView rvView;
    @BindView(R.id.home_banner_indicator)
    public LinearLayout bannerLin;
    @BindView(R.id.rlView)
    public TwinklingRefreshLayout rlView;

    /**
     * Set in initData from getContext() before the list is built, and used for the layout manager
     * and the detail-screen Intent.
     */
    private Context context;
    /**
     * Built once in initRvView over mDatas; it reads that same list, so changes to mDatas show
     * only after a notify call.
     */
    private BaseQuickAdapter<CourseIndexBean.CoursesBean, BaseViewHolder> mAdapter;
    /**
     * Backing list of the adapter; onDataSuccess empties and refills it instead of replacing it,
     * so the adapter keeps its reference.
     */
    private ArrayList<CourseIndexBean.CoursesBean> mDatas = new ArrayList<>();
    private ArrayList<BannersBean> bannerUrls = new ArrayList<>();
    /**
     * One indicator dot per entry in bannerUrls, in the same order, so a banner page index is also
     * a dot index.
     */
    private ArrayList<ImageView> ivs = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_class;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // Stored before initRvView, because that method reads this field for the layout manager
        // and the click Intent.
        context = getContext();
        // Runs before initRvView, so the refresh listener set in initRvView is the last one set on
        // rlView.
        showBanner();
        initRvView();
        getP().getDataList();

        // A login reloads the whole list, since onDataSuccess replaces the content rather than
        // appending to it.
        mRxManager.on(LoginEvent.class.getName(), loginEvent -> {
            ((ClassFragmentPresenter)getP()).getDataList();
        });
    }

    @Override
    public ClassFragmentPresenter newP() {
        return new ClassFragmentPresenter();
    }


    /**
     * Binds each course to a card, sets the list layout, opens the detail screen on tap, and maps
     * pull-down to a reload while load-more only closes its spinner, as the list has no further
     * pages.
     */
    public  void initRvView() {
        mAdapter = new BaseQuickAdapter<CourseIndexBean.CoursesBean, BaseViewHolder>(R.layout.item_class, mDatas) {
            @Override
            protected void convert(BaseViewHolder helper, CourseIndexBean.CoursesBean item) {


                // Example: a value of 5 gives the tag "特价仅剩5小时"; a value of 0 or less gives the
                // "ended" text instead.
                int isSaleTime = DateUtil.getRemainingTime(item.activityEndTime);//当前时间距离正常销售剩余小时数

                String activityEndHourString = "";
               if (isSaleTime>0){
                   activityEndHourString="特价仅剩"+isSaleTime+"小时";
               }else {
                   activityEndHourString="特价活动已结束";
               }

                helper
                        .setText(R.id.tvTitle, item.courseName)
                        .setText(R.id.tvContent1, item.courseDesc)
                        .setText(R.id.tvContent, item.courseDesc)

                        .setText(R.id.tvNum, "")
                        .setText(R.id.tvPrice, "¥" + score2yuan(item.discountPrice))
                        .setText(R.id.tvOlePrice, "¥" + score2yuan(item.unitPrice))
                        .setText(R.id.tvContent1Tag, activityEndHourString)
                ;
                ImageView imageView = helper.getView(R.id.ivImg);
                // Loads the cover image asynchronously into this recycled row's image view.
                Glide.with(getContext()).load(item.courseCoverUrl).into(imageView);

                TextView tv = helper.getView(R.id.tvOlePrice);
                // Setting the flags on the view's Paint strikes through the original price shown
                // next to the discount price.
                tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中划线

                // Visibility is set for every listed case because row views are reused, and a row
                // could otherwise keep another course's labels.
                if (item.activityType != null) {
                    if (item.activityType.equals("REGULAR")) {//不显示"距离正常销售剩余X时间"和"特价购买"和特价标签
                        helper.setGone(R.id.tvContent1, true)
                                .setGone(R.id.tvContent1Tag, true)
                                .setGone(R.id.tvTgTag, true)
                                .setGone(R.id.tvOlePrice, true)
                                .setVisible(R.id.tvContent, true)
                        ;
                    } else if (item.activityType.equals("TIME_LIMIT")) {//显示"距离正常销售剩余X时间"和"特价购买"和特价标签
                        // INVISIBLE rather than GONE keeps the space of the plain description
                        // while the discount description and countdown are shown.
                        helper.getView(R.id.tvContent).setVisibility(View.INVISIBLE);
                        helper.setGone(R.id.tvTgTag, true)
                                .setVisible(R.id.tvContent1Tag, true)
                                .setVisible(R.id.tvOlePrice, true)
                                .setVisible(R.id.tvContent1, true)
                        ;
                    } else if (item.activityType.equals("GROUP_PURCHASE")) { //显示团购标签
                        helper
                                .setGone(R.id.tvContent1, true)
                                .setGone(R.id.tvContent1Tag, true)
                                .setVisible(R.id.tvTgTag, true)
                                .setVisible(R.id.tvOlePrice, true)
                                .setVisible(R.id.tvContent, true)
                        ;
                    }
                } else {//不显示"距离正常销售剩余X时间"和"特价购买"和特价标签
                    helper
                            .setGone(R.id.tvContent1, true)
                            .setGone(R.id.tvContent1Tag, true)
                            .setGone(R.id.tvTgTag, true)
                            .setVisible(R.id.tvOlePrice, true)
                            .setVisible(R.id.tvContent, true)
                    ;
                }
            }
        };
        rvView.setLayoutManager(new LinearLayoutManager(context));
        rvView.addItemDecoration(new DividerItemMarginLeft(getContext()));
        rvView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The position indexes mDatas directly, which lines up with the adapter because
                // both use the same list.
                startActivity(new Intent(context, ClassDetailActivity.class)
                        .putExtra("courseId", mDatas.get(position).courseId)
                        .putExtra("offShelfDesc", mDatas.get(position).offShelfDesc)
                        .putExtra("discountPrice", mDatas.get(position).discountPrice)
                        .putExtra("saleStatus", mDatas.get(position).saleStatus)
                );
            }
        });

        rlView.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                getP().getDataList();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // Only ends the load-more animation; no next page is requested here.
                rlView.finishLoadmore();
            }
        });
    }




    /**
     * Replaces the course and banner data from one response, stops both refresh animations, then
     * rebuilds the dots to match the new banner count.
     */
    public void onDataSuccess(CourseIndexBean courseIndexBean) {
        mDatas.clear();
        mDatas.addAll(courseIndexBean.courses);
        mAdapter.notifyDataSetChanged();
        //banner
        bannerUrls.clear();
        bannerUrls.addAll(courseIndexBean.banners);
        banner.update(bannerUrls);

        //刷新已完成
        rlView.finishRefreshing();
        rlView.finishLoadmore();

        //底部标识
        bannerLin.removeAllViews();
        ivs.clear();
        // Example: 3 banners give dots sel, unsel, unsel; onPageSelected later moves the selected
        // image as pages change.
        for (int o = 0; o < bannerUrls.size(); o++) {
            ImageView imageView = new ImageView(getContext());
            if (o == 0) {
                imageView.setImageResource(R.drawable.banner_sel);
            } else {
                imageView.setImageResource(R.drawable.banner_unsel);
            }
            // Right padding of 13 px spaces the dots apart in the horizontal indicator row.
            imageView.setPadding(0, 0, 13, 0);
            ivs.add(imageView);
            bannerLin.addView(imageView);
        }
    }




    /**
     * Starts the banner with the Glide image loader and keeps the dots in step with the page
     * shown.
     */
    public  void showBanner() {
        banner.setImageLoader(new BannerGlideImageLoader()).setBannerStyle(0).start();
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {//更新指示点
                // Example: with 3 dots and page 1 selected, dot 1 gets banner_sel and dots 0 and 2
                // get banner_unsel.
                for (int o = 0; o < ivs.size(); o++) {
                    if (i == o) {
                        ivs.get(o).setImageResource(R.drawable.banner_sel);
                    } else {
                        ivs.get(o).setImageResource(R.drawable.banner_unsel);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        banner.setOnBannerListener(position -> { });
        rlView.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onPullingDown(TwinklingRefreshLayout refreshLayout, float fraction) {

            }

            @Override
            public void onPullingUp(TwinklingRefreshLayout refreshLayout, float fraction) {

            }
        });
    }


}
