/*
 * A bottom popup that lets the user pick one of the first four purchase options with radio buttons
 * and returns the choice to the caller. onCreate binds the views, preselects the first option and
 * shows its icon, name and price. It then updates the same three views and result whenever another
 * radio button is checked. Submit hands result to the OnClickResult callback and closes the popup,
 * while the close icon only dismisses it.
 */
package com.veldavio.hungryenglish.page.course.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.core.BottomPopupView;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.course.data.CourseDetailBean;

import java.util.List;

public class ClassBuyDialog extends BottomPopupView {
    private RadioGroup mRgRecord;
    private RadioButton mRbAll;
    private RadioButton mRbDfk;
    private RadioButton mRbDfh;
    private RadioButton mRbDsh;
    private TextView tvSubmit;
    private Context context;
    private List<CourseDetailBean.OptionsBean> options;
    private View.OnClickListener listener;
    /**
     * The current selection, sent on submit. It starts as the first option and follows the checked
     * radio button.
     */
    private CourseDetailBean.OptionsBean result;
    private ImageView ivImg;
    private TextView tvName;
    private TextView tvPrice;
    private String purchaseNotes;
    private TextView xuzhiTV;
    private OnClickResult onClickResult;

    public ClassBuyDialog(Context context, List<CourseDetailBean.OptionsBean> options, String purchaseNotes, OnClickResult onClickResult) {
        super(context);
        this.context = context;
        this.options = options;
        this.purchaseNotes = purchaseNotes;
        this.onClickResult = onClickResult;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_service_buy_time;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.ivClose).setOnClickListener(view -> dismiss());
        mRgRecord = findViewById(R.id.mRgRecord);
        mRbAll = findViewById(R.id.mRbAll);
        mRbDfk = findViewById(R.id.mRbDfk);
        mRbDfh = findViewById(R.id.mRbDfh);
        mRbDsh = findViewById(R.id.mRbDsh);
        tvSubmit = findViewById(R.id.tvSubmit);

        ivImg = findViewById(R.id.ivImg);
        tvName = findViewById(R.id.tvName);
        tvPrice = findViewById(R.id.tvPrice);
        xuzhiTV = findViewById(R.id.xuzhiTV);
        xuzhiTV.setText("");
        // With an empty list the method stops before any listener is set on the radio group or the
        // submit view, so the popup shows no option and only the close icon responds.
        if(options.size() <=0)
            return;
        result = options.get(0);
        Glide.with(context).load(options.get(0).optionIconUrl).into(ivImg);
        tvName.setText(options.get(0).optionName);
        tvPrice.setText(score2yuan(options.get(0).unitPrice));

        // Each radio button id maps to a fixed index: mRbAll to 0, mRbDfk to 1, mRbDfh to 2 and
        // mRbDsh to 3.
        mRgRecord.setOnCheckedChangeListener((radioGroup, i) -> {
            switch (i) {
                case R.id.mRbAll:
                    result = options.get(0);
                    Glide.with(context).load(options.get(0).optionIconUrl).into(ivImg);
                    tvName.setText(options.get(0).optionName);
                    tvPrice.setText(score2yuan(options.get(0).unitPrice));
                    break;
                case R.id.mRbDfk:
                    result = options.get(1);
                    Glide.with(context).load(options.get(1).optionIconUrl).into(ivImg);
                    tvName.setText(options.get(1).optionName);
                    tvPrice.setText(score2yuan(options.get(1).unitPrice));
                    break;
                case R.id.mRbDfh:
                    result = options.get(2);
                    Glide.with(context).load(options.get(2).optionIconUrl).into(ivImg);
                    tvName.setText(options.get(2).optionName);
                    tvPrice.setText(score2yuan(options.get(2).unitPrice));
                    break;
                case R.id.mRbDsh:
                    result = options.get(3);
                    Glide.with(context).load(options.get(3).optionIconUrl).into(ivImg);
                    tvName.setText(options.get(3).optionName);
                    tvPrice.setText(score2yuan(options.get(3).unitPrice));
                    break;
            }
        });

        tvSubmit.setOnClickListener(view -> {
            onClickResult.onResult(result);
            dismiss();
        });

        // Hide the radio buttons that have no matching option (deliberate fall-through)
        switch (options.size()) {
            // With two options, case 2 hides mRbDfh and falls into case 3 to hide mRbDsh. With
            // four or more options no case matches and all buttons stay visible. INVISIBLE keeps
            // each hidden button's space in the layout.
            case 1:
                mRbDfk.setVisibility(INVISIBLE);
            case 2:
                mRbDfh.setVisibility(INVISIBLE);
            case 3:
                mRbDsh.setVisibility(INVISIBLE);
        }


    }


    /**
     * Receives the selected option when submit is tapped.
     */
    public interface OnClickResult {
        void onResult(CourseDetailBean.OptionsBean bean);
    }

    /**
     * Divides by 100 with integer division and turns the result into text, so any remainder is
     * dropped: 1999 gives "19" and 50 gives "0".
     */
    public String score2yuan(int i) {
        return i / 100 + "";
    }
}
