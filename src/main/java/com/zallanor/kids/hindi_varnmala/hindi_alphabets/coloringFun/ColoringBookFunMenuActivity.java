/*
 * Shows a two-column grid of coloring pictures and opens the paint screen for the one chosen.
 * onCreate builds a fixed list of label and icon items and hands it to a RecyclerView adapter. The
 * toolbar handler either opens a popup menu for share, rating, more apps and settings, or goes
 * back. When an image adapter view is clicked, onClick receives that view with its id set to a
 * drawable id, and forwards it as the "value" extra. The nested loader pairs outline and thumbnail
 * drawables by name suffix through reflection and backs the static random outline picker.
 */
package com.zallanor.kids.hindi_varnmala.hindi_alphabets.coloringFun;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zallanor.kids.hindi_varnmala.hindi_alphabets.R;
import com.zallanor.kids.hindi_varnmala.hindi_alphabets.SettingsActivity;
import com.zallanor.kids.hindi_varnmala.hindi_alphabets.common.CommonUtils;
import com.zallanor.kids.hindi_varnmala.hindi_alphabets.common.utils.SoundUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;

public class ColoringBookFunMenuActivity extends Activity implements View.OnClickListener {

    /**
     * Builds a fresh loader on every call, so each pick repeats the reflection scan over all
     * drawable fields. With no matched outline and thumbnail pair, the array is empty and
     * nextInt(0) throws IllegalArgumentException.
     */
    public static int randomOutlineId() {
        return new ResourceLoader().randomOutlineId();
    }

    int isTrue = 1;
    /**
     * Set to true when a picture is tapped in onClick.
     */
    Boolean isThumb = false;
    /**
     * Icons shown by the image adapter, 22 entries. Index i must line up with imagearray[i], since
     * getView shows thumbnail[position] and tags the view with imagearray[position].
     */
    Integer[] thumbnail = {
            R.drawable.icon_ball,
            R.drawable.icon_cow,
            R.drawable.icon_elephant,
            R.drawable.icon_fish,
            R.drawable.icon_igloo,
            R.drawable.icon_joker,
            R.drawable.icon_kangaroo,
            R.drawable.icon_lion,
            R.drawable.icon_monkey,
            R.drawable.icon_owl,
            R.drawable.icon_parrot,
            R.drawable.icon_queen,
            R.drawable.icon_rat,
            R.drawable.icon_snake,
            R.drawable.icon_squirrel,
            R.drawable.icon_tiger,
            R.drawable.icon_vulture,
            R.drawable.icon_wolf,
            R.drawable.icon_xylo,
            R.drawable.icon_yak,
            R.drawable.icon_zebra,
            R.drawable.icon_engine
    };

    private GridLayoutManager lLayout;

    /**
     * Full pictures for the paint screen, parallel to thumbnail. getCount uses thumbnail.length,
     * so if this array were shorter, getView would throw ArrayIndexOutOfBoundsException for the
     * extra positions.
     */
    Integer[] imagearray = {
            R.drawable.ball, R.drawable.cow, R.drawable.elephant, R.drawable.fish, R.drawable.igloo,
            R.drawable.joker, R.drawable.kangaroo, R.drawable.lion, R.drawable.monkey, R.drawable.owl,
            R.drawable.parrot, R.drawable.queen, R.drawable.mouse, R.drawable.snake, R.drawable.squirrl,
            R.drawable.tiger, R.drawable.vulture, R.drawable.wolf, R.drawable.xylo, R.drawable.yak,
            R.drawable.zebra, R.drawable.engine
    };

    /**
     * Assigned by the image adapter's constructor, not by onCreate.
     */
    private Context _context;
    private ResourceLoader _resourceLoader;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // set full screen mode (called before super())
        CommonUtils.setFullScreenMode(this);

        super.onCreate(savedInstanceState);

        // load layout
        setContentView(R.layout.activity_coloring_fun);

        List<ItemObject> allItems = getAllItemList();

        // Span count 2 lays the items out two per row, so the 22 items fill 11 rows.
        lLayout = new GridLayoutManager(ColoringBookFunMenuActivity.this, 2);

        RecyclerView rView = (RecyclerView) findViewById(R.id.recycler_view);
        // Tells the RecyclerView that its own size does not depend on the adapter contents.
        rView.setHasFixedSize(true);
        rView.setLayoutManager(lLayout);

