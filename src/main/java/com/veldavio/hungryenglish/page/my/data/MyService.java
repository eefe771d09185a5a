/*
 * Retrofit endpoint declarations, one method per remote call. Every method takes the token as an
 * accessToken header and returns a Flowable of BaseBean, whose generic argument names the expected
 * payload; raw BaseBean is used where no typed payload is declared. Inputs are bound in four ways:
 * @Path fills a URL segment, @Query and @QueryMap add query parameters, and @Body sends a Map or a
 * prebuilt RequestBody. Lookups use GET, and the three account-field changes use PUT. Other writes
 * use POST, with DELETE used only for addresses.
 */
package com.veldavio.hungryenglish.page.my.data;

import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.course.data.AddressBean;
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

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface MyService {

    /**
     * categoryId takes the caller's position value. The body is the JSON RequestBody built in
     * MyDataManage, so no converter touches it.
     */
    @POST("hunger/v1/new/words/category/{categoryId}")
    Flowable<BaseBean> sendAddGlossaryGroup(@Header("accessToken") String accessToken, @Path("categoryId") int categoryId, @Body RequestBody body);

    @POST("hunger/v1/personal/word/status")
    Flowable<BaseBean> sendGlossaryAsk(@Header("accessToken") String accessToken);


    /**
     * addressId is a String here, so whatever text the caller passes is encoded into the path
     * segment.
     */
    @POST("hunger/v1/account/addresses/{addressId}")
    Flowable<BaseBean> addAndUpdateAddress(@Header("accessToken") String accessToken, @Path("addressId") String addressId, @Body RequestBody body);

    /**
     * Both paging values are declared as strings; MyDataManage supplies the page size "20".
     */
    @GET("hunger/v1/account/addresses")
    Flowable<BaseBean<List<AddressBean>>> getAddressList(@Header("accessToken") String accessToken, @Query("pageNo") String pageNo, @Query("pageSize") String pageSize);

    @DELETE("hunger/v1/account/addresses/{addressId}")
    Flowable<BaseBean> deleteAddress(@Header("accessToken") String accessToken, @Path(value = "addressId") int addressId);

    //获取个人首页数据
    @GET("hunger/v1/personal/index")
    Flowable<BaseBean<MyBean>> sendMyHome(@Header("accessToken") String accessToken);

    //设置首页数据
    @GET("hunger/v1/personal/setting/index")
    Flowable<BaseBean<SettingBean>> sendSettingIndex(@Header("accessToken") String accessToken);

    //更新个人信息
    @PUT("hunger/v1/personal/setting/update")
    Flowable<BaseBean> sendUpdatePersonal(@Header("accessToken") String accessToken, @Body Map<String, Object> stringObjectMap);

    //注销数据
    @POST("hunger/v1/account/logout")
    Flowable<BaseBean> zhuxiao(@Header("accessToken") String accessToken);

    //查看个人信息
    @GET("hunger/v1/personal/setting/basic")
    Flowable<BaseBean<LoginBean>> sendMineInfo(@Header("accessToken") String accessToken);

    //优惠券
    @GET("hunger/v1/personal/coupon")
    Flowable<BaseBean<CouponBean>> sendCoupon(@Header("accessToken") String accessToken);

    //请求搭配收藏
    @GET("hunger/v1/personal/collocation")
    Flowable<BaseBean<List<CollocationsBean>>> sendCollocationKeep(@Header("accessToken") String accessToken, @QueryMap Map<String, Object> stringObjectMap);

    //请求打卡首页数据
    @GET("hunger/v1/personal/clock/overview")
    Flowable<BaseBean<ClockBean>> sendClock(@Header("accessToken") String accessToken);

    //请求打卡统计记录
    @GET("hunger/v1/personal/clock/statistics")
    Flowable<BaseBean<List<ClockBean.ClockAnnalBean>>> sendClockAnnal(@Header("accessToken") String accessToken, @Query("searchDate") String searchDate);

    //获取备考指导数据
    @GET("hunger/v1/personal/learning/advice")
    Flowable<BaseBean<SuggestBean>> sendSuggestData(@Header("accessToken") String accessToken);

    //提交备考指导数据
    @POST("hunger/v1/personal/learning/advice")
    Flowable<BaseBean> sendSuggest(@Header("accessToken") String accessToken, @Body Map<String, Object> stringObjectMap);

    //获取学习详情
    @GET("hunger/v1/personal/learning/detail")
    Flowable<BaseBean<LearningBean>> sendLearningDetail(@Header("accessToken") String accessToken, @Query("searchDate") String searchDate);

    //获取我的生词本
    @GET("hunger/v1/personal/word")
    Flowable<BaseBean<GlossaryBean>> sendGlossary(@Header("accessToken") String accessToken, @QueryMap Map<String, Object> stringObjectMap);

    //批量删除我的生词本
    @POST("hunger/v1/personal/words/batch")
    Flowable<BaseBean> deleteGlossary(@Header("accessToken") String accessToken, @Body Map<String, Object> stringObjectMap);

    //请求我的收藏
    @GET("hunger/v1/personal/collect")
    Flowable<BaseBean<MaterialBean>> sendMaterial(@Header("accessToken") String accessToken, @QueryMap Map<String, Object> stringObjectMap);

    //删除收藏
    @POST("hunger/v1/personal/collection/cancel")
    Flowable<BaseBean> deleteCollect(@Header("accessToken") String accessToken, @Body Map<String, Object> stringObjectMap);

    //提交意见反馈
    @POST("hunger/v1/personal/suggestion")
    Flowable<BaseBean> sendSuggestion(@Header("accessToken") String accessToken, @Body Map<String, Object> stringObjectMap);


    //获取最新版本
    @GET("hunger/v1/personal/version/latest")
    Flowable<BaseBean<UpdateBean>> sendUpdate(@Header("accessToken") String accessToken, @QueryMap Map<String, Object> stringObjectMap);

    //更换手机号
    @PUT("hunger/v1/personal/phoneno/change")
    Flowable<BaseBean> sendChangePhone(@Header("accessToken") String accessToken, @Body Map<String, Object> stringObjectMap);

    //更改密码
    @PUT("hunger/v1/personal/pwd/change")
    Flowable<BaseBean> sendChangePassword(@Header("accessToken") String accessToken, @Body Map<String, Object> stringObjectMap);

    //获取退款详情
    @GET("hunger/v1/personal/book/orders/refund/detail/{refundId}")
    Flowable<BaseBean<RefundDetail>> getRefundDetail(@Header("accessToken") String accessToken, @Path("refundId") String refundId);

}
