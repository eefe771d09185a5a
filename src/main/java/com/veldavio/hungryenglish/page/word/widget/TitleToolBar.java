/*
 * A reusable title bar that inflates its layout into itself and then configures it from XML
 * attributes. These cover a back navigation icon that finishes the hosting Activity, a centered
 * title with optional size and colour, a right icon and a right text, a divider line, and an
 * optional spacer sized to the status bar. After construction, public setters change the title,
 * icons, selection and listeners, as well as the embedded Toolbar's own title and menu.
 */
package com.veldavio.hungryenglish.page.word.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.veldavio.hungryenglish.R;
import com.valrovex.common.commonutils.BarUtils;

/**
 * 通用的toolbar
 */
public class TitleToolBar extends LinearLayout {
    private TextView mTvCenterTitle;
    private Toolbar mTitleBar;
    private LinearLayout mRlBack;
    private View mVLine;
    private ImageView mIvRight;
    private TextView mTvRight;
    /**
     * Spacer whose height is set to the status bar height when hide_windows is true.
     */
    private View vTool;

    public TitleToolBar(Context context) {
        this(context, null);
    }

    public TitleToolBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleToolBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }
    
    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // 由于是直接继承自LinearLayout，所以这里填充的时候，root布局指定为当前自定义的布局
        LayoutInflater.from(context).inflate(R.layout.title_base_view, this, true);

        mTitleBar = findViewById(R.id.title_bar);
        mRlBack = findViewById(R.id.rl_back);
        mTvCenterTitle = findViewById(R.id.tv_center_title);
        mVLine = findViewById(R.id.v_title_line);
        mIvRight = findViewById(R.id.iv_right);
        mTvRight = findViewById(R.id.tv_right);
        vTool = findViewById(R.id.vTool);

        // With a null attrs (the one-argument constructor), every read below returns its default.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TitleToolBar);
        boolean showBackPressIcon = ta.getBoolean(R.styleable.TitleToolBar_ttbh_show_back_icon, true);
        int backPressIconSrc = ta.getResourceId(R.styleable.TitleToolBar_ttbc_back_icon, R.mipmap.icon_back);
        // icon_back doubles as the "not set" marker: the right image is replaced only when a
        // different resource is given.
        int rightSrc = ta.getResourceId(R.styleable.TitleToolBar_ttbj_right_src, R.mipmap.icon_back);
        String title = ta.getString(R.styleable.TitleToolBar_ttbd_title);
        int titleColor = ta.getColor(R.styleable.TitleToolBar_ttbe_title_color, Color.BLACK);
        String rightText = ta.getString(R.styleable.TitleToolBar_ttbb_right_text);
        int rightTextColor = ta.getColor(R.styleable.TitleToolBar_ttba_right_text_color, Color.BLACK);
        // A size of 0 means keep the layout's size, because the size is applied only when it is
        // non-zero.
        float titleSize = ta.getDimension(R.styleable.TitleToolBar_ttbf_title_size, 0f);
        ta.getColor(R.styleable.TitleToolBar_ttbl_background_color, Color.WHITE);
        ta.getResourceId(R.styleable.TitleToolBar_ttbk_background, -1);
        boolean showLine = ta.getBoolean(R.styleable.TitleToolBar_ttbi_show_line, true);
        boolean hideWindows = ta.getBoolean(R.styleable.TitleToolBar_ttbg_hide_windows, false);
        // All attribute values are read before recycling, because the TypedArray must not be used
        // after this call.
        ta.recycle();
        if (hideWindows) {
            // The cast to LinearLayout.LayoutParams requires vTool's parent in title_base_view to
            // be a LinearLayout.
            LayoutParams lp =(LayoutParams) vTool.getLayoutParams();
            lp.height = BarUtils.getStatusBarHeight();
            vTool.setLayoutParams(lp);
        }
        if (showBackPressIcon) {
            mTitleBar.setNavigationIcon(backPressIconSrc);
            // Only a context that is directly an Activity is finished; a wrapped context makes the
            // back press do nothing.
            mTitleBar.setNavigationOnClickListener(v -> {
                Context context1 = v.getContext();
                if (context1 instanceof Activity) {
                    ((Activity) context1).finish();
                }
            });
        }

        if (showLine) {
            mVLine.setVisibility(VISIBLE);
        } else {
            mVLine.setVisibility(GONE);
        }
        // A missing title attribute leaves the center title empty.
        mTvCenterTitle.setText(title);
        if (titleSize != 0f){
            mTvCenterTitle.setTextSize(titleSize);
        }
        mTvCenterTitle.setTextColor(titleColor);
        if (rightSrc != R.mipmap.icon_back) {
            mIvRight.setImageResource(rightSrc);
        }
        mTvRight.setText(rightText);
        mTvRight.setTextColor(rightTextColor);

    }

    /**
     * 设置标题
     *
     * @param title
     */
    public void setCenterTitle(String title) {
        mTvCenterTitle.setText(title);
    }

    /**
     * 设置右侧图标
     */
    public void setRightIcon(int src) {
        mIvRight.setImageResource(src);
    }

    /**
     * 设置右侧图标的点击回调
     */
    public void setIvRightOnClickListener(OnClickListener listener) {
        mIvRight.setOnClickListener(listener);
    }

    /**
     * 设置右侧图标是否选中
     */
    public void setIvRightSelect(boolean isSelect) {
        mIvRight.setSelected(isSelect);
    }

    /**
     * Returns a boxed Boolean that is autoboxed from the icon's selected state.
     */
    public Boolean getIvRightSelect() {
        return mIvRight.isSelected();
    }

    /**
     * 设置右侧文本的点击回调
     */
    public void setTvRightOnClickListener(OnClickListener listener) {
        mTvRight.setOnClickListener(listener);
    }

    /**
     * Sets the Toolbar's own title, which is separate from the centered title view.
     */
    public void setLeftText(String title) {
        mTitleBar.setTitle(title);
    }

    public void setLeftTextColor(int color) {
        mTitleBar.setTitleTextColor(color);
    }

    public Toolbar getTitleBar() {
        return mTitleBar;
    }

    public LinearLayout getRlBack() {
        return mRlBack;
    }

    public void setBackIcon(int backIcon){
        mTitleBar.setNavigationIcon(backIcon);
    }

    public void setMenu(int id){
        // The overflow icon is set to icon_back before the menu is inflated, whatever menu id is
        // passed.
        mTitleBar.setOverflowIcon(getResources().getDrawable(R.mipmap.icon_back));
        mTitleBar.inflateMenu(id);
    }
}
