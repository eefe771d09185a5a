/*
 * A generic list whose rows each hold a WidgetSoundRecordView. Instead of binding fields itself,
 * it passes each item and that view to a callback given at construction, so one adapter can serve
 * any item type. If the callback is null, rows stay unbound.
 */
package com.veldavio.hungryenglish.page.listening.adapter;

import android.content.Context;

import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.listening.widget.WidgetSoundRecordView;
import com.valrovex.common.commonrvadapter.CommonAdapter;
import com.valrovex.common.commonrvadapter.base.ViewHolder;

import java.util.List;

public class SoundRecordListFragmentAdapter<B> extends CommonAdapter<B> {

    public SoundRecordListFragmentAdapter(Context context, int layoutId, List datas, SoundRecordListFragmentAdapter.SoundRecordListAdapterConver soundRecordListAdapterConver) {
        super(context, layoutId, datas);
        this.soundRecordListAdapterConver = soundRecordListAdapterConver;
    }

    SoundRecordListAdapterConver soundRecordListAdapterConver;

    @Override
    protected void convert(ViewHolder holder, B item, int position) {
        if (soundRecordListAdapterConver != null){
            soundRecordListAdapterConver.onAdapterConver(item, (WidgetSoundRecordView) holder.getView(R.id.sound_record_view));
        }
    }

    /**
     * The field stores this type raw, so its T is not tied to the adapter's B at compile time.
     */
    public interface SoundRecordListAdapterConver<T>{
        void onAdapterConver(T model, WidgetSoundRecordView view);
    }
}
