package com.cg.baseproject.request.exception;

import com.google.gson.JsonParseException;

import org.json.JSONException;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import javax.net.ssl.SSLException;

import retrofit2.HttpException;

/**
 * Turns any failure of a request into a code and a message the user can read.
 * Server answers with a failing code keep that code and the server's message; HTTP failures
 * keep their status.
 */
public class ExceptionHandle {

    /** Codes of failures that have no code of their own. */
    public static class ERROR {
        public static final int UNKNOWN = 1000;
        public static final int PARSE_ERROR = 1001;
        public static final int NETWORK_ERROR = 1002;
        public static final int HTTP_ERROR = 1003;
        public static final int SSL_ERROR = 1005;
        public static final int TIMEOUT_ERROR = 1006;
    }

    public static ResponeThrowable handleException(Throwable e) {
        if (e instanceof ResponeThrowable) {
            return (ResponeThrowable) e;
        }
        if (e instanceof ServerException) {
            ServerException se = (ServerException) e;
            return new ResponeThrowable(e, se.code, se.getMessage());
        }
        if (e instanceof HttpException) {
            HttpException he = (HttpException) e;
            return new ResponeThrowable(e, he.code(), "网络错误(" + he.code() + ")");
        }
        if (e instanceof JsonParseException || e instanceof JSONException
                || e instanceof ParseException) {
            return new ResponeThrowable(e, ERROR.PARSE_ERROR, "解析错误");
        }
        if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return new ResponeThrowable(e, ERROR.NETWORK_ERROR, "连接失败");
        }
        if (e instanceof SSLException) {
            return new ResponeThrowable(e, ERROR.SSL_ERROR, "证书验证失败");
        }
        if (e instanceof SocketTimeoutException || e instanceof InterruptedIOException) {
            return new ResponeThrowable(e, ERROR.TIMEOUT_ERROR, "连接超时");
        }
        String msg = e == null || e.getMessage() == null ? "未知错误" : e.getMessage();
        return new ResponeThrowable(e, ERROR.UNKNOWN, msg);
    }

    /**
     * A failure with its code and message.
     */
    public static class ResponeThrowable extends Exception {
        public int code;
        public String message;

        public ResponeThrowable(Throwable cause, int code, String message) {
            super(message, cause);
            this.code = code;
            this.message = message;
        }

        @Override
        public String getMessage() {
            return message;
        }
    }

    /**
     * An answer whose code is not the success code.
     */
    public static class ServerException extends RuntimeException {
        public int code;

        public ServerException(int code, String msg) {
            super(msg == null ? "" : msg);
            this.code = code;
        }
    }
}
