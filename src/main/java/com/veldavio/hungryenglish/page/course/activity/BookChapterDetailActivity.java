/*
 * Shows one selection of a book as a sectioned list of text and audio paragraphs, with its comment
 * thread underneath. It also drives the shared MediaPlayerUtil player from that list. initData
 * reads the ids from the intent, builds both adapters through initRvView and asks the presenter
 * for data. The presenter's result arrives in onDataSuccess, which fills list and commentList and
 * records the first and last audio index. Tapping an audio row or the previous/next buttons sets
 * playIndex and calls startPlay. Player callbacks in progressListener then update the seek bar and
 * time labels until onDestroy unregisters the listener and stops the player.
 */
package com.veldavio.hungryenglish.page.course.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.entity.JSectionEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.course.data.ChapterDetailBean;
import com.veldavio.hungryenglish.page.course.div.DividerItemMarginLeft;
import com.veldavio.hungryenglish.page.course.presenter.BookChapterDetailActivityPresenter;
import com.veldavio.hungryenglish.page.ielts.data.bean.CommentBean;
import com.veldavio.hungryenglish.page.listening.util.ListenPopHelper;
import com.veldavio.hungryenglish.page.listening.util.MediaPlayerUtil;
import com.valrovex.common.base.BaseActivity2;
import com.valrovex.common.commonutils.ToastUitl;
import com.valrovex.common.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class BookChapterDetailActivity extends BaseActivity2<BookChapterDetailActivityPresenter> {

    @BindView(R.id.rvView)
    public RecyclerView rvView;

    /**
     * Section adapter over list: rows whose isHeader() is true use item_chapter_title, and all
     * others use item_chapter.
     */
    private BaseSectionQuickAdapter<ChapterData, BaseViewHolder> adapter;
    private List<ChapterData> list = new ArrayList<>();

    @BindView(R.id.rvMsg)
    public RecyclerView rvMsg;
    /**
     * Flat adapter over commentList; each bound row builds its own nested adapter for replies.
     */
    private BaseQuickAdapter<CommentBean, BaseViewHolder> adapter1;
    private List<CommentBean> commentList = new ArrayList<>();

    @BindView(R.id.voice_layout)
    public ConstraintLayout voice_layout;
    @BindView(R.id.tvCommit)
    public TextView tvCommit;

    @BindView(R.id.lis_progress)
    SeekBar seekBar;
    @BindView(R.id.lis_btn_play)
    ImageView lis_btn_play;
    @BindView(R.id.tvStartTime)
    TextView tvStartTime;
    @BindView(R.id.lis_end_time)
    TextView lis_end_time;
    @BindView(R.id.lis_speed)
    TextView lisSpeed;
    @BindView(R.id.lis_menu)
    View lis_menu;


    public int bookID;
    public int selectionID;

    @Override
    public int getLayoutId() {
        return R.layout.activity_book_chapter_detail;
    }

    @Override
    public void initData(Bundle bundle) {
        // Both extras default to 0 when the launching intent lacks them.
        bookID = getIntent().getIntExtra("bookID", 0);
        selectionID = getIntent().getIntExtra("selectionID", 0);
        // Must run before getData so that both adapters exist when onDataSuccess calls
        // notifyDataSetChanged on them.
        initRvView();
        getP().getData();
    }

    @Override
    public BookChapterDetailActivityPresenter newP() {
        return new BookChapterDetailActivityPresenter();
    }

    /**
     * Butter Knife routes clicks on these six views here through the generated binding class.
     */
    @OnClick({R.id.lis_speed, R.id.lis_menu, R.id.lis_btn_pro, R.id.lis_btn_play, R.id.lis_btn_next, R.id.tvCommit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lis_btn_pro:
                // While audio is playing, the previous button only pauses and does not move; a
                // second tap then navigates.
                if (MediaPlayerUtil.getInstance().isPlayIng()) {
                    MediaPlayerUtil.getInstance().pausePlay();
                    return;
                }
                // Index 0 is the section header, and auStart is the first audio row, so nothing
                // earlier can hold audio.
                if (playIndex == 0 || playIndex == auStart) return;

                // look backwards for the previous audio paragraph
                int index = playIndex;
                // The scan skips TEXT rows, and playIndex changes only when an AUDIO row is found.
                // For example, from playIndex 4 with audio at 2 and 4, it stops at 2.
                for (int i = index - 1; i >= 0; i--) {
                    if ("AUDIO".equals(list.get(i).paragraphType)) {
                        playIndex = i;
                        break;
                    }
                }
                // An unchanged playIndex means no earlier audio exists, so the current clip is not
                // restarted.
                if (index == playIndex) {
                    return;
                }
                startPlay();
                break;
            case R.id.lis_btn_next:
                if (MediaPlayerUtil.getInstance().isPlayIng()) {
                    MediaPlayerUtil.getInstance().pausePlay();
                    return;
                }
                // Mirrors the previous button: it stops at the last list row or the last audio
                // row. From the initial playIndex 0, it jumps to the first AUDIO row.
                if (playIndex == list.size() - 1 || playIndex == auEnd) return;
                // look forwards for the next audio paragraph
                int index1 = playIndex;
                for (int i = index1 + 1; i < list.size(); i++) {
                    if ("AUDIO".equals(list.get(i).paragraphType)) {
                        playIndex = i;
                        break;
                    }
                }
                if (index1 == playIndex) {
                    return;
                }
                startPlay();
                break;
            case R.id.lis_speed:
                // currentIndexSpeed tells the popup which option is selected, and the callback
                // stores the new choice.
                ListenPopHelper.showSpeedPop(lisSpeed, currentIndexSpeed, (index2, data) -> {
                    currentIndexSpeed = index2;
                    lisSpeed.setText(data);
                    // Drops the label's final character and parses the rest, so a label such as
                    // "1.5x" gives 1.5f.
                    MediaPlayerUtil.getInstance().changeplayerSpeed(Float.parseFloat(data.substring(0, data.length() - 1)));
                });
                break;
            case R.id.lis_btn_play:
                MediaPlayerUtil.getInstance().pausePlay();
                break;
            case R.id.lis_menu:
                // Swaps the player panel back for the comment button; startPlay does the reverse.
                voice_layout.setVisibility(View.GONE);
                tvCommit.setVisibility(View.VISIBLE);
                break;
            case R.id.tvCommit:
                // An empty name and id 0 open the popup with no reply target, whereas the m_num
                // tap passes the tapped comment's nickname and id.
                ListenPopHelper.showMyCommentView(this, "", 0, getP().dataProvide);
                break;
        }
    }


    /**
     * Called with the presenter's result; a null selection leaves both lists exactly as they were.
     */
    public void onDataSuccess(ChapterDetailBean data) {
        if (data.selection == null) return;
        list.clear();
        if (data.selection != null) {
            // The header row reuses the "TEXT" type and carries the selection name as its content.
            list.add(new ChapterData(true, data.selection.selectionId, "TEXT", data.selection.selectionName));
            // i is the list index the next paragraph will take; it starts at 1 because the header
            // occupies index 0.
            int i = 1;
            for (ChapterDetailBean.SelectionBean.ParagraphsBean item : data.selection.paragraphs) {
                if (item.paragraphType.equals("TEXT")) {
                    list.add(new ChapterData(false, 0, item.paragraphType, item.paragraphContent));
                } else if (item.paragraphType.equals("AUDIO")) {
                    // Keeps auStart as the lowest and auEnd as the highest audio index. With TEXT
                    // at 1 and AUDIO at 2 and 3, they end as 2 and 3.
                    if (auStart > i) {
                        auStart = i;
                    }
                    if (auEnd < i) {
                        auEnd = i;
                    }
                    list.add(new ChapterData(false, 0, item.paragraphType, item.paragraphContent));
                }
                // Paragraphs of any type other than TEXT or AUDIO are not added, so re-reading the
                // size leaves i where it was.
                i = list.size();
            }
            adapter.notifyDataSetChanged();
        }
        if (data.comments != null) {
            commentList.clear();
            commentList.addAll(data.comments);
            adapter1.notifyDataSetChanged();
        }
    }

    /**
     * One row of the chapter list. The header row holds the selection id and name, and paragraph
     * rows hold selectionId 0, their type and their content.
     */
    class ChapterData extends JSectionEntity {
        private boolean isHead;
        private int selectionId;
        private String paragraphType;
        private String paragraphContent;

        public ChapterData(boolean isHead, int selectionId, String paragraphType, String paragraphContent) {
            this.isHead = isHead;
            this.selectionId = selectionId;
            this.paragraphType = paragraphType;
            this.paragraphContent = paragraphContent;
        }

        public void setHead(boolean head) {
            isHead = head;
        }

        public int getSelectionId() {
            return selectionId;
        }

        public void setSelectionId(int selectionId) {
            this.selectionId = selectionId;
        }

        public String getParagraphType() {
            return paragraphType;
        }

        public void setParagraphType(String paragraphType) {
            this.paragraphType = paragraphType;
        }

        public String getParagraphContent() {
            return paragraphContent;
        }

        public void setParagraphContent(String paragraphContent) {
            this.paragraphContent = paragraphContent;
        }

        public boolean isHead() {
            return isHead;
        }

        /**
         * BaseSectionQuickAdapter calls this to choose between convertHeader and convert for the
         * row.
         */
        @Override
        public boolean isHeader() {
            return isHead;
        }


    }

    /**
     * The starting option index handed to the speed popup.
     */
    int currentIndexSpeed = 2;

    private void initSeekBarListener() {
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                lis_btn_play.setSelected(MediaPlayerUtil.getInstance().isPlayIng());
                // Progress is in milliseconds, so dividing by 1000 gives the whole seconds that
                // getMinute formats.
                tvStartTime.setText(DateUtil.getMinute(progress / 1000));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Drags made before onPrepared for the current source are ignored rather than
                // seeking a player that is not ready.
                if (!audioPrepared) return;
                int position = seekBar.getProgress();
                MediaPlayerUtil.getInstance().seekTo(position);
            }
        });
    }

    // lowest and highest list index holding audio (the header is index 0, so paragraphs start at 1)
    int auStart = 1000;
    int auEnd = 0;
    /**
     * Cleared by startPlay and set again by onPrepared, so it marks whether the current source can
     * be sought.
     */
    boolean audioPrepared = false;
    /**
     * Registered on the player singleton in initRvView; its seek bar max and progress are both in
     * milliseconds.
     */
    MediaPlayerUtil.PlayProgress progressListener = new MediaPlayerUtil.PlayProgress() {

        @Override
        public void onPrepared(int duration) {
            audioPrepared = true;
            seekBar.setMax(duration);
            lis_end_time.setText(DateUtil.getMinute(duration / 1000));
        }

        @Override
        public void onProgress(int progress) {
            seekBar.setProgress(progress);
        }

        @Override
        public void onCompletion() {
        }

        @Override
        public void onError() {
            ToastUitl.showShort("播放失败");
        }
    };

    private void startPlay() {
        // Reset first so that seek-bar drags wait for the new source's onPrepared callback.
        audioPrepared = false;
        // An AUDIO paragraph's content is used directly as the player's data source.
        MediaPlayerUtil.getInstance().setDataSource(list.get(playIndex).getParagraphContent(), true);
        lis_btn_play.setSelected(true);
        tvCommit.setVisibility(View.GONE);
        voice_layout.setVisibility(View.VISIBLE);
    }

    /**
     * A list index; 0 is the header, so the next button from here finds the first audio row.
     */
    private int playIndex = 0;

    public void initRvView() {
        initSeekBarListener();
        // Paired with the removeProgresListener call in onDestroy, which stops the singleton from
        // calling into this activity's views afterwards.
        MediaPlayerUtil.getInstance().addProgressListener(progressListener);
        adapter = new BaseSectionQuickAdapter<ChapterData, BaseViewHolder>(R.layout.item_chapter_title, R.layout.item_chapter, list) {
            @Override
            protected void convertHeader(BaseViewHolder helper, ChapterData item) {
                helper.setText(R.id.tvText2, item.getParagraphContent());
            }

            @Override
            protected void convert(BaseViewHolder helper, ChapterData item) {
                // TEXT rows show the gpView group with the text; any other type shows the voice
                // panel with its time label cleared.
                if (item.getParagraphType().equals("TEXT")) {
                    helper.setVisible(R.id.gpView, true).setGone(R.id.voiceView, true);
                    helper.setText(R.id.tvContent, item.getParagraphContent());
                } else {
                    helper.setVisible(R.id.voiceView, true).setGone(R.id.gpView, true).setText(R.id.lis_time, "");
                    ConstraintLayout layout = ((ConstraintLayout) helper.getView(R.id.voiceView));
                    layout.setOnClickListener(v -> {
                        // The section header is an item in list, not an adapter header view, so
                        // subtracting getHeaderLayoutCount() yields the list index.
                        playIndex = (helper.getLayoutPosition() - adapter.getHeaderLayoutCount());
                        startPlay();
                    });
                }
            }
        };
        rvView.setAdapter(adapter);
        rvView.setLayoutManager(new LinearLayoutManager(this));
        adapter1 = new BaseQuickAdapter<CommentBean, BaseViewHolder>(R.layout.item_comment, commentList) {
            @Override
            protected void convert(BaseViewHolder helper, CommentBean item) {
                ImageView userImg = (ImageView) helper.getView(R.id.user_img);
                Glide.with(getContext()).load(item.avatar).into(userImg);
                // m_num shows the reply count, 0 when comments is null, and m_zan shows likeNum.
                helper.setText(R.id.user_phone, item.nickname)
                        .setText(R.id.m_content, item.commentContent)
                        .setText(R.id.m_time, item.commentTime)
                        .setText(R.id.m_num, (item.comments == null ? 0 : item.comments.size()) + "")
                        .setText(R.id.m_zan, item.likeNum + "")
                        .setVisible(R.id.ivDel, item.deletable)
                        .setGone(R.id.ivDel, !item.deletable);
                helper.getView(R.id.zan_img).setSelected(item.likeStatus);
                RecyclerView msgReplyLin = (RecyclerView) helper.getView(R.id.msg_reply_lin);
                if (item.comments != null && item.comments.size() > 0) {
                    msgReplyLin.setVisibility(View.VISIBLE);
                    // Replies are rebound with a fresh adapter and layout manager each time the
                    // row is bound.
                    msgReplyLin.setAdapter(new BaseQuickAdapter<CommentBean, BaseViewHolder>(R.layout.item_comment_item, item.comments) {
                        @Override
                        protected void convert(BaseViewHolder helper, CommentBean item) {
                            helper.setText(R.id.tvName, item.nickname)
                                    .setText(R.id.tvMsg, item.commentContent)
                                    .setVisible(R.id.ivDel, item.deletable);
                            View view1 = helper.getView(R.id.ivDel);
                            view1.setOnClickListener(v -> {
                                // A reply's delete button sends that reply's own commentId, not
                                // its parent's.
                                getP().delChapterComments(item.commentId);
                            });
                        }
                    });
                    msgReplyLin.setLayoutManager(new LinearLayoutManager(getContext()));
                } else {
                    msgReplyLin.setVisibility(View.GONE);
                }

            }
        };
        // Only these three child views reach the child-click listener below.
        adapter1.addChildClickViewIds(R.id.zan_img, R.id.m_num, R.id.ivDel);
        rvMsg.setAdapter(adapter1);
        rvMsg.setLayoutManager(new LinearLayoutManager(this));
        rvMsg.addItemDecoration(new DividerItemMarginLeft(this));
        // position indexes commentList directly, since rvMsg's adapter has no header views.
        adapter1.setOnItemChildClickListener((adapter, v, position) -> {
            switch (v.getId()) {
                case R.id.zan_img:
                    getP().likeChapterComments(commentList.get(position).commentId);
                    break;
                case R.id.m_num:
                    ListenPopHelper.showMyCommentView(this, commentList.get(position).nickname, commentList.get(position).commentId, getP().dataProvide);
                    break;
                case R.id.ivDel:
                    getP().delChapterComments(commentList.get(position).commentId);
                    break;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the shared player as well, so audio does not continue after the screen closes.
        MediaPlayerUtil.getInstance().removeProgresListener(progressListener);
        MediaPlayerUtil.getInstance().stop();
    }

}
