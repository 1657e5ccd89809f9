/*
 * Holds one Quechua word and its Spanish translation for a CardAdapter card.
 */
package app.quiz;

public class CardItem {
    public String quechua, spanish;

    public CardItem(String quechua, String spanish) {
        this.quechua = quechua;
        this.spanish = spanish;
    }
}
