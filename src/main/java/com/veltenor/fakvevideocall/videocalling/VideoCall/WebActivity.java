/*
 * Loads the address stored under the "url" pref in a JavaScript-enabled WebView. It hides a view
 * once the page finishes, and if loading fails it toasts the error description and closes. Links
 * the page opens are not followed inside the WebView; each is handed to Chrome as a custom tab, or
 * to any app handling ACTION_VIEW if that launch throws.
 */
package com.veltenor.fakvevideocall.videocalling.VideoCall;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.browser.customtabs.CustomTabsIntent;

import com.veltenor.fakvevideocall.videocalling.R;

import prefs.PrefHelper;

public class WebActivity extends androidx.appcompat.app.AppCompatActivity {
    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.y);

        webView = findViewById(R.id.Q0);
        WebSettings webSettings = webView.getSettings();

        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                findViewById(R.id.f0).setVisibility(View.GONE);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                Toast.makeText(WebActivity.this, description, Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    CustomTabsIntent tabIntent = new CustomTabsIntent.Builder().build();
                    // Pinning the package makes launchUrl throw ActivityNotFoundException when
                    // Chrome is absent, which leads to the generic ACTION_VIEW fallback.
                    tabIntent.intent.setPackage("com.android.chrome");
                    tabIntent.launchUrl(WebActivity.this, Uri.parse(url));
                } catch (Exception e) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    } catch (Exception e1) {
                        e.printStackTrace();
                    }
                }
                // true tells the WebView not to load the URL itself, even when both launches fail.
                return true;
            }
        });
        webView.loadUrl(PrefHelper.getString(this, "url"));
    }
}
