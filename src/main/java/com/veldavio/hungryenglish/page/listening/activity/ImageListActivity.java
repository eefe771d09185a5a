/*
 * Shows a swipeable full-screen gallery of image URLs and can save the current image to storage.
 * initData reads the URL list and start index from the launching intent and hands the list to a
 * pager adapter. The adapter builds a zoomable PhotoView for each page, loads it with Glide, and
 * closes the activity when a page is tapped. The save button takes the URL at the pager's current
 * position and asks for the storage write permission. If granted, it loads the image as a bitmap,
 * writes it as a PNG under Constants.SAVE_ROOT_PATH, broadcasts a media scan and shows a toast.
 * The adapter and the save path index the same list, so page i is always urls.get(i).
 */
package com.veldavio.hungryenglish.page.listening.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.app.Constants;
import com.valrovex.common.base.BaseActivity2;
import com.valrovex.common.commonutils.ToastUitl;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * PhotoView 图片浏览
 */
public class ImageListActivity extends BaseActivity2 {
    //  uri list
    public static final String IMAGE_URLS_KEY = "IMAGE_URLS_KEY";
    //  位置
    public static final String IMAGE_SEL_INDEX = "IMAGE_SEL_INDEX";
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Set once in initData and read again when saving, by the pager's current item.
     */
    private ArrayList<String> urls;


    @Override
    public void initData(Bundle savedInstanceState) {
        // Needs extras to be present, holding an ArrayList under IMAGE_URLS_KEY; the raw cast is
        // unchecked.
        urls = (ArrayList) getIntent().getExtras().getSerializable(IMAGE_URLS_KEY);
        viewPager.setAdapter(new MyAdapter(urls));
        // A missing index falls back to the first page.
        viewPager.setCurrentItem(getIntent().getExtras().getInt(IMAGE_SEL_INDEX, 0));
    }

    @OnClick(R.id.save_pic)
    public void clickMethod(View view) {
        // Only save_pic is bound to this method, so this check only guards against other callers.
        if (view.getId() == R.id.save_pic) {
            //  保存图片
            String url = urls.get(viewPager.getCurrentItem());
            savePic(url);
        }
    }

    private void savePic(String url) {
        // The image is loaded and written only after permission is granted; a denial shows a toast
        // and nothing is loaded.
        getRxPermissions().request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        Glide.with(ImageListActivity.this)
                                .asBitmap()
                                .load(url)
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                        // The mkdirs result is ignored; if the directory cannot be
                                        // made, opening the stream below throws and the failure
                                        // toast is shown.
                                        File storeDir = new File(Constants.SAVE_ROOT_PATH);
                                        if (!storeDir.exists()) {
                                            storeDir.mkdirs();
                                        }
                                        // A millisecond timestamp name keeps repeated saves apart,
                                        // unless two saves fall in the same millisecond.
                                        String fileName = System.currentTimeMillis() + ".png";
                                        File imageFile = new File(Constants.SAVE_ROOT_PATH + File.separator + fileName);
                                        // try-with-resources closes the file before the media scan
                                        // is broadcast, so the scan sees the finished file.
                                        try (FileOutputStream out = new FileOutputStream(imageFile)) {
                                            resource.compress(Bitmap.CompressFormat.PNG, 100, out);
                                        } catch (IOException e) {
                                            // If the write fails, nothing is broadcast and a
                                            // failure toast is shown.
                                            runOnUiThread(()->{
                                                ToastUitl.showShort("照片保存失败");
                                            });
                                            return;
                                        }
                                        // The scan broadcast asks the media scanner to index the
                                        // new file so that gallery apps can list it.
                                        Uri uri = Uri.fromFile(imageFile);
                                        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
                                        sendBroadcast(mediaScanIntent);
                                        // Toasts are posted to the UI thread because this callback
                                        // might not be running on it.
                                        runOnUiThread(()->{
                                            ToastUitl.showShort("照片保存成功");
                                        });
                                    }
                                });
                    } else {
                        ToastUitl.showShort("权限被拒绝");
                    }
                });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_image_list;
    }

    @Override
    public Object newP() {
        return null;
    }

    /**
     * Builds pages on demand. instantiateItem returns the PhotoView itself as the page key, so
     * isViewFromObject compares by identity and destroyItem casts the key back to a View to remove
     * it.
     */
    class MyAdapter extends PagerAdapter {
        List<String> mDatas;

        public MyAdapter(List<String> mDatas) {
            this.mDatas = mDatas;
        }

        @Override
        public int getCount() {
            return mDatas.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {

            PhotoView photoView = new PhotoView(context);
            photoView.enable();
            photoView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            Glide.with(ImageListActivity.this).load(mDatas.get(position)).into(photoView);
            container.addView(photoView);
            // A tap on any page closes the whole viewer.
            photoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            return photoView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }


    }
}
