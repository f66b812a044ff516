/*
 * Stand-in for Matisse 0.5's ImageEngine (see Matisse.java): how the picker loads its
 * thumbnails.
 */
package com.zhihu.matisse.engine;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

public interface ImageEngine {

    /**
     * Loads a square thumbnail of the image at uri, resize pixels wide, into imageView.
     */
    void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri);
}
