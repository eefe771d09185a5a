/*
 * Scroll container around a WordView. A press held still becomes word selection with a magnifier,
 * a quick tap becomes sentence selection, and any other gesture scrolls as usual.
 * dispatchTouchEvent keeps the gesture state in fields from ACTION_DOWN to ACTION_UP and consumes
 * events while selecting, so the content does not scroll. Each selection step snapshots this view,
 * moves mGlassView above the finger and paints a twice-enlarged crop into mZoomView. scrollY
 * mirrors the scroll offset; selected words reach OnSelectWordListener through onSelectedWord.
 */
package com.veldavio.hungryenglish.page.common.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.listening.data.bean.TopicListenDetailBean;
import com.veldavio.hungryenglish.page.listening.data.bean.VocabulariesBean;

import java.util.List;

public class MyNestedScrollView extends NestedScrollView implements WordView.OnWordSelectListener {
    private static final float SCALE_FACTOR = 2.0f;

    private View mZoomView;
    private WordView mWordView;
    private View mGlassView;
    /**
     * Copy of the latest event, which onWordSelect uses to position the magnifier.
     */
    private volatile MotionEvent mCurrentMotionEvent;
    private int mGlassWidth;
    private int mGlassHeight;
    private Bitmap mContentBitmap;
    private long startTime = 0;
    private boolean isLongClick = false;
    private boolean isScroll = true;
    private int scrollY = 0;
    private float startX = 0;
    private float startY = 0;

    public interface OnSelectWordListener{
        void onSelectWord(String word);
    }

    public OnSelectWordListener onSelectWordListener;

    public void setOnSelectWordListener(OnSelectWordListener onSelectWordListener) {
        this.onSelectWordListener = onSelectWordListener;
    }

    public MyNestedScrollView(Context context) {
        super(context);
    }

