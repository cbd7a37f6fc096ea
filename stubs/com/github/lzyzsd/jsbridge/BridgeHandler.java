// Stand-in for JsBridge (com.github.lzyzsd.jsbridge): native handler of a call made by the page (not the real library).
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
