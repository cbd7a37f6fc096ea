/*
 * Lets a caller follow an upload: the file goes out as a multipart/form-data body, and each write
 * passes through a counting sink that reports bytes written and total length to the
 * FileUploadObserver.
 */
package com.prirevio.hy.network.upload;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * Request body for a file upload that reports the bytes written so far to the observer.
 */
public class UploadFileRequestBody extends RequestBody {
    private final RequestBody requestBody;
    private final FileUploadObserver<?> fileUploadObserver;

    public UploadFileRequestBody(File file, FileUploadObserver<?> fileUploadObserver) {
        this.requestBody = RequestBody.create(file, MediaType.parse("multipart/form-data"));
        this.fileUploadObserver = fileUploadObserver;
    }

    @Override
    public MediaType contentType() {
        return requestBody.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return requestBody.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // A new CountingSink per writeTo, so if the body is written again the count starts from
        // zero.
        BufferedSink counting = Okio.buffer(new CountingSink(sink));
        requestBody.writeTo(counting);
        // Pushes the buffered rest through the counting sink to the real one; without it the last
        // bytes would stay in the buffer and go unreported.
        counting.flush();
    }

    private final class CountingSink extends ForwardingSink {
        private long bytesWritten = 0;

        CountingSink(Sink delegate) {
            super(delegate);
        }

        @Override
        public void write(Buffer source, long byteCount) throws IOException {
            super.write(source, byteCount);
            // Counted only after the delegate took the bytes, so a failed write adds nothing.
            bytesWritten += byteCount;
            long length = contentLength();
            if (fileUploadObserver != null && length > 0) {
                fileUploadObserver.onProgressChange(bytesWritten, length);
            }
        }
    }
}
