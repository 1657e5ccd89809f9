/*
 * Holds one question and its answer as plain strings for QuestionAdapter rows.
 */
package app.quiz;

public class QaItem {
    public String question, answer;

    public QaItem(String question, String answer) {
        this.question = question;
        this.answer = answer;
    }
}
