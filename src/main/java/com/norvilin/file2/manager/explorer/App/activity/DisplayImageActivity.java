/*
 * A full-screen pager over the list that ImageActivity shares in Constant.displayImageList,
 * starting at the "pos" extra. The list is held by reference, so a delete here also removes the
 * image from the opener's list. Each page change and each action refreshes the header through
 * showCurrent, which reads the pager's current index. Favourite state comes from StorageUtils'
 * saved list. A delete posts an ImageDeleteEvent, drops the image and closes the screen when
 * nothing is left.
 */
package com.norvilin.file2.manager.explorer.App.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.norvilin.file2.manager.explorer.App.BaseActivity;
import com.norvilin.file2.manager.explorer.R;
import com.norvilin.file2.manager.explorer.databinding.ActivityDisplayImageBinding;
import com.norvilin.file2.manager.explorer.databinding.ItemFullScreenImageBinding;
import com.norvilin.file2.manager.explorer.event.ImageDeleteEvent;
import com.norvilin.file2.manager.explorer.model.PhotoData;
import com.norvilin.file2.manager.explorer.utils.Constant;
import com.norvilin.file2.manager.explorer.utils.RxBus;
import com.norvilin.file2.manager.explorer.utils.StorageUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Pages through Constant.displayImageList from the intent's "pos", titled with the image's name:
 * favourite, share, details ("more") and delete the image shown; edit shows only when an app can
 * edit images.
 */
public class DisplayImageActivity extends BaseActivity {
    ActivityDisplayImageBinding binding;
    ArrayList<PhotoData> imageList;
    PagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDisplayImageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Not copied: the removals below change the same list object that ImageActivity redraws
        // from when it restarts.
        imageList = Constant.displayImageList;
        adapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return imageList.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // attachToParent is true, so the page joins the container here. Its root view is
                // also the key that isViewFromObject compares.
                ItemFullScreenImageBinding item = ItemFullScreenImageBinding.inflate(getLayoutInflater(), container, true);
                Glide.with(DisplayImageActivity.this).load(imageList.get(position).getFilePath()).into(item.ivDisplay);
                return item.getRoot();
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            // Every page is made again after a delete, so none shows a removed image
            @Override
            public int getItemPosition(@NonNull Object object) {
                return POSITION_NONE;
            }
        };
        binding.viewPager.setAdapter(adapter);
        // false jumps straight to the tapped image without a scroll animation.
        binding.viewPager.setCurrentItem(getIntent().getIntExtra("pos", 0), false);
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showCurrent();
            }
        });
        // The listener was added after setCurrentItem, so the first page's header is filled here.
        showCurrent();
        binding.ivBack.setOnClickListener(v -> finish());
        binding.ivMore.setOnClickListener(v -> StorageUtils.showDetailsDialog(this, getCurrentFile()));
        binding.loutFav.setOnClickListener(v -> {
            PhotoData data = imageList.get(binding.viewPager.getCurrentItem());
            // The new state is the opposite of what the saved list holds. It is written back for
            // this file alone and mirrored on the PhotoData.
            data.setFavorite(!isFavourite());
            StorageUtils.setFavourite(this, new ArrayList<>(Collections.singletonList(getCurrentFile())), data.isFavorite());
            showCurrent();
        });
        binding.loutShare.setOnClickListener(v -> StorageUtils.shareFiles(this, new ArrayList<>(Collections.singletonList(getCurrentFile()))));
        binding.loutDelete.setOnClickListener(v -> {
            // Captured before the dialog opens, so the confirmed image is removed even if the page
            // changes while the dialog is shown.
            PhotoData data = imageList.get(binding.viewPager.getCurrentItem());
            StorageUtils.showDeleteDialog(this, new ArrayList<>(Collections.singletonList(getCurrentFile())), () -> {
                // MainActivity removes it through the content resolver if the plain delete left it
                RxBus.getInstance().post(new ImageDeleteEvent(data.getFilePath()));
                // Removes by object, not by index, so the image removed is the one confirmed.
                imageList.remove(data);
                // With the last image gone there is nothing left to page to, so the viewer closes.
                if (imageList.isEmpty()) {
                    finish();
                    return;
                }
                // With POSITION_NONE every page is rebuilt. The pager keeps its index, which now
                // points at the next image, or at the new last one when the final image was
                // deleted.
                adapter.notifyDataSetChanged();
                showCurrent();
            });
        });
        // Edit shows only when some app handles ACTION_EDIT for images; resolveActivity returns
        // null otherwise.
        binding.loutEdit.setVisibility(new Intent(Intent.ACTION_EDIT).setType("image/*").resolveActivity(getPackageManager()) == null
                ? View.GONE : View.VISIBLE);
        // The file is sent as a content URI with read and write grants, so the editor can open it
        // and save to it.
        binding.loutEdit.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_EDIT)
                .setDataAndType(StorageUtils.getUriForFile(this, getCurrentFile()), "image/*")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION)));
    }

    File getCurrentFile() {
        // Follows the pager's current index, so imageList must be non-empty when this is called.
        return new File(imageList.get(binding.viewPager.getCurrentItem()).getFilePath());
    }

    boolean isFavourite() {
        // Compares the file's path string against the saved favourite paths.
        return StorageUtils.getFavouriteList(this).contains(getCurrentFile().getPath());
    }

    // The title and the favourite mark of the image shown
    void showCurrent() {
        binding.txtHeaderTitle.setText(getCurrentFile().getName());
        binding.ivFavourite.setImageResource(isFavourite() ? R.drawable.fm_placeholder_checked : R.drawable.fm_placeholder);
    }
}
