/*
 * Shows a list of sound recordings in one of four page modes: either a compact section embedded in
 * another page, or a full page with pull-to-refresh. The static newInstance factories pack the
 * mode, part type, topic id, optional class id and a completion listener into arguments. initData
 * unpacks them, picks which RecyclerView and header to show, hands the list to getP().initRV and
 * then loads the first page through getP().getData. The header's more button either opens a
 * full-page copy of this fragment or switches the list between newest and hottest ordering.
 */
package com.veldavio.hungryenglish.page.listening.fragment;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lxj.xpopup.XPopup;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.common.view.CommonActivity;
import com.veldavio.hungryenglish.page.discover.widget.ShareDialog;
import com.veldavio.hungryenglish.page.listening.presenter.SoundRecordListFragmentPresenter;
import com.veldavio.hungryenglish.page.listening.util.ListenPopHelper;
import com.veldavio.hungryenglish.page.listening.util.MediaPlayerUtil;
import com.valrovex.common.base.BaseFragment2;

public class SoundRecordListFragment extends BaseFragment2<SoundRecordListFragmentPresenter> implements Parcelable {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view2)
    RecyclerView recyclerView2;
    @BindView(R.id.sr_title)
    TextView srTitle;
    @BindView(R.id.sr_more)
    TextView srMore;
    @BindView(R.id.more_icon)
    ImageView moreIcon;
    /**
     * Argument keys shared by the factories, initData and openListPage; the class id uses the
     * literal "classId" instead of a constant.
     */
    private static String NEW_SPAGETYPE_KEY = "NEW_SPAGETYPE_KEY";
    private static String NEW_SrEQUESTtYPE = "NEW_SrEQUESTtYPE";
    private static String GET_DATA_LISTENER = "GET_DATA_LISTENER";
    private static String NEW_SPEAK_TOPIC_ID_KEY = "NEW_SPEAK_TOPIC_ID_KEY";
    @BindView(R.id.sr_in_page)
    View srInPage;

    public SoundPageTpye soundPageTpye;
    public String partType;
    public String speakTopicId;
    public String classId;

    /**
     * True when a non-empty classId was passed, which only the five-argument newInstance does. Not
     * written to a parcel.
     */
    public boolean fromCourse = false;
    GetDataOverListener getDataOverListener;
    /**
     * Position last chosen in the ordering popup, 0 meaning newest; it is passed back so the popup
     * opens on the current choice.
     */
    int currentIndex = 0;

    public SoundRecordListFragment() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one side without the
     * other misreads every later field. fromCourse and currentIndex are not carried.
     */
    protected SoundRecordListFragment(Parcel in) {
        soundPageTpye = in.readParcelable(SoundPageTpye.class.getClassLoader());
        getDataOverListener = in.readParcelable(GetDataOverListener.class.getClassLoader());
        partType = in.readString();
        speakTopicId = in.readString();
        classId = in.readString();
    }


    public static final Creator<SoundRecordListFragment> CREATOR = new Creator<SoundRecordListFragment>() {
        @Override
        public SoundRecordListFragment createFromParcel(Parcel in) {
            return new SoundRecordListFragment(in);
        }

        @Override
        public SoundRecordListFragment[] newArray(int size) {
            return new SoundRecordListFragment[size];
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sound_recoud_list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(soundPageTpye, flags);
        dest.writeParcelable(getDataOverListener, flags);
        dest.writeString(partType);
        dest.writeString(speakTopicId);
        dest.writeString(classId);
    }

    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Forwards the load-finished flag unchanged to the listener, if any. A page opened by
     * openListPage has a null listener, so there the call does nothing.
     */
    public void getDataOver(boolean ifNull) {
        if (getDataOverListener != null) getDataOverListener.onGetDataOver(ifNull);
    }

    /**
     * Default listener with an empty callback, meant to be subclassed. It parcels no state, so a
     * copy rebuilt by CREATOR is a plain GetDataOverListener whose callback does nothing.
     */
    public static class GetDataOverListener implements Parcelable {
        public void onGetDataOver(boolean ifNull) {

        }

        public GetDataOverListener() {
        }

        protected GetDataOverListener(Parcel in) {
        }

        public static final Creator<GetDataOverListener> CREATOR = new Creator<GetDataOverListener>() {
            @Override
            public GetDataOverListener createFromParcel(Parcel in) {
                return new GetDataOverListener(in);
            }

            @Override
            public GetDataOverListener[] newArray(int size) {
                return new GetDataOverListener[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {

        }
    }


    /**
     * IN_PAGE values render the embedded section with a header and more button; ONE_PAGE values
     * render the full refreshable list.
     */
    public enum SoundPageTpye implements Parcelable {
        MY_IN_PAGE(1), MY_ONE_PAGE(2), ALL_IN_PAGE(3), ALL_ONE_PAGE(4);

        int type;

        SoundPageTpye(int type) {
            this.type = type;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(type);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Maps the written int back to its constant, e.g. 3 gives ALL_IN_PAGE, and any value
         * outside 1 to 4 throws RuntimeException. Returning the existing constant keeps == and
         * switch comparisons working after unparceling.
         */
        public static final Creator<SoundPageTpye> CREATOR = new Creator<SoundPageTpye>() {
            @Override
            public SoundPageTpye createFromParcel(Parcel in) {
                int i = in.readInt();
                switch (i) {
                    case 1:
                        return SoundPageTpye.MY_IN_PAGE;
                    case 2:
                        return SoundPageTpye.MY_ONE_PAGE;
                    case 3:
                        return SoundPageTpye.ALL_IN_PAGE;
                    case 4:
                        return SoundPageTpye.ALL_ONE_PAGE;
                    default:
                        throw new RuntimeException("SoundPageTpye 类型异常");
                }
            }

            @Override
            public SoundPageTpye[] newArray(int size) {
                return new SoundPageTpye[size];
            }
        };
    }


    /**
     * Stores the settings in arguments rather than fields, so they survive the framework
     * recreating the fragment. No classId is stored, so fromCourse ends up false.
     */
    public static SoundRecordListFragment newInstance(SoundPageTpye soundPageTpye, String partType, GetDataOverListener getDataOverListener, String id) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(NEW_SPAGETYPE_KEY, soundPageTpye);
        bundle.putString(NEW_SrEQUESTtYPE, partType);
        bundle.putParcelable(GET_DATA_LISTENER, getDataOverListener);
        bundle.putString(NEW_SPEAK_TOPIC_ID_KEY, id);
        SoundRecordListFragment fragment = new SoundRecordListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Same as the four-argument form plus a class id; a non-empty one makes fromCourse true.
     */
    public static SoundRecordListFragment newInstance(SoundPageTpye soundPageTpye, String partType, GetDataOverListener getDataOverListener, String id, String classId) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(NEW_SPAGETYPE_KEY, soundPageTpye);
        bundle.putString(NEW_SrEQUESTtYPE, partType);
        bundle.putParcelable(GET_DATA_LISTENER, getDataOverListener);
        bundle.putString(NEW_SPEAK_TOPIC_ID_KEY, id);
        bundle.putString("classId", classId);
        SoundRecordListFragment fragment = new SoundRecordListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Needs arguments carrying a non-null page type, because switching on a null enum throws
     * NullPointerException. The bound header views must already exist, since the IN_PAGE branches
     * write to them. Data is requested with refresh true only after the list is set up.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        speakTopicId = getArguments().getString(NEW_SPEAK_TOPIC_ID_KEY);
        soundPageTpye = getArguments().getParcelable(NEW_SPAGETYPE_KEY);
        partType = getArguments().getString(NEW_SrEQUESTtYPE);

        classId = getArguments().getString("classId");

        getDataOverListener = getArguments().getParcelable(GET_DATA_LISTENER);

        fromCourse = !TextUtils.isEmpty(classId);
        boolean onePage = false;
        switch (soundPageTpye) {
            case MY_IN_PAGE:
                srTitle.setText("我的录音");
                srMore.setText("查看全部");
                moreIcon.setImageResource(R.mipmap.more_sanjiao_main_color);
                updateLayout(onePage);
                break;
            case ALL_IN_PAGE:
                srTitle.setText("全部录音");
                srMore.setText("最新");
                moreIcon.setImageResource(R.mipmap.more_down_main_color);
                updateLayout(onePage);
                break;
            case MY_ONE_PAGE:
            case ALL_ONE_PAGE:
                onePage = true;
                updateLayout(onePage);
                break;
        }
        getData(true);
    }

    /**
     * Captures the activity's whole window through the decor view's drawing cache and hands that
     * bitmap to a ShareDialog, shown as an XPopup custom popup over a dimmed background.
     */
    public void showShare() {
        ShareDialog shareDialog = new ShareDialog(getContext());
        View decorView = getActivity().getWindow().getDecorView();
        decorView.setDrawingCacheEnabled(true);
        decorView.buildDrawingCache();
        shareDialog.setBp(decorView.getDrawingCache());
        new XPopup.Builder(getContext())
                .hasShadowBg(true)
                .asCustom(shareDialog)
                .show();
    }

    /**
     * The full page shows the refresh layout and binds recyclerView. The embedded section shows
     * srInPage and binds recyclerView2, while the refresh layout stays hidden but is still passed
     * to initRV.
     */
    private void updateLayout(boolean onePage) {
        if (onePage) {
            refreshLayout.setVisibility(View.VISIBLE);
            srInPage.setVisibility(View.GONE);
            getP().initRV(recyclerView, refreshLayout);
        } else {
            refreshLayout.setVisibility(View.GONE);
            srInPage.setVisibility(View.VISIBLE);
            getP().initRV(recyclerView2, refreshLayout);
        }
    }

    public void getData(boolean refresh) {
        getP().getData(refresh);
    }

    @Override
    public SoundRecordListFragmentPresenter newP() {
        return new SoundRecordListFragmentPresenter();
    }


    @OnClick(R.id.sr_more)
    public void clickMethod(View view) {
        if (view.getId() == R.id.sr_more) {
            clickMore();
        }
    }

    /**
     * Stops whatever the shared MediaPlayerUtil instance is playing once this view is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        MediaPlayerUtil.getInstance().stop();
    }

    /**
     * Only the embedded modes react; in the full-page modes the more button does nothing.
     */
    private void clickMore() {
        switch (soundPageTpye) {
            case MY_IN_PAGE:
                openListPage();
                break;
            case ALL_IN_PAGE:
                showSelectDialog();
                break;
        }
    }

    /**
     * Choosing index 0 sets the presenter ordering to NEWEST and any other index to HOTTEST. It
     * then shows the chosen label on the more button and reloads from the first page.
     */
    private void showSelectDialog() {
        ListenPopHelper.showSoundType(srMore, currentIndex, (index, item) -> {
            currentIndex = index;
            srMore.setText(item);
            getP().currentSelectDataType = index == 0
                    ? SoundRecordListFragmentPresenter.NEWEST : SoundRecordListFragmentPresenter.HOTTEST;
            getP().getData(true);
        });
    }


    /**
     * Opens a full-page copy of this fragment in CommonActivity with the same part type and topic
     * id. ALL_IN_PAGE maps to ALL_ONE_PAGE and any other mode to MY_ONE_PAGE. The listener is null
     * and no class id is passed, so the new page reports to no one and has fromCourse false.
     */
    private void openListPage() {
        Bundle bundle = new Bundle();
        bundle.putParcelable(GET_DATA_LISTENER, null);
        bundle.putString(NEW_SrEQUESTtYPE, partType);
        bundle.putString(NEW_SPEAK_TOPIC_ID_KEY, speakTopicId);
        String title;
        if (soundPageTpye.equals(SoundPageTpye.ALL_IN_PAGE)) {
            bundle.putParcelable(NEW_SPAGETYPE_KEY, SoundPageTpye.ALL_ONE_PAGE);
            title = "全部录音";
        } else {
            bundle.putParcelable(NEW_SPAGETYPE_KEY, SoundPageTpye.MY_ONE_PAGE);
            title = "我的录音";
        }
        CommonActivity.start(getContext(), title, true, bundle, SoundRecordListFragment.class);
    }


    /**
     * Topic id from the arguments; null until initData has run.
     */
    public String getSpeakTopicId() {
        return speakTopicId;
    }
}
