// Stand-in for JsBridge (com.github.lzyzsd.jsbridge): a WebView with a registry of native handlers. The page calls
// window.WebViewJavascriptBridge.callHandler(name, data, callback) (a script this view injects when a page finishes
// loading); the call goes through a JavaScript interface to dispatch(), which runs the registered handler and sends its
// answer back to the page. callHandler() calls a handler that the page registered (not the real library).
package com.github.lzyzsd.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.gson.Gson;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class BridgeWebView extends WebView {
    static final String BRIDGE_SCRIPT = "(function(){if(window.WebViewJavascriptBridge)return;"
            + "var n=0,cbs={},hs={};"
            + "window.WebViewJavascriptBridge={"
            + "callHandler:function(name,data,cb){var id='';if(cb){id='js_'+(++n);cbs[id]=cb;}"
            + "AndroidBridge.send(name,typeof data==='string'?data:JSON.stringify(data==null?'':data),id);},"
            + "registerHandler:function(name,fn){hs[name]=fn;},"
            + "_respond:function(id,data){var cb=cbs[id];if(cb){delete cbs[id];cb(data);}},"
            + "_call:function(name,data,id){var h=hs[name];if(!h){AndroidBridge.respond(id,'');return;}"
            + "h(data,function(r){AndroidBridge.respond(id,typeof r==='string'?r:JSON.stringify(r));});}};"
            + "document.dispatchEvent(new Event('WebViewJavascriptBridgeReady'));})();";

    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final Map<String, CallBackFunction> responseCallbacks = new HashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private BridgeHandler defaultHandler;
    private long nextId;

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface", "AddJavascriptInterface"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new JsInterface(), "AndroidBridge");
        setWebViewClient(new BridgeWebViewClient(this));
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler == null) {
            handlers.remove(handlerName);
        } else {
            handlers.put(handlerName, handler);
        }
    }

    public void unregisterHandler(String handlerName) {
        handlers.remove(handlerName);
    }

    public boolean hasHandler(String handlerName) {
        return handlers.containsKey(handlerName);
    }

    /** Runs calls whose name has no handler. */
    public void setDefaultHandler(BridgeHandler handler) {
        defaultHandler = handler;
    }

    /**
     * Delivers a call made by the page to the handler registered under the name (or the default handler);
     * returns false when there is none, and then the callback gets an empty answer.
     */
    public boolean dispatch(String handlerName, String data, CallBackFunction function) {
        BridgeHandler handler = handlers.get(handlerName);
        if (handler == null) handler = defaultHandler;
        CallBackFunction answer = function != null ? function : d -> { };
        if (handler == null) {
            answer.onCallBack("");
            return false;
        }
        handler.handler(data, answer);
        return true;
    }

    /** Calls a handler that the page registered; data that is not a String is sent as JSON. */
    public void callHandler(String handlerName, Object data, CallBackFunction callBack) {
        String text = data == null ? "" : data instanceof String ? (String) data : new Gson().toJson(data);
        String id = "native_" + (++nextId);
        if (callBack != null) responseCallbacks.put(id, callBack);
        evaluateJavascript("window.WebViewJavascriptBridge&&window.WebViewJavascriptBridge._call("
                + JSONObject.quote(handlerName) + "," + JSONObject.quote(text) + "," + JSONObject.quote(id) + ");", null);
    }

    /** Sends a handler's answer to the page's callback. */
    void respondToPage(String callbackId, String data) {
        if (callbackId == null || callbackId.isEmpty()) return;
        evaluateJavascript("window.WebViewJavascriptBridge._respond(" + JSONObject.quote(callbackId) + ","
                + JSONObject.quote(data == null ? "" : data) + ");", null);
    }

    /** Injects the page-side bridge script; BridgeWebViewClient calls it when a page finishes. */
    public void injectBridge() {
        evaluateJavascript(BRIDGE_SCRIPT, null);
    }

    private class JsInterface {
        @JavascriptInterface
        public void send(String handlerName, String data, String callbackId) {
            main.post(() -> dispatch(handlerName, data, d -> respondToPage(callbackId, d)));
        }

        @JavascriptInterface
        public void respond(String callbackId, String data) {
            main.post(() -> {
                CallBackFunction cb = responseCallbacks.remove(callbackId);
                if (cb != null) cb.onCallBack(data);
            });
        }
    }

    /** A client that keeps the bridge script in every page; subclass it to add page handling. */
    public static class BridgeWebViewClient extends WebViewClient {
        private final BridgeWebView webView;

        public BridgeWebViewClient(BridgeWebView webView) {
            this.webView = webView;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            webView.injectBridge();
        }
    }
}
