package com.zallanor.kids.hindi_varnmala.hindi_alphabets.coloringFun;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zallanor.kids.hindi_varnmala.hindi_alphabets.R;
import com.zallanor.kids.hindi_varnmala.hindi_alphabets.common.CommonUtils;

import java.util.ArrayDeque;

/**
 * Paint screen of the colouring book. It shows the picture whose drawable id arrives in the
 * "value" extra; a tap on the picture fills the connected area of the tapped colour with the
 * chosen colour, and the swatch row above the picture chooses that colour.
 */
public class ColoringBookFunPaintActivity extends Activity {

    /** Swatch colours, left to right; the first one is chosen when the screen opens. */
    private static final int[] SWATCH_COLORS = {
            Color.rgb(0xE5, 0x39, 0x35), // red
            Color.rgb(0xFB, 0x8C, 0x00), // orange
            Color.rgb(0xFD, 0xD8, 0x35), // yellow
            Color.rgb(0x43, 0xA0, 0x47), // green
            Color.rgb(0x1E, 0x88, 0xE5), // blue
            Color.rgb(0x8E, 0x24, 0xAA), // purple
            Color.rgb(0xEC, 0x40, 0x7A), // pink
            Color.rgb(0x6D, 0x4C, 0x41)  // brown
    };

    private ImageView imgvColoringPaint;
    private LinearLayout llColorSwatches;
    /** Mutable copy of the picture; every fill writes into it. */
    private Bitmap bitmap;
    private int chosenColor = SWATCH_COLORS[0];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // set full screen mode (called before super())
        CommonUtils.setFullScreenMode(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coloring_fun_paint);

        // Both callers always put the extra; the first picture stands in if it is missing.
        int drawableId = getIntent().getIntExtra("value", R.drawable.ball);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inMutable = true;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        // Pixels stay as in the file, whatever the screen density.
        options.inScaled = false;
        bitmap = BitmapFactory.decodeResource(getResources(), drawableId, options);

        imgvColoringPaint = (ImageView) findViewById(R.id.imgvColoringPaint);
        imgvColoringPaint.setImageBitmap(bitmap);
        imgvColoringPaint.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() != MotionEvent.ACTION_DOWN) {
                    return false;
                }
                onTouchPicture(event.getX(), event.getY());
                return true;
            }
        });

        llColorSwatches = (LinearLayout) findViewById(R.id.llColorSwatches);
        addSwatches();
    }

    /**
     * One View per colour, sharing the row's width. The chosen swatch is shown full size, the
     * others smaller.
     */
    private void addSwatches() {
        int margin = (int) (4 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < SWATCH_COLORS.length; i++) {
            final View swatch = new View(this);
            swatch.setBackgroundColor(SWATCH_COLORS[i]);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    0, LinearLayout.LayoutParams.MATCH_PARENT, 1f);
            params.setMargins(margin, 0, margin, 0);
            swatch.setLayoutParams(params);
            final int color = SWATCH_COLORS[i];
            swatch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    chooseSwatch(v, color);
                }
            });
            llColorSwatches.addView(swatch);
        }
        chooseSwatch(llColorSwatches.getChildAt(0), SWATCH_COLORS[0]);
    }

    private void chooseSwatch(View swatch, int color) {
        chosenColor = color;
        for (int i = 0; i < llColorSwatches.getChildCount(); i++) {
            View child = llColorSwatches.getChildAt(i);
            boolean chosen = child == swatch;
            child.setSelected(chosen);
            child.setScaleX(chosen ? 1f : 0.7f);
            child.setScaleY(chosen ? 1f : 0.7f);
        }
    }

    /**
     * Maps a touch in the ImageView's coordinates to a pixel of the bitmap and fills there. The
     * view draws the picture at its padding offset, through the image matrix, over the drawable's
     * bounds; this undoes those three steps. A touch outside the picture does nothing.
     */
    private void onTouchPicture(float viewX, float viewY) {
        float[] point = {
                viewX - imgvColoringPaint.getPaddingLeft(),
                viewY - imgvColoringPaint.getPaddingTop()
        };
        Matrix inverse = new Matrix();
        if (!imgvColoringPaint.getImageMatrix().invert(inverse)) {
            return;
        }
        inverse.mapPoints(point);
        Rect bounds = imgvColoringPaint.getDrawable().getBounds();
        if (bounds.width() <= 0 || bounds.height() <= 0) {
            return;
        }
        int x = (int) Math.floor(point[0] * bitmap.getWidth() / bounds.width());
        int y = (int) Math.floor(point[1] * bitmap.getHeight() / bounds.height());
        if (x < 0 || y < 0 || x >= bitmap.getWidth() || y >= bitmap.getHeight()) {
            return;
        }
        floodFill(x, y, chosenColor);
        imgvColoringPaint.invalidate();
    }

    /**
     * Gives every pixel 4-way connected to (x, y) and of the same colour as it the colour
     * newColor. Iterative, with a queue of pixel indexes, so a large area cannot overflow the
     * stack.
     */
    private void floodFill(int x, int y, int newColor) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);

        int start = y * width + x;
        int target = pixels[start];
        if (target == newColor) {
            return;
        }
        ArrayDeque<Integer> queue = new ArrayDeque<Integer>();
        pixels[start] = newColor;
        queue.add(start);
        while (!queue.isEmpty()) {
            int p = queue.poll();
            int px = p % width;
            int py = p / width;
            if (px > 0 && pixels[p - 1] == target) {
                pixels[p - 1] = newColor;
                queue.add(p - 1);
            }
            if (px < width - 1 && pixels[p + 1] == target) {
                pixels[p + 1] = newColor;
                queue.add(p + 1);
            }
            if (py > 0 && pixels[p - width] == target) {
                pixels[p - width] = newColor;
                queue.add(p - width);
            }
            if (py < height - 1 && pixels[p + width] == target) {
                pixels[p + width] = newColor;
                queue.add(p + width);
            }
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
    }
}
