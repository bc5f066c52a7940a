/*
 * Stand-in for the banner library's image loader base class, which is not served: the one member
 * that HomeItemImageLoader overrides. The banner calls it for each item it shows.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
