/*
 * Displays the member service agreement text in the shared text-page layout, with the toolbar's
 * navigation button acting as back.
 */
package com.dornera.installbox.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dornera.installbox.R;

/**
 * 会员服务协议
 */
public class MemberProtocolActivity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_page);
        // ButterKnife fills toolbar from the inflated layout, so this call has to come after
        // setContentView and before toolbar is used.
        ButterKnife.bind(this);
        toolbar.setTitle(getString(R.string.member_protocol));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        ((TextView) findViewById(R.id.tv_text)).setText(R.string.member_protocol_text);
    }
}
