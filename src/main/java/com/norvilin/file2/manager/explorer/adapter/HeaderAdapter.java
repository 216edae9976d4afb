/*
 * Shows a list of path names, in order, as breadcrumb items. The owner keeps the list and receives
 * taps, with the tapped position, through a FavouriteAdapter.ClickListener.
 */
package com.norvilin.file2.manager.explorer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norvilin.file2.manager.explorer.databinding.ItemHeaderListBinding;

import java.util.ArrayList;

/**
 * The path breadcrumb: the root's name, then each opened folder; tapping one goes back to it.
 */
public class HeaderAdapter extends RecyclerView.Adapter<HeaderAdapter.ViewHolder> {
    private final Context context;
    private final ArrayList<String> list;
    /**
     * Required, because the holder calls it with no null check.
     */
    private final FavouriteAdapter.ClickListener clickListener;

    public HeaderAdapter(Context context, ArrayList<String> list, FavouriteAdapter.ClickListener clickListener) {
        this.context = context;
        this.list = list;
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemHeaderListBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The app name text is hidden on every item, so only the path text shows.
        holder.binding.txtAppName.setVisibility(View.GONE);
        holder.binding.txtStoragePath.setText(list.get(position));
        // The arrow follows every crumb but the last: with three names, the first two show it.
        holder.binding.ivRight.setVisibility(position == list.size() - 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        final ItemHeaderListBinding binding;

        ViewHolder(ItemHeaderListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The position is read at tap time, so it matches the crumb's place in the list as it
            // is then, not when it was bound.
            binding.getRoot().setOnClickListener(v -> clickListener.onItemClick(getAdapterPosition(), v));
        }
    }
}
