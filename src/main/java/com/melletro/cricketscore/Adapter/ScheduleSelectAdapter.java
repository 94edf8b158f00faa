/*
 * Shows the match schedule as a list, one row per entry, each with a date, a stadium, two team
 * names and two crests loaded through Glide. onCreateViewHolder inflates a row, and the ViewHolder
 * looks up its child views once. onBindViewHolder then fills those views from the list entry at
 * the bound position. The crest for each side is picked by comparing that side's team name with
 * fixed code strings. Four fixture labels instead replace the pair of names with a single label
 * and show a placeholder icon on both sides.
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
import com.melletro.cricketscore.R;
import com.melletro.cricketscore.ScheduleActivity;
import com.melletro.cricketscore.customclass.ScheduleSelectDatamodel;

import java.util.ArrayList;
import java.util.List;

/**
 * The context is the activity passed to the constructor, and every Glide request in bind is
 * started with it.
 */
public class ScheduleSelectAdapter extends RecyclerView.Adapter<ScheduleSelectAdapter.ViewHolder> {
    /**
     * Each adapter position indexes this list directly, so entries must stay in display order. The
     * caller's list is kept as passed, not copied.
     */
    private List<ScheduleSelectDatamodel> sedulearraylist;
    Context context;

    /**
     * The list must be non-null, because getItemCount calls size on it from the first layout pass
     * onward.
     */
    public ScheduleSelectAdapter(ScheduleActivity c, ArrayList<ScheduleSelectDatamodel> sedulearraylist) {
        this.context = c;
        this.sedulearraylist = sedulearraylist;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The row is inflated without a parent, so its root takes no layout params from the
        // RecyclerView at this point.
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.schedule_item, null);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        // Each bind reads the entry again by position. Both team names must be non-null, because
        // the crest chains below call equals on them.
        viewHolder.txt_date.setText(sedulearraylist.get(position).getMatchdate());
        viewHolder.txt_stadiumname.setText(sedulearraylist.get(position).getStadium());

        viewHolder.txt_team1name.setText(sedulearraylist.get(position).getTeam1name());
        viewHolder.txt_team2name.setText(sedulearraylist.get(position).getTeam2name());
        // A recycled holder may come from a placeholder fixture or another team's row: show the
        // team names again, hide the fixture label and drop the old crests.
        viewHolder.linear_txt.setVisibility(View.VISIBLE);
        viewHolder.txt_qualifier.setVisibility(View.GONE);
        Glide.with(context).clear(viewHolder.img_team1image);
        Glide.with(context).clear(viewHolder.img_team2image);

