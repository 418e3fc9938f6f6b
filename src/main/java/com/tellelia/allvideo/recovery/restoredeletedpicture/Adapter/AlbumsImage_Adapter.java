/*
 * Builds one card per photo album: each card shows the album's photo count and a nested list of
 * its photos, filled by a new SectionListDataAdapterFor_Images at every bind. Tapping a card
 * starts Photos_Activity with the album's index and the all-files choice held by Album_Activity.
 * The adapter reads the list passed to the constructor directly, so the index sent in the intent
 * names a position in that list.
 */
package com.tellelia.allvideo.recovery.restoredeletedpicture.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tellelia.allvideo.recovery.restoredeletedpicture.Activity.Album_Activity;
import com.tellelia.allvideo.recovery.restoredeletedpicture.Activity.Photos_Activity;
import com.tellelia.allvideo.recovery.restoredeletedpicture.Model.AlbumPhoto;
import com.tellelia.allvideo.recovery.restoredeletedpicture.Model.PhotoModel;
import com.tellelia.allvideo.recovery.restoredeletedpicture.R;

import java.util.ArrayList;

public class AlbumsImage_Adapter extends RecyclerView.Adapter<AlbumsImage_Adapter.MyViewHolder> {
    ArrayList<AlbumPhoto> arraylist_albumPhotos = new ArrayList<>();
    Context ctx;
    Activity activity;
    OnClickItemListener mOnClickItemListener;
    /**
     * Static, so every instance shares it. A tapped row sends Album_Activity.rec_allFiles, the
     * menu's choice, as the "all_files" extra instead.
     */
    static boolean allFiles = true;

    public interface OnClickItemListener {
        void onClickItem(int i);
    }

    public AlbumsImage_Adapter(Context context, ArrayList<AlbumPhoto> arrayList) {
        this.ctx = context;
        this.arraylist_albumPhotos = arrayList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates with the adapter's ctx rather than the parent's context; the row is not
        // attached to the parent here, as RecyclerView does that.
        View inflate = LayoutInflater.from(this.ctx).inflate(R.layout.card_album_new_item, viewGroup, false);
        return new MyViewHolder(inflate, this.mOnClickItemListener);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder myViewHolder, final int i) {

        // For 12 photos the label reads "Albums", a line break, then "12".
        myViewHolder.txt_mPhotoFileSize.setText("Albums" + "\n" + this.arraylist_albumPhotos.get(i).getListPhoto().size());
        ArrayList<PhotoModel> listPhoto = this.arraylist_albumPhotos.get(i).getListPhoto();
        // The nested adapter gets this album's photo list and its index i, so each bind of a
        // recycled holder swaps in a fresh adapter for the new album.
        SectionListDataAdapterFor_Images sectionListDataAdapterFor_Images = new SectionListDataAdapterFor_Images(this.ctx, listPhoto, i,activity);


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.ctx, RecyclerView.VERTICAL, true);


        linearLayoutManager.setStackFromEnd(true);

        linearLayoutManager.setReverseLayout(true);


        myViewHolder.rec_mImageListView.setLayoutManager(linearLayoutManager);
        myViewHolder.rec_mImageListView.setHasFixedSize(true);
        // Three photos per row: this grid manager is the one in place when the adapter is
        // attached.
        myViewHolder.rec_mImageListView.setLayoutManager(new GridLayoutManager(this.ctx, 3));

        myViewHolder.rec_mImageListView.setAdapter(sectionListDataAdapterFor_Images);

        // The handler keeps the index i from this bind and sends it as "value", so it names the
        // album's position in the list at bind time.
        myViewHolder.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(ctx, Photos_Activity.class);
                intent.putExtra("value",i);
                intent.putExtra("all_files", Album_Activity.rec_allFiles);

                ctx.startActivity(intent);

            }
        });
    }

    @Override
    public int getItemCount() {
        return this.arraylist_albumPhotos.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        OnClickItemListener onClickItemListener;
        RecyclerView rec_mImageListView;
        TextView txt_mPhotoFileSize;
        LinearLayout card;
        public MyViewHolder(View itemView, OnClickItemListener onClickItemListener) {
            super(itemView);
            this.rec_mImageListView = itemView.findViewById(R.id.recycler_view_list);
            this.txt_mPhotoFileSize =  itemView.findViewById(R.id.tv_folder2);
            // card is the layout that takes taps in onBindViewHolder.
            card= itemView.findViewById(R.id.card);
        }

        @Override
        public void onClick(View v) {
            this.onClickItemListener.onClickItem(getAdapterPosition());
        }
    }
}
