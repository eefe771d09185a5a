/*
 * Shows the idea tips: the ideaTips string rendered as HTML through RichText, then a table whose
 * first row is a fixed header and each later row pairs a step's tip with its sentence pattern. The
 * bean constructor stores the data before show reads it.
 */
package com.veldavio.hungryenglish.page.write.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.write.data.bean.WriteDetailBean;
import com.zzhoujay.richtext.RichText;

import java.util.ArrayList;
import java.util.List;

/**
 * 思路提示
 */
public class WSiLuTiShiView extends ConsecutiveScrollerLayout {
    public static final String showTitle = "思路提示";


    private WTableView tableView;
    WriteDetailBean mData;

    public static boolean shouldShow(WriteDetailBean data){
        // Any exception, such as from a null bean, counts as nothing to show. Non-empty ideaTips
        // returns true without looking at the steps; with empty ideaTips the section is hidden
        // when the steps list is empty.
        try {
            if(TextUtils.isEmpty(data.ideaTips) && data.ideaTipsSteps.size() <= 0){
                return false;
            }
        }catch (Exception e){
            return false;
        }
        return true;
    }
    public WSiLuTiShiView(Context context, WriteDetailBean mData) {
        super(context);
        this.mData = mData;
        show(context, null);
    }

    public WSiLuTiShiView(Context context, AttributeSet attrs) {
        super(context, attrs);
        show(context, attrs);
    }

    public WSiLuTiShiView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        show(context, attrs);
    }

    private void show(Context context, AttributeSet attrs) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.w_si_lu_ti_shi_view, this, true);
        tableView = inflate.findViewById(R.id.tab_view);
        TextView m_con = inflate.findViewById(R.id.m_con);
        // The text is parsed as HTML, so tags in ideaTips are rendered rather than shown
        // literally.
        RichText.fromHtml(mData.ideaTips+"").bind(this).into(m_con);

        List<WTableView.TableBean> list = new ArrayList<>();
        list.add(new WTableView.TableBean("步骤","句型"));

        // With null steps the table is hidden and the header row is never applied; an empty but
        // non-null list still shows a header-only table.
        if(mData.ideaTipsSteps == null){
            tableView.setVisibility(GONE);
            return;
        }
        for (WriteDetailBean.IdeaTipsStepsBean data : mData.ideaTipsSteps) {
            list.add(new WTableView.TableBean(data.tip,data.sentencePattern));
        }
        tableView.setTableDatas(list);
    }

}
