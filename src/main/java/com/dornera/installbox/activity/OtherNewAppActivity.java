/*
 * Lists recommended apps handed over by the starting screen and sends the user to a store page for
 * the one tapped. onCreate reads the parcelable list and gives it, or an empty list when the extra
 * is missing, to NewAppAdapter. The adapter binds each entry's name and icon and calls
 * launchAppDetail on a tap.
 */
package com.dornera.installbox.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dornera.installbox.R;
import com.dornera.installbox.bean.NewAppBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐软件: 显示 extra "mList" 中的应用, 点击打开应用商店的详情页
 */
public class OtherNewAppActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_new_app);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(v -> finish());
        ArrayList<NewAppBean.NewAppBeanData> list = getIntent().getParcelableArrayListExtra("mList");
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        // A missing extra becomes an empty list, so getItemCount has a list to size instead of a
        // null.
        rv.setAdapter(new NewAppAdapter(list == null ? new ArrayList<>() : list));
    }

    /**
     * 该包名的应用是否已安装
     */
    public static boolean isAvailable(Context context, String packageName) {
        // Flags 0 asks only for basic package info. A NameNotFoundException is the not-installed
        // answer, so it is turned into false rather than passed on.
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 打开 appPkg 在应用商店的详情页; marketPkg 为空时由系统选择商店
     */
    public static void launchAppDetail(Context context, String appPkg, String marketPkg) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPkg));
            if (!TextUtils.isEmpty(marketPkg)) {
                intent.setPackage(marketPkg);
            }
            // NEW_TASK allows the start from a context that is not an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            // When no app handles the intent, for example with no store installed, the failure is
            // only logged and the tap does nothing.
            e.printStackTrace();
        }
    }

    /**
     * Binds each NewAppBeanData to one item_other_new_app row; it holds the list it is given as
     * is, without copying it.
     */
    private class NewAppAdapter extends RecyclerView.Adapter<NewAppAdapter.ViewHolder> {
        private final List<NewAppBean.NewAppBeanData> data;

        NewAppAdapter(List<NewAppBean.NewAppBeanData> data) {
            this.data = data;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_other_new_app, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            NewAppBean.NewAppBeanData item = data.get(position);
            holder.tvName.setText(item.getName());
            // The Glide request is tied to the activity's lifecycle, and the placeholder shows
            // while the icon loads.
            Glide.with(OtherNewAppActivity.this).load(item.getIcon()).placeholder(R.drawable.apps_icon_placeholder).into(holder.ivIcon);
            // The empty marketPkg leaves the intent without a package, so the system chooses the
            // store.
            holder.itemView.setOnClickListener(v -> launchAppDetail(OtherNewAppActivity.this, item.getPackageName(), ""));
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        /**
         * Looks up the icon and name views once per inflated row, so binding does not search the
         * row's views again.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            final ImageView ivIcon;
            final TextView tvName;

            ViewHolder(View itemView) {
                super(itemView);
                ivIcon = itemView.findViewById(R.id.iv_icon);
                tvName = itemView.findViewById(R.id.tv_name);
            }
        }
    }
}
