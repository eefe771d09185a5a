/*
 * A vertical letter index strip that draws mCharacters evenly down its height and reports which
 * slice is touched. onTouchEvent turns the touch Y into a slice index and stores it in position.
 * It passes that index to the listener and puts the letter into text_dialog, and onDraw paints the
 * letter at position in the selected colour. The listener must be set before any in-range touch,
 * and text_dialog before any in-range touch that is not a lift, because those two calls are made
 * without a null check.
 */
package com.veldavio.hungryenglish.page.discover.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.veldavio.hungryenglish.R;
import com.valrovex.common.commonutils.ConvertUtils;

import java.util.ArrayList;
import java.util.List;

public class SideBar extends View {
    //存储显示字母
    public List<String> mCharacters = new ArrayList<>();
    //控制改变字母显示的监听
    private OnTouchingLetterChangedListener onTouchingLetterChangedListener;
    //字母显示布局
    private TextView text_dialog;
    private Paint paint;
    //字体默认大小
    private int textSize = ConvertUtils.dp2px(11);
    //字体默认颜色
    private int defaultTextColor = Color.parseColor("#FF333333");
    //点击字母时字体颜色
    private int selectedTextColor = Color.parseColor("#FFFFFF");
    //点击字母时背景
    private int selectedBgColor = Color.parseColor("#FFB83F");
    //当前选中位置
    public int position = -1;

    public SideBar(Context context) {
        super(context);
        init();
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * invalidate is needed so the new letters are drawn right away.
     */
    public void setCharacters(List<String> list) {
        this.mCharacters = list;
        invalidate();
    }

    public void setTextDialog(TextView textDialog) {
        this.text_dialog = textDialog;
    }

    private void init() {
        paint = new Paint();
        paint.setAntiAlias(true);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mCharacters.size() > 0) {
            int height = getHeight() //获取对应高度
                    ;
            int width = getWidth() //获取对应宽度
                    ;

            // Integer division leaves the remainder unused at the bottom. Example: height 500 with
            // 26 letters gives slices of 19px, covering 494px and leaving 6px.
            int singleHeight = height / mCharacters.size(); //获取每一个字母的高度

            paint.setTextSize(textSize);

            for (int i = 0; i < mCharacters.size(); i++) {
                // Centres each letter horizontally in the strip by subtracting half its measured
                // text width from the middle.
                float xPos = width / 2 - paint.measureText(mCharacters.get(i)) / 2;
                int baseY = singleHeight * i + singleHeight;

                // The baseline is the bottom of the letter's slice, so each letter is drawn
                // within the slice that touches map to. Example: singleHeight 40 and i = 0 give
                // yPos 40.
                float yPos = baseY;

                // Only the text colour changes for the selected letter; the strip background is
                // set in onTouchEvent.
                if (i == position) {
                    paint.setColor(selectedTextColor);
                } else {
                    paint.setColor(defaultTextColor);
                }
                canvas.drawText(mCharacters.get(i), xPos, yPos, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final int action = event.getAction();                   //获取动作
        final float y = event.getY(); //获取触摸点Y坐标
        //计算要显示哪一个字母，没有字母时视为超出范围
        final int c = mCharacters.isEmpty() ? -1 : (int) (y / (getHeight() / mCharacters.size()));

        // Stored even when out of range, so onDraw simply highlights nothing in that case.
        position = c;

        if (c >= 0 && c < mCharacters.size()) {                    //如果在列表范围之内

            // Fires on every in-range event, including repeated moves within the same letter and
            // the final lift.
            onTouchingLetterChangedListener.onTouchingLetterChanged(position);
            // While the finger is down or moving, the tinted background (alpha 155 of 255) and the
            // highlight are shown, and the dialog text follows the letter under the finger.
            if (action != MotionEvent.ACTION_UP) {
                setBackgroundResource(R.drawable.side_shape_bg);
                getBackground().setAlpha(155);
                invalidate();
                text_dialog.setText(mCharacters.get(position));
            } else {
                setBackgroundResource(R.drawable.side_shape_bg);
                getBackground().setAlpha(155);
                // Resetting to -1 on lift clears the highlight at the next redraw.
                position = -1;

                invalidate();
                if (text_dialog != null)
                    text_dialog.setVisibility(GONE);
            }
        } else {
            // A touch outside the letters clears the background and hides the dialog without
            // notifying the listener.
            setBackgroundColor(Color.TRANSPARENT);
            if (text_dialog != null)
                text_dialog.setVisibility(View.GONE);
        }
        // Consuming every event keeps the rest of the gesture, including moves and the lift,
        // coming to this view.
        return true;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener onTouchingLetterChangedListener) {
        this.onTouchingLetterChangedListener = onTouchingLetterChangedListener;
    }

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(int position);
    }
}
