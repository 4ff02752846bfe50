/*
 * Shows the 24 fixed pencil drawables in a list, one per row, with the row position as the index
 * into the drawable array. A tap on a row passes that position to
 * MainMenuActivity.onClickPencilColorItemsAdapter when the context is that activity; in any other
 * context the tap does nothing.
 */
package com.zallanor.kids.hindi_varnmala.hindi_alphabets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public class PencilColorViewAdapter extends RecyclerView.Adapter<PencilColorViewAdapter.MyView>{
    private Context context;
    public PencilColorViewAdapter(Context context){
        this.context=context;
    }
    /**
     * The item count is taken from this array's length, so each adapter position indexes a
     * drawable directly.
     */
    int color[]={R.drawable.pencil_1,R.drawable.pencil_2,R.drawable.pencil_3,R.drawable.pencil_4,
            R.drawable.pencil_5,R.drawable.pencil_6,R.drawable.pencil_7,R.drawable.pencil_8,
            R.drawable.pencil_9,R.drawable.pencil_10,R.drawable.pencil_11,R.drawable.pencil_12,
            R.drawable.pencil_13,R.drawable.pencil_14,R.drawable.pencil_15,R.drawable.pencil_16,
            R.drawable.pencil_17,R.drawable.pencil_18,R.drawable.pencil_19,R.drawable.pencil_20,
            R.drawable.pencil_21,R.drawable.pencil_22,R.drawable.pencil_23,R.drawable.pencil_24};


    @Override
    public MyView onCreateViewHolder(ViewGroup parent, int viewType) {
        View v= LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_recycler_item_pencil_color,parent,false);
        return new MyView(v);
    }

    @Override
    public void onBindViewHolder(MyView holder, final int position) {

            holder.iv.setImageResource(color[position]);
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The instanceof check lets the adapter be used with other contexts without a cast
                // exception; taps there are simply ignored.
                if (context instanceof MainMenuActivity) {
                    ((MainMenuActivity) context).onClickPencilColorItemsAdapter(position);
                }

            }
        });


    }

    @Override
    public int getItemCount() {
        return color.length;
    }

    public class MyView extends RecyclerView.ViewHolder{
        public ImageView iv;
        public View cardView;
        public MyView(View itemView) {
            super(itemView);
            iv=itemView.findViewById(R.id.iv);
            // The whole row view is stored as the click target, so a tap anywhere on the row
            // counts.
            cardView=itemView;
        }
    }
}
