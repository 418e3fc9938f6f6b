/*
 * Supplies square thumbnails for one section of photo records, loading each from its local path
 * with Glide. It shows no more than the first 30 records. The count is fixed when the adapter is
 * built, so getItemCount ignores later changes to the list.
 */
package com.tellelia.allvideo.recovery.restoredeletedpicture.Adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.tellelia.allvideo.recovery.restoredeletedpicture.Model.PhotoModel;
import com.tellelia.allvideo.recovery.restoredeletedpicture.R;
import com.tellelia.allvideo.recovery.restoredeletedpicture.View.SquareImageView;

import java.util.ArrayList;

public class SectionListDataAdapterFor_Images extends RecyclerView.Adapter<SectionListDataAdapterFor_Images.SingleItemRowHolder> {

    private ArrayList<PhotoModel> rec_list_items;
    private Context rec_cntx;
    Activity rec_activity;
    int rec_postion, rec_size;


    public SectionListDataAdapterFor_Images(Context context, ArrayList<PhotoModel> albumItemList, int id, Activity activity) {
        this.rec_list_items = albumItemList;
        this.rec_cntx = context;
        rec_postion = id;
        rec_activity = activity;
        // Caps the row count: a list of 45 records gives 30 thumbnails, one of 12 gives 12, and an
        // empty list gives none.
        if (albumItemList.size() >= 30) {
            rec_size = 30;
        } else {
            rec_size = albumItemList.size();
        }
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_item, parent, false);
        return new SingleItemRowHolder(v);
    }

    @Override
    public void onBindViewHolder(SingleItemRowHolder holder, final int i) {
        // Positions run from 0 to rec_size minus one, so only the head of the list is read.
        final PhotoModel singleItem = rec_list_items.get(i);
        try {
            // centerCrop fills the square view. A failed load shows ic_error, and an exception
            // while building the request is dropped.
            Glide.with(rec_cntx).load("file://" + singleItem.getPathPhoto()).diskCacheStrategy(DiskCacheStrategy.ALL).priority(Priority.HIGH).centerCrop().error(R.drawable.ic_error).into(holder.itemImage);
        } catch (Exception e) {
        }
        holder.itemImage.setOnClickListener(view -> {
        });
    }

    @Override
    public int getItemCount() {
        return rec_size;
    }


    public class SingleItemRowHolder extends RecyclerView.ViewHolder {
        protected SquareImageView itemImage;

        public SingleItemRowHolder(View view) {
            super(view);
            itemImage = view.findViewById(R.id.ivImage);
        }
    }

}
