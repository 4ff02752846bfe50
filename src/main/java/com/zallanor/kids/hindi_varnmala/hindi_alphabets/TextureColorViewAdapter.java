/*
 * RecyclerView adapter that shows a fixed set of sixteen texture-plate drawables and reports a tap
 * on any item, by its position, to the MainMenuActivity it was built with.
 */
package com.zallanor.kids.hindi_varnmala.hindi_alphabets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public class TextureColorViewAdapter extends RecyclerView.Adapter<TextureColorViewAdapter.MyView> {
    /**
     * Must be a MainMenuActivity; the click handler casts it, so any other context fails with
     * ClassCastException on the first tap.
     */
    Context context;
    /**
     * The array length is the item count, and an item's position is its index here, so position 3
     * shows _selector_texture_plate_3.
     */
    Integer[] texture_plate = {R.drawable._selector_texture_plate_0, R.drawable._selector_texture_plate_1, R.drawable._selector_texture_plate_2, R.drawable._selector_texture_plate_3, R.drawable._selector_texture_plate_4, R.drawable._selector_texture_plate_5, R.drawable._selector_texture_plate_6, R.drawable._selector_texture_plate_7, R.drawable._selector_texture_plate_8, R.drawable._selector_texture_plate_9, R.drawable._selector_texture_plate_10, R.drawable._selector_texture_plate_11, R.drawable._selector_texture_plate_12, R.drawable._selector_texture_plate_13, R.drawable._selector_texture_plate_14, R.drawable._selector_texture_plate_15};

    public TextureColorViewAdapter(Context context) {
        this.context = context;
    }

    @Override
    public MyView onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_recycler_item_texture_color, parent, false);
        return new MyView(itemView);
    }

    @Override
    public void onBindViewHolder(final MyView holder, final int position) {
        holder.iv.setImageResource(texture_plate[position]);
        // A new listener is set on every bind and captures that bind's position, so a recycled
        // holder reports the position it was last bound to.
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainMenuActivity) context).onClickTextureColorItemsAdapte(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return texture_plate.length;
    }


    /**
     * Caches the image view and the clickable card_view container, found once for each inflated
     * item view.
     */
    public class MyView extends RecyclerView.ViewHolder {
        public ImageView iv;
        public LinearLayout cardView;

        public MyView(View view) {
            super(view);
            iv = (ImageView) view.findViewById(R.id.iv);
            cardView = (LinearLayout) view.findViewById(R.id.card_view);
        }
    }
}
