/*
 * Binds a list of CameraDatamodel entries to camera_item rows, each showing the team name and a
 * bundled logo picked by matching that name against eight fixed codes. The constructor takes a
 * CameraActivity and stores it both as the Glide context and as the click callback. Tapping a row
 * hands that row's team name and edit-image string back to the activity through
 * CameraAdpterOnclick. The list is kept by reference, not copied, so the count and binding always
 * read the caller's current contents.
 */
package com.melletro.cricketscore.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.melletro.cricketscore.CameraActivity;
import com.melletro.cricketscore.R;
import com.melletro.cricketscore.customclass.CameraDatamodel;

import java.util.ArrayList;
import java.util.List;

public class CameraAdapter extends RecyclerView.Adapter<CameraAdapter.ViewHolder> {
    /**
     * Only used as the Glide context when loading logos.
     */
    Context context;
    /**
     * Set to the same activity object as context, so clicks go straight back to the screen that
     * created the adapter.
     */
    CameraAdpterOnclick cameraAdpterOnclick;

    /**
     * Public and shared with the caller, so anyone who edits it must notify the adapter before the
     * next layout pass.
     */
    public List<CameraDatamodel> cameraDatamodelArrayList;

    /**
     * Taking CameraActivity instead of a plain Context lets the same object fill the callback
     * field, which compiles only because that activity implements CameraAdpterOnclick.
     */
    public CameraAdapter(CameraActivity context, ArrayList<CameraDatamodel> cameraDatamodelArrayList) {
        this.context = context;
        this.cameraDatamodelArrayList = cameraDatamodelArrayList;
        this.cameraAdpterOnclick = context;
    }

    @Override
    public int getItemCount() {
        return this.cameraDatamodelArrayList.size();
    }

    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.camera_item, null));
    }

    public void onBindViewHolder(ViewHolder viewHolder, final int i) {
        viewHolder.camera_item_txt.setText(this.cameraDatamodelArrayList.get(i).getTeamname());
        // Names are compared with case-sensitive equals, so getTeamname() must be non-null. A name
        // matching none of the eight codes sets no image on this bind.
        if (this.cameraDatamodelArrayList.get(i).getTeamname().equals("MI")) {
            // thumbnail(0.1f) first shows a version at a tenth of the full size while the full
            // image decodes.
            Glide.with(this.context).load(R.drawable.mi).thumbnail(0.1f).into(viewHolder.camera_item_img);
        } else if (this.cameraDatamodelArrayList.get(i).getTeamname().equals("DC")) {
            Glide.with(this.context).load(R.drawable.delhi).thumbnail(0.1f).into(viewHolder.camera_item_img);
        } else if (this.cameraDatamodelArrayList.get(i).getTeamname().equals("RCB")) {
            Glide.with(this.context).load(R.drawable.bangolre).thumbnail(0.1f).into(viewHolder.camera_item_img);
        } else if (this.cameraDatamodelArrayList.get(i).getTeamname().equals("SRH")) {
            Glide.with(this.context).load(R.drawable.sunrisres).thumbnail(0.1f).into(viewHolder.camera_item_img);
        } else if (this.cameraDatamodelArrayList.get(i).getTeamname().equals("CSK")) {
            Glide.with(this.context).load(R.drawable.chennai_super).thumbnail(0.1f).into(viewHolder.camera_item_img);
        } else if (this.cameraDatamodelArrayList.get(i).getTeamname().equals("KKR")) {
            Glide.with(this.context).load(R.drawable.kolkata).thumbnail(0.1f).into(viewHolder.camera_item_img);
        } else if (this.cameraDatamodelArrayList.get(i).getTeamname().equals("KXIP")) {
            Glide.with(this.context).load(R.drawable.panjab).thumbnail(0.1f).into(viewHolder.camera_item_img);
        } else if (this.cameraDatamodelArrayList.get(i).getTeamname().equals("RR")) {
            Glide.with(this.context).load(R.drawable.rajasthan_royal).thumbnail(0.1f).into(viewHolder.camera_item_img);
        }
        viewHolder.liner_item.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The row's values are read from the list at tap time, using the index captured at
                // bind time, not copied when the row was bound.
                CameraAdapter.this.cameraAdpterOnclick.onclick(CameraAdapter.this.cameraDatamodelArrayList.get(i).getTeamname(), CameraAdapter.this.cameraDatamodelArrayList.get(i).getTeameditimage());
            }
        });
    }

    /**
     * Looks up the row's three views once per inflated layout, so binding does not call
     * findViewById again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView camera_item_img;
        TextView camera_item_txt;
        LinearLayout liner_item;

        public ViewHolder(View view) {
            super(view);
            this.camera_item_img = view.findViewById(R.id.camera_item_img);
            this.camera_item_txt = view.findViewById(R.id.camera_item_txt);
            this.liner_item = view.findViewById(R.id.liner_item);
        }
    }

    /**
     * Receives the tapped row's team name and edit-image string; CameraActivity must implement it
     * for the constructor to compile.
     */
    public interface CameraAdpterOnclick {
        void onclick(String teamname, String teameditimage);
    }
}
