// Stand-in for PictureSelector 2.5.x (com.github.LuckSiege.PictureSelector): only the members this app calls.
package com.luck.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

/** Loads a picture into a view for the selector. */
public interface ImageEngine {
    void loadImage(Context context, String url, ImageView imageView);
}
