/*
 * A bottom popup that shows a supplied image above a QR code and shares a snapshot of both. When
 * one of four buttons is tapped, it draws share_lin into a bitmap, passes that bitmap and a type
 * code from 1 to 4 to the optional OnShareClick callback, and then shares it through ShareUtils to
 * the matching platform. setBp can be called before or after the popup is created. Before creation
 * the bitmap only waits in conBp, and onCreate shows it once the views exist. After creation
 * showBp applies it at once.
 */
package com.veldavio.hungryenglish.page.discover.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.king.zxing.util.CodeUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;
import com.veldavio.hungryenglish.R;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.valrovex.common.commonutils.ActivityUtils;
import com.valrovex.common.commonutils.ConvertUtils;
import com.valrovex.common.utils.ShareUtils;

public class ShareDialog extends BottomPopupView implements View.OnClickListener {

    ImageView share_con;
    LinearLayout share_lin;
    ImageView share_qrcode;
    /**
     * Holds the bitmap from setBp so that onCreate can display it when setBp ran before the views
     * were found.
     */
    Bitmap conBp;

    @Override
    protected void onCreate() {
        super.onCreate();
        share_lin = findViewById(R.id.share_lin);
        share_con = findViewById(R.id.share_con);
        share_qrcode = findViewById(R.id.share_qrcode);
        // conBp may still be null here, and showBp then does nothing.
        showBp(conBp);
        findViewById(R.id.s_wx).setOnClickListener(this);
        findViewById(R.id.s_quan).setOnClickListener(this);
        findViewById(R.id.s_qq).setOnClickListener(this);
        findViewById(R.id.s_zone).setOnClickListener(this);

        // The QR code is rendered 50dp square, converted to pixels for the current screen density.
        share_qrcode.setImageBitmap(CodeUtils.createQRCode("http://agreement.app.example", ConvertUtils.dp2px(50)));
    }

    public ShareDialog(Context context) {
        super(context);
    }

    @Override
    public void onClick(View v) {
        // The snapshot covers the whole share_lin layout, so the shared image includes the
        // displayed picture and the QR code, not just conBp.
        Bitmap bitmap = getBitmapByView(share_lin);
        switch (v.getId()) {
            case R.id.s_wx:
                // The callback is optional and runs before the share. The share below still
                // happens when no callback is set.
                if (click != null)
                    click.onClick(1, bitmap);
                share(1, bitmap);
                break;
            case R.id.s_quan:
                if (click != null)
                    click.onClick(2, bitmap);
                share(2, bitmap);
                break;
            case R.id.s_qq:
                if (click != null)
                    click.onClick(3, bitmap);
                share(3, bitmap);
                break;
            case R.id.s_zone:
                if (click != null)
                    click.onClick(4, bitmap);
                share(4, bitmap);
                break;
        }
    }

    public void setBp(Bitmap bp) {
        conBp = bp;
        showBp(bp);
    }

    /**
     * Does nothing until onCreate has found share_con and a bitmap exists, so it is safe to call
     * from setBp at any time.
     */
    private void showBp(Bitmap conBp) {
        if (share_con != null && conBp != null) {
            int bitmapW = conBp.getWidth();
            int bitmapH = conBp.getHeight();
            double width = ScreenUtil.getScreenWidth(getContext()) - ConvertUtils.dp2px(140);
            // Scales the bitmap height by the ratio of the target width to the bitmap width, which
            // keeps the aspect ratio; the two 0.1 factors cancel out. Example: screen 1080px with
            // 140dp = 420px gives width 660, and a 600x900 bitmap gives h = 900 * 660 / 600 = 990.
            double h = bitmapH * ((float) (width * 0.1) / (float) (bitmapW * 0.1));
            ViewGroup.LayoutParams params = share_con.getLayoutParams();
            params.height = (int) h;
            share_con.setLayoutParams(params);
            share_con.setImageBitmap(conBp);
        }
    }

    /**
     * Type codes 1 to 4 map to WeChat, WeChat Moments, QQ and QZone. Any other value keeps the
     * WEIXIN default set on the first line.
     */
    public void share(int type, Bitmap bitmap) {
        SHARE_MEDIA share_media = SHARE_MEDIA.WEIXIN;
        switch (type) {
            case 1:
                share_media = SHARE_MEDIA.WEIXIN;
                break;
            case 2:
                share_media = SHARE_MEDIA.WEIXIN_CIRCLE;
                break;
            case 3:
                share_media = SHARE_MEDIA.QQ;
                break;
            case 4:
                share_media = SHARE_MEDIA.QZONE;
                break;
        }
        // Shares from the current top activity rather than from the popup's own context.
        ShareUtils.shareImg(ActivityUtils.getTopActivity(), bitmap, share_media);
    }


    /**
     * The view must already be laid out, because Bitmap.createBitmap throws when the width or
     * height is zero.
     */
    public Bitmap getBitmapByView(View view) {
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.RGB_565);
        //根据获取到的view生成Bitmap：
        Canvas canvas = new Canvas(returnedBitmap);
        // RGB_565 has no alpha channel, so the canvas is filled white first; areas the view leaves
        // transparent then come out white instead of black.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);   //将布局绘制到画布上
        return returnedBitmap;
    }

    OnShareClick click;

    public void setClick(OnShareClick click) {
        this.click = click;
    }

    /**
     * Receives the same 1 to 4 type code that share uses, together with the snapshot bitmap.
     */
    public interface OnShareClick {
        public void onClick(int type, Bitmap bitmap);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_share;
    }
}
