/*
 * Drop-down popup that shows a list of strings as tags in a TagFlowLayout, with the tag at
 * currentSelectIndex drawn in the checked style. Call setTypes and setCurrentSelectIndex before
 * the popup is created, because onCreate builds the adapter from them and each tag's style is
 * chosen as it is drawn. Tapping a tag dismisses the popup and reports its position to
 * MyTabClickListener. The popup's onDismiss hook also notifies MyPopOnDismissListener.
 */
package com.veldavio.hungryenglish.page.listening.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.lxj.xpopup.impl.PartShadowPopupView;
import com.veldavio.hungryenglish.R;
import com.valrovex.common.commonutils.ConvertUtils;
import com.valrovex.common.commonwidget.flowlayout.DefaultTagView;
import com.valrovex.common.commonwidget.flowlayout.FlowLayout;
import com.valrovex.common.commonwidget.flowlayout.TagAdapter;
import com.valrovex.common.commonwidget.flowlayout.TagFlowLayout;

import java.util.List;

public class XPopTabSeletView extends PartShadowPopupView {

    List<String> types;
    private TagFlowLayout mTagFlowLayout;
    /**
     * Position of the highlighted tag. The default of 0 highlights the first tag.
     */
    int currentSelectIndex = 0;

    MyTabClickListener onTagClickListener;
    MyPopOnDismissListener dismissListener;

    public XPopTabSeletView(Context context) {
        super(context);
    }


    @Override
    protected void onDismiss() {
        super.onDismiss();
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        mTagFlowLayout = findViewById(R.id.tag_group);
        // Closes the popup before reporting, so the listener sees it already dismissing.
        mTagFlowLayout.setOnTagClickListener((view, position, parent) -> {
            dismiss();
            if (onTagClickListener != null) {
                onTagClickListener.onTagClick(position);
            }
            return false;
        });

        MyTagAdapter tagAdapter = new MyTagAdapter(types);
        mTagFlowLayout.setAdapter(tagAdapter);
    }

    public void setTypes(List<String> types) {
        this.types = types;
    }

    public void setCurrentSelectIndex(int currentSelectIndex) {
        this.currentSelectIndex = currentSelectIndex;
    }

    public void setDismissListener(MyPopOnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public void setClickListener(MyTabClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_tab_select_view;
    }


    /**
     * Builds one DefaultTagView per string. Styling depends on currentSelectIndex as read when
     * each tag is drawn.
     */
    class MyTagAdapter extends TagAdapter<String> {
        List<String> datas;

        public MyTagAdapter(List<String> datas) {
            super(datas);
            this.datas = datas;
        }

        @Override
        public View getView(FlowLayout parent, int position, String s) {
            DefaultTagView tv = new DefaultTagView(getContext());
            tv.setText(datas.get(position));
            tv.setTextSize(14);

            // Padding and margins are given in dp and converted to pixels, so tag size scales with
            // screen density.
            tv.setPadding(ConvertUtils.dp2px(15), ConvertUtils.dp2px(6), ConvertUtils.dp2px(15), ConvertUtils.dp2px(6));

            ViewGroup.MarginLayoutParams margin = new ViewGroup.MarginLayoutParams(
                    ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                    ViewGroup.MarginLayoutParams.WRAP_CONTENT);
            margin.setMargins(ConvertUtils.dp2px(10), ConvertUtils.dp2px(5), ConvertUtils.dp2px(10), ConvertUtils.dp2px(6));
            tv.setLayoutParams(margin);
            // Only the tag at currentSelectIndex gets the checked background and main color. Every
            // other tag uses the plain background and dark gray text.
            if (position == currentSelectIndex) {
                tv.setBackground(getResources().getDrawable(R.drawable.tab_select_check_bg));
                tv.setTextColor(getResources().getColor(R.color.main_light_color));
            } else {
                tv.setBackground(getResources().getDrawable(R.drawable.tab_select_bg));
                tv.setTextColor(getResources().getColor(R.color.text_dark_gray));
            }

            return tv;
        }
    }


    public interface MyTabClickListener {
        void onTagClick(int position);
    }
}