        // The drawable ids are boxed as Integer so that Glide's load(Integer) overload treats each
        // one as a resource id.
        Integer delhitImge = R.drawable.delhi;
        Integer rajsthanImge = R.drawable.rajasthan_royal;
        Integer kklImge = R.drawable.kolkata;
        Integer kxipImge = R.drawable.panjab;
        Integer MImge = R.drawable.mi;
        Integer RCBImge = R.drawable.bangolre;
        Integer SRHImge = R.drawable.sunrisres;
        Integer CSKImge = R.drawable.chennai_super;
        // Team 1 crest. An unknown code matches no branch, so the ImageView stays empty. Every
        // branch loads with a 0.1 thumbnail, so a tenth-size preview shows first.
        if (sedulearraylist.get(position).getTeam1name().equals("MI")) {
            Glide.with(context)
                    .load(MImge)
                    .thumbnail(.1f)
                    .into(viewHolder.img_team1image);
        } else if (sedulearraylist.get(position).getTeam1name().equals("DC")) {
            Glide.with(context)
                    .load(delhitImge)
                    .thumbnail(.1f)
                    .into(viewHolder.img_team1image);
        } else if (sedulearraylist.get(position).getTeam1name().equals("RCB")) {
            Glide.with(context)
                    .load(RCBImge)
                    .thumbnail(.1f)
                    .into(viewHolder.img_team1image);
        } else if (sedulearraylist.get(position).getTeam1name().equals("SRH")) {
            Glide.with(context)
                    .load(SRHImge)
                    .thumbnail(.1f)
                    .into(viewHolder.img_team1image);
        } else if (sedulearraylist.get(position).getTeam1name().equals("CSK")) {
            Glide.with(context)
                    .load(CSKImge)
                    .thumbnail(.1f)
                    .into(viewHolder.img_team1image);
        } else if (sedulearraylist.get(position).getTeam1name().equals("KKR")) {
            Glide.with(context)
                    .load(kklImge)
                    .thumbnail(.1f)
                    .into(viewHolder.img_team1image);
        } else if (sedulearraylist.get(position).getTeam1name().equals("KXIP")) {
            Glide.with(context)
                    .load(kxipImge)
                    .thumbnail(.1f)
                    .into(viewHolder.img_team1image);
        } else if (sedulearraylist.get(position).getTeam1name().equals("RR")) {
            Glide.with(context)
                    .load(rajsthanImge)
                    .thumbnail(.1f)
                    .into(viewHolder.img_team1image);
        } else if (sedulearraylist.get(position).getTeam1name().equals("Qualifier-1")) {
            // A fixture label arrives in the team 1 name, and that same text becomes the label.
            // For example, a team 1 value of "Qualifier-1" hides the name pair and shows
            // "Qualifier-1" on its own, with the placeholder icon on both crests.
            viewHolder.linear_txt.setVisibility(View.GONE);
            viewHolder.txt_qualifier.setVisibility(View.VISIBLE);
            viewHolder.txt_qualifier.setText(sedulearraylist.get(position).getTeam1name());
            // Both crests get the same placeholder here, because a label row has no team code for
            // either side.
            Integer NoitemFounedImg = R.drawable.null_icon;
            Glide.with(context)
                    .load(NoitemFounedImg)
                    .thumbnail(.1f)
                    .into(viewHolder.img_team1image);
            Glide.with(context)
                    .load(NoitemFounedImg)
                    .thumbnail(.1f)
                    .into(viewHolder.img_team2image);

        } else if (sedulearraylist.get(position).getTeam1name().equals("Eliminator")) {
            // Same handling as the "Qualifier-1" branch. Only the compared label text differs.
            viewHolder.linear_txt.setVisibility(View.GONE);
            viewHolder.txt_qualifier.setVisibility(View.VISIBLE);
            viewHolder.txt_qualifier.setText(sedulearraylist.get(position).getTeam1name());
            Integer NoitemFounedImg = R.drawable.null_icon;
            Glide.with(context)
                    .load(NoitemFounedImg)
                    .thumbnail(.1f)
                    .into(viewHolder.img_team1image);
            Glide.with(context)
                    .load(NoitemFounedImg)
                    .thumbnail(.1f)
                    .into(viewHolder.img_team2image);
        } else if (sedulearraylist.get(position).getTeam1name().equals("Qualifier-2")) {
            // Same handling again, for the "Qualifier-2" label.
            viewHolder.linear_txt.setVisibility(View.GONE);
            viewHolder.txt_qualifier.setVisibility(View.VISIBLE);
            viewHolder.txt_qualifier.setText(sedulearraylist.get(position).getTeam1name());
            Integer NoitemFounedImg = R.drawable.null_icon;
            Glide.with(context)
                    .load(NoitemFounedImg)
                    .thumbnail(.1f)
                    .into(viewHolder.img_team1image);
            Glide.with(context)
                    .load(NoitemFounedImg)
                    .thumbnail(.1f)
                    .into(viewHolder.img_team2image);
        } else if (sedulearraylist.get(position).getTeam1name().equals("FINAL")) {
            // Same handling again, for the "FINAL" label.
            viewHolder.linear_txt.setVisibility(View.GONE);
            viewHolder.txt_qualifier.setVisibility(View.VISIBLE);
            viewHolder.txt_qualifier.setText(sedulearraylist.get(position).getTeam1name());
            Integer NoitemFounedImg = R.drawable.null_icon;
            Glide.with(context)
                    .load(NoitemFounedImg)
                    .thumbnail(.1f)
                    .into(viewHolder.img_team1image);
            Glide.with(context)
                    .load(NoitemFounedImg)
                    .thumbnail(.1f)
                    .into(viewHolder.img_team2image);
        }


