/*
 * A TextView that reveals text one character at a time by reposting a Runnable on a Handler every
 * mDelay ms. Once the last step is scheduled, it also posts a callback 600 ms later that casts the
 * stored Context to MainMenuActivity and calls animateEnglishText. The view must therefore be
 * built with that activity as its context. animateText starts or restarts a run, and detaching
 * cancels everything pending.
 */
package com.zallanor.kids.hindi_varnmala.hindi_alphabets.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.TextView;

import com.zallanor.kids.hindi_varnmala.hindi_alphabets.MainMenuActivity;

@SuppressLint("AppCompatCustomView")
public class TypeWriterTextView extends TextView {

    private CharSequence mText;
    private int mIndex;
    /**
     * Read at each repost, so setCharacterDelay also changes the remaining steps of a run already
     * in progress.
     */
    private long mDelay = 150; //Default 150ms delay
    private Context context;
    public TypeWriterTextView(Context context) {
        super(context);
        this.context = context;
    }

    public TypeWriterTextView(Context context, AttributeSet attrs){
        super(context, attrs);
        this.context = context;
    }
    
    private Handler mHandler = new Handler();
    private Runnable characterAdder = new Runnable() {
        @Override
        public void run() {
            // Shows the first mIndex characters, then increments. For "ab" the steps show "", "a"
            // and "ab". The completion callback is posted on the step that shows "a", after mIndex
            // has become 2.
            setText(mText.subSequence(0, mIndex++));
            if(mIndex <= mText.length()) {
                mHandler.postDelayed(characterAdder, mDelay);
                if (mIndex >= mText.length()) {
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ((MainMenuActivity) context).animateEnglishText();
                        }
                    }, 600);
                }
            }
        }
    };
    
    public void animateText(CharSequence text) {
        mText = text;
        mIndex = 0;


        setText("");
        // Cancels any pending step and completion callback so a restart does not run two
        // sequences on one index.
        mHandler.removeCallbacksAndMessages(null);
        mHandler.postDelayed(characterAdder, mDelay);

    }
    
    public void setCharacterDelay(long millis) {
        mDelay = millis;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mHandler.removeCallbacksAndMessages(null);
    }

    

}
