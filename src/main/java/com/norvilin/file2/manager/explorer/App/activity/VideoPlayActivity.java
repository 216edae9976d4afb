/*
 * Plays one video at a time from the shared list. play is the only place that moves position, so
 * the title, the details dialog and the completion handler all read the entry it last set.
 */
package com.norvilin.file2.manager.explorer.App.activity;

import android.net.Uri;
import android.os.Bundle;

import com.norvilin.file2.manager.explorer.App.BaseActivity;
import com.norvilin.file2.manager.explorer.databinding.ActivityVideoPlayBinding;
import com.norvilin.file2.manager.explorer.utils.Constant;
import com.norvilin.file2.manager.explorer.utils.StorageUtils;

import java.io.File;

/**
 * Plays Constant.displayVideoList from the intent's "pos" in the binding's video view with its
 * controller, then the videos after it; the title names the one playing, "more" shows its details.
 */
public class VideoPlayActivity extends BaseActivity {
    ActivityVideoPlayBinding binding;
    int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVideoPlayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.videoView.setMediaController(binding.mediaController);
        // At the end of a video the next one plays. After the last entry nothing starts, so
        // playback stops there rather than wrapping.
        binding.videoView.setOnCompletionListener(mediaPlayer -> {
            if (position + 1 < Constant.displayVideoList.size()) {
                play(position + 1);
            }
        });
        binding.ivBack.setOnClickListener(v -> finish());
        binding.ivMore.setOnClickListener(v -> StorageUtils.showDetailsDialog(this, getCurrentFile()));
        // A missing "pos" extra starts at the first entry.
        play(getIntent().getIntExtra("pos", 0));
    }

    File getCurrentFile() {
        return new File(Constant.displayVideoList.get(position).getFilePath());
    }

    /**
     * Sets position before reading the file, because getCurrentFile indexes the list with the
     * field, not the parameter.
     */
    void play(int position) {
        this.position = position;
        binding.txtTitle.setText(getCurrentFile().getName());
        binding.videoView.setVideoURI(Uri.fromFile(getCurrentFile()));
        binding.videoView.start();
    }
}
