/*
 * Shows homework entries in item_homework rows and, on tap, opens the exercise screen that matches
 * each entry's type. Binding fills title, deadline, completion count, a coloured status and one
 * star icon per star. A tap first writes the homework id, end date and a not-yet-corrected flag
 * into BaseApplication statics. It then switches on the type string to choose the target screen.
 * The caller must set classId and customId before rows are tapped, because the speaking and custom
 * branches pass them along.
 */
package com.veldavio.hungryenglish.page.course.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.course.activity.HomeWorkDetailActivity;
import com.veldavio.hungryenglish.page.course.data.HomeWorkBean;
import com.veldavio.hungryenglish.page.english.view.EnglishDetailsActivity;
import com.veldavio.hungryenglish.page.listening.activity.ListeningDetailActivity;
import com.veldavio.hungryenglish.page.read.activity.ReadDetailActivity;
import com.veldavio.hungryenglish.page.speak.fragment.Part13DetailFragment;
import com.veldavio.hungryenglish.page.speak.fragment.Part2DetailFragment;
import com.veldavio.hungryenglish.page.translation.view.activity.QuestionsListActivity;
import com.veldavio.hungryenglish.page.word.view.activity.ReadWordAnswerActivity;
import com.veldavio.hungryenglish.page.write.fragment.WriteDetailFragment;
import com.valrovex.common.baseapp.BaseApplication;
import com.valrovex.common.commonutils.ConvertUtils;

public class HomeWorkAdapter extends BaseQuickAdapter<HomeWorkBean, BaseViewHolder> {
    //是否可以点击
    public boolean isClick = true;

    public HomeWorkAdapter() {
        // No initial data list; items are supplied later through the BaseQuickAdapter data
        // methods.
        super(R.layout.item_homework, null);
    }


    /**
     * Passed as a string to the speaking screens and as an int to the custom homework screen; it
     * is 0 if never set.
     */
    public int classId;
    /**
     * Used only by the CUSTOM branch.
     */
    public int customId;

    @Override
    protected void convert(BaseViewHolder holder, HomeWorkBean item) {
        // finishStatus picks both the label and its colour: grey #999999 when finished, amber
        // #FFB83F when not.
        holder.setText(R.id.tvTitle, item.getShowTitle()).setText(R.id.tvContent, item.endDate + "截至")
                .setText(R.id.tvNum, item.finishNum + "人已完成")
                .setText(R.id.tvState, item.finishStatus ? "已完成" : "未完成")
                .setTextColor(R.id.tvState, Color.parseColor(item.finishStatus ? "#999999" : "#FFB83F"));
        LinearLayout linearLayout = holder.getView(R.id.starLin);
        // Holders are recycled, so the old stars are removed first; otherwise each rebind would
        // add more icons.
        linearLayout.removeAllViews();
        // One icon per star, each with a 3dp left margin. For example, getStarNum() of 3 gives
        // three icons, 9dp of margin in total.
        for (int i = 0; i < item.getStarNum(); i++) {
            ImageView imageView = new ImageView(getContext());
            imageView.setImageResource(R.mipmap.ic_collection);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(ConvertUtils.dp2px(3),0,0,0);
            linearLayout.addView(imageView,layoutParams);
        }
        if (isClick) {
            holder.itemView.setOnClickListener(v -> {
                startPage(item);
            });
        }
    }

    private void startPage(HomeWorkBean item) {
        // The statics are written before the switch, so they are set no matter which branch runs.
        BaseApplication.mHomeWorkId = "" + item.homeworkId;
        BaseApplication.homeworkEndData =  item.endDate;
        //是否批改过
        BaseApplication.noPiGai = !item.correctStatus;
        // String concatenation turns the value into text; a null type becomes "null" and lands in
        // the default branch.
        switch ("" + item.homeworkType) {
            case "GREAT_COMPOSITION"://大作文习作
                // Both composition types open the same screen, told apart only by "big" or
                // "small".
                WriteDetailFragment.start(getContext(), item.homeworkName, "" + item.dataId, "big");
                break;
            case "SHORT_COMPOSITION"://小作文习作
                WriteDetailFragment.start(getContext(), item.homeworkName, "" + item.dataId, "small");
                break;
            case "SENTENCE_TRANSLATION"://翻译练习
                // An empty or null courseType is sent as "CLASS".
                QuestionsListActivity.startHomeWork(getContext(), item.homeworkId, item.getShowTitle(),
                        TextUtils.isEmpty(item.courseType) ? "CLASS" : item.courseType);
                break;
            // Uses the same call and arguments as the translation case.
            case "SENTENCE_PRACTICE"://造句练习
                QuestionsListActivity.startHomeWork(getContext(), item.homeworkId, item.getShowTitle(),
                        TextUtils.isEmpty(item.courseType) ? "CLASS" : item.courseType);
                break;
            case "BLACK_BOOK": //600黑皮书
                ReadWordAnswerActivity.start(getContext(), false, item.dataId, item.homeworkName, false);
                break;
            case "SPEAKING_PART1": //口语part1
                // PART1 and PART3 share one screen, which receives the part name and classId as a
                // string.
                Part13DetailFragment.start(getContext(), item.homeworkName, "" + item.dataId, "PART1", "" + classId);
                break;
            case "SPEAKING_PART3": //口语part3
                Part13DetailFragment.start(getContext(), item.homeworkName, "" + item.dataId, "PART3", "" + classId);
                break;
            case "SPEAKING_PART2": //口语part2
                Part2DetailFragment.start(getContext(), item.homeworkName, "" + item.dataId, "" + classId);
                break;
            case "LISTENING_BBC_SECTION": //bbc作业
                // The two listening types differ only in the DETAIL_TYPE they pass.
                ListeningDetailActivity.start(getContext(), ListeningDetailActivity.DETAIL_TYPE.D_BBC, item.dataId, item.homeworkName);
                break;
            case "LISTENING_IELTS_SECTION"://雅思做业
                ListeningDetailActivity.start(getContext(), ListeningDetailActivity.DETAIL_TYPE.D_QUESTION, item.dataId, item.homeworkName);
                break;
            case "READING_IELTS_SECTION"://阅读 雅思做业
                // The two reading types differ only in the "IELTS" or "CTE" string.
                ReadDetailActivity.start(getContext(), "IELTS", item.dataId, item.homeworkName);
                break;
            case "READING_CTE_SECTION"://阅读 CTE做业
                ReadDetailActivity.start(getContext(), "CTE", item.dataId, item.homeworkName);
                break;
            case "NEWS": //新闻作业
                EnglishDetailsActivity.start(getContext(), item.dataId, true);
                break;
            case "CUSTOM"://自定义
                // The only branch that passes the adapter's classId and customId together with the
                // homework id.
                HomeWorkDetailActivity.start(getContext(), classId, customId, item.homeworkId);
                break;
            default:
                // Unknown types open nothing and clear the id and end date written above; noPiGai
                // keeps the value just set.
                BaseApplication.mHomeWorkId = "";
                BaseApplication.homeworkEndData = "";
                break;
        }
    }
}
