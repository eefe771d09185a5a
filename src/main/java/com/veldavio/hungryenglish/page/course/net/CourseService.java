/*
 * Declares the HTTP endpoints the app uses for courses, live classes, homework, notes and Q&A,
 * learning services, essay correction, books and the book cart, feedback posts, and the orders and
 * payments behind each of these. Retrofit turns each method into a request on a path relative to
 * the base URL of the Retrofit instance. Every method takes the access token as its first argument
 * and sends it as the accessToken header. Responses arrive as an RxJava Flowable of BaseBean, and
 * the raw BaseBean is used where no typed payload is read. Purchases follow one pattern: a POST to
 * an order endpoint returns a PayResultBean, a GET on that order's status endpoint returns a
 * pay-state bean, and a DELETE on the order cancels it.
 */
package com.veldavio.hungryenglish.page.course.net;

import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.course.data.BookBean;
import com.veldavio.hungryenglish.page.course.data.BookCartBean;
import com.veldavio.hungryenglish.page.course.data.BookDetailBean;
import com.veldavio.hungryenglish.page.course.data.BookPayStateBean;
import com.veldavio.hungryenglish.page.course.data.ChapterDetailBean;
import com.veldavio.hungryenglish.page.course.data.ClassCouponBean;
import com.veldavio.hungryenglish.page.course.data.ClassDetailBean;
import com.veldavio.hungryenglish.page.course.data.ClassPayStateBean;
import com.veldavio.hungryenglish.page.course.data.CouponsBean;
import com.veldavio.hungryenglish.page.course.data.CourseClassBean;
import com.veldavio.hungryenglish.page.course.data.CourseClassNoteBean;
import com.veldavio.hungryenglish.page.course.data.CourseDetailBean;
import com.veldavio.hungryenglish.page.course.data.CourseHomeWorkCommentBean;
import com.veldavio.hungryenglish.page.course.data.CourseHomeWorkDetailBean;
import com.veldavio.hungryenglish.page.course.data.CourseIndexBean;
import com.veldavio.hungryenglish.page.course.data.CourseNoteBean;
import com.veldavio.hungryenglish.page.course.data.CourseQaBean;
import com.veldavio.hungryenglish.page.course.data.CourseQuestionBean;
import com.veldavio.hungryenglish.page.course.data.CourseVideoBean;
import com.veldavio.hungryenglish.page.course.data.FeedBackBean;
import com.veldavio.hungryenglish.page.course.data.FeedbackDetailBean;
import com.veldavio.hungryenglish.page.course.data.HomeWorkBean;
import com.veldavio.hungryenglish.page.course.data.MyPiGaiNum;
import com.veldavio.hungryenglish.page.course.data.PayResultBean;
import com.veldavio.hungryenglish.page.course.data.ServiceBean;
import com.veldavio.hungryenglish.page.course.data.ServiceCheckDetailBean;
import com.veldavio.hungryenglish.page.course.data.ServiceCustomDetailBean;
import com.veldavio.hungryenglish.page.course.data.ServiceDetailBean;
import com.veldavio.hungryenglish.page.course.data.ServiceOrderBean;
import com.veldavio.hungryenglish.page.course.data.ServiceOverseasDetailBean;
import com.veldavio.hungryenglish.page.course.data.ServicePayStateBean;
import com.veldavio.hungryenglish.page.course.data.ServiceSetDetailBean;
import com.veldavio.hungryenglish.page.course.data.ServiceTypeBean;
import com.veldavio.hungryenglish.page.course.data.StudentQaBean;
import com.veldavio.hungryenglish.page.course.data.StudyAreasBean;
import com.veldavio.hungryenglish.page.course.data.StudyGroupCommentBean;
import com.veldavio.hungryenglish.page.course.data.TeacherBean;
import com.veldavio.hungryenglish.page.course.data.VideoListBean;
import com.veldavio.hungryenglish.page.ielts.data.bean.CommentBean;
import com.veldavio.hungryenglish.page.listening.data.bean.PiGaiListBean;
import com.veldavio.hungryenglish.page.my.data.bean.BookOrderBean;
import com.veldavio.hungryenglish.page.my.data.bean.CourseOrderBean;
import com.veldavio.hungryenglish.page.my.data.bean.CourseOrderDetailBean;
import com.veldavio.hungryenglish.page.my.data.bean.StudyFromBean;
import com.veldavio.onlineclass.LiveBean;
import com.veldavio.onlineclass.LiveParamBean;

