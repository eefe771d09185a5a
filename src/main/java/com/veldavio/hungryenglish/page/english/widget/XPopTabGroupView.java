/*
 * A dropdown popup that lists groups of tags, one row per TabGroupBean, and lets the user pick one
 * tag in each group. The choice lives in each bean's index field: tapping a tag writes its
 * position there and redraws the row, and getView highlights the tag whose position matches. The
 * cancel and confirm buttons hand the adapter's list, holding those edited beans, to
 * onTabGroupListener, so the caller reads the choices straight from the beans. setListener must
 * run before the popup is shown, because onCreate wires the buttons only when a listener is
 * already present.
 */
package com.veldavio.hungryenglish.page.english.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.english.data.bean.EnglishSortBean;
import com.veldavio.hungryenglish.page.english.data.bean.TabGroupBean;
import com.valrovex.common.commonutils.ConvertUtils;
import com.valrovex.common.commonwidget.flowlayout.DefaultTagView;
import com.valrovex.common.commonwidget.flowlayout.FlowLayout;
import com.valrovex.common.commonwidget.flowlayout.TagAdapter;
import com.valrovex.common.commonwidget.flowlayout.TagFlowLayout;

import java.util.List;

public class XPopTabGroupView extends PartShadowPopupView {
    private List<TabGroupBean> dataList;
    private RecyclerView mRvFilter;
    private TabGroupAdapter mAdapter;
    private onTabGroupListener mListener;

    public interface onTabGroupListener {
        void onCancel(List<TabGroupBean> list);

        void onSuccess(List<TabGroupBean> list);
    }

    /**
     * The list is only stored here; onCreate hands it to the adapter.
     */
    public XPopTabGroupView(@NonNull Context context, List<TabGroupBean> list) {
        super(context);
        dataList = list;
    }

    @Override
    protected void onCreate() {
        mRvFilter = findViewById(R.id.rv_filter);
        mRvFilter.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new TabGroupAdapter(dataList);
        mRvFilter.setAdapter(mAdapter);
        // Without a listener at this point both buttons stay inert, and a listener set later is
        // never wired to them.
        if (mListener != null) {
            findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both buttons pass the adapter's current data, so the listener sees every tag
                    // choice made so far.
                    mListener.onCancel(mAdapter.getData());
                }
            });
            findViewById(R.id.tv_success).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onSuccess(mAdapter.getData());
                }
            });
        }

    }

    public void setListener(onTabGroupListener listener) {
        mListener = listener;
    }

    /**
     * Needs onCreate to have run first, since mAdapter is created there; it replaces the rows on
     * display.
     */
    public void setDataList(List<TabGroupBean> list) {
        dataList = list;
        mAdapter.setNewInstance(list);
    }

    /**
     * One row per group: a heading plus a flow of selectable tags.
     */
    public class TabGroupAdapter extends BaseQuickAdapter<TabGroupBean, BaseViewHolder> {

        public TabGroupAdapter(List<TabGroupBean> data) {
            super(R.layout.recycle_item_tab_group, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, TabGroupBean bean) {
            helper.setText(R.id.tv_head, bean.head);
            TagFlowLayout flow = helper.getView(R.id.tag_flow);
            // A fresh tag adapter is made on each bind, so the flow always reflects the bean now
            // bound to this row.
            final MyTagAdapter adapter = new MyTagAdapter(bean);
            flow.setAdapter(adapter);
            flow.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    // Saves the choice on the bean and redraws the tags so that the highlight
                    // moves to the tapped one.
                    bean.index = position;
                    adapter.notifyDataChanged();
                    return false;
                }
            });
        }

        /**
         * Draws one group's tabs and highlights the one at the bean's index.
         */
        class MyTagAdapter extends TagAdapter<EnglishSortBean> {
            private List<EnglishSortBean> datas;
            private TabGroupBean mBean;

            public MyTagAdapter(TabGroupBean data) {
                super(data.tabs);
                mBean = data;
                datas = data.tabs;
            }

            @Override
            public View getView(FlowLayout parent, int position, EnglishSortBean data) {
                // Each tag view is built in code: text size 14, 15 dp side and 6 dp vertical
                // padding, 10 dp side margins, a 5 dp top margin and a 6 dp bottom margin.
                DefaultTagView tagView = new DefaultTagView(TabGroupAdapter.this.getContext());
                tagView.setText(data.topicName);
                tagView.setTextSize(14);
                tagView.setPadding(ConvertUtils.dp2px(15), ConvertUtils.dp2px(6), ConvertUtils.dp2px(15), ConvertUtils.dp2px(6));
                ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(ConvertUtils.dp2px(10), ConvertUtils.dp2px(5), ConvertUtils.dp2px(10), ConvertUtils.dp2px(6));
                tagView.setLayoutParams(params);

                // Only the tag whose position equals mBean.index gets the checked background and
                // accent colour; for example, an index of 2 highlights the third tag.
                if (position == mBean.index) {
                    tagView.setBackground(XPopTabGroupView.this.getResources().getDrawable(R.drawable.tab_select_check_bg));
                    tagView.setTextColor(XPopTabGroupView.this.getResources().getColor(R.color.main_light_color));
                } else {
                    tagView.setBackground(XPopTabGroupView.this.getResources().getDrawable(R.drawable.tab_select_bg));
                    tagView.setTextColor(XPopTabGroupView.this.getResources().getColor(R.color.text_dark_gray));
                }

                return tagView;
            }
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.tab_group_view;
    }
}
