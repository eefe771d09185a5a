/*
 * Static helpers that build and show the app's popups. Each method creates a custom view, gives it
 * the caller's data and listener, wraps it in an XPopup.Builder configured for anchoring, shadow
 * and dismissal, then calls show() and returns the shown handle so the caller can dismiss it
 * later. The question-analysis and add-word screens are fragments, so they are shown through the
 * top activity's support FragmentManager instead. Contexts come from AppManager's top activity, so
 * every call assumes an activity is in front. A static block sets the shared shadow colour once,
 * when the class loads.
 */
package com.veldavio.hungryenglish.page.listening.util;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.veldavio.hungryenglish.page.discover.widget.DegreePopView;
import com.veldavio.hungryenglish.page.discover.widget.ResultPopView;
import com.veldavio.hungryenglish.page.discover.widget.SortPopView;
import com.veldavio.hungryenglish.page.english.widget.XPopWriteCommentView;
import com.veldavio.hungryenglish.page.listening.fragment.AddWordToFragment;
import com.veldavio.hungryenglish.page.listening.fragment.QuestionAnalysisFragment;
import com.veldavio.hungryenglish.page.listening.widget.XPopChoiceAnswerView;
import com.veldavio.hungryenglish.page.listening.widget.XPopChooseView;
import com.veldavio.hungryenglish.page.listening.widget.XPopEditItemView;
import com.veldavio.hungryenglish.page.listening.widget.XPopListView;
import com.veldavio.hungryenglish.page.listening.widget.XPopMsgDialogView;
import com.veldavio.hungryenglish.page.listening.widget.XPopNoPermissionView;
import com.veldavio.hungryenglish.page.listening.widget.XPopPiZhu;
import com.veldavio.hungryenglish.page.listening.widget.XPopSelectCompositionTypeView;
import com.veldavio.hungryenglish.page.listening.widget.XPopSelectYearView;
import com.veldavio.hungryenglish.page.listening.widget.XPopTeaDianPinView;
import com.veldavio.hungryenglish.page.listening.widget.XPopTopChooseView;
import com.veldavio.hungryenglish.page.listening.widget.XPopWordTranslate;
import com.veldavio.hungryenglish.page.listening.widget.XPopYinSiDialogView;
import com.veldavio.hungryenglish.page.my.widget.XPopAddGroup;
import com.veldavio.hungryenglish.page.speak.data.bean.SoundRecordMyBean;
import com.veldavio.hungryenglish.page.thesaurus.widget.XPopPayBottomView;
import com.veldavio.hungryenglish.page.word.data.bean.CategoryBean;
import com.veldavio.hungryenglish.page.word.data.bean.TranslateWordBean;
import com.valrovex.common.baseapp.AppManager;
import com.valrovex.common.commonutils.ConvertUtils;

import java.util.Arrays;
import java.util.List;

public class ListenPopHelper {
    static {
        // Runs once, on first use of this class, and sets XPopup's static shadow colour: a
        // translucent black in #AARRGGBB form. Any XPopup shown with a shadow after this class
        // loads picks it up, including popups built elsewhere.
        XPopup.setShadowBgColor(Color.parseColor("#33000000"));
    }

    /**
     * Every popup here is built on the activity that AppManager reports as top, not on an
     * application context, so it attaches to whichever screen is currently in front.
     */
    private static Context getContext() {
        return AppManager.getAppManager().getTopActivity();
    }

    /**
     * Casts the top activity to FragmentActivity. The fragment-based dialogs therefore require the
     * foreground activity to extend FragmentActivity; otherwise the cast throws
     * ClassCastException.
     */
    private static FragmentManager getFragmentManager() {
        return ((FragmentActivity) AppManager.getAppManager().getTopActivity()).getSupportFragmentManager();
    }

    /**
     * 展示上下切换 文章列表 listview
     *
     * @param atView
     * @param datas
     * @param listener
     * @return
     */
    public static BasePopupView showListPopView(View atView, List<String> datas, int currentIndex, boolean isBottom, int radiusDp, OnSelectListener listener) {
        XPopListView popWindow = new XPopListView(getContext());
        popWindow.setDatas(datas);
        popWindow.setCurrentIndex(currentIndex);
        popWindow.setmRadius(radiusDp);
        popWindow.setOnSelectListener(listener);

        BasePopupView popupView = new XPopup.Builder(getContext())
                .atView(atView)
                .hasShadowBg(false)
                .popupPosition(isBottom ? PopupPosition.Bottom : PopupPosition.Top)
                .asCustom(popWindow);

        popupView.show();

        // Returns the shown handle so callers such as showSpeedPop and showSoundType can pass it
        // back for later dismissal.
        return popupView;
    }

