/*
 * Builds a WebView with JavaScript on as the whole screen, then loads the configured URL only when
 * the connection check passes, else shows a long toast.
 */
package com.melrevik.dostavimi;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.Toast;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        // Page scripts reach this bridge object under the name Android.
        webView.addJavascriptInterface(new WebAppInterface(this), "Android");
        setContentView(webView);
        if (DetectConnection.checkInternetConnection(this)) {
            webView.loadUrl(getString(R.string.url));
        } else {
            Toast.makeText(this, "No internet connection", Toast.LENGTH_LONG).show();
        }
    }
}
