/*
 * Passes a WebView, a JavaScript object name, origin rules and a listener straight to W0.e_2.a, or
 * removes a web message listener by object name once a support check passes.
 */
package com.iab.omid.library.applovin.utils;

import X0.l_2;
import X0.m_2;

import android.webkit.WebView;

import java.util.Set;

public class i {
    public void a(WebView webView, String jsObjectName, Set<String> allowedOriginRules, W0.d_2 webViewWebMessageListener) {
        W0.e_2.a(webView, jsObjectName, allowedOriginRules, webViewWebMessageListener);
    }

    public void a(WebView webView, String jsObjectName) {
        // reading a static of e_2 makes sure that class has been initialized
        int staticValue = W0.e_2.a;
        // When the check fails the exception is thrown before the WebView is touched, so nothing
        // is removed.
        if (!l_2.c.b()) {
            throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
        }
        m_2.a.createWebView(webView).removeWebMessageListener(jsObjectName);
    }
}
