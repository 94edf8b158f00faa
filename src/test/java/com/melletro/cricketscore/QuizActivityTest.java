/*
 * Checks the quiz: each test first opens QuizActivity and waits for its progress dialog to close.
 * The main test answers all ten questions, right on the even turns and wrong on the odd ones, and
 * records each question, the chosen answer and quiz.right before moving on. It then expects a
 * score of 5 out of 10 and an answer list that matches the record row by row. The other tests
 * cover Next without an answer and a failed load.
 */
package com.melletro.cricketscore;

import static com.melletro.cricketscore.AppRun.lay;
import static com.melletro.cricketscore.AppRun.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Ten questions, scored against CurrentAns, end in the result with its answer list. */
@RunWith(RobolectricTestRunner.class)
public class QuizActivityTest {
    /**
     * The four option buttons, scanned in this order when choosing an answer.
     */
    static final int[] RADIOS = {R.id.radio_btn1, R.id.radio_btn2, R.id.radio_btn3, R.id.radio_btn4};
    QuizActivity quiz;
    View screen;

    @Before
    public void open() {
        quiz = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), QuizActivity.class));
        screen = quiz.getWindow().getDecorView();
        AppRun.await(() -> !quiz.progress.isShowing());
    }

    @Test
    public void tenAnswersGiveScoreAndAnswerList() {
        assertEquals("10", text(screen, R.id.total_question));
        String[][] asked = new String[10][];
        for (int i = 0; i < 10; i++) {
            assertEquals(String.valueOf(i + 1), text(screen, R.id.totalcurrent_question));
            RadioButton pick = null;
            for (int id : RADIOS) {
                RadioButton b = quiz.findViewById(id);
                // The first button whose text matches quiz.right is taken when i is even, and the
                // first that differs when i is odd. So turns 0, 2, 4, 6 and 8 are right, which
                // gives 5 of 10. If no button qualifies, pick stays null and the click below
                // throws.
                if (pick == null && b.getText().toString().equals(quiz.right) == (i % 2 == 0)) pick = b;
            }
            pick.performClick();
            // The row is recorded before Next, because Next replaces the question and quiz.right.
            asked[i] = new String[]{text(screen, R.id.question), pick.getText().toString(), quiz.right};
            quiz.findViewById(R.id.button_next).performClick();
            AppRun.await(() -> !quiz.progress.isShowing());
        }
        // The tenth Next starts the result screen instead of another question.
        ResultActivity result = AppRun.next(quiz);
        assertEquals("5", text(result.getWindow().getDecorView(), R.id.score));
        assertEquals("/10", text(result.getWindow().getDecorView(), R.id.scoretotal));
        result.findViewById(R.id.result_img_show).performClick();
        RecyclerView rv = result.findViewById(R.id.result_recyclerview);
        // The RecyclerView has to be laid out before its holders exist for
        // findViewHolderForAdapterPosition.
        lay(rv);
        assertEquals(10, rv.getAdapter().getItemCount());
        for (int i = 0; i < 10; i++) {
            View row = rv.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(asked[i][0], text(row, R.id.txt_ans_question));
            assertEquals(asked[i][1], text(row, R.id.txt_user_ans));
            assertEquals(asked[i][2], text(row, R.id.txt_correct_ans));
        }
    }

    @Test
    public void nextWithoutAnswerAsksToReadQuestion() {
        quiz.findViewById(R.id.button_next).performClick();
        assertEquals("Please Read Question", ShadowToast.getTextOfLatestToast());
        // The counter stays at 1 and nothing is started, so an unanswered Next does not advance.
        assertEquals("1", text(screen, R.id.totalcurrent_question));
        assertNull(shadowOf(quiz).getNextStartedActivity());
    }

    @Test
    public void serverDownClosesTheQuizAndSaysSo() {
        AppRun.serverDown(() -> {
            QuizActivity again = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), QuizActivity.class));
            AppRun.saysLoadFailed(() -> again.isFinishing() && !again.progress.isShowing());
        });
    }
}
