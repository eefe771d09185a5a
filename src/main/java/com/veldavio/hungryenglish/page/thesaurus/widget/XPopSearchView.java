/*
 * Partial-shadow popup listing hot words as one-line tags in a flow layout. onCreate gives the
 * adapter the list held in mHotList at that moment, so setHotList has to come before the popup is
 * first created. A tag tap looks its word up by position in mHotList and passes it to the
 * listener, if one is set. It then always closes the popup.
 */
package com.veldavio.hungryenglish.page.thesaurus.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.impl.PartShadowPopupView;
import com.veldavio.hungryenglish.R;
import com.valrovex.common.commonwidget.flowlayout.DefaultTagView;
import com.valrovex.common.commonwidget.flowlayout.FlowLayout;
import com.valrovex.common.commonwidget.flowlayout.TagAdapter;
import com.valrovex.common.commonwidget.flowlayout.TagFlowLayout;

import java.util.List;

/**
 * Drop-down under the search box listing hot search words as tags. Tapping a tag hands its text to
 * the listener and closes the popup.
 */
public class XPopSearchView extends PartShadowPopupView {
    private List<String> mHotList;
    private onTagClickListener mListener;

    public interface onTagClickListener {
        void onClickListener(String s);
    }

    public XPopSearchView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpop_search_view;
    }

    @Override
    protected void onCreate() {
        TagFlowLayout tags = findViewById(R.id.tag_hot);
        tags.setAdapter(new TagAdapter<String>(mHotList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tag = new DefaultTagView(getContext());
                tag.setText(s);
                // Long words are cut to one line with a trailing ellipsis, so every tag keeps a
                // single row height.
                tag.setMaxLines(1);
                tag.setEllipsize(TextUtils.TruncateAt.END);
                return tag;
            }
        });
        // The listener gets the string itself, not the position. Example: tapping position 1 of a
        // list holding three words passes the second word.
        tags.setOnTagClickListener((view, position, parent) -> {
            if (mListener != null) {
                mListener.onClickListener(mHotList.get(position));
            }
            dismiss();
            // Returning true tells TagFlowLayout the click has been consumed.
            return true;
        });
    }

    public void setHotList(List<String> list) {
        mHotList = list;
    }

    public void setListener(onTagClickListener listener) {
        mListener = listener;
    }
}
