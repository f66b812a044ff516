/*
 * Loads a URL into an ImageView with Glide. Data binding calls the two @BindingAdapter methods for
 * layouts that set imageUrl or circleImageUrl. The other methods add a placeholder that is also
 * shown when loading fails, with a circle crop or without the disk or memory cache.
 */
package com.milara.classical.common.utils;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide image loading for bound layouts and for direct calls.
 */
public class ImageBindingAdapter {

    @BindingAdapter("imageUrl")
    public static void setImageUrl(ImageView imageView, String url) {
        // Glide.with(imageView) ties the request to the lifecycle of the view's fragment or
        // activity. into cancels any earlier load on the same view, so a recycled view does not
        // show an old image.
        Glide.with(imageView).load(url).into(imageView);
    }

    @BindingAdapter("circleImageUrl")
    public static void setCircleImageUrl(ImageView imageView, String url) {
        Glide.with(imageView).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    public static void setImageUrlWithPlaceholder(ImageView imageView, String url, int placeholder) {
        // The same resource is used while loading and on error, so a failed load leaves the
        // placeholder in place.
        Glide.with(imageView).load(url)
                .apply(new RequestOptions().placeholder(placeholder).error(placeholder))
                .into(imageView);
    }

    public static void setCircleImageUrlWithPlaceholder(ImageView imageView, String url, int placeholder) {
        // The circle crop applies only to the loaded image; the placeholder is drawn as it is.
        Glide.with(imageView).load(url)
                .apply(RequestOptions.circleCropTransform().placeholder(placeholder).error(placeholder))
                .into(imageView);
    }

    /**
     * The image is fetched again each time instead of being read from the disk cache.
     */
    public static void setCircleImageUrlNoDiskCache(ImageView imageView, String url, int placeholder) {
        Glide.with(imageView).load(url)
                .apply(RequestOptions.circleCropTransform().placeholder(placeholder).error(placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.NONE))
                .into(imageView);
    }

    /**
     * The decoded image is not kept in (or taken from) the memory cache.
     */
    public static void setImageUrlSkipMemory(ImageView imageView, String url, int placeholder) {
        Glide.with(imageView).load(url)
                .apply(new RequestOptions().placeholder(placeholder).error(placeholder).skipMemoryCache(true))
                .into(imageView);
    }
}
