/*
 * Shows a checkable list of audio files, one row per item with its file name and formatted size,
 * and keeps each item's check flag in its model object so selections survive holder reuse. Tapping
 * the card toggles the flag and the box; tapping the box sets the flag through its change
 * listener. Callers read the checked items with getSelectedItem and clear the flags with
 * setAllUnselected, both over the same list the rows show.
 */
package com.tellelia.allvideo.recovery.restoredeletedpicture.Adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tellelia.allvideo.recovery.restoredeletedpicture.Model.AudioModel;
import com.tellelia.allvideo.recovery.restoredeletedpicture.R;
import com.tellelia.allvideo.recovery.restoredeletedpicture.Utills.Deletedrecovery_Utils;

import java.io.File;
import java.util.ArrayList;

public class Audio_Adapter extends RecyclerView.Adapter<Audio_Adapter.MyViewHolder> {
    ArrayList<AudioModel> rec_arraylist_listAudio = new ArrayList<>();
    Context rec_cntx;
    Activity rec_activity;

    public Audio_Adapter(Context context, ArrayList<AudioModel> arrayList, Activity activity) {
        this.rec_cntx = context;
        this.rec_arraylist_listAudio = arrayList;
        this.rec_activity = activity;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_audio_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // File.getName keeps the last path segment, so "/storage/Music/a.mp3" shows as "a.mp3"; it
        // goes into the view with id tvDate.
        holder.rec_Name.setText("" + new File(this.rec_arraylist_listAudio.get(position).getPathAudio()).getName());

        holder.rec_Size.setText(Deletedrecovery_Utils.formatSize(this.rec_arraylist_listAudio.get(position).getSizeAudio()));

        // drop the listener of the previous binding so syncing the state does not touch another item
        holder.rec_ivChecked.setOnCheckedChangeListener(null);
        // A recycled holder may still show the last item's box; this sets it from this item's
        // flag.
        if (this.rec_arraylist_listAudio.get(position).isCheck()) {
            holder.rec_ivChecked.setChecked(true);
        } else {
            holder.rec_ivChecked.setChecked(false);
        }

        // Flips the item: checked becomes unchecked and the reverse, with the box and flag ending
        // equal. The position captured is the one from this bind.
        holder.rec_albumCardView.setOnClickListener(v -> {
            if ( rec_arraylist_listAudio.get(position).isCheck()) {
                holder.rec_ivChecked.setChecked(false);
                rec_arraylist_listAudio.get(position).setCheck(false);
            } else {
                holder.rec_ivChecked.setChecked(true);
                rec_arraylist_listAudio.get(position).setCheck(true);
            }
        });

        // Whether the box itself or the row changed it, the model flag takes the box's new state.
        holder.rec_ivChecked.setOnCheckedChangeListener((compoundButton, b) -> rec_arraylist_listAudio.get(position).setCheck(b));

    }

    @Override
    public int getItemCount() {
        return this.rec_arraylist_listAudio.size();
    }


    /**
     * Returns a new list of the checked items in row order; it is empty when none is checked or
     * the list is null.
     */
    public ArrayList<AudioModel> getSelectedItem() {
        ArrayList<AudioModel> selectedItems = new ArrayList<>();
        if (rec_arraylist_listAudio != null) {
            for (int i = 0; i < rec_arraylist_listAudio.size(); i++) {
                if (rec_arraylist_listAudio.get(i).isCheck()) {
                    selectedItems.add(rec_arraylist_listAudio.get(i));
                }
            }
        }
        return selectedItems;
    }



    /**
     * Clears the flags only: it changes no view and sends no change notice, so boxes on screen
     * keep their look until their rows are bound again.
     */
    public void setAllUnselected() {
        if (rec_arraylist_listAudio != null) {
            for (int i = 0; i < rec_arraylist_listAudio.size(); i++) {
                if (rec_arraylist_listAudio.get(i).isCheck()) {
                    rec_arraylist_listAudio.get(i).setCheck(false);

                }
            }
        }
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView rec_Name;
        TextView rec_Size;

        CheckBox rec_ivChecked;
        CardView rec_albumCardView;
        public MyViewHolder(View view) {
            super(view);
            this.rec_Name = view.findViewById(R.id.tvDate);
            this.rec_Size = view.findViewById(R.id.tvSize);
            this.rec_ivChecked = view.findViewById(R.id.isChecked);
            // album_card is the card whose tap toggles the row in onBindViewHolder.
            this.rec_albumCardView = view.findViewById(R.id.album_card);
        }


    }
}
