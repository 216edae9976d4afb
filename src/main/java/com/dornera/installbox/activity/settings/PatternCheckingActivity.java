/*
 * Gates an action behind the stored gesture pattern. Each finished drawing is compared with
 * SPUtil's saved value and either ends the screen with RESULT_OK or shows a retry hint.
 */
package com.dornera.installbox.activity.settings;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dornera.installbox.R;
import com.dornera.installbox.others.utils.SPUtil;
import com.dornera.installbox.widget.PatternLockView;

/**
 * 验证手势密码: 画出的图案与 SPUtil.getWebSiteGesturePwd() 相同时返回 RESULT_OK, 带回启动时的 "url";
 * 画错时提示重画, 返回键取消。
 */
public class PatternCheckingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pattern);
        TextView tvHint = findViewById(R.id.tv_pattern_hint);
        PatternLockView patternLockView = findViewById(R.id.pattern_lock_view);
        tvHint.setText(R.string.draw_pattern);
        // The drawing is cleared before it is checked, so every attempt starts from an empty grid
        // whatever the outcome.
        patternLockView.setOnPatternListener(pattern -> {
            patternLockView.clearPattern();
            if (pattern.equals(SPUtil.getInstance(this).getWebSiteGesturePwd())) {
                // The url given at start is passed back unchanged, or null when it was absent, so
                // the caller can continue with it.
                setResult(RESULT_OK, new Intent().putExtra("url", getIntent().getStringExtra("url")));
                finish();
            } else {
                tvHint.setText(R.string.pattern_wrong);
            }
        });
    }
}
