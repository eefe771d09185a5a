/*
 * Shows one book's detail page. initData reads the book id from the launching intent, builds the
 * two pager fragments and asks the presenter for data. The presenter's answer comes back through
 * onDataSuccess, which fills the header views and hands the same bean to both fragments, so the
 * fragments must exist before that callback. Two pairs of tab labels (tvIntro/tvIntro1 and
 * tvChapter/tvChapter1) share one selected state and drive the ViewPager. A scroll listener shows
 * the llView bar once the page scrolls past half the screen width, and the cart and buy buttons
 * pass bookId on to the presenter or to the order screen.
 */
package com.veldavio.hungryenglish.page.course.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.course.data.BookDetailBean;
import com.veldavio.hungryenglish.page.course.data.request.EditBookCartReq;
import com.veldavio.hungryenglish.page.course.presenter.BookDetailActivityPresenter;
import com.veldavio.hungryenglish.page.course.view.BookChapterFragment;
import com.veldavio.hungryenglish.page.course.view.BookIntroduceFragment;
import com.veldavio.hungryenglish.page.util.QiYuUtils;
import com.valrovex.common.base.BaseActivity2;
import com.valrovex.common.commonutils.ScreenUtils;
import com.valrovex.common.commonutils.ToastUitl;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

public class BookDetailActivity extends BaseActivity2<BookDetailActivityPresenter> {

    @BindView(R.id.tvIntro)
    public TextView tvIntro;
    @BindView(R.id.tvChapter)
    public TextView tvChapter;
    @BindView(R.id.tvIntro1)
    public TextView tvIntro1;
    @BindView(R.id.tvChapter1)
    public TextView tvChapter1;
    @BindView(R.id.vpView)
    public ViewPager vpView;
    @BindView(R.id.nesView)
    public NestedScrollView nesView;
    @BindView(R.id.llView)
    public LinearLayout llView;

    @BindView(R.id.tvName)
    public TextView tvName;
    @BindView(R.id.tvContent)
    public TextView tvContent;
    @BindView(R.id.tvPrice)
    public TextView tvPrice;
    @BindView(R.id.tvSend)
    public TextView tvSend;
    @BindView(R.id.ivImage)
    public ImageView ivImage;

    /**
     * Falls back to 0 when the intent has no "bookId" extra, and that 0 is then sent to the
     * presenter, the cart request and the order screen alike.
     */
    private int bookId = 0;
    private BookDetailBean result;
    private BookIntroduceFragment bookIntroduceFragment;
    private BookChapterFragment bookChapterFragment;
    /**
     * Used only as an ordered list: the adapter position equals the order in which initFragment
     * adds the fragments, so position 0 is bookChapterFragment and position 1 is
     * bookIntroduceFragment.
     */
    private Stack<Fragment> fragments;
    private List<String> titles = new ArrayList<>();

    @Override
    public void initData(Bundle savedInstanceState) {
        bookId = getIntent().getIntExtra("bookId", 0);
        // Must run before getData, because onDataSuccess calls setters on both fragments and those
        // fields are only assigned here.
        initFragment();
        getP().getData(bookId);
    }


    @Override
    public BookDetailActivityPresenter newP() {
        return new BookDetailActivityPresenter();
    }

    public void onDataSuccess(BookDetailBean result) {
        this.result = result;
        // With no book, nothing is shown and the fragments are not updated, although the bean is
        // still kept in result.
        if (result.book == null) {
            return;
        }
        tvName.setText(result.book.bookName);
        tvContent.setText(result.book.bookDesc);
        // unitPrice is formatted through the inherited score2yuan helper before display.
        tvPrice.setText(score2yuan(result.book.unitPrice));
        Glide.with(this)
                .load(result.book.bookCoverUrl)
                .into(ivImage);
        // Both fragments receive the whole bean, not just its book part.
        bookIntroduceFragment.setBean(result);
        bookChapterFragment.setmDatas(result);

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_book_detail;
    }

