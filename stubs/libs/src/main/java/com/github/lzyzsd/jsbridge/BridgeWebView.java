// Stand-in for JsBridge 1.0.4 (com.github.lzyzsd:jsbridge): only the members this app calls.
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

/**
 * A WebView whose page can send messages to the app with WebViewJavascriptBridge.send(data); the
 * default handler gets them, and its answer goes back to the page's
 * WebViewJavascriptBridge._handleMessageFromNative when the page defines it.
 */
public class BridgeWebView extends WebView {
    private BridgeHandler defaultHandler = new DefaultHandler();

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void send(final String data) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        defaultHandler.handler(data, new CallBackFunction() {
                            @Override
                            public void onCallBack(String response) {
                                String quoted = JSONObject.quote(response == null ? "" : response);
                                evaluateJavascript("window.WebViewJavascriptBridge && WebViewJavascriptBridge._handleMessageFromNative"
                                        + " && WebViewJavascriptBridge._handleMessageFromNative(" + quoted + ");", null);
                            }
                        });
                    }
                });
            }
        }, "WebViewJavascriptBridge");
    }

    public void setDefaultHandler(BridgeHandler handler) {
        if (handler != null) {
            defaultHandler = handler;
        }
    }
}
