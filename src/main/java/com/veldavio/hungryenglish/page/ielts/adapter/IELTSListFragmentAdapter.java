/*
 * Binds IELTSListBean.DataListBean items to list rows. Each row shows the question as the title, a
 * line with read and like counts, and the answer rendered from HTML into the content view. The _yf
 * view is hidden in every row.
 */
package com.veldavio.hungryenglish.page.ielts.adapter;

import android.content.Context;
import android.widget.TextView;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.ielts.data.bean.IELTSListBean;
import com.zzhoujay.richtext.RichText;
import com.valrovex.common.commonrvadapter.CommonAdapter;
import com.valrovex.common.commonrvadapter.base.ViewHolder;

import java.util.List;

public class IELTSListFragmentAdapter extends CommonAdapter<IELTSListBean.DataListBean> {

  public IELTSListFragmentAdapter(Context context, int layoutId, List<IELTSListBean.DataListBean> datas) {
    super(context, layoutId, datas);
  }

  @Override
  protected void convert(ViewHolder holder, IELTSListBean.DataListBean bean, int position) {

    // For example, readNum 12 and likeNum 3 give "12阅读  3点赞  ", with two trailing spaces after
    // each part.
    String source = bean.readNum+"阅读  ";
    source += bean.likeNum+"点赞  ";

    holder.setVisible(R.id._yf, false)
            .setText(R.id.item_title, bean.question)
            .setText(R.id.read_num, source)
    ;
    TextView textView = holder.getView(R.id.item_content);
    RichText.fromHtml(bean.answer+"").bind(this).into(textView);

  }
}
