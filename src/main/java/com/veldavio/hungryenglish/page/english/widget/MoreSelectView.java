/*
 * A header bar for a topic list: two mutually exclusive sort tabs plus a filter button, with each
 * choice reported through onGroupSelectClick. init inflates the layout, binds the views and marks
 * the first sort tab selected to match isNew. A tap on a sort tab flips isNew and calls onNewOrHot
 * only when the choice really changes. The filter tap opens XPopTabGroupView over the groups given
 * to setList, anchored under mVLine, and turns its confirm or cancel into onClick. A listener must
 * be set with setSelectClick before any tap, since each callback path calls it directly.
 */
package com.veldavio.hungryenglish.page.english.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.english.data.bean.EnglishSortBean;
import com.veldavio.hungryenglish.page.english.data.bean.TabGroupBean;
import com.valrovex.common.baseapp.AppManager;

import java.util.List;

public class MoreSelectView extends FrameLayout {

    @BindView(R.id.tv_new)
    TextView mTvNew;
    @BindView(R.id.tv_hot)
    TextView mTvHot;
    @BindView(R.id.v_new)
    View mVNew;
    @BindView(R.id.v_hot)
    View mVHot;
    @BindView(R.id.tv_filter)
    TextView mTvFilter;
    @BindView(R.id.v_line)
    View mVLine;
    private onGroupSelectClick mSelectClick;
    private List<TabGroupBean> list;

    public MoreSelectView(Context context) {
        super(context);
        init(context, null);
    }

    public MoreSelectView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public MoreSelectView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, @Nullable AttributeSet attrs) {
        // View.inflate with this widget as root attaches the layout and returns the widget itself,
        // so the binding fills this view's own fields.
        View view = View.inflate(context, R.layout.widget_more_select_view, this);
        ButterKnife.bind(view);

        showSelect(true, false);
    }

    /**
     * True while the newest tab is selected; it lets repeat taps on the already active tab be
     * ignored.
     */
    private boolean isNew = true;

    public void setSelectClick(onGroupSelectClick selectClick) {
        mSelectClick = selectClick;
    }

    private BasePopupView tabSelect;

    public void setList(List<TabGroupBean> list) {
        this.list = list;
    }

    public void showTabSelect(List<TabGroupBean> list, View atView) {
        XPopTabGroupView groupView = new XPopTabGroupView(AppManager.getAppManager().getTopActivity(), list);
        groupView.setListener(new XPopTabGroupView.onTabGroupListener() {
            @Override
            public void onCancel(List<TabGroupBean> list) {
                // Cancel clears the whole choice: every group's index returns to its first tab,
                // and the listener gets an empty id and an empty name.
                if (list == null) return;
                for (TabGroupBean bean : list) {
                    bean.index = 0;
                }
                mSelectClick.onClick("", "");
                tabSelect.dismiss();
            }

            @Override
            public void onSuccess(List<TabGroupBean> list) {
                if (list == null) return;
                // Needs at least two groups: group 0 supplies the sort tab and group 1 the region
                // tab, each read at its stored index.
                TabGroupBean beanStatus = list.get(0);
                EnglishSortBean sort = beanStatus.tabs.get(beanStatus.index);
                int index = list.get(1).tabs.get(list.get(1).index).topicId;
                String topicId = "";
                String topicName = "";
                // Group 1's topicId maps 1 to INLAND and 2 to INTERNATIONAL; any other value
                // leaves the name empty.
                switch (index) {
                    case 1:
                        topicName = "INLAND";
                        break;
                    case 2:
                        topicName = "INTERNATIONAL";
                        break;
                }
                // Sends group 0's topicId as text, or the empty topicId when it is 0. Example: a
                // sort topicId of 7 and a region topicId of 2 give onClick("7", "INTERNATIONAL").
                mSelectClick.onClick(sort.topicId != 0 ? sort.topicId + "" : topicId, topicName);
                tabSelect.dismiss();
            }
        });
        // tabSelect is assigned as soon as show returns, before either popup button can be tapped,
        // so the dismiss calls above find it set.
        tabSelect = new XPopup.Builder(AppManager.getAppManager().getTopActivity()).atView(atView)
                .popupAnimation(PopupAnimation.NoAnimation)
                .hasShadowBg(true).asCustom(groupView)
                .show();
    }

    @OnClick({R.id.tv_new, R.id.tv_hot, R.id.tv_filter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_new:
                if (!isNew) {
                    isNew = true;
                    showSelect(true, false);
                    mSelectClick.onNewOrHot("NEWEST", 0);
                }
                break;
            case R.id.tv_hot:
                if (isNew) {
                    isNew = false;
                    showSelect(false, true);
                    mSelectClick.onNewOrHot("HOTTEST", 1);
                }
                break;
            case R.id.tv_filter:
                // Opens the popup with whatever setList last stored, anchored under the divider
                // line.
                showTabSelect(list, mVLine);
                break;
        }
    }

    private void showSelect(boolean isNew, boolean isHot) {
        mTvNew.setSelected(isNew);
        mVNew.setVisibility(isNew ? VISIBLE : GONE);

        mTvHot.setSelected(isHot);
        mVHot.setVisibility(isHot ? VISIBLE : GONE);
    }

    public interface onGroupSelectClick {
        /**
         * Receives NEWEST with 0 or HOTTEST with 1.
         */
        void onNewOrHot(String newOrHot, int index);

        /**
         * The second argument carries the region name chosen in the popup; it is empty on cancel
         * or for an unmapped region.
         */
        void onClick(String id, String topicId);
    }
}
