/*
 * Reads each response body as JSON through the Gson adapter of the declared type, and writes each
 * request body as UTF-8 JSON with that type. When the adapter fails on an answer whose code is not
 * the success code, the converter returns a BaseResponse holding only code and msg.
 * BaseRequestBusiness then turns it into a ServerException. When the code is the success code or
 * is missing, the adapter's exception is rethrown to the caller.
 */
package com.cg.baseproject.request.retrofit.factory;

import com.cg.baseproject.request.data.BaseResponse;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Gson converter for the server's JSON. An answer whose code is not the success code often
 * carries a "data" of another shape than the success answer (an empty string, a list, ...);
 * such an answer is read without its data, so the caller still gets the code and message.
 */
public class MyGsonConverterFactory extends Converter.Factory {

    private static final MediaType JSON = MediaType.get("application/json; charset=UTF-8");

    private final Gson gson;

    private MyGsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public static MyGsonConverterFactory create() {
        return new MyGsonConverterFactory(new Gson());
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                            Retrofit retrofit) {
        // The adapter is looked up once, when Retrofit asks for this type's converter, and is
        // reused for every response.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return (Converter<ResponseBody, Object>) body -> {
            try {
                // The whole body is read into a string first. Malformed JSON throws here, outside
                // the fallback, and finally still closes the body.
                JsonElement json = JsonParser.parseString(body.string());
                try {
                    return adapter.fromJsonTree(json);
                } catch (JsonSyntaxException | IllegalStateException e) {
                    if (json.isJsonObject() && json.getAsJsonObject().has("code")) {
                        JsonObject object = json.getAsJsonObject();
                        // A "code" that cannot be read as an int throws from here instead of the
                        // adapter's exception.
                        int code = object.get("code").getAsInt();
                        // Example: {"code":4001,"msg":"no access","data":""} where data should be
                        // a list. The adapter fails on "", 4001 is not 3001, so code and msg come
                        // back. The same shape with code 3001 is rethrown.
                        if (code != BaseResponse.SUCCESS_CODE) {
                            BaseResponse<Object> response = new BaseResponse<>();
                            response.code = code;
                            JsonElement msg = object.get("msg");
                            // A missing or JSON-null msg becomes an empty string.
                            response.msg = msg == null || msg.isJsonNull() ? "" : msg.getAsString();
                            return response;
                        }
                    }
                    throw e;
                }
            } finally {
                body.close();
            }
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                          Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations,
                                                          Retrofit retrofit) {
        // Passing the declared type lets its generic parameters drive serialisation, not just the
        // runtime class of the value.
        return (Converter<Object, RequestBody>) value ->
                RequestBody.create(gson.toJson(value, type).getBytes(StandardCharsets.UTF_8), JSON);
    }
}
