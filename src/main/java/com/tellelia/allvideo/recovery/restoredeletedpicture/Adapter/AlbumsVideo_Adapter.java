/*
 * Builds one card per video album: each card shows the album's video count and a nested
 * three-column grid of its videos, filled by a new SectionListDataAdapterFor_Video at every bind.
 * The holder first makes the card call the OnClickItemListener, but binding then gives the card a
 * handler that starts Video_Activity with the album's index, so after binding a tap opens that
 * screen. Rows read the constructor's list directly, so the index sent names a position in it.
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

import com.tellelia.allvideo.recovery.restoredeletedpicture.Activity.Video_Activity;
import com.tellelia.allvideo.recovery.restoredeletedpicture.Model.AlbumVideo;
import com.tellelia.allvideo.recovery.restoredeletedpicture.Model.VideoModel;
import com.tellelia.allvideo.recovery.restoredeletedpicture.R;

import java.util.ArrayList;

public class AlbumsVideo_Adapter extends RecyclerView.Adapter<AlbumsVideo_Adapter.MyViewHolder> {
    ArrayList<AlbumVideo> rec_arraylist_albumVideos = new ArrayList<>();
    Activity rec_activity;
    Context rec_cntx;
    OnClickItemListener rec_mOnClickItemListener;

    public interface OnClickItemListener {
        void onClickItem(int i);
    }

    public AlbumsVideo_Adapter(Context context, ArrayList<AlbumVideo> arrayList, OnClickItemListener onClickItemListener) {
        this.rec_cntx = context;
        this.rec_arraylist_albumVideos = arrayList;
        this.rec_mOnClickItemListener = onClickItemListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.video__item, viewGroup, false);
        return new MyViewHolder(inflate, this.rec_mOnClickItemListener);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder myViewHolder, final int i) {
        // For 8 videos the label reads "8", a line break, then "Videos".
        myViewHolder.rec_mVideoFileSize.setText("" + this.rec_arraylist_albumVideos.get(i).getListVideo().size() + "\nVideos");
        ArrayList<VideoModel> listVideo = this.rec_arraylist_albumVideos.get(i).getListVideo();
        // The nested adapter gets this album's videos and the index i; a recycled holder gets a
        // fresh one at each bind rather than reusing the last album's.
        SectionListDataAdapterFor_Video rec_SectionListDataAdapter_Video = new SectionListDataAdapterFor_Video(this.rec_cntx, listVideo, i,rec_activity);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.rec_cntx, RecyclerView.HORIZONTAL, true);
        linearLayoutManager.setStackFromEnd(true);
        linearLayoutManager.setReverseLayout(true);
        myViewHolder.rec_mVideoListView.setLayoutManager(linearLayoutManager);
        myViewHolder.rec_mVideoListView.setHasFixedSize(true);
        // The grid manager, in place when the adapter is attached, lays the videos out three per
        // row.
        myViewHolder.rec_mVideoListView.setLayoutManager(new GridLayoutManager(this.rec_cntx, 3));

        myViewHolder.rec_mVideoListView.setAdapter(rec_SectionListDataAdapter_Video);

        // Replaces the listener the holder set on this card, since binding runs after the holder
        // is built; i is the index from this bind and goes out as "value".
        myViewHolder.rec_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(rec_cntx, Video_Activity.class);
                intent.putExtra("value",i);
                rec_cntx.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return this.rec_arraylist_albumVideos.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        OnClickItemListener onClickItemListener;
        RecyclerView rec_mVideoListView;
        TextView rec_mVideoFileSize;
        LinearLayout rec_card;
        public MyViewHolder(View view, OnClickItemListener onClickItemListener) {
            super(view);
            this.rec_mVideoListView = view.findViewById(R.id.recycler_view_list);
            this.rec_mVideoFileSize =  view.findViewById(R.id.tv_folder2);
            this.onClickItemListener = onClickItemListener;
            rec_card= view.findViewById(R.id.card);
            // Binding later sets its own listener on this card, so this one holds only until the
            // first bind.
            rec_card.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            this.onClickItemListener.onClickItem(getAdapterPosition());
        }
    }
}
