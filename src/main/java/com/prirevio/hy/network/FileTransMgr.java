/*
 * Downloads files through NetWork and uploads an image through RetrofitClient, turning RxJava
 * callbacks into listener calls. The zip download writes the response body to AppConfig.zipPath on
 * a computation thread and unpacks it into AppConfig.filePath. It then reports that folder on the
 * main thread. The text download reads the body into a UTF-8 string and passes that string to
 * onFinish instead. Download listeners are handed to NetWork so its interceptor can report
 * progress, while upload progress and results arrive through a FileUploadObserver. Each download
 * subscriber stores its subscription in the static field d and disposes it after delivering its
 * result.
 */
package com.prirevio.hy.network;

import com.blankj.utilcode.util.GsonUtils;
import com.cg.baseproject.configs.AppConfig;
import com.cg.baseproject.utils.FileUtils;
import com.cg.baseproject.utils.ZipDecompressingUtil;
import com.prirevio.hy.common.model.HttpEntity_UploadResource;
import com.prirevio.hy.network.progressdownload.NetWork;
import com.prirevio.hy.network.upload.FileUploadObserver;
import com.prirevio.hy.network.upload.RetrofitClient;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import okhttp3.ResponseBody;

import okio.BufferedSource;

/**
 * All downloads share the static fields below, so overlapping calls overwrite each other's
 * subscription.
 */
public class FileTransMgr {

    /**
     * Set to true when a zip download starts and set to false by the onError of either download.
     */
    private static boolean isSuccess;
    /**
     * Holds the most recent download subscription, written in onSubscribe by both download
     * methods; disposing it cancels that download.
     */
    public   static Disposable d;
    /**
     * onComplecte receives true with the parsed upload response on success, or false with an error
     * message and null on failure.
     */
    public  interface UpLoadCompleteListenner {
        void onComplecte(boolean isSuccess, String errMsg, HttpEntity_UploadResource result);
        void onProgress(int progress);
    }



    public interface UpLoadProgressListenner {
        void onProgress(int progress);
    }




