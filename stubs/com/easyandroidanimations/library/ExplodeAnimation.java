// Stand-in for the explode animation library (not served by any registry): fades and grows the view away.
package com.easyandroidanimations.library;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Android's property animation over the duration; no pieces are drawn. At the end the view's look
 * is restored and the listener is told.
 */
public class ExplodeAnimation extends Animation {

    private final View mView;
    private AnimationListener mListener;
    private long mDuration = 500;
    private int mExplodeMatrix = 3;

    public ExplodeAnimation(View view) {
        mView = view;
    }

    public ExplodeAnimation setListener(AnimationListener listener) {
        mListener = listener;
        return this;
    }

    public ExplodeAnimation setDuration(long duration) {
        mDuration = duration;
        return this;
    }

    // Kept only: the number of pieces per side, and no pieces are drawn.
    public ExplodeAnimation setExplodeMatrix(int matrix) {
        mExplodeMatrix = matrix;
        return this;
    }

    @Override
    public void animate() {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(mView, View.ALPHA, 1f, 0f),
                ObjectAnimator.ofFloat(mView, View.SCALE_X, 1f, 1.5f),
                ObjectAnimator.ofFloat(mView, View.SCALE_Y, 1f, 1.5f));
        set.setDuration(mDuration);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                mView.setAlpha(1f);
                mView.setScaleX(1f);
                mView.setScaleY(1f);
                if (mListener != null) {
                    mListener.onAnimationEnd(ExplodeAnimation.this);
                }
            }
        });
        set.start();
    }
}
