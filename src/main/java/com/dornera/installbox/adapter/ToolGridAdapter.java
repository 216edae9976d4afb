/*
 * Shows a list of tools as a RecyclerView grid, where each cell holds a name and an icon on a card
 * tinted with that tool's own color. The caller builds ToolItem entries and passes them to the
 * constructor. onCreateViewHolder inflates item_tool_grid, ViewHolder looks up its three views
 * once, and onBindViewHolder fills them for each position. Taps are passed on by position to an
 * OnItemClickListener, which may be set at any time or never.
 */
package com.dornera.installbox.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.dornera.installbox.R;

import java.util.List;

public class ToolGridAdapter extends RecyclerView.Adapter<ToolGridAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public static class ToolItem {
        public final String name;
        public final int iconRes;
        /**
         * Must be a string that Color.parseColor accepts, such as "#4CAF50"; any other value makes
         * binding this row throw IllegalArgumentException.
         */
        public final String bgColor; // hex color for icon bg

        public ToolItem(String name, int iconRes, String bgColor) {
            this.name = name;
            this.iconRes = iconRes;
            this.bgColor = bgColor;
        }
    }

    private final Context context;
    /**
     * Kept as the caller's reference, so changes to that list show only after one of the adapter's
     * notify methods is called.
     */
    private final List<ToolItem> items;
    private OnItemClickListener listener;

    public ToolGridAdapter(Context context, List<ToolItem> items) {
        this.context = context;
        this.items = items;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_tool_grid, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ToolItem item = items.get(position);
        holder.tvName.setText(item.name);
        holder.ivIcon.setImageResource(item.iconRes);
        holder.cvIcon.setCardBackgroundColor(Color.parseColor(item.bgColor));

        // The listener is read at tap time, so one set after binding still gets taps, and a null
        // listener just ignores them; the index passed is the position this row was bound with.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final CardView cvIcon;
        final ImageView ivIcon;
        final TextView tvName;

        ViewHolder(View itemView) {
            super(itemView);
            cvIcon = itemView.findViewById(R.id.cv_tool_icon);
            ivIcon = itemView.findViewById(R.id.iv_tool_icon);
            tvName = itemView.findViewById(R.id.tv_tool_name);
        }
    }
}
