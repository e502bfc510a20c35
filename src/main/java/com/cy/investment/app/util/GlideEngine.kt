package com.cy.investment.app.util

import android.content.Context
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.huantansheng.easyphotos.engine.ImageEngine

/**
 * 相册图片加载引擎: how EasyPhotos draws photos, through Glide.
 */
class GlideEngine private constructor() : ImageEngine {

    override fun loadPhoto(context: Context, uri: Uri, imageView: ImageView) {
        Glide.with(context).load(uri).into(imageView)
    }

    companion object {
        private val instance by lazy { GlideEngine() }

        fun newInstance(): GlideEngine = instance
    }
}
