// Stand-in for EasyPhotos (com.huantansheng.easyphotos), the phone's photo album: createAlbum(...)
// gives a builder whose start(callback) answers with the image files found in the app's pictures
// folder (getExternalFilesDir(DIRECTORY_PICTURES), in name order, up to setCount), or onCancel
// when there are none.
package com.huantansheng.easyphotos

import android.content.Context
import com.huantansheng.easyphotos.builder.AlbumBuilder
import com.huantansheng.easyphotos.engine.ImageEngine

object EasyPhotos {
    @JvmStatic
    fun createAlbum(activity: Context?, isShowCamera: Boolean, useWidth: Boolean, imageEngine: ImageEngine): AlbumBuilder =
        AlbumBuilder(requireNotNull(activity) { "EasyPhotos needs a context" })
}
