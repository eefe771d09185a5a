/*
 * A dialog fixed to the bottom of the screen that lists a CategoryBean's categories so a word can
 * be filed into one. The caller passes the bean through the constructor and must call setListener
 * before the view is created, because initView hands mListener to the adapter at that point. A
 * click on a category row goes straight to that listener; the dialog saves nothing itself. A
 * footer checkbox flips the bean's collectCategoryShow flag in place, so a caller holding the same
 * bean sees the change. onActivityCreated then places the window at the bottom, full width, over a
 * transparent background.
 */
package com.veldavio.hungryenglish.page.listening.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.listening.adapter.AddWordFragmentAdapter;
import com.veldavio.hungryenglish.page.my.view.activity.GlossaryActivity;
import com.veldavio.hungryenglish.page.word.data.bean.CategoryBean;

/**
 * 添加单词到分类的弹出框
 */
public class AddWordToFragment extends DialogFragment {

    /**
     * The same object the caller passed in; the footer toggle writes into it.
     */
    private CategoryBean mBean;
    private OnItemClickListener mListener;

    public AddWordToFragment(CategoryBean bean) {
        this.mBean = bean;
    }

    /**
     * Leaves mBean null, so initView returns before it builds the list or wires any button.
     */
    public AddWordToFragment() {
    }

    public void setListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_word, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        // Without a bean the inflated layout is shown empty, and cancel and submit get no
        // listeners.
        if (mBean == null) return;
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        // One span, so the grid works as a single vertical column.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 1);
        recyclerView.setLayoutManager(manager);

        AddWordFragmentAdapter adapter = new AddWordFragmentAdapter(R.layout.item_add_word_fragment, mBean.categories);
        View headView = View.inflate(getContext(), R.layout.item_add_word_fragment_head, null);
        adapter.setHeaderView(headView);

        View footView = View.inflate(getContext(), R.layout.item_add_word_fragment_foot, null);
        ImageView ivCheck = footView.findViewById(R.id.iv_check);
        // The icon reflects the current flag: lis_pop_check when collectCategoryShow is true,
        // lis_process_icon otherwise.
        ivCheck.setImageResource(mBean.collectCategoryShow ? R.mipmap.lis_pop_check : R.mipmap.lis_process_icon);
        ivCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the flag on the shared bean and redraws the icon. For example, true
                // becomes false and the icon switches to lis_process_icon.
                mBean.collectCategoryShow = !mBean.collectCategoryShow;
                ivCheck.setImageResource(mBean.collectCategoryShow ? R.mipmap.lis_pop_check : R.mipmap.lis_process_icon);
            }
        });
        adapter.setFooterView(footView);
        recyclerView.setAdapter(adapter);

        // Runs after the adapter is built because it attaches the item listener to that adapter.
        initListener(view, adapter);
    }

    private void initListener(View view, AddWordFragmentAdapter adapter) {
        view.findViewById(R.id.btn_cancel).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.btn_submit).setOnClickListener(v -> {
            // Submit opens GlossaryActivity and leaves this dialog open.
            GlossaryActivity.start(getContext());
        });
        // If setListener was not called first, null is attached here.
        adapter.setOnItemClickListener(mListener);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setCancelable(true);
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM); // 此处可以设置dialog显示的位置
        window.setWindowAnimations(R.style.animate_dialog);
        // The transparent window background lets the inflated layout's own background show.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Full screen width; the height follows the content.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
