// Stand-in for XPopup's SmartGlideImageLoader (com.lxj.xpopup.util): loads viewer images with Glide,
// with an optional placeholder/error image.
package com.lxj.xpopup.util

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.lxj.xpopup.interfaces.XPopupImageLoader

class SmartGlideImageLoader @JvmOverloads constructor(private val placeholder: Int = 0) : XPopupImageLoader {
    override fun loadImage(position: Int, uri: Any?, imageView: ImageView) {
        var request = Glide.with(imageView).load(uri)
        if (placeholder != 0) request = request.placeholder(placeholder).error(placeholder)
        request.into(imageView)
    }
}
