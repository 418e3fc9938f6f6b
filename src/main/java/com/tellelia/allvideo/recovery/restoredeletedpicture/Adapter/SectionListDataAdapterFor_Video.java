/*
 * Supplies square thumbnails for one section of video records, showing at most the first 30. The
 * count is fixed when the adapter is built. Each thumbnail is a still frame that Glide decodes
 * from the local video file.
 */
package com.tellelia.allvideo.recovery.restoredeletedpicture.Adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tellelia.allvideo.recovery.restoredeletedpicture.Model.VideoModel;
import com.tellelia.allvideo.recovery.restoredeletedpicture.R;
import com.tellelia.allvideo.recovery.restoredeletedpicture.View.SquareImageView;

import java.util.ArrayList;

public class SectionListDataAdapterFor_Video extends RecyclerView.Adapter<SectionListDataAdapterFor_Video.SingleItemRowHolder> {

    private ArrayList<VideoModel> listitems;
    private Context cntx;
    Activity activity;
    int int_postion, int_size;

    public SectionListDataAdapterFor_Video(Context context, ArrayList<VideoModel> videoModelArrayList, int id, Activity activity) {
        this.listitems = videoModelArrayList;
        this.cntx = context;
        int_postion = id;
        this.activity = activity;
        // A list of 45 videos gives 30 rows, and one of 12 gives 12.
        if (videoModelArrayList.size() >= 30) {
            int_size = 30;
        } else {
            int_size = videoModelArrayList.size();
        }
    }

    @Override
    public SingleItemRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_item, parent, false);
        return new SingleItemRowHolder(v);
    }

    @Override
    public void onBindViewHolder(SingleItemRowHolder holder, final int i) {
        final VideoModel singleItem = listitems.get(i);
        try {
            // asBitmap makes Glide return a single decoded frame rather than playing media.
            // override(50, 50) asks for a 50 by 50 pixel result, which keeps decoding cheap for
            // small tiles. A failed load shows ic_error.
            Glide.with(cntx).asBitmap().load("file://" + singleItem.getPathVideo()).override(50, 50).error(R.drawable.ic_error).into(holder.itemImage);

        } catch (Exception e) {
            // Unlike the photo section adapter, an exception while building the request is
            // reported to the user as a short toast carrying its message.
            Toast.makeText(cntx, "Exception: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
        holder.itemImage.setOnClickListener(view -> gotonext());
    }

    private void gotonext() {

    }

    @Override
    public int getItemCount() {
        return int_size;
    }


    public class SingleItemRowHolder extends RecyclerView.ViewHolder {
        protected SquareImageView itemImage;

        public SingleItemRowHolder(View view) {
            super(view);
            itemImage = view.findViewById(R.id.ivImage);
        }
    }
}
