/*
 * Binds each InternalStorageFilesModel of the caller's list to a recent-file card and passes taps
 * and long presses, with the item's adapter position, to listeners set on the adapter. The
 * constructor keeps the caller's list itself, so changes the caller makes show only after it
 * notifies the adapter. Selection lives in each model's checkbox-visible and selected flags, which
 * the adapter only reads.
 */
package com.norvilin.file2.manager.explorer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norvilin.file2.manager.explorer.databinding.ItemRecentGridBinding;
import com.norvilin.file2.manager.explorer.model.InternalStorageFilesModel;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

/**
 * Recently changed files as cards: images show their picture, other files the file icon; the
 * check mark shows on selected cards while selection is on.
 */
public class RecentAdapter extends RecyclerView.Adapter<RecentAdapter.ViewHolder> {
    private final Context context;
    private final ArrayList<InternalStorageFilesModel> list;
    /**
     * Both listeners may stay null. The handlers in ViewHolder check for null first, so a tap then
     * does nothing.
     */
    private ClickListener clickListener;
    private LongClickListener longClickListener;

    public RecentAdapter(Context context, ArrayList<InternalStorageFilesModel> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setOnLongClickListener(LongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        return new ViewHolder(ItemRecentGridBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        InternalStorageFilesModel model = list.get(position);
        ItemRecentGridBinding binding = holder.binding;
        binding.txtFolderNameGrid.setText(model.getFileName());
        // The date is read from the file on disk on every bind, not from the model's dateModified.
        // A file that no longer exists has lastModified 0, so the date for time 0 is shown.
        binding.txtDateGrid.setText(new SimpleDateFormat("MMM dd, yyyy").format(new File(model.getFilePath()).lastModified()));
        String mimeType = model.getMimeType();
        // A null MIME type counts as not an image. For example, "image/png" shows the picture card
        // and hides the icon, while "application/pdf" or null does the reverse.
        boolean isImage = mimeType != null && mimeType.startsWith("image/");
        // Both visibilities are set on every bind because holders are reused; otherwise a recycled
        // card would keep the previous item's layout.
        binding.cardViewImage.setVisibility(isImage ? View.VISIBLE : View.GONE);
        binding.ivFolderImage.setVisibility(isImage ? View.GONE : View.VISIBLE);
        if (isImage) {
            Glide.with(context).load(model.getFilePath()).into(binding.ivImage);
        }
        // The mark needs both flags, so a model still flagged selected shows no mark once its
        // checkbox is turned off.
        binding.ivCheckGrid.setVisibility(model.isCheckboxVisible() && model.isSelected() ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        final ItemRecentGridBinding binding;

        ViewHolder(ItemRecentGridBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(v -> {
                if (clickListener != null) {
                    // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the item is
                    // being removed or before layout, and listeners receive it as is.
                    clickListener.onItemClick(getAdapterPosition(), v);
                }
            });
            binding.getRoot().setOnLongClickListener(v -> {
                if (longClickListener != null) {
                    longClickListener.onItemLongClick(getAdapterPosition(), v);
                }
                // Returning true consumes the long press even when no listener is set, so a click
                // is never fired after it.
                return true;
            });
        }
    }

    public interface ClickListener {
        void onItemClick(int position, View v);
    }

    public interface LongClickListener {
        void onItemLongClick(int position, View v);
    }
}
