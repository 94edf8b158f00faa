/*
 * Supplies the pages of a ViewPager, one for each history entry. Each page shows an image loaded
 * through Glide with an offline placeholder, plus a name, a description and a year. Tapping a page
 * opens a fixed web address through an ACTION_VIEW intent. instantiateItem builds a page, adds it
 * to the container and returns the page view itself as the key. isViewFromObject and destroyItem
 * both rely on that key. Adapter state is never saved or restored.
 */
package com.melletro.cricketscore.Adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.melletro.cricketscore.MainActivity;
import com.melletro.cricketscore.R;
import com.melletro.cricketscore.customclass.HistoryDatamodel;

import java.util.ArrayList;

public class SlidingImage_Adapter extends PagerAdapter {
    private Context context;
    private LayoutInflater inflater;
    private ArrayList<HistoryDatamodel> historydatamodel;

    public SlidingImage_Adapter(MainActivity mainActivity, ArrayList<HistoryDatamodel> historydatamodel) {
        context = mainActivity;
        this.historydatamodel = historydatamodel;
        inflater = LayoutInflater.from(mainActivity);
    }

        /**
         * The cast holds only because instantiateItem returns the inflated page view as the page's
         * key object.
         */
        @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return historydatamodel.size();
    }

     @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // The container is passed so the page gets its layout params. attachToRoot is false
        // because the page is added explicitly further down.
        View imageLayout = inflater.inflate(R.layout.history_slider_item, container, false);
        assert imageLayout != null;

        ImageView imageView = imageLayout.findViewById(R.id.img_history);


        // The offline drawable shows until the image from the entry's URL is ready.
        Glide.with(context).load(historydatamodel.get(position).getTeamimg_url()).placeholder(R.drawable.offline).into(imageView);

         Log.d("dsfasfa",""+historydatamodel.get(position).getTeamimg_url());
         TextView txt_historyname = imageLayout.findViewById(R.id.txt_historyname);
         txt_historyname.setText(historydatamodel.get(position).getTeamname());

         TextView txt_historydesc = imageLayout.findViewById(R.id.txt_historydesc);
         txt_historydesc.setText(historydatamodel.get(position).getTeamdesc());
         TextView txt_historyyear = imageLayout.findViewById(R.id.txt_historyyear);
         txt_historyyear.setText(historydatamodel.get(position).getTeamyear());

         // The page must be added to the container before it is returned, or the pager would have
         // a key with no view attached to it.
         container.addView(imageLayout, 0);

        imageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every page opens the same address, whatever its position. startActivity throws
                // ActivityNotFoundException if no installed app handles the view intent.
                context.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://1063.win.qureka.com/")));
            }
        });
        return imageLayout;
    }


    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page key is the view itself, so an equality check is enough to match the two.
        return view.equals(object);
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public Parcelable saveState() {
        // Returning null means the pager keeps no saved state for this adapter across recreation.
        return null;
    }

}
