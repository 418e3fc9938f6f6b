/*
 * Builds the rows of a list of audio folders: each row shows how many audio files a folder holds
 * and the folder's text, and a tap on a row hands its adapter position to the listener given to
 * the constructor. The adapter reads the list passed in at each bind, not a copy of it.
 */
package com.tellelia.allvideo.recovery.restoredeletedpicture.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tellelia.allvideo.recovery.restoredeletedpicture.Model.AlbumAudio;
import com.tellelia.allvideo.recovery.restoredeletedpicture.R;

import java.util.ArrayList;

public class AlbumsAudio_Adapter extends RecyclerView.Adapter<AlbumsAudio_Adapter.MyViewHolder> {
    ArrayList<AlbumAudio> arraylist_albumAudios = new ArrayList<>();
    Context ctx;
    OnClickItemListener adapter_OnClickItemListener;

    /**
     * Receives the adapter position of a tapped row, which RecyclerView gives as -1 when the row
     * is no longer in its data.
     */
    public interface OnClickItemListener {
        void onClickItem(int i);
    }

    public AlbumsAudio_Adapter(Context context, ArrayList<AlbumAudio> arrayList, OnClickItemListener onClickItemListener) {
        this.ctx = context;
        this.arraylist_albumAudios = arrayList;
        this.adapter_OnClickItemListener = onClickItemListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_album_audio_item, parent, false);
        return new MyViewHolder(view, this.adapter_OnClickItemListener);
    }

    @Override
    public void onBindViewHolder(AlbumsAudio_Adapter.MyViewHolder holder, int position) {

        // An album with 12 audio files shows "12  Audios", with two spaces; on the next line the
        // empty-string prefix prints a null folder as "null".
        holder.txt_mAudioFileSize.setText(arraylist_albumAudios.get(position).getListAudio().size() + "  Audios");
        holder.txt_filePath.setText("" + arraylist_albumAudios.get(position).getStrAudioFolder());
    }

    @Override
    public int getItemCount() {
        return this.arraylist_albumAudios.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView txt_filePath;
        TextView txt_mAudioFileSize;
        OnClickItemListener onClickItemListener;

        public MyViewHolder(View view, OnClickItemListener onClickItemListener) {
            super(view);

            this.txt_mAudioFileSize = view.findViewById(R.id.tv_folder2);

            this.txt_filePath = view.findViewById(R.id.filePath);


            this.onClickItemListener = onClickItemListener;
            // The whole row is clickable; the listener must be non-null, since onClick calls it
            // without a check.
            view.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            this.onClickItemListener.onClickItem(getAdapterPosition());
        }
    }
}
