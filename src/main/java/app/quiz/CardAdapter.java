/*
 * Binds a list of CardItem word pairs to cards in a RecyclerView. d inflates qlist_element and
 * wraps it in a CardViewHolder, c copies the pair at a position into that holder's two text views,
 * and a reports the list size. The list passed to the constructor is kept, not copied, so changes
 * made to it later appear on the next bind.
 */
package app.quiz;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.blogspot.tordatia.perutest.R;

import java.util.ArrayList;

public class CardAdapter extends RecyclerView.d_2 {

    public ArrayList<CardItem> items;

    public CardAdapter(ArrayList<CardItem> items) {
        this.items = items;
    }

    @Override
    public RecyclerView.y d(ViewGroup parent, int viewType) {
        // Passing false keeps the inflater from attaching the row itself; parent only supplies
        // layout params, and the returned row is attached later.
        return new CardViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.qlist_element, parent, false));
    }

    @Override
    public void c(RecyclerView.y holder, int position) {
        // The cast holds because d only ever returns CardViewHolder instances.
        CardViewHolder cardViewHolder = (CardViewHolder) holder;
        CardItem item = items.get(position);
        cardViewHolder.quechuaText.setText(item.quechua);
        cardViewHolder.spanishText.setText(item.spanish);
    }

    @Override
    public int a() {
        return items.size();
    }

    public static class CardViewHolder extends RecyclerView.y {

        public CardView cardView;
        public TextView quechuaText, spanishText;

        /**
         * Looks up the row's views once, so each call to c only sets text on cached references.
         */
        public CardViewHolder(View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.Cvq);
            quechuaText = itemView.findViewById(R.id.txtpalabraq);
            spanishText = itemView.findViewById(R.id.txtpalabraes);
        }
    }
}
