/*
 * Downloads files over HTTP with one shared OkHttpClient and reports the outcome through
 * ReqCallBack on the main thread. getInstance builds the single instance from the application
 * context. downLoadFile either reports an existing file at once or enqueues an asynchronous
 * request. For that request, the response is streamed to disk on OkHttp's worker thread.
 * successCallBack or failedCallBack then post the result to the Handler bound to the main looper,
 * so callbacks may touch the UI.
 */
package com.velvovan.beidoulocatecamera.app.utils;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkhttpManager {
    public static final int TYPE_GET = 0;
    public static final int TYPE_POST_JSON = 1;
    public static final int TYPE_POST_FORM = 2;
    private static final MediaType MEDIA_TYPE_FORM = MediaType.parse("application/x-www-form-urlencoded; charset=utf-8");
    //解析类型
    private static final MediaType MEDIA_TYPE_MARKDOWN = MediaType.parse("text/x-markdown; charset=utf-8");
    private static final String TAG = OkhttpManager.class.getSimpleName();
    private static final String BASE_URL = "http://xxx.com/openapi";

    /**
     * The field is volatile so that the double-checked lock in getInstance never hands another
     * thread a partly built instance.
     */
    private static volatile OkhttpManager mInstance;
    private OkHttpClient mOkHttpClient;
    private Handler okHttpHandler;

    public OkhttpManager(Context context) {
        // Connecting, reading and writing each time out after 10 seconds. A failed connection
        // reaches onFailure, while a stalled read inside the copy loop throws an IOException
        // there.
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder().connectTimeout(10, TimeUnit.SECONDS).readTimeout(10, TimeUnit.SECONDS).writeTimeout(10, TimeUnit.SECONDS);

        mOkHttpClient = builder.build();

        //初始化Handler属性
        okHttpHandler = new Handler(context.getMainLooper());
    }

    //单例模式DCL
    public static OkhttpManager getInstance(Context context) {
        // Only the first call's context matters, and only its application context is kept, so
        // passing an Activity does not tie the singleton to that Activity.
        if (mInstance == null) {
            synchronized (OkhttpManager.class) {
                //双重锁定
                if (mInstance == null) mInstance = new OkhttpManager(context.getApplicationContext());
            }
        }
        return mInstance;
    }

    // 成功回调
    private <T> void successCallBack(final T result, final ReqCallBack<T> callBack) {
        // Posting to the main looper hands the result back on the UI thread, whatever thread
        // finished the request; a null callback simply drops the result.
        okHttpHandler.post(new Runnable() {
            @Override
            public void run() {
                if (callBack != null) {
                    callBack.onReqSuccess(result);
                }

            }
        });
    }

    // 失败回调
    private <T> void failedCallBack(final String errorMsg, final ReqCallBack<T> callBack) {
        okHttpHandler.post(new Runnable() {
            @Override
            public void run() {
                if (callBack != null) callBack.onReqFailed(errorMsg);

            }
        });
    }

    //下载文件，目标文件已存在时直接回调成功
    @SuppressWarnings("unchecked")
    public <T> void downLoadFile(final String url, final String savePath, final ReqCallBack<T> callBack) {
        // An existing file at savePath counts as downloaded, with no size or content check, and is
        // reported without any network call. Because the File is cast to T, callers must use a
        // type that a File fits, such as File or Object.
        final File file = new File(savePath);
        if (file.exists()) {
            successCallBack((T) file, callBack);
            return;
        }
        Request request = new Request.Builder().url(url).build();
        Call call = mOkHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, e.toString());
                failedCallBack("下载失败", callBack);
            }


            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                //写文件
                try {
                    // A non-2xx status is reported as a failure before any file is created; the
                    // finally block still runs and finds both streams null.
                    if (!response.isSuccessful()) {
                        failedCallBack("下载失败", callBack);
                        return;
                    }
                    // contentLength is -1 when the server sends no length; the value is only
                    // logged here.
                    long total = response.body().contentLength();

                    Log.e(TAG, "total------>" + total);
                    long current = 0;
                    is = response.body().byteStream();
                    fos = new FileOutputStream(file);
                    // Copies in 2048-byte chunks, and current counts the bytes written so far. For
                    // example, a 5000-byte body ends after reads of 2048, 2048 and 904 bytes.
                    while ((len = is.read(buf)) != -1) {
                        current += len;
                        fos.write(buf, 0, len);
                        Log.e(TAG, "current------>" + current);
                    }
                    fos.flush();
                    //下载成功
                    successCallBack((T) file, callBack);


                } catch (IOException e) {
                    Log.e(TAG, e.toString());
                    // 删除不完整的文件，避免下次被当作已下载
                    file.delete();
                    failedCallBack("下载失败", callBack);
                } finally {
                    // Both streams are closed here on every path, including the early return for a
                    // failed status.
                    try {
                        if (is != null) is.close();
                        if (fos != null) fos.close();
                    } catch (IOException e) {
                        Log.e(TAG, e.toString());
                    }

                }

            }
        });
    }


}
