/*
 * Shows speaking topics of one question type in a pull-to-refresh list, with a topic and question
 * count notice and a title naming the current four-month exam season. initData reads the type
 * passed in by newInstance, gives the RecyclerView and refresh layout to the presenter, has it
 * load the type's data, and then sets the season title. setPartNum builds its text from the type,
 * so it relies on initData having stored the type first.
 */
package com.veldavio.hungryenglish.page.speak.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.listening.widget.WidgetTypeSelectView;
import com.veldavio.hungryenglish.page.speak.presenter.PartFragmentPresenter;
import com.valrovex.common.base.BaseFragment2;

import java.util.Calendar;

public class PartFragment extends BaseFragment2<PartFragmentPresenter> {


    private static final String NEW_TYPE_KEY = "NEW_TYPE_KEY";
    @BindView(R.id.select_view)
    public WidgetTypeSelectView typeSelectView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.part_num)
    TextView partNum;

    @BindView(R.id.title_ji)
    TextView titleJi;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Expects the arguments Bundle that newInstance sets; type must be set before any
        // setPartNum call, because that text embeds it.
        type = getArguments().getString(NEW_TYPE_KEY);
        getP().initRV(recyclerView, refreshLayout);
        getP().getTypeDatas();
        setTitleJi();
    }

    /**
     * Builds the fragment with its type stored in the arguments, so the type is still there when
     * the fragment is recreated.
     */
    public static PartFragment newInstance(String type) {

        Bundle args = new Bundle();
        args.putString(NEW_TYPE_KEY, type);
        PartFragment fragment = new PartFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public PartFragmentPresenter newP() {
        return new PartFragmentPresenter();
    }

    public String type;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_part;
    }

    /**
     * Counts arrive as strings and are inserted as given; the first pair is for this category, the
     * second pair is the overall total.
     */
    public void setPartNum(String ctn, String ttn, String cqn, String tqn) {
        partNum.setText("本分类下有" + ctn + "个话题，" + cqn + "个" + type + "题目\n共有" + ttn + "个话题，" + tqn + "个" + type + "题目");
    }


    @BindView(R.id.num_notice_lin)
    View noticeLin;

    /**
     * Closing the count notice only hides its row; nothing brings it back on this screen.
     */
    @OnClick({R.id.num_close})
    public void clickMethod(View view) {
        switch (view.getId()) {
            case R.id.num_close:
                noticeLin.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    public void setTitleJi() {
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so 0–3 means January–April; for example, May gives 4,
        // which fails month < 4 and passes month < 8, choosing "5-8月".
        int month = calendar.get(Calendar.MONTH);
        String s;
        if (month < 4)
            s = "1-4月";
        else
            s = month < 8 ? "5-8月" : "9-12月";
        titleJi.setText("当季真题（" + s + "）");
    }
}
