/*
 * Opens a document whose URL arrives in the "url" intent extra. start builds that intent, and
 * initData hands the extra to loadPdf. loadPdf derives a file name from the URL, adds a
 * TbsReaderView to the bound LinearLayout and asks DownloadUtil to fetch the file. On success the
 * callback moves to the UI thread, asks the reader whether the format taken from the name's
 * extension can be shown, and opens the local file. On failure it shows a short toast. mFileName
 * and tbsReaderView are set in loadPdf and read later by the callback and by onDestroy.
 */
package com.veldavio.hungryenglish.page.course.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.tencent.smtt.sdk.TbsReaderView;
import com.veldavio.hungryenglish.R;
import com.veldavio.hungryenglish.page.common.util.DownloadUtil;
import com.valrovex.common.base.BaseActivity2;
import com.valrovex.common.commonutils.ToastUitl;

import java.io.File;

/**
 * Downloads a document and shows it in a TbsReaderView.
 */
public class DocumentDetailActivity extends BaseActivity2 implements TbsReaderView.ReaderCallback {

    @BindView(R.id.webView)
    LinearLayout webView;
    /**
     * Created only in loadPdf, so it stays null when no URL was given or the URL was empty;
     * onDestroy checks for that.
     */
    private TbsReaderView tbsReaderView;
    /**
     * Last path segment of the URL, set before the download starts because the success callback
     * reads it to choose the reader's format.
     */
    private String mFileName;


    @Override
    public void onCallBackAction(Integer integer, Object o, Object o2) {

    }

    /**
     * Callers pass the document URL, and initData reads it back under the same "url" key.
     */
    public static void start(Context context,String url) {
        Intent intent = new Intent (context, DocumentDetailActivity.class).putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_document_detail;
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A missing extra skips loading and leaves an empty layout. An empty string still reaches
        // loadPdf, which toasts and finishes.
        if (getIntent().getStringExtra("url") != null) {
            loadPdf(getIntent().getStringExtra("url"));
        }
    }

    /**
     * Takes the text after the last dot. With no dot, lastIndexOf gives -1, so the whole name is
     * used: "report" yields "report". Any extension containing "doc", such as "docx", becomes
     * "doc", and any containing "xls" becomes "xls". Other extensions pass through unchanged, so
     * "b.pdf" gives "pdf".
     */
    private String parseFormat(String fileName) {
        String fileFormat = fileName.substring(fileName.lastIndexOf(".") + 1);
        if (TextUtils.isEmpty(fileFormat)) {
            return "";
        } else if (fileFormat.contains("doc")) {
            fileFormat = "doc";
        } else if (fileFormat.contains("xls")) {
            fileFormat = "xls";
        }

        return fileFormat;
    }

    /**
     * Takes the text after the last slash, so "files/notes.pdf" gives "notes.pdf". A URL ending in
     * a slash gives an empty name, which the finally block replaces with the current time in
     * milliseconds. That replacement also runs when substring throws, before the exception leaves.
     */
    private String parseName(String url) {
        String fileName = null;
        try {
            fileName = url.substring(url.lastIndexOf("/") + 1);
        } finally {
            if (TextUtils.isEmpty(fileName))
                fileName = String.valueOf(System.currentTimeMillis());
        }
        return fileName;
    }

    private void loadPdf(String url) {
        if (TextUtils.isEmpty(url)) {
            ToastUitl.showShort("文件地址为空");
            finish();
            return;
        }
        mFileName = parseName(url);
        tbsReaderView = new TbsReaderView(this, this);
        // The reader fills the container in both directions.
        webView.addView(tbsReaderView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        DownloadUtil.get().download(url, "hungryenglish",new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(File file) {
                // Opening the reader touches views, so this work is posted to the UI thread
                // instead of running on whichever thread invokes the listener.
                DocumentDetailActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Bundle bundle = new Bundle();
                        bundle.putString("filePath", file.getPath());
                        // The external storage root is passed as the reader's tempPath, next to
                        // the downloaded file's own path.
                        String path = Environment.getExternalStorageDirectory().getPath();
                        bundle.putString("tempPath", path);
                        // When preOpen returns false, openFile is skipped and the screen stays
                        // empty with no message.
                        boolean result = tbsReaderView.preOpen(parseFormat(mFileName), false);
                        if (result) {
                            tbsReaderView.openFile(bundle);
                        }
                    }
                });
            }

            @Override
            public void onDownloading(int progress) {

            }

            @Override
            public void onDownloadFailed() {
                // The failure toast is also posted to the UI thread, and the activity stays open.
                DocumentDetailActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUitl.showShort("文件下载失败");
                    }
                });
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guards against the case where loadPdf returned early or never ran.
        if (tbsReaderView != null) {
            tbsReaderView.onStop();
        }
    }
}
