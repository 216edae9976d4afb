/*
 * Hosts ApkFragment in fl_container, under a toolbar whose navigation button closes the screen.
 */
package com.dornera.installbox.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.dornera.installbox.R;
import com.dornera.installbox.fragment.ApkFragment;

/**
 * 安装包列表页, 内容由 ApkFragment 提供
 */
public class ApkActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apk);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(v -> finish());
        // On recreation the fragment manager restores the existing fragment, so adding it only on
        // a first create keeps two copies from stacking up.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, new ApkFragment()).commit();
        }
    }
}
