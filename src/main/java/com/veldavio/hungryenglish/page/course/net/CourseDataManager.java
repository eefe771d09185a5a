/*
 * Static helpers that turn course, class, service, book, feedback and order operations into calls
 * on the shared base service. Every call passes the token from getAccessToken first, then hands
 * the resulting call, the caller's lifecycle provider and its ApiSubscriber to the inherited
 * dataCompose. No state is kept between calls: the caller chooses the cursor or page, and the
 * observer receives a BaseBean wrapping the payload type named in its generic parameter. Methods
 * that take a request object first serialize it with Gson into a body typed as UTF-8 JSON. Several
 * methods turn zero or "0" arguments into null or an empty string, or pick between two service
 * methods depending on which argument is zero.
 */
package com.veldavio.hungryenglish.page.course.net;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.google.gson.Gson;
import com.veldavio.hungryenglish.data.Api;
import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.data.DataManager;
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
import com.veldavio.hungryenglish.page.course.data.request.BookCartPayReq;
import com.veldavio.hungryenglish.page.course.data.request.BookPayReq;
import com.veldavio.hungryenglish.page.course.data.request.ClassPayReq;
import com.veldavio.hungryenglish.page.course.data.request.CustomServiceCheckReq;
import com.veldavio.hungryenglish.page.course.data.request.CustomServiceUploadReq;
import com.veldavio.hungryenglish.page.course.data.request.EditBookCartReq;
import com.veldavio.hungryenglish.page.course.data.request.JudgeChapterReq;
import com.veldavio.hungryenglish.page.course.data.request.JudgeFeedbackReq;
import com.veldavio.hungryenglish.page.course.data.request.JudgeHomeWorkReq;
import com.veldavio.hungryenglish.page.course.data.request.JudgeLiveReq;
import com.veldavio.hungryenglish.page.course.data.request.JudgeStudyGroupReq;
import com.veldavio.hungryenglish.page.course.data.request.PayTypeReq;
import com.veldavio.hungryenglish.page.course.data.request.RefundBookReq;
import com.veldavio.hungryenglish.page.course.data.request.ServicePayReq;
import com.veldavio.hungryenglish.page.course.data.request.StuQaReq;
import com.veldavio.hungryenglish.page.course.data.request.StudyFormReq;
import com.veldavio.hungryenglish.page.ielts.data.bean.CommentBean;
import com.veldavio.hungryenglish.page.listening.data.bean.PiGaiListBean;
import com.veldavio.hungryenglish.page.my.data.bean.BookOrderBean;
import com.veldavio.hungryenglish.page.my.data.bean.CourseOrderBean;
import com.veldavio.hungryenglish.page.my.data.bean.CourseOrderDetailBean;
import com.veldavio.hungryenglish.page.my.data.bean.StudyFromBean;
import com.veldavio.onlineclass.LiveBean;
import com.veldavio.onlineclass.LiveParamBean;
import com.trello.rxlifecycle3.LifecycleProvider;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Declares no fields, and every member is a static method, so callers use it without an instance
 * and each call builds its request from its own arguments alone.
 */
public class CourseDataManager extends DataManager {
    public static void courseIndex(LifecycleProvider life, ApiSubscriber<BaseBean<CourseIndexBean>> observer) {
        dataCompose(Api.getBaseService().courseIndex(getAccessToken()), life, observer);
    }

    /**
     * The item id is forwarded unchanged, with no zero or null check, unlike the coupon and
     * live-detail helpers further down.
     */
    public static void courseDetail(String itemId, LifecycleProvider life, ApiSubscriber<BaseBean<CourseDetailBean>> observer) {
        dataCompose(Api.getBaseService().courseDetail(getAccessToken(), itemId), life, observer);
    }

    /**
     * Both strings go through as given, id before from, matching the service method's parameter
     * order; neither is checked or converted.
     */
    public static void teacherDetail(String id, String from, LifecycleProvider life, ApiSubscriber<BaseBean<TeacherBean>> observer) {
        dataCompose(Api.getBaseService().teacherDetail(getAccessToken(), id, from), life, observer);
    }

    /**
     * The course id precedes the class id in the service call, so the two string arguments must
     * not be swapped by callers.
     */
    public static void classesDetail(String courseId, String classId, LifecycleProvider lifecycle, ApiSubscriber<BaseBean<ClassDetailBean>> observer) {
        dataCompose(Api.getBaseService().classesDetail(getAccessToken(), courseId, classId), lifecycle, observer);
    }

