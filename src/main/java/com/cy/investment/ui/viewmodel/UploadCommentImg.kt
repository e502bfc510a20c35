/*
 * Uploads a comment image as a multipart "file" part and stores the returned url in the detail
 * model's commentImg.
 */
package com.cy.investment.ui.viewmodel

import android.net.Uri
import com.cy.investment.app.api.ResponseParser
import com.lc.mvvmhelper.base.appContext
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/** The upload answers with the image's url. */
typealias ImgUploadApiResponse = String

/**
 * success is only ever called with true, after commentImg is set. If the upload fails, await
 * throws and success is not called.
 */
suspend fun uploadCommentImg(model: ForwardDetailViewModel,imagePath: Uri,success: (Boolean) -> Unit ){
    val postForm = RxHttp.postForm("/apps/api/fupanapi/comment_img")
        .addPart(appContext,"file", imagePath)
    val result = postForm.toParser(object : ResponseParser<ImgUploadApiResponse>() {}).await()
    model.commentImg.value = result
    success(true)
}
