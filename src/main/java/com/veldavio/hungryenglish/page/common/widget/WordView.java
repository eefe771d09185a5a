/*
 * A read-only text view that splits its text into words (runs of letters) and lines (runs between
 * newlines), and highlights a tapped word, a tapped line, vocabulary words or answer phrases. Each
 * highlight adds spans to mSpannableString and passes it back through setText. The setText
 * override then rebuilds the cached string, the span copy and both range lists from that same
 * text. setVocabulary and setAnswer search the cached string, so text must be set before they are
 * called. Word taps are ignored while isScroll is true, which is the default.
 */
package com.veldavio.hungryenglish.page.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.TextAppearanceSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ContextMenu;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.listening.data.bean.TopicListenDetailBean;
import com.veldavio.hungryenglish.page.listening.data.bean.VocabulariesBean;

import java.util.ArrayList;
import java.util.List;

public class WordView extends AppCompatEditText {

    private static final String TAG = "WordView";
    private OnWordSelectListener mOnWordSelectListener;
    private List<Word> mWords;
    private String text;
    private SpannableString mSpannableString;
    private String mSelectedWord;
    private List<Word> mSentences;
    /**
     * One shared span instance: setting it again moves it rather than adding a second one, so at
     * most one word or line is tinted at a time.
     */
    private ForegroundColorSpan mForegroundColorSpan = new ForegroundColorSpan(0xFFFF00FF);
    /**
     * While true, trySelectWord does nothing; callers switch it off with setScroll(false) to allow
     * word taps.
     */
    private boolean isScroll = true;
    /**
     * Keeps every appearance span this view adds, so clearSpan can remove exactly those and no
     * others.
     */
    private List<TextAppearanceSpan> textAppearanceSpans = new ArrayList<>();
    private List<Word> mVocabulary = new ArrayList<>();
    private List<Word> mAnswer = new ArrayList<>();

    public WordView(Context context) {
        super(context);
        initialize();
    }

    public void setScroll(boolean scroll) {
        isScroll = scroll;
    }

    public WordView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    public void setOnWordSelectListener(OnWordSelectListener onWordSelectListener) {
        mOnWordSelectListener = onWordSelectListener;
    }

    private void initialize() {
        this.setGravity(Gravity.TOP);
        this.setBackgroundColor(Color.WHITE);
    }

