package com.zallanor.kids.hindi_varnmala.hindi_alphabets.coloringFun;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zallanor.kids.hindi_varnmala.hindi_alphabets.R;

import java.util.List;

/**
 * Adapter of the colouring menu's grid. Each cell shows an item's picture and name; the tap is
 * handled by RecyclerViewHolders, which picks the picture to paint by the cell's position.
 */
public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewHolders> {

    private List<ItemObject> itemList;
    private Context context;

    public RecyclerViewAdapter(Context context, List<ItemObject> itemList) {
        this.itemList = itemList;
        this.context = context;
    }

    @Override
    public RecyclerViewHolders onCreateViewHolder(ViewGroup parent, int viewType) {
        View layoutView = LayoutInflater.from(context)
                .inflate(R.layout.view_coloring_book_item, parent, false);
        return new RecyclerViewHolders(layoutView);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolders holder, int position) {
        ItemObject item = itemList.get(position);
        holder.countryName.setText(item.getName());
        holder.countryPhoto.setImageResource(item.getPhoto());
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }
}