    //下载zip文件并解压到AppConfig.filePath
    public static void downloadFile(String url, final DownloadListener completeListenner) {

        // Reset before each zip download; only onError sets it back to false.
        isSuccess = true;

        // The listener goes to NetWork, which wraps it in a download interceptor for progress; the
        // request is both started and unsubscribed on the io scheduler.
        NetWork.getInstance().downFile(AppConfig.BASE_URL,url,completeListenner).
                subscribeOn(Schedulers.io()).
                unsubscribeOn(Schedulers.io()).
                map(new Function<ResponseBody, BufferedSource>() {
                    @Override
                    public BufferedSource apply( ResponseBody responseBody) throws Exception {
                        return responseBody.source();
                    }
                }).
                observeOn(Schedulers.computation()).
                doOnNext(new Consumer<BufferedSource>() {
                    @Override
                    public void accept( BufferedSource bufferedSource) throws Exception {
                        // Writing and unzipping run on the computation scheduler, off the main
                        // thread; an exception here ends the stream through onError, so onFinish
                        // is not called.
                        writeFile(bufferedSource.inputStream(),new File(AppConfig.zipPath));
                        // Unpacks the freshly written zip into AppConfig.filePath, the same path
                        // onFinish later reports.
                        ZipDecompressingUtil.decompressing(AppConfig.zipPath,AppConfig.filePath);
                    }
                }).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<Object>() {
                    private Disposable d;

                    @Override
                    public void onSubscribe(Disposable d) {
                        this.d = d;
                        // Publishes the subscription so other code can cancel the download; a
                        // later download replaces it.
                        FileTransMgr.d = d;
                    }

                    @Override
                    public void onNext(Object o) {

                        // Reports the extraction folder, not the zip file, and then disposes the
                        // subscription straight after the single result.
                        if (null  != completeListenner) completeListenner.onFinish(AppConfig.filePath);
                        onComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network, write and unzip failures all end here; the listener gets only
                        // the exception message, which can be null.
                        isSuccess = false;
                        if (null  != completeListenner) completeListenner.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        // This d is this download's own subscription.
                        if ( null  != d){
                            d.dispose();
                        }

                    }
                });



    }




    /**
     * Uploads the file at upLoadImgPath through RetrofitClient; results and progress reach
     * listenner on the main thread. On success the files at AppConfig.upLoadImgPath and
     * AppConfig.upLoadImgZip are deleted, whichever path was passed in.
     */
    public static void uploadImage(String upLoadImgPath, UpLoadCompleteListenner listenner){
         File file = new File(upLoadImgPath);

        RetrofitClient.getInstance().upLoadFile(file, new FileUploadObserver<ResponseBody>() {
            @Override
            public void onUpLoadSuccess( ResponseBody responseBody) {

                try {
                    // string() reads the whole body and can throw the IOException caught below;
                    // the local files are deleted only after the body has been read and parsed.
                    HttpEntity_UploadResource uploadResource = GsonUtils.fromJson(responseBody.string(), HttpEntity_UploadResource.class);
                    FileUtils.deleteFile(AppConfig.upLoadImgPath);
                    FileUtils.deleteFile(AppConfig.upLoadImgZip);
                    if ( null != listenner) {
                        listenner.onComplecte(true,"", uploadResource);
                    }
                } catch (IOException e) {
                    // A failed body read is reported as a failed upload with a null result.
                    if ( null != listenner) {
                        listenner.onComplecte(false,e.getMessage()  , null);
                    }

                }


            }

            @Override
            public void onUpLoadFail(Throwable e) {

                if ( null != listenner){
                    listenner.onComplecte(false,e.getMessage() ,null);
                }

            }

            @Override
            public void onProgress(int progress) {
                // Forwards the percentage that FileUploadObserver.onProgressChange computes from
                // byte counts.
                if ( null != listenner){
                    listenner.onProgress(progress);
                }
            }
        });


    }


    //下载内容按UTF-8读成文本，通过onFinish回传
    public static void downloadFile(String url,String fileName ,final DownloadListener completeListenner) {
        // Uses the same request chain as the zip download, but nothing is written to disk and the
        // whole body is buffered in memory.
        NetWork.getInstance().downFile(AppConfig.BASE_URL,url,completeListenner).
                subscribeOn(Schedulers.io()).
                unsubscribeOn(Schedulers.io()).
                map((Function<ResponseBody, BufferedSource>) responseBody -> {
                    return responseBody.source();
                }).
                observeOn(Schedulers.computation()).
                map( source -> {
                    // Reads 1 KB chunks until read returns -1, then decodes all bytes at once, so
                    // a multi-byte UTF-8 character split across two chunks still decodes
                    // correctly.
                    ByteArrayOutputStream inputStream = new ByteArrayOutputStream();
                    byte[] buffer = new byte[1024];
                    int length;
                    while ((length = source.read(buffer)) != -1) inputStream.write(buffer, 0, length);
                    return inputStream.toString(StandardCharsets.UTF_8.name());

                }).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<Object>() {
                    private Disposable d;

                    @Override
                    public void onSubscribe(Disposable d) {
                        this.d = d;
                        FileTransMgr.d = d;
                    }

                    @Override
                    public void onNext(Object o) {

                        // The only item emitted is the decoded String from the map above.
                        if ( null != completeListenner) completeListenner.onFinish((String) o);
                        onComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        isSuccess = false;
                        if (null != completeListenner) completeListenner.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        if ( null  != d){
                            d.dispose();
                        }

                    }
                });



    }




    /**
     * Creates missing parent directories and removes any earlier file first. Open and copy errors
     * are rethrown with the exception class name as message, so the subscriber's onError reports
     * them to the listener.
     */
    private static void writeFile(InputStream in, File file) throws IOException {
        if (!file.getParentFile().exists())
            file.getParentFile().mkdirs();
        if (file.exists()) {
            file.delete();
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            byte[] buffer = new byte[1024];
            int len = 0;
            // Copies 1 KB at a time until the stream signals its end with -1.
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } catch (FileNotFoundException e) {

            throw new IOException("FileNotFoundException", e);
        } catch (IOException e) {
            throw new IOException("IOException", e);
        } finally {
            // The nested finally still closes out when closing in throws.
            try {
                in.close();
            } finally {
                if (out != null) out.close();
            }
        }
    }


    // 取消订阅
    private static void unSubscribe(CompositeDisposable disposable) {
        // Disposes only a non-null CompositeDisposable that is not already disposed.
        if (null != disposable && !disposable.isDisposed()){
            disposable.dispose();
        }
    }

}
