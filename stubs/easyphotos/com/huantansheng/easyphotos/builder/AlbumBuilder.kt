// Stand-in for EasyPhotos' album builder (com.huantansheng.easyphotos): the album options the app
// sets, and start(), which answers from the app's pictures folder as the album would.
package com.huantansheng.easyphotos.builder

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.os.Looper
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import java.io.File

class AlbumBuilder internal constructor(private val context: Context) {
    private var count = 1

    fun setFileProviderAuthority(authority: String?) = this
    fun setPuzzleMenu(show: Boolean) = this
    fun setCleanMenu(show: Boolean) = this
    fun setVideo(show: Boolean) = this
    fun setCount(count: Int) = apply { this.count = count }

    /** The photos to show as already checked; the answer is the new selection in full. */
    fun setSelectedPhotos(photos: ArrayList<Photo>) = this

    fun start(callback: SelectCallback) {
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val picked = dir?.listFiles()?.filter { it.isFile && it.extension.lowercase() in IMAGE_TYPES }
            ?.sortedBy { it.name }?.take(count).orEmpty()
        Handler(Looper.getMainLooper()).post {
            if (picked.isEmpty()) callback.onCancel()
            else callback.onResult(ArrayList(picked.map(::photoOf)), false)
        }
    }

    private fun photoOf(file: File): Photo {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.path, bounds)
        val ext = file.extension.lowercase().let { if (it == "jpg") "jpeg" else it }
        return Photo(
            file.name, Uri.fromFile(file), file.path, file.lastModified(),
            bounds.outWidth.coerceAtLeast(0), bounds.outHeight.coerceAtLeast(0), 0, file.length(), 0L, "image/$ext"
        )
    }

    private companion object {
        val IMAGE_TYPES = setOf("jpg", "jpeg", "png", "webp", "gif", "bmp")
    }
}
