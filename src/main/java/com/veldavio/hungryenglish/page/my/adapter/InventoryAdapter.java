/*
 * Binds AddressBean items to item_address_management rows through the project's
 * BaseRecyclerViewAdapter. Taps on tv_delete are reported, with the row position, to a listener
 * registered through setOnDeleteClickListener.
 */
package com.veldavio.hungryenglish.page.my.adapter;

import android.content.Context;
import android.view.View;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.course.data.AddressBean;

import java.util.List;

public class InventoryAdapter extends BaseRecyclerViewAdapter<AddressBean> {


    /**
     * Null until setOnDeleteClickListener is called; taps made before then are ignored.
     */
    private OnDeleteClickLister mDeleteClickListener;

    public interface OnDeleteClickLister {
        void onDeleteClick(View view, int position);
    }

    public InventoryAdapter(Context context, List<AddressBean> list) {
        super(context, list, R.layout.item_address_management);
    }

    @Override
    protected void onBindData(RecyclerViewHolder holder, AddressBean data, int position) {
        View tvDelete = holder.getView(R.id.tv_delete);
        // The tag is refreshed on every bind, so a recycled view reports the position it currently
        // shows rather than the one it was first bound to.
        tvDelete.setTag(position);
        // The listener is attached only once per view; later binds reuse it and rely on the tag
        // for the position.
        if (!tvDelete.hasOnClickListeners()) {
            tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mDeleteClickListener != null) {
                        mDeleteClickListener.onDeleteClick(view, (int) view.getTag());
                    }
                }
            });
        }
    }


    public void setOnDeleteClickListener(OnDeleteClickLister listener) {
        this.mDeleteClickListener = listener;
    }

}
