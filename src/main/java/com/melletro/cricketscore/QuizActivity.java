/*
 * Runs a ten-question multiple-choice quiz from the rows of the Parse class "IPLquestion" and
 * hands the answers to ResultActivity. onCreate checks connectivity: when offline it shows a retry
 * panel, and when online it starts two background queries of the same class. After each answer,
 * btClick draws a new random row index and calls setQuestionView again. Each call re-fetches every
 * row, shows the chosen row in the question text and the four radio buttons, and stores its
 * correct answer in `right`. Each answer is appended to quizAnsModelArrayList and counted in
 * score. After the tenth answer, both go to ResultActivity as intent extras.
 */
package com.melletro.cricketscore;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.melletro.cricketscore.customclass.QuestionModel;
import com.melletro.cricketscore.customclass.QuizAnsModel;

import java.util.ArrayList;
import java.util.List;

public class QuizActivity extends AppCompatActivity {
    /**
     * Index of the fetched row to show next. It is set before every setQuestionView call and may
     * be redrawn inside its callback.
     */
    int random_number;
    TextView total_question,txt_qu;
    RelativeLayout relative_question_layout;
    LinearLayout quizonline_relative;
    RelativeLayout quizoffline_relative;
    Button quizbutton_offline;
    TextView txtQuestion,totalcurrent_question;
    RadioButton radio_btn1, radio_btn2, radio_btn3, radio_btn4;
    /**
     * Holds QuestionModel rows. Both questionreaddata and every setQuestionView callback append to
     * it. btClick reads it by quid + 1.
     */
    public ArrayList<QuestionModel> questionList;
    QuestionModel currentQuestion;
    /**
     * Correct-answer text of the question on screen. It is compared with the chosen button's text
     * and stored with each answer.
     */
    String right;
    private int pStatus = 0;
    /**
     * Last valid row index, objects.size() - 1. For example, 25 rows give 24, and an empty table
     * gives -1.
     */
    int max_question_size;
    /**
     * Zero-based count of answered questions. The counter view shows it as quid + 1.
     */
    int quid = 0;
    int score = 0;
    /**
     * Largest quid that still advances to another question, so the quiz has totalsize + 1 = 10
     * questions.
     */
    int totalsize = 9;
    Button button_next;
    ProgressDialog progress;
    int max,min;
    /**
     * One entry per answered question holding the question text, the chosen answer and the correct
     * one. It is sent whole to ResultActivity.
     */
    private ArrayList<QuizAnsModel> quizAnsModelArrayList;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Quiz");
        questionList = new ArrayList<>();
          quizAnsModelArrayList = new ArrayList<>();
        progress = new ProgressDialog(this);
        quizoffline_relative = findViewById(R.id.quizoffline_relative);
        quizonline_relative = findViewById(R.id.quizonline_relative);
        quizbutton_offline = findViewById(R.id.quizbutton_offline);
        txtQuestion = findViewById(R.id.question);
        radio_btn1 = findViewById(R.id.radio_btn1);
        radio_btn2 = findViewById(R.id.radio_btn2);
        radio_btn3 = findViewById(R.id.radio_btn3);
        radio_btn4 = findViewById(R.id.radio_btn4);
        button_next = findViewById(R.id.button_next);
        totalcurrent_question = findViewById(R.id.totalcurrent_question);
        txt_qu = findViewById(R.id.txt_qu);
        total_question = findViewById(R.id.total_question);
        relative_question_layout = findViewById(R.id.relative_question_layout);
        // getActiveNetworkInfo returns null when no network is active, so the null check must come
        // before isConnected.
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
            quizoffline_relative.setVisibility(View.GONE);
            quizonline_relative.setVisibility(View.VISIBLE);
            // Both this query and the one in setQuestionView run in the background on the same
            // class; neither waits for the other.
            questionreaddata();
            min = 0;
            // The first index is drawn before the row count is known, so it uses the fixed range
            // 0..10, drawn again in the callback if the table is smaller. For example,
            // Math.random() = 0.5 gives (int)(0.5 * 11) = 5.
            max = 10;
            // random question index between min and max, both inclusive
            random_number = (int) (Math.random() * (max - min + 1) + min);
            setQuestionView();
        }
        else{
            quizonline_relative.setVisibility(View.GONE);
            quizoffline_relative.setVisibility(View.VISIBLE);
            quizbutton_offline.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Relaunches this activity and finishes the current one, so onCreate runs the
                    // connectivity check again.
                    Intent intent=new Intent(QuizActivity.this,QuizActivity.class);
                    startActivity(intent);
                    finish();
                }
            });
        }
    }
    /**
     * Shows a progress dialog, then fetches all rows and fills the question views from row
     * random_number. The dialog is dismissed only inside the callback, so it stays up until the
     * query returns.
     */
    private void setQuestionView() {
        progress.setMessage("Please Wait..");
        progress.setProgress(0);
        progress.show();
        ParseQuery<ParseObject> parseQuery = ParseQuery.getQuery("IPLquestion");
        parseQuery.findInBackground(new FindCallback<ParseObject>() {
            @Override
            public void done(List<ParseObject> objects, ParseException e) {
                // A failed query passes a null list: the quiz cannot go on, so it closes and says
                // so.
                if (e != null) {
                    progress.dismiss();
                    Toast.makeText(QuizActivity.this, "Could not load, please try again", Toast.LENGTH_SHORT).show();
                    finish();
                    return;
                }
                max_question_size = objects.size() - 1;
                // The first draw used 0..10 before the row count was known: draw again within the
                // rows when it lies past them.
                if (random_number > max_question_size) random_number = (int) (Math.random() * (max_question_size + 1));
                // Shows the fixed quiz length, totalsize + 1 = 10, not the row count.
                total_question.setText(String.valueOf(totalsize + 1));
                // Each pass appends one row and then rewrites the same views from row
                // random_number. The screen therefore ends on that row however many passes run,
                // and the dismiss and slide-in animation repeat on each pass.
                for (int i=0;i<objects.size();i++){
                    String question = objects.get(i).getString("Question");
                    String ans1 = objects.get(i).getString("Ans1");
                    String ans2 = objects.get(i).getString("Ans2");
                    String ans3 = objects.get(i).getString("Ans3");
                    String ans4 = objects.get(i).getString("Ans4");
                    String correc_ans = objects.get(i).getString("CurrentAns");
                    Log.d("ttt","-----"+random_number);
                    QuestionModel model = new QuestionModel(question, ans1, ans2, ans3, ans4, correc_ans);
                    questionList.add(model);
                    txtQuestion.setText(objects.get(random_number).getString("Question"));
                    radio_btn1.setText((objects.get(random_number).getString("Ans1")));
                    radio_btn2.setText((objects.get(random_number).getString("Ans2")));
                    radio_btn3.setText((objects.get(random_number).getString("Ans3")));
                    radio_btn4.setText((objects.get(random_number).getString("Ans4")));
                    right = (objects.get(random_number).getString("CurrentAns"));
                    totalcurrent_question.setText(String.valueOf(quid + 1));
                    progress.dismiss();
                    Animation slide_in_right = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.slide_in_right);
                    relative_question_layout.startAnimation(slide_in_right);
                }

            }
        });
    }

    /**
     * Click handler for the answer button. It records the selected answer, updates score, then
     * either loads the next question or opens the results.
     */
    public void btClick(View view) {
        RadioGroup radioGroup = findViewById(R.id.radioGroup1);
        RadioButton radioButton = findViewById(radioGroup.getCheckedRadioButtonId());

        // getCheckedRadioButtonId returns View.NO_ID when nothing is selected. In that case nothing
        // is recorded and quid does not advance.
        if (radioGroup.getCheckedRadioButtonId() == View.NO_ID) {
            Toast.makeText(this, "Please Read Question",
                    Toast.LENGTH_SHORT).show();
        } else {
            // The answer is recorded before scoring, using the question text currently on screen,
            // so each answered question gets an entry whether right or wrong.
            quizAnsModelArrayList.add(new QuizAnsModel(txtQuestion.getText().toString(),String.valueOf(radioButton.getText()),right));
            if (right.equals(radioButton.getText())) {
                score++;
                Log.d("Score", "Your score: " + score);
            }

            // quid starts at 0, so answers one to nine advance and the tenth (quid == 9) goes to
            // the results.
            if (quid < totalsize) {
                currentQuestion = questionList.get(quid + 1);
                quid++;
                min = 0;
                // Later draws use the real row range. For example, 25 rows give max 24, and
                // Math.random() = 0.5 gives (int)(0.5 * 25) = 12.
                max = max_question_size;
                random_number = (int) (Math.random() * (max - min + 1) + min);
                setQuestionView();

            } else {
                pStatus = 0;
                Intent intent = new Intent(QuizActivity.this, ResultActivity.class);
                // The list goes as a Serializable ArrayList extra. Both totals go as strings
                // because ResultActivity reads them with Integer.parseInt.
                intent.putExtra("mylist",  quizAnsModelArrayList);
                intent.putExtra("totalscore",String.valueOf(totalsize+1));
                intent.putExtra("score", String.valueOf(score));
                startActivity(intent);
                finish();
            }
            // Clearing the selection makes each question start unanswered, so the NO_ID guard
            // applies again.
            radioGroup.clearCheck();
        }

    }

    /**
     * Fetches every row of the class in the background and appends each as a QuestionModel to
     * questionList; it updates no views.
     */
    public void questionreaddata() {
        ParseQuery<ParseObject> parseQuery = ParseQuery.getQuery("IPLquestion");
        parseQuery.findInBackground(new FindCallback<ParseObject>() {
            @Override
            public void done(List<ParseObject> objects, ParseException e) {
                // A failed query passes a null list; setQuestionView's query reports the failure.
                if (e != null) return;
                for (int i = 0; i < objects.size(); i++) {
                    String question = objects.get(i).getString("Question");
                    String ans1 = objects.get(i).getString("Ans1");
                    String ans2 = objects.get(i).getString("Ans2");
                    String ans3 = objects.get(i).getString("Ans3");
                    String ans4 = objects.get(i).getString("Ans4");
                    String correc_ans = objects.get(i).getString("CurrentAns");
                    questionList.add(new QuestionModel(question, ans1, ans2, ans3, ans4, correc_ans));
                }
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action-bar up arrow behaves like the back button.
        switch (item.getItemId()){
            case android.R.id.home:
                pStatus = 0;
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
