/*
 * Lists the collocations of one thesaurus category with pull-to-refresh and paging. Each entry's
 * HTML is rendered in a WebView, with the stored search text highlighted. initData reads the
 * category id and name from the intent and asks the presenter for data, which it delivers through
 * showData. pageNo and isRefresh are set before each getData call and decide whether a response
 * replaces or extends the list. Paging is replaced by a purchase popup when the last refresh
 * reported authStatus false.
 */
package com.veldavio.hungryenglish.page.thesaurus.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.orhanobut.hawk.Hawk;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.course.event.CourseEvent;
import com.veldavio.hungryenglish.page.course.event.MainEvent;
import com.veldavio.hungryenglish.page.listening.util.ListenPopHelper;
import com.veldavio.hungryenglish.page.main.MainActivity;
import com.veldavio.hungryenglish.page.thesaurus.data.bean.ThesaurusListBean;
import com.veldavio.hungryenglish.page.thesaurus.presenter.ThesaurusDetailsHtmlPresenter;
import com.veldavio.hungryenglish.page.word.widget.TitleToolBar;
import com.valrovex.common.base.BaseActivity2;
import com.valrovex.common.baserx.RxBus;
import com.valrovex.common.commonutils.ActivityUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ThesaurusDetailsHtmlActivity extends BaseActivity2<ThesaurusDetailsHtmlPresenter> {

    private static final String TYPE_NAME_KEY = "TYPE_NAME_KEY";

    public static void start(Context context, int categoryId, String categoryName) {
        Intent intent = new Intent(context, ThesaurusDetailsHtmlActivity.class);
        intent.putExtra(TYPE_NAME_KEY, categoryName);
        intent.putExtra("extra_category_id", categoryId);
        context.startActivity(intent);
    }
    @BindView(R.id.bar)
    TitleToolBar mBar;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.buy_btn)
    View buy_btn;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    public int mId;
    @Override
    public void initData(Bundle savedInstanceState) {

       // Falls back to -1 when the extra is absent.
       mId = getIntent().getIntExtra("extra_category_id",-1);
        String typeName = getIntent().getStringExtra(TYPE_NAME_KEY);
        // Appending "" turns a missing name into the text "null" instead of passing null.
        mBar.setCenterTitle(typeName+"");
         // The first load runs with the defaults pageNo 1 and isRefresh true, so it is handled as
         // a refresh.
         getP().getData();
        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(true);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
                        @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Pull-to-refresh restarts at page 1 and marks the response to replace the list.
                pageNo=1;
                isRefresh=true;
                getP().getData();
            }

                        @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                //防止崩了
                if(mData==null){
                    refresh.finishLoadmore();
                    return;
                }
                // Unpaid users get only the first page; paging shows the purchase popup instead.
                if(!mData.authStatus){
                    showPay();
                    refresh.finishLoadmore();
                    return;
                }
                // For example, after page 1 pageNo becomes 2, and that response is appended.
                pageNo++;
                isRefresh=false;
                getP().getData();
            }
        });
        mADapter = new BaseQuickAdapter<ThesaurusListBean.DataListBean,BaseViewHolder>(R.layout.item_thesaurus_detail_view, null) {



            @Override
            protected void convert(BaseViewHolder helper, ThesaurusListBean.DataListBean item) {
                WebView th_tv = helper.getView(R.id.th_tv);
                //高亮搜索词
                String html = item.enCollocation;
                // The highlight text is read from Hawk under "thesausearchTxt" each time a row
                // binds, so the latest stored search applies on redraw.
                String thesausearchTxt = Hawk.get("thesausearchTxt");
                if(!TextUtils.isEmpty(thesausearchTxt)) {
                    // Pattern.quote and Matcher.quoteReplacement make the search text match and
                    // insert literally, so characters such as . or $ are not read as regex syntax.
                    // Every case-sensitive occurrence is wrapped in an orange font tag.
                    html=html.replaceAll(Pattern.quote(thesausearchTxt),Matcher.quoteReplacement("<font color=\"orange\">" + thesausearchTxt + "</font>"));
                }
                th_tv.loadDataWithBaseURL("",html, "text/html", "UTF-8", "");
            }
        };
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(mADapter);

    }
    private void showPay() {
        ListenPopHelper
                .showSingleBtnView("词伙库由示例学堂团队开发，囊括了两万多个词伙，提供模糊搜索功能，方便掌握使用场景和用法，是写作的好帮手，拥有它，从此雅思作文高分so easy",
                        "立即购买",new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                RxBus.getInstance().post(new MainEvent(2));
                                RxBus.getInstance().post(new CourseEvent(0));
                                ActivityUtils.finishAllOnlyNotActivity(MainActivity.class);
                            }

                        });
    }

    private BaseQuickAdapter<ThesaurusListBean.DataListBean,BaseViewHolder> mADapter;
    public int pageNo=1;
    boolean isRefresh=true;
    ThesaurusListBean mData;
    /**
     * Only refresh responses update mData and the buy button. The spinner matching the request
     * kind is stopped even when data is null.
     */
    public void showData(ThesaurusListBean data) {
        if(isRefresh){
            mData=data;
            refresh.finishRefreshing();
        }else{
            refresh.finishLoadmore();
        }
        if (data != null) {
            if(isRefresh) {
                buy_btn.setVisibility(data.authStatus ? View.GONE : View.VISIBLE);
            }
           if(isRefresh) {
               mADapter.setList(data.dataList);
           }else{
               mADapter.addData(data.dataList);
           }
        }
    }

    @Override
    public ThesaurusDetailsHtmlPresenter newP() {
        return new ThesaurusDetailsHtmlPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_thesaurus_details_html;
    }

    /**
     * Shows the popup when the last refresh reported unpaid. Otherwise it triggers load-more,
     * which just stops again when no page has arrived yet.
     */
    @OnClick(R.id.buy_btn)
    public void click() {
        if(mData!=null&&!mData.authStatus){
            showPay();
            refresh.finishLoadmore();
            return;
        }
        refresh.startLoadMore();
    }
}
