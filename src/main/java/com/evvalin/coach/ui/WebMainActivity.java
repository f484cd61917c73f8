/*
 * Opens the URL passed by start in a WebView built in code, with no layout file.
 */
package com.evvalin.coach.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Shows a web page. */
public class WebMainActivity extends AppCompatActivity {

    private static final String EXTRA_URL = "url";

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, WebMainActivity.class);
        intent.putExtra(EXTRA_URL, url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        // With a WebViewClient set, links the page follows load inside this WebView instead of
        // opening another app.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        // Reads the same extra key that start wrote.
        webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }
}
