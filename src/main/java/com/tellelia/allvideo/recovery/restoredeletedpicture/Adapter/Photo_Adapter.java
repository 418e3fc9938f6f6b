/*
 * Binds a list of PhotoModel records to cards. Each card shows the file's last-modified date, its
 * formatted size, a Glide thumbnail and a check mark. The adapter keeps the caller's list itself
 * rather than a copy. Selection lives only in each record's check flag, so the caller and the
 * adapter always see the same state. Tapping a card flips that flag and the mark together;
 * getSelectedItem reads the flags back and setAllUnselected clears them.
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
import com.tellelia.allvideo.recovery.restoredeletedpicture.Model.PhotoModel;
import com.tellelia.allvideo.recovery.restoredeletedpicture.R;
import com.tellelia.allvideo.recovery.restoredeletedpicture.Utills.Deletedrecovery_Utils;

import java.text.DateFormat;
import java.util.ArrayList;

public class Photo_Adapter extends RecyclerView.Adapter<Photo_Adapter.MyViewHolder> {

    Activity rec_activity;
    Context rec_cntx;
    ArrayList<PhotoModel> rec_array_listPhoto = new ArrayList<>();
    BitmapDrawable rec_bd_placeholder;

    /**
     * The list reference is stored as given, replacing the field's initial empty list. Later edits
     * by the caller show up here once the RecyclerView is notified.
     */
    public Photo_Adapter(Context context, ArrayList<PhotoModel> photoModelArrayList, Activity activity) {
        rec_cntx = context;
        rec_array_listPhoto = photoModelArrayList;
        rec_activity = activity;
    }

    @NonNull
    @Override
    public Photo_Adapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View photoItems = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_photo_item, parent, false);
        return new MyViewHolder(photoItems);
    }

    @Override
    public void onBindViewHolder(@NonNull final Photo_Adapter.MyViewHolder holder, final int position) {

        // getDateInstance gives the default locale's date style with no time of day.
        holder.tvDate.setText(DateFormat.getDateInstance().format(rec_array_listPhoto.get(position).getLastModified()));
        holder.tvSize.setText(Deletedrecovery_Utils.formatSize(rec_array_listPhoto.get(position).getSizePhoto()));

        // Both branches are needed because holders are recycled. Without the GONE case, a row
        // reused for an unchecked photo would keep the mark of the previous one.
        if (rec_array_listPhoto.get(position).getIsCheck()) {
            holder.iv_Checked.setVisibility(View.VISIBLE);
        } else {
            holder.iv_Checked.setVisibility(View.GONE);
        }
        try {
            Glide.with(rec_cntx)
                    .load("file://" + rec_array_listPhoto.get(position).getPathPhoto())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .priority(Priority.HIGH)
                    .centerCrop()
                    .error(R.drawable.ic_error)
                    .placeholder(rec_bd_placeholder)
                    .into(holder.iv_Photo);
        } catch (Exception e) {
        }
        // The lambda reads the position captured at bind time. It updates the view and the record
        // directly, without notifying the adapter.
        holder.cv_album.setOnClickListener(view -> {
            if (rec_array_listPhoto.get(position).getIsCheck()) {
                holder.iv_Checked.setVisibility(View.GONE);
                rec_array_listPhoto.get(position).setIsCheck(false);
            } else {
                holder.iv_Checked.setVisibility(View.VISIBLE);
                rec_array_listPhoto.get(position).setIsCheck(true);
            }
        });
    }

    @Override
    public int getItemCount() {
        return rec_array_listPhoto.size();
    }

    /**
     * Returns a new list of the checked records in list order, holding the same objects. It is
     * empty when nothing is checked or the list is null.
     */
    public ArrayList<PhotoModel> getSelectedItem() {
        ArrayList<PhotoModel> selectedItems = new ArrayList<>();
        if (rec_array_listPhoto != null) {
            for (int i = 0; i < rec_array_listPhoto.size(); i++) {
                if (rec_array_listPhoto.get(i).getIsCheck()) {
                    selectedItems.add(rec_array_listPhoto.get(i));
                }
            }
        }

        return selectedItems;

    }

    /**
     * Only clears the flags; rows on screen keep their mark until they are bound again.
     */
    public void setAllUnselected() {
        if (rec_array_listPhoto != null) {
            for (int i = 0; i < rec_array_listPhoto.size(); i++) {
                if (rec_array_listPhoto.get(i).getIsCheck()) {
                    rec_array_listPhoto.get(i).setIsCheck(false);
                }
            }
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvDate, tvSize;
        ImageView iv_Photo, iv_Checked;
        CardView cv_album;

        public MyViewHolder(View v_itemView) {
            super(v_itemView);
            tvDate = v_itemView.findViewById(R.id.tvDate);
            tvSize = v_itemView.findViewById(R.id.tvSize);
            iv_Photo = v_itemView.findViewById(R.id.iv_image);
            iv_Checked = v_itemView.findViewById(R.id.isChecked);
            cv_album = v_itemView.findViewById(R.id.album_card);
        }
    }

}
