/*
 * Bottom-sheet popup that lists phone-area entries with a search box, a cancel action and row
 * selection. onCreate finds the views, loads the full list from PhoneAreaBean.getList(), installs
 * the adapter and wires the listeners. A search action filters that list by name into the adapter.
 * Choosing a row dismisses the popup and hands the entry to the listener given to setListener;
 * with no listener set, a tap does nothing beyond the adapter's default handling.
 */
package com.veldavio.hungryenglish.page.login.widget;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.discover.adapter.RecyclerAdapter;
import com.veldavio.hungryenglish.page.login.data.bean.PhoneAreaBean;

import java.util.ArrayList;
import java.util.List;

public class BottomPopView extends BottomPopupView {

    RecyclerView recyclerView;
    EditText mEtSearch;
    /**
     * initEssenceArticleRecommendData replaces this whole list, so the initial empty list only
     * matters before onCreate runs.
     */
    private List<PhoneAreaBean> telplaceToBelongBeanList = new ArrayList<>();
    RecyclerAdapter<PhoneAreaBean> commonAdapter;
    private onItemClickListener mListener;

    public BottomPopView(Context context) {
        super(context);
    }

    public void setListener(onItemClickListener mListener) {
        this.mListener = mListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.recyclerView);
        mEtSearch = findViewById(R.id.et_search);
        findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            public void onClick(View view) {
                dismiss();
            }
        });
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    List<PhoneAreaBean> list = PhoneAreaBean.getList();
                    List<PhoneAreaBean> list_now = new ArrayList<>();
                    for (PhoneAreaBean bean : list) {
                        // The match is a case-sensitive substring test on the raw query text. An
                        // empty query keeps every entry, and a query with no match leaves the list
                        // empty; for example, "Chi" keeps a name containing "China" but not one
                        // containing "china".
                        if (bean.name.contains(v.getText().toString())) {
                            list_now.add(bean);
                        }
                    }
                    // Covers a search fired before the adapter exists; on the path shown, onCreate
                    // assigns the adapter synchronously a few lines below.
                    if (commonAdapter != null) {
                        commonAdapter.replace(list_now);
                    }
                    return true;
                }
                return false;
            }
        });
        // The list must be loaded before the adapter branch below, which seeds or replaces the
        // adapter's contents from it.
        initEssenceArticleRecommendData();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // On the first onCreate the adapter is created and filled through addAllData; if onCreate
        // runs again on the same popup, the existing adapter is kept and the list goes through
        // replace instead.
        if (commonAdapter == null) {
            recyclerView.setAdapter(commonAdapter = new RecyclerAdapter<PhoneAreaBean>() {
                @Override
                public ViewHolder<PhoneAreaBean> onCreateViewHolder(View root, int viewType) {
                    return new BottomPopHolder(root);
                }

                @Override
                public int getItemLayout(PhoneAreaBean BooKReadingChildBean, int type) {
                    return R.layout.item_bottom_view;
                }
            });
            commonAdapter.addAllData(telplaceToBelongBeanList);
        } else {
            commonAdapter.replace(telplaceToBelongBeanList);
        }
        commonAdapter.setAdapterListener(new RecyclerAdapter.AdapterListenerImpl<PhoneAreaBean>() {
            @Override
            public void onItemClick(RecyclerAdapter.ViewHolder<PhoneAreaBean> holder, PhoneAreaBean data) {
                super.onItemClick(holder, data);
                // Dismissal happens before the callback, and only when a listener is set.
                if (mListener != null) {
                    dismiss();
                    mListener.onItemClick(data);
                }
            }
        });
    }

    class BottomPopHolder extends RecyclerAdapter.ViewHolder<PhoneAreaBean> {
        @BindView(R.id.tv_country)
        TextView tvCountry;
        @BindView(R.id.tv_tel_place_to_belong)
        TextView tvTelPlaceToBelong;


        public BottomPopHolder(View convertView) {
            super(convertView);
        }

        @Override
        protected void onBind(PhoneAreaBean bean) {
            tvCountry.setText(bean.name);
            tvTelPlaceToBelong.setText(bean.tel);
        }
    }

    @Override
    protected int getMaxHeight() {
        // Caps the sheet at 85 percent of the window height: a 2000 px window gives at most 1700
        // px, and the cast truncates any fraction.
        return (int) (XPopupUtils.getWindowHeight(getContext()) * .85f);
    }

    //初始化数据
    private void initEssenceArticleRecommendData() {
        telplaceToBelongBeanList = PhoneAreaBean.getList();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_bottom_popup;
    }

    public interface onItemClickListener {
        void onItemClick(PhoneAreaBean goodName);
    }
}
