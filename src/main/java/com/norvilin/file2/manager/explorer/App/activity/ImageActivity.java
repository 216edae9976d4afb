/*
 * A grid of images with a full-width date header before each run of same-day images, driven by one
 * flat rows list that setRows rebuilds from imageList. The list comes from Constant.imageList when
 * it is filled, or else from a background walk of external storage sorted newest first. An
 * ImageDataService post on RxBus replaces it again. A tap hands the same list object to
 * DisplayImageActivity, and onRestart redraws from it to show deletions and favourite changes.
 */
package com.norvilin.file2.manager.explorer.App.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.norvilin.file2.manager.explorer.App.BaseActivity;
import com.norvilin.file2.manager.explorer.R;
import com.norvilin.file2.manager.explorer.databinding.ActivityImageBinding;
import com.norvilin.file2.manager.explorer.databinding.ItemImageGridBinding;
import com.norvilin.file2.manager.explorer.databinding.ItemImageHeaderBinding;
import com.norvilin.file2.manager.explorer.model.PhotoData;
import com.norvilin.file2.manager.explorer.service.ImageDataService;
import com.norvilin.file2.manager.explorer.utils.Constant;
import com.norvilin.file2.manager.explorer.utils.RxBus;
import com.norvilin.file2.manager.explorer.utils.StorageUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;

/**
 * The device's images, newest first, under a header for each day: what ImageDataService
 * collected, or a fresh scan when it has nothing yet, until the walk that the screen was opened
 * with ends and its list is shown. A tap pages through them in DisplayImageActivity from the one
 * tapped. Constant.isOpenImage is set while the screen is open, so that the service does not
 * replace the list the viewer deletes from.
 */
public class ImageActivity extends BaseActivity {
    ActivityImageBinding binding;
    // Constant.imageList when it was shown; the viewer removes the images it deletes from it
    ArrayList<PhotoData> imageList = new ArrayList<>();
    // Day headers (String) and images (PhotoData) in the order shown
    final ArrayList<Object> rows = new ArrayList<>();
    final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new ImageAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before anything else and cleared in onDestroy.
        Constant.isOpenImage = true;
        binding = ActivityImageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The images always show newest first, from all folders: nothing to sort or search by
        binding.ivSearch.setVisibility(View.GONE);
        binding.ivMore.setVisibility(View.GONE);
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        // Three columns: headers span all three through getSpanSize, and each image takes one.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return rows.get(position) instanceof String ? 3 : 1;
            }
        });
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        // Subscribed before the cache check, so a later service post still replaces what is shown
        // even after the early return. The subscription is dropped in onDestroy.
        RxBus.getInstance().addSubscription(this, RxBus.getInstance().toObservable(ImageDataService.class).subscribe(service -> {
            imageList = Constant.imageList;
            setRows();
        }));
        // A filled cache is shown at once and no scan runs.
        if (!Constant.imageList.isEmpty()) {
            imageList = Constant.imageList;
            setRows();
            return;
        }
        ArrayList<PhotoData> found = new ArrayList<>();
        StorageUtils.runInBackground(this, () -> {
            ArrayList<File> files = StorageUtils.findFiles(Environment.getExternalStorageDirectory(), "image/");
            // Newest first by last-modified time; for example, files modified at 300 and 100 sort
            // as 300, 100. setRows adds a header whenever the day changes, so this order keeps
            // each day under one header.
            Collections.sort(files, (o1, o2) -> Long.compare(o2.lastModified(), o1.lastModified()));
            for (File file : files) {
                PhotoData data = new PhotoData();
                data.setFileName(file.getName());
                data.setFilePath(file.getPath());
                found.add(data);
            }
        }, () -> {
            // The scan's result becomes the shared cache, so the next opening skips the walk.
            Constant.imageList = found;
            imageList = found;
            setRows();
        });
    }

    // Back from the viewer, which may have deleted images or changed favourites
    @Override
    protected void onRestart() {
        super.onRestart();
        // Rebuilds the rows and favourite marks from imageList, which the viewer may have
        // shortened.
        setRows();
    }

    /**
     * Rebuilds rows in imageList's order, adding a date string whenever an image's day differs
     * from the previous image's. For example, days A, A, B give rows A, image, image, B, image. It
     * also refreshes each image's favourite flag from the saved list.
     */
    void setRows() {
        ArrayList<String> favouriteList = StorageUtils.getFavouriteList(this);
        // Formatted in the default locale, and this formatted text is the key that groups images
        // by day.
        SimpleDateFormat format = new SimpleDateFormat("MMM dd, yyyy");
        rows.clear();
        String day = null;
        for (PhotoData data : imageList) {
            data.setFavorite(favouriteList.contains(data.getFilePath()));
            // Reads each file's time from disk again; a file that no longer exists reports 0, the
            // epoch.
            String date = format.format(new File(data.getFilePath()).lastModified());
            if (!date.equals(day)) {
                rows.add(date);
                day = date;
            }
            rows.add(data);
        }
        adapter.notifyDataSetChanged();
        // Hidden on every rebuild, whichever source filled the list.
        binding.progressBar.setVisibility(View.GONE);
        binding.llEmpty.setVisibility(imageList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.getInstance().unSubscribe(this);
        Constant.isOpenImage = false;
    }

    class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemViewType(int position) {
            // Type 0 is a date header and type 1 an image; onCreateViewHolder picks the layout by
            // it.
            return rows.get(position) instanceof String ? 0 : 1;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = getLayoutInflater();
            ViewBinding item = viewType == 0 ? ItemImageHeaderBinding.inflate(inflater, parent, false)
                    : ItemImageGridBinding.inflate(inflater, parent, false);
            // An empty anonymous subclass, since ViewHolder is abstract; onBindViewHolder binds
            // the views again from itemView.
            return new RecyclerView.ViewHolder(item.getRoot()) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (rows.get(position) instanceof String) {
                ItemImageHeaderBinding header = ItemImageHeaderBinding.bind(holder.itemView);
                int count = 0;
                // Counts the images up to the next header or the end. For example, rows Day1,
                // image, image, Day2 give 2 for Day1.
                while (position + count + 1 < rows.size() && rows.get(position + count + 1) instanceof PhotoData) {
                    count++;
                }
                header.txtDate.setText((String) rows.get(position));
                header.txtPhotoCounter.setText(getString(R.string.fm_items, count));
                header.llRight.setVisibility(View.GONE);
                return;
            }
            PhotoData data = (PhotoData) rows.get(position);
            ItemImageGridBinding item = ItemImageGridBinding.bind(holder.itemView);
            Glide.with(ImageActivity.this).load(data.getFilePath()).into(item.ivimg);
            item.ivFavImage.setVisibility(data.isFavorite() ? View.VISIBLE : View.GONE);
            // The grid item's selection, video and detail parts are hidden, so only the image and
            // its favourite mark show.
            item.llSelect.setVisibility(View.GONE);
            item.loutVideo.setVisibility(View.GONE);
            item.llDetails.setVisibility(View.GONE);
            item.getRoot().setOnClickListener(v -> {
                // The viewer gets this same list object and deletes from it. The index is looked
                // up at tap time, so it matches the list as it is then.
                Constant.displayImageList = imageList;
                startActivity(new Intent(ImageActivity.this, DisplayImageActivity.class).putExtra("pos", imageList.indexOf(data)));
            });
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }
}
