/*
 * Shows team tiles, one image per team, with the image bytes fetched in the background through
 * Parse and then decoded and displayed through Glide. Tapping a tile looks up its adapter position
 * in a fixed table of eight team activities. The matching intent is handed to
 * AdClass.LoadInteristrial along with the context. Because of this, the order of the list must
 * match that table: a tile's position, not its data, decides which screen it leads to.
 */
package com.melletro.cricketscore.Adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.parse.GetDataCallback;
import com.parse.ParseException;
import com.melletro.cricketscore.R;
import com.melletro.cricketscore.SelectTeamList.ActivityBanglore;
import com.melletro.cricketscore.SelectTeamList.ActivityChennai;
import com.melletro.cricketscore.SelectTeamList.ActivityDelhi;
import com.melletro.cricketscore.SelectTeamList.ActivityHyerabad;
import com.melletro.cricketscore.SelectTeamList.ActivityKolkata;
import com.melletro.cricketscore.SelectTeamList.ActivityMumbai;
import com.melletro.cricketscore.SelectTeamList.ActivityPunjab;
import com.melletro.cricketscore.SelectTeamList.ActivityRajsthan;
import com.melletro.cricketscore.TeamActivity;
import com.melletro.cricketscore.common.AdClass;
import com.melletro.cricketscore.customclass.TeamDatamodel;

import java.util.ArrayList;
import java.util.List;

public class TeamAdapter extends RecyclerView.Adapter<TeamAdapter.ViewHolder> {

    /**
     * The tile order in this list has to follow the position-to-activity table in
     * onBindViewHolder.
     */
    public List<TeamDatamodel> teamdatamodelList;
    Context context;

    public TeamAdapter(TeamActivity teamActivity, ArrayList<TeamDatamodel> list) {
        this.context = teamActivity;
        teamdatamodelList = list;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The row is inflated without a parent, so the RecyclerView applies its own layout params
        // later.
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.team_item, null);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        // The image bytes are fetched off the main thread. Bytes that arrive after the holder moved
        // to another position are dropped. On error nothing is loaded, and the previous image stays.
        teamdatamodelList.get(position).getImage().getDataInBackground(new GetDataCallback() {
            @Override
            public void done(byte[] data, ParseException e) {
                // getAdapterPosition no longer equals the captured position once the holder is
                // rebound or removed. For example, a holder bound at 2 and then rebound at 9 still
                // gets the callback for 2, but 9 is not 2, so the stale image is skipped.
                if (e == null && viewHolder.getAdapterPosition() == position) {
                    // The whole byte array is decoded into a Bitmap first, and that Bitmap becomes
                    // the model Glide loads into the tile.
                    Glide.with(context).load(BitmapFactory.decodeByteArray(data, 0, data.length))
                            .placeholder(R.drawable.offline)
                            .into(viewHolder.imageview);
                }
            }
        });
        // Each bind sets a new listener, which replaces the old one. The listener captures the
        // position as of this bind.
        viewHolder.relative_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Positions 0 to 7 map to Delhi, Chennai, Kolkata, Punjab, Mumbai, Banglore,
                // Rajsthan and Hyerabad, in that order. For example, tapping position 3 opens
                // ActivityPunjab. A position of 8 or higher matches no check, and the tap does
                // nothing.
                if (position == 0) {
                    Intent i = new Intent(context, ActivityDelhi.class);
                    AdClass.LoadInteristrial(context, i);
                }
                if (position == 1) {
                    Intent i = new Intent(context, ActivityChennai.class);
                    AdClass.LoadInteristrial(context, i);
                }
                if (position == 2) {
                    Intent i = new Intent(context, ActivityKolkata.class);
                    AdClass.LoadInteristrial(context, i);
                }
                if (position == 3) {
                    Intent i = new Intent(context, ActivityPunjab.class);
                    AdClass.LoadInteristrial(context, i);
                }
                if (position == 4) {
                    Intent i = new Intent(context, ActivityMumbai.class);
                    AdClass.LoadInteristrial(context, i);
                }
                if (position == 5) {
                    Intent i = new Intent(context, ActivityBanglore.class);
                    AdClass.LoadInteristrial(context, i);
                }
                if (position == 6) {
                    Intent i = new Intent(context, ActivityRajsthan.class);
                    AdClass.LoadInteristrial(context, i);
                }
                if (position == 7) {
                    Intent i = new Intent(context, ActivityHyerabad.class);
                    AdClass.LoadInteristrial(context, i);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The tile count is the list size, so an empty list shows no tiles.
        return teamdatamodelList.size();
    }

    /**
     * The two lookups run once for each inflated tile, and recycled tiles reuse them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout relative_item;
        ImageView imageview;

        public ViewHolder(View itemView) {
            super(itemView);
            relative_item = itemView.findViewById(R.id.relative_item);
            imageview = itemView.findViewById(R.id.imageview);
        }
    }
}
