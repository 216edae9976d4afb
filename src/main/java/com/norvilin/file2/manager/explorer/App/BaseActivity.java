package com.norvilin.file2.manager.explorer.App;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Common parent of the file manager's screens and of the app screens that reuse it.
 */
public class BaseActivity extends AppCompatActivity {
}
