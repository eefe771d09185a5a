/*
 * Screen without a presenter that turns a notification intent into navigation and then closes
 * itself. Both onCreate and onNewIntent route their intent through openNotify, so a new notice
 * that reaches an existing instance is handled too.
 */
package com.veldavio.hungryenglish.page.main;

import android.content.Intent;
import android.os.Bundle;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.message.data.bean.MessageListBean;
import com.veldavio.hungryenglish.page.message.view.MessageDetailFragment;
import com.veldavio.hungryenglish.page.message.view.MessageListActivity;
import com.valrovex.common.base.BaseActivity2;

public class NoticeClickActivity extends BaseActivity2 {

    @Override
    public int getLayoutId() {
        return R.layout.activity_notice_click;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        openNotify(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        openNotify(getIntent());
    }

    private void openNotify(Intent intent) {
        if (intent == null) {
            return;
        }


        //接收数据
        String dataType = intent.getStringExtra("dataType");
        intent.getStringExtra("noticeId");
        intent.getStringExtra("classId");
        String content = intent.getStringExtra("content");
        // CLASS_NOTICE opens the detail screen with a bean whose only field set is the
        // description, taken from the content extra. SYSTEM opens the message list, and any other
        // or missing type opens nothing.
        if ("CLASS_NOTICE".equals(dataType)) {
            MessageListBean.DataBean dataBean = new MessageListBean.DataBean();
            dataBean.description=content;
            MessageDetailFragment.start(this,dataBean);
        }
        if ("SYSTEM".equals(dataType)) {
            MessageListActivity.start(this);
        }
        // Runs for every non-null intent, whether its type matched or not, so the activity does
        // not stay open after handling a notification.
        finish();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public Object newP() {
        return null;
    }
}
