/*
 * Fetches the list of cover images, sets one as the user's cover, and uploads a local image by
 * Uri, with each request run through rxHttpRequest and parsed by ResponseParser. List and upload
 * results reach observers through LiveData, while setCover reports through a callback.
 */
package com.cy.investment.ui.viewmodel

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.cy.investment.app.api.ResponseParser
import com.cy.investment.app.util.SP
import com.lc.mvvmhelper.base.BaseViewModel
import com.lc.mvvmhelper.base.appContext
import com.lc.mvvmhelper.ext.rxHttpRequest
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class ChangeCoverViewModel : BaseViewModel() {

    val listData: MutableLiveData<List<String>?> = MutableLiveData()
    val cover: MutableLiveData<String?> = MutableLiveData()
    val uplaodImg: MutableLiveData<String?> = MutableLiveData()

    fun getCover2() {
        rxHttpRequest {
            onRequest {
                // The list is set through value, so this must run on the main thread. A null parse
                // result clears the list for observers.
                listData.value = RxHttp.get("/apps/api/fupanapi/get_cover_img?")
                    .toParser<List<String>?>(object : ResponseParser<List<String>?>() {}).await()
            }
            loadingType = 1
            requestCode = "/apps/api/fupanapi/get_cover_img?"
        }
    }

    fun setCover(image: String,success: (Boolean) -> Unit) {
        rxHttpRequest {
            onRequest {
                RxHttp.get("/apps/api/fupanapi/set_cover_img?")
                    .add("userid",SP.getUserId())
                    .add("cover_img",image)
                    .toParser<String?>(object : ResponseParser<String?>() {}).await()
                // This line is reached only after await returns, so the callback never receives
                // false and is skipped when the request throws.
                success.invoke(true)

            }
            loadingType = 1
            requestCode = "/apps/api/fupanapi/set_cover_img?"
        }
    }

    fun uploadImage(uri: Uri) {
        rxHttpRequest {
            onRequest {
                // Sends the file behind uri as a form part named file, read through appContext,
                // together with userid; the parsed string response goes into uplaodImg.
                uplaodImg.value = RxHttp.postForm("/apps/api/fupanapi/upload_cover_img?")
                    .addPart(appContext,"file", uri)
                    .add("userid",SP.getUserId())
                    .toParser<String?>(object : ResponseParser<String?>() {}).await()

            }
            loadingType = 1
        }
    }
}
