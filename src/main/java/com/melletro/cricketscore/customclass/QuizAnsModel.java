package com.melletro.cricketscore.customclass;

import java.io.Serializable;

/** One answered quiz question: the question, the chosen answer and the right one. */
public class QuizAnsModel implements Serializable {
    String question, currentans, rightans;

    public QuizAnsModel(String question, String currentans, String rightans) {
        this.question = question;
        this.currentans = currentans;
        this.rightans = rightans;
    }

    public String getQuestion() { return question; }
    public String getCurrentans() { return currentans; }
    public String getRightans() { return rightans; }
}
