package com.milara.classical.common.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view that starts its drawable as soon as the view is constructed, if that drawable is a
 * frame animation.
 */
public class LoadingImageView extends AppCompatImageView {

    public LoadingImageView(Context context) {
        this(context, null);
    }

    public LoadingImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs after the superclass has applied the attributes, so it sees a drawable set in the
        // layout's src.
        startDrawableAnimation();
    }
    private void startDrawableAnimation() {
        Drawable drawable = getDrawable();
         // Any other kind of drawable is left static, and a drawable set after construction is not
         // started here.
         if (drawable instanceof AnimationDrawable) {
             ((AnimationDrawable) drawable).start();
        }
    }
}