    /**
     * Order matters. Index 0 is "1.5X", so a currentIndex of 2 highlights "1.0X", and choosing
     * that row reports position 2 with the text "1.0X". The list comes from Arrays.asList, so it
     * is fixed-size and shared by every call.
     */
    static List<String> speedPopList = Arrays.asList("1.5X", "1.25X", "1.0X", "0.8X");

    /** Speed callback: the picked speed's index and label (e.g. "1.5X"). */
    public interface ListenPopListener extends OnSelectListener {
        void selectSpeed(int index, String speed);

        /**
         * The default onSelect forwards the list position and label straight to selectSpeed. An
         * implementer therefore writes only selectSpeed and can still pass the object wherever an
         * OnSelectListener is expected, such as showSpeedPop.
         */
        @Override
        default void onSelect(int position, String text) {
            selectSpeed(position, text);
        }
    }

    public static BasePopupView showSpeedPop(View atView, int currentIndex, OnSelectListener listener) {
        // The speed list opens above the anchor (isBottom is false) with radius 0.
        return showListPopView(atView, speedPopList, currentIndex, false, 0, listener);
    }

    /**
     * Two sort labels, with index 0 first. The currentIndex given to showSoundType refers to this
     * two-entry list.
     */
    static List<String> soundTypePopList = Arrays.asList("最新", "最热");

    public static BasePopupView showSoundType(View atView, int currentIndex, OnSelectListener listener) {
        // Unlike the speed list, this list opens below the anchor and passes radius 10 to
        // setmRadius.
        return showListPopView(atView, soundTypePopList, currentIndex, true, 10, listener);
    }

    /**
     * 问题解析
     *
     * @param questionId
     * @param questionType
     * @param questionTitle
     * @param answer
     * @param resolve
     */
    public static void showQuestionAnalysis(String questionId, String questionType, String questionTitle, String answer, String resolve) {
        // All three overloads show the fragment under the same tag, "QuestionAnalysisFragment",
        // and differ only in which newInstance factory builds it and which ids or texts it
        // receives.
        QuestionAnalysisFragment.newInstance(questionId, questionType, questionTitle, answer, resolve).show(getFragmentManager(), "QuestionAnalysisFragment");
    }

    public static void showQuestionAnalysis(String questionId) {
        QuestionAnalysisFragment.newInstance(questionId).show(getFragmentManager(), "QuestionAnalysisFragment");
    }

    public static void showQuestionAnalysis(String ids, String questionTypeId) {
        QuestionAnalysisFragment.newInstance(ids, questionTypeId).show(getFragmentManager(), "QuestionAnalysisFragment");
    }

    /**
     * 添加到生词本
     *
     * @param listener
     */
    public static AddWordToFragment showAddWord(CategoryBean bean, OnItemClickListener listener) {
        // The listener is attached before show. The fragment is returned so the caller keeps a
        // reference to dismiss it or work with it later.
        AddWordToFragment fragment = new AddWordToFragment(bean);
        fragment.setListener(listener);
        fragment.show(getFragmentManager(), "AddWordToFragment");
        return fragment;
    }

    /**
     * 展示 单词 解释
     *
     * @param translateWordBean
     * @param clickListener
     * @return
     */
    public static BasePopupView showWordPop(TranslateWordBean translateWordBean, XPopWordTranslate.OnClickListener clickListener) {
        // This popup is not anchored to a view, and it turns the shadow background on. The word
        // bean goes to the view's constructor rather than a setter.
        XPopWordTranslate wordPop = new XPopWordTranslate(getContext(), translateWordBean);
        wordPop.setOnClickListener(clickListener);

        BasePopupView popupView = new XPopup.Builder(getContext())
                .hasShadowBg(true)
                .asCustom(wordPop);

        popupView.show();

        return popupView;
    }

    /**
     * 显示批注
     *
     * @param message
     * @return
     */
    public static BasePopupView showPiZhu(String message) {
        XPopPiZhu popPiZhu = new XPopPiZhu(getContext(), message);

        BasePopupView popupView = new XPopup.Builder(getContext())
                .hasShadowBg(true)
                .asCustom(popPiZhu);

        popupView.show();

        return popupView;
    }

