/*
 * Flattens groups into one adapter list made of a header, children and footer for each group.
 * locate walks the groups from the first, subtracting each group's size until the position falls
 * inside one. getItemViewType, onBindViewHolder and the click handler all depend on locate.
 * getItemCount sums the same group sizes, so the two agree as long as the subclass's counts are
 * unchanged between a data change and notifyDataSetChanged. Each lookup costs one pass over the
 * groups.
 */
package com.valrovex.common.groupedadapter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valrovex.common.groupedadapter.holder.BaseViewHolder;

/**
 * Adapter for a list made of groups. Each group is laid out as an optional header, its children,
 * then an optional footer; the subclass describes the groups and binds each part. Positions are
 * worked out from the subclass's counts on every call, so after changing its data the subclass
 * only needs notifyDataSetChanged().
 */
public abstract class GroupedRecyclerViewAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /** View types of headers and footers; child types come from getChildViewType. */
    public static final int TYPE_HEADER = 1001;
    public static final int TYPE_FOOTER = 1002;
    /**
     * The default type for child rows, returned by getChildViewType unless overridden.
     */
    public static final int TYPE_CHILD = 1003;

    /**
     * Part codes used inside locate's result only; they are not view types.
     */
    private static final int PART_HEADER = 0;
    private static final int PART_CHILD = 1;
    private static final int PART_FOOTER = 2;

    protected Context mContext;
    private OnChildClickListener mOnChildClickListener;

    public GroupedRecyclerViewAdapter(Context context) {
        mContext = context;
    }

    public abstract int getGroupCount();

    public abstract int getChildrenCount(int groupPosition);

    public abstract boolean hasHeader(int groupPosition);

    public abstract boolean hasFooter(int groupPosition);

    /**
     * Called with TYPE_HEADER, or TYPE_FOOTER for the footer getter, because headers and footers
     * each have a single type.
     */
    public abstract int getHeaderLayout(int viewType);

    public abstract int getFooterLayout(int viewType);

    public abstract int getChildLayout(int viewType);

    public abstract void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition);

    /**
     * View type of a child row; override to give children of different groups different layouts.
     */
    public int getChildViewType(int groupPosition, int childPosition) {
        return TYPE_CHILD;
    }

    public void setOnChildClickListener(OnChildClickListener listener) {
        mOnChildClickListener = listener;
    }

    private int countGroupItems(int groupPosition) {
        // Size of one group in the flat list. For example, a header, 3 children and no footer give
        // 4.
        return (hasHeader(groupPosition) ? 1 : 0) + getChildrenCount(groupPosition) + (hasFooter(groupPosition) ? 1 : 0);
    }

    /**
     * Maps an adapter position to {group, part, child}; child is -1 for headers and footers.
     */
    private int[] locate(int position) {
        // Example: group 0 has a header, 2 children and a footer (4 items), and group 1 has only 3
        // children. Position 5 passes group 0 (5 − 4 = 1) and lands in group 1 at index 1; with no
        // header there, it is child (1, 1). Position 3 stays in group 0, drops 1 for the header,
        // and 2 is not below 2 children, so it is the footer.
        int groupCount = getGroupCount();
        for (int group = 0; group < groupCount; group++) {
            int count = countGroupItems(group);
            if (position < count) {
                if (hasHeader(group)) {
                    if (position == 0) return new int[]{group, PART_HEADER, -1};
                    position--;
                }
                if (position < getChildrenCount(group)) return new int[]{group, PART_CHILD, position};
                return new int[]{group, PART_FOOTER, -1};
            }
            position -= count;
        }
        // Reached only for a position at or beyond getItemCount.
        throw new IndexOutOfBoundsException("No group item at this position");
    }

    @Override
    public int getItemCount() {
        int total = 0;
        int groupCount = getGroupCount();
        for (int group = 0; group < groupCount; group++) {
            total += countGroupItems(group);
        }
        return total;
    }

    @Override
    public int getItemViewType(int position) {
        int[] loc = locate(position);
        if (loc[1] == PART_HEADER) return TYPE_HEADER;
        if (loc[1] == PART_FOOTER) return TYPE_FOOTER;
        // Child types come from the subclass and may differ per group. Headers and footers always
        // use the fixed types.
        return getChildViewType(loc[0], loc[2]);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layoutId;
        if (viewType == TYPE_HEADER) {
            // The layout getters receive a view type rather than a group because holders are
            // created before any position is bound.
            layoutId = getHeaderLayout(viewType);
        } else if (viewType == TYPE_FOOTER) {
            layoutId = getFooterLayout(viewType);
        } else {
            layoutId = getChildLayout(viewType);
        }
        return new BaseViewHolder(LayoutInflater.from(mContext).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, int position) {
        int[] loc = locate(position);
        if (loc[1] == PART_HEADER) {
            onBindHeaderViewHolder(holder, loc[0]);
        } else if (loc[1] == PART_FOOTER) {
            onBindFooterViewHolder(holder, loc[0]);
        } else {
            if (mOnChildClickListener != null) {
                // The click looks up the holder's current position instead of the one it was bound
                // at, because items can move without a rebind. It fires only when that position is
                // still a child.
                holder.itemView.setOnClickListener(v -> {
                    int adapterPosition = holder.getAdapterPosition();
                    // The listener may have been cleared since this row was bound.
                    if (adapterPosition == RecyclerView.NO_POSITION || mOnChildClickListener == null) return;
                    int[] at = locate(adapterPosition);
                    if (at[1] == PART_CHILD) {
                        mOnChildClickListener.onChildClick(this, holder, at[0], at[2]);
                    }
                });
            }
            onBindChildViewHolder(holder, loc[0], loc[2]);
        }
    }

    public interface OnChildClickListener {
        void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition);
    }
}
