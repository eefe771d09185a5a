/*
 * Shows a bottom popup with a non-cyclic wheel of degree strings that starts on the first entry.
 * The popup binds the wheel and the two buttons in onCreate and wraps the constructor's list in a
 * DegreeAdapter. setListener registers the callback that receives the choice. Cancel dismisses the
 * popup. Confirm passes the selected text and its index to the listener and then dismisses, and it
 * does both only when a listener has been set.
 */
package com.veldavio.hungryenglish.page.discover.widget;

import android.content.Context;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;
import com.lxj.xpopup.core.BottomPopupView;
import com.veldavio.hungryenglish.R;

import java.util.List;

public class DegreePopView extends BottomPopupView {

    @BindView(R.id.wv_degree)
    WheelView mWvDegree;
    /**
     * May stay null, and in that case confirm neither reports nor dismisses.
     */
    private onDegreeListener mListener;
    private List<String> mList;

    public DegreePopView(Context context, List<String> mList) {
        super(context);
        // The list is stored as given and is read in onCreate, where the adapter wraps this same
        // list.
        this.mList = mList;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding must come first, because mWvDegree is null until ButterKnife assigns it.
        ButterKnife.bind(this);
        mWvDegree.setTextColorCenter(getResources().getColor(R.color.color33));
        mWvDegree.setTextColorOut(getResources().getColor(R.color.bg_text_CC));
        mWvDegree.setTextSize(20);
        // Installing the adapter before setCurrentItem(0) means the wheel already has items when
        // the first position is selected.
        mWvDegree.setAdapter(new DegreeAdapter(mList));
        mWvDegree.setCurrentItem(0);
        mWvDegree.setCyclic(false);
    }

    public void setListener(onDegreeListener listener) {
        mListener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.degree_pop_view;
    }


    public class DegreeAdapter implements WheelAdapter<String> {

        private List<String> mList;

        public DegreeAdapter(List<String> list) {
            this.mList = list;
        }

        @Override
        public int getItemsCount() {
            return mList.size();
        }

        @Override
        public String getItem(int index) {
            return mList.get(index);
        }

        @Override
        public int indexOf(String o) {
            return 0;
        }
    }

    @OnClick({R.id.tv_cancel, R.id.tv_success})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_success:
                if (mListener != null) {
                    // Looks up the text at the wheel's current position. For example, with the
                    // list [A, B, C] and the wheel on the second row, the listener receives ("B",
                    // 1).
                    String current = (String) mWvDegree.getAdapter().getItem(mWvDegree.getCurrentItem());
                    int currentItem = mWvDegree.getCurrentItem();
                    mListener.onDegree(current,currentItem);
                    // Dismissal sits inside the listener check, so without a listener the popup
                    // stays open after confirm.
                    dismiss();
                }
                break;
        }
    }

    public interface onDegreeListener {
        void onDegree(String item,int currentItem);
    }
}
