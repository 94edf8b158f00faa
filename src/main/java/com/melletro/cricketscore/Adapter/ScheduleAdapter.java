/*
 * Binds ScheduleDatamodel fixtures to schedule_item rows showing date, stadium, two team names and
 * two logos. Logos come from bundled drawables, picked by comparing each team name with eight
 * codes. A row whose first team name is one of four stage labels hides the team-name block, shows
 * that label in txt_qualifier and puts null_icon in both logo slots. Each bind first resets
 * visibility and clears both images, then runs the team1 chain, then a separate team2 chain, so
 * the order of these steps decides what a row finally shows. Every position uses the same layout
 * and maps to exactly one fixture in the list.
 */
package com.melletro.cricketscore.Adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.melletro.cricketscore.OnLoadMoreListener;
import com.melletro.cricketscore.R;
import com.melletro.cricketscore.ScheduleActivity;
import com.melletro.cricketscore.customclass.ScheduleDatamodel;

import java.util.ArrayList;
import java.util.List;

public class ScheduleAdapter extends RecyclerView.Adapter<ScheduleAdapter.ViewHolder> {
    /**
     * Ties each Glide request to this activity's lifecycle.
     */
    private Activity activity;
    Context context;
    private boolean isLoading;
    private int lastVisibleItem;
    private OnLoadMoreListener onLoadMoreListener;
    private List<ScheduleDatamodel> sedulearraylist;
    private int totalItemCount;
    private int totalsize;
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    private int visibleThreshold = 5;

    /**
     * Keeps the caller's list itself, not a copy, so later edits show once the adapter is
     * notified.
     */
    public ScheduleAdapter(ScheduleActivity scheduleActivity, RecyclerView recyclerView, ArrayList<ScheduleDatamodel> arrayList, int totalsize) {
        this.activity = scheduleActivity;
        this.sedulearraylist = arrayList;
        this.totalsize = totalsize;
    }

