/*
 * Opens one store page full-screen: the URL arrives as a string extra on the launching intent, and
 * the WebView loads it with JavaScript turned on.
 */
package com.alrobex.vivek.shoppingexplorer;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the store page whose URL MainActivity passes under EXTRA_MESSAGE, keeping the links it
 * follows inside this WebView.
 */
public class shop extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop);

        WebView webView = findViewById(R.id.webView);
        // WebView starts with JavaScript off, so store pages that need scripts would not work
        // without this line.
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient makes the WebView handle link navigation itself instead of handing
        // each link to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra(MainActivity.EXTRA_MESSAGE));
    }
}
