/*
 * Binds student question-and-answer rows: avatar, name, question, times and the teacher's answer.
 * The whole teacher section is hidden while answerStatus is false. Student and teacher attachments
 * go through one helper. It turns audio extras into voice views stacked in a LinearLayout and
 * picture extras into a three-column grid that opens a full-screen viewer. oldAv is shared by
 * every row, so starting a clip anywhere in the list stops the clip last tapped.
 */
package com.veldavio.hungryenglish.page.course.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.course.activity.BigImageActivity;
import com.veldavio.hungryenglish.page.course.data.StudentQaBean;
import com.veldavio.hungryenglish.page.listening.widget.WidgetListenArticleView;

import java.util.ArrayList;
import java.util.List;

public class StudentQaAdapter extends BaseQuickAdapter<StudentQaBean, BaseViewHolder> {
    /**
     * Last voice view that was clicked across the whole adapter, not per row; null until the first
     * click.
     */
    WidgetListenArticleView oldAv;
    /**
     * The value 1 shows the heading "学生疑问"; any other value shows "学员答题".
     */
    public int pageType;

    public StudentQaAdapter() {
        super(R.layout.item_student_qa_view, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, StudentQaBean item) {
        ImageView imageView = holder.getView(R.id.stuHead);
        Glide.with(getContext()).load(item.avatar).into(imageView);
        // setGone hides teaLin when answerStatus is false, so unanswered questions show only the
        // student part.
        holder.setText(R.id.stuName, item.nickname).setText(R.id.stuQ, item.question).setText(R.id.stuTime, item.createTime)
                .setText(R.id.teaTime, item.teacherAnswerTime).setText(R.id.xsTitle, pageType == 1 ? "学生疑问" : "学员答题")
                .setText(R.id.teaAns, item.teacherAnswer).setGone(R.id.teaLin, !item.answerStatus);
        // The same helper fills the student views here and the teacher views on the next line.
        convertExtra(item.questionExtra, holder.getView(R.id.stuV), holder.getView(R.id.stuIv));
        convertExtra(item.teacherExtra, holder.getView(R.id.teaV), holder.getView(R.id.teaIv));
    }


    /**
     * Splits extras into AUDIO and PICTURE; other content types are ignored. A null or empty list
     * clears and hides both views.
     */
    private void convertExtra(List<StudentQaBean.ExtraBean> listExtra, LinearLayout stuV, RecyclerView stuIv) {
        // A null or empty list goes to the else branch, which clears and hides both views.
        if (listExtra != null && listExtra.size() > 0) {
            List<StudentQaBean.ExtraBean> listExtraAudio = new ArrayList<>();
            List<StudentQaBean.ExtraBean> listExtraImage = new ArrayList<>();
            for (StudentQaBean.ExtraBean extra : listExtra) {
                // The constant is on the left of equals, so a null contentType is simply skipped.
                if ("AUDIO".equals(extra.contentType)) {
                    listExtraAudio.add(extra);
                } else if ("PICTURE".equals(extra.contentType)) {
                    listExtraImage.add(extra);
                }
            }
            // Holders are recycled, so earlier voice views are removed before new ones are added.
            stuV.removeAllViews();
            if (listExtraAudio.size() > 0) {
                stuV.setVisibility(View.VISIBLE);
                for (StudentQaBean.ExtraBean extra : listExtraAudio) {
                    // Each audio extra gets its own inflated voice view, set up with its URL and
                    // duration.
                    View view = View.inflate(getContext(), R.layout.item_qa_voice_view, null);
                    WidgetListenArticleView arView = view.findViewById(R.id.arView);
                    arView.setAudioUrl(extra.content);
                    arView.setAudioDuration(extra.audioDuration);
                    // only one voice clip plays at a time: stop the previous one
                    arView.setOnArticleClickListener((view1, isPlay) -> {
                        if (oldAv != null) {
                            oldAv.stopPlay();
                        }
                        oldAv = arView;
                    });
                    stuV.addView(view);
                }
            } else {
                stuV.setVisibility(View.GONE);
            }
            // The grid becomes visible whenever the list is non-empty, including when it has no
            // pictures; it then just has no items.
            stuIv.setVisibility(View.VISIBLE);
            // A new inner adapter is created on each bind, bound to this row's picture list.
            BaseQuickAdapter adapter = new BaseQuickAdapter<StudentQaBean.ExtraBean, BaseViewHolder>(R.layout.item_qa_image_view) {

                @Override
                protected void convert(BaseViewHolder holder, StudentQaBean.ExtraBean arg) {
                    // Loads the picture URL with a corner radius of 10.
                    ILFactory.getLoader().loadCorner(arg.content, holder.getView(R.id.rIv), 10, null);
                }
            };
            // A tap on any thumbnail sends the full URL array as "urlImages"; the tapped position
            // is not passed. For example, three pictures give a three-element array.
            adapter.setOnItemClickListener((a, v, position) -> {
                String[] items = new String[listExtraImage.size()];
                for (int i = 0; i < listExtraImage.size(); i++) {
                    items[i] = listExtraImage.get(i).content;
                }
                getContext().startActivity(new Intent(getContext(), BigImageActivity.class).putExtra("urlImages", items));
            });
            stuIv.setAdapter(adapter);
            // Three columns: five pictures lay out as one row of three and one row of two.
            stuIv.setLayoutManager(new GridLayoutManager(getContext(), 3));
            // The list is set after the adapter is attached, so the grid fills from
            // listExtraImage.
            adapter.setList(listExtraImage);

        } else {
            stuV.removeAllViews();
            stuV.setVisibility(View.GONE);
            stuIv.setVisibility(View.GONE);
        }
    }
}
