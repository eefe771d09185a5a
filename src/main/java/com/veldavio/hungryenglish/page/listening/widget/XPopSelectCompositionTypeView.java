/*
 * Drop-down popup that lists category groups. Each ComTypeBean becomes a header row that holds its
 * own child rows, followed by a one-pixel divider. Header rows and child rows both dismiss the
 * popup and hand their own CategoriesBean to TypeClickListener. The check mark on each row mirrors
 * the bean's select flag at creation time. setTypes must be called before the popup is created,
 * because onCreate iterates the list.
 */
package com.veldavio.hungryenglish.page.listening.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.impl.PartShadowPopupView;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.write.data.bean.SmallCategoryBean;

import java.util.List;

public class XPopSelectCompositionTypeView extends PartShadowPopupView {

    /**
     * Groups in display order. Each one pairs a header category with the categories shown beneath
     * it.
     */
    private List<ComTypeBean> types;
    TypeClickListener typeClickListener;

    public XPopSelectCompositionTypeView(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        LinearLayout typeLin = findViewById(R.id.type_lin);
        // Clears any rows left in the container before adding new ones.
        typeLin.removeAllViews();
        for (ComTypeBean bean : types
        ) {
            View typeView = View.inflate(getContext(), R.layout.item_pop_select_composition_type_view, null);
            TextView tcTitle = typeView.findViewById(R.id.tc_title);
            // Children go into this inner container of the header view, so they sit inside the
            // group's clickable area.
            LinearLayout comTypeLin = typeView.findViewById(R.id.com_type_lin);
            tcTitle.setText(bean.typeTitle.categoryName);
            typeView.findViewById(R.id.tc_check).setVisibility(bean.typeTitle.select ? View.VISIBLE : View.GONE);


            typeView.setOnClickListener((v) -> {
                dismiss();
                if (typeClickListener != null) {
                    typeClickListener.onClick(bean.typeTitle);
                }
            });

            for (SmallCategoryBean.CategoriesBean b : bean.typeList
            ) {
                View oneChildView = View.inflate(getContext(), R.layout.item_pop_select_composition_type_one_view, null);
                TextView tcChildTitle = oneChildView.findViewById(R.id.tc_title);
                tcChildTitle.setText(b.categoryName);
                comTypeLin.addView(oneChildView);
                oneChildView.findViewById(R.id.tc_check).setVisibility(b.select ? View.VISIBLE : View.GONE);
                // The child's own listener handles its taps, so the callback receives the child
                // bean rather than the header bean.
                oneChildView.setOnClickListener((v)->{
                    dismiss();
                    if (typeClickListener != null) {
                        typeClickListener.onClick(b);
                    }
                });
            }

            typeLin.addView(typeView);
            View line = new View(getContext());
            // Full width and 1 pixel high, in raw pixels rather than dp.
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
            line.setBackgroundColor(Color.parseColor("#EEEEEE"));
            typeLin.addView(line, lp);


        }
    }

    public void setTypes(List<ComTypeBean> types) {
        this.types = types;
    }

    public void setTypeClickListener(TypeClickListener typeClickListener) {
        this.typeClickListener = typeClickListener;
    }

    @Override

    protected int getImplLayoutId() {
        return R.layout.pop_select_composition_type_view;
    }


    public interface TypeClickListener {
        void onClick(SmallCategoryBean.CategoriesBean typeStr);
    }


    /**
     * Plain holder pairing a header category with its child categories. onCreate reads both fields
     * directly.
     */
    public static class ComTypeBean {
        public SmallCategoryBean.CategoriesBean typeTitle;
        public List<SmallCategoryBean.CategoriesBean> typeList;

        public ComTypeBean(SmallCategoryBean.CategoriesBean typeTitle, List<SmallCategoryBean.CategoriesBean> typeList) {
            this.typeTitle = typeTitle;
            this.typeList = typeList;
        }
    }
}
