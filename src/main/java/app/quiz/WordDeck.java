/*
 * Holds static shared data: region and category name lists and a deck of color pairs. nextColors
 * draws a random pair without replacement, refills the deck from the ten colorsPair rows once it
 * is empty, and stores the pair as "#"-prefixed strings in backgroundColor and buttonColor. When
 * only nextColors refills the deck, each pair is used once before any pair repeats.
 */
package app.quiz;

import app.util.MiscUtils;

import java.util.ArrayList;
import java.util.Random;

public class WordDeck {
  public static ArrayList<ArrayList<String>> deck = new ArrayList<>();
  /**
   * Both stay null until nextColors runs for the first time.
   */
  public static String backgroundColor, buttonColor;
  /**
   * Each row holds two six-digit hex strings, and nextColors prefixes each with "#".
   */
  public static String[][] colorsPair = {
          {"9C27B0","7B1FA2"},
          {"673AB7","512DA8"},
          {"3F51B5","303F9F"},
          {"2196F3","1976D2"},
          {"03A9F4","0288D1"},
          {"00BCD4","0097A7"},
          {"009688","00796B"},
          {"4CAF50","388E3C"},
          {"8BC34A","689F38"},
          {"FF5722","E64A19"}
  };
  public static String[] regionNames = {
          "Amazonas","Ancash","Apurímac","Arequipa","Ayacucho","Cajamarca",
          "Cusco","Huancavelica","Huánuco","Ica","Junín","La Libertad",
          "Lambayeque","Lima","Loreto","Madre de Dios","Moquegua","Pasco",
          "Piura","Puno","San Martín","Tacna","Tumbes","Ucayali"
  };
  public static String[] categories = {
          "alimentos","animales","colores","cuerpo","diasmeses","familia",
          "numeros","saludos","verbos","vestimenta"};

  public static void nextColors() {
      // The deck refills only when it is empty, so the same pair can come up twice in a row only
      // across a refill.
      if (deck.isEmpty()) fillDeck(); // Repeat deck
      // Example: with 10 pairs left, i falls in 0..9, and removing the chosen pair below leaves 9.
      int i = new Random().nextInt(deck.size());
      ArrayList<String> colorPair = deck.get(i);
      backgroundColor = MiscUtils.newBuilder("#").append(colorPair.get(0)).toString();
      buttonColor = MiscUtils.newBuilder("#").append(colorPair.get(1)).toString();
      deck.remove(i);
  }

  /**
   * Appends rather than replaces, so calling this on a non-empty deck adds duplicates that one
   * cycle of nextColors may draw twice.
   */
  public static void fillDeck() {
      for (String[] colors: colorsPair) {
          ArrayList<String> colorPair = new ArrayList<>();
          colorPair.add(colors[0]);
          colorPair.add(colors[1]);
          deck.add(colorPair);
      }
  }
}
