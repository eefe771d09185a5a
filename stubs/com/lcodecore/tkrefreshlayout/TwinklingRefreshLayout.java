// Stand-in for TwinklingRefreshLayout (com.lcodecore.tkrefreshlayout), which no registry serves: only the members this app calls.
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Holds the content from its layout (e.g. a RecyclerView) and runs refresh and load-more:
 * startRefresh()/startLoadMore() show the header/footer view over the content's top/bottom edge and
 * call the listener, which ends them with finishRefreshing()/finishLoadmore(). With auto load-more
 * on (the default), scrolling the content down to its end starts loading more. There are no drag
 * gestures; the layout's XML attributes are not read.
 */
public class TwinklingRefreshLayout extends FrameLayout {
    private static String defaultHeader;

    private RefreshListenerAdapter listener;
    private IHeaderView header;
    private IBottomView bottom;
    private View headerView;
    private View bottomView;
    private boolean enableRefresh = true;
    private boolean enableLoadmore = true;
    private boolean autoLoadMore = true;
    private boolean refreshing;
    private boolean loadingMore;

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (defaultHeader != null) {
            try {
                header = (IHeaderView) Class.forName(defaultHeader).getConstructor(Context.class).newInstance(context);
            } catch (ReflectiveOperationException | ClassCastException e) {
                throw new IllegalStateException("Cannot make the default refresh header " + defaultHeader, e);
            }
        }
    }

    /** Class name of the IHeaderView (with a Context constructor) every layout made later starts with. */
    public static void setDefaultHeader(String className) {
        defaultHeader = className;
    }

    public void setHeaderView(IHeaderView header) {
        removeView(headerView);
        headerView = null;
        this.header = header;
    }

    public void setBottomView(IBottomView bottom) {
        removeView(bottomView);
        bottomView = null;
        this.bottom = bottom;
    }

    public void setOnRefreshListener(RefreshListenerAdapter listener) {
        this.listener = listener;
    }

    public void setEnableRefresh(boolean enableRefresh) {
        this.enableRefresh = enableRefresh;
    }

    public void setEnableLoadmore(boolean enableLoadmore) {
        this.enableLoadmore = enableLoadmore;
    }

    /** Whether scrolling the content to its end starts loading more. */
    public void setAutoLoadMore(boolean autoLoadMore) {
        this.autoLoadMore = autoLoadMore;
    }

    /** Accepted for the callers; this layout has no over-scroll. */
    public void setOverScrollRefreshShow(boolean show) {
    }

    /** Starts a refresh unless refresh is off or one is running. */
    public void startRefresh() {
        if (!enableRefresh || refreshing) {
            return;
        }
        refreshing = true;
        if (header != null) {
            headerView = showEdge(headerView != null ? headerView : header.getView(), Gravity.TOP);
            header.startAnim(headerView.getHeight(), headerView.getHeight());
        }
        if (listener != null) {
            listener.onRefresh(this);
        }
    }

    /** Starts loading more unless load-more is off or loading or a refresh is running. */
    public void startLoadMore() {
        if (!enableLoadmore || loadingMore || refreshing) {
            return;
        }
        loadingMore = true;
        if (bottom != null) {
            bottomView = showEdge(bottomView != null ? bottomView : bottom.getView(), Gravity.BOTTOM);
            bottom.startAnim(bottomView.getHeight(), bottomView.getHeight());
        }
        if (listener != null) {
            listener.onLoadMore(this);
        }
    }

    public void finishRefreshing() {
        if (!refreshing) {
            return;
        }
        refreshing = false;
        IHeaderView finished = header;
        View view = headerView;
        if (finished != null && view != null) {
            finished.onFinish(() -> {
                view.setVisibility(GONE);
                finished.reset();
            });
        }
    }

    public void finishLoadmore() {
        if (!loadingMore) {
            return;
        }
        loadingMore = false;
        IBottomView finished = bottom;
        View view = bottomView;
        if (finished != null && view != null) {
            finished.onFinish(() -> {
                view.setVisibility(GONE);
                finished.reset();
            });
        }
    }

    private View showEdge(View view, int gravity) {
        if (view.getParent() != this) {
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, gravity));
        }
        view.setVisibility(VISIBLE);
        view.bringToFront();
        return view;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The children from the layout are the content; reaching the end of one loads more.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setOnScrollChangeListener((v, x, y, oldX, oldY) -> {
                if (autoLoadMore && y > oldY && !v.canScrollVertically(1)) {
                    startLoadMore();
                }
            });
        }
    }
}
