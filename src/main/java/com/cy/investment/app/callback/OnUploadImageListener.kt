/*
 * Callback that receives the Uri of an image to upload.
 */
package com.cy.investment.app.callback

import android.net.Uri

interface OnUploadImageListener {
    fun onUploadImage(imagePath: Uri)
}
