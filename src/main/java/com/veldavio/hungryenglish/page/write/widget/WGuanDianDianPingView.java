/*
 * Builds the opinion-review section from a WriteDetailBean: each entry in opinionReview becomes
 * one two-column row of an inflated WTableView, with the student's opinion on the left and the
 * review on the right. Callers check shouldShow first, because show walks the list as soon as the
 * bean-taking constructor runs.
 */
package com.veldavio.hungryenglish.page.write.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.write.data.bean.WriteDetailBean;

import java.util.ArrayList;
import java.util.List;

public class WGuanDianDianPingView extends ConsecutiveScrollerLayout {
    public static final String showTitle = "观点点评";


    private WTableView tableView;
    WriteDetailBean mData;

    /**
     * True only for a non-null bean whose opinionReview list is non-null with at least one entry;
     * an empty list gives false.
     */
    public static boolean shouldShow(WriteDetailBean data){
        if(data != null && data.opinionReview != null && data.opinionReview.size() != 0){
            return true;
        }
        return false;
    }
    public WGuanDianDianPingView(Context context, WriteDetailBean mData) {
        super(context);
        // Assigned before show because show reads mData right away.
        this.mData = mData;
        show(context, null);
    }

    public WGuanDianDianPingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        show(context, attrs);
    }

    public WGuanDianDianPingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        show(context, attrs);
    }

    private void show(Context context, AttributeSet attrs) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.w_guan_dian_dian_ping_view, this, true);
        tableView = inflate.findViewById(R.id.tab_view);

        // No header row is added, so the table holds one row per review entry.
        List<WTableView.TableBean> list = new ArrayList<>();
        for (WriteDetailBean.OpinionReviewBean data : mData.opinionReview) {
            list.add(new WTableView.TableBean(data.studentOpinion,data.review));
        }
        tableView.setTableDatas(list);
    }

}
