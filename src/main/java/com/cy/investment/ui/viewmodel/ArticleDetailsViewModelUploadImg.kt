/*
 * Uploads the image at the Uri as the multipart part named file and keeps the server's returned
 * string in commentImg.
 */
package com.cy.investment.ui.viewmodel

import android.net.Uri
import com.cy.investment.app.api.ResponseParser
import com.lc.mvvmhelper.base.appContext
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

internal suspend fun ArticleDetailsViewModel.uploadImgRequest(imagePath: Uri, success: (Boolean) -> Unit) {
    commentImg.value = RxHttp.postForm("/apps/api/fupanapi/comment_img")
        .addPart(appContext, "file", imagePath)
        .toParser(object : ResponseParser<String>() {})
        .await()
    // Runs only after commentImg has been assigned.
    success(true)
}
