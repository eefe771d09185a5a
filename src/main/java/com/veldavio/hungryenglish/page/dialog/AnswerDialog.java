/*
 * Bottom popup that lists answer options and passes the chosen option numbers to a callback
 * supplied by the caller. In single-select mode, which is the default, tapping a row reports that
 * row's number and closes the popup. In multi-select mode, taps toggle each bean's select flag,
 * and the OK button joins the numbers of the selected beans. The layout, adapter and click
 * handling are all built in onCreate.
 */
package com.veldavio.hungryenglish.page.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.core.BottomPopupView;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.bean.H5AnswerBean;
import com.valrovex.common.commonutils.ToastUitl;

import java.util.ArrayList;
import java.util.List;

public class AnswerDialog extends BottomPopupView {
    /**
     * Only the list is copied, so the beans are the caller's own objects, and toggling select in
     * multi-select mode changes them.
     */
    private List<H5AnswerBean> mList = new ArrayList<>();
    private RecyclerView rvView;
    private BaseQuickAdapter<H5AnswerBean, BaseViewHolder> mAdapter;
    private onClick listener;
    private Context context;
    /**
     * Stays true unless the four-argument constructor passes false. It decides the row tick, what
     * a tap on a row does, and whether the OK button appears.
     */
    private boolean singleSelect = true;


    public AnswerDialog(@NonNull Context context, List<H5AnswerBean> list, onClick listener) {
        super(context);
        this.context = context;
        mList.clear();
        this.listener = listener;
        mList.addAll(list);
    }

    /**
     * Passing false as flag turns on multi-select mode.
     */
    public AnswerDialog(@NonNull Context context, List<H5AnswerBean> list, onClick listener, boolean flag) {
        super(context);
        this.singleSelect = flag;
        this.context = context;
        mList.clear();
        this.listener = listener;
        mList.addAll(list);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_answer;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        rvView = findViewById(R.id.rvView);
        View ok = findViewById(R.id.tvOk);
        mAdapter = new BaseQuickAdapter<H5AnswerBean, BaseViewHolder>(R.layout.pop_answer_item, mList) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, H5AnswerBean item) {
                holder.setText(R.id.tvTitle, item.getContent());
                // The tick icon is only updated in multi-select mode; in single-select mode
                // right_iv keeps whatever state the layout gives it.
                if (!singleSelect) {
                    holder.getView(R.id.right_iv).setVisibility(item.select ? View.VISIBLE : View.GONE);
                }
            }
        };
        rvView.setAdapter(mAdapter);
        rvView.setLayoutManager(new LinearLayoutManager(context));
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!singleSelect) {
                H5AnswerBean item = (H5AnswerBean) adapter.getItem(position);
                item.select = !item.select;
                // Rebinds every row so the toggled row's tick matches its new flag.
                mAdapter.notifyDataSetChanged();
            } else {
                listener.onClick(mList.get(position).getNo());
                dismiss();
            }
        });
        if (!singleSelect) {
            ok.setVisibility(View.VISIBLE);
            ok.setOnClickListener(view -> {
                // Example: if beans numbered A and C are selected, the loop builds "A;C;" and the
                // trimming step below turns it into "A;C".
                String content = "";
                for (H5AnswerBean bean : mList) {
                    if (bean.select) {
                        content += bean.getNo() + ";";
                    }
                }
                // With nothing selected, a short toast is shown, the popup stays open and the
                // callback is not called.
                if (TextUtils.isEmpty(content)) {
                    ToastUitl.showShort("还未选择");
                    return;
                }
                // Removes the trailing semicolon left by the loop; the string is known to be
                // non-empty here.
                content = content.substring(0, content.length() - 1);
                listener.onClick(content);
                dismiss();
            });
        }

        findViewById(R.id.tvCancel).setOnClickListener(view -> {
            dismiss();
        });
    }

    /**
     * Receives either one option number or several numbers joined by semicolons, depending on the
     * mode.
     */
    public interface onClick {
        void onClick(String content);
    }
}
