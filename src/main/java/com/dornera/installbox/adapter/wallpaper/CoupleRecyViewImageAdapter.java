/*
 * Lays out wallpaper rows from WallPaperImageData, where each cell shows a rounded, center-cropped
 * image loaded from the row's URL, plus its watch count. The constructor keeps the caller's list
 * and the hosting Activity, and setNotify swaps in a new list and redraws every row.
 * getItemViewType returns the menu item type for each position, so onCreateViewHolder inflates
 * item_couple_layout into a MyViewHolder and onBindViewHolder takes its first branch. Taps on an
 * image go to the MyCallback registered through setOnItemClick.
 */
package com.dornera.installbox.adapter.wallpaper;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.dornera.installbox.R;
import com.dornera.installbox.bean.WallPaperImageData;
import com.dornera.installbox.others.utils.NumberUnitUtil;

import java.util.List;

public class CoupleRecyViewImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private LayoutInflater layoutInflater;
    /**
     * Replaced wholesale by setNotify; getItemCount and every bind read whichever list is current.
     */
    private List<WallPaperImageData.WallPagerHdRowsItemData> list;
    // 菜单项类型常量（不要和广告类型常量冲突）
    private static final int MENU_ITEM_VIEW_TYPE = 0;
    // BANNER 广告数据类型常量
    private static final int BANNER_AD_VIEW_TYPE = 1;
    private MyCallback callback;
    /**
     * Placeholder backgrounds, chosen in turn by position while an image loads.
     */
    private int[] bg = {R.drawable.bg_1, R.drawable.bg_2, R.drawable.bg_3};
    private Activity mActivity;

    public CoupleRecyViewImageAdapter(Context context, List<WallPaperImageData.WallPagerHdRowsItemData> list) {
        this.context = context;
        this.list = list;
        this.layoutInflater = LayoutInflater.from(context);
        // The context has to be an Activity, or this cast throws ClassCastException when the
        // adapter is built; the Activity is kept so its lifecycle can be checked before each image
        // load.
        mActivity = (Activity) context;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same type, whatever its data holds.
        return MENU_ITEM_VIEW_TYPE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == MENU_ITEM_VIEW_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_couple_layout, parent, false);
            return new MyViewHolder(view);
        } else {
            // banner 广告的容器布局
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ad_container_layout, parent, false);
            return new AdViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // 获取当前位置的数据类型
        int viewType = getItemViewType(position);

        switch (viewType) {
            case MENU_ITEM_VIEW_TYPE:
                // 渲染正常菜单项
                MyViewHolder myViewHolder = (MyViewHolder) holder;
                // Glide refuses to start a load for a destroyed Activity, so the request is
                // skipped once the host is finishing or gone; the watch count and click handler
                // are still set.
                if (!mActivity.isFinishing() && !mActivity.isDestroyed())
                {
                    // The image is center-cropped first and then given corners with an 8 px
                    // radius; while it loads, bg[position % 3] shows, so position 7 gets 7 % 3 =
                    // 1, which is bg_2.
                    Glide.with(context)
                            .load(list.get(position).getUrl())
                            .apply(new RequestOptions()
                                    .transforms(new CenterCrop(), new RoundedCorners(8)))  // 一次性处理所有变换（居中裁剪 + 圆角）
                            .placeholder(bg[position % 3])
                            .into(myViewHolder.ivPage);
                }
                // 设置观看次数
                myViewHolder.tvPlayNum.setText(NumberUnitUtil.format(list.get(position).getWatchNum()));
                myViewHolder.ivPage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // callback is called with no null check, so setOnItemClick must have run
                        // before any image is tapped; the index is the position this row was bound
                        // with.
                        callback.clickWallPaper(position);
                    }
                });
                break;
            case BANNER_AD_VIEW_TYPE:
                if (!mActivity.isFinishing() && !mActivity.isDestroyed())
                {
                    // 获取 banner 广告的容器
                    ViewGroup bannerContainer = (ViewGroup) ((AdViewHolder) holder).itemView;
                    // A recycled ad container can still hold views from its last use, so they are
                    // removed before the row is shown again.
                    if (bannerContainer.getChildCount() > 0) {
                        bannerContainer.removeAllViews();
                    }
                }
                break;
        }
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout reWallpaper;
        private ImageView ivPage;
        private TextView tvPlayNum;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ivPage = itemView.findViewById(R.id.iv_page);
            tvPlayNum = itemView.findViewById(R.id.tv_num);
            reWallpaper = itemView.findViewById(R.id.re_wallpaper);
        }
    }

    /**
     * Wraps the ad container layout unchanged; binding treats its itemView as a ViewGroup.
     */
    public class AdViewHolder extends RecyclerView.ViewHolder {
        AdViewHolder(View itemView) {
            super(itemView);
        }
    }

    public void setNotify(List<WallPaperImageData.WallPagerHdRowsItemData> list) {
        // The new list is kept by reference, and notifyDataSetChanged rebinds every visible row
        // instead of updating items one by one.
        this.list = list;
        notifyDataSetChanged();
    }

    public void setNativeDestroy()
    {
    }
    public interface MyCallback{
        void clickWallPaper(int clickPosition);
    }

    public void setOnItemClick(MyCallback callback){
        this.callback=callback;
    }
}
