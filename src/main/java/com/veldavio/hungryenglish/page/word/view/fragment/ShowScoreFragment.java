/*
 * Shows a score on a page opened through CommonActivity. start puts the score string into the
 * arguments, and initData displays it on its own and again inside a completion message.
 */
package com.veldavio.hungryenglish.page.word.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.common.view.CommonActivity;
import com.valrovex.common.base.BaseFragment2;

public class ShowScoreFragment extends BaseFragment2 {

  private static final String SHOW_SCORE_KEY = "SHOW_SCORE_KEY";
  @BindView(R.id.sc_tv)
  TextView scTv;
   @BindView(R.id.sc_des)
    TextView scDes;

  @Override
  public int getLayoutId() {
    return R.layout.fragment_show_score;
  }

  @Override
  public Object newP() {
    return null;
  }

  public static void start(Context context, String score) {
    Bundle bundle = new Bundle();
    bundle.putString(SHOW_SCORE_KEY, score);
    // The page is opened with an empty title.
    CommonActivity.start(context, "", true, bundle, ShowScoreFragment.class);
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    String score = getArguments().getString(SHOW_SCORE_KEY);
    scTv.setText(score);
    // The score is inserted through %s exactly as it was passed in, so any unit or percent sign
    // must already be part of the string.
    scDes.setText(String.format("今日学习已完成\n正确率超过%s的同学",score));

  }
}
