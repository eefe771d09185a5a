/*
 * Shows a three-level category browser for the thesaurus. Tapping a level-one item asks the
 * presenter for its level-two children, and tapping a level-two item asks for level three. Tapping
 * a level-three item opens its HTML detail page instead. The presenter answers through showRv1,
 * showRv2, showRv3, showNum and setStatus. On first entry the first level-one and level-two items
 * are picked automatically so all three lists fill without taps, and isFirstInto limits this to
 * once. Each level tracks its choice both in selectedSortN and in the bean's select flag, which
 * drives the row colours.
 */
package com.veldavio.hungryenglish.page.thesaurus.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.course.event.CourseEvent;
import com.veldavio.hungryenglish.page.course.event.MainEvent;
import com.veldavio.hungryenglish.page.listening.util.ListenPopHelper;
import com.veldavio.hungryenglish.page.main.MainActivity;
import com.veldavio.hungryenglish.page.thesaurus.data.bean.ThesaurusSortBean;
import com.veldavio.hungryenglish.page.thesaurus.presenter.ThesaurusPresenter;
import com.veldavio.hungryenglish.page.word.widget.TitleToolBar;
import com.valrovex.common.base.BaseActivity2;
import com.valrovex.common.baserx.RxBus;
import com.valrovex.common.commonutils.ActivityUtils;

import java.util.List;