    /**
     * Gson with default settings leaves fields that are null out of the JSON, and a null req
     * becomes the literal body null; the class id travels as its own argument, outside the body.
     */
    public static void getClassPayInfo(String classId, ClassPayReq req, LifecycleProvider lifecycle, ApiSubscriber<BaseBean<PayResultBean>> observer) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(req));
        dataCompose(Api.getBaseService().getClassPayInfo(getAccessToken(), classId, body), lifecycle, observer);
    }

    /**
     * Unlike getClassPayInfo, this is keyed by an existing order number rather than a class id,
     * and only the PayTypeReq is serialized into the body.
     */
    public static void getClassOrderPayInfo(String orderNumber, PayTypeReq req, LifecycleProvider lifecycle, ApiSubscriber<BaseBean<PayResultBean>> observer) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(req));
        dataCompose(Api.getBaseService().getClassOrderPayInfo(getAccessToken(), orderNumber, body), lifecycle, observer);
    }

    /**
     * Each int that is zero is sent as null, and any other value is sent as its decimal string;
     * for example order_type 2, course_id 0 and order_id 15 become "2", null and "15".
     */
    public static void getClassesCoupon(String studyItemId, int order_type, int course_id, int order_id, LifecycleProvider lifecycle, ApiSubscriber<BaseBean<ClassCouponBean>> observer) {
        dataCompose(Api.getBaseService().getClassesCoupon(getAccessToken(), studyItemId, order_type == 0 ? null : order_type + "", course_id == 0 ? null : course_id + "", order_id == 0 ? null : order_id + ""), lifecycle, observer);
    }

    /**
     * Keyed by the same order number that getClassOrderPayInfo accepts, and it returns a
     * ClassPayStateBean rather than a PayResultBean.
     */
    public static void getClassPayStatus(String orderNumber, LifecycleProvider lifecycle, ApiSubscriber<BaseBean<ClassPayStateBean>> observer) {
        dataCompose(Api.getBaseService().getClassPayStatus(getAccessToken(), orderNumber), lifecycle, observer);
    }

    /**
     * Takes the id as a string with no conversion and expects a bare BaseBean, so the observer
     * gets no typed payload.
     */
    public static void cancelCourseOrder(String id, LifecycleProvider lifecycle, ApiSubscriber<BaseBean> observer) {
        dataCompose(Api.getBaseService().cancelCourseOrder(getAccessToken(), id), lifecycle, observer);
    }

    /**
     * Pages by cursor: the caller supplies last_id, and the page size is fixed at the string "20",
     * so a larger page needs a change here rather than at the call site.
     */
    public static void serviceIndex(String last_id, LifecycleProvider lifecycle, ApiSubscriber<BaseBean<List<ServiceBean>>> observer) {
        dataCompose(Api.getBaseService().serviceIndex(getAccessToken(), last_id, "20"), lifecycle, observer);
    }

    public static void serviceDetail(String serviceId, LifecycleProvider lifecycle, ApiSubscriber<BaseBean<ServiceDetailBean>> observer) {
        dataCompose(Api.getBaseService().serviceDetail(getAccessToken(), serviceId), lifecycle, observer);
    }

    /**
     * The int service id is turned into a string by concatenation, so 7 is sent as "7"; the
     * ServicePayReq goes into the JSON body.
     */
    public static void getServicePayInfo(int serviceId, ServicePayReq req, LifecycleProvider lifecycle, ApiSubscriber<BaseBean<PayResultBean>> observer) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(req));
        dataCompose(Api.getBaseService().getServicePayInfo(getAccessToken(), serviceId + "", body), lifecycle, observer);
    }

    /**
     * payType is passed as its own argument while a PayTypeReq is also serialized into the body,
     * so a caller fills in both.
     */
    public static void getServiceOrderPayInfo(String orderId, String payType, PayTypeReq req, LifecycleProvider lifecycle, ApiSubscriber<BaseBean<PayResultBean>> observer) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(req));
        dataCompose(Api.getBaseService().getServiceOrderPayInfo(getAccessToken(), orderId, payType, body), lifecycle, observer);
    }

    /**
     * A couponType of 0 selects getServiceCoupon1 and sends id, while any other couponType selects
     * getServiceCoupon and sends the type instead. For example, (s, 0, 42) sends "42" to the first
     * method and (s, 3, 42) sends "3" to the second, ignoring 42.
     */
    public static void getServiceCoupon(String serviceId, int couponType, int id, LifecycleProvider lifecycle, ApiSubscriber<BaseBean<List<CouponsBean>>> observer) {
        if (couponType == 0) {
            dataCompose(Api.getBaseService().getServiceCoupon1(getAccessToken(), serviceId, id + ""), lifecycle, observer);
        } else {
            dataCompose(Api.getBaseService().getServiceCoupon(getAccessToken(), serviceId, couponType + ""), lifecycle, observer);
        }
    }

    /**
     * Keyed by order number and typed to ServicePayStateBean, mirroring the class and book status
     * lookups.
     */
    public static void getServicePayStatus(String orderNumber, LifecycleProvider lifecycle, ApiSubscriber<BaseBean<ServicePayStateBean>> observer) {
        dataCompose(Api.getBaseService().getServicePayStatus(getAccessToken(), orderNumber), lifecycle, observer);
    }

    /**
     * The order string is sent beside a JSON body built from StudyFormReq; the observer gets only
     * a bare BaseBean.
     */
    public static void applyStudyFrom(String order, StudyFormReq req, LifecycleProvider lifecycle, ApiSubscriber<BaseBean> observer) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(req));
        dataCompose(Api.getBaseService().applyStudyFrom(getAccessToken(), order, body), lifecycle, observer);
    }

    /**
     * Returns a StudyFromBean, a type imported from the my-page data package rather than the
     * course package.
     */
    public static void studyFromDetail(String serviceId, LifecycleProvider lifecycle, ApiSubscriber<BaseBean<StudyFromBean>> observer) {
        dataCompose(Api.getBaseService().studyFromDetail(getAccessToken(), serviceId), lifecycle, observer);
    }

    /**
     * Needs only the token; the result is a list of StudyAreasBean.
     */
    public static void studyFromAreas(LifecycleProvider lifecycle, ApiSubscriber<BaseBean<List<StudyAreasBean>>> observer) {
        dataCompose(Api.getBaseService().studyFromAreas(getAccessToken()), lifecycle, observer);
    }

    /**
     * The has_serviceId string is forwarded unchanged as the one identifying argument besides the
     * token.
     */
    public static void cancelServiceOrder(String has_serviceId, LifecycleProvider lifecycle, ApiSubscriber<BaseBean> observer) {
        dataCompose(Api.getBaseService().cancelServiceOrder(getAccessToken(), has_serviceId), lifecycle, observer);
    }

    /**
     * Same cursor scheme as serviceIndex: last_id from the caller and a fixed size of "20".
     */
    public static void bookIndex(String last_id, LifecycleProvider lifecycle, ApiSubscriber<BaseBean<List<BookBean>>> observer) {
        dataCompose(Api.getBaseService().bookIndex(getAccessToken(), last_id, "20"), lifecycle, observer);
    }

    /**
     * The book id is forwarded unchanged as the only argument besides the token.
     */
    public static void bookDetail(String bookId, LifecycleProvider lifecycle, ApiSubscriber<BaseBean<BookDetailBean>> observer) {
        dataCompose(Api.getBaseService().bookDetail(getAccessToken(), bookId), lifecycle, observer);
    }

    /**
     * A chapter is addressed by the pair of book id then chapter id; the same pair keys every
     * chapter comment call below.
     */
    public static void chapterDetail(String bookId, String chapterId, LifecycleProvider lifecycle, ApiSubscriber<BaseBean<ChapterDetailBean>> observer) {
        dataCompose(Api.getBaseService().chapterDetail(getAccessToken(), bookId, chapterId), lifecycle, observer);
    }

    /**
     * No cursor or size is sent, so the whole comment list for the chapter comes back in one
     * BaseBean.
     */
    public static void chapterComments(String bookId, String chapterId, LifecycleProvider lifecycle, ApiSubscriber<BaseBean<List<CommentBean>>> observer) {
        dataCompose(Api.getBaseService().chapterComments(getAccessToken(), bookId, chapterId), lifecycle, observer);
    }

    /**
     * comment_id is sent alongside the book and chapter ids while the comment content goes in the
     * JSON body from JudgeChapterReq.
     */
    public static void commitChapterComments(String bookId, String chapterId, String comment_id, JudgeChapterReq req, LifecycleProvider lifecycle, ApiSubscriber<BaseBean> observer) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(req));
        dataCompose(Api.getBaseService().commitChapterComments(getAccessToken(), bookId, chapterId, comment_id, body), lifecycle, observer);
    }

    /**
     * Removes the comment with the given id under the book and chapter pair; only a bare BaseBean
     * comes back.
     */
    public static void delChapterComments(String bookId, String chapterId, String id, LifecycleProvider lifecycle, ApiSubscriber<BaseBean> observer) {
        dataCompose(Api.getBaseService().delChapterComments(getAccessToken(), bookId, chapterId, id), lifecycle, observer);
    }

    /**
     * Uses the same three ids as delChapterComments; the two calls differ only in the service
     * method they reach.
     */
    public static void likeChapterComments(String bookId, String chapterId, String id, LifecycleProvider lifecycle, ApiSubscriber<BaseBean> observer) {
        dataCompose(Api.getBaseService().likeChapterComments(getAccessToken(), bookId, chapterId, id), lifecycle, observer);
    }

    /**
     * Keyed by orderId, which is the same kind of value that cancelBookOrder and refundBookOrder
     * take.
     */
    public static void getBookPayStatus(String orderId, LifecycleProvider lifecycle, ApiSubscriber<BaseBean<BookPayStateBean>> observer) {
        dataCompose(Api.getBaseService().getBookPayStatus(getAccessToken(), orderId), lifecycle, observer);
    }

    /**
     * Cursor paging with a fixed size of "20", returning a list of BookCartBean.
     */
    public static void getBookCart(String last_id, LifecycleProvider lifecycle, ApiSubscriber<BaseBean<List<BookCartBean>>> observer) {
        dataCompose(Api.getBaseService().getBookCart(getAccessToken(), last_id, "20"), lifecycle, observer);
    }

    /**
     * Keyed by chapter id rather than cart id, with the change described in the JSON body built
     * from EditBookCartReq; delBookCart, by contrast, takes a cart id.
     */
    public static void editChapterCart(String chapterId, EditBookCartReq req, LifecycleProvider lifecycle, ApiSubscriber<BaseBean> observer) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(req));
        dataCompose(Api.getBaseService().editChapterCart(getAccessToken(), chapterId, body), lifecycle, observer);
    }

    /**
     * Takes a cart id rather than a chapter id and sends no body.
     */
    public static void delBookCart(String cartId, LifecycleProvider lifecycle, ApiSubscriber<BaseBean> observer) {
        dataCompose(Api.getBaseService().delBookCart(getAccessToken(), cartId), lifecycle, observer);
    }

    /**
     * No id travels outside the body: everything that identifies the purchase must be inside
     * BookPayReq.
     */
    public static void getBookPayInfo(BookPayReq req, LifecycleProvider lifecycle, ApiSubscriber<BaseBean<PayResultBean>> observer) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(req));
        dataCompose(Api.getBaseService().getBookPayInfo(getAccessToken(), body), lifecycle, observer);
    }

    /**
     * Works like getBookPayInfo but serializes a BookCartPayReq, so the items to pay for come from
     * the cart request object.
     */
    public static void getBookCartPayInfo(BookCartPayReq req, LifecycleProvider lifecycle, ApiSubscriber<BaseBean<PayResultBean>> observer) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(req));
        dataCompose(Api.getBaseService().getBookCartPayInfo(getAccessToken(), body), lifecycle, observer);
    }

    /**
     * Resumes payment for an existing order by number; only the pay type goes in the body, as in
     * the class and service variants.
     */
    public static void getBookOrderPayInfo(String orderNum, PayTypeReq req, LifecycleProvider lifecycle, ApiSubscriber<BaseBean<PayResultBean>> observer) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(req));
        dataCompose(Api.getBaseService().getBookOrderPayInfo(getAccessToken(), orderNum, body), lifecycle, observer);
    }

    /**
     * Sends only the order id and expects a bare BaseBean with no typed payload.
     */
    public static void cancelBookOrder(String orderId, LifecycleProvider lifecycle, ApiSubscriber<BaseBean> observer) {
        dataCompose(Api.getBaseService().cancelBookOrder(getAccessToken(), orderId), lifecycle, observer);
    }

    /**
     * The order id travels outside the body, and any other refund details come from RefundBookReq
     * serialized to JSON.
     */
    public static void refundBookOrder(String orderId, RefundBookReq req, LifecycleProvider lifecycle, ApiSubscriber<BaseBean> observer) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(req));
        dataCompose(Api.getBaseService().refundBookOrder(getAccessToken(), orderId, body), lifecycle, observer);
    }

    /**
     * Unlike most cursor lists here, the page size is fixed at "10"; keyword and order are passed
     * through unchanged after it.
     */
    public static void feedbackIndex(String last_id, String keyword, String order, LifecycleProvider lifecycle, ApiSubscriber<BaseBean<List<FeedBackBean>>> observer) {
        dataCompose(Api.getBaseService().feedbackIndex(getAccessToken(), last_id, "10", keyword, order), lifecycle, observer);
    }

    /**
     * The id is forwarded as given and a FeedbackDetailBean comes back.
     */
    public static void feedbackDetail(String id, LifecycleProvider lifecycle, ApiSubscriber<BaseBean<FeedbackDetailBean>> observer) {
        dataCompose(Api.getBaseService().feedbackDetail(getAccessToken(), id), lifecycle, observer);
    }

    /**
     * This call, likeFeedback and collectFeedback all take only a feedback id and return a bare
     * BaseBean; they differ only in the service method reached.
     */
    public static void readFeedback(String id, LifecycleProvider lifecycle, ApiSubscriber<BaseBean> observer) {
        dataCompose(Api.getBaseService().readFeedback(getAccessToken(), id), lifecycle, observer);
    }

    public static void likeFeedback(String id, LifecycleProvider lifecycle, ApiSubscriber<BaseBean> observer) {
        dataCompose(Api.getBaseService().likeFeedback(getAccessToken(), id), lifecycle, observer);
    }

    public static void collectFeedback(String id, LifecycleProvider lifecycle, ApiSubscriber<BaseBean> observer) {
        dataCompose(Api.getBaseService().collectFeedback(getAccessToken(), id), lifecycle, observer);
    }

    /**
     * No cursor or size is sent, so the whole comment list for the feedback comes back at once.
     */
    public static void myFeedbackComments(String id, LifecycleProvider lifecycle, ApiSubscriber<BaseBean<List<CommentBean>>> observer) {
        dataCompose(Api.getBaseService().myFeedbackComments(getAccessToken(), id), lifecycle, observer);
    }

    /**
     * Both ids travel outside the body, feedback first then comment, and the comment content goes
     * in the JSON from JudgeFeedbackReq.
     */
    public static void commitFeedbackComments(String feedbackId, String commentId, JudgeFeedbackReq req, LifecycleProvider lifecycle, ApiSubscriber<BaseBean> observer) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(req));
        dataCompose(Api.getBaseService().commitFeedbackComments(getAccessToken(), feedbackId, commentId, body), lifecycle, observer);
    }

    /**
     * Feedback id precedes comment id, matching commitFeedbackComments.
     */
    public static void delFeedbackComments(String feedbackId, String commentId, LifecycleProvider lifecycle, ApiSubscriber<BaseBean> observer) {
        dataCompose(Api.getBaseService().delFeedbackComments(getAccessToken(), feedbackId, commentId), lifecycle, observer);
    }

    /**
     * Same argument order as delFeedbackComments.
     */
    public static void likeFeedbackComments(String feedbackId, String commentId, LifecycleProvider lifecycle, ApiSubscriber<BaseBean> observer) {
        dataCompose(Api.getBaseService().likeFeedbackComments(getAccessToken(), feedbackId, commentId), lifecycle, observer);
    }

    /**
     * Filters by type with cursor paging of size "20".
     */
    public static void myCourseOrderList(String type, String last_id, LifecycleProvider lifecycle, ApiSubscriber<BaseBean<List<CourseOrderBean>>> observer) {
        dataCompose(Api.getBaseService().myCourseOrderList(getAccessToken(), type, last_id, "20"), lifecycle, observer);
    }

    /**
     * Overload without a type: it sends null in the type position, with the same cursor and size.
     */
    public static void myCourseOrderList(String last_id, LifecycleProvider lifecycle, ApiSubscriber<BaseBean<List<CourseOrderBean>>> observer) {
        dataCompose(Api.getBaseService().myCourseOrderList(getAccessToken(), null, last_id, "20"), lifecycle, observer);
    }

    /**
     * Keyed by order number and typed to CourseOrderDetailBean.
     */
    public static void myCourseOrderDetail(String orderNumber, LifecycleProvider lifecycle, ApiSubscriber<BaseBean<CourseOrderDetailBean>> observer) {
        dataCompose(Api.getBaseService().myCourseOrderDetail(getAccessToken(), orderNumber), lifecycle, observer);
    }

    /**
     * The two ids are compared with "0" independently: itemId "0" calls myCourseClassDetail1 with
     * classesStudyItemId, and classesStudyItemId "0" calls myCourseClassDetail with itemId. If
     * both are "0" both requests reach the same observer, and if neither is "0" nothing is sent; a
     * null itemId or classesStudyItemId throws, since equals is called on it.
     */
    public static void myCourseClassDetail(String itemId, String classesStudyItemId, LifecycleProvider lifecycle, ApiSubscriber<BaseBean<CourseClassBean>> observer) {
        if (itemId.equals("0")) {
            dataCompose(Api.getBaseService().myCourseClassDetail1(getAccessToken(), classesStudyItemId), lifecycle, observer);
        }
        if (classesStudyItemId.equals("0")) {
            dataCompose(Api.getBaseService().myCourseClassDetail(getAccessToken(), itemId), lifecycle, observer);
        }
    }

    /**
     * Sends only the token; the second variant below adds the fixed type string "COURSE".
     */
    public static void myPiGaiNum(LifecycleProvider lifecycle, ApiSubscriber<BaseBean<MyPiGaiNum>> observer) {
        dataCompose(Api.getBaseService().myPiGaiNum(getAccessToken()), lifecycle, observer);
    }

    public static void myPiGaiNum2(LifecycleProvider lifecycle, ApiSubscriber<BaseBean<MyPiGaiNum>> observer) {
        dataCompose(Api.getBaseService().myPiGaiNum2(getAccessToken(),"COURSE"), lifecycle, observer);
    }

    /**
     * Cursor only: no page size is sent, unlike the neighbouring lists that fix "20".
     */
    public static void myCourseQaData(String itemId, String last_id, LifecycleProvider lifecycle, ApiSubscriber<BaseBean<List<CourseQaBean>>> observer) {
        dataCompose(Api.getBaseService().myCourseQaData(getAccessToken(), itemId, last_id), lifecycle, observer);
    }

    /**
     * "0".equals is used so a null itemId or last_id does not throw; both "0" and null end up as
     * null, and keyword is passed unchanged.
     */
    public static void myCourseIndex(String itemId, String last_id, String keyword, LifecycleProvider lifecycle, ApiSubscriber<BaseBean<CourseNoteBean>> observer) {
        dataCompose(Api.getBaseService().myCourseIndex(getAccessToken(), "0".equals(itemId) ? null : itemId, "0".equals(last_id) ? null : last_id, keyword), lifecycle, observer);
    }

    /**
     * The observer is typed to a bare BaseBean, so the list's element type is not fixed here; the
     * cursor page size is "20".
     */
    public static void myCourseLiveList(String refer_id, String refer_item, String last_id, LifecycleProvider lifecycle, ApiSubscriber<BaseBean> observer) {
        dataCompose(Api.getBaseService().myCourseLiveList(getAccessToken(), refer_id, refer_item, last_id, "20"), lifecycle, observer);
    }

    /**
     * The two checks are independent: itemType 0 sends courseId as a string with a null type, and
     * courseId 0 sends itemType as a string with a null course. When both are 0 two requests go
     * out, sending "0" as the course and then "0" as the type; when neither is 0, no request is
     * made.
     */
    public static void myCourseLiveDetail(String itemId, int itemType, int courseId, LifecycleProvider lifecycle, ApiSubscriber<BaseBean<LiveBean>> observer) {
        if (itemType == 0)
            dataCompose(Api.getBaseService().myCourseLiveDetail(getAccessToken(), itemId, null, courseId + ""), lifecycle, observer);
        if (courseId == 0)
            dataCompose(Api.getBaseService().myCourseLiveDetail(getAccessToken(), itemId, itemType + "", null), lifecycle, observer);
    }

    /**
     * Both id and type are strings forwarded unchanged; the result type comes from the online
     * class package.
     */
    public static void liveParam(String id, String type, LifecycleProvider lifecycle, ApiSubscriber<BaseBean<LiveParamBean>> observer) {
        dataCompose(Api.getBaseService().liveParam(getAccessToken(), id, type), lifecycle, observer);
    }

    /**
     * The item id travels outside the body and the content of JudgeLiveReq goes into the JSON.
     */
    public static void myCourseJudgeLive(String itemId, JudgeLiveReq req, LifecycleProvider lifecycle, ApiSubscriber<BaseBean> observer) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(req));
        dataCompose(Api.getBaseService().myCourseJudgeLive(getAccessToken(), itemId, body), lifecycle, observer);
    }

    /**
     * Pages by number rather than cursor: the int page becomes a string, for example 3 becomes
     * "3", with a size of "20".
     */
    public static void myCourseLiveNoteList(String relevance_id, String item_id, int page, LifecycleProvider lifecycle, ApiSubscriber<BaseBean<List<CourseClassNoteBean>>> observer) {
        dataCompose(Api.getBaseService().myCourseLiveNoteList(getAccessToken(), relevance_id, item_id, page + "", "20"), lifecycle, observer);
    }

    /**
     * Each int id that is zero becomes null and any other becomes its string, for example 0 and 12
     * become null and "12"; last_id and the size "20" follow.
     */
    public static void myCourseLiveVideoList(int classesStudyItemId, int itemId, String last_id, LifecycleProvider life, ApiSubscriber<BaseBean<List<CourseVideoBean>>> observer) {
        dataCompose(Api.getBaseService().myCourseLiveVideoList(getAccessToken(), classesStudyItemId == 0 ? null : classesStudyItemId + "", itemId == 0 ? null : itemId + "", last_id, "20"), life, observer);
    }

    /**
     * now_item_id and item_id are forwarded unchanged before the cursor and the fixed size "20".
     */
    public static void myCourseLiveQuestionList(String now_item_id, String item_id, String last_id, LifecycleProvider lifecycle, ApiSubscriber<BaseBean<List<CourseQuestionBean>>> observer) {
        dataCompose(Api.getBaseService().myCourseLiveQuestionList(getAccessToken(), now_item_id, item_id, last_id, "20"), lifecycle, observer);
    }

    /**
     * The service call takes last_id before relevance, the reverse of this method's parameter
     * order, and relevance is turned into a string; a change to either signature must keep this
     * mapping.
     */
    public static void myCourseFileList(String type, String item_id, int relevance, String last_id, LifecycleProvider lifecycle, ApiSubscriber<BaseBean<List<CourseClassBean.FilesBean>>> observer) {
        dataCompose(Api.getBaseService().myCourseFileList(getAccessToken(), type, item_id, last_id, relevance + "", "20"), lifecycle, observer);
    }

    /**
     * Here a zero id becomes an empty string rather than null as in the other helpers, so 0 and 9
     * become "" and "9"; page numbers are used with a size of "10".
     */
    public static void myCourseWorkList(int page, int classesItemId, int itemId, LifecycleProvider lifecycle, ApiSubscriber<BaseBean<List<HomeWorkBean>>> observer) {
        dataCompose(Api.getBaseService().myCourseWorkList(getAccessToken(), classesItemId == 0 ? "" : classesItemId + "", itemId == 0 ? "" : itemId + "", page + "", "10"), lifecycle, observer);
    }

    /**
     * isDone and itemId are passed as ints with no conversion, unlike most ids in this class,
     * while page becomes a string and the size is "10".
     */
    public static void myCourseQaList(int page, int isDone, int itemId, LifecycleProvider lifecycle, ApiSubscriber<BaseBean<List<StudentQaBean>>> observer) {
        dataCompose(Api.getBaseService().myCourseQaList(getAccessToken(), isDone, itemId, page + "", "10"), lifecycle, observer);
    }

    /**
     * A zero itemType or course_id becomes null, and any other value becomes its string;
     * student_id and the fixed "20" are forwarded unchanged.
     */
    public static void myCourseWorkDetail(String id, int itemType, int course_id, String student_id, LifecycleProvider lifecycle, ApiSubscriber<BaseBean<CourseHomeWorkDetailBean>> observer) {
        dataCompose(Api.getBaseService().myCourseWorkDetail(getAccessToken(), id, itemType == 0 ? null : itemType + "", course_id == 0 ? null : course_id + "", student_id, "20"), lifecycle, observer);
    }

    /**
     * Cursor only, with no page size sent, similar to myCourseQaData.
     */
    public static void myCourseWorkComments(String itemId, String type, String last_id, LifecycleProvider lifecycle, ApiSubscriber<BaseBean<List<CourseHomeWorkCommentBean>>> observer) {
        dataCompose(Api.getBaseService().myCourseWorkComments(getAccessToken(), itemId, type, last_id), lifecycle, observer);
    }

    /**
     * Both int ids are converted to strings, item first and homework second, before the JSON body
     * from JudgeHomeWorkReq.
     */
    public static void myCourseWorkJudge(int itemId, int homeworkId, JudgeHomeWorkReq req, LifecycleProvider lifecycle, ApiSubscriber<BaseBean> observer) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(req));
        dataCompose(Api.getBaseService().myCourseWorkJudge(getAccessToken(), itemId + "", homeworkId + "", body), lifecycle, observer);
    }

    /**
     * Unlike myCourseWorkJudge, item_id and course_id are handed to the service as ints without
     * string conversion.
     */
    public static void sendStuQa(int item_id, int course_id, StuQaReq req, LifecycleProvider lifecycle, ApiSubscriber<BaseBean> observer) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(req));
        dataCompose(Api.getBaseService().sendStuQa(getAccessToken(), item_id, course_id, body), lifecycle, observer);
    }

    /**
     * The comment id precedes the item id, and no body is sent.
     */
    public static void myCourseDelComments(String id, String itemId, LifecycleProvider lifecycle, ApiSubscriber<BaseBean> observer) {
        dataCompose(Api.getBaseService().myCourseDelComments(getAccessToken(), id, itemId), lifecycle, observer);
    }

    /**
     * itemId, relevance and the cursor are forwarded as strings with a fixed size of "20".
     */
    public static void myCourseCommentsList(String itemId, String relevance, String last_id, LifecycleProvider lifecycle, ApiSubscriber<BaseBean<List<StudyGroupCommentBean>>> observer) {
        dataCompose(Api.getBaseService().myCourseCommentsList(getAccessToken(), itemId, relevance, last_id, "20"), lifecycle, observer);
    }

    /**
     * No id travels outside the body: the item and content must all be inside JudgeStudyGroupReq.
     */
    public static void myCourseStudyComment(JudgeStudyGroupReq req, LifecycleProvider lifecycle, ApiSubscriber<BaseBean> observer) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(req));
        dataCompose(Api.getBaseService().myCourseStudyComment(getAccessToken(), body), lifecycle, observer);
    }

    /**
     * Filters by service type id with cursor paging and a fixed size of "20".
     */
    public static void myServiceOrderList(String servicesTypeId, String last_id, LifecycleProvider lifecycle, ApiSubscriber<BaseBean<List<ServiceOrderBean>>> observer) {
        dataCompose(Api.getBaseService().myServiceOrderList(getAccessToken(), servicesTypeId, last_id, "20"), lifecycle, observer);
    }

    /**
     * Sends only the token; the subscriber receives a list of ServiceTypeBean.
     */
    public static void serviceTypeIndex(LifecycleProvider life, ApiSubscriber<BaseBean<List<ServiceTypeBean>>> subscriber) {
        dataCompose(Api.getBaseService().serviceTypeIndex(getAccessToken()), life, subscriber);
    }

    /**
     * The id is forwarded unchanged and a ServiceCheckDetailBean comes back.
     */
    public static void serviceCorrectionDetail(String id, LifecycleProvider life, ApiSubscriber<BaseBean<ServiceCheckDetailBean>> subscriber) {
        dataCompose(Api.getBaseService().serviceCorrectionDetail(getAccessToken(), id), life, subscriber);
    }

    /**
     * Page-numbered rather than cursor-based: page becomes a string with a size of "20", and the
     * result is a single PiGaiListBean instead of a list.
     */
    public static void pigaiList(int page, LifecycleProvider lifecycle, ApiSubscriber<BaseBean<PiGaiListBean>> subscriber) {
        dataCompose(Api.getBaseService().pigaiList(getAccessToken(), page + "", "20"), lifecycle, subscriber);
    }

    /**
     * The sid string is forwarded unchanged as the only argument besides the token.
     */
    public static void serviceSetDetail(String sid, LifecycleProvider lifecycle, ApiSubscriber<BaseBean<ServiceSetDetailBean>> subscriber) {
        dataCompose(Api.getBaseService().serviceSetDetail(getAccessToken(), sid), lifecycle, subscriber);
    }

    /**
     * Takes a page number, not an id: page becomes a string with a size of "20".
     */
    public static void serviceOverseasDetail(int page, LifecycleProvider lifecycle, ApiSubscriber<BaseBean<ServiceOverseasDetailBean>> subscriber) {
        dataCompose(Api.getBaseService().serviceOverseasDetail(getAccessToken(), page + "", "20"), lifecycle, subscriber);
    }

    /**
     * The id travels outside the body, and the details of CustomServiceCheckReq are serialized
     * into the JSON.
     */
    public static void serviceCustomCheck(String id, CustomServiceCheckReq req, LifecycleProvider lifecycle, ApiSubscriber<BaseBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(req));
        dataCompose(Api.getBaseService().serviceCustomCheck(getAccessToken(), id, body), lifecycle, subscriber);
    }

    /**
     * No id outside the body; everything comes from CustomServiceUploadReq.
     */
    public static void serviceCustomUpLoad(CustomServiceUploadReq req, LifecycleProvider life, ApiSubscriber<BaseBean> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(req));
        dataCompose(Api.getBaseService().serviceCustomUpLoad(getAccessToken(), body), life, subscriber);
    }

    /**
     * The id is forwarded unchanged and typed to ServiceCustomDetailBean.
     */
    public static void serviceCustomDetail(String id, LifecycleProvider lifecycle, ApiSubscriber<BaseBean<ServiceCustomDetailBean>> subscriber) {
        dataCompose(Api.getBaseService().serviceCustomDetail(getAccessToken(), id), lifecycle, subscriber);
    }

    /**
     * Takes a plain id rather than an order number with a pay type, unlike getServiceOrderPayInfo;
     * only the PayTypeReq goes in the body.
     */
    public static void getMyServiceOrderPayInfo(String id, PayTypeReq req, LifecycleProvider lifecycle, ApiSubscriber<BaseBean<PayResultBean>> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(req));
        dataCompose(Api.getBaseService().getMyServiceOrderPayInfo(getAccessToken(), id, body), lifecycle, subscriber);
    }

    /**
     * The status string "ALL" is sent as null and any other status is sent as given, with the page
     * number and a size of "20"; status must not be null because equals is called on it.
     */
    public static void bookOrder(String status, int page, LifecycleProvider life, ApiSubscriber<BaseBean<List<BookOrderBean>>> subscriber) {
        if(status.equals("ALL")){
            dataCompose(Api.getBaseService().bookOrder(getAccessToken(), null, page + "", 20 + ""), life, subscriber);
        }else {
            dataCompose(Api.getBaseService().bookOrder(getAccessToken(), status, page + "", 20 + ""), life, subscriber);
        }
    }

    /**
     * Sends only the order id and expects a bare BaseBean.
     */
    public static void sureOrder(String orderId, LifecycleProvider life, ApiSubscriber<BaseBean> subscriber) {
        dataCompose(Api.getBaseService().sureOrder(getAccessToken(), orderId), life, subscriber);
    }

    /**
     * All four strings are passed straight through in the same order as they arrive, with no zero
     * or null handling.
     */
    public static void getVideoList(String itemId, String classesStudyItemId, String type, String id, LifecycleProvider lifecycle, ApiSubscriber<BaseBean<List<VideoListBean>>> subscriber) {
        dataCompose(Api.getBaseService().getVideoList(getAccessToken(), itemId, classesStudyItemId, type, id),lifecycle, subscriber);
    }
}
