/*
 * Shows WallPaperData rows as image cards, each with a rounded cover picture and a watch count,
 * inside a RecyclerView. The caller's list and the host Activity are kept from construction, and
 * setNotify later replaces the list and refreshes every row. getItemViewType gives the same menu
 * item type for all positions, so rows are built from item_couple_layout and bound through the
 * first branch of onBindViewHolder. A tap on a cover reports its position to the MyCallback set
 * through setOnItemClick.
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
import com.dornera.installbox.bean.WallPaperData;
import com.dornera.installbox.others.utils.NumberUnitUtil;

import java.util.List;

public class CoupleRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private LayoutInflater layoutInflater;
    /**
     * Read by getItemCount and each bind; setNotify points it at a new list.
     */
    private List<WallPaperData.WallPagerRowsItemData> list;
    private static final int MENU_ITEM_VIEW_TYPE = 0;
    private static final int BANNER_AD_VIEW_TYPE = 1;
    private MyCallback callback;
    /**
     * Three loading backgrounds, used in turn across positions.
     */
    private int[] bg = {R.drawable.bg_1, R.drawable.bg_2, R.drawable.bg_3};
    private Activity mActivity;

    public CoupleRecyclerViewAdapter(Context context, List<WallPaperData.WallPagerRowsItemData> list) {
        this.context = context;
        this.list = list;
        this.layoutInflater = LayoutInflater.from(context);
        // Building the adapter from a non-Activity context throws ClassCastException here; the
        // Activity is needed later to decide whether Glide may still load.
        mActivity = (Activity) context;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        return MENU_ITEM_VIEW_TYPE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == MENU_ITEM_VIEW_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_couple_layout, parent, false);
            return new MyViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ad_container_layout, parent, false);
            return new AdViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The type comes from getItemViewType, which gives 0 for every position.
        int viewType = getItemViewType(position);
        switch (viewType) {
            case MENU_ITEM_VIEW_TYPE:
                MyViewHolder myViewHolder = (MyViewHolder) holder;
                // Glide cannot start a load for a destroyed Activity, so only the image request
                // waits on this check; the text and click listener are set either way.
                if (!mActivity.isFinishing() && !mActivity.isDestroyed()) {
                    // The cover URL goes through center crop and then 8 px rounded corners; the
                    // placeholder is bg[position % 3], so position 4 gives 4 % 3 = 1 and shows
                    // bg_2.
                    Glide.with(context)
                            .load(list.get(position).getImageCover())
                            .apply(new RequestOptions()
                                    .transforms(new CenterCrop(), new RoundedCorners(8)))
                            .placeholder(bg[position % 3])
                            .into(myViewHolder.ivPage);
                }
                myViewHolder.tvPlayNum.setText(NumberUnitUtil.format(list.get(position).getWatchNum()));
                myViewHolder.ivPage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Calls callback directly, so setOnItemClick has to be called before the
                        // first tap; the position passed is the one this row was bound with.
                        callback.clickWallPaper(position);
                    }
                });
                break;
            case BANNER_AD_VIEW_TYPE:
                if (!mActivity.isFinishing() && !mActivity.isDestroyed()) {
                    ViewGroup bannerContainer = (ViewGroup) ((AdViewHolder) holder).itemView;
                    // Child views left in a reused ad container are cleared before it is shown
                    // again.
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

    public class AdViewHolder extends RecyclerView.ViewHolder {
        AdViewHolder(View itemView) {
            super(itemView);
        }
    }

    public void setNotify(List<WallPaperData.WallPagerRowsItemData> list) {
        // The list is kept by reference, and notifyDataSetChanged makes the RecyclerView rebind
        // all visible rows.
        this.list = list;
        notifyDataSetChanged();
    }

    public void setNativeDestroy() {}

    public interface MyCallback{
        void clickWallPaper(int clickPosition);
    }

    public void setOnItemClick(MyCallback callback){
        this.callback=callback;
    }
}
