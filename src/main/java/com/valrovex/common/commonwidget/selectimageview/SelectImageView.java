/*
 * Shows the current picks as a four-column grid of square cells, with an add cell at the end while
 * fewer than mMaxSelectNum are picked. mSelList is the only data: the adapter reads counts, types
 * and bound items from it, the picker's result replaces its contents, and the remove button
 * deletes from it. Each change is followed by notifyDataSetChanged. A tap on the add cell does
 * nothing until setmActivity has supplied an Activity.
 */
package com.valrovex.common.commonwidget.selectimageview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.valrovex.common.commonutils.ConvertUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Four-column grid of the picked images followed by an add cell (hidden once the maximum is
 * picked). The add cell opens PictureSelector from the Activity set with setmActivity, starting
 * from the current selection; the result replaces the selection. Each image has a corner button
 * that removes it.
 */
public class SelectImageView extends RecyclerView {
    private static final int TYPE_IMAGE = 0;
    private static final int TYPE_ADD = 1;

    /**
     * The live selection. getSelList returns this same list, so changes made through it appear
     * only after the adapter is notified.
     */
    private final List<LocalMedia> mSelList = new ArrayList<>();
    private Activity mActivity;
    /**
     * Caps the picker's selection count and also decides when the add cell disappears.
     */
    private int mMaxSelectNum = 9;
    /**
     * Passed to openGallery. setOpenType changes it for later opens only.
     */
    private int mOpenType = PictureMimeType.ofImage();

    public SelectImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The grid has four columns, the same as imageSpanCount(4) in the picker. Nested scrolling
        // is off, so an enclosing scroll view scrolls instead of the grid.
        setLayoutManager(new GridLayoutManager(context, 4));
        setNestedScrollingEnabled(false);
        setAdapter(new GridAdapter());
    }

    public void setmActivity(Activity activity) {
        mActivity = activity;
    }

    public void setMaxSelectNum(int maxSelectNum) {
        mMaxSelectNum = maxSelectNum;
        // The item count depends on the maximum, so the grid is redrawn to show or hide the add
        // cell.
        getAdapter().notifyDataSetChanged();
    }

    /**
     * The media kind to pick, a PictureMimeType value such as PictureMimeType.ofImage().
     */
    public void setOpenType(int openType) {
        mOpenType = openType;
    }

    public List<LocalMedia> getSelList() {
        return mSelList;
    }

    private void openPicker() {
        // Without an Activity the tap is ignored.
        if (mActivity == null) return;
        PictureSelector.create(mActivity)
                .openGallery(mOpenType)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.MULTIPLE)
                .isCamera(true)
                .maxSelectNum(mMaxSelectNum)
                .imageSpanCount(4)
                .selectionData(new ArrayList<>(mSelList))
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // The result replaces the whole selection, including any removals made
                        // inside the picker. onCancel leaves the selection as it was.
                        mSelList.clear();
                        mSelList.addAll(result);
                        getAdapter().notifyDataSetChanged();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    private static class CellHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView label;

        CellHolder(FrameLayout cell, ImageView image, TextView label) {
            super(cell);
            this.image = image;
            this.label = label;
        }
    }

    private class GridAdapter extends RecyclerView.Adapter<CellHolder> {

        @Override
        public int getItemCount() {
            // One extra cell for the add button while below the maximum. With a maximum of 9, 3
            // picks give 4 cells and 9 picks give 9 cells.
            return mSelList.size() < mMaxSelectNum ? mSelList.size() + 1 : mSelList.size();
        }

        @Override
        public int getItemViewType(int position) {
            // The add cell sits right after the last pick. When the grid is full, the count stops
            // at mSelList.size(), so this position is never requested.
            return position == mSelList.size() ? TYPE_ADD : TYPE_IMAGE;
        }

        @Override
        public CellHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            FrameLayout cell = new FrameLayout(context) {
                @Override
                protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                    // The width spec is used for both sides, so each cell is as tall as its column
                    // is wide.
                    super.onMeasure(widthMeasureSpec, widthMeasureSpec); // square cells
                }
            };
            int pad = ConvertUtils.dp2px(4);
            cell.setPadding(pad, pad, pad, pad);
            ImageView image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cell.addView(image, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            TextView label = new TextView(context);
            label.setGravity(Gravity.CENTER);
            // The add cell gets a grey "+" covering the whole cell. An image cell gets a 20dp "×"
            // in the top-end corner, which serves as its remove button.
            if (viewType == TYPE_ADD) {
                label.setText("+");
                label.setTextSize(30);
                label.setTextColor(Color.parseColor("#999999"));
                label.setBackgroundColor(Color.parseColor("#F2F2F2"));
                cell.addView(label, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            } else {
                label.setText("×");
                label.setTextColor(Color.WHITE);
                label.setBackgroundColor(Color.parseColor("#80000000"));
                int size = ConvertUtils.dp2px(20);
                cell.addView(label, new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END));
            }
            return new CellHolder(cell, image, label);
        }

        @Override
        public void onBindViewHolder(CellHolder holder, int position) {
            if (getItemViewType(position) == TYPE_ADD) {
                // Add cells and image cells have different view types, so they are never recycled
                // into each other, and the add cell's listener needs no reset.
                holder.itemView.setOnClickListener(v -> openPicker());
                return;
            }
            LocalMedia media = mSelList.get(position);
            // A cropped pick shows its cropped file instead of the original.
            String path = media.isCut() ? media.getCutPath() : media.getPath();
            Glide.with(holder.image.getContext()).load(path).centerCrop().into(holder.image);
            holder.label.setOnClickListener(v -> {
                // The position is read at click time because earlier removals shift the cells
                // after this one. The bounds check drops clicks on a cell that is no longer bound.
                int at = holder.getAdapterPosition();
                if (at != RecyclerView.NO_POSITION && at < mSelList.size()) {
                    mSelList.remove(at);
                    // A full refresh also brings the add cell back if the grid was full.
                    notifyDataSetChanged();
                }
            });
        }
    }
}
