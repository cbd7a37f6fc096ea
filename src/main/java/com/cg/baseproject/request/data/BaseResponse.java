package com.cg.baseproject.request.data;

/**
 * Envelope of every server answer: {"code": .., "msg": .., "data": ..}.
 */
public class BaseResponse<T> {

    /** The code the server uses for success. */
    public static final int SUCCESS_CODE = 3001;

    public int code;
    public String msg;
    public T data;

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return code == SUCCESS_CODE;
    }
}
