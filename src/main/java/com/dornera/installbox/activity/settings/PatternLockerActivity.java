/*
 * Records a new gesture pattern in two rounds, holding the first in firstPattern. A long-enough
 * first drawing is kept; a matching second one is saved through SPUtil and ends the screen with
 * RESULT_OK.
 */
package com.dornera.installbox.activity.settings;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dornera.installbox.R;
import com.dornera.installbox.others.utils.SPUtil;
import com.dornera.installbox.widget.PatternLockView;

/**
 * 设置手势密码: 同一图案画两次 (至少连 4 个点) 后用 SPUtil.saveWebSiteGesturePwd 保存并返回
 * RESULT_OK; 点太少或两次不同时提示并重画。
 */
public class PatternLockerActivity extends AppCompatActivity {
    /**
     * Compared with pattern.length(), so this sets the shortest string from the lock view that is
     * accepted; for example, length 3 is rejected and length 4 passes.
     */
    private static final int MIN_DOTS = 4;
    private String firstPattern;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pattern);
        TextView tvHint = findViewById(R.id.tv_pattern_hint);
        PatternLockView patternLockView = findViewById(R.id.pattern_lock_view);
        tvHint.setText(R.string.draw_new_pattern);
        patternLockView.setOnPatternListener(pattern -> {
            patternLockView.clearPattern();
            // A short drawing is rejected without touching firstPattern, so this check applies the
            // same way in either round.
            if (pattern.length() < MIN_DOTS) {
                tvHint.setText(R.string.pattern_too_short);
            } else if (firstPattern == null) {
                firstPattern = pattern;
                tvHint.setText(R.string.draw_pattern_again);
            } else if (firstPattern.equals(pattern)) {
                SPUtil.getInstance(this).saveWebSiteGesturePwd(pattern);
                setResult(RESULT_OK);
                finish();
            } else {
                // A mismatch drops the first drawing, so the user starts over from the first round
                // rather than retrying only the second.
                firstPattern = null;
                tvHint.setText(R.string.pattern_mismatch);
            }
        });
    }
}
