/*
 * Fills a RecyclerView with a fixed list of 18 study-abroad label/value pairs, shown through
 * StudyAbroadAdapter. No request is made, so the data is the same on every call.
 */
package com.veldavio.hungryenglish.page.my.presenter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.veldavio.hungryenglish.page.my.adapter.StudyAbroadAdapter;
import com.veldavio.hungryenglish.page.my.data.bean.StudyAbroadBean;
import com.veldavio.hungryenglish.page.my.view.activity.StudyAbroadActivity;

import java.util.ArrayList;

public class StudyAbroadPresenter extends XPresent<StudyAbroadActivity> {

    /**
     * Nothing in this class changes it, so every entry is built with false.
     */
    private boolean isOnClick =false;

    public void init(RecyclerView recyclerView){
        // The activity from getV() is the layout manager's context. The default orientation of
        // LinearLayoutManager is vertical.
        recyclerView.setLayoutManager(new LinearLayoutManager(getV()));
        ArrayList<StudyAbroadBean> list=getList();
        // Each init call builds a new list and a new adapter, replacing any adapter set before.
        StudyAbroadAdapter adapter=new StudyAbroadAdapter(list);
        recyclerView.setAdapter(adapter);

    }

    private ArrayList<StudyAbroadBean> getList() {
        // Each entry is a label, then its value, then the shared isOnClick flag. The order here is
        // the order on screen.
        ArrayList<StudyAbroadBean> list=new ArrayList<>();
        list.add(new StudyAbroadBean("生日","1993-02-09", isOnClick));
        list.add(new StudyAbroadBean("邮箱","student@mail.example", isOnClick));
        list.add(new StudyAbroadBean("毕业时间","2015-07", isOnClick));
        list.add(new StudyAbroadBean("学历","本科", isOnClick));
        list.add(new StudyAbroadBean("专业","人力资源管理", isOnClick));
        list.add(new StudyAbroadBean("最高学历成绩","3.8", isOnClick));
        list.add(new StudyAbroadBean("意向留学地区","英国", isOnClick));
        list.add(new StudyAbroadBean("意向留学院校","牛津大学", isOnClick));
        list.add(new StudyAbroadBean("PS数量","3", isOnClick));
        list.add(new StudyAbroadBean("RL数量","3", isOnClick));
        list.add(new StudyAbroadBean("学术资料翻译份数","2", isOnClick));
        list.add(new StudyAbroadBean("获奖证书翻译份数","4", isOnClick));
        list.add(new StudyAbroadBean("简历制作","需要", isOnClick));
        list.add(new StudyAbroadBean("签证","需要", isOnClick));
        list.add(new StudyAbroadBean("命题essay","需要", isOnClick));
        list.add(new StudyAbroadBean("研究计划","需要", isOnClick));
        list.add(new StudyAbroadBean("计划入学时间","2020-09-10", isOnClick));
        list.add(new StudyAbroadBean("项目申请递交服务","需要", isOnClick));
        return list;
    }
}
