/*
 * Makes each English word in the shown text a tap and long-press target and hands the word to a
 * listener. setText stores the text and splits it with a regex into words. getWordInfo finds each
 * word's offsets, and one LongClickableSpan is attached per word. The spans read the view's
 * current selection range to get the word, and a long press also colours that range with one
 * reused span before setText runs again. The multi-select flag only turns on the platform's text
 * selection.
 */
package com.veldavio.hungryenglish.page.listening.widget.articletextview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.TextAppearanceSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ActionMode;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SelectableTextView extends AppCompatTextView {

    /**
     * Last text given to setText while single selection is on; splitWord and getWordInfo both read
     * it, so they may only run after setText has stored it.
     */
    private CharSequence mText;
    private TextView.BufferType mBufferType;
    private SpannableString mSpannableString;
    private ForegroundColorSpan mSelectedForeSpan;//选中的字体颜色
    private BackgroundColorSpan mSelectedBackSpan;//选中文字的背景颜色
    private TextAppearanceSpan mSelectTextSpan;
    /**
     * Read only inside setText, so changing it affects nothing until the text is set again.
     */
    private boolean isEnableSingleSelect = true;
    private boolean isEnableMultSelect = false;
    /**
     * Receives the word from the per-word spans; while it is null, taps and long presses are only
     * logged.
     */
    private LongClickListener longClickListener;

    public void setLongClickListener(LongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    public void setEnableMultSelect(boolean enableMultSelect) {
        isEnableMultSelect = enableMultSelect;
    }

    public void setEnableSingleSelect(boolean enableSingleSelect) {
        isEnableSingleSelect = enableSingleSelect;
    }

    //设置选中文本的正面颜色
    private int mSelectTextFrontColor = Color.WHITE;

    public void setSelectTextFrontColor(int selectTextFrontColor) {
        this.mSelectTextFrontColor = selectTextFrontColor;
    }

    public void setSelectTextFrontColorRes(int selectTextFrontColorRes) {
        this.mSelectTextFrontColor = getContext().getResources().getColor(selectTextFrontColorRes);
    }

    public void setSelectTextBackColor(int selectTextBackColor) {
        this.mSelectTextBackColor = selectTextBackColor;
    }

    public void setSelectTextBackColorRes(int selectTextBackColorRes) {
        this.mSelectTextBackColor = getContext().getResources().getColor(selectTextBackColorRes);
    }

    //设置选中文本的背面颜色
    private int mSelectTextBackColor = Color.BLACK;

    public SelectableTextView(Context context) {
        this(context, null);
    }

    public SelectableTextView(final Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Both callbacks receive the text in the view's selection range, or null when reading that
     * range threw.
     */
    public interface LongClickListener {
        void onLongClick(String text);

        void onClick(String text);
    }

    /**
     * Field initializers run only after the superclass constructor returns, so a setText call made
     * during construction still sees isEnableSingleSelect as false and skips the word spans.
     */
    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        if (isEnableSingleSelect) {
            mText = text;
            mSpannableString = new SpannableString(mText);
            mBufferType = type;

            //开启文字点击事务
            setMovementMethod(LongClickLinkMovementMethod.getInstance());

            List<WordInfo> words = getWordInfo();
            //将分离后的每一个单词依次设值
            for (int i = 0; i < words.size(); i++) {
                WordInfo word = words.get(i);
                // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of a word out of its
                // span.
                mSpannableString.setSpan(getClickableSpan(), word.start, word.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // Calls the superclass directly so the span-carrying copy does not re-enter this
            // override.
            super.setText(mSpannableString, type);
        }
        if (isEnableMultSelect) {
            // Independent of the word spans, so both modes can be on at once.
            setTextIsSelectable(true);
        }
    }

    @Override
    public void setCustomSelectionActionModeCallback(ActionMode.Callback actionModeCallback) {
        dismissSelected();
        super.setCustomSelectionActionModeCallback(actionModeCallback);
    }

    /**
     * Removes the two tint spans, then re-runs the overridden setText, which rebuilds
     * mSpannableString from the current one and attaches word spans again.
     */
    public void dismissSelected() {
        mSpannableString.removeSpan(mSelectedBackSpan);
        mSpannableString.removeSpan(mSelectedForeSpan);
        setText(mSpannableString, mBufferType);
    }

    //找出text中每个单词的起止位置
    private List<WordInfo> getWordInfo() {
        // Example: for "go, go" splitWord yields ["go","go"]; the first search from 0 gives 0..2
        // and moves firstIndex to 2, so the second search gives 4..6 instead of finding the first
        // "go" again.
        List<String> strings = splitWord();
        List<WordInfo> list = new ArrayList<>();
        int firstIndex = 0;
        //for循环找出每一个单词，然后记录下其在text中的位置，之后设值
        for (int i = 0; i < strings.size(); i++) {
            String word = strings.get(i);
            // Matches arrive in text order, and the gaps between them hold no letters, so
            // searching from the previous end lands on each word's own position.
            int start = mText.toString().indexOf(word, firstIndex);
            int end = start + word.length();
            firstIndex = end;
            WordInfo info = new WordInfo();
            info.start = start;
            info.end = end;
            list.add(info);
        }
        return list;
    }

    private List<String> splitWord() {
        // Empty text yields an empty list, so setText attaches no word spans.
        if (TextUtils.isEmpty(mText.toString())) {
            return new ArrayList<>();
        }
        //不包含数字的情况下
        // 正则匹配出字符串中独立的字和词语，其中包含英文字符（大小写）以及带连字符的英文词
        List<String> wordList = new ArrayList<>();
        // A word is a maximal run of ASCII letters, hyphens and the curly apostrophe; digits,
        // accented letters and the straight apostrophe end a word, so "well-known it’s 42" gives
        // "well-known" and "it’s".
        String regEx = "[a-zA-Z-’]+";
        Pattern pat = Pattern.compile(regEx);
        Matcher matcher = pat.matcher(mText);
        while (matcher.find()) {
            // 将匹配到的单词加入列表
            wordList.add(matcher.group(0));
        }

        return wordList;
    }

    // 各种颜色等
    private void setSelectedSpanBG() {
        if (mSelectedBackSpan == null || mSelectedForeSpan == null) {
            mSelectedBackSpan = new BackgroundColorSpan(mSelectTextBackColor);
            mSelectedForeSpan = new ForegroundColorSpan(mSelectTextFrontColor);
        } else {
            mSpannableString.removeSpan(mSelectedBackSpan);
            mSpannableString.removeSpan(mSelectedForeSpan);
        }
        try {
            mSpannableString.setSpan(mSelectedBackSpan, getSelectionStart(), getSelectionEnd(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mSpannableString.setSpan(mSelectedForeSpan, getSelectionStart(), getSelectionEnd(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {
            e.printStackTrace();
        }

        setText(mSpannableString, mBufferType);

    }

    /**
     * Colours the current selection range with the fixed #FFB83F text colour. One
     * TextAppearanceSpan is created on first use and moved on each later call, so only the latest
     * long-pressed range keeps the colour.
     */
    private void setLongSelectedSpan() {
        if (mSelectTextSpan == null) {
            mSelectTextSpan = new TextAppearanceSpan(null, 0, 0,
                    ColorStateList.valueOf(Color.parseColor("#FFB83F")), null);
        } else {
            mSpannableString.removeSpan(mSelectTextSpan);
        }
        try {
            // With no selection getSelectionStart returns -1 and setSpan throws; the exception is
            // only logged and the text is still re-set.
            mSpannableString.setSpan(mSelectTextSpan,
                    getSelectionStart(),
                    getSelectionEnd(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The overridden setText builds a new mSpannableString from this one, so the colour span
        // carries over and the word spans are attached again.
        setText(mSpannableString, mBufferType);
    }

    //每一个单词的信息bean类
    public class WordInfo {
        /**
         * Offset of the word's first character; end is exclusive, equal to start plus the word
         * length.
         */
        public int start;
        public int end;
    }

    /**
     * A new span per word that stores no word bounds, so both callbacks take the word from the
     * selection range at the moment of the event.
     */
    private LongClickableSpan getClickableSpan() {
        LongClickableSpan clickableSpan = new LongClickableSpan() {
            @Override
            public void onClick(View widget) {
                String text = null;
                try {
                    // If reading the range throws, the exception is logged and the listener gets
                    // null.
                    text = SelectableTextView.this.getText().subSequence(getSelectionStart(), getSelectionEnd()).toString();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Log.e("wordtap", "点击" + text);
                if (longClickListener != null) {
                    longClickListener.onClick(text);
                }
            }

            @Override
            public boolean onLongClick(View widget) {
                String text = null;
                try {
                    text = SelectableTextView.this.getText().subSequence(getSelectionStart(), getSelectionEnd()).toString();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                setLongSelectedSpan();
                Log.e("wordtap", "长按" + text);if (longClickListener != null) {
                    longClickListener.onLongClick(text);
                }

                // The long press is always reported as handled.
                return true;
            }
        };
        return clickableSpan;
    }

    /**
     * Implemented per word by getClickableSpan, whose onLongClick returns true in every case.
     */
    public interface LongClickableSpan {
        void onClick(View widget);

        boolean onLongClick(View widget);
    }

}
