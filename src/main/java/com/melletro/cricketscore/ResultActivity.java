/*
 * Shows the quiz score sent by QuizActivity on a trophy card, with share, home and answer-review
 * buttons. With no active network it shows only an offline panel whose retry button restarts the
 * activity with the same intent. The review button swaps the card for a RecyclerView of
 * QuizAnsModel entries and shows the action bar. The up arrow then reverses that swap instead of
 * leaving, because onOptionsItemSelected handles it. intilize binds every view field and must run
 * right after setContentView.
 */
package com.melletro.cricketscore;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.melletro.cricketscore.Adapter.ShowAnswerAdapter;
import com.melletro.cricketscore.customclass.QuizAnsModel;

import java.util.ArrayList;

public class ResultActivity extends AppCompatActivity {
    TextView scoreText, scoreTxtView,txt_currentuser_name,scoretotal;
    ImageView result_img_share, result_img_show, result_img_home,img_trophy;
    CardView result_cardview;
    RelativeLayout result_relative,relativelayout_cardview,relativelayout_imgtxt;
    RecyclerView result_recyclerview;
    ShowAnswerAdapter showAnswerAdapter;
    LinearLayout linearlayout_result_offline;
    Button btn_result_retry;
    /**
     * The answers from the "mylist" extra, one per question, in the order they were answered.
     */
    public ArrayList<QuizAnsModel> quizAnsModelArrayList;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        intilize();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Answer");
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
            linearlayout_result_offline.setVisibility(View.GONE);
            relativelayout_cardview.setVisibility(View.VISIBLE);
            result_relative.setVisibility(View.GONE);
            quizAnsModelArrayList=new ArrayList<>();
            Intent intent = getIntent();
            // Both extras must be decimal strings; QuizActivity builds them with String.valueOf.
            // If an extra is absent, parseInt(null) throws NumberFormatException.
            int score = Integer.parseInt(intent.getStringExtra("score"));
            int totalscoree = Integer.parseInt(intent.getStringExtra("totalscore"));
            // The extra comes back as a Serializable, so it is cast back to the ArrayList that
            // QuizActivity put in.
            quizAnsModelArrayList = (ArrayList<QuizAnsModel>) getIntent().getSerializableExtra("mylist");
            SharedPreferences preferences = getSharedPreferences("FILE_NAME", MODE_PRIVATE);
            SharedPreferences.Editor edit = preferences.edit();
            String user_info = preferences.getString("userinfo", "false");
            // The action bar stays hidden while the score card is up and is shown again only in
            // the answer review.
            getSupportActionBar().hide();
            scoreTxtView.setText(String.valueOf(score));
            // The total is shown after a slash, for example "/10" beside a score of 7.
            scoretotal.setText("/"+String.valueOf(totalscoree));
            // Glide's thumbnail(0.1f) first loads a copy at a tenth of the target size, then
            // replaces it with the full image.
            Glide.with(ResultActivity.this).load(R.drawable.trophy2).thumbnail(0.1f).into(img_trophy);
            Glide.with(ResultActivity.this).load(R.drawable.share_i).thumbnail(0.1f).into(result_img_share);
            Glide.with(ResultActivity.this).load(R.drawable.result_menu).thumbnail(0.1f).into(result_img_show);
            Glide.with(ResultActivity.this).load(R.drawable.home_icon).thumbnail(0.1f).into(result_img_home);
            result_img_home.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });
            result_img_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    // NEW_TASK starts the chooser's target in its own task, and
                    // CLEAR_WHEN_TASK_RESET drops it when that task is reset.
                    shareIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                    shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The shared text ends with a store address built from this app's package
                    // name.
                    shareIntent.putExtra(Intent.EXTRA_TEXT, "Hi, I am using IPL Quiz awesome app for ipl Quiz. you should download it too.\nhttps://play.google.com/store/apps/details?id=" + getPackageName());
                    startActivity(Intent.createChooser(shareIntent, "Share link"));
                }
            });
            result_img_show.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Hides the score card and shows the answer list. A new layout manager and
                    // adapter are built on every tap.
                    relativelayout_cardview.setVisibility(View.GONE);
                    result_relative.setVisibility(View.VISIBLE);
                    getSupportActionBar().show();
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ResultActivity.this);
                    linearLayoutManager.setSmoothScrollbarEnabled(true);
                    result_recyclerview.setLayoutManager(linearLayoutManager);
                    showAnswerAdapter = new ShowAnswerAdapter(ResultActivity.this, quizAnsModelArrayList);
                    result_recyclerview.setAdapter(showAnswerAdapter);
                }
            });
        }
        else{
            linearlayout_result_offline.setVisibility(View.VISIBLE);
            relativelayout_cardview.setVisibility(View.GONE);
            result_relative.setVisibility(View.GONE);
            getSupportActionBar().hide();
            btn_result_retry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reusing getIntent() keeps the score extras, so the relaunched activity can
                    // show the results once the network is back.
                    Intent intent=getIntent();
                    finish();
                    startActivity(intent);
                }
            });
        }

    }

    /**
     * Binds every view field used elsewhere in this class. It must run after setContentView, or
     * findViewById returns null.
     */
    public void intilize() {
        img_trophy=findViewById(R.id.img_trophy);
        scoreTxtView = findViewById(R.id.score);
        scoreText = findViewById(R.id.scoreText);
        result_img_share = findViewById(R.id.result_img_share);
        result_img_show = findViewById(R.id.result_img_show);
        result_img_home = findViewById(R.id.result_img_home);
        result_cardview = findViewById(R.id.result_cardview);
        result_relative = findViewById(R.id.result_relative);
        result_recyclerview = findViewById(R.id.result_recyclerview);
        relativelayout_cardview=findViewById(R.id.relativelayout_cardview);
        relativelayout_imgtxt=findViewById(R.id.relativelayout_imgtxt);
        linearlayout_result_offline=findViewById(R.id.linearlayout_result_offline);
        btn_result_retry=findViewById(R.id.btn_result_retry);
        scoretotal=findViewById(R.id.scoretotal);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up is only visible in the answer review, so it returns to the score card and hides the
        // action bar again instead of closing the activity.
        switch (item.getItemId()){
            case android.R.id.home:
                getSupportActionBar().hide();
                relativelayout_cardview.setVisibility(View.VISIBLE);
                result_relative.setVisibility(View.GONE);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