    /**
     * 老师点评
     *
     * @param dataBean
     * @return
     */
    public static BasePopupView showTeaDianPin(SoundRecordMyBean dataBean) {
        XPopTeaDianPinView popTeaDianPinView = new XPopTeaDianPinView(getContext(), dataBean);

        BasePopupView popupView = new XPopup.Builder(getContext())
                .hasShadowBg(true)
                .asCustom(popTeaDianPinView);
        popupView.show();

        return popupView;
    }

    /**
     * 选择语音 语音批注
     *
     * @param datas
     * @param listener
     * @return
     */
    public static BasePopupView showChoosePop(List<String> datas, OnSelectListener listener) {
        // The labels and the item callback are both set on the view before it is wrapped and
        // shown. The chosen entry reaches listener through its OnSelectListener callback.
        XPopChooseView popChooseView = new XPopChooseView(getContext());
        popChooseView.setmDatas(datas);
        popChooseView.setOnItemClick(listener);

        BasePopupView popupView = new XPopup.Builder(getContext())
                .hasShadowBg(true)
                .asCustom(popChooseView);

        popupView.show();

        return popupView;
    }

    /**
     * 选择单选多选答案
     *
     * @param datas
     * @param listener
     * @return
     */
    public static BasePopupView showChoicePop(List<XPopChoiceAnswerView.ChoiceAnswerBean> datas, boolean single, XPopChoiceAnswerView.OnClickListener listener) {
        XPopChoiceAnswerView choiceAnswerView = new XPopChoiceAnswerView(getContext());
        choiceAnswerView.setDatas(datas);
        // One view class serves both single and multiple answer selection. The single flag is
        // forwarded before show, so the mode is fixed for the life of this popup.
        choiceAnswerView.setIsSingle(single);
        choiceAnswerView.setOnClickListener(listener);

        BasePopupView popupView = new XPopup.Builder(getContext())
                .hasShadowBg(true)
                .asCustom(choiceAnswerView);

        popupView.show();

        return popupView;
    }

    /**
     * 顶部选择框
     *
     * @param atView
     * @param datas
     * @param listener
     * @return
     */
    public static BasePopupView showTopChoosePop(View atView, List<String> datas, int selectIndex, OnSelectListener listener) {
        XPopTopChooseView popTopChooseView = new XPopTopChooseView(getContext());
        popTopChooseView.setmDatas(datas);
        popTopChooseView.setSelectIndex(selectIndex);
        popTopChooseView.setOnItemClick(listener);

        BasePopupView popupView = new XPopup.Builder(getContext())
                .atView(atView)
                .hasShadowBg(true)
                .maxHeight(ConvertUtils.dp2px(350))
                .asCustom(popTopChooseView);

        popupView.show();

        return popupView;
    }

    /**
     * 没有权限提示
     *
     * @param content
     * @param listener
     * @return
     */
    public static BasePopupView showReadNoPermission(String content, XPopNoPermissionView.ClickViewListener listener) {
        // Here popupView is the custom content view. The handle that is shown and returned is
        // basePopupView.
        XPopNoPermissionView popupView = new XPopNoPermissionView(getContext());
        popupView.setNoticeStr(content);
        popupView.setClickViewListener(listener);

        BasePopupView basePopupView = new XPopup.Builder(getContext())
                .hasShadowBg(true)
                .asCustom(popupView);

        basePopupView.show();

        return basePopupView;
    }

    /**
     * 编辑item 选项
     *
     * @param atView
     * @param listener
     * @return
     */
    public static BasePopupView showEditItemView(View atView, boolean hideDel, XPopEditItemView.EditItemClickListener listener) {
        XPopEditItemView popupView = new XPopEditItemView(getContext());
        popupView.hideDel(hideDel);
        popupView.setClickListener(listener);

        BasePopupView basePopupView = new XPopup.Builder(getContext())
                .atView(atView)
                .hasShadowBg(false)
                .asCustom(popupView);
        basePopupView.show();

        return basePopupView;
    }

    /**
     * 选择年份
     *
     * @param atView
     * @param currentYear
     * @param listener
     * @return
     */
    public static BasePopupView showSelectYearView(View atView, String currentYear, XPopSelectYearView.SelectYearClickListener listener) {
        XPopSelectYearView popupView = new XPopSelectYearView(getContext());
        // currentYear is a String and is handed to setCurrentShowYear without parsing.
        popupView.setCurrentShowYear(currentYear);
        popupView.setSelectYearClickListener(listener);

        BasePopupView basePopupView = new XPopup.Builder(getContext())
                .atView(atView)
                .hasShadowBg(true)
                .asCustom(popupView);

        basePopupView.show();

        return basePopupView;
    }

