/*
 * Attached popup offering two actions that are reported to one listener as integer codes: 1 for
 * the share row and 2 for the delete row. Each click dismisses the popup before reporting. Set the
 * listener and the hide flag before the popup is shown, because onCreate reads the flag only once.
 */
package com.veldavio.hungryenglish.page.listening.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.AttachPopupView;
import com.veldavio.hungryenglish.R;

public class XPopEditItemView extends AttachPopupView {

    private EditItemClickListener clickListener;
    /**
     * When true, both the delete row and the ei_v view are gone. It is read only in onCreate.
     */
    boolean hideDel = false;


    public XPopEditItemView(Context context) {
        super(context);
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.ei_share).setOnClickListener((v) -> {
            dismiss();
            if (clickListener != null) {
                clickListener.onclick(1);
            }
        });

        findViewById(R.id.ei_del).setOnClickListener((v) -> {
            dismiss();
            if (clickListener != null) {
                clickListener.onclick(2);
            }
        });


        TextView delView = findViewById(R.id.ei_del);

        // ei_v and the delete row take the same visibility, so they always disappear together.
        findViewById(R.id.ei_v).setVisibility(hideDel ? View.GONE : View.VISIBLE);
        delView.setVisibility(!hideDel ? View.VISIBLE : View.GONE);
    }


    public void setClickListener(EditItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface EditItemClickListener {
        void onclick(int type);
    }

    @Override
    protected Drawable getPopupBackground() {
        return getResources().getDrawable(R.drawable.pop_edit_item_bg);
    }

    public void hideDel(boolean hideDel) {
        this.hideDel = hideDel;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_edit_item_view;
    }


}
