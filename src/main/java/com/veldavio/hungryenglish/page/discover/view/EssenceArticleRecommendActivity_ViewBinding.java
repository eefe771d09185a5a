/*
 * Connects EssenceArticleRecommendActivity to its layout. The constructor fills six view fields
 * and makes the sort label both a field and the click source for onViewClicked. unbind clears the
 * fields and the listener, and calling it a second time throws.
 */
package com.veldavio.hungryenglish.page.discover.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.listening.widget.WidgetTypeSelectView;
import com.veldavio.hungryenglish.page.word.widget.TitleToolBar;

public class EssenceArticleRecommendActivity_ViewBinding implements Unbinder {
    private EssenceArticleRecommendActivity target;

    /**
     * Kept only so unbind can detach the sort label's click listener.
     */
    private View view7f0a07f4;

    public EssenceArticleRecommendActivity_ViewBinding(EssenceArticleRecommendActivity target) {
        // Searches from the window's decor view, which covers the activity's whole layout.
        this(target, target.getWindow().getDecorView());
    }

    public EssenceArticleRecommendActivity_ViewBinding(final EssenceArticleRecommendActivity target, View source) {
        this.target = target;

        View view;
        target.mTvToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mTvToolbar'", TitleToolBar.class);
        target.selectView = Utils.findRequiredViewAsType(source, R.id.select_view, "field 'selectView'", WidgetTypeSelectView.class);
        // The sort label is looked up once as a plain View, because it serves both as a field and
        // as the click target. It is then cast to TextView for the field.
        view = Utils.findRequiredView(source, R.id.tv_essence_article_search_type, "field 'tvEssenceArticleSearchType' and method 'onViewClicked'");
        target.tvEssenceArticleSearchType = Utils.castView(view, R.id.tv_essence_article_search_type, "field 'tvEssenceArticleSearchType'", TextView.class);
        view7f0a07f4 = view;
        // Filters rapid repeated clicks before passing the view on to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefreshLayout'", TwinklingRefreshLayout.class);
        target.mRvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'mRvData'", RecyclerView.class);
        target.mTvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'mTvPrompt'", TextView.class);
    }

    @Override
    public void unbind() {
        EssenceArticleRecommendActivity target = this.target;
        // target is cleared first, so a second unbind finds null and throws instead of working on
        // fields already emptied.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvToolbar = null;
        target.selectView = null;
        target.tvEssenceArticleSearchType = null;
        target.mRefreshLayout = null;
        target.mRvData = null;
        target.mTvPrompt = null;

        // Removing the listener drops its reference to the activity.
        view7f0a07f4.setOnClickListener(null);
        view7f0a07f4 = null;
    }
}
