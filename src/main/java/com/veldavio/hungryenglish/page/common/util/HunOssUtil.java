/*
 * Uploads local files to object storage through OSSUtil: it first fetches temporary credentials
 * with CommonDataManager.getStsToken, then uploads the files one after another, naming each object
 * by the hex MD5 of its content plus its original extension. The collected URLs reach
 * UploadFileCallback on the main thread once there is one per input file. getFileExtension,
 * bytesToHexString and getFileMD5 are the helpers behind that object name.
 */
package com.veldavio.hungryenglish.page.common.util;

import android.app.Activity;
import android.text.TextUtils;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;

import com.veldavio.hungryenglish.page.common.data.CommonDataManager;
import com.veldavio.hungryenglish.page.common.data.bean.StsTokenBean;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.valrovex.common.commonutils.LogUtils;
import com.valrovex.common.utils.OSSUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

public class HunOssUtil {



    /**
     * One file to upload; uploadFile reads filePath to hash, name and send it.
     */
    public static class UploadFile {

        public String filePath;

        public String fileName;

        public UploadFile(String fileName, String filePath) {
            this.fileName = fileName;
            this.filePath = filePath;
        }
    }


    public interface UploadFileCallback {

        void uploadSuccess(List<String> urlList);

        void uploadFail(String msg);
    }


    /**
     * Returns the text after the last dot only when that dot follows the last separator:
     * "/a/b.mp3" gives "mp3", while "/a.d/file" gives "" because the separator comes after the
     * dot.
     */
    public static String getFileExtension(String filePath) {
        if (TextUtils.isEmpty(filePath)) return "";
        int extPos = filePath.lastIndexOf('.');
        int lastUnixPos = filePath.lastIndexOf(File.separator);
        if ((extPos == -1) || (lastUnixPos >= extPos)) {
            return "";
        } else {
            return filePath.substring(extPos + 1);
        }
    }


    /**
     * Writes each byte as two lowercase hex digits, adding 256 to negative bytes and a leading
     * zero below 16: byte -1 becomes "ff", byte 10 becomes "0a". Null or empty input gives null,
     * not "".
     */
    public static String bytesToHexString(byte[] bytes) {
        StringBuilder md5str = new StringBuilder("");
        if (bytes != null && bytes.length > 0) {
            int digital;
            for (int i = 0; i < bytes.length; i++) {
                digital = bytes[i];
                if (digital < 0) {
                    digital += 256;
                }
                if (digital < 16) {
                    md5str.append("0");
                }
                md5str.append(Integer.toHexString(digital));
            }
            return md5str.toString();
        } else {
            return null;
        }
    }

    /**
     * Streams the file through a DigestInputStream in 256 KB reads so the whole file never sits in
     * memory; the digest is complete once read returns -1. A missing file or unavailable algorithm
     * gives null.
     */
    public static byte[] getFileMD5(File file) {
        if (file == null) {
            return null;
        }
        DigestInputStream digestInputStream = null;
        try {
            FileInputStream in = new FileInputStream(file);
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            digestInputStream = new DigestInputStream(in, messageDigest);

            byte[] buffer = new byte[256 * 1024];
            while (true) {
                if (digestInputStream.read(buffer) <= 0) break;
            }
            messageDigest = digestInputStream.getMessageDigest();
            return messageDigest.digest();
        } catch (NoSuchAlgorithmException | IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                if (digestInputStream != null) {
                    digestInputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Nothing is uploaded until the credential request delivers a result; a null result calls
     * uploadFail instead.
     */
    public static void uploadFile(LifecycleProvider lifecycleProvider, Activity activity, List<UploadFile> uploadFiles, UploadFileCallback uploadFileCallback) {
        CommonDataManager.getStsToken(lifecycleProvider, new ApiSubscriber<StsTokenBean>() {
            @Override
            public void onNext(StsTokenBean ret) {
                if (ret != null) {
                    final List<String> imgList = new ArrayList<>();
                    // concatMap subscribes to one upload at a time, so URLs arrive in the same
                    // order as uploadFiles; each upload's work runs on the io scheduler.
                    Observable.fromIterable(uploadFiles).concatMap(uploadFile -> Observable.create((ObservableEmitter<String> emitter) -> {
                        OSSUtil ossUtil = OSSUtil.getInstance(activity, ret.accessKeyId, ret.accessKeySecret, "oss-cn-shenzhen.aliyuncs.com", ret.stsToken);
                        // Files with identical content get the same object name, so uploading the
                        // same file twice targets the same object.
                        String ossFileName = HunOssUtil.bytesToHexString(getFileMD5(new File(uploadFile.filePath)))
                                + "." + HunOssUtil.getFileExtension(uploadFile.filePath);
                        ossUtil.uploadFile("hunger-english", ossFileName, uploadFile.filePath, (success, ossResult, extra) -> {
                            if (success) {
                                String url = ossUtil.getUrl("hunger-english", ossFileName);
                                try {
                                    // Keeps only the part before the first "?", dropping the query
                                    // string from the returned URL.
                                    url = url.split("\\?")[0];
                                } catch (Exception e) {
                                }
                                emitter.onNext(url);
                            } else {
                                // A failed upload still emits an empty string, so that position in
                                // the list holds "" and uploadSuccess can still fire.
                                emitter.onNext("");
                            }
                            // Completing after each file lets concatMap move on to the next one.
                            emitter.onComplete();
                        });
                    }).subscribeOn(Schedulers.io()))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(url -> {
                                imgList.add(url);
                                // Success fires once the list size matches the input count; with
                                // an empty uploadFiles no URL arrives and neither callback is
                                // called.
                                if (imgList.size() == uploadFiles.size() && uploadFileCallback != null) {
                                    uploadFileCallback.uploadSuccess(imgList);
                                }
                            }, throwable -> {
                                LogUtils.e(throwable.getMessage());
                                if (uploadFileCallback != null) {
                                    uploadFileCallback.uploadFail("上传失败");
                                }
                            });
                } else {
                    if (uploadFileCallback != null) {
                        uploadFileCallback.uploadFail("获取oss信息失败");
                    }
                }
            }
        });
    }
}
