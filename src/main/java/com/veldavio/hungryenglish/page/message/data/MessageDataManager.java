/*
 * Builds the message-list request from the stored access token, the caller's page number and a
 * fixed page size, then hands the resulting Flowable to the inherited dataCompose along with the
 * caller's lifecycle provider and subscriber.
 */
package com.veldavio.hungryenglish.page.message.data;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.veldavio.hungryenglish.data.Api;
import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.data.DataManager;
import com.veldavio.hungryenglish.page.message.data.bean.MessageListBean;
import com.trello.rxlifecycle3.LifecycleProvider;

import java.util.List;

public class MessageDataManager extends DataManager {

    //消息中心
    public static void getMessageList(String pageNo, LifecycleProvider lifecycleProvider, ApiSubscriber<BaseBean<List<MessageListBean.DataBean>>> apiSubscriber){
        // Page size is fixed at 20 and sent as a string, matching the String query parameters of
        // MessageService.
        dataCompose(Api.getBaseService().getMessageList(getAccessToken(),pageNo,"20"),lifecycleProvider,apiSubscriber);
    }





}