        // Team 2 is matched on its own, after team 1, against the eight codes only. On a label
        // row, a team 2 code that matches replaces the placeholder icon loaded above. For example,
        // team 1 "RCB" with team 2 "XYZ" loads only the left crest, and the right one stays
        // cleared from earlier in this bind.
        if (sedulearraylist.get(position).getTeam2name().equals("MI")) {
            Glide.with(context)
                    .load(MImge)
                    .thumbnail(.1f)
                    .into(viewHolder.img_team2image);
        } else if (sedulearraylist.get(position).getTeam2name().equals("DC")) {
            Glide.with(context)
                    .load(delhitImge)
                    .thumbnail(.1f)
                    .into(viewHolder.img_team2image);
        } else if (sedulearraylist.get(position).getTeam2name().equals("RCB")) {
            Glide.with(context)
                    .load(RCBImge)
                    .thumbnail(.1f)
                    .into(viewHolder.img_team2image);
        } else if (sedulearraylist.get(position).getTeam2name().equals("SRH")) {
            Glide.with(context)
                    .load(SRHImge)
                    .thumbnail(.1f)
                    .into(viewHolder.img_team2image);
        } else if (sedulearraylist.get(position).getTeam2name().equals("CSK")) {
            Glide.with(context)
                    .load(CSKImge)
                    .thumbnail(.1f)
                    .into(viewHolder.img_team2image);
        } else if (sedulearraylist.get(position).getTeam2name().equals("KKR")) {
            Glide.with(context)
                    .load(kklImge)
                    .thumbnail(.1f)
                    .into(viewHolder.img_team2image);
        } else if (sedulearraylist.get(position).getTeam2name().equals("KXIP")) {
            Glide.with(context)
                    .load(kxipImge)
                    .thumbnail(.1f)
                    .into(viewHolder.img_team2image);
        } else if (sedulearraylist.get(position).getTeam2name().equals("RR")) {
            Glide.with(context)
                    .load(rajsthanImge)
                    .thumbnail(.1f)
                    .into(viewHolder.img_team2image);
        }
    }

    /**
     * The row count is the list size, so an empty list shows no rows.
     */
    @Override
    public int getItemCount() {
        return sedulearraylist.size();
    }

    /**
     * The lookups run once for each inflated row, and recycled rows reuse these references across
     * binds.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView txt_date, txt_team1name, txt_team2name, txt_stadiumname, txt_vs, txt_qualifier;
        ImageView img_team1image, img_team2image;
        /**
         * This container holds the pair of team names. Bind toggles it against txt_qualifier, so
         * exactly one of the two is visible after each bind.
         */
        LinearLayout linear_txt;


        public ViewHolder(View itemView) {
            super(itemView);

            txt_date = itemView.findViewById(R.id.txt_date);
            txt_team1name = itemView.findViewById(R.id.txt_team1name);
            txt_team2name = itemView.findViewById(R.id.txt_team2name);
            txt_stadiumname = itemView.findViewById(R.id.txt_stadiumname);

            txt_vs = itemView.findViewById(R.id.txt_vs);
            txt_qualifier = itemView.findViewById(R.id.txt_qualifier);
            img_team1image = itemView.findViewById(R.id.img_team1image);
            img_team2image = itemView.findViewById(R.id.img_team2image);
            linear_txt = itemView.findViewById(R.id.linear_txt);
        }
    }
}
