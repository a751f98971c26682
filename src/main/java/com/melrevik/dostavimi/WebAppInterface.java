/*
 * Exposes a WebView JavaScript method that returns this app instance's Firebase registration
 * token.
 */
package com.melrevik.dostavimi;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.google.firebase.iid.FirebaseInstanceId;

public class WebAppInterface {
    Context mContext;
    /** Instantiate the interface and set the context */
    WebAppInterface(Context c) {
        mContext = c;
    }

    /**
     * The token argument is ignored; getToken returns null until a token has been generated.
     */
    @JavascriptInterface
    public String showToast(String token) {
        return FirebaseInstanceId.getInstance().getToken();
    }
}
