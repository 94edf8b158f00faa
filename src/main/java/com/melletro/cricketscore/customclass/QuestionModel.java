package com.melletro.cricketscore.customclass;

/** One quiz question with its four answers and the correct one. */
public class QuestionModel {
    String question, ans1, ans2, ans3, ans4, correct;

    public QuestionModel(String question, String ans1, String ans2, String ans3, String ans4, String correct) {
        this.question = question;
        this.ans1 = ans1;
        this.ans2 = ans2;
        this.ans3 = ans3;
        this.ans4 = ans4;
        this.correct = correct;
    }
}
