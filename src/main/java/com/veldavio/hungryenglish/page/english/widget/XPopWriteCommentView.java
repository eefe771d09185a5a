/*
 * A bottom sheet for writing and managing comments: a list of the user's comments headed by an
 * input box, with every data operation handed to a DataProvide. onCreate builds the list, asks the
 * provider to fill it and adds the header with the text field. It then wires submit, close and the
 * per-item delete, like and reply actions back to the provider. The sheet stays open after a plain
 * comment and closes after a reply or when a length limit is in use. A provider is required:
 * onCreate throws NullPointerException when it is absent, as it is with the context-only
 * constructor.
 */
package com.veldavio.hungryenglish.page.english.widget;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.english.adapter.MyCommentAdapter;
import com.veldavio.hungryenglish.page.ielts.data.bean.CommentBean;
import com.valrovex.common.commonutils.ToastUitl;

import java.util.Objects;

public class XPopWriteCommentView extends BottomPopupView {
    private RecyclerView recyclerView;
    private MyCommentAdapter mAdapter;
    private EditText etContent;
    private TextView my_com_tv;
    /**
     * Custom hint for the input; when it is empty, the default hints below apply.
     */
    public String etHideTv;
    /**
     * Input length limit; zero or less means no limit and keeps the my_com_tv label visible.
     */
    public int maxLength;
    public String replyName;
    /**
     * Id of the comment being replied to; zero means a new top-level comment.
     */
    public int replyId;
    DataProvide dataProvide;

    public XPopWriteCommentView(@NonNull Context context, String name, int id, DataProvide provide) {
        super(context);
        replyName = name;
        replyId = id;
        dataProvide = provide;
    }

    public XPopWriteCommentView(@NonNull Context context, String name, int id, String hint, int length, DataProvide provide) {
        super(context);
        etHideTv = hint;
        maxLength = length;
        replyName = name;
        replyId = id;
        dataProvide = provide;
    }

    public XPopWriteCommentView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getPopupHeight() {
        // The sheet takes 55% of the window height, so a 2000 px window gives 1100 px.
        return (int) (XPopupUtils.getWindowHeight(getContext()) * .55f);
    }

    /**
     * Takes effect only once onCreate has created the input; before that, set the maxLength field
     * instead, which onCreate then applies.
     */
    public void setMaxLength(int length) {
        if (etContent != null)
            etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        Objects.requireNonNull(dataProvide, "数据提供者不能为空");
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts with no data; the provider fills it through getMyComment.
        mAdapter = new MyCommentAdapter(null);
        recyclerView.setAdapter(mAdapter);
        dataProvide.getMyComment(mAdapter);
        View headView = View.inflate(getContext(), R.layout.head_pop_write_comment_view, null);
        mAdapter.addHeaderView(headView);
        etContent = headView.findViewById(R.id.c_et);
        my_com_tv = headView.findViewById(R.id.my_com_tv);
        if (!TextUtils.isEmpty(etHideTv))
            etContent.setHint(etHideTv);
        if (maxLength > 0) {
            setMaxLength(maxLength);
            my_com_tv.setVisibility(GONE);
        }
        // Empty input shows a toast and sends nothing; otherwise the field is cleared before the
        // provider receives the text.
        headView.findViewById(R.id.submit).setOnClickListener(v -> {
            String content = etContent.getText().toString();
            if (TextUtils.isEmpty(content)) {
                ToastUitl.showShort("请输入内容");
                return;
            }
            etContent.setText("");
            if (TextUtils.isEmpty(etHideTv))
                etContent.setHint("留言由管理员精选后，对所有人可见");

            dataProvide.sendMyComment(mAdapter, replyId, content);
            // The sheet stays open only for a plain comment with no limit, for example replyId 0
            // and maxLength 0; a reply or a limited input closes it.
            if (replyId == 0 && maxLength <= 0) {
                return;
            }
            dismiss();
        });
        // This is set after the custom hint, so a reply name takes precedence over it.
        if (!TextUtils.isEmpty(replyName))
            etContent.setHint("回复：" + replyName);
        headView.findViewById(R.id.close_btn).setOnClickListener(v -> dismiss());

        // Child clicks reach the listener below only for the ids registered here.
        mAdapter.addChildClickViewIds(R.id.del_img, R.id.zan_img, R.id.m_zan, R.id.m_num);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.del_img:
                    dataProvide.delMyComment(mAdapter, position);
                    break;
                case R.id.zan_img:
                case R.id.m_zan:
                    dataProvide.updateCommentLike(mAdapter, position);
                    break;
                case R.id.m_num:
                    // Tapping the reply count scrolls up to the header input and targets that
                    // comment: the next submit sends its commentId, so the sheet closes
                    // afterwards.
                    recyclerView.scrollToPosition(0);
                    CommentBean commentBean = mAdapter.getItem(position);
                    etContent.setHint("回复：" + commentBean.nickname);
                    replyId = commentBean.commentId;
                    break;
            }
        });
        // Forwards both values from a tap inside a nested reply to delMyReplyComment.
        mAdapter.setReplyCommentClickListener((index, position) -> dataProvide.delMyReplyComment(mAdapter, index, position));
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_write_comment_view;
    }

    public interface DataProvide {
        void getMyComment(MyCommentAdapter adapter);

        void delMyComment(MyCommentAdapter adapter, int position);

        void sendMyComment(MyCommentAdapter adapter, int id, String content);

        void updateCommentLike(MyCommentAdapter adapter, int position);

        void delMyReplyComment(MyCommentAdapter mAdapter, int index, int position);
    }
}
