/*
 * Shows a list of wallpaper items as RecyclerView cards, each with a rounded, center-cropped image
 * and a formatted watch count, and passes taps on the image to a callback. The caller supplies the
 * data and the listener. The constructor takes the first list, setNotify swaps in a new one and
 * asks for a full rebind, and setOnItemClick sets the listener. Glide loads the image from each
 * item's URL, but not once the owning activity is finishing or destroyed.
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

public class RecyclerViewImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes. getItemViewType returns MENU_ITEM_VIEW_TYPE for every position, so each row
     * gets the item_wallpaper_image_layout card.
     */
    private static final int MENU_ITEM_VIEW_TYPE = 0;
    private static final int BANNER_AD_VIEW_TYPE = 1;
    private final Context context;
    private LayoutInflater layoutInflater;
    private MyCallback callback;
    /**
     * Placeholder drawables shown while an image loads, picked by position modulo 3. For example,
     * position 4 gives 4 % 3 = 1, so bg_2.
     */
    private int[] bg = {R.drawable.bg_1, R.drawable.bg_2,R.drawable.bg_3};
    private List<WallPaperImageData.WallPagerHdRowsItemData> list;
    private Activity mActivity;

    /**
     * The context must be an Activity, because it is cast to one for the lifecycle checks in
     * onBindViewHolder; any other context throws ClassCastException here. The list must be
     * non-null, because getItemCount calls size on it.
     */
    public RecyclerViewImageAdapter(Context context, List<WallPaperImageData.WallPagerHdRowsItemData> list) {
        this.context = context;
        this.list = list;
        this.layoutInflater = LayoutInflater.from(context);
        this.mActivity = (Activity)context;
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case MENU_ITEM_VIEW_TYPE:
                View itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_wallpaper_image_layout, parent, false);
                return new MyViewHolder(itemView);
            case BANNER_AD_VIEW_TYPE:
                // fall through
            default:
                View bannerLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout
                        .ad_container_layout, parent, false);
                return new AdViewHolder(bannerLayoutView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        switch (getItemViewType(position)) {
            case MENU_ITEM_VIEW_TYPE:
                final MyViewHolder myViewHolder = (MyViewHolder) holder;
                // Glide refuses to start a load for a destroyed activity, so the request is
                // skipped while the activity is finishing or gone. The image view then keeps
                // whatever it showed before.
                if (!mActivity.isFinishing() && !mActivity.isDestroyed()) {
                    Glide.with(context).load(list.get(position).getUrl())
                            .apply(new RequestOptions().transforms(new CenterCrop(),
                                            new RoundedCorners(8)))
                            .placeholder(bg[position % 3])
                            .into(myViewHolder.ivPage);
                }
                // The watch count is set even when the image load above is skipped.
                myViewHolder.tvPlayNum.setText(NumberUnitUtil.format(list.get(position).getWatchNum()));
                // A fresh listener is attached on every bind, so a recycled card reports its
                // current position rather than the one it had before.
                myViewHolder.ivPage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the adapter position captured at bind time. setOnItemClick must
                        // be called before the first tap, because callback is used without a null
                        // check.
                        callback.clickWallPaper(position);

                    }
                });
                break;

            case BANNER_AD_VIEW_TYPE:
                if (!mActivity.isFinishing() && !mActivity.isDestroyed()) {
                    ViewGroup parent = (ViewGroup) ((AdViewHolder) holder).itemView;
                    if (parent.getChildCount() > 0) {
                        parent.removeAllViews();
                    }
                }
                break;

        }
    }

    @Override
    public int getItemViewType(int position) {
        return MENU_ITEM_VIEW_TYPE;
    }


    public void setNotify(List<WallPaperImageData.WallPagerHdRowsItemData> list){
        // The list is stored as given, and notifyDataSetChanged makes the RecyclerView query
        // getItemCount again and rebind the rows it shows.
        this.list = list;
        notifyDataSetChanged();
    }

    public interface MyCallback{
        void clickWallPaper(int pos);

    }

    public class AdViewHolder extends RecyclerView.ViewHolder {
        AdViewHolder(View view) {
            super(view);
        }
    }


    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivPage;
        private TextView tvPlayNum;
        private RelativeLayout reWallpaper;

        public MyViewHolder(View view) {
            super(view);
            ivPage = view.findViewById(R.id.iv_page);
            tvPlayNum = view.findViewById(R.id.tv_num);
            reWallpaper = view.findViewById(R.id.re_wallpaper);
        }
    }
    public void setOnItemClick(MyCallback callback){
        this.callback = callback;
    }

    public void setNativeDestroy() {
    }

}
