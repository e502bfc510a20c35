/*
 * Callback for an image-picking list: add an image, preview one at a position, or remove a Photo.
 */
package com.cy.investment.app.callback

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.huantansheng.easyphotos.models.album.entity.Photo

interface OnChooseImageListener {

    fun add()

    fun preview(view: ImageView, position: Int, rv: RecyclerView)

    fun remove(position: Int, photo: Photo)

}
