/*
 * RecyclerView adapter that shows each string of a list as a card and, on tap, passes the item's
 * position and string to the MainMenuActivity it was constructed with.
 */
package com.zallanor.kids.hindi_varnmala.hindi_alphabets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class TraceMenuItemsViewAdapter extends RecyclerView.Adapter<TraceMenuItemsViewAdapter.MyView> {
    /**
     * Kept by reference and read directly by getItemCount and binding, so changes the caller makes
     * appear once the adapter is notified.
     */
    private List<String> list;
    /**
     * Must be a MainMenuActivity, since the click handler casts it.
     */
    private Context context;

    public TraceMenuItemsViewAdapter(List<String> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public MyView onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_recycler_item_menu, parent, false);
        return new MyView(itemView);
    }

    @Override
    public void onBindViewHolder(final MyView holder, final int position) {
        holder.textView.setText(list.get(position));
        // The string is read from the list again at tap time, so if the list changed after
        // binding, the reported string follows the list rather than the text on screen.
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainMenuActivity) context).onClickMenuItemsAdapter(position, list.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Holds the label TextView (id tv) and the CardView that receives taps.
     */
    public class MyView extends RecyclerView.ViewHolder {
        public TextView textView;
        public CardView cardView;

        public MyView(View view) {
            super(view);
            textView = (TextView) view.findViewById(R.id.tv);
            cardView = (CardView) view.findViewById(R.id.card_view);
        }
    }
}
