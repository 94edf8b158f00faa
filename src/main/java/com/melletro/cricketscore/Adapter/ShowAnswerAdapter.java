/*
 * Lists quiz results, one row per question, showing the question text, the user's answer and the
 * correct answer. The ViewHolder finds the text views once for each inflated row. onBindViewHolder
 * then copies the three strings from the model at the bound position into those views.
 */
package com.melletro.cricketscore.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melletro.cricketscore.R;
import com.melletro.cricketscore.ResultActivity;
import com.melletro.cricketscore.customclass.QuizAnsModel;

import java.util.ArrayList;
import java.util.List;

public class ShowAnswerAdapter extends RecyclerView.Adapter<ShowAnswerAdapter.ViewHolder>{
    /**
     * This is the caller's list as passed. Its size sets the row count, and each position reads
     * the entry at that index.
     */
    private List<QuizAnsModel> quizAnsModelList;
    Context context;
    public ShowAnswerAdapter(ResultActivity resultActivity, ArrayList<QuizAnsModel> quizobj) {
        this.context = resultActivity;
        this.quizAnsModelList = quizobj;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The row is inflated without a parent, so its root gets no layout params from the
        // RecyclerView here.
        View itemView= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.result_showans_item,null);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
         // The three strings are shown exactly as the model gives them. The user's answer is not
         // compared with the correct one in this adapter.
         viewHolder.txt_ans_question.setText(quizAnsModelList.get(position).getQuestion());
         viewHolder.txt_user_ans.setText(quizAnsModelList.get(position).getCurrentans());
         viewHolder.txt_correct_ans.setText(quizAnsModelList.get(position).getRightans());


    }

    @Override
    public int getItemCount() {
        return quizAnsModelList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{
        TextView txt_position,txt_ans_question,txt_user_ans,
                txt_correct_ans;
        public ViewHolder(View itemView) {
            super(itemView);

            txt_ans_question=itemView.findViewById(R.id. txt_ans_question);
            txt_user_ans=itemView.findViewById(R.id.txt_user_ans);

            txt_correct_ans=itemView.findViewById(R.id. txt_correct_ans);

        }
    }
}
