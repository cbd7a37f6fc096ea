/*
 * Lets a caller follow download progress: each response passing the interceptor gets a body whose
 * source counts bytes as they are read and reports a whole percentage to the listener. Nothing is
 * reported until the body is read, and only when its length is known.
 */
package com.prirevio.hy.network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/**
 * OkHttp interceptor that wraps each response body so that reading it reports the percentage
 * read so far to the DownloadListener.
 */
public class DownloadInterceptor implements Interceptor {
    private final DownloadListener listener;

    public DownloadInterceptor(DownloadListener listener) {
        this.listener = listener;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        ResponseBody body = response.body();
        // A response without a body is passed on unchanged.
        if (body == null) return response;
        return response.newBuilder().body(new ProgressResponseBody(body, listener)).build();
    }

    private static class ProgressResponseBody extends ResponseBody {
        private final ResponseBody body;
        private final DownloadListener listener;
        private BufferedSource source;

        ProgressResponseBody(ResponseBody body, DownloadListener listener) {
            this.body = body;
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() {
            return body.contentLength();
        }

        @Override
        public BufferedSource source() {
            // The counting source is made once and cached because the running total lives in it; a
            // second wrapper would start again from zero.
            if (source == null) source = Okio.buffer(counting(body.source()));
            return source;
        }

        private Source counting(Source source) {
            return new ForwardingSource(source) {
                long total = 0;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long read = super.read(sink, byteCount);
                    // -1 marks the end of the stream and is not added, though the percentage is
                    // still reported once more.
                    if (read != -1) total += read;
                    long length = contentLength();
                    if (listener != null && length > 0) {
                        // Computed in long before the cast: 2,500 of 10,000 bytes gives 25. An
                        // unknown length (-1) or zero reports nothing.
                        listener.onProgress((int) (100 * total / length));
                    }
                    return read;
                }
            };
        }
    }
}
