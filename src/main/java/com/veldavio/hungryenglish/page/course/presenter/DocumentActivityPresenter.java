/*
 * Shows a paged list of course files. initRvView builds an adapter with no starting data and opens
 * DocumentDetailActivity with the tapped file's URL. getData fetches a page and either replaces or
 * appends rows. initRvView must run before getData, because adapter1 is only set there.
 */
package com.veldavio.hungryenglish.page.course.presenter;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.course.activity.DocumentActivity;
import com.veldavio.hungryenglish.page.course.activity.DocumentDetailActivity;
import com.veldavio.hungryenglish.page.course.data.CourseClassBean;
import com.veldavio.hungryenglish.page.course.net.CourseDataManager;

import java.util.List;

public class DocumentActivityPresenter extends XPresent<DocumentActivity> {
    private BaseQuickAdapter<CourseClassBean.FilesBean, BaseViewHolder> adapter1;

    public void initRvView(RecyclerView recyclerView) {
        adapter1 = new BaseQuickAdapter<CourseClassBean.FilesBean, BaseViewHolder>(R.layout.item_text_blod, null) {
            @Override
            protected void convert(BaseViewHolder helper, CourseClassBean.FilesBean item) {

                // Each badge view is shown only when fileType matches its word, ignoring case.
                // "primary" shows _rm and hides _jj, "ADVANCED" does the reverse, and any other
                // type hides both.
                helper.setText(R.id.tvTitle, item.fileName)
                        .setGone(R.id._rm, !"PRIMARY".equalsIgnoreCase(item.fileType))
                        .setGone(R.id._jj, !"ADVANCED".equalsIgnoreCase(item.fileType));

            }
        };
        adapter1.setOnItemClickListener((adapter, view, position) -> {
            CourseClassBean.FilesBean bean = (CourseClassBean.FilesBean) adapter.getItem(position);
            // The file's URL is passed in the "url" extra, which the detail screen reads.
            getV().startActivity(new Intent(getV(), DocumentDetailActivity.class).putExtra("url", bean.fileUrl));
        });
        recyclerView.setAdapter(adapter1);
        recyclerView.setLayoutManager(new LinearLayoutManager(getV()));
    }

    public void getData(boolean isRefresh) {
        // A classid or customId of 0 is sent as an empty string instead of "0", so classid 12
        // becomes "12" and 0 becomes "". The fourth argument is always empty.
        CourseDataManager.myCourseFileList(getV().classid == 0 ? "" : ("" + getV().classid), getV().customId == 0 ? "" : ("" + getV().customId), getV().pageNo, "", getV(), new ApiSubscriber<BaseBean<List<CourseClassBean.FilesBean>>>() {
            @Override
            public void onNext(BaseBean<List<CourseClassBean.FilesBean>> entity) {
                // A refresh replaces the rows with resultData without checking resultStatus.
                // Load-more appends only when resultStatus is true and the data is non-null.
                if (isRefresh) {
                    getV().refreshLayout.finishRefreshing();
                    adapter1.setList(entity.resultData);
                } else {
                    getV().refreshLayout.finishLoadmore();
                    if (entity.resultStatus && entity.resultData != null)
                        adapter1.addData(entity.resultData);
                }
            }
        });
    }
}
