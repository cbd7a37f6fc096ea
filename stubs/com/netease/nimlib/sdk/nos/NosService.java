// Stand-in for NetEase NIM SDK: in-process IM over an in-memory store (not the real library).
package com.netease.nimlib.sdk.nos;

import com.netease.nimlib.sdk.InvocationFuture;

public interface NosService {
    /** No short-link service runs here: every stored url is already the original one. */
    InvocationFuture<String> getOriginUrlFromShortUrl(String shortUrl);
}
