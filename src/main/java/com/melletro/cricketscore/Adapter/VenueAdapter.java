/*
 * Binds a list of venues to card rows that show each stadium's name and image. Tapping a card
 * opens ScheduleActivity and passes that venue's stadium code. Images are loaded by URL through
 * Glide, with an offline placeholder drawable shown until the image arrives.
 */
package com.melletro.cricketscore.Adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.melletro.cricketscore.R;
import com.melletro.cricketscore.ScheduleActivity;
import com.melletro.cricketscore.VenueActivity;
import com.melletro.cricketscore.customclass.VenueDatamodel;

import java.util.ArrayList;
import java.util.List;

public class VenueAdapter extends RecyclerView.Adapter<VenueAdapter.ViewHolder> {
    Context context;
    /**
     * Stored by reference and read directly by every method, so it must not be null.
     */
    public List<VenueDatamodel> venuedatamodel;

    public VenueAdapter(VenueActivity context, ArrayList<VenueDatamodel> venuedatamodel) {
        this.context = context;
        this.venuedatamodel = venuedatamodel;

    }

    @Override
    public VenueAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.venue_item, null);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(VenueAdapter.ViewHolder holder, final int position) {
        // position is captured by the click listener, so the tap uses the position from bind time.

        holder.item_txt.setText(venuedatamodel.get(position).getStadiumname());
        Log.d("ppp","----"+venuedatamodel.get(position).getStadiumimage());

        // getStadiumimage must be non-null for every venue, because getUrl is called on it
        // directly.
        Glide.with(context).load(venuedatamodel.get(position).getStadiumimage().getUrl()).placeholder(R.drawable.offline).into(holder.item_img);

        holder.cardview_venue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ScheduleActivity.class);
                // The stadium code is the only data the schedule screen receives, under the key
                // venuecode.
                intent.putExtra("venuecode", venuedatamodel.get(position).getStadiumcode());
                context.startActivity(intent);


            }
        });





    }

    @Override
    public int getItemCount() {
        // The row count follows the list directly, so the caller must notify the adapter after
        // changing the list.
        return venuedatamodel.size();
    }

    /**
     * Finds the row's image, name and card views once per inflated row so that each bind reuses
     * them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView  item_img;
        TextView   item_txt;
        CardView cardview_venue;

        public ViewHolder(View itemView) {
            super(itemView);
            item_img = itemView.findViewById(R.id.item_img);
            item_txt = itemView.findViewById(R.id.item_txt);
            cardview_venue=itemView.findViewById(R.id.cardview_venue);

        }


    }
}
