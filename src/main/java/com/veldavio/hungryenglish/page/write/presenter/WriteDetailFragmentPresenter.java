/*
 * Loads the detail data for a writing item by page type and id, then builds a header, a list of
 * content views and a list of matching tab labels for the detail fragment. The kind of data picks
 * which views are candidates: BigDetailBean, PracticeDetailBean, items whose isShuXin is true, and
 * everything else. Each candidate view is added only when its shouldShow accepts the data. A view
 * and its label are always added as a pair, so the label at index i belongs to the view at index
 * i. If no view qualifies, a toast is shown and the fragment receives nothing.
 */
package com.veldavio.hungryenglish.page.write.presenter;

import android.view.View;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.write.data.WriteDataManager;
import com.veldavio.hungryenglish.page.write.data.bean.BigDetailBean;
import com.veldavio.hungryenglish.page.write.data.bean.PracticeDetailBean;
import com.veldavio.hungryenglish.page.write.data.bean.WriteDetailBean;
import com.veldavio.hungryenglish.page.write.fragment.WriteDetailFragment;
import com.veldavio.hungryenglish.page.write.widget.WFanWen67View;
import com.veldavio.hungryenglish.page.write.widget.WFanYiFanWenView;
import com.veldavio.hungryenglish.page.write.widget.WGaoFenFanWenView;
import com.veldavio.hungryenglish.page.write.widget.WGuanDianDianPingView;
import com.veldavio.hungryenglish.page.write.widget.WHeaderView;
import com.veldavio.hungryenglish.page.write.widget.WJuZiDianPingView;
import com.veldavio.hungryenglish.page.write.widget.WKaiTouFanLiView;
import com.veldavio.hungryenglish.page.write.widget.WSiLuTiShiView;
import com.veldavio.hungryenglish.page.write.widget.WTiMuJieXiView;
import com.valrovex.common.commonutils.ToastUitl;

import java.util.ArrayList;
import java.util.List;

public class WriteDetailFragmentPresenter extends XPresent<WriteDetailFragment> {
    /**
     * The response is handled only when dataNotNull accepts it; otherwise the page is left as it
     * is.
     */
    public void getDetailData(String pageType, String id) {
        WriteDataManager.getWriteDetailData(pageType, id, getV(), new ApiSubscriber<BaseBean<WriteDetailBean>>() {
            @Override
            public void onNext(BaseBean<WriteDetailBean> baseBean) {
                if (baseBean.dataNotNull()) {
                    handleDetailData(baseBean.resultData);
                }
            }
        });
    }

    /**
     * The type checks run before isShuXin, so a BigDetailBean or a PracticeDetailBean takes its
     * own branch even if its isShuXin returns true.
     */
    private void handleDetailData(WriteDetailBean data) {
        // Holder for everything the fragment needs, filled in only after at least one content view
        // exists.
        WriteDetailFragment.WriteDetailShowData writeDetailShowData = new WriteDetailFragment.WriteDetailShowData();
        List<String> tabList = new ArrayList<>();
        // Kept in step with tabList: every add here is followed by an add of its label.
        List<View> viewList = new ArrayList<>();
//        上方的头部
        WHeaderView header = new WHeaderView(getV().getContext(), data);
        // Candidate order in this branch sets the tab order: analysis, viewpoint review, opening
        // example, high-score sample, and then WFanWen67View.
        if (data instanceof BigDetailBean) {
//            如果是大作文
            if (WTiMuJieXiView.shouldShow(data)) {
                viewList.add(new WTiMuJieXiView(getV().getContext(), data));
                tabList.add("题目解析");
            }
            if (WGuanDianDianPingView.shouldShow(data)) {
                viewList.add(new WGuanDianDianPingView(getV().getContext(), data));
                tabList.add("观点点评");
            }
            if (WKaiTouFanLiView.shouldShow(data)) {
                viewList.add(new WKaiTouFanLiView(getV().getContext(), data));
                tabList.add("开头段范例");
            }
            if (WGaoFenFanWenView.shouldShow(data)) {
                viewList.add(new WGaoFenFanWenView(getV().getContext(), data));
                tabList.add("高分范文");
            }

            if (WFanWen67View.shouldShow(data)) {
                // The last argument of WFanWen67View is 1 here, 2 in the practice branch and 3 in
                // the isShuXin branch, so the view can tell which branch built it.
                viewList.add(new WFanWen67View(getV().getContext(), data, 1));
                tabList.add("7分范文");
            }
        } else if (data instanceof PracticeDetailBean) {
//            如果是练习
            if (WTiMuJieXiView.shouldShow(data)) {
                viewList.add(new WTiMuJieXiView(getV().getContext(), data));
                tabList.add("题目解析");
            }
            if (WGuanDianDianPingView.shouldShow(data)) {
                viewList.add(new WGuanDianDianPingView(getV().getContext(), data));
                tabList.add("观点点评");
            }
            if (WKaiTouFanLiView.shouldShow(data)) {
                viewList.add(new WKaiTouFanLiView(getV().getContext(), data));
                tabList.add("开头段范例");
            }
            if (WGaoFenFanWenView.shouldShow(data)) {
                viewList.add(new WGaoFenFanWenView(getV().getContext(), data));
                tabList.add("高分范文");
            }
            if (WFanWen67View.shouldShow(data)) {
                viewList.add(new WFanWen67View(getV().getContext(), data, 2));
                tabList.add("7分范文");
            }
        } else if (data.isShuXin()) {
//            如果是书信
            if (WSiLuTiShiView.shouldShow(data)) {
                viewList.add(new WSiLuTiShiView(getV().getContext(), data));
                tabList.add("思路提示");
            }
            if (WFanWen67View.shouldShow(data)) {
                viewList.add(new WFanWen67View(getV().getContext(), data, 3));
                tabList.add("7分范文");
            }
        } else {
//            其他
            if (WTiMuJieXiView.shouldShow(data)) {
                // Fallback branch for all other data, checking five views that partly differ from
                // the first two branches.
                viewList.add(new WTiMuJieXiView(getV().getContext(), data));
                tabList.add("题目解析");
            }
            if (WSiLuTiShiView.shouldShow(data)) {
                viewList.add(new WSiLuTiShiView(getV().getContext(), data));
                tabList.add("思路提示");
            }
            if (WJuZiDianPingView.shouldShow(data)) {
                viewList.add(new WJuZiDianPingView(getV().getContext(), data));
                tabList.add("学生句子点评");
            }
            if (WFanYiFanWenView.shouldShow(data)) {
                viewList.add(new WFanYiFanWenView(getV().getContext(), data));
                tabList.add("翻译范文");
            }
            if (WGaoFenFanWenView.shouldShow(data)) {
                viewList.add(new WGaoFenFanWenView(getV().getContext(), data));
                tabList.add("高分范文");
            }
        }

        // Ends here if no view passed shouldShow; the header built above is then not used.
        if (viewList.size() == 0) {
            ToastUitl.showShort("数据为空");
            return;
        }

        // The isShuXin flag is copied into the holder so the fragment can read it along with the
        // views.
        writeDetailShowData.isShuXin = data.isShuXin();
        writeDetailShowData.head = header;
        writeDetailShowData.conViewList = viewList;
        writeDetailShowData.tabTxt = tabList;

        // The raw data goes along with the built views.
        getV().showData(writeDetailShowData, data);
    }

}