        RecyclerViewAdapter rcAdapter = new RecyclerViewAdapter(ColoringBookFunMenuActivity.this, allItems);
        rView.setAdapter(rcAdapter);

    }

    /**
     * Returns 22 items, one per icon in the same order as thumbnail. The labels repeat, so they
     * cannot serve as unique keys.
     */
    private List<ItemObject> getAllItemList(){
        List<ItemObject> allItems = new ArrayList<ItemObject>();
        allItems.add(new ItemObject("United States", R.drawable.icon_ball));
        allItems.add(new ItemObject("Canada", R.drawable.icon_cow));
        allItems.add(new ItemObject("Germany", R.drawable.icon_elephant));
        allItems.add(new ItemObject("Sweden", R.drawable.icon_fish));

        allItems.add(new ItemObject("United Kingdom", R.drawable.icon_igloo));
        allItems.add(new ItemObject("Germany", R.drawable.icon_joker));
        allItems.add(new ItemObject("Sweden", R.drawable.icon_kangaroo));
        allItems.add(new ItemObject("United Kingdom", R.drawable.icon_lion));
        allItems.add(new ItemObject("United States", R.drawable.icon_monkey));
        allItems.add(new ItemObject("United Kingdom", R.drawable.icon_owl));
        allItems.add(new ItemObject("Germany", R.drawable.icon_parrot));
        allItems.add(new ItemObject("Sweden", R.drawable.icon_queen));
        allItems.add(new ItemObject("United Kingdom", R.drawable.icon_rat));
        allItems.add(new ItemObject("Germany", R.drawable.icon_snake));
        allItems.add(new ItemObject("Sweden", R.drawable.icon_squirrel));
        allItems.add(new ItemObject("Sweden", R.drawable.icon_tiger));
        allItems.add(new ItemObject("Sweden", R.drawable.icon_vulture));
        allItems.add(new ItemObject("Sweden", R.drawable.icon_wolf));
        allItems.add(new ItemObject("Sweden", R.drawable.icon_xylo));
        allItems.add(new ItemObject("Sweden", R.drawable.icon_yak));
        allItems.add(new ItemObject("Sweden", R.drawable.icon_zebra));
        allItems.add(new ItemObject("Sweden", R.drawable.icon_engine));
        return allItems;
    }

    /**
     * Overload taking a class and optional extras. A null bundle starts the activity with no
     * extras.
     */
    public void startActivity(Class activityClass, Bundle data) {
        Intent intent = new Intent(this, activityClass);
        if (data != null) {
            intent.putExtras(data);
        }
        startActivity(intent);
    }

    public void showPopUpMenu(View v) {
        PopupMenu popupMenu = new PopupMenu(this, v);
        MenuInflater inflater = popupMenu.getMenuInflater();
        inflater.inflate(R.menu.popup_menu, popupMenu.getMenu());
        //registering popup with OnMenuItemClickListener
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {

            @Override

            public boolean onMenuItemClick(MenuItem item) {

                // Every branch, including unknown ids, returns true, which marks the click as
                // handled.
                switch (item.getItemId()) {
                    case R.id.share:
                        CommonUtils.showShareFilteredDialog(ColoringBookFunMenuActivity.this);
                        break;
                    case R.id.rateUs:
                        CommonUtils.openPlayStore(ColoringBookFunMenuActivity.this, getPackageName());
                        break;
                    case R.id.moreApps:
                        CommonUtils.openPlayStoreForMoreApps(ColoringBookFunMenuActivity.this);
                        break;
                    case R.id.settings:
                        Bundle data = new Bundle();
                        // Settings receives PASSED_GAME_TYPE of 1 through the Bundle overload of
                        // startActivity above.
                        data.putInt("PASSED_GAME_TYPE", 1);
                        startActivity(SettingsActivity.class, data);
                        break;
                    default:
                        break;
                }

                return true;
            }

        });

        popupMenu.show();
    }

    public void onClickToolbarItems(View view) {
        // Dispatches on the clicked view's id. The three-dots icon anchors the popup menu to
        // itself, and the home icon acts like the back key. Other ids do nothing.
        switch (view.getId()) {
            case R.id.more_three_dots:
                showPopUpMenu(view);
                break;

            case R.id.imgvHome:
                onBackPressed();
                break;

            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // The sound plays before the paint screen starts. The view's id holds a drawable resource
        // id set in getView, not a layout id, and it is sent under the "value" extra.
        SoundUtils.playMenuItemSelectionSound();
        isThumb = true;
        Intent intent = new Intent(ColoringBookFunMenuActivity.this, ColoringBookFunPaintActivity.class);
        intent.putExtra("value", v.getId());
        startActivity(intent);

    }

    /**
     * Adapter over thumbnail. getItem and getItemId return null and 0, so callers can rely only on
     * position.
     */
    private class ImageAdapter extends BaseAdapter {
        ImageAdapter(Context c) {
            _context = c;
            _resourceLoader = new ResourceLoader();
        }

        public int getCount() {
            return thumbnail.length;
        }

        public Object getItem(int position) {
            return null;
        }

        public long getItemId(int position) {
            return 0;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView imageView;
            // New views get a 300 by 300 pixel box, 8-pixel padding and this activity as click
            // listener. Recycled views already have these, so only their image and id are reset
            // below.
            if (convertView == null) {
                imageView = new ImageView(_context);
                imageView.setLayoutParams(new AbsListView.LayoutParams(300, 300));
                imageView.setPadding(8, 8, 8, 8);
                imageView.setOnClickListener(ColoringBookFunMenuActivity.this);
            } else {
                imageView = (ImageView) convertView;
            }

            imageView.setImageResource(thumbnail[position]);
            // Overwriting the view id with a drawable id is how onClick learns which picture was
            // chosen. For example, position 0 shows icon_ball and a click sends ball.
            imageView.setId(imagearray[position]);
            return imageView;
        }

    }

    public void onBackPressed() {
        super.onBackPressed();
    }


    public void playRandomGameMusic() {
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Music starts on every resume, including on return from the paint screen, and onPause
        // pauses it, so the two calls stay paired.
        SoundUtils.playBgMusicMainMenu();
        playRandomGameMusic();
    }

    @Override
    protected void onPause() {
        super.onPause();
        SoundUtils.pauseBgMusicMainMenu();
    }



    /**
     * Helper class that builds outline and thumbnail id lists from the R.drawable resources.
     * Drawables whose names start with a known prefix are collected; the token after the prefix
     * is used as the key. Outline and thumbnail images use the same suffix.
     */
    private static class ResourceLoader {

        private static final String PREFIX_OUTLINE = "outline";
        private static final String PREFIX_THUMB = "thumb";

        /**
         * Parallel arrays: index i of each holds the outline and the thumbnail for the same
         * suffix, in ascending suffix order.
         */
        private Integer[] _outlineIds;
        private Integer[] _thumbIds;

        public Integer[] getThumbIds() {
            return _thumbIds;
        }

        public Integer[] getOutlineIds() {
            return _outlineIds;
        }

        public int randomOutlineId() {
            Random rnd = new Random();
            return _outlineIds[rnd.nextInt(_outlineIds.length)];
        }

        ResourceLoader() {
            // TreeMap keeps the suffixes sorted, which fixes the order of the id arrays built
            // below.
            Map<String, Integer> outlineMap = new TreeMap<String, Integer>();
            Map<String, Integer> thumbMap = new TreeMap<String, Integer>();
            Field[] fields = R.drawable.class.getDeclaredFields();
            for (int i = 0; i < fields.length; ++i) {
                String fieldName = fields[i].getName();
                // A field whose value cannot be read is skipped silently and left out of both
                // maps.
                try {
                    if (fieldName.startsWith(PREFIX_OUTLINE)) {
                        // The key is everything after the prefix, so a field outline_cat maps key
                        // _cat to its id. getInt(null) reads the static field's value.
                        outlineMap.put(fieldName.substring(PREFIX_OUTLINE.length()), fields[i].getInt(null));
                    }
                    if (fieldName.startsWith(PREFIX_THUMB)) {
                        thumbMap.put(fieldName.substring(PREFIX_THUMB.length()), fields[i].getInt(null));
                    }
                } catch (IllegalAccessException e) {
                }
            }
            // keySet is a live view of outlineMap, so retainAll below also removes outline entries
            // that have no matching thumbnail. For example, outline keys _cat and _dog with only
            // thumb_cat present leave just _cat.
            Set<String> outlineKeys = outlineMap.keySet();
            // keep only those keys for which both outline and thumb present
            outlineKeys.retainAll(thumbMap.keySet());

            Integer[] outlineIds = new Integer[outlineKeys.size()];
            Integer[] thumbIds = new Integer[outlineKeys.size()];
            int j = 0;
            // Walks the retained keys in sorted order and fills both arrays at the same index j,
            // so they stay aligned.
            for (String key : outlineKeys) {
                outlineIds[j] = outlineMap.get(key);
                thumbIds[j] = thumbMap.get(key);
                ++j;
            }
            _outlineIds = outlineIds;
            _thumbIds = thumbIds;
        }
    }
}
