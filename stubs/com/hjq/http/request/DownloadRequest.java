// Stand-in for EasyHttp (com.hjq.http.request): a file download over OkHttp, streamed to a file with progress, tied to
// a lifecycle owner (cancelled when it is destroyed) (not the real library).
package com.hjq.http.request;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnDownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadRequest {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final LifecycleOwner owner;
    private String url;
    private File file;
    private OnDownloadListener listener;
    private Call call;

    public DownloadRequest(LifecycleOwner owner) {
        this.owner = owner;
    }

    public DownloadRequest url(String url) {
        this.url = url;
        return this;
    }

    public DownloadRequest file(File file) {
        this.file = file;
        return this;
    }

    public DownloadRequest file(String path) {
        return file(new File(path));
    }

    public DownloadRequest listener(OnDownloadListener listener) {
        this.listener = listener;
        return this;
    }

    public DownloadRequest start() {
        final File target = file;
        Request request;
        try {
            request = new Request.Builder().url(url).get().build();
        } catch (RuntimeException e) {
            post(() -> {
                if (listener != null) {
                    listener.onStart(target);
                    listener.onError(target, e);
                    listener.onEnd(target);
                }
            });
            return this;
        }
        call = EasyHttp.getClient().newCall(request);
        post(() -> {
            if (owner != null) {
                if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                    stop();
                    return;
                }
                owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                    if (event == Lifecycle.Event.ON_DESTROY) stop();
                });
            }
            if (listener != null) listener.onStart(target);
        });
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                finish(target, e);
            }

            @Override
            public void onResponse(Call c, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("HTTP " + response.code() + " for " + url);
                    }
                    File parent = target.getParentFile();
                    if (parent != null && !parent.exists() && !parent.mkdirs()) {
                        throw new IOException("can't create " + parent);
                    }
                    long total = body.contentLength();
                    long done = 0;
                    int lastProgress = -1;
                    byte[] buffer = new byte[8192];
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(target)) {
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                            done += n;
                            if (total > 0) {
                                int progress = (int) (done * 100 / total);
                                if (progress != lastProgress) {
                                    lastProgress = progress;
                                    post(() -> {
                                        if (listener != null) listener.onProgress(target, progress);
                                    });
                                }
                            }
                        }
                    }
                    if (lastProgress != 100) {
                        post(() -> {
                            if (listener != null) listener.onProgress(target, 100);
                        });
                    }
                    finish(target, null);
                } catch (Exception e) {
                    target.delete();
                    finish(target, e);
                }
            }
        });
        return this;
    }

    /** Cancels the download; the listener hears an error if it was still running. */
    public void stop() {
        if (call != null) call.cancel();
    }

    private void finish(File target, Exception error) {
        post(() -> {
            if (listener == null) return;
            if (error == null) {
                listener.onComplete(target);
            } else {
                listener.onError(target, error);
            }
            listener.onEnd(target);
        });
    }

    private static void post(Runnable r) {
        MAIN.post(r);
    }
}
