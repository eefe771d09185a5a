/*
 * Shows one word entry per row in one of three shapes, fixed at construction by the type string: a
 * single word with pronunciation and translation, a collocation pair, or a Chinese word with
 * English replacements and a level label. Each shape marks collected items with a filled star. The
 * caller must pass a layout that contains the ids used by that shape.
 */
package com.veldavio.hungryenglish.page.word.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.word.data.bean.WordListBean;

import java.util.List;

/**
 * 单词和替换词的单词列表的适配器
 */

public class ReadWordListAdapter extends BaseQuickAdapter<WordListBean.WordsBean, BaseViewHolder> {
    /**
     * Read on every bind and never changed after construction; a value that matches no case leaves
     * rows unbound.
     */
    private String mType;

    public ReadWordListAdapter(int layoutResId, List<WordListBean.WordsBean> data, String type) {
        super(layoutResId, data);
        this.mType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, WordListBean.WordsBean item) {
        switch (mType) {
            // 阅读记单词和听力记单词
            case "read_word_list":
            // Reading and listening lists share one row shape, so they fall through to the same
            // binding.
            case "hearing_word_list":
                helper
                        .setText(R.id.tv_name, item.word)
                        .setImageResource(R.id.iv_star, item.collectStatus ? R.mipmap.lis_star_sel : R.mipmap.lis_star)
                        .setText(R.id.tv_pronounce, item.pronounce)
                        .setText(R.id.tv_content, item.translation);
                break;
            case "word_group_list":
                helper
                        .setText(R.id.tv_name, item.enCollocation)
                        .setText(R.id.tv_cn_name, item.cnCollocation)
                        .setImageResource(R.id.iv_star, item.collectStatus ? R.mipmap.lis_star_sel : R.mipmap.lis_star);
                break;
            case "read_replace_list":
                // 替换词：中文词、英文替换词和等级
                helper
                        .setText(R.id.tv_name, item.cnWord)
                        .setText(R.id.tv_content, item.enWords)
                        .setImageResource(R.id.iv_star, item.collectStatus ? R.mipmap.lis_star_sel : R.mipmap.lis_star)
                        .setText(R.id.tv_level, getLevel(item.wordLevel));
                break;
            default:
                break;
        }
    }

    /**
     *  CORE_WORD 核心
     *  KEY_WORD  重点
     *  MINOR     次重点
     * */
    private String getLevel(String levelStr) {
        // Returning early also covers null, which the switch below cannot take, because switching
        // on a null String throws NullPointerException.
        if (TextUtils.isEmpty(levelStr)) {
            return "";
        }
        switch (levelStr) {
            case "CORE_WORD":
                return  "核心";
            case "KEY_WORD":
                return "重点";
            case "MINOR":
                return "次重点";
            default:
                return "";
        }
    }
}
