/*
 * Bottom sheet for choosing one of up to four purchase options of a service and confirming it. The
 * constructor only stores data; onCreate binds the views, preselects the first option, and links
 * each radio button to a fixed index in options. It then hides the buttons that have no option and
 * labels the rest. Every selection change rewrites `result` along with the icon, price and day
 * text. Submit hands the current `result` to the OnClickResult callback.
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
import com.veldavio.hungryenglish.page.course.data.ServiceDetailBean;

import java.util.List;

public class ServiceBuyDialog extends BottomPopupView {
    private Context context;
    private List<ServiceDetailBean.OptionsBean> options;
    private String name;
    private String purchaseNotes;
    private TextView xuzhiTV;
    private OnClickResult onClickResult;
    /**
     * The option currently shown and sent on submit. It is set to the first option when the list
     * is non-empty, so with an empty list it stays null.
     */
    private ServiceDetailBean.OptionsBean result;

    public ServiceBuyDialog(Context context, List<ServiceDetailBean.OptionsBean> options, String name, String purchaseNotes, OnClickResult onClickResult) {
        super(context);
        this.context = context;
        this.options = options;
        this.name = name;
        this.purchaseNotes = purchaseNotes;
        this.onClickResult = onClickResult;
    }

    private RadioGroup mRgRecord;
    private RadioButton mRbAll;
    private RadioButton mRbDfk;
    private RadioButton mRbDfh;
    private RadioButton mRbDsh;
    private TextView tvText;
    private ImageView ivImg;
    private TextView tvName;
    private TextView tvPrice;

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.ivClose).setOnClickListener(v -> dismiss());
        findViewById(R.id.tvSubmit).setOnClickListener(v -> {
            // Submit does not dismiss the sheet; the callback decides what happens next. If
            // options was empty it receives null.
            onClickResult.onResult(result);
        });
        mRgRecord = findViewById(R.id.mRgRecord);
        mRbAll = findViewById(R.id.mRbAll);
        mRbDfk = findViewById(R.id.mRbDfk);
        mRbDfh = findViewById(R.id.mRbDfh);
        mRbDsh = findViewById(R.id.mRbDsh);
        tvText = findViewById(R.id.tvText);
        ivImg = findViewById(R.id.ivImg);
        tvName = findViewById(R.id.tvName);
        tvPrice = findViewById(R.id.tvPrice);
        xuzhiTV = findViewById(R.id.xuzhiTV);
        tvName.setText(name);
        xuzhiTV.setText("购买须知：" + purchaseNotes);
        // Preselects the first option so the sheet opens with a price shown and submit has a value
        // even before any radio is tapped.
        if (options.size() > 0) {
            Glide.with(context).load(options.get(0).optionIconUrl).into(ivImg);
            tvPrice.setText(score2yuan(options.get(0).unitPrice));
            result = options.get(0);
            tvText.setText("服务天数：" + options.get(0).optionValue);
        }
        // Radio ids map to fixed list indexes: mRbAll to 0, mRbDfk to 1, mRbDfh to 2, mRbDsh to 3.
        // The cases are written out of index order, so keep this mapping in step with the
        // labelling loop below when reordering.
        mRgRecord.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.mRbAll: {
                    result = options.get(0);
                    Glide.with(context).load(options.get(0).optionIconUrl).into(ivImg);
                    tvPrice.setText(score2yuan(options.get(0).unitPrice));
                    tvText.setText("服务天数：" + options.get(0).optionValue);
                }
                break;
                case R.id.mRbDfh: {
                    result = options.get(2);
                    Glide.with(context).load(options.get(2).optionIconUrl).into(ivImg);
                    tvPrice.setText(score2yuan(options.get(2).unitPrice));
                    tvText.setText("服务天数：" + options.get(2).optionValue);
                }
                break;
                case R.id.mRbDfk: {
                    result = options.get(1);
                    Glide.with(context).load(options.get(1).optionIconUrl).into(ivImg);
                    tvPrice.setText(score2yuan(options.get(1).unitPrice));
                    tvText.setText("服务天数：" + options.get(1).optionValue);
                }
                break;
                case R.id.mRbDsh: {
                    result = options.get(3);
                    Glide.with(context).load(options.get(3).optionIconUrl).into(ivImg);
                    tvPrice.setText(score2yuan(options.get(3).unitPrice));
                    tvText.setText("服务天数：" + options.get(3).optionValue);
                }
                break;
            }
        });

        // Hides the radios past the option count so that no button points at a missing index.
        // INVISIBLE keeps their space in the layout. A size of 0 or of 4 and above hides none.
        switch (options.size()) {
            case 1:
                mRbDfk.setVisibility(View.INVISIBLE);
                mRbDfh.setVisibility(View.INVISIBLE);
                mRbDsh.setVisibility(View.INVISIBLE);
                break;
            case 2:
                mRbDfh.setVisibility(View.INVISIBLE);
                mRbDsh.setVisibility(View.INVISIBLE);
                break;
            case 3:
                mRbDsh.setVisibility(View.INVISIBLE);
                break;
        }

        // Labels each radio with its option's name, guarding each index separately. Options beyond
        // the fourth get no button and cannot be chosen.
        if (options != null) {
            if (options.size()>0){
                mRbAll.setText(options.get(0).optionName);
            }
            if (options.size()>1){
                mRbDfk.setText(options.get(1).optionName);
            }
            if (options.size()>2){
                mRbDfh.setText(options.get(2).optionName);
            }
            if (options.size()>3){
                mRbDsh.setText(options.get(3).optionName);
            }

        }


    }

    /**
     * Integer division drops the fraction. For example, 1999 becomes 19 and 50 becomes 0, so any
     * amount that is not a whole multiple of 100 is shown truncated.
     */
    public String score2yuan(int score) {
        return score / 100+"";
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_service_buy_time;
    }

    /**
     * Receives the selected option when submit is tapped. It can be null when there were no
     * options.
     */
    public interface OnClickResult {
        void onResult(ServiceDetailBean.OptionsBean result);
    }

}
