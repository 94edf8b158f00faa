/*
 * Shows HistoryDatamodel entries in history_item rows: name, year and description as text, plus an
 * image that Glide loads from each entry's URL string. The adapter keeps the caller's list rather
 * than a copy, so getItemCount and binding follow its current contents. No click handling is
 * attached to the rows.
 */
package com.melletro.cricketscore.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.melletro.cricketscore.HistoryActivity;
import com.melletro.cricketscore.R;
import com.melletro.cricketscore.customclass.HistoryDatamodel;

import java.util.ArrayList;
import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.ViewHolder> {
    Context context;
    private List<HistoryDatamodel> historydatamodel;

    /**
     * The HistoryActivity serves as the Glide context, so image requests follow that screen's
     * lifecycle.
     */
    public HistoryAdapter(HistoryActivity context, ArrayList<HistoryDatamodel> historydatamodel) {
        this.context = context;
        this.historydatamodel = historydatamodel;
    }

    @Override
    public int getItemCount() {
        return this.historydatamodel.size();
    }

    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.history_item, null));
    }

    /**
     * All four views are set on every bind, so a reused holder carries nothing over from the row
     * it showed before.
     */
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        viewHolder.txt_historyname.setText(this.historydatamodel.get(i).getTeamname());
        viewHolder.txt_historyyear.setText(this.historydatamodel.get(i).getTeamyear());
        viewHolder.txt_historydesc.setText(this.historydatamodel.get(i).getTeamdesc());
        // The offline drawable is shown while the image for the URL is still loading.
        Glide.with(this.context).load(this.historydatamodel.get(i).getTeamimg_url()).placeholder(R.drawable.offline).into(viewHolder.img_history);
    }

    /**
     * Caches the image and the three text views once per inflated row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img_history;
        TextView txt_historydesc;
        TextView txt_historyname;
        TextView txt_historyyear;

        public ViewHolder(View view) {
            super(view);
            this.img_history = view.findViewById(R.id.img_history);
            this.txt_historyname = view.findViewById(R.id.txt_historyname);
            this.txt_historyyear = view.findViewById(R.id.txt_historyyear);
            this.txt_historydesc = view.findViewById(R.id.txt_historydesc);
        }
    }
}
