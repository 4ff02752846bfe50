/*
 * Binds one coloring-book grid cell's label and picture and, on tap, opens the paint activity with
 * a drawable chosen by the cell's position. The position indexes a fixed drawable list, so that
 * list's order must match the grid's item order. The same id is then sent to analytics.
 */
package com.zallanor.kids.hindi_varnmala.hindi_alphabets.coloringFun;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zallanor.kids.hindi_varnmala.hindi_alphabets.R;
import com.zallanor.kids.hindi_varnmala.hindi_alphabets.common.ApplicationInstance;

public class RecyclerViewHolders extends RecyclerView.ViewHolder implements View.OnClickListener{

    public TextView countryName;
    public ImageView countryPhoto;


    public RecyclerViewHolders(View itemView) {
        super(itemView);
        // The whole row view takes the click, not just the image.
        itemView.setOnClickListener(this);

        countryName = (TextView)itemView.findViewById(R.id.tvColoringBook);
        countryPhoto = (ImageView)itemView.findViewById(R.id.imgvColoringBook);
    }
/**
 * Twenty-two entries: position 0 gives ball and position 21 gives engine, so the grid may hold at
 * most 22 items.
 */
Integer[] imagearray = {
        R.drawable.ball,
        R.drawable.cow,
        R.drawable.elephant,
        R.drawable.fish,
        R.drawable.igloo,
        R.drawable.joker,
        R.drawable.kangaroo,
        R.drawable.lion,
        R.drawable.monkey,
        R.drawable.owl,
        R.drawable.parrot,
        R.drawable.queen,
        R.drawable.mouse,
        R.drawable.snake,
        R.drawable.squirrl,
        R.drawable.tiger,
        R.drawable.vulture,
        R.drawable.wolf,
        R.drawable.xylo,
        R.drawable.yak,
        R.drawable.zebra,
        R.drawable.engine
};
              
    @Override
    public void onClick(View view) {
        Intent intent = new Intent(view.getContext(), ColoringBookFunPaintActivity.class);
        // The paint activity reads the drawable resource id from the "value" extra.
        intent.putExtra("value",imagearray[getPosition()]);
        view.getContext().startActivity(intent);
        // The analytics label is the resource id, turned into text by concatenation.
        ApplicationInstance.getInstance().sendAnalytics("Drawing & Coloring","ColoringBookFunPaintActivity", ""+imagearray[getPosition()]);
    }
}
