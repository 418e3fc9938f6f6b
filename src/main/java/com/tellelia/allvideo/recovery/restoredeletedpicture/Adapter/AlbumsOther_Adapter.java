/*
 * Builds the rows of a list of folders of other files: each row shows how many such files a folder
 * holds and the folder's text, and a tap passes the row's adapter position to the listener given
 * to the constructor. Rows are read straight from the list passed in, not from a copy.
 */
package com.tellelia.allvideo.recovery.restoredeletedpicture.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tellelia.allvideo.recovery.restoredeletedpicture.Model.AlbumOthers;
import com.tellelia.allvideo.recovery.restoredeletedpicture.R;

import java.util.ArrayList;

public class AlbumsOther_Adapter extends RecyclerView.Adapter<AlbumsOther_Adapter.MyViewHolder> {
    ArrayList<AlbumOthers> rec_albumOthers = new ArrayList<>();
    Context rec_cntx;
    OnClickItemListener rec_mOnClickItemListener;

    /**
     * Gets the tapped row's adapter position, -1 if RecyclerView no longer has that row in its
     * data.
     */
    public interface OnClickItemListener {
        void onClickItem(int i);
    }

    public AlbumsOther_Adapter(Context context, ArrayList<AlbumOthers> arrayList, OnClickItemListener onClickItemListener) {
        this.rec_cntx = context;
        this.rec_albumOthers = arrayList;
        this.rec_mOnClickItemListener = onClickItemListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.others_item, parent, false);
        return new MyViewHolder(view, this.rec_mOnClickItemListener);
    }

    @Override
    public void onBindViewHolder(AlbumsOther_Adapter.MyViewHolder holder, int position) {

        // A folder with 5 files shows "5  Others", with two spaces; on the next line the
        // empty-string prefix prints a null folder as "null".
        holder.rec_mOtherFileSize.setText(rec_albumOthers.get(position).getListOther().size() + "  Others");
        holder.rec_filePath.setText("" + rec_albumOthers.get(position).getStrOtherFolder());
    }

    @Override
    public int getItemCount() {
        return this.rec_albumOthers.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView rec_filePath;
        TextView rec_mOtherFileSize;
        OnClickItemListener onClickItemListener;

        public MyViewHolder(View view, OnClickItemListener onClickItemListener) {
            super(view);

            this.rec_mOtherFileSize = view.findViewById(R.id.tv_folder2);

            this.rec_filePath = view.findViewById(R.id.filePath);


            this.onClickItemListener = onClickItemListener;
            // Taps anywhere on the row reach onClick, which calls the listener without a check, so
            // it must be non-null.
            view.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            this.onClickItemListener.onClickItem(getAdapterPosition());
        }
    }
}