public class ThesaurusActivity extends BaseActivity2<ThesaurusPresenter> {
    public static void start(Context context) {
        context.startActivity(new Intent(context, ThesaurusActivity.class));
    }
    @BindView(R.id.v_top)
    View mVTop;
    @BindView(R.id.bar)
    TitleToolBar mBar;
    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.rv2)
    RecyclerView rv2;
    @BindView(R.id.rv3)
    RecyclerView rv3;
    @BindView(R.id.tv_num)
    TextView tv_num;
    private BaseQuickAdapter<ThesaurusSortBean, BaseViewHolder> adapter1;
    private BaseQuickAdapter<ThesaurusSortBean, BaseViewHolder> adapter2;
    private BaseQuickAdapter<ThesaurusSortBean, BaseViewHolder> adapter3;

    @Override
    protected View setLayoutTopView() {
        return mVTop;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_thesaurus;
    }
    ThesaurusSortBean selectedSort1;
    ThesaurusSortBean selectedSort2;
    ThesaurusSortBean selectedSort3;
    boolean isFirstInto=true;
    @Override
    public void initData(Bundle savedInstanceState) {
        // authStatus stays false until the presenter calls setStatus, so a tap before that shows
        // the purchase popup instead of opening search.
        mBar.setTvRightOnClickListener(v->{
            if(!authStatus){
                showPay();
            }else {
                //搜索的时候 置空
                ThesaurusSearchActivity.start(this,null);
            }
        });
        // Level-one rows colour both text and background by select, so the chosen item gets a
        // white background while the other rows are grey.
        adapter1=new BaseQuickAdapter<ThesaurusSortBean, BaseViewHolder>(R.layout.item_thesaurus_type,null) {
            @Override
            protected void convert(BaseViewHolder holder, ThesaurusSortBean item) {
                holder.setText(R.id.type_tv,item.categoryName);
                holder.setTextColor(R.id.type_tv, Color.parseColor(item.select?"#FFC85F":"#333333"));
                holder.setBackgroundColor(R.id.root_view, Color.parseColor(item.select?"#ffffff":"#f2f2f2"));
            }
        };
        // Clears the previous level-one selection before marking the new one, so only one row
        // stays highlighted. It then redraws the whole list and requests the clicked category's
        // children at level 2.
        adapter1.setOnItemClickListener((adapter, view, position) -> {
            ThesaurusSortBean data = (ThesaurusSortBean) adapter.getItem(position);
            if(selectedSort1!=null){
                selectedSort1.select=false;
            }
            selectedSort1=data;
           data.select=true;
            adapter1.notifyDataSetChanged();
            getP().getTyes(data.categoryId,2);
                 });
        adapter2=new BaseQuickAdapter<ThesaurusSortBean, BaseViewHolder>(R.layout.item_thesaurus_type,null) {
            @Override
            protected void convert(BaseViewHolder holder, ThesaurusSortBean item) {
                holder.setText(R.id.type_tv,item.categoryName);
                holder.setTextColor(R.id.type_tv, Color.parseColor(item.select?"#FFC85F":"#333333"));
            }
        };
        // The same single-selection pattern for level two; it requests the clicked category's
        // children at level 3.
        adapter2.setOnItemClickListener((adapter, view, position) -> {
            ThesaurusSortBean data = (ThesaurusSortBean) adapter.getItem(position);
            if(selectedSort2!=null){
                selectedSort2.select=false;
            }
            selectedSort2=data;
            data.select=true;
            adapter2.notifyDataSetChanged();
            getP().getTyes(data.categoryId,3);
        });
        adapter3=new BaseQuickAdapter<ThesaurusSortBean, BaseViewHolder>(R.layout.item_thesaurus_type,null) {
            @Override
            protected void convert(BaseViewHolder holder, ThesaurusSortBean item) {
                holder.setText(R.id.type_tv,item.categoryName);
                holder.setTextColor(R.id.type_tv, Color.parseColor(item.select?"#FFC85F":"#333333"));
            }
        };
        // A level-three tap loads no further level; it passes the category's id and name to the
        // HTML detail page.
        adapter3.setOnItemClickListener((adapter, view, position) -> {
            ThesaurusSortBean data = (ThesaurusSortBean) adapter.getItem(position);
            if(selectedSort3!=null){
                selectedSort3.select=false;
            }
            selectedSort3=data;
            data.select=true;
            adapter3.notifyDataSetChanged();
            ThesaurusDetailsHtmlActivity.start(this,data.categoryId,data.categoryName);
        });
          rv1.setAdapter(adapter1);
        rv2.setAdapter(adapter2);
        rv3.setAdapter(adapter3);
        // Starts the chain by requesting id 0 at level 1; the result arrives in showRv1.
        getP().getTyes(0,1);
    }
    boolean authStatus;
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

  /**
   * Marks the first root item whenever the list is non-empty, but fetches its level-two children
   * only on first entry; after that, level two follows taps. A null or empty list just replaces
   * the adapter contents.
   */
  public void  showRv1(List<ThesaurusSortBean> data) {
        if (data != null && data.size() > 0) {
            selectedSort1 = data.get(0);
           selectedSort1. select=true;
            if(isFirstInto) {
                getP().getTyes(selectedSort1.categoryId, 2);
            }

         }
        adapter1.setList(data);

    }

    /**
     * Only the first call clears isFirstInto and picks the first level-two item, fetching its
     * level-three children. Every call empties the third list, because its items belonged to the
     * previous level-two choice.
     */
    public void showRv2(List<ThesaurusSortBean> data) {
        if(isFirstInto) {
            isFirstInto=false;
            if (data != null && data.size() > 0) {
                selectedSort2 = data.get(0);
                 selectedSort2.select=true;
                getP().getTyes(selectedSort2.categoryId, 3);
            }
        }
        adapter2.setList(data);
        adapter3.setList(null);
    }
    public void showRv3(List<ThesaurusSortBean> data) {
        adapter3.setList(data);

    }

    /**
     * The count is formatted into the label; for example, num 20000 gives text ending in 词伙20000个.
     */
    public void showNum(int num) {
        tv_num.setText(String.format("当前词伙库共有词伙%d个",num));
    }

    @Override
    public ThesaurusPresenter newP() {
        return new ThesaurusPresenter();
    }

    @Override
    protected void onDestroy() {
        getP().onDestroy();
        super.onDestroy();
    }
    /**
     * Called by the presenter; the value gates the search button.
     */
    public void setStatus(boolean authStatus) {
        this.authStatus=authStatus;
    }
}
