/*
 * Builds its layout in code, a title and a status line, then reads the lesson parameters from the
 * intent. Without them it shows an error and stops. Otherwise it initialises TICManager with the
 * sdkAppId and joins data.roomId, and the callback writes either success or the error description
 * into the status line. onDestroy calls quitClassroom on every destroy, including after the
 * missing-parameter path.
 */
package com.veldavio.onlineclass;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.veldavio.onlineclass.core.TICManager;

/**
 * The live classroom. Started with extras "data" (LiveParamBean), "username" and "avatar"; joins the
 * room through TICManager when created and leaves it when destroyed. Shows the lesson name and
 * whether entering succeeded.
 */
public class ClassRoomActivity extends AppCompatActivity {

    private TextView statusView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        // setPadding takes raw pixels, not dp.
        root.setPadding(32, 48, 32, 32);
        TextView titleView = new TextView(this);
        // The single-argument setTextSize reads the value as sp.
        titleView.setTextSize(20);
        root.addView(titleView);
        statusView = new TextView(this);
        statusView.setPadding(0, 32, 0, 0);
        root.addView(statusView);
        setContentView(root);

        LiveParamBean data = (LiveParamBean) getIntent().getSerializableExtra("data");
        String username = getIntent().getStringExtra("username");
        // The check runs before any TICManager call, so a missing extra never reaches init or
        // joinClassroom.
        if (data == null) {
            statusView.setText("进入课堂失败：缺少直播参数");
            return;
        }
        titleView.setText(data.liveName);
        statusView.setText("正在进入课堂…");
        // init runs before joinClassroom on the same singleton instance.
        TICManager.getInstance().init(this, data.sdkAppId);
        TICManager.getInstance().joinClassroom(data.roomId, data.userId, data.userSig, new TICManager.TICCallback() {
            @Override
            public void onSuccess() {
                // A null username drops the name prefix, leaving only the success text.
                statusView.setText((username == null ? "" : username + "，") + "已进入课堂");
            }

            @Override
            public void onError(int code, String desc) {
                // Only desc is shown; the numeric code is not displayed.
                statusView.setText("进入课堂失败：" + desc);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // null is passed as the callback, so the result of leaving is not reported to this screen.
        TICManager.getInstance().quitClassroom(null);
        super.onDestroy();
    }
}