    @Override
    public int getItemCount() {
        // The count equals the list size exactly: position i always binds fixture i.
        return this.sedulearraylist.size();
    }

    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // getItemViewType is not overridden, so it returns 0 for every position and this one
        // layout serves all rows.
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.schedule_item, null));
    }

    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // The four text fields are set for every row, playoff rows included, before the branches
        // below decide what is visible.
        viewHolder.txt_date.setText(this.sedulearraylist.get(i).getMatchdate());
        viewHolder.txt_stadiumname.setText(this.sedulearraylist.get(i).getStadium());
        viewHolder.txt_team1name.setText(this.sedulearraylist.get(i).getTeam1name());
        viewHolder.txt_team2name.setText(this.sedulearraylist.get(i).getTeam2name());
        // A recycled holder may come from a playoff row or another team's row: show the team names
        // again, hide the stage label and drop the old logos.
        viewHolder.linear_txt.setVisibility(View.VISIBLE);
        viewHolder.txt_qualifier.setVisibility(View.GONE);
        // Clearing also cancels any load still pending from an earlier bind, so a slow image
        // cannot land on this row after its new logo.
        Glide.with(this.activity).clear(viewHolder.img_team1image);
        Glide.with(this.activity).clear(viewHolder.img_team2image);
        // Matching uses case-sensitive equals, so getTeam1name() must be non-null. A name outside
        // all twelve labels leaves the left image cleared and the team-name block visible.
        if (this.sedulearraylist.get(i).getTeam1name().equals("MI")) {
            Glide.with(this.activity).load(R.drawable.mi).thumbnail(0.1f).into(viewHolder.img_team1image);
        } else if (this.sedulearraylist.get(i).getTeam1name().equals("DC")) {
            Glide.with(this.activity).load(R.drawable.delhi).thumbnail(0.1f).into(viewHolder.img_team1image);
        } else if (this.sedulearraylist.get(i).getTeam1name().equals("RCB")) {
            Glide.with(this.activity).load(R.drawable.bangolre).thumbnail(0.1f).into(viewHolder.img_team1image);
        } else if (this.sedulearraylist.get(i).getTeam1name().equals("SRH")) {
            Glide.with(this.activity).load(R.drawable.sunrisres).thumbnail(0.1f).into(viewHolder.img_team1image);
        } else if (this.sedulearraylist.get(i).getTeam1name().equals("CSK")) {
            Glide.with(this.activity).load(R.drawable.chennai_super).thumbnail(0.1f).into(viewHolder.img_team1image);
        } else if (this.sedulearraylist.get(i).getTeam1name().equals("KKR")) {
            Glide.with(this.activity).load(R.drawable.kolkata).thumbnail(0.1f).into(viewHolder.img_team1image);
        } else if (this.sedulearraylist.get(i).getTeam1name().equals("KXIP")) {
            Glide.with(this.activity).load(R.drawable.panjab).thumbnail(0.1f).into(viewHolder.img_team1image);
        } else if (this.sedulearraylist.get(i).getTeam1name().equals("RR")) {
            Glide.with(this.activity).load(R.drawable.rajasthan_royal).thumbnail(0.1f).into(viewHolder.img_team1image);
        } else if (this.sedulearraylist.get(i).getTeam1name().equals("Qualifier-1")) {
            // Playoff fixtures have no teams yet: show the stage name instead of the team names
            viewHolder.linear_txt.setVisibility(View.GONE);
            viewHolder.txt_qualifier.setVisibility(View.VISIBLE);
            viewHolder.txt_qualifier.setText(this.sedulearraylist.get(i).getTeam1name());
            Glide.with(this.activity).load(R.drawable.null_icon).thumbnail(0.1f).into(viewHolder.img_team1image);
            Glide.with(this.activity).load(R.drawable.null_icon).thumbnail(0.1f).into(viewHolder.img_team2image);
        } else if (this.sedulearraylist.get(i).getTeam1name().equals("Eliminator")) {
            viewHolder.linear_txt.setVisibility(View.GONE);
            viewHolder.txt_qualifier.setVisibility(View.VISIBLE);
            viewHolder.txt_qualifier.setText(this.sedulearraylist.get(i).getTeam1name());
            Glide.with(this.activity).load(R.drawable.null_icon).thumbnail(0.1f).into(viewHolder.img_team1image);
            Glide.with(this.activity).load(R.drawable.null_icon).thumbnail(0.1f).into(viewHolder.img_team2image);
        } else if (this.sedulearraylist.get(i).getTeam1name().equals("Qualifier-2")) {
            viewHolder.linear_txt.setVisibility(View.GONE);
            viewHolder.txt_qualifier.setVisibility(View.VISIBLE);
            viewHolder.txt_qualifier.setText(this.sedulearraylist.get(i).getTeam1name());
            Glide.with(this.activity).load(R.drawable.null_icon).thumbnail(0.1f).into(viewHolder.img_team1image);
            Glide.with(this.activity).load(R.drawable.null_icon).thumbnail(0.1f).into(viewHolder.img_team2image);
        } else if (this.sedulearraylist.get(i).getTeam1name().equals("FINAL")) {
            viewHolder.linear_txt.setVisibility(View.GONE);
            viewHolder.txt_qualifier.setVisibility(View.VISIBLE);
            viewHolder.txt_qualifier.setText(this.sedulearraylist.get(i).getTeam1name());
            Glide.with(this.activity).load(R.drawable.null_icon).thumbnail(0.1f).into(viewHolder.img_team1image);
            Glide.with(this.activity).load(R.drawable.null_icon).thumbnail(0.1f).into(viewHolder.img_team2image);
        }
        // This check runs for every row, including playoffs. For a playoff, team2name must not be
        // one of the eight codes, or it would replace the null_icon set above. A team2name outside
        // the list leaves the right image empty.
        if (this.sedulearraylist.get(i).getTeam2name().equals("MI")) {
            Glide.with(this.activity).load(R.drawable.mi).thumbnail(0.1f).into(viewHolder.img_team2image);
        } else if (this.sedulearraylist.get(i).getTeam2name().equals("DC")) {
            Glide.with(this.activity).load(R.drawable.delhi).thumbnail(0.1f).into(viewHolder.img_team2image);
        } else if (this.sedulearraylist.get(i).getTeam2name().equals("RCB")) {
            Glide.with(this.activity).load(R.drawable.bangolre).thumbnail(0.1f).into(viewHolder.img_team2image);
        } else if (this.sedulearraylist.get(i).getTeam2name().equals("SRH")) {
            Glide.with(this.activity).load(R.drawable.sunrisres).thumbnail(0.1f).into(viewHolder.img_team2image);
        } else if (this.sedulearraylist.get(i).getTeam2name().equals("CSK")) {
            Glide.with(this.activity).load(R.drawable.chennai_super).thumbnail(0.1f).into(viewHolder.img_team2image);
        } else if (this.sedulearraylist.get(i).getTeam2name().equals("KKR")) {
            Glide.with(this.activity).load(R.drawable.kolkata).thumbnail(0.1f).into(viewHolder.img_team2image);
        } else if (this.sedulearraylist.get(i).getTeam2name().equals("KXIP")) {
            Glide.with(this.activity).load(R.drawable.panjab).thumbnail(0.1f).into(viewHolder.img_team2image);
        } else if (this.sedulearraylist.get(i).getTeam2name().equals("RR")) {
            Glide.with(this.activity).load(R.drawable.rajasthan_royal).thumbnail(0.1f).into(viewHolder.img_team2image);
        }
    }

    /**
     * Caches every view the row needs once per inflated layout, so binding never searches the view
     * tree again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img_team1image;
        ImageView img_team2image;
        LinearLayout linear_txt;
        TextView txt_date;
        TextView txt_qualifier;
        TextView txt_stadiumname;
        TextView txt_team1name;
        TextView txt_team2name;
        TextView txt_vs;

        public ViewHolder(View view) {
            super(view);
            this.txt_date = view.findViewById(R.id.txt_date);
            this.txt_team1name = view.findViewById(R.id.txt_team1name);
            this.txt_team2name = view.findViewById(R.id.txt_team2name);
            this.txt_stadiumname = view.findViewById(R.id.txt_stadiumname);
            this.txt_vs = view.findViewById(R.id.txt_vs);
            this.txt_qualifier = view.findViewById(R.id.txt_qualifier);
            this.img_team1image = view.findViewById(R.id.img_team1image);
            this.img_team2image = view.findViewById(R.id.img_team2image);
            this.linear_txt = view.findViewById(R.id.linear_txt);
        }
    }
}
