/*
 * Binds a list of APK files to rows showing name, size, modification time and the package's own
 * icon. Each row's install, delete and more buttons are forwarded to one listener set by the
 * owner. The adapter keeps the caller's list reference and reads it on every bind, so changes to
 * that list show after the adapter is notified. With no listener set, button clicks do nothing.
 */
package com.dornera.installbox.adapter;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dornera.installbox.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 安装包列表: 每行显示图标、名称、大小与修改时间, 带安装、删除与更多按钮
 */
public class RecentApkScanAdapter extends RecyclerView.Adapter<RecentApkScanAdapter.ViewHolder> {

    /**
     * onShowMenu also gets the row position and the clicked view, so a popup can be anchored to
     * the button.
     */
    public interface OnItemActionListener {
        void onInstall(File file);

        void onDelete(File file);

        void onShowMenu(File file, int position, View anchor);
    }

    private final Context context;
    private final List<File> files;
    private OnItemActionListener listener;
    /**
     * One formatter is shared by all rows of this adapter.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());

    public RecentApkScanAdapter(Context context, List<File> files) {
        this.context = context;
        this.files = files;
    }

    public void setOnItemActionListener(OnItemActionListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_recent_apk_scan, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        File file = files.get(position);
        holder.tvName.setText(file.getName());
        // length() and lastModified() return 0 for a file that no longer exists, so such a row
        // shows zero size.
        holder.tvInfo.setText(Formatter.formatFileSize(context, file.length()) + "  " + dateFormat.format(new Date(file.lastModified())));
        // 安装包本身的图标; 解析不了的文件用占位图
        PackageManager pm = context.getPackageManager();
        // The archive is parsed on every bind, on the thread doing the binding; null means the
        // file could not be read as a package.
        PackageInfo info = pm.getPackageArchiveInfo(file.getPath(), 0);
        if (info != null && info.applicationInfo != null) {
            // Archive info carries no install path; pointing both source dirs at the file lets
            // loadIcon read the icon from inside the archive.
            info.applicationInfo.sourceDir = file.getPath();
            info.applicationInfo.publicSourceDir = file.getPath();
            holder.ivIcon.setImageDrawable(info.applicationInfo.loadIcon(pm));
        } else {
            holder.ivIcon.setImageResource(R.drawable.apps_icon_placeholder);
        }
        // Listeners are set again on each bind so they capture the file for this row's current
        // position.
        holder.btnInstall.setOnClickListener(v -> {
            if (listener != null) listener.onInstall(file);
        });
        holder.btnDelete.setOnClickListener(v -> {
            if (listener != null) listener.onDelete(file);
        });
        holder.btnMore.setOnClickListener(v -> {
            // The position is read at click time, so it reflects moves since binding; it is -1
            // (NO_POSITION) while the row is being removed.
            if (listener != null) listener.onShowMenu(file, holder.getAdapterPosition(), v);
        });
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivIcon;
        final TextView tvName;
        final TextView tvInfo;
        final View btnInstall;
        final View btnDelete;
        final View btnMore;

        ViewHolder(View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.iv_apk_icon);
            tvName = itemView.findViewById(R.id.tv_apk_name);
            tvInfo = itemView.findViewById(R.id.tv_apk_info);
            btnInstall = itemView.findViewById(R.id.btn_install);
            btnDelete = itemView.findViewById(R.id.btn_delete);
            btnMore = itemView.findViewById(R.id.btn_more);
        }
    }
}
