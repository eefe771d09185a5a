/*
 * Shows a centered popup that lists groups, one row each with a round avatar, the account name,
 * how many members are still missing and a live countdown to the group's end time. Tapping a row
 * hands that group to the caller's OnClickResult and closes the popup. The row adapter is created
 * only in onCreate. Each row's CountDownTimer is kept both on its view holder and in the adapter's
 * map, so cancelAllTimers can stop every running countdown.
 */
package com.veldavio.hungryenglish.page.course.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.SparseArray;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.core.CenterPopupView;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.course.adapter.CountDownViewHolder;
import com.veldavio.hungryenglish.page.course.data.ClassDetailBean;
import com.veldavio.hungryenglish.page.util.CountDownTimeUtil;

import java.util.List;

public class CollageDialog extends CenterPopupView {
    /**
     * Stays null until onCreate runs, which is why cancelAllTimers checks it first.
     */
    private TuanAdapter adapterTuan;
    /**
     * The same list is handed to the adapter, so a click position indexes exactly the item shown
     * in that row.
     */
    private List<ClassDetailBean.GroupsBean> mDatas;
    private Context context;
    private OnClickResult onClickResult;

    public CollageDialog(@NonNull Context context, List<ClassDetailBean.GroupsBean> list,OnClickResult onClickResult) {
        super(context);
        this.context = context;
        mDatas = list;
        this.onClickResult = onClickResult;
    }

    /**
     * A CountDownTimer keeps ticking until it is cancelled, so call this when the popup goes away;
     * before onCreate it does nothing.
     */
    public void cancelAllTimers() {
        if (adapterTuan != null) {
            adapterTuan.cancelAllTimers();
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.ivClose).setOnClickListener(v -> {
            dismiss();
        });
        RecyclerView rvView = findViewById(R.id.rvView);
        adapterTuan = new TuanAdapter(R.layout.item_pop_collage,mDatas);
        rvView.setAdapter(adapterTuan);
        rvView.setLayoutManager(new LinearLayoutManager(context));
        // The callback receives the group first and the popup is dismissed afterwards.
        adapterTuan.setOnItemClickListener((adapter, view, position) -> {
            onClickResult.onResult(mDatas.get(position));
            dismiss();
        });
    }


    /**
     * Binds each GroupsBean into a CountDownViewHolder, whose countDownTimer field holds the
     * countdown currently driving that row.
     */
    class TuanAdapter extends BaseQuickAdapter<ClassDetailBean.GroupsBean, CountDownViewHolder> {
        /**
         * 用来存储CountDownTimer
         */
        private SparseArray<CountDownTimer> countDownMap = new SparseArray<>();

        /**
         * Walks the map by index through keyAt, cancelling each stored timer; entries stay in the
         * map afterwards.
         */
        public void cancelAllTimers() {
            if (countDownMap == null) {
                return;
            }
            int size = countDownMap.size();
            for (int i = 0; i < size; i++) {
                CountDownTimer countDownTimer = countDownMap.get(countDownMap.keyAt(i));
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
            }
        }

        public TuanAdapter(int layoutResId, @Nullable List<ClassDetailBean.GroupsBean> data) {
            super(layoutResId, data);
        }

        /**
         * Rows are recycled, so the holder's previous timer is cancelled first; otherwise the old
         * item's countdown would keep writing into the reused TextView.
         */
        private void showTime(CountDownViewHolder holder, ClassDetailBean.GroupsBean item) {
            if (holder.countDownTimer != null) {
                holder.countDownTimer.cancel();
            }
            TextView dTv = holder.getView(R.id.tvTime);
            // The missing count is groupLimitNum minus groupingNum, e.g. a limit of 5 with 3
            // already in shows 2.
            holder.<TextView>getView(R.id.tvNum).setText(
                    String.format("还差%d人成团",  item.groupLimitNum - item.groupingNum));
            // The span is passed as millisInFuture, so it is treated as milliseconds left; zero or
            // less skips the timer and shows all zeros at once.
            long endTime = CountDownTimeUtil.getTimeSpan(item.groupEndTime);
            if (endTime > 0) {
                // Fires once per 1000 ms; onTick formats the remaining milliseconds, and onFinish
                // writes zeros.
                holder.countDownTimer = new CountDownTimer(endTime, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        dTv.setText("剩余" + CountDownTimeUtil.getCountTimeByLong(millisUntilFinished));
                    }

                    @Override
                    public void onFinish() {
                        dTv.setText("剩余00:00:00");
                    }
                }.start();
                // The key is the TextView's hash, so rebinding the same view overwrites its older,
                // already cancelled timer in the map.
                countDownMap.put(dTv.hashCode(), holder.countDownTimer);
            } else {
                dTv.setText("剩余00:00:00");
            }
        }

        @Override
        protected void convert(CountDownViewHolder helper, ClassDetailBean.GroupsBean item) {
            ImageView ivHead = helper.getView(R.id.ivHead);
            helper.setText(R.id.tvName,item.accountName);
            Glide.with(getContext())
                    .load(item.accountAvatar)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(ivHead);
            // Runs last, after the name and avatar have been set.
            showTime(helper,item);
        }
    }

    public interface OnClickResult{
        void onResult(ClassDetailBean.GroupsBean groupsBean);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_collage;
    }


}
