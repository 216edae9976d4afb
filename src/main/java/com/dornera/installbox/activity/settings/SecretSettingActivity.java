/*
 * Keeps the privacy settings screen in step with the stored gesture pattern and sends each of its
 * three actions through one gate. A tap calls checkPatternThen with an action code. With no
 * pattern saved the action runs at once; otherwise the code doubles as the request code for
 * PatternCheckingActivity, and onActivityResult runs it after a correct drawing. showPatternState
 * reads SPUtil on every resume, so the labels follow changes made in PatternLockerActivity.
 */
package com.dornera.installbox.activity.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.dornera.installbox.R;
import com.dornera.installbox.others.utils.SPUtil;
import com.norvilin.file2.manager.explorer.App.activity.HideActivity;

/**
 * 隐私设置 (我的 → 隐私设置): 设置或修改手势密码 (PatternLockerActivity)、清除手势密码、打开隐藏的文件
 * (HideActivity)。已设手势密码时, 这三件事都要先画对它 (PatternCheckingActivity)。
 */
public class SecretSettingActivity extends AppCompatActivity {
    //验证手势密码后要做的事, 也是验证页的请求码
    private static final int SET_PATTERN = 1;
    private static final int CLEAR_PATTERN = 2;
    private static final int OPEN_HIDDEN_FILES = 3;
    /**
     * Kept as fields because showPatternState relabels and hides them long after onCreate.
     */
    private TextView tvSetPattern, tvClearPattern;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_secret_setting);
        tvSetPattern = findViewById(R.id.tv_set_pattern);
        tvClearPattern = findViewById(R.id.tv_clear_pattern);
        tvSetPattern.setOnClickListener(v -> checkPatternThen(SET_PATTERN));
        tvClearPattern.setOnClickListener(v -> checkPatternThen(CLEAR_PATTERN));
        findViewById(R.id.tv_hidden_files).setOnClickListener(v -> checkPatternThen(OPEN_HIDDEN_FILES));
    }

    @Override
    protected void onResume() {
        super.onResume();
        showPatternState();
    }

    private void showPatternState() {
        // An empty saved value counts as no pattern, which is also exactly what clearing writes.
        boolean hasPattern = !SPUtil.getInstance(this).getWebSiteGesturePwd().isEmpty();
        tvSetPattern.setText(hasPattern ? R.string.change_pattern : R.string.set_pattern);
        tvClearPattern.setVisibility(hasPattern ? View.VISIBLE : View.GONE);
    }

    private void checkPatternThen(int action) {
        if (SPUtil.getInstance(this).getWebSiteGesturePwd().isEmpty()) {
            run(action);
        } else {
            startActivityForResult(new Intent(this, PatternCheckingActivity.class), action);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as the RESULT_CANCELED left by pressing back on the check, leaves
        // the action undone.
        if (resultCode == RESULT_OK) {
            run(requestCode);
        }
    }

    private void run(int action) {
        if (action == SET_PATTERN) {
            // The result of PatternLockerActivity is not awaited; the new state shows through
            // onResume when it closes.
            startActivity(new Intent(this, PatternLockerActivity.class));
        } else if (action == CLEAR_PATTERN) {
            // Writing the empty string makes every later checkPatternThen run its action without a
            // check.
            SPUtil.getInstance(this).saveWebSiteGesturePwd("");
            showPatternState();
            Toast.makeText(this, R.string.pattern_cleared, Toast.LENGTH_SHORT).show();
        } else if (action == OPEN_HIDDEN_FILES) {
            startActivity(new Intent(this, HideActivity.class));
        }
    }
}
