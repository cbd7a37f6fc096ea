/*
 * Adapts DefaultObserver to upload callbacks: onNext becomes onUpLoadSuccess and onError becomes
 * onUpLoadFail. onProgressChange turns byte counts into a percentage for onProgress.
 */
package com.prirevio.hy.network.upload;

import io.reactivex.rxjava3.observers.DefaultObserver;

public abstract class FileUploadObserver<T> extends DefaultObserver<T> {

    public  abstract void onUpLoadSuccess(T t);
    public  abstract void onUpLoadFail(Throwable e);
    public  abstract void onProgress(int progress);

    public void onProgressChange(long bytesWritten, long contentLength) {
        // Multiplies before dividing in long arithmetic: 512 of 2048 bytes gives 51200 / 2048 =
        // 25. A contentLength of 0 throws ArithmeticException.
        onProgress((int) (100 * bytesWritten / contentLength));
    }

    @Override
    public void onNext( T t) {
        onUpLoadSuccess(t);

    }

    @Override
    public void onError( Throwable e) {
        onUpLoadFail(e);
    }

    @Override
    public void onComplete() {

    }
}