    /**
     * 选择作文类型
     *
     * @param atView
     * @param typeList
     * @param listener
     * @return
     */
    public static BasePopupView showSelectCompositionTypeView(View atView, List<XPopSelectCompositionTypeView.ComTypeBean> typeList, XPopSelectCompositionTypeView.TypeClickListener listener) {
        XPopSelectCompositionTypeView popupView = new XPopSelectCompositionTypeView(getContext());
        popupView.setTypeClickListener(listener);
        // Here the listener is set before setTypes, the reverse of the other helpers. Both still
        // happen before the popup is built, and the height is capped at 350dp as in
        // showTopChoosePop.
        popupView.setTypes(typeList);

        BasePopupView basePopupView = new XPopup.Builder(getContext())
                .atView(atView)
                .hasShadowBg(true)
                .maxHeight(ConvertUtils.dp2px(350))
                .asCustom(popupView);

        basePopupView.show();

        return basePopupView;
    }

    /**
     * 弹窗样式
     *
     * @param title
     * @param msg
     * @param msgLite
     * @param cancel
     * @param ok
     * @param clickOk
     * @param okTextColor
     * @param dismissible
     * @param listener
     * @return
     */
    public static BasePopupView showMsgDialogView(String title, String msg, String msgLite, String cancel, String ok, boolean clickOk, String okTextColor, boolean dismissible, XPopMsgDialogView.OnMsgDialogClick listener) {
        XPopMsgDialogView popupView = new XPopMsgDialogView(getContext());
        // The setters chain because each returns the view. okTextColor is a colour string handed
        // to setOkColor as is, and clickOk goes to setOkClickable.
        popupView.setTitleStr(title)
                .setMsgStr(msg)
                .setMsgLightStr(msgLite)
                .setCancelStr(cancel)
                .setOkStr(ok)
                .setOkClickable(clickOk)
                .setOkColor(okTextColor)
                .setOnMsgDialogClick(listener);

        BasePopupView basePopupView = new XPopup.Builder(getContext())
                .hasShadowBg(true)
                .dismissOnTouchOutside(dismissible)
                .dismissOnBackPressed(dismissible)
                .asCustom(popupView);

        basePopupView.show();

        return basePopupView;
    }

