/*
 * Shows a checkable list of other files with their names and formatted sizes, reusing the audio
 * row layout card_audio_item and so the same view ids. Each item's check flag lives in its
 * OtherModel, which lets a recycled holder show the right state; the card and the box both change
 * that flag. getSelectedItem and setAllUnselected work over the same list the rows read, which is
 * the caller's list kept without a copy.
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

import com.tellelia.allvideo.recovery.restoredeletedpicture.Model.OtherModel;
import com.tellelia.allvideo.recovery.restoredeletedpicture.R;
import com.tellelia.allvideo.recovery.restoredeletedpicture.Utills.Deletedrecovery_Utils;

import java.io.File;
import java.util.ArrayList;

public class Other_Adapter extends RecyclerView.Adapter<Other_Adapter.MyViewHolder> {

    ArrayList<OtherModel> rec_arraylist_listOther = new ArrayList<>();

    Context rec_cntx;
    Activity rec_activity;

    public Other_Adapter(Context context, ArrayList<OtherModel> arrayList, Activity activity) {

        this.rec_cntx = context;
        this.rec_arraylist_listOther = arrayList;
        this.rec_activity = activity;
    }

    @Override
    public Other_Adapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_audio_item, parent, false);
        return new Other_Adapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(Other_Adapter.MyViewHolder holder, int position) {


        // Only the last path segment shows, e.g. "/storage/Docs/r.pdf" gives "r.pdf", in the view
        // with id tvDate; a null path would make the File constructor throw.
        holder.rec_tvName.setText("" + new File(this.rec_arraylist_listOther.get(position).getPathOther()).getName());

        holder.rec_tvSize.setText(Deletedrecovery_Utils.formatSize(this.rec_arraylist_listOther.get(position).getSizeOther()));

        // drop the listener of the previous binding so syncing the state does not touch another item
        holder.rec_cb_Checked.setOnCheckedChangeListener(null);
        // The box is set from this item's flag because a recycled holder may still show the state
        // of the item it held before.
        if (this.rec_arraylist_listOther.get(position).isCheck()) {
            holder.rec_cb_Checked.setChecked(true);
        } else {
            holder.rec_cb_Checked.setChecked(false);
        }

        // Toggles the item: a checked one is unchecked and the reverse, and since setChecked also
        // fires the change listener set below, the flag is written twice to the same value.
        holder.rec_cv_albumCardView.setOnClickListener(v -> {
            if (rec_arraylist_listOther.get(position).isCheck()) {
                holder.rec_cb_Checked.setChecked(false);
                rec_arraylist_listOther.get(position).setCheck(false);
            } else {
                holder.rec_cb_Checked.setChecked(true);
                rec_arraylist_listOther.get(position).setCheck(true);
            }
        });

        // Whether the box itself or the row changed it, the model flag takes the box's new state.
        holder.rec_cb_Checked.setOnCheckedChangeListener((compoundButton, b) -> rec_arraylist_listOther.get(position).setCheck(b));


    }

    @Override
    public int getItemCount() {
        return this.rec_arraylist_listOther.size();
    }


    /**
     * Collects checked items in list order into a new list; with no list or nothing checked the
     * result is empty.
     */
    public ArrayList<OtherModel> getSelectedItem() {
        ArrayList<OtherModel> selectedItems = new ArrayList<>();
        if (rec_arraylist_listOther != null) {
            for (int i = 0; i < rec_arraylist_listOther.size(); i++) {
                if (rec_arraylist_listOther.get(i).isCheck()) {
                    selectedItems.add(rec_arraylist_listOther.get(i));
                }
            }
        }
        return selectedItems;
    }


    /**
     * Resets each flag to false but does not redraw, so checked boxes on screen stay checked until
     * their rows are bound again.
     */
    public void setAllUnselected() {
        if (rec_arraylist_listOther != null) {
            for (int i = 0; i < rec_arraylist_listOther.size(); i++) {
                if (rec_arraylist_listOther.get(i).isCheck()) {
                    rec_arraylist_listOther.get(i).setCheck(false);

                }
            }
        }
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView rec_tvName;
        TextView rec_tvSize;

        CheckBox rec_cb_Checked;
        CardView rec_cv_albumCardView;

        public MyViewHolder(View view) {
            super(view);
            this.rec_tvName = view.findViewById(R.id.tvDate);
            this.rec_tvSize = view.findViewById(R.id.tvSize);
            this.rec_cb_Checked = view.findViewById(R.id.isChecked);
            this.rec_cv_albumCardView = view.findViewById(R.id.album_card);
        }

    }
}
