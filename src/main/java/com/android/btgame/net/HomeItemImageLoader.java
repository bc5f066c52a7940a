/*
 * Banner image loader that casts each banner item to HomeItemBannerBean and loads its logo into
 * the view. It uses icon_default as both the placeholder and the error image.
 */
package com.android.btgame.net;

import android.content.Context;
import android.widget.ImageView;

import app.core.base.util.ImageLoadUtils;

import com.android.btgame.model.HomeItemBannerBean;
import com.oem.a_mslugx_32869_game.R;
import com.youth.banner.loader.ImageLoader;

public class HomeItemImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {

        ImageLoadUtils.loadImage(((HomeItemBannerBean) path).getLogo(), R.drawable.icon_default, R.drawable.icon_default, imageView, 32, 16);

    }
}
