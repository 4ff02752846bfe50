/*
 * Fills the main-menu list from MainMenuItem entries. Each row shows the item's name and two
 * images. While card animation is enabled, a row is animated only the first time a higher position
 * than any seen before is bound. A tap sends the item's scene type to MainMenuActivity, so the
 * context must be that activity for clicks and a BaseActivity for animation.
 */
package com.zallanor.kids.hindi_varnmala.hindi_alphabets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zallanor.kids.hindi_varnmala.hindi_alphabets.common.BaseActivity;

import java.util.ArrayList;

public class MainMenuItemViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<MainMenuItem> mainMenuItemList = new ArrayList<MainMenuItem>();
    private boolean isShowCardAnimation;
    /**
     * Highest position animated so far; -1 means none has been, so position 0 animates first.
     */
    private int lastPosition = -1;

    private Context context;

    public MainMenuItemViewAdapter(Context context, boolean isShowCardAnimation,
                                   ArrayList<MainMenuItem> mainMenuItemList
    ) {
        this.context = context;
        this.isShowCardAnimation = isShowCardAnimation;
        this.mainMenuItemList = mainMenuItemList;

    }

    @Override
    public ViewHolderMainMenuItem onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_main_menu_item_adapter_view, parent, false);
        return new ViewHolderMainMenuItem(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder pholder, final int position) {

        final ViewHolderMainMenuItem holder = (ViewHolderMainMenuItem) pholder;

        MainMenuItem mainMenuItem = mainMenuItemList.get(position);

        holder.tvMainMenuTitle.setText(mainMenuItem.getName());
        holder.imgvAnimMenu1.setImageResource(mainMenuItem.getImgResourceId1());
        holder.imgvAnimMenu2.setImageResource(mainMenuItem.getImgResourceId2());
        // Example: once positions 0 through 5 are bound, scrolling back to position 3 does not
        // animate again, because 3 is not above 5.
        if (isShowCardAnimation && position > lastPosition){
            ((BaseActivity) context).animateCard(holder.itemView);
            lastPosition = position;
        }
        // The listener captures the position at bind time and reads the item from the current list
        // when tapped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainMenuActivity) context).onClickMainMenuItems(mainMenuItemList.get(position).getSceneType());
            }
        });

    }

    @Override
    public int getItemCount() {
        return mainMenuItemList.size();
    }



    public class ViewHolderMainMenuItem extends RecyclerView.ViewHolder {
        public View itemView;
        public TextView tvMainMenuTitle;
        public ImageView imgvAnimMenu2;
        public ImageView imgvAnimMenu1;
        public ViewFlipper viewFlipperMainMenu;

        public ViewHolderMainMenuItem(View view) {
            super(view);
            this.itemView = view;
            tvMainMenuTitle = (TextView) itemView.findViewById(R.id.tvMainMenuTitle);
            imgvAnimMenu2 = (ImageView) itemView.findViewById(R.id.imgvAnimMenu2);
            imgvAnimMenu1 = (ImageView) itemView.findViewById(R.id.imgvAnimMenu1);
            // Bound to the vpReadVowels view in the row layout, though nothing in onBindViewHolder
            // reads it.
            viewFlipperMainMenu = (ViewFlipper) itemView.findViewById(R.id.vpReadVowels);
        }


    }

}
