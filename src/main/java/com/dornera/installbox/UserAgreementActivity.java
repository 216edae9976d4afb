/*
 * Shows the user agreement by loading Constants.USERAGREE_URL into the web view of the shared
 * web-page layout, under a toolbar that acts as back.
 */
package com.dornera.installbox;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.dornera.installbox.util.Constants;

/**
 * 用户协议: 显示 assets 中的 userAgreement.html
 */
public class UserAgreementActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_page);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.user_agreement));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        // No WebViewClient is set here, so link clicks follow the WebView's default handling.
        WebView webView = findViewById(R.id.web_view);
        webView.loadUrl(Constants.USERAGREE_URL);
    }
}
