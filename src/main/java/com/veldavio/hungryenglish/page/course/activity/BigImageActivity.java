/*
 * Shows full-screen images from the "urlImages" string array extra in a swipeable pager. Each URL
 * gets its own zoomable PhotoView page, loaded with Glide. All page views are inflated up front,
 * and the adapter attaches and detaches these same views as the user swipes. The counter shows " /
 * N", and the current 1-based index is written to tvIndex on each page change. A missing or empty
 * extra shows a short toast and closes the screen.
 */
package com.veldavio.hungryenglish.page.course.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.photoview.PhotoView;
import com.veldavio.hungryenglish.R;
import com.valrovex.common.base.BaseActivity2;
import com.valrovex.common.commonutils.ToastUitl;

import java.util.ArrayList;
import java.util.List;

/**
 * 放大图片
 */
public class BigImageActivity extends BaseActivity2 {

    @BindView(R.id.mIvShow)
    public ViewPager viewPager;
    private String[] urls;
    private List<View> list = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.activity_big_image;
    }

    @Override
    public Object newP() {
        return null;
    }


    @Override
    public void initData(Bundle savedInstanceState) {

        urls = getIntent().getStringArrayExtra("urlImages");

        // Guards against both a missing extra and an empty array before any page is built.
        if (urls != null && urls.length != 0) {
            setOnClick(R.id.ivBack, v -> {
                finish();
            });
            setText(R.id.tvCount, " / " + urls.length);
            findViewById(R.id.ivBack).setOnClickListener(v -> {
                finish();
            });

            for (int i = 0; i < urls.length; i++) {
                //动态加载布局填充ViewPager
                View view = getLayoutInflater().inflate(R.layout.item_big_image, null);
                // Every page has its own PhotoView, so each image keeps its own zoom state.
                PhotoView photoView = view.findViewById(R.id.mIvShow);
                Glide.with(this).load(urls[i]).into(photoView);
                list.add(view);
            }

            // The adapter holds the same list, so the pages are never inflated again.
            viewPager.setAdapter(new ViewPagerAdapter(list));

            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // The pager position starts at 0, so the first page shows "1".
                    setText(R.id.tvIndex, position + 1 + "");
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        } else {
            ToastUitl.showShort("图片为空");
            finish();
        }


    }

    /**
     * Serves views that already exist; the views themselves act as the page keys, and
     * isViewFromObject compares them by identity.
     */
    class ViewPagerAdapter extends PagerAdapter {

        List<View> list;

        public ViewPagerAdapter(List<View> list) {
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            return view == o;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Only detaches the view; it stays in the list to be added again when the page comes
            // back.
            container.removeView(list.get(position));

        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            container.addView(list.get(position));
            return list.get(position);
        }


    }
}
