/*
 * Binds a list of VideoModel records to the same card layout the photo list uses. Each card shows
 * the video's last-modified date, formatted size, a Glide thumbnail and a check mark. The caller's
 * list is kept by reference, and each record's check flag is the only selection state. Tapping a
 * card flips the flag and the mark. getSelectedItem collects the checked records, and
 * setAllUnselected clears every flag without redrawing rows.
 */
package com.tellelia.allvideo.recovery.restoredeletedpicture.Adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.tellelia.allvideo.recovery.restoredeletedpicture.Model.VideoModel;
import com.tellelia.allvideo.recovery.restoredeletedpicture.R;
import com.tellelia.allvideo.recovery.restoredeletedpicture.Utills.Deletedrecovery_Utils;

import java.text.DateFormat;
import java.util.ArrayList;

public class Video_Adapter extends RecyclerView.Adapter<Video_Adapter.MyViewHolder> {
    Activity rec_activity;
    Context rec_cntx;
    ArrayList<VideoModel> rec_list_Video = new ArrayList<>();
    BitmapDrawable rec_placeholder;

    /**
     * Keeps the caller's list itself, so the records checked here are the ones the caller later
     * reads.
     */
    public Video_Adapter(Context context, ArrayList<VideoModel> videoModelArrayList, Activity activity) {
        rec_cntx = context;
        rec_list_Video = videoModelArrayList;
        rec_activity = activity;
    }

    @NonNull
    @Override
    public Video_Adapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Reuses card_photo_item, so the holder looks up the same view ids as the photo list.
        View photoItems = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_photo_item, parent, false);
        return new MyViewHolder(photoItems);
    }

    @Override
    public void onBindViewHolder(@NonNull final Video_Adapter.MyViewHolder holder, final int position) {
        holder.rec_Date.setText(DateFormat.getDateInstance().format(rec_list_Video.get(position).getLastModifiedVideo()));
        holder.rec_Size.setText(Deletedrecovery_Utils.formatSize(rec_list_Video.get(position).getSizeVideo()));
        // The else branch is required because holders are recycled; it hides a mark left from a
        // previously bound checked video.
        if (rec_list_Video.get(position).isCheck()) {
            holder.rec_Checked.setVisibility(View.VISIBLE);
        } else {
            holder.rec_Checked.setVisibility(View.GONE);
        }
        try {
            // Glide loads the path as a local file URI and caches both the source and the
            // transformed images on disk. Errors show ic_error, and request exceptions are
            // dropped.
            Glide.with(rec_cntx)
                    .load("file://" + rec_list_Video.get(position).getPathVideo())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .priority(Priority.HIGH)
                    .centerCrop()
                    .error(R.drawable.ic_error)
                    .placeholder(rec_placeholder)
                    .into(holder.rec_ivPhoto);
        } catch (Exception e) {
        }
        // Uses the position captured at bind time. The flag and the mark are changed together, so
        // they stay in step without a rebind.
        holder.albumCardView.setOnClickListener(view -> {
            if (!rec_list_Video.get(position).isCheck()) {
                holder.rec_Checked.setVisibility(View.VISIBLE);
                rec_list_Video.get(position).setCheck(true);
            } else {
                holder.rec_Checked.setVisibility(View.GONE);
                rec_list_Video.get(position).setCheck(false);
            }
        });
    }

    @Override
    public int getItemCount() {
        return rec_list_Video.size();
    }

    /**
     * Walks the whole list and returns the checked records, in order, in a new list. With nothing
     * checked or a null list, the result is empty.
     */
    public ArrayList<VideoModel> getSelectedItem() {
        ArrayList<VideoModel> selectedItems = new ArrayList<>();
        if (rec_list_Video != null) {
            for (int i = 0; i < rec_list_Video.size(); i++) {
                if (rec_list_Video.get(i).isCheck()) {
                    selectedItems.add(rec_list_Video.get(i));
                }
            }
        }
        return selectedItems;
    }

    /**
     * Only the flags are reset; a visible mark disappears when its row is next bound.
     */
    public void setAllUnselected() {
        if (rec_list_Video != null) {
            for (int i = 0; i < rec_list_Video.size(); i++) {
                if (rec_list_Video.get(i).isCheck()) {
                    rec_list_Video.get(i).setCheck(false);
                }
            }
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView rec_Date, rec_Size;
        ImageView rec_ivPhoto, rec_Checked;
        CardView albumCardView;

        public MyViewHolder(View v_itemView) {
            super(v_itemView);
            rec_Date = v_itemView.findViewById(R.id.tvDate);
            rec_Size = v_itemView.findViewById(R.id.tvSize);
            rec_ivPhoto = v_itemView.findViewById(R.id.iv_image);
            rec_Checked = v_itemView.findViewById(R.id.isChecked);
            albumCardView = v_itemView.findViewById(R.id.album_card);
        }
    }
}