import io.reactivex.Flowable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CourseService {
    /**
     * 首页
     */
    @GET("hunger/v1/course/index")
    Flowable<BaseBean<CourseIndexBean>> courseIndex(@Header("accessToken") String accessToken);

    /**
     * 课程详情
     */
    @GET("hunger/v1/course/courses/{courseId}")
    Flowable<BaseBean<CourseDetailBean>> courseDetail(@Header("accessToken") String accessToken, @Path("courseId") String courseId);

    /**
     * 获取班课老师
     */
    @GET("hunger/v1/course/courses/{courseId}/teachers/{teacherId}")
    Flowable<BaseBean<TeacherBean>> teacherDetail(@Header("accessToken") String accessToken
            , @Path("courseId") String courseId
            , @Path("teacherId") String teacherId);

    /**
     * 获取班课内容
     */
    @GET("hunger/v1/course/courses/{courseId}/classes/{classId}")
    Flowable<BaseBean<ClassDetailBean>> classesDetail(@Header("accessToken") String accessToken, @Path("courseId") String courseId, @Path("classId") String classId);

    /**
     * 获取课程优惠情况
     */
    @GET("hunger/v1/course/courses/{courseId}/coupons")
    Flowable<BaseBean<ClassCouponBean>> getClassesCoupon(@Header("accessToken") String accessToken
            , @Path("courseId") String courseId
            , @Query("classId") String classId
            , @Query("optionId") String optionId
            , @Query("groupId") String groupId);

    /**
     * 获取课程支付信息
     * 新：hunger/v1/course/courses/:courseId/order
     */
    @POST("hunger/v1/course/courses/{courseId}/order")
    Flowable<BaseBean<PayResultBean>> getClassPayInfo(@Header("accessToken") String accessToken, @Path("courseId") String courseId, @Body RequestBody body);

    /**
     * 获取课程支付状态
     */
    @GET("hunger/v1/course/orders/{orderId}/status")
    Flowable<BaseBean<ClassPayStateBean>> getClassPayStatus(@Header("accessToken") String accessToken, @Path("orderId") String orderNo);

    /**
     * 取消课程订单
     */
    @DELETE("hunger/v1/course/orders/{orderNo}")
    Flowable<BaseBean> cancelCourseOrder(@Header("accessToken") String accessToken, @Path("orderNo") String orderNo);

    /**
     * 获取订单支付信息
     * 新：hunger/v1/personal/course/orders/:orderId
     */
    @POST("hunger/v1/personal/course/orders/{orderId}")
    Flowable<BaseBean<PayResultBean>> getClassOrderPayInfo(@Header("accessToken") String accessToken, @Path("orderId") String orderNo, @Body RequestBody body);

    /**
     * 我的课程数据概览
     * 新：hunger/v1/personal/course/data
     */
    @GET("hunger/v1/personal/course/data")
    Flowable<BaseBean<CourseClassBean>> myCourseClassDetail(@Header("accessToken") String accessToken, @Query("classId") String classId);

    /**
     * 我的课程数据概览
     */
    @GET("hunger/v1/personal/course/data")
    Flowable<BaseBean<CourseClassBean>> myCourseClassDetail1(@Header("accessToken") String accessToken, @Query("customId") String customId);

    /**
     * 课程资料
     * 新 ： hunger/v1/personal/course/files
     */
    @GET("hunger/v1/personal/course/files")
    Flowable<BaseBean<List<CourseClassBean.FilesBean>>> myCourseFileList(@Header("accessToken") String accessToken
            , @Query("classId") String classId
            , @Query("customId") String customId
            , @Query("fileType") String fileType
            , @Query("pageNo") String pageNo
            , @Query("pageSize") String pageSize);

    /**
     * 学习直播列表
     */
    @GET("hunger/v1/personal/course/lives")
    Flowable<BaseBean> myCourseLiveList(@Header("accessToken") String accessToken
            , @Query("classId") String classId
            , @Query("customId") String customId
            , @Query("pageNo") String pageNo
            , @Query("pageSize") String pageSize);

    /**
     * 学习直播详情
     */
    @GET("hunger/v1/personal/course/lives/{liveId}")
    Flowable<BaseBean<LiveBean>> myCourseLiveDetail(@Header("accessToken") String accessToken
            , @Path("liveId") String liveId
            , @Query("classId") String classId
            , @Query("customId") String customId);

    /**
     * 课程直播评价
     * 新：hunger/v1/personal/course/lives/:liveId/evaluation
     */
    @POST("hunger/v1/personal/course/lives/{liveId}/evaluation")
    Flowable<BaseBean> myCourseJudgeLive(@Header("accessToken") String accessToken
            , @Path("liveId") String liveId
            , @Body RequestBody RequestBody);

    /**
     * 课程作业列表
     */
    @GET("hunger/v1/personal/course/homeworks")
    Flowable<BaseBean<List<HomeWorkBean>>> myCourseWorkList(@Header("accessToken") String accessToken
            , @Query("classId") String classId
            , @Query("customId") String customId
            , @Query("pageNo") String pageNo
            , @Query("pageSize") String pageSize);

    /**
     * 课程作业详情
     */
    @GET("hunger/v1/personal/course/homeworks/{homeworkId}")
    Flowable<BaseBean<CourseHomeWorkDetailBean>> myCourseWorkDetail(@Header("accessToken") String accessToken
            , @Path("homeworkId") String homeworkId
            , @Query("classId") String classId
            , @Query("customId") String customId
            , @Query("pageNo") String pageNo
            , @Query("pageSize") String pageSize);


    /**
     * 课程作业评论列表
     */
    @GET("hunger/v1/personal/course/homeworks/{homeworkId}/comments")
    Flowable<BaseBean<List<CourseHomeWorkCommentBean>>> myCourseWorkComments(@Header("accessToken") String accessToken
            , @Path("homeworkId") String homeworkId
            , @Query("classId") String classId
            , @Query("customId") String customId);

    /**
     * 课程作业评论
     */
    @POST("hunger/v1/personal/course/homeworks/{homeworkId}/comments/{commentId}")
    Flowable<BaseBean> myCourseWorkJudge(@Header("accessToken") String accessToken
            , @Path("homeworkId") String homeworkId
            , @Path("commentId") String commentId
            , @Body RequestBody RequestBody);

    /**
     * 课程笔记相关
     */
    @GET("hunger/v1/personal/course/detail")
    Flowable<BaseBean<CourseNoteBean>> myCourseIndex(@Header("accessToken") String accessToken, @Query("classId") String classId, @Query("customId") String customId, @Query("searchDate") String searchDate);

    /**
     * 课程小组评论
     */
    @GET("hunger/v1/personal/course/group/comments")
    Flowable<BaseBean<List<StudyGroupCommentBean>>> myCourseCommentsList(@Header("accessToken") String accessToken
            , @Query("classId") String classId
            , @Query("customId") String customId
            , @Query("pageNo") String pageNo
            , @Query("pageSize") String pageSize);

    /**
     * 发表课程评论
     */
    @POST("hunger/v1/personal/course/group/comments")
    Flowable<BaseBean> myCourseStudyComment(@Header("accessToken") String accessToken, @Body RequestBody RequestBody);


    /**
     * 删除课程作业评论
     */
    @DELETE("hunger/v1/personal/course/homeworks/{homeworkId}/comments/{commentId}")
    Flowable<BaseBean> myCourseDelComments(@Header("accessToken") String accessToken, @Path("homeworkId") String homeworkId, @Path("commentId") String commentId);

    /**
     * 课程外教问答列表
     */
    @GET("hunger/v1/classes/{classId}/qas")
    Flowable<BaseBean<List<CourseQaBean>>> myCourseQaData(@Header("accessToken") String accessToken, @Path("classId") String classId, @Query("qaType") String qaType);

    /**
     * 课程外教问答
     */
    @GET("hunger/v1/classes/{classId}/qas/{classQaId}/questions")
    Flowable<BaseBean<List<StudentQaBean>>> myCourseQaList(@Header("accessToken") String accessToken
            , @Path("classId") Integer classId
            , @Path("classQaId") Integer classQaId
            , @Query("pageNo") String pageNo
            , @Query("pageSize") String pageSize);

    /**
     * 学生问答
     */
    @POST("hunger/v1/classes/{classId}/qas/{classQaId}/questions")
    Flowable<BaseBean> sendStuQa(@Header("accessToken") String accessToken
            , @Path("classId") Integer classId
            , @Path("classQaId") Integer classQaId
            , @Body RequestBody requestBody);

    /**
     * 课程答疑问题
     */
    @GET("hunger/v1/personal/course/faqs")
    Flowable<BaseBean<List<CourseQuestionBean>>> myCourseLiveQuestionList(@Header("accessToken") String accessToken
            , @Query("classId") String classId
            , @Query("customId") String customId
            , @Query("pageNo") String pageNo
            , @Query("pageSize") String pageSize);

    /**
     * 课程公告
     */
    @GET("hunger/v1/personal/course/notices")
    Flowable<BaseBean<List<CourseClassNoteBean>>> myCourseLiveNoteList(@Header("accessToken") String accessToken
            , @Query("classId") String classId
            , @Query("customId") String customId
            , @Query("pageNo") String pageNo
            , @Query("pageSize") String pageSize);

    /**
     * 课程视频
     */
    @GET("hunger/v1/personal/course/videos")
    Flowable<BaseBean<List<CourseVideoBean>>> myCourseLiveVideoList(@Header("accessToken") String accessToken
            , @Query("classId") String classId
            , @Query("customId") String customId
            , @Query("pageNo") String pageNo
            , @Query("pageSize") String pageSize);


    /**
     * 学习订单
     */
    @GET("hunger/v1/personal/course/orders")
    Flowable<BaseBean<List<CourseOrderBean>>> myCourseOrderList(@Header("accessToken") String accessToken, @Query("orderStatus") String orderStatus, @Query("pageNo") String pageNo, @Query("pageSize") String pageSize);


    /**
     * 学习订单详情
     */
    @GET("hunger/v1/personal/course/orders/{orderId}")
    Flowable<BaseBean<CourseOrderDetailBean>> myCourseOrderDetail(@Header("accessToken") String accessToken, @Path("orderId") String orderId);


    /**
     * 我的班课服务待批阅
     */
    @GET("hunger/v1/personal/service/correction")
    Flowable<BaseBean<PiGaiListBean>> pigaiList(@Header("accessToken") String accessToken, @Query("pageNo") String pageNo, @Query("pageSize") String pageSize);


    /**
     * 我的服务代批阅详情
     */
    @GET("hunger/v1/personal/service/correction/detail")
    Flowable<BaseBean<ServiceCheckDetailBean>> serviceCorrectionDetail(@Header("accessToken") String accessToken, @Query("accountServiceId") String accountServiceId);

    /**
     * 我的服务套餐详情
     */
    @GET("hunger/v1/personal/service/set/detail")
    Flowable<BaseBean<ServiceSetDetailBean>> serviceSetDetail(@Header("accessToken") String accessToken, @Query("accountServiceId") String accountServiceId);

    /**
     * 我的服务-留学详情
     */
    @GET("hunger/v1/personal/service/overseas/detail")
    Flowable<BaseBean<ServiceOverseasDetailBean>> serviceOverseasDetail(@Header("accessToken") String accessToken, @Query("pageNo") String pageNo, @Query("pageSize") String pageSize);

    /**
     * 我的服务-批改作文提交
     */
    @POST("hunger/v1/personal/compositions/custom/upload")
    Flowable<BaseBean> serviceCustomUpLoad(@Header("accessToken") String accessToken, @Body RequestBody body);

    /**
     * 我的服务-批改作文内容
     */
    @GET("hunger/v1/personal/compositions/{customCompositionId}")
    Flowable<BaseBean<ServiceCustomDetailBean>> serviceCustomDetail(@Header("accessToken") String accessToken, @Path("customCompositionId") String customCompositionId);

    /**
     * 用户反馈批改结果
     */
    @PUT("hunger/v1/personal/compositions/{customCompositionId}/recorrect")
    Flowable<BaseBean> serviceCustomCheck(@Header("accessToken") String accessToken, @Path("customCompositionId") String customCompositionId, @Body RequestBody body);

    /**
     * 学习服务类型
     */
    @GET("hunger/v1/personal/service/index")
    Flowable<BaseBean<List<ServiceTypeBean>>> serviceTypeIndex(@Header("accessToken") String accessToken);

    /**
     * 学习服务首页
     */
    @GET("hunger/v1/service/index")
    Flowable<BaseBean<List<ServiceBean>>> serviceIndex(@Header("accessToken") String accessToken, @Query("pageNo") String pageNo, @Query("pageSize") String pageSize);

    /**
     * 获取服务详情
     */
    @GET("hunger/v1/service/services/{serviceId}")
    Flowable<BaseBean<ServiceDetailBean>> serviceDetail(@Header("accessToken") String accessToken, @Path("serviceId") String serviceId);

    /**
     * 学习书籍首页
     */
    @GET("hunger/v1/book/index")
    Flowable<BaseBean<List<BookBean>>> bookIndex(@Header("accessToken") String accessToken, @Query("pageNo") String pageNo, @Query("pageSize") String pageSize);

    /**
     * 获取书籍支付状态
     */
    @GET("hunger/v1/book/orders/{orderId}/status")
    Flowable<BaseBean<BookPayStateBean>> getBookPayStatus(@Header("accessToken") String accessToken, @Path("orderId") String orderId);

    /**
     * 获取书籍支付信息
     * 新：hunger/v1/book/order
     */
    @POST("hunger/v1/book/order")
    Flowable<BaseBean<PayResultBean>> getBookPayInfo(@Header("accessToken") String accessToken, @Body RequestBody body);


    /**
     * 获取服务支付信息
     */
    @POST("hunger/v1/service/services/{serviceId}/order")
    Flowable<BaseBean<PayResultBean>> getServicePayInfo(@Header("accessToken") String accessToken, @Path("serviceId") String serviceId, @Body RequestBody body);

    /**
     * 获取服务支付状态
     */
    @GET("hunger/v1/service/orders/{orderId}/status")
    Flowable<BaseBean<ServicePayStateBean>> getServicePayStatus(@Header("accessToken") String accessToken, @Path("orderId") String orderId);

    /**
     * 获取书籍详情
     */
    @GET("hunger/v1/book/books/{bookId}")
    Flowable<BaseBean<BookDetailBean>> bookDetail(@Header("accessToken") String accessToken, @Path("bookId") String bookId);

    /**
     * 获取章节详情
     */
    @GET("hunger/v1/book/books/{bookId}/selections/{selectionId}")
    Flowable<BaseBean<ChapterDetailBean>> chapterDetail(@Header("accessToken") String accessToken, @Path("bookId") String bookId, @Path("selectionId") String selectionId);

    /**
     * 提交评论
     */
    @POST("hunger/v1/book/books/{bookId}/selections/{selectionId}/comments/{commentId}")
    Flowable<BaseBean> commitChapterComments(@Header("accessToken") String accessToken, @Path("bookId") String bookId, @Path("selectionId") String selectionId, @Path("commentId") String commentId, @Body RequestBody requestBody);

    /**
     * 获取评论列表
     */
    @GET("hunger/v1/book/books/{bookId}/selections/{selectionId}/comments")
    Flowable<BaseBean<List<CommentBean>>> chapterComments(@Header("accessToken") String accessToken, @Path("bookId") String bookId, @Path("selectionId") String selectionId);

    /**
     * 点赞章节评论
     */
    @POST("hunger/v1/book/books/{bookId}/selections/{selectionId}/comments/{commentId}/like")
    Flowable<BaseBean> likeChapterComments(@Header("accessToken") String accessToken, @Path("bookId") String bookId, @Path("selectionId") String selectionId, @Path("commentId") String commentId);

    /**
     * 删除章节评论
     */
    @DELETE("hunger/v1/book/books/{bookId}/selections/{selectionId}/comments/{commentId}")
    Flowable<BaseBean> delChapterComments(@Header("accessToken") String accessToken, @Path("bookId") String bookId, @Path("selectionId") String selectionId, @Path("commentId") String commentId);

    /**
     * 获取书籍购物车列表
     */
    @GET("hunger/v1/book/cart")
    Flowable<BaseBean<List<BookCartBean>>> getBookCart(@Header("accessToken") String accessToken, @Query("pageNo") String pageNo, @Query("pageSize") String pageSize);

    /**
     * 书籍购物车结算
     */
    @POST("hunger/v1/book/cart/order")
    Flowable<BaseBean<PayResultBean>> getBookCartPayInfo(@Header("accessToken") String accessToken, @Body RequestBody body);

    /**
     * 删除书籍购物车项
     */
    @DELETE("hunger/v1/book/cart/{recordId}")
    Flowable<BaseBean> delBookCart(@Header("accessToken") String accessToken, @Path("recordId") String recordId);

    /**
     * 更改书籍购物车项
     */
    @POST("hunger/v1/book/cart/{recordId}")
    Flowable<BaseBean> editChapterCart(@Header("accessToken") String accessToken, @Path("recordId") String recordId, @Body RequestBody RequestBody);

    /**
     * 获取书籍相关订单
     * 新：hunger/v1/personal/book/orders
     */
    @GET("hunger/v1/personal/book/orders")
    Flowable<BaseBean<List<BookOrderBean>>> bookOrder(@Header("accessToken") String accessToken, @Query("orderStatus") String orderStatus, @Query("pageNo") String pageNo, @Query("pageSize") String pageSize);

    /**
     * 获取书籍订单支付信息
     */
    @POST("hunger/v1/personal/book/orders/{orderId}")
    Flowable<BaseBean<PayResultBean>> getBookOrderPayInfo(@Header("accessToken") String accessToken, @Path("orderId") String orderId, @Body RequestBody body);

    /**
     * 确认收货
     * 新：hunger/v1/personal/book/orders/:orderId/confirm
     */
    @PUT("hunger/v1/personal/book/orders/{orderId}/confirm")
    Flowable<BaseBean> sureOrder(@Header("accessToken") String accessToken, @Path("orderId") String orderId);

    /**
     * 书籍退款
     */
    @POST("hunger/v1/book/orders/{orderId}/refund")
    Flowable<BaseBean> refundBookOrder(@Header("accessToken") String accessToken, @Path("orderId") String orderId, @Body RequestBody RequestBody);

    /**
     * 取消书籍订单
     */
    @DELETE("hunger/v1/book/orders/{orderId}")
    Flowable<BaseBean> cancelBookOrder(@Header("accessToken") String accessToken, @Path("orderId") String orderId);

    /**
     * 提交评论
     */
    @POST("hunger/v1/book/feedbacks/{feedbackId}/comments/{commentId}")
    Flowable<BaseBean> commitFeedbackComments(@Header("accessToken") String accessToken, @Path("feedbackId") String feedbackId, @Path("commentId") String commentId, @Body RequestBody requestBody);


    /**
     * 删除评论
     */
    @DELETE("hunger/v1/book/feedbacks/{feedbackId}/comments/{commentId}")
    Flowable<BaseBean> delFeedbackComments(@Header("accessToken") String accessToken, @Path("feedbackId") String feedbackId, @Path("commentId") String commentId);

    /**
     * 章节评论评论
     */
    @GET("hunger/v1/book/feedbacks/{feedbackId}/comments")
    Flowable<BaseBean<List<CommentBean>>> myFeedbackComments(@Header("accessToken") String accessToken, @Path("feedbackId") String feedbackId);


    /**
     * 点赞评论
     */
    @POST("hunger/v1/book/feedbacks/{feedbackId}/like")
    Flowable<BaseBean> likeFeedback(@Header("accessToken") String accessToken, @Path("feedbackId") String feedbackId);


    /**
     * 收藏评论
     */
    @POST("hunger/v1/book/feedbacks/{feedbackId}/collect")
    Flowable<BaseBean> collectFeedback(@Header("accessToken") String accessToken, @Path("feedbackId") String feedbackId);

    /**
     * 点赞评论评论
     */
    @POST("hunger/v1/book/feedbacks/{feedbackId}/comments/{commentId}/like")
    Flowable<BaseBean> likeFeedbackComments(@Header("accessToken") String accessToken, @Path("feedbackId") String feedbackId, @Path("commentId") String commentId);

    /**
     * 已阅公告
     */
    @POST("hunger/v1/book/feedbacks/{feedbackId}/read")
    Flowable<BaseBean> readFeedback(@Header("accessToken") String accessToken, @Path("feedbackId") String feedbackId);

    /**
     * 公告内容
     */
    @GET("hunger/v1/book/feedbacks/{feedbackId}")
    Flowable<BaseBean<FeedbackDetailBean>> feedbackDetail(@Header("accessToken") String accessToken, @Path("feedbackId") String feedbackId);

    /**
     * 公告列表
     * 新：hunger/v1/feedback/index
     */
    @GET("hunger/v1/feedback/index")
    Flowable<BaseBean<List<FeedBackBean>>> feedbackIndex(@Header("accessToken") String accessToken, @Query("pageNo") String pageNo, @Query("pageSize") String pageSize, @Query("keyword") String keyword, @Query("sort") String sort);

    /**
     * 我的批阅次数
     */
    @GET("hunger/v1/personal/service/count")
    Flowable<BaseBean<MyPiGaiNum>> myPiGaiNum(@Header("accessToken") String accessToken);

    /**
     * 我的批阅次数
     * 获取模拟考试资格
     */
    @GET("hunger/v1/personal/service/count")
    Flowable<BaseBean<MyPiGaiNum>> myPiGaiNum2(@Header("accessToken") String accessToken, @Query("source") String source);

    /**
     * 服务订单列表
     * 新：hunger/v1/personal/service/orders
     */
    @GET("hunger/v1/personal/service/orders")
    Flowable<BaseBean<List<ServiceOrderBean>>> myServiceOrderList(@Header("accessToken") String accessToken, @Query("orderStatus") String orderStatus, @Query("pageNo") String pageNo, @Query("pageSize") String pageSize);

    /**
     * 获取服务支付信息
     * 新：hunger/v1/personal/service/orders/:orderId
     */

    @POST("hunger/v1/personal/service/orders/{orderId}")
    Flowable<BaseBean<PayResultBean>> getMyServiceOrderPayInfo(@Header("accessToken") String accessToken, @Path("orderId") String orderId, @Body RequestBody body);


    /**
     * 获取服务优惠情况
     */
    @GET("hunger/v1/service/services/{serviceId}/coupons")
    Flowable<BaseBean<List<CouponsBean>>> getServiceCoupon(@Header("accessToken") String accessToken, @Path("serviceId") String serviceId, @Query("optionId") String optionId);

    /**
     * 取消服务订单
     */
    @DELETE("hunger/v1/service/orders/{orderNo}")
    Flowable<BaseBean> cancelServiceOrder(@Header("accessToken") String accessToken, @Path("orderNo") String orderNo);

    /**
     * 留学报名表详情
     */
    @GET("hunger/v1/hunger/manager/overseas/enlists/{formId}")
    Flowable<BaseBean<StudyFromBean>> studyFromDetail(@Header("accessToken") String accessToken, @Path("formId") String formId);

    /**
     * 服务计件-提交权益
     */
    @POST("hunger/v1/personal/service/overseas/forms/{formId}")
    Flowable<BaseBean<ServicePayStateBean>> applyStudyFrom(@Header("accessToken") String accessToken, @Path("formId") String formId, @Body RequestBody RequestBody);

    /**
     * 按数量获取服务优惠情况
     */
    @GET("hunger/v1/service/services/{serviceId}/coupons")
    Flowable<BaseBean<List<CouponsBean>>> getServiceCoupon1(@Header("accessToken") String accessToken, @Path("serviceId") String serviceId, @Query("quantity") String quantity);

    /**
     * 直播学生账号参数
     */
    @GET("hunger/v1/live/im/student/account")
    Flowable<BaseBean<LiveParamBean>> liveParam(@Header("accessToken") String accessToken, @Query("liveId") String liveId, @Query("classType") String classType);

    /**
     * 获取服务订单支付信息
     */
    @POST("hunger/v1/service/services/{serviceId}/orders/{orderId}")
    Flowable<BaseBean<PayResultBean>> getServiceOrderPayInfo(@Header("accessToken") String accessToken, @Path("serviceId") String serviceId, @Path("orderId") String orderId, @Body RequestBody RequestBody);


    /**
     * 留学咨询地区列表
     */
    @GET("hunger/v1/overseas/consultations/areas")

    Flowable<BaseBean<List<StudyAreasBean>>> studyFromAreas(@Header("accessToken") String accessToken);

    /**
     * 获取课程视频列表
     */
    @GET("hunger/v1/personal/course/lives")
    Flowable<BaseBean<List<VideoListBean>>> getVideoList(@Header("accessToken") String accessToken, @Query("classId") String classId, @Query("customId") String customId, @Query("pageNo") String pageNo, @Query("pageSize") String pageSize);

}