    @OnClick({R.id.tvIntro, R.id.tvChapter, R.id.tvIntro1, R.id.tvChapter1, R.id.tvTocart, R.id.tvKefu, R.id.tvAddCart, R.id.tvBuy})
    public void onClick(View view) {
        // Both labels of a pair are set together so either copy shows the same tab state; the
        // pager index picks from fragments by position.
        switch (view.getId()) {
            case R.id.tvIntro:
            case R.id.tvIntro1:
                tvIntro.setSelected(true);
                tvIntro1.setSelected(true);
                tvChapter.setSelected(false);
                tvChapter1.setSelected(false);
                vpView.setCurrentItem(0);
                break;
            case R.id.tvChapter:
            case R.id.tvChapter1:
                tvIntro.setSelected(false);
                tvIntro1.setSelected(false);
                tvChapter.setSelected(true);
                tvChapter1.setSelected(true);
                vpView.setCurrentItem(1);
                break;
            case R.id.tvTocart:
                startActivity(new Intent(this, ShoppingCartActivity.class));
                break;
            case R.id.tvKefu:
                QiYuUtils.startCustomer(this, "www.baidu.com", "七鱼客服");
                break;
            case R.id.tvAddCart:
                // Adds exactly one copy of this book; any reply is handled by the presenter, not
                // here.
                EditBookCartReq req = new EditBookCartReq();
                req.setBookId(bookId);
                req.setQuantity(1);
                getP().editChapterCart(req);
                break;
            case R.id.tvBuy:
                startActivity(new Intent(this, CommitBookOrderActivity.class).putExtra("bookId",bookId));
                break;
        }
    }

    /**
     * Only shows a short toast saying the cart add succeeded; it changes no state.
     */
    public void addCart() {
        ToastUitl.showShort("加入购物车成功");
    }

    public void initFragment() {
        bookIntroduceFragment = new BookIntroduceFragment();
        bookChapterFragment = new BookChapterFragment();
        fragments = new Stack<>();
        fragments.add(bookChapterFragment);
        fragments.add(bookIntroduceFragment);
        titles.add("读者福利");
        titles.add("书籍介绍");
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the visible page in the resumed
        // lifecycle state.
        vpView.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragments));
        // The intro labels start selected before any click.
        tvIntro.setSelected(true);
        tvIntro1.setSelected(true);
        // Half the screen width in pixels is the scroll threshold; for example, a 1080 px wide
        // screen gives 540.
        int mScreenWidth2 = ScreenUtils.getScreenWidth(this) / 2;
        //使用下页面滑动对象监听
        nesView.getViewTreeObserver().addOnScrollChangedListener(() -> {
            // The observer fires for scroll changes anywhere in the view tree, so the position is
            // read from nesView on each call.
            int scrollY = nesView.getScrollY();
            //上滑距离小于人为定义监听阀距离,总距离小于半个屏幕
            if (scrollY >= 0 && scrollY <= mScreenWidth2) {
                //设置悬浮栏为透明面板
                int alpha = (int) ((Float.valueOf(scrollY) / Float.valueOf(mScreenWidth2)) * 255);
                // mutate() gives llView its own drawable state, so the alpha change does not reach
                // other views that share the background resource. With threshold 540 and scrollY
                // 270, the alpha is 270/540*255 = 127.5, truncated to 127.
                llView.getBackground().mutate().setAlpha(alpha);
                llView.setVisibility(View.GONE);

            } else {
                //还原模糊标题面板
                llView.getBackground().mutate().setAlpha(255);
                llView.setVisibility(View.VISIBLE);
            }
        });

    }

    /**
     * Forwards a hidden-state change to both pager fragments; it does nothing if called before
     * initFragment has created the stack.
     */
    public void childFragmentHidden(boolean hidden) {
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                if (fragment != null) {
                    fragment.onHiddenChanged(hidden);
                }
            }
        }
    }


    /**
     * Serves the shared fragments stack directly, so each position always returns the same
     * fragment instance.
     */
    private class MyFragmentPagerAdapter extends FragmentPagerAdapter {
        private Stack<Fragment> datas;

        public MyFragmentPagerAdapter(FragmentManager fm, int behavior, Stack<Fragment> datas) {
            super(fm, behavior);
            this.datas = datas;
        }

        @Override
        public Fragment getItem(int position) {
            return this.datas.get(position);
        }

        @Override
        public int getCount() {
            return this.datas.size();
        }
    }
}
