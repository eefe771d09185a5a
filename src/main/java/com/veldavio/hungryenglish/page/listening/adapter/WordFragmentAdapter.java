/*
 * Shows two fixed groups in a grouped recycler view. Group 0 holds key words and group 1 holds key
 * collocations, and each group has a header with its title and item count. A child's view type
 * comes from its group position and picks both its layout and its bind method, so rows from the
 * two lists never mix. Null lists passed in are replaced with empty ones, so counts and binds call
 * size and get without null checks.
 */
package com.veldavio.hungryenglish.page.listening.adapter;

import android.content.Context;
import android.widget.TextView;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.listening.data.bean.CollocationsBean;
import com.veldavio.hungryenglish.page.listening.data.bean.VocabulariesBean;
import com.valrovex.common.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.valrovex.common.groupedadapter.holder.BaseViewHolder;

import java.util.ArrayList;

/**
 * 分组显示 重点单词 与 重点词伙
 */
public class WordFragmentAdapter extends GroupedRecyclerViewAdapter {

    /**
     * Group 0's items, set to a non-null list by the constructor; mWordphrass plays the same part
     * for group 1.
     */
    ArrayList<VocabulariesBean> mWordDatas;
    ArrayList<CollocationsBean> mWordphrass;

    public WordFragmentAdapter(Context context, ArrayList<VocabulariesBean> words, ArrayList<CollocationsBean> phrass) {
        super(context);
        if (words == null) {
            words = new ArrayList<>();
        }
        if (phrass == null) {
            phrass = new ArrayList<>();
        }

        this.mWordDatas = words;
        this.mWordphrass = phrass;
    }

    /**
     * The type depends only on the group: group 0 gives WORD (1), and any other group gives
     * WORDPHRASES (2).
     */
    @Override
    public int getChildViewType(int groupPosition, int childPosition) {
        return getMyViewType(groupPosition);
    }

    private int getMyViewType(int groupPosition) {
        return groupPosition == 0 ? WTYPE.WORD.type : WTYPE.WORDPHRASES.type;
    }

    @Override
    public int getGroupCount() {
        // Always two groups, even when a list is empty, so an empty group still shows its header
        // with a count of 0.
        return 2;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        if (groupPosition == 0) {
            return mWordDatas.size();
        } else {
            return mWordphrass.size();
        }
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.item_word_fragment_head;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    /**
     * Inflates the word layout for type 1 and the collocation layout for any other type.
     */
    @Override
    public int getChildLayout(int viewType) {
        return viewType == WTYPE.WORD.type ? R.layout.item_word_fragment_word : R.layout.item_word_fragment_word_phrases;
    }


    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        TextView wTitle = (TextView) holder.get(R.id.w_title);
        TextView wCount = (TextView) holder.get(R.id.w_count);
        int countNum;
        if (groupPosition == 0) {
            wTitle.setText("重点单词");
            countNum = mWordDatas.size();
        } else {
            wTitle.setText("重点词伙");
            countNum = mWordphrass.size();
        }
        // For example, five key words show "共5个".
        wCount.setText("共" + countNum + "个");
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        // Dispatches on the holder's view type rather than groupPosition. Both agree because
        // getChildViewType derives the type from the group.
        if (holder.getItemViewType() == WTYPE.WORD.type) {
            showWordLayout(holder, groupPosition, childPosition);

        } else {
            showWordPhrases(holder, groupPosition, childPosition);
        }
    }

    private void showWordLayout(BaseViewHolder holder, int groupPosition, int childPosition) {
        VocabulariesBean item;
        // get throws for an out-of-range index; only a null element is skipped.
        item = mWordDatas.get(childPosition);

        if (item == null) {
            return;
        }
        // The description joins bref and translation, so "n" and "苹果" give "n.(苹果)". The star
        // shows the selected icon when collectStatus is true.
        holder.setText(R.id.w_word, item.word)
                .setText(R.id.w_des, item.bref + ".(" + item.translation + ")")
                .setImageResource(R.id.lis_btn_star, mWordDatas.get(childPosition).collectStatus ? R.mipmap.lis_star_sel : R.mipmap.lis_star);

    }

    private void showWordPhrases(BaseViewHolder holder, int groupPosition, int childPosition) {
        CollocationsBean item;
        item = mWordphrass.get(childPosition);

        if (item == null) {
            return;
        }
        // Collocation rows put the English text in w_word and the Chinese in w_des, with the same
        // star rule as word rows.
        holder.setText(R.id.w_word, item.enCollocation)
                .setText(R.id.w_des, item.cnCollocation)
                .setImageResource(R.id.lis_btn_star, item.collectStatus ? R.mipmap.lis_star_sel : R.mipmap.lis_star);
    }

    /**
     * Numeric view types for the two groups. getChildViewType returns 1 or 2 and getChildLayout
     * compares against them.
     */
    enum WTYPE {
        WORD(1), WORDPHRASES(2);
        int type;

        WTYPE(int type) {
            this.type = type;
        }
    }
}
