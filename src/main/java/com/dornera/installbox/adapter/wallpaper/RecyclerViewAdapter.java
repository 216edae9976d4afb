/*
 * Binds WallPaperData rows into item_wallpaper_layout_me cells that show a rounded cover image and
 * a watch count, and in debug mode also a wallpaper ID and a to-top button. The constructor stores
 * the caller's list and the host Activity, and setNotify swaps the list and refreshes all rows.
 * getItemViewType gives the menu item type at every position, so each row is a MyViewHolder.
 * Tapping a cover or the to-top button reports the row's position to the MyCallback set through
 * setOnItemClick, which must provide both clickWallPaper and clickToTop.
 */
package com.dornera.installbox.adapter.wallpaper;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.dornera.installbox.R;
import com.dornera.installbox.bean.WallPaperData;
import com.dornera.installbox.others.utils.NumberUnitUtil;

import java.util.List;

public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private LayoutInflater layoutInflater;
    /**
     * getItemCount and every bind read this list, which setNotify replaces.
     */
    private List<WallPaperData.WallPagerRowsItemData> list;
    private static final int MENU_ITEM_VIEW_TYPE = 0;
    private static final int BANNER_AD_VIEW_TYPE = 1;
    private MyCallback callback;
    /**
     * Loading backgrounds shown in turn by position until the cover arrives.
     */
    private int[] bg = {R.drawable.bg_1, R.drawable.bg_2, R.drawable.bg_3};
    private Activity mActivity;
    /**
     * Always false, so the debug-only views never become visible by this code.
     */
    private boolean mIsDebug=false;
    public RecyclerViewAdapter(Context context, List<WallPaperData.WallPagerRowsItemData> list) {
        this.context = context;
        this.list = list;
        this.layoutInflater = LayoutInflater.from(context);
        // The context must be an Activity, or this cast throws ClassCastException; the Activity's
        // state decides whether an image load may start.
        mActivity = (Activity) context;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets the same type, so the ad branch of onBindViewHolder is never reached
        // through this method.
        return MENU_ITEM_VIEW_TYPE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == MENU_ITEM_VIEW_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wallpaper_layout_me, parent, false);
            return new MyViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ad_container_layout, parent, false);
            return new AdViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        int viewType = getItemViewType(position);

        switch (viewType) {
            case MENU_ITEM_VIEW_TYPE:
                MyViewHolder myViewHolder = (MyViewHolder) holder;
                // Glide does not accept a load for a destroyed Activity, so the request is skipped
                // then; the count, debug views and listeners are still set.
                if (!mActivity.isFinishing() && !mActivity.isDestroyed()) {
                    // The cover goes through center crop and then 8 px rounded corners; the
                    // placeholder is bg[position % 3], so position 5 gives 5 % 3 = 2 and shows
                    // bg_3.
                    Glide.with(context)
                            .load(list.get(position).getImageCover())
                            .apply(new RequestOptions()
                                    .transforms(new CenterCrop(), new RoundedCorners(8)))
                            .placeholder(bg[position % 3])
                            .into(myViewHolder.ivPage);
                }
                myViewHolder.tvPlayNum.setText(NumberUnitUtil.format(list.get(position).getWatchNum()));
                // 仅在调试模式下显示壁纸ID
                if (mIsDebug) {
                    myViewHolder.tvId.setVisibility(View.VISIBLE);
                    myViewHolder.tvId.setText(String.valueOf(list.get(position).getDetailId()));
                    // 显示回顶置按钮
                    myViewHolder.llToTop.setVisibility(View.VISIBLE);
                }
                
                myViewHolder.ivPage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // callback has no null check, so setOnItemClick must come before any tap;
                        // the index is the position this row was bound with.
                        callback.clickWallPaper(position);
                    }
                });
                // This listener is attached on every bind whatever llToTop's visibility is; taps
                // reach clickToTop only when the layout lets the button be seen.
                myViewHolder.llToTop.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        callback.clickToTop(position);
                    }
                });
                break;
            case BANNER_AD_VIEW_TYPE:
                if (!mActivity.isFinishing() && !mActivity.isDestroyed()) {
                    ViewGroup bannerContainer = (ViewGroup) ((AdViewHolder) holder).itemView;
                    // Views left in a reused ad container are removed before it is shown again.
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
        private TextView tvId; // 显示壁纸ID
        /**
         * Looked up on every holder, since the click listener is set on it whether or not the
         * button is visible.
         */
        private LinearLayout llToTop; // 回到顶置按钮

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ivPage = itemView.findViewById(R.id.iv_page);
            tvPlayNum = itemView.findViewById(R.id.tv_num);
            tvId = itemView.findViewById(R.id.tv_id); // 获取ID显示控件
            reWallpaper = itemView.findViewById(R.id.re_wallpaper);
            llToTop = itemView.findViewById(R.id.ll_toTop); // 获取回到顶置按钮
        }
    }

    public class AdViewHolder extends RecyclerView.ViewHolder {
        AdViewHolder(View itemView) {
            super(itemView);
        }
    }

    public void setNotify(List<WallPaperData.WallPagerRowsItemData> list) {
        // The new list is stored by reference, and notifyDataSetChanged rebinds every visible row.
        this.list = list;
        notifyDataSetChanged();
    }

    public void setNativeDestroy() {}

    /**
     * Both methods take the position this row was bound with.
     */
    public interface MyCallback{
        void clickWallPaper(int clickPosition);
        void clickToTop(int clickPosition);
    }

    public void setOnItemClick(MyCallback callback){
        this.callback=callback;
    }

}
