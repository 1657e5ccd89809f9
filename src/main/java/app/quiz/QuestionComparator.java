/*
 * Orders QaItem objects by question using String.compareTo, which compares UTF-16 code units, so
 * uppercase letters sort before lowercase. A non-QaItem argument throws ClassCastException.
 */
package app.quiz;

import com.blogspot.tordatia.perutest.QuestionsActivity;

import java.util.Comparator;

public class QuestionComparator implements Comparator {

  public final QuestionsActivity activity;

  public QuestionComparator(QuestionsActivity activity) {
    this.activity = activity;
  }

  @Override
  public int compare(Object o1, Object o2) {
    QaItem q1 = (QaItem) o1;
    QaItem q2 = (QaItem) o2;
    return q1.question.compareTo(q2.question);
  }
}
