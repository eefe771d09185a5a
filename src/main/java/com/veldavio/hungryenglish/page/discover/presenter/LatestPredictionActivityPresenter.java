/*
 * Presenter for the latest-prediction screen: it loads one prediction by id, shows its time and
 * detail on the activity, and lists its compositions in a RecyclerView. initRvLatePrediction
 * stores the RecyclerView before the request starts, because the reply callback configures that
 * same RecyclerView. The adapter is created on the first reply and reused afterwards, and tapping
 * a row opens LookPointListActivity for that composition. LatestPredictionHolder draws each row
 * with a label and background chosen from the prediction type.
 */
package com.veldavio.hungryenglish.page.discover.presenter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.data.BaseBean;
import com.veldavio.hungryenglish.page.discover.adapter.RecyclerAdapter;
import com.veldavio.hungryenglish.page.discover.data.DiscoverDataManage;
import com.veldavio.hungryenglish.page.discover.data.bean.DiscoverPredictBean;
import com.veldavio.hungryenglish.page.discover.view.LatestPredictionActivity;
import com.veldavio.hungryenglish.page.look.view.activity.LookPointListActivity;
import com.umeng.socialize.utils.ContextUtil;

import java.util.List;

public class LatestPredictionActivityPresenter extends XPresent<LatestPredictionActivity> {

    /**
     * Set by initRvLatePrediction and used when the reply arrives, so it must be set before
     * initRvAdapter runs.
     */
    private RecyclerView mRecyclerView;
    /**
     * Created once on the first reply; later replies replace its data instead of building a new
     * adapter.
     */
    private RecyclerAdapter<DiscoverPredictBean.GreatCompositionsBean> LatestPredictionRecyclerAdapter;

    public void initRvLatePrediction(int predictionId, RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        initLatePredictionData(predictionId);
    }

    private void initLatePredictionData(int predictId) {
        DiscoverDataManage.sendPredictions(predictId, getV(), new ApiSubscriber<BaseBean<DiscoverPredictBean>>() {
            @Override
            public void onNext(BaseBean<DiscoverPredictBean> bean) {
                if (bean.resultStatus) {
                    getV().setDetails(bean.resultData.predictTime,bean.resultData.predictDetail);
                    initRvAdapter(bean.resultData.greatCompositions);
                }
            }
        });

    }

    private void initRvAdapter(List<DiscoverPredictBean.GreatCompositionsBean> latestPredictionList) {
        // A new vertical LinearLayoutManager is set on every reply, even when the adapter is
        // reused.
        LinearLayoutManager layoutManager = new LinearLayoutManager(ContextUtil.getContext());
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        if (LatestPredictionRecyclerAdapter == null) {
            LatestPredictionRecyclerAdapter = new RecyclerAdapter<DiscoverPredictBean.GreatCompositionsBean>() {
                @Override
                public ViewHolder<DiscoverPredictBean.GreatCompositionsBean> onCreateViewHolder(View root, int viewType) {
                    return new LatestPredictionHolder(root);
                }

                @Override
                public int getItemLayout(DiscoverPredictBean.GreatCompositionsBean s, int position) {
                    return R.layout.item_latestprediction_rv;
                }
            };
            mRecyclerView.setAdapter(LatestPredictionRecyclerAdapter);
            // The first list is added to the fresh adapter, while the else branch swaps in the new
            // list on later loads.
            LatestPredictionRecyclerAdapter.addAllData(latestPredictionList);
        } else {
            LatestPredictionRecyclerAdapter.replace(latestPredictionList);
        }
        // The click listener is set on every reply, for both a new and a reused adapter.
        LatestPredictionRecyclerAdapter.setAdapterListener(new RecyclerAdapter.AdapterListenerImpl<DiscoverPredictBean.GreatCompositionsBean>() {

            @Override
            public void onItemClick(RecyclerAdapter.ViewHolder<DiscoverPredictBean.GreatCompositionsBean> holder, DiscoverPredictBean.GreatCompositionsBean greatCompositions) {
                // Opens the composition's point list, passing the id and title of the clicked
                // item.
                LookPointListActivity.start(getV(), greatCompositions.greatCompositionId,greatCompositions.greatCompositionTitle);
            }
        });
    }

    /**
     * Row holder whose two TextViews are bound through the ButterKnife annotations below.
     */
    class LatestPredictionHolder extends RecyclerAdapter.ViewHolder<DiscoverPredictBean.GreatCompositionsBean> {
        @BindView(R.id.tv_latest_prediction_name)
        TextView tvLatestPredictionName;
        @BindView(R.id.tv_latest_prediction_type)
        TextView tvLatestPredictionType;

        public LatestPredictionHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void onBind(DiscoverPredictBean.GreatCompositionsBean greatCompositions) {
            tvLatestPredictionName.setText(greatCompositions.greatCompositionTitle);
            String predictType = "";
            // The high-risk shape is the default background, and the label starts empty.
            int predictTypeDrawable = R.drawable.high_risk_predict_type_shape;
            // For example, MINOR selects its label and the minor shape; a type other than the
            // three cases keeps the empty label with the high-risk shape.
            switch (greatCompositions.predictType){
                case "HIGH_RISK":
                    predictType = "高危";
                    predictTypeDrawable = R.drawable.high_risk_predict_type_shape;
                    break;
                case "MINOR":
                    predictType = "次重点";
                    predictTypeDrawable = R.drawable.minor_predict_type_shape;
                    break;
                case "MAJOR":
                    predictType = "重点";
                    predictTypeDrawable = R.drawable.major_predict_type_shape;
                    break;
            }
            tvLatestPredictionType.setText(predictType);
            tvLatestPredictionType.setBackgroundResource(predictTypeDrawable);
        }
    }
}
