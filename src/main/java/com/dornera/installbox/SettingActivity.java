/*
 * Runs the settings screen: it binds its views, styles the system bars and wires each setting to a
 * stored value or an action. The start-page choice is saved as a spinner index in one
 * SharedPreferences file, and the function-page style is saved as 1 or 2 under key "ym" in
 * another. The cache size appears on a label and is recomputed after a background clear. The
 * night-mode switch saves its choice through NightModeConfig before the process is ended.
 */
package com.dornera.installbox;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvilin.file2.manager.explorer.App.BaseActivity;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.gyf.immersionbar.ImmersionBar;
import com.dornera.installbox.utils.BackgroundTask;
import com.dornera.installbox.others.utils.DataCleanManager;
import com.dornera.installbox.utils.NightModeConfig;
import com.dornera.installbox.utils.Utils;

import java.util.Objects;

public class SettingActivity extends BaseActivity {
    @BindView(R.id.root)
    ViewGroup root;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.spinner)
    AppCompatSpinner sp;
    @BindView(R.id.qlhc)
    MaterialCardView qlhc;
    @BindView(R.id.bjt)
    MaterialCardView bjt;
    @BindView(R.id.gny)
    MaterialCardView gny;
    @BindView(R.id.gywm)
    MaterialCardView gywm;
    @BindView(R.id.hc)
    AppCompatTextView hc;
    /**
     * Spinner entries; a choice is stored as its index, 0 to 2, and a missing value reads as 0,
     * the first entry.
     */
    private String[] startPageNames = new String[]{"apk", "功能", "收藏"};
    /**
     * Both are opened in onCreate before any listener uses them; each names its own preferences
     * file.
     */
    private SharedPreferences startPagePrefs, stylePrefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Fills the @BindView fields through SettingActivity_ViewBinding, which searches the decor
        // view, so this must come after setContentView.
        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.appbarColor)
                .navigationBarColor(R.color.backgroundColor)
                .autoDarkModeEnable(true)
                .init();
        toolbar.setTitle("设置");
        setSupportActionBar(toolbar);
        // requireNonNull fails fast if no action bar is present; setSupportActionBar on the line
        // above is what installs it.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
        startPagePrefs = getSharedPreferences("启动页", MODE_PRIVATE);
        stylePrefs = getSharedPreferences("ym", MODE_PRIVATE);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, startPageNames);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // A local lookup of the same view as field sp; the listener below captures this local.
        Spinner sp = findViewById(R.id.spinner);
        sp.setPrompt("请选择默认启动页");
        sp.setAdapter(adapter);
        // The saved index is restored before the listener is attached; for example, a stored 2
        // selects the third entry.
        sp.setSelection(startPagePrefs.getInt("启动页", 0));
        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Saves the picked position, then re-selects the stored value, which is the i just
                // written.
                startPagePrefs.edit().putInt("启动页", i).apply();
                sp.setSelection(startPagePrefs.getInt("启动页", 0));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // The dialog offers two equivalent controls per style: the list-style image and button
        // store 2, the grid-style image and button store 1.
        gny.setOnClickListener(view -> {
            AlertDialog dialog = new MaterialAlertDialogBuilder(this).create();
            dialog.setTitle("功能页样式");
            dialog.setMessage("功能页有两种展示方式，你可以自由选择你喜欢的方式");
            View dialogView = View.inflate(this, R.layout.dialog_jmxz, null);
            dialog.setView(dialogView);
            MaterialButton listStyleButton = dialogView.findViewById(R.id.button1);
            MaterialButton gridStyleButton = dialogView.findViewById(R.id.button2);
            ImageView listStyleImage = dialogView.findViewById(R.id.iv_liebiao);
            ImageView gridStyleImage = dialogView.findViewById(R.id.imageView);
            listStyleImage.setOnClickListener((View v) -> {
                dialog.dismiss();
                stylePrefs.edit().putInt("ym", 2).apply();
            });
            gridStyleImage.setOnClickListener((View v) -> {
                dialog.dismiss();
                stylePrefs.edit().putInt("ym", 1).apply();
            });
            listStyleButton.setOnClickListener((View v) -> {
                dialog.dismiss();
                stylePrefs.edit().putInt("ym", 2).apply();
            });
            gridStyleButton.setOnClickListener((View v) -> {
                dialog.dismiss();
                stylePrefs.edit().putInt("ym", 1).apply();
            });
            dialog.show();
            WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
            // Integer division truncates before scaling: widthPixels 1080 gives 1080/10 = 108,
            // times 9 = 972; 1085 also gives 972.
            layoutParams.width = getResources().getDisplayMetrics().widthPixels / 10 * 9;
            dialog.getWindow().setAttributes(layoutParams);

        });
        gywm.setOnClickListener(view -> startActivity(new Intent(this, AboutActivity.class)));
        // If the size lookup throws, the exception is printed and the label keeps its layout text.
        try {
            hc.setText("清理缓存(" + DataCleanManager.getTotalCacheSize(this) + ")");
        } catch (Exception e) {
            e.printStackTrace();
        }
        qlhc.setOnClickListener(view -> {
            // The loading dialog is shown before the clear starts, and onPostExecute dismisses
            // Utils.loadDialog when it ends.
            Utils.LoadingDialog(this);
            new BackgroundTask(this) {
                @Override
                public void doInBackground() {
                    // Only the cache clearing is in doInBackground; the dialog and the label are
                    // touched only in onPostExecute.
                    DataCleanManager.clearAllCache(SettingActivity.this);
                }

                @Override
                public void onPostExecute() {
                    Utils.loadDialog.dismiss();
                    // Starting the transition before setText lets the label's size change animate
                    // within root.
                    TransitionManager.beginDelayedTransition(root, new AutoTransition());
                    try {
                        // The size is recomputed after clearing rather than set to a fixed zero,
                        // so any cache left behind still shows.
                        hc.setText("清理缓存(" + DataCleanManager.getTotalCacheSize(SettingActivity.this) + ")");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }.execute();
        });
        SwitchCompat switchCompat = findViewById(R.id.switch1);
        // Masking keeps only the night bits of uiMode; UI_MODE_NIGHT_UNDEFINED matches neither
        // case and leaves the switch as the layout set it.
        int nightModeFlags = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        // The state is set before the listener below is attached, so this initial setChecked
        // neither saves a mode nor ends the process.
        switch (nightModeFlags) {
            case Configuration.UI_MODE_NIGHT_YES:
                switchCompat.setChecked(true);
                break;
            case Configuration.UI_MODE_NIGHT_NO:
                switchCompat.setChecked(false);
                break;
        }
        // Saves the chosen night mode, then ends the process
        switchCompat.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            // The two branches differ only in the boolean and the mode constant; setLocalNightMode
            // runs on this activity just before the process is killed.
            if (isChecked) {
                NightModeConfig.getInstance().setNightMode(getApplicationContext(), true);
                getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(2);
            } else {
                NightModeConfig.getInstance().setNightMode(getApplicationContext(), false);
                getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(2);
            }
        });
    }
}