    /**
     * 隐私弹窗
     *
     * @param listener
     * @return
     */
    public static BasePopupView showYinSiPop(XPopMsgDialogView.OnMsgDialogClick listener) {
        XPopYinSiDialogView popupView = new XPopYinSiDialogView(getContext());
        popupView.setOnMsgDialogClick(listener);

        BasePopupView basePopupView = new XPopup.Builder(getContext())
                .hasShadowBg(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(popupView);

        basePopupView.show();

        return basePopupView;
    }

    /**
     * Same as the nine-argument overload, plus showCancel, which is forwarded to setShowCancel.
     * The nine-argument version never calls setShowCancel and so leaves the view's default.
     */
    public static BasePopupView showMsgDialogView(String title, String msg, String msgLite, String cancel, String ok, boolean clickOk, String okTextColor, boolean dismissible, boolean showCancel, XPopMsgDialogView.OnMsgDialogClick listener) {
        XPopMsgDialogView popupView = new XPopMsgDialogView(getContext());
        popupView.setTitleStr(title)
                .setMsgStr(msg)
                .setMsgLightStr(msgLite)
                .setCancelStr(cancel)
                .setOkStr(ok)
                .setOkClickable(clickOk)
                .setOkColor(okTextColor)
                .setShowCancel(showCancel)
                .setOnMsgDialogClick(listener);

        BasePopupView popupView1 = new XPopup.Builder(getContext())
                .hasShadowBg(true)
                .dismissOnTouchOutside(dismissible)
                .dismissOnBackPressed(dismissible)
                .asCustom(popupView);

        popupView1.show();

        return popupView1;
    }

    public static BasePopupView showSingleBtnView(String msg, String btnName, View.OnClickListener clickListener) {
        // Reuses the thesaurus package's pay bottom view as a one-button popup. msg and btnName go
        // to its constructor, and clickListener is a plain View.OnClickListener.
        XPopPayBottomView headView = new XPopPayBottomView(getContext(), msg, btnName);
        headView.setListener(clickListener);

        BasePopupView popupView = new XPopup.Builder(getContext())
                .hasShadowBg(true)
                .asCustom(headView);

        popupView.show();

        return popupView;
    }

    /**
     * 我要加入一个生词分类
     *
     * @param listener
     */
    public static BasePopupView showAddGlossaryGroup(XPopAddGroup.onCreateListener listener) {
        XPopAddGroup addGroup = new XPopAddGroup(getContext());
        addGroup.setListener(listener);

        // show() is chained and its result returned directly, which matches the build-then-show
        // steps used elsewhere.
        return new XPopup.Builder(getContext())
                .hasShadowBg(true)
                .asCustom(addGroup)
                .show();
    }

    /**
     * 修改生词本
     *
     * @param title
     * @param hint
     * @param listener
     */
    public static BasePopupView showAddGlossaryGroup(String title, String hint, XPopAddGroup.onCreateListener listener) {
        // The three-argument constructor receives title and hint, while the overload above uses
        // the context-only constructor. Both attach the same onCreateListener type.
        XPopAddGroup editGroup = new XPopAddGroup(getContext(), title, hint);
        editGroup.setListener(listener);

        return new XPopup.Builder(getContext())
                .hasShadowBg(true)
                .asCustom(editGroup)
                .show();
    }

    /**
     * 我要评论
     *
     * @param context
     * @param hintStr
     * @param wordNumber
     * @param listener
     */
    public static BasePopupView showMyCommentView(Context context, String hintStr, int wordNumber, XPopWriteCommentView.DataProvide listener) {
        // Delegates with an empty noticeStr and a maxCount of 0. What those values mean is left to
        // XPopWriteCommentView.
        return showMyCommentView(context, hintStr, wordNumber, "", 0, listener);
    }

    public static BasePopupView showMyCommentView(Context context, String hintStr, int wordNumber, String noticeStr, int maxCount, XPopWriteCommentView.DataProvide listener) {
        // The view is created with the caller's context, while the builder uses the top activity
        // from getContext(). The two differ when context is not the foreground activity.
        XPopWriteCommentView writeCommentView = new XPopWriteCommentView(context, hintStr, wordNumber, noticeStr, maxCount, listener);
        BasePopupView basePopupView = new XPopup.Builder(getContext())
                .hasShadowBg(true)
                .enableDrag(false)
                .autoFocusEditText(true)
                .dismissOnTouchOutside(true)
                .asCustom(writeCommentView);

        basePopupView.show();

        return basePopupView;
    }


    /**
     * 找英语模块的排序弹窗
     *
     * @param context
     * @param atView
     * @param offsetX
     * @param string
     * @param listener
     * @return
     */
    public static BasePopupView showFindSort(Context context, View atView, int offsetX, List<String> string, OnItemClickListener listener) {
        SortPopView popupView = new SortPopView(context, string);
        popupView.setItemClickListener(listener);

        // The passed context is used for both the view and the builder. offsetX shifts the popup
        // horizontally from its position at atView, and item taps go to listener through
        // setItemClickListener.
        BasePopupView basePopupView = new XPopup.Builder(context)
                .hasShadowBg(false)
                .isDarkTheme(true)
                .offsetX(offsetX)
                .atView(atView)
                .asCustom(popupView);

        basePopupView.show();

        return basePopupView;
    }

    /**
     * 找英语模块的成绩统计弹窗
     *
     * @param context
     * @param trueNumber
     * @param falseNumber
     * @param totalNumber
     * @param seconds
     * @param listener
     * @return
     */
    public static BasePopupView showResult(Context context, int trueNumber, int falseNumber, int totalNumber, int seconds, ResultPopView.onAverageListener listener) {
        // The four numbers go straight to the ResultPopView constructor. For example, 8 right and
        // 2 wrong out of 10 in 120 seconds are passed as 8, 2, 10 and 120. Any averaging is left
        // to the view and its listener.
        ResultPopView resultPopView = new ResultPopView(context, trueNumber, falseNumber, totalNumber, seconds);
        resultPopView.setListener(listener);

        BasePopupView basePopupView = new XPopup.Builder(getContext())
                .hasShadowBg(true)
                .isDarkTheme(true)
                .asCustom(resultPopView);

        basePopupView.show();

        return basePopupView;
    }

    /**
     * 找英语模块的难度选择弹窗
     *
     * @param context
     * @param list
     * @param listener
     * @return
     */
    public static BasePopupView showDegree(Context context, List<String> list, DegreePopView.onDegreeListener listener) {
        DegreePopView degreePopView = new DegreePopView(context, list);
        degreePopView.setListener(listener);

        // As in showResult, the view gets the caller's context but the builder gets the top
        // activity.
        BasePopupView basePopupView = new XPopup.Builder(getContext())
                .hasShadowBg(true)
                .isDarkTheme(true)
                .asCustom(degreePopView);

        basePopupView.show();

        return basePopupView;
    }
}
