/*
 * Shows a paged list of players in a RecyclerView, where a null entry in the list stands for the
 * loading row at the end. The constructor installs a scroll listener that calls the load-more
 * listener once the last visible row is within five rows of the end, and sets isLoading. The owner
 * must call setLoaded after appending new data, or no further load can fire. Each player row
 * fetches its image in the background and shows or hides two flag icons. Tapping a row opens
 * ShowInformationActivity with that player's data.
 */
package com.melletro.cricketscore.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.parse.GetDataCallback;
import com.parse.ParseException;
import com.melletro.cricketscore.OnLoadMoreListener;
import com.melletro.cricketscore.R;
import com.melletro.cricketscore.ShowInformationActivity;
import com.melletro.cricketscore.TeamPlayerInfo;
import com.melletro.cricketscore.customclass.TeamPlayerInfomodel;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

public class TeamPlayerInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    Activity activity;
    /**
     * Held by reference, not copied, so the caller's list and this field are the same object.
     * Changes made through either one reach the adapter after a notify call.
     */
    public List<TeamPlayerInfomodel> teamPlayerInfomodelArrayList;
    Context context;
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    /**
     * Total number of players expected. The loading row compares the list size against it to
     * decide whether to show the no-more text.
     */
    private int totalsize;
    public int lastVisibleItem, totalItemCount;
    /**
     * How many rows before the end the scroll listener starts asking for the next page.
     */
    public int visibleThreshold = 5;
    /**
     * Stops repeated load requests: it is set to true when a load fires and cleared only by
     * setLoaded.
     */
    public boolean isLoading;
    public OnLoadMoreListener onLoadMoreListener;
    /**
     * Scratch values rewritten on every bind of a player row; they carry nothing from one row to
     * the next.
     */
    Boolean mode ,captionb;

    public TeamPlayerInfoAdapter(TeamPlayerInfo teamPlayerInfo, RecyclerView recyclerView, ArrayList<TeamPlayerInfomodel> teamPlayerInfomodelArrayList, int size) {
        super();
        this.activity = teamPlayerInfo;
        this.teamPlayerInfomodelArrayList = teamPlayerInfomodelArrayList;
        this.totalsize = size;
        // The cast requires a LinearLayoutManager to be set on the RecyclerView before this
        // constructor runs. It is read once here and kept by the listener.
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView
                .getLayoutManager();

        recyclerView
                .addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView,
                                           int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);

                        totalItemCount = linearLayoutManager.getItemCount();
                        lastVisibleItem = linearLayoutManager
                                .findLastVisibleItemPosition();
                        // Example: with 20 items and row 15 the last visible, 20 <= 15 + 5 holds
                        // and a load fires; with row 14 last visible it does not. isLoading is set
                        // even when no listener is registered, so later scrolls stay quiet until
                        // setLoaded.
                        if (!isLoading
                                && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                            if (onLoadMoreListener != null) {
                                onLoadMoreListener.onLoadMore();
                            }
                            isLoading = true;
                        }
                    }
                });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // getItemViewType only produces these two types; any other value would return a null
        // holder.
        if (viewType == VIEW_TYPE_ITEM) {
            View itemView = LayoutInflater.from(activity).inflate(R.layout.team_playerinfo_item, parent, false);
            viewHolder = new UserViewHolder(itemView);
        } else if (viewType == VIEW_TYPE_LOADING) {
            View itemView = LayoutInflater.from(activity).inflate(R.layout.item_loading_team, parent, false);
            viewHolder = new LoadingViewHolder(itemView);
        }
        return viewHolder;
    }


    public int getItemViewType(int position) {
        // A null element is the placeholder for the loading row; every other element is a player.
        return teamPlayerInfomodelArrayList.get(position) == null ? VIEW_TYPE_LOADING
                : VIEW_TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder instanceof UserViewHolder) {

            final UserViewHolder userViewHolder = (UserViewHolder) viewHolder;

            // Image bytes arrive in the background. On error the view keeps whatever image it
            // already showed; bytes that arrive after the holder moved to another row are dropped.
            teamPlayerInfomodelArrayList.get(position).getPlayerimg().getDataInBackground(new GetDataCallback() {
                @Override
                public void done(byte[] data, ParseException e) {
                    if (e == null && userViewHolder.getAdapterPosition() == position) {
                        userViewHolder.player_circleimg.setImageBitmap(BitmapFactory.decodeByteArray(data, 0, data.length));
                    }
                }
            });

            userViewHolder.txtplayer_name.setText(teamPlayerInfomodelArrayList.get(position).getPlayername());
            userViewHolder.txtplayer_play.setText(teamPlayerInfomodelArrayList.get(position).getPlayerplay());



            //user mode images
            mode = teamPlayerInfomodelArrayList.get(position).getPlanemode();
            // Both branches set visibility because a recycled holder keeps the icon state left by
            // the row it showed before.
            if (mode.equals(true)) {
                userViewHolder.img_plane.setVisibility(View.VISIBLE);
            } else {
                userViewHolder.img_plane.setVisibility(View.GONE);
            }

            //user caption images
            captionb = teamPlayerInfomodelArrayList.get(position).getCaption();
            if (captionb.equals(true)) {
                userViewHolder.img_caption.setVisibility(View.VISIBLE);
            } else {
                userViewHolder.img_caption.setVisibility(View.GONE);
            }




            // The listener captures the position from this bind but reads the list again at tap
            // time, so it uses whatever entry sits at that index when tapped.
            userViewHolder.player_relativelayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                        // Stays empty only if getData throws; the detail screen then shows no image.
                        byte[] byteArray = new byte[0];
                        try {
                            // This fetch runs on the thread handling the click, unlike the
                            // background fetch used for the row image.
                            byteArray = teamPlayerInfomodelArrayList.get(position).getPlayerimg().getData();
                        } catch (ParseException e) {
                            e.printStackTrace();
                            Log.d("ListAdapter", "Error here.");
                        }
                        // decodeByteArray returns null for bytes it cannot decode, including the
                        // empty array, and the null check below handles that case.
                        Bitmap bmp = BitmapFactory.decodeByteArray(byteArray, 0,
                                byteArray.length);

                        ByteArrayOutputStream stream = new ByteArrayOutputStream();

                        // Re-encode the image as PNG to pass it to the detail screen
                        if (bmp != null) bmp.compress(Bitmap.CompressFormat.PNG, 100, stream);
                        // With no bitmap the stream stays empty and a zero-length array is sent.
                        // For PNG the quality value 100 has no effect because the format is
                        // lossless.
                        byte[] byteArray2 = stream.toByteArray();
                        Intent intent = new Intent(activity, ShowInformationActivity.class);
                        // These extra keys (pimage, pname, pplay, pdetail, viewmoreurl) are the
                        // contract with ShowInformationActivity, so renaming one here means
                        // renaming it where it is read.
                        intent.putExtra("pimage", byteArray2);
                        intent.putExtra("pname", teamPlayerInfomodelArrayList.get(position).getPlayername());
                        intent.putExtra("pplay", teamPlayerInfomodelArrayList.get(position).getPlayerplay());
                        intent.putExtra("pdetail", teamPlayerInfomodelArrayList.get(position).getPlayerdeatail());
                        intent.putExtra("viewmoreurl",teamPlayerInfomodelArrayList.get(position).getPlayerviewmore());

                        activity.startActivity(intent);


                }
            });


        } else if (viewHolder instanceof LoadingViewHolder) {
            LoadingViewHolder loadingViewHolder = (LoadingViewHolder) viewHolder;
            loadingViewHolder.progressBar.setIndeterminate(true);

            // The list size includes the null placeholder itself. Example: with totalsize 10, ten
            // players plus the placeholder give 11 >= 10, so the spinner hides and the no-more
            // text shows; otherwise nothing is changed here.
            if (teamPlayerInfomodelArrayList.size() >= totalsize) {
                loadingViewHolder.progressBar.setVisibility(View.GONE);
                loadingViewHolder.txt_nomore.setVisibility(View.VISIBLE);
            }


        }
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    /**
     * The list is cleared before copying, so newlist must be a different object from the adapter's
     * list or both end up empty. notifyDataSetChanged then rebinds every row.
     */
    public void updateReceiptsList(List<TeamPlayerInfomodel> newlist) {
        teamPlayerInfomodelArrayList.clear();
        teamPlayerInfomodelArrayList.addAll(newlist);
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return teamPlayerInfomodelArrayList == null ? 0 : teamPlayerInfomodelArrayList.size();
    }

    /**
     * Looks up the player row's views once per inflated item so that each bind reuses them.
     */
    public static class UserViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout player_relativelayout;
        TextView   txtplayer_name,txtplayer_play;
        CircularImageView player_circleimg;
        ImageView img_caption,img_plane;
        CardView animation_cv;

        public UserViewHolder(View itemView) {
            super(itemView);
            player_relativelayout=itemView.findViewById(R.id.player_relativelayout);
            player_circleimg=itemView.findViewById(R.id.player_circleimg);
            txtplayer_name=itemView.findViewById(R.id.txtplayer_name);
            txtplayer_play=itemView.findViewById(R.id.txtplayer_play);
            img_plane=itemView.findViewById(R.id.img_plane);
            img_caption=itemView.findViewById(R.id.img_caption);
            animation_cv=itemView.findViewById(R.id.animation_cv);

        }


    }

    /**
     * The owner must call this once new data is in place; until then the scroll listener will not
     * request another page.
     */
    public void setLoaded() {
        isLoading = false;
    }

    /**
     * Holds the placeholder row: a spinner while more data may come, and a text shown once the
     * list is complete.
     */
    private class LoadingViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;
        TextView txt_nomore;

        public LoadingViewHolder(View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.progressBar1);
            txt_nomore=itemView.findViewById(R.id.txt_nomore);


        }
    }
}
