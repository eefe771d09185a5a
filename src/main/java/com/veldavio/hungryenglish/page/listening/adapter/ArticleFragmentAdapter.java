/*
 * Renders each string in its own SelectableTextView row with multiple selection turned on. The
 * view's click and long-click callbacks go to the single listener set on the adapter. That
 * listener is read when a callback fires, so setting it after rows are bound still takes effect.
 */
package com.veldavio.hungryenglish.page.listening.adapter;

import android.content.Context;
import android.view.View;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.listening.widget.articletextview.SelectableTextView;
import com.valrovex.common.commonrvadapter.CommonAdapter;
import com.valrovex.common.commonrvadapter.base.ViewHolder;

import java.util.List;

public class ArticleFragmentAdapter extends CommonAdapter<String> {

    private OnItemClickListener onItemClickListener;

    public ArticleFragmentAdapter(Context context, int layoutId, List<String> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, String item, int position) {
        // Clears both text views first, because a recycled holder may still show text from an
        // earlier row.
        holder.setText(R.id.article_tv, "").
                setText(R.id.tv, "");
        final SelectableTextView textView = (SelectableTextView) holder.getView(R.id.article_tv);
        textView.setText(item);


        textView.setEnableMultSelect(true);
        textView.setLongClickListener(new SelectableTextView.LongClickListener() {
            @Override
            public void onClick(String text) {
                // With no listener set, the click is dropped. The selected text given to the
                // callback is not passed on; only the row's view is.
                if (onItemClickListener != null)
                    onItemClickListener.itemClick(textView);
            }

            @Override
            public void onLongClick(String text) {
                if (onItemClickListener != null)
                    onItemClickListener.itemLongClick(textView);
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Each method receives the row's SelectableTextView as the view.
     */
    public interface OnItemClickListener {
        void itemClick(View view);

        void itemLongClick(View view);
    }
}