    /**
     * Only this constructor inflates optin_layout and wires the child views; the others leave
     * mWordView and the glass views null.
     */
    public MyNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.optin_layout, this, true);
        mWordView = findViewById(R.id.english_sentence);
        mWordView.setOnWordSelectListener(this);
        mZoomView = findViewById(R.id.zoom_view);
        mGlassView = findViewById(R.id.glass_view);

        mGlassWidth = getResources().getDimensionPixelOffset(R.dimen.glass_view_width);
        mGlassHeight = getResources().getDimensionPixelOffset(R.dimen.glass_view_height);
    }


    public MyNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // Copied because ev belongs to the caller and may be recycled after dispatch.
        mCurrentMotionEvent = MotionEvent.obtain(ev);

        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            startTime = System.currentTimeMillis();
            startX = ev.getX();
            startY = ev.getY();
            isScroll = true;
            isLongClick = false;
        }

        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            if (isScroll) {
                // Long-press test, run on each move while still scrolling: more than 300 ms since
                // down, with the finger within 15 px on both axes. At 350 ms with dx 10 and dy 4
                // selection starts; with dx 20 the gesture keeps scrolling.
                if (System.currentTimeMillis() - startTime > 300 &&
                        Math.abs(ev.getX() - startX) < 15 &&
                        Math.abs(ev.getY() - startY) < 15) {
                    isLongClick = true;
                    isScroll = false;
                    mWordView.setScroll(isScroll);
                    mWordView.trySelectWord(ev, scrollY);
                    onWordSelect();
                    // Returning true without calling super keeps the view from scrolling while a
                    // word is being selected.
                    return true;
                }
            }else if(isLongClick){
                isScroll = false;
                mWordView.setScroll(isScroll);
                mWordView.trySelectWord(ev, scrollY);
                onWordSelect();
                return true;
            }
        }

        // Ends a selection gesture: the glass is hidden and the up event is consumed.
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            if(!isScroll){
                onWordUnSelect();
                return true;
            }
        }

        if (ev.getAction() == MotionEvent.ACTION_UP) {
            long time = System.currentTimeMillis() - startTime;
            // Tap test: under 250 ms and within 5 px of the down point selects a sentence, and the
            // event still goes on to super.
            if (time < 250 &&
                    Math.abs(ev.getX() - startX) < 5 &&
                    Math.abs(ev.getY() - startY) < 5) {
                mWordView.trySelectSentence(ev, scrollY);
                return super.dispatchTouchEvent(ev);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    public void setText(String text) {
        mWordView.setText(text);
    }

    public void setVocabulary(List<VocabulariesBean> vocabulary){
        mWordView.setVocabulary(vocabulary);
    }

    public void setAnswer(List<TopicListenDetailBean.AnswersBean> answer){
        mWordView.setAnswer(answer);
    }

    public void justClearSelectedWord(){
        mWordView.justClearSelectedWord();
    }

    @Override
    public void onWordSelect() {
        // Takes a fresh snapshot on every step, so the magnifier reflects the content as it is
        // currently drawn.
        mContentBitmap = takeScreenShot(this);
        mGlassView.setVisibility(VISIBLE);
        updateGlassViewPosition(mCurrentMotionEvent);
        showTouchRegion(mCurrentMotionEvent);
    }

    @Override
    public void onSelectedWord(String word) {
        if(onSelectWordListener!=null){
            onSelectWordListener.onSelectWord(word);
        }
    }

    public void onWordUnSelect() {
        // The selected word is cleared only when the gesture was a long press.
        if (isLongClick) {
            mWordView.clearSelectedWord();
        }
        startTime = 0;
        mWordView.setScroll(true);
        mGlassView.setVisibility(GONE);
        isLongClick =false;
    }

    @Override
    public void onWordClick() {

    }

    /**
     * For a glass 100 px wide and 50 px high with a raw touch at (300, 800), the glass goes to
     * left 250 and top 650, three glass heights above the finger.
     */
    private int getMagnifierLeft(int x) {
        return  x - (mGlassWidth / 2);
    }

    private int getMagnifierTop(int y) {
       return y - (mGlassHeight * 3);
    }

    private int getDisplayRegionLeft(int x) {
        return x - (mGlassWidth / 2);
    }

    /**
     * The crop starts one glass height above the touch, moved down by height_below_touch_point.
     */
    private int getDisplayRegionTop(int y) {
        return y - mGlassHeight +
                getResources().getDimensionPixelOffset(R.dimen.height_below_touch_point);
    }

    private Bitmap takeScreenShot(View view) {
        view.setDrawingCacheEnabled(true);
        view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_LOW);
        view.buildDrawingCache();
        // Returns null when no drawing cache can be built; the copy is made before the cache is
        // destroyed.
        if (view.getDrawingCache() == null) return null;

        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
        view.setDrawingCacheEnabled(false);
        view.destroyDrawingCache();

        return bitmap;
    }

    private void updateGlassViewPosition(MotionEvent ev) {
        int x = (int) ev.getRawX();
        int y = (int) ev.getRawY();
        int left = getMagnifierLeft(x);
        int top = getMagnifierTop(y);

        mGlassView.setVisibility(VISIBLE);
        mGlassView.setX(left);
        // Uses raw screen coordinates, shifted by the scroll offset and 20 px upward.
        mGlassView.setY(top + scrollY - 20);
    }

    private void showTouchRegion(MotionEvent ev) {
        int left = getDisplayRegionLeft((int) ev.getX());
        int top = getDisplayRegionTop((int) ev.getY());
        mZoomView.setBackgroundDrawable(getCurrentImage(left, top));
    }

    /**
     * Needs a non-null mContentBitmap from takeScreenShot. The canvas is scaled 2x around the crop
     * centre and the snapshot is drawn at (-left, -top), so snapshot point (left + w/2, top + h/2)
     * lands at the crop centre at double size.
     */
    private BitmapDrawable getCurrentImage(int left, int top) {
        Bitmap currentBitmap = Bitmap.createBitmap(mGlassWidth, mGlassHeight,
                mContentBitmap.getConfig());
        Paint paint = new Paint();
        Canvas canvas = new Canvas(currentBitmap);

        canvas.scale(SCALE_FACTOR, SCALE_FACTOR, mGlassWidth / 2, mGlassHeight / 2);
        canvas.drawBitmap(mContentBitmap, -left, -top, paint);

        return new BitmapDrawable(getResources(), currentBitmap);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Kept in step with the scroll position; it is passed to WordView and used to place the
        // glass.
        scrollY = t;
    }
}
