/*
 * Static request helpers: every method calls Api.getBaseService(), passes getAccessToken() as the
 * first argument, and hands the resulting Flowable to the inherited dataCompose along with the
 * caller's LifecycleProvider and ApiSubscriber. Nothing is returned, so results reach the caller
 * only through the subscriber. Most methods forward a caller-built Map or a single string
 * unchanged. sendAddGlossaryGroup and addAndUpdateAddress instead build their own JSON RequestBody
 * first. The ApiSubscriber generic fixes the response type, so a caller's subscriber must match
 * the BaseBean payload that the endpoint declares.
 */
package com.veldavio.hungryenglish.page.my.data;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.veldavio.hungryenglish.data.Api;
import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.data.DataManager;
import com.veldavio.hungryenglish.page.course.data.AddressBean;
import com.veldavio.hungryenglish.page.course.data.request.AddressReq;
import com.veldavio.hungryenglish.page.listening.data.bean.CollocationsBean;
import com.veldavio.hungryenglish.page.login.data.bean.LoginBean;
import com.veldavio.hungryenglish.page.my.data.bean.ClockBean;
import com.veldavio.hungryenglish.page.my.data.bean.CouponBean;
import com.veldavio.hungryenglish.page.my.data.bean.GlossaryBean;
import com.veldavio.hungryenglish.page.my.data.bean.LearningBean;
import com.veldavio.hungryenglish.page.my.data.bean.MaterialBean;
import com.veldavio.hungryenglish.page.my.data.bean.MyBean;
import com.veldavio.hungryenglish.page.my.data.bean.RefundDetail;
import com.veldavio.hungryenglish.page.my.data.bean.SettingBean;
import com.veldavio.hungryenglish.page.my.data.bean.SuggestBean;
import com.veldavio.hungryenglish.page.my.data.bean.UpdateBean;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MyDataManage extends DataManager {

    /**
     * The position argument becomes the categoryId path segment, and only categoryName goes into
     * the body. For example, position 3 and name "Verbs" send {"categoryName":"Verbs"} to
     * hunger/v1/new/words/category/3.
     */
    public static void sendAddGlossaryGroup(int position, String categoryName, LifecycleProvider lifecycleProvider, ApiSubscriber<BaseBean> subscriber) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("categoryName", categoryName);
        // The body is built here rather than left to a converter, so the content type is set
        // explicitly as UTF-8 JSON. The media type is parsed again on each call.
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = okhttp3.RequestBody.create(JSON, jsonObject.toString());
        dataCompose(Api.getBaseService().sendAddGlossaryGroup(getAccessToken(), position, body), lifecycleProvider, subscriber);
    }

    /**
     * Sends nothing but the access token; there are no other request fields.
     */
    public static void sendGlossaryAsk(LifecycleProvider lifecycleProvider, ApiSubscriber<BaseBean> subscriber) {
        dataCompose(Api.getBaseService().sendGlossaryAsk(getAccessToken()), lifecycleProvider, subscriber);
    }

    /**
     * Gson serialises the whole AddressReq and omits null fields by default. addressId is sent
     * separately as a path segment, not inside the body.
     */
    public static void addAndUpdateAddress(String addressId, AddressReq addressReq, LifecycleProvider lifecycleProvider, ApiSubscriber<BaseBean> subscriber) {
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = okhttp3.RequestBody.create(JSON, new Gson().toJson(addressReq));
        dataCompose(Api.getBaseService().addAndUpdateAddress(getAccessToken(), addressId, body), lifecycleProvider, subscriber);
    }

    /**
     * The page number is turned into a string and the page size is fixed at "20". So pageNo 2
     * sends pageNo=2&pageSize=20, and a different page size means editing this literal.
     */
    public static void getAddressList(int pageNo, LifecycleProvider lifecycleProvider, ApiSubscriber<BaseBean<List<AddressBean>>> subscriber) {
        dataCompose(Api.getBaseService().getAddressList(getAccessToken(), pageNo + "", "20"), lifecycleProvider, subscriber);
    }

    /**
     * Here the id is an int, unlike the String id of addAndUpdateAddress, matching the int path
     * parameter of the delete endpoint.
     */
    public static void deleteAddress(int addressId, LifecycleProvider lifecycleProvider, ApiSubscriber<BaseBean> subscriber) {
        dataCompose(Api.getBaseService().deleteAddress(getAccessToken(), addressId), lifecycleProvider, subscriber);
    }

    public static void sendMyIndex(LifecycleProvider lifecycleProvider, ApiSubscriber<BaseBean<MyBean>> subscriber) {
        dataCompose(Api.getBaseService().sendMyHome(getAccessToken()), lifecycleProvider, subscriber);
    }

    public static void sendSettingIndex(LifecycleProvider lifecycleProvider, ApiSubscriber<BaseBean<SettingBean>> subscriber) {
        dataCompose(Api.getBaseService().sendSettingIndex(getAccessToken()), lifecycleProvider, subscriber);
    }

    /**
     * The map is passed through as-is and becomes the PUT body, so the caller decides which field
     * names are sent.
     */
    public static void sendUpdatePersonal(Map<String, Object> map, LifecycleProvider lifecycleProvider, ApiSubscriber<BaseBean> subscriber) {
        dataCompose(Api.getBaseService().sendUpdatePersonal(getAccessToken(), map), lifecycleProvider, subscriber);
    }

    /**
     * Sends only the access token, with no body or parameters.
     */
    public static void zhuxiao(LifecycleProvider lifecycleProvider, ApiSubscriber<BaseBean> subscriber) {
        dataCompose(Api.getBaseService().zhuxiao(getAccessToken()), lifecycleProvider, subscriber);
    }

    public static void sendMineInfo(LifecycleProvider lifecycleProvider, ApiSubscriber<BaseBean<LoginBean>> subscriber) {
        dataCompose(Api.getBaseService().sendMineInfo(getAccessToken()), lifecycleProvider, subscriber);
    }

    public static void sendCoupon(LifecycleProvider lifecycleProvider, ApiSubscriber<BaseBean<CouponBean>> subscriber) {
        dataCompose(Api.getBaseService().sendCoupon(getAccessToken()), lifecycleProvider, subscriber);
    }

    /**
     * This map becomes query parameters rather than a body, so its values are sent as query
     * strings.
     */
    public static void sendCollocationKeep(Map<String, Object> map, LifecycleProvider lifecycleProvider, ApiSubscriber<BaseBean<List<CollocationsBean>>> subscriber) {
        dataCompose(Api.getBaseService().sendCollocationKeep(getAccessToken(), map), lifecycleProvider, subscriber);
    }

    public static void sendClock(LifecycleProvider lifecycleProvider, ApiSubscriber<BaseBean<ClockBean>> subscriber) {
        dataCompose(Api.getBaseService().sendClock(getAccessToken()), lifecycleProvider, subscriber);
    }

    /**
     * The time string is passed unchanged as the searchDate query, so its format is whatever the
     * caller builds. sendLearningDetail follows the same rule.
     */
    public static void sendClockAnnal(String time, LifecycleProvider lifecycleProvider, ApiSubscriber<BaseBean<List<ClockBean.ClockAnnalBean>>> subscriber) {
        dataCompose(Api.getBaseService().sendClockAnnal(getAccessToken(), time), lifecycleProvider, subscriber);
    }

    public static void sendSuggestData(LifecycleProvider lifecycleProvider, ApiSubscriber<BaseBean<SuggestBean>> subscriber) {
        dataCompose(Api.getBaseService().sendSuggestData(getAccessToken()), lifecycleProvider, subscriber);
    }

    public static void sendSuggest(Map<String, Object> map, LifecycleProvider lifecycleProvider, ApiSubscriber<BaseBean> subscriber) {
        dataCompose(Api.getBaseService().sendSuggest(getAccessToken(), map), lifecycleProvider, subscriber);
    }

    public static void sendLearningDetail(String time, LifecycleProvider lifecycleProvider, ApiSubscriber<BaseBean<LearningBean>> subscriber) {
        dataCompose(Api.getBaseService().sendLearningDetail(getAccessToken(), time), lifecycleProvider, subscriber);
    }

    /**
     * This is the only helper whose provider is typed LifecycleProvider<ActivityEvent>; the others
     * take a raw LifecycleProvider. Callers here must supply an activity-event provider.
     */
    public static void sendGlossary(Map<String, Object> map, LifecycleProvider<ActivityEvent> lifecycleProvider, ApiSubscriber<BaseBean<GlossaryBean>> subscriber) {
        dataCompose(Api.getBaseService().sendGlossary(getAccessToken(), map), lifecycleProvider, subscriber);
    }

    /**
     * Batch deletion: the map is posted as the body, so the caller chooses the key that holds the
     * items to remove.
     */
    public static void deleteGlossary(Map<String, Object> map, LifecycleProvider lifecycleProvider, ApiSubscriber<BaseBean> subscriber) {
        dataCompose(Api.getBaseService().deleteGlossary(getAccessToken(), map), lifecycleProvider, subscriber);
    }

    /**
     * Collection lookups pass the map as query parameters, the same way sendGlossary does.
     */
    public static void sendMaterial(Map<String, Object> map, LifecycleProvider lifecycleProvider, ApiSubscriber<BaseBean<MaterialBean>> subscriber) {
        dataCompose(Api.getBaseService().sendMaterial(getAccessToken(), map), lifecycleProvider, subscriber);
    }

    /**
     * Unlike sendMaterial, which reads the collection with query parameters, cancelling posts its
     * map as the body.
     */
    public static void deleteCollect(Map<String, Object> map, LifecycleProvider lifecycleProvider, ApiSubscriber<BaseBean> subscriber) {
        dataCompose(Api.getBaseService().deleteCollect(getAccessToken(), map), lifecycleProvider, subscriber);
    }

    public static void sendSuggestion(Map<String, Object> map, LifecycleProvider lifecycleProvider, ApiSubscriber<BaseBean> subscriber) {
        dataCompose(Api.getBaseService().sendSuggestion(getAccessToken(), map), lifecycleProvider, subscriber);
    }

    /**
     * The version lookup sends its map as query parameters, not as a body.
     */
    public static void sendUpdate(Map<String, Object> map, LifecycleProvider lifecycleProvider, ApiSubscriber<BaseBean<UpdateBean>> subscriber) {
        dataCompose(Api.getBaseService().sendUpdate(getAccessToken(), map), lifecycleProvider, subscriber);
    }

    public static void sendChangePhone(Map<String, Object> map, LifecycleProvider lifecycleProvider, ApiSubscriber<BaseBean> subscriber) {
        dataCompose(Api.getBaseService().sendChangePhone(getAccessToken(), map), lifecycleProvider, subscriber);
    }

    public static void sendChangePassword(Map<String, Object> map, LifecycleProvider lifecycleProvider, ApiSubscriber<BaseBean> subscriber) {
        dataCompose(Api.getBaseService().sendChangePassword(getAccessToken(), map), lifecycleProvider, subscriber);
    }

    /**
     * refundId fills the last path segment of the refund-detail URL. Here the provider parameter
     * is named provider, but it is forwarded in the same way.
     */
    public static void getRefundDetail(String refundId, LifecycleProvider provider, ApiSubscriber<BaseBean<RefundDetail>> subscriber) {
        dataCompose(Api.getBaseService().getRefundDetail(getAccessToken(), refundId), provider, subscriber);
    }
}
