/*
 * Renders a sectioned account list from AccountBean items. Header entries show a title, and child
 * entries show a key/value row with an optional avatar, icon and arrow. Header rows use
 * recycle_item_clean_head and child rows use recycle_item_account_child, and the section base
 * class picks between them. Each child row hides its bottom divider when it ends the list or its
 * section.
 */
package com.veldavio.hungryenglish.page.my.adapter;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.my.data.bean.AccountBean;

import java.util.List;

public class AccountAdapter extends BaseSectionQuickAdapter<AccountBean, BaseViewHolder> {


    /**
     * The header layout is the first argument and the child layout is the second.
     */
    public AccountAdapter(List<AccountBean> data) {
        super(R.layout.recycle_item_clean_head, R.layout.recycle_item_account_child, data);

    }


    @Override
    protected void convertHeader(BaseViewHolder helper, AccountBean item) {
        helper.setText(R.id.tv_title, item.head);
    }

    @Override
    protected void convert(BaseViewHolder helper, AccountBean item) {
        // 加载头像
        if (item.child.headUrl == null || item.child.headUrl.isEmpty()) {
            helper.setGone(R.id.iv_head, true);
        } else {
            helper.setGone(R.id.iv_head, false);
            ILFactory.getLoader().loadCircle(item.child.headUrl, helper.getView(R.id.iv_head), ILoader.Options.defaultOptions());
        }
        // 图标
        if (item.child.icon == -1) {
            helper.setGone(R.id.iv_icon, true);
        } else {
            helper.setGone(R.id.iv_icon, false)
                    .setImageResource(R.id.iv_icon, item.child.icon);

        }
        // The divider is hidden on the last item and on any item followed by a header. The else-if
        // runs only when a next item exists, so get(position + 1) stays in range. For data [head,
        // child, child, head, child], the children at 2 and 4 lose the line and the child at 1
        // keeps it.
        if (helper.getLayoutPosition() == getData().size() - 1) {
            helper.setGone(R.id.v_line, true);
        } else if (getData().get(helper.getLayoutPosition() + 1).isHead) {
            helper.setGone(R.id.v_line, true);
        } else {
            helper.setGone(R.id.v_line, false);
        }
        // The arrow is hidden when isShowArrow is false.
        helper.setGone(R.id.iv_arrow, !item.child.isShowArrow)
                .setText(R.id.tv_key, item.child.key)
                .setText(R.id.tv_value, item.child.value);
    }
}