    /**
     * Maps a touch to a word and tints it. The caller's extra scroll offset is added to the view's
     * own scroll and the touch y, and 50 pixels are taken off, before the line is looked up. The
     * offset is then found from x on that line. No earlier highlight is cleared first; the shared
     * span simply moves. The listener is called with no null check, so one must already be set.
     */
    public void trySelectWord(MotionEvent event, int scrollY) {
        if (isScroll){
            return;
        }
        Layout layout = getLayout();
        if (layout == null) {
            return;
        }

        Log.e("trySelectWord", "start");
        int line = layout.getLineForVertical(getScrollY() + (int) event.getY() + scrollY - 50);
        int offset = layout.getOffsetForHorizontal(line, (int) event.getX());
        Word word = getWord(offset);

        if (word != null) {
            mSpannableString.setSpan(mForegroundColorSpan, word.getStart(), word.getEnd(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            setText(mSpannableString);
            // Read after setText, so the substring comes from the rebuilt text at the same start
            // and end.
            mSelectedWord = getText().subSequence(word.getStart(), word.getEnd()).toString();
            mOnWordSelectListener.onWordSelect();
        } else {
            Log.e("trySelectWord", "null");
        }
    }

    /**
     * Unlike trySelectWord, this ignores isScroll and clears all current highlights first, so only
     * the tapped line stays tinted.
     */
    public void trySelectSentence(MotionEvent event, int scrollY) {
        Layout layout = getLayout();
        if (layout == null) {
            return;
        }

        justClearSelectedWord();
        Log.e("trySelectWord", "start");
        int line = layout.getLineForVertical(getScrollY() + (int) event.getY() + scrollY - 50);
        int offset = layout.getOffsetForHorizontal(line, (int) event.getX());
        Word word = getSentence(offset);

        if (word != null) {
            mSpannableString.setSpan(mForegroundColorSpan, word.getStart(), word.getEnd(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            setText(mSpannableString);
        }
    }

    /**
     * Clears earlier highlights, then marks each stored vocabulary range with its own word_select
     * span. Each span is recorded so a later clear can remove it.
     */
    public void trySelectVocabulary() {
        Layout layout = getLayout();
        if (layout == null) {
            return;
        }
        justClearSelectedWord();
        for (Word word : mVocabulary) {
            if (word != null) {
                TextAppearanceSpan textAppearanceSpan = new TextAppearanceSpan(getContext(), R.style.word_select);
                textAppearanceSpans.add(textAppearanceSpan);
                mSpannableString.setSpan(textAppearanceSpan, word.getStart(), word.getEnd(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        setText(mSpannableString);
    }

    /**
     * Works the same way as trySelectVocabulary, but for the ranges built by setAnswer.
     */
    public void trySelectAnswers() {
        Layout layout = getLayout();
        if (layout == null) {
            return;
        }
        justClearSelectedWord();
        for (Word word : mAnswer) {
            if (word != null) {
                TextAppearanceSpan textAppearanceSpan = new TextAppearanceSpan(getContext(), R.style.word_select);
                textAppearanceSpans.add(textAppearanceSpan);
                mSpannableString.setSpan(textAppearanceSpan, word.getStart(), word.getEnd(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        setText(mSpannableString);
    }

    private Word getSentence(int offset) {
        if (mSentences == null) {
            return null;
        }

        for (Word word : mSentences) {
            if (word.isIn(offset)) {
                return word;
            }
        }

        return null;
    }

    /**
     * Also reports the last tapped word, if any, to the listener. justClearSelectedWord only
     * removes the highlights.
     */
    public void clearSelectedWord() {
        clearSpan();
        setText(mSpannableString);
        showSelectedWord(mSelectedWord);
    }

    /**
     * 单纯清除选择单词，并未去除刷新选中单词
     */
    public void justClearSelectedWord() {
        clearSpan();
        setText(mSpannableString);
    }

    private void showSelectedWord(String word) {
        if (word != null && mOnWordSelectListener != null) {
            mOnWordSelectListener.onSelectedWord(word);
        }
    }

    /**
     * Removes every foreground colour span over the whole text, which covers both word and line
     * tints. Only the appearance spans that were tracked are removed, and the list is then
     * emptied.
     */
    private void clearSpan() {
        SpannableString spannableString = mSpannableString;
        ForegroundColorSpan[] spans = spannableString.getSpans(0, getText().length(), ForegroundColorSpan.class);
        for (int i = 0; i < spans.length; i++) {
            mSpannableString.removeSpan(spans[i]);
        }

        for (int i = 0; i < textAppearanceSpans.size(); i++) {
            mSpannableString.removeSpan(textAppearanceSpans.get(i));
        }

        textAppearanceSpans.clear();
    }

    @Override
    protected void onCreateContextMenu(ContextMenu menu) {
        // Suppress the context menu
    }

    /**
     * Returns the first word whose range contains the offset. Because isIn includes the end, in
     * "hi there" offset 2 (the space) returns "hi" (0,2).
     */
    private Word getWord(int offset) {
        if (mWords == null) {
            return null;
        }
        for (Word word : mWords) {
            if (word.isIn(offset)) {
                return word;
            }
        }
        return null;
    }

    /**
     * Every call, including the ones made by the highlight methods, recomputes the words and lines
     * from the new text. Any range stored earlier therefore only stays valid while the text itself
     * is unchanged.
     */
    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        super.setText(text, type);

        this.text = text.toString();
        // A fresh span copy of the shown text; later highlight calls add to this and set it back.
        this.mSpannableString = new SpannableString(getEditableText());
        this.mWords = getWords(text);
        this.mSentences = getSentences(text);
    }

    /**
     * Stores only the first occurrence of each vocabulary word; a word that is not found is
     * skipped. For example, with the text "a cat sat" and the word "cat", start is 2 and end is 5.
     */
    public void setVocabulary(List<VocabulariesBean> vocabularies) {
        mVocabulary.clear();
        for (VocabulariesBean bean : vocabularies) {
            int start = text.indexOf(bean.word);
            int end = start + bean.word.length();
            if (start != -1) {
                Word word = new Word(start, end);
                mVocabulary.add(word);
            }
        }
        trySelectVocabulary();
    }

    public void setAnswer(List<TopicListenDetailBean.AnswersBean> answers) {
        mAnswer.clear();
        for (TopicListenDetailBean.AnswersBean answer : answers) {
            // A sentence can hold several pieces split on '|'. Each piece is searched for on its
            // own and marked at its first occurrence.
            String[] split = answer.answerSentence.split("\\|");
            for (String s : split) {
                int start = text.indexOf(s);
                int end = start + s.length();
                if (start != -1) {
                    Word word = new Word(start, end);
                    mAnswer.add(word);
                }
            }
        }
        trySelectAnswers();
    }

    /**
     * A half-open range [start, end) of character offsets into the current text.
     */
    private class Word {
        private int mStart;
        private int mEnd;

        public Word(int start, int end) {
            mStart = start;
            mEnd = end;
        }

        public int getStart() {
            return mStart;
        }

        public int getEnd() {
            return mEnd;
        }

        /**
         * Both ends are inclusive, so an offset just past the last character still counts as
         * inside.
         */
        public boolean isIn(int position) {
            return position >= getStart() && position <= getEnd();
        }

        @Override
        public String toString() {
            return "( " + getStart() + ", " + getEnd() + " )";
        }
    }

    public List<Word> getWords(CharSequence s) {
        if (s == null) {
            return null;
        }

        List<Word> words = new ArrayList<Word>();
        int start = -1;
        int index;
        for (index = 0; index < s.length(); index++) {
            char c = s.charAt(index);
            if (c == ' ' || !Character.isLetter(c)) {
                if (start != -1) {
                    words.add(new Word(start, index));
                }
                start = -1;
            } else {
                if (start == -1) {
                    start = index;
                }
            }
        }

        if (start != -1) {
            words.add(new Word(start, index));
        }

        return words;
    }

    /**
     * Empty lines produce no entry: "ab\n\ncd" gives (0,2) and (4,6).
     */
    public List<Word> getSentences(CharSequence s) {
        if (s == null) {
            return null;
        }

        List<Word> sentences = new ArrayList<>();
        int start = -1;
        int index;
        for (index = 0; index < s.length(); index++) {
            char c = s.charAt(index);
            if (c == '\n') {
                if (start != -1) {
                    sentences.add(new Word(start, index));
                }
                start = -1;
            } else {
                if (start == -1) {
                    start = index;
                }
            }
        }

        if (start != -1) {
            sentences.add(new Word(start, index));
        }

        return sentences;
    }

    /**
     * onWordSelect fires after a tap tints a word; onSelectedWord gets the remembered word from
     * clearSelectedWord.
     */
    public interface OnWordSelectListener {
        void onWordClick();

        void onWordSelect();

        void onSelectedWord(String word);
    }

    @Override
    public boolean getDefaultEditable() {
        return false;
    }
}
