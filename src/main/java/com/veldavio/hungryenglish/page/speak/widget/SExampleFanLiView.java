/*
 * Scrollable block showing one worked example: a numbered title, an audio player, and two tables
 * of sentence/translation pairs. setDatasCn and setDatasEn each parse a JSON array through
 * getDatas, turn the entries into table rows and hand them to their own table. Each constructor
 * binds the child views through show, so the setters can be used right after construction.
 */
package com.veldavio.hungryenglish.page.speak.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.listening.widget.WidgetListenArticleView;
import com.veldavio.hungryenglish.page.write.widget.WTableView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SExampleFanLiView extends ConsecutiveScrollerLayout {


    public SExampleFanLiView(@NonNull Context context) {
        super(context);
        show(context, null);

    }

    public SExampleFanLiView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        show(context, attrs);
    }


    public SExampleFanLiView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        show(context, attrs);
    }
    WTableView tableViewCn;
    WTableView tableViewEn;
    TextView fl_title;
    WidgetListenArticleView en_voice;


    private void show(Context context, AttributeSet attrs) {


        View view = LayoutInflater
                .from(context)
                .inflate(R.layout.widget_s_example_fan_li,this,true);

        tableViewCn=view.findViewById(R.id.tab_view_cn);
        tableViewEn=view.findViewById(R.id.tab_view_en);
        fl_title=view.findViewById(R.id.fl_title);
        en_voice=view.findViewById(R.id.en_voice);


    }

    /**
     * 设置标题
     * @param i
     * @param title
     */
    public void setTitle(int i,String title){
        // For example, setTitle(2, "X") produces the example label with number 2 followed by X.
        fl_title.setText(String.format("范例%d：%s",i,title));
    }

    /**
     * 设置语音
     * @param url
     * @param duration
     */
    public void setVoice(String url,int duration){
        // The URL and the duration are passed separately to the player; no check is made that they
        // agree.
        en_voice.setAudioUrl(url);
        en_voice.setAudioDuration(duration);
    }


    /**
     * Not static, so each instance keeps a reference to the enclosing view.
     */
    public class ExBean{
        public String sentence;
        public String translation;

        public ExBean(String sentence, String translation) {
            this.sentence = sentence;
            this.translation = translation;
        }
    }

    /**
     * Expects an array of objects that each have sentence and translation keys. getString throws
     * when a key is missing, which lands in the catch, so one bad entry drops the whole list.
     */
    private List<ExBean> getDatas(String en_Json){
        try {
            JSONArray array=new JSONArray(en_Json);
            List<ExBean> tmp = new ArrayList<>();
            for (int j = 0; j < array.length(); j++) {
                JSONObject object=array.getJSONObject(j);
                String sentence = object.getString("sentence");
                String translation=object.getString("translation");

                tmp.add(new ExBean(sentence,translation));
            }
            return tmp;
        }catch (Exception ex){

        }
        // A null result tells the callers that parsing failed, and they return without touching
        // their table.
        return null;
    }
    public void setDatasCn(String json){
        List<ExBean> tmpJson = getDatas(json);
        if(tmpJson==null){
            return;
        }
        List<WTableView.TableBean> tmp = new ArrayList<>();
        for(ExBean b:tmpJson){
            // Unlike setDatasEn, entries whose sentence and translation are both empty are left
            // out of the Chinese table.
            if(TextUtils.isEmpty(b.sentence)&&TextUtils.isEmpty(b.translation)){
                continue;
            }
            tmp.add(new WTableView.TableBean(b.sentence,b.translation));
        }
        tableViewCn.setTableDatas(tmp,1,4);

    }
    public void setDatasEn(String json){
        List<ExBean> tmpJson = getDatas(json);
        if(tmpJson==null){
            return;
        }
        List<WTableView.TableBean> tmp = new ArrayList<>();
        for(ExBean b:tmpJson){
            tmp.add(new WTableView.TableBean(b.sentence,b.translation));
        }
        // Every parsed entry becomes a row, including empty ones, and the same layout arguments as
        // the Chinese table are used.
        tableViewEn.setTableDatas(tmp,1,4);

    }
}
