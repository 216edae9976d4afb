/*
 * Binds InternalStorageFilesModel items to one of two layouts, chosen once per adapter by isGrid.
 * onBindViewHolder sorts each item into folder, image or other file, then sets every view's
 * visibility from that kind, the favourite flag and the selection flags, so a recycled row never
 * keeps a previous item's state. Clicks and long presses go, with the adapter position, to the
 * listeners the owner set.
 */
package com.norvilin.file2.manager.explorer.adapter;

import android.content.Context;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.norvilin.file2.manager.explorer.R;
import com.norvilin.file2.manager.explorer.databinding.ItemStorageGridBinding;
import com.norvilin.file2.manager.explorer.databinding.ItemStorageListBinding;
import com.norvilin.file2.manager.explorer.model.InternalStorageFilesModel;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

/**
 * Files and folders as list rows or, with isGrid, as grid cells: images show their picture,
 * folders and other files their icon, favourites their mark, and the check box shows while
 * selection is on.
 */
public class FavouriteAdapter extends RecyclerView.Adapter<FavouriteAdapter.ViewHolder> {
    private final Context context;
    /**
     * Held by reference: the owner changes this list and then calls a notify method.
     */
    private final ArrayList<InternalStorageFilesModel> list;
    /**
     * Fixed at construction, so every view holder of one adapter uses the same layout.
     */
    private final boolean isGrid;
    private ClickListener clickListener;
    private LongClickListener longClickListener;

    public FavouriteAdapter(Context context, ArrayList<InternalStorageFilesModel> list, boolean isGrid) {
        this.context = context;
        this.list = list;
        this.isGrid = isGrid;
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
        LayoutInflater inflater = LayoutInflater.from(context);
        return new ViewHolder(isGrid ? ItemStorageGridBinding.inflate(inflater, parent, false)
                : ItemStorageListBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        InternalStorageFilesModel model = list.get(position);
        // A file counts as an image only when its MIME type is known and starts with "image/". A
        // file with no MIME type counts as other.
        boolean isImage = !model.isDir() && model.getMimeType() != null && model.getMimeType().startsWith("image/");
        boolean isOther = !model.isDir() && !isImage;
        // Formatted in the device's default locale as short month, two-digit day and year. A new
        // formatter is made for each bind.
        String date = new SimpleDateFormat("MMM dd, yyyy").format(model.getDateModified());
        // Folders show their entry count, and files show a short size from Formatter, such as "1.2
        // MB".
        String size = model.isDir() ? getFolderItemCount(model) : Formatter.formatShortFileSize(context, model.getSize());
        if (holder.binding instanceof ItemStorageListBinding) {
            ItemStorageListBinding binding = (ItemStorageListBinding) holder.binding;
            binding.txtFolderName.setText(model.getFileName());
            binding.txtDateTime.setText(date);
            binding.txtFilePath.setText(model.getFilePath());
            binding.txtFolderItem.setText(size);
            binding.txtMimeType.setText(model.getMimeType());
            // The MIME type text shows only for other files that have one. Images and folders hide
            // it.
            binding.txtMimeType.setVisibility(isOther && model.getMimeType() != null ? View.VISIBLE : View.GONE);
            binding.cardView.setVisibility(isImage ? View.VISIBLE : View.GONE);
            // List rows use one icon for folders and other files alike, hidden while the picture
            // card shows.
            binding.ivFolder.setVisibility(isImage ? View.GONE : View.VISIBLE);
            // Loaded only for images. For the other kinds the card is hidden rather than cleared.
            if (isImage) {
                Glide.with(context).load(model.getFilePath()).into(binding.ivImage);
            }
            // Each kind has its own favourite mark, and only the one matching the item's kind
            // shows.
            binding.ivFavFile.setVisibility(model.isFavorite() && model.isDir() ? View.VISIBLE : View.GONE);
            binding.ivFavImage.setVisibility(model.isFavorite() && isImage ? View.VISIBLE : View.GONE);
            binding.ivFavOtherFile.setVisibility(model.isFavorite() && isOther ? View.VISIBLE : View.GONE);
            binding.llCheck.setVisibility(model.isCheckboxVisible() ? View.VISIBLE : View.GONE);
            binding.ivCheck.setVisibility(model.isSelected() ? View.VISIBLE : View.GONE);
            // The check and uncheck icons are set on every bind, even while the check box area is
            // hidden.
            binding.ivUncheck.setVisibility(model.isSelected() ? View.GONE : View.VISIBLE);
        } else {
            ItemStorageGridBinding binding = (ItemStorageGridBinding) holder.binding;
            binding.txtFolderName.setText(model.getFileName());
            binding.txtDateGrid.setText(date);
            binding.txtPathGrid.setText(size);
            binding.txtMimeType.setText(model.getMimeType());
            binding.txtMimeType.setVisibility(isOther && model.getMimeType() != null ? View.VISIBLE : View.GONE);
            // Grid cells, unlike list rows, have separate icons for folders and for other files.
            binding.ivFolder.setVisibility(model.isDir() ? View.VISIBLE : View.GONE);
            binding.cardViewImage.setVisibility(isImage ? View.VISIBLE : View.GONE);
            binding.ivFolderImage.setVisibility(isOther ? View.VISIBLE : View.GONE);
            if (isImage) {
                Glide.with(context).load(model.getFilePath()).into(binding.ivImage);
            }
            binding.ivFavImage.setVisibility(model.isFavorite() && isImage ? View.VISIBLE : View.GONE);
            // In the grid, folders and other files share one favourite mark.
            binding.ivFavImageFile.setVisibility(model.isFavorite() && !isImage ? View.VISIBLE : View.GONE);
            binding.llCheckGrid.setVisibility(model.isCheckboxVisible() ? View.VISIBLE : View.GONE);
            binding.ivCheckGrid.setVisibility(model.isSelected() ? View.VISIBLE : View.GONE);
            binding.ivUncheck.setVisibility(model.isSelected() ? View.GONE : View.VISIBLE);
        }
    }

    // The number of entries of a folder, as "3 items"; nothing when it cannot be read (e.g. a folder inside a zip)
    private String getFolderItemCount(InternalStorageFilesModel model) {
        File[] files = new File(model.getFilePath()).listFiles();
        // files.length counts all entries, files and subfolders alike: a folder with 2 files and 1
        // subfolder gives 3.
        return files == null ? "" : context.getString(R.string.fm_items, files.length);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        final ViewBinding binding;

        ViewHolder(ViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Listeners are read at click time, so setting them after the holders exist still
            // works. When one is unset, the tap does nothing.
            binding.getRoot().setOnClickListener(v -> {
                if (clickListener != null) {
                    // getAdapterPosition gives the item's current position, which can be
                    // RecyclerView.NO_POSITION (-1) while the list is being changed.
                    clickListener.onItemClick(getAdapterPosition(), v);
                }
            });
            binding.getRoot().setOnLongClickListener(v -> {
                if (longClickListener != null) {
                    longClickListener.onItemLongClick(getAdapterPosition(), v);
                }
                // Returns true even with no listener, so a long press is always consumed and never
                // also counts as a tap.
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
