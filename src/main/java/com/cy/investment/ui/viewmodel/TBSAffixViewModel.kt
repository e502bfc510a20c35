/*
 * Downloads the file whose URL is held in annex to a caller-given local path, then publishes the
 * saved path in localFilePath.
 */
package com.cy.investment.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lc.mvvmhelper.base.BaseViewModel
import com.lc.mvvmhelper.ext.rxHttpRequest
import rxhttp.toDownload
import rxhttp.wrapper.param.RxHttp

class TBSAffixViewModel: BaseViewModel() {
    public val annex = MutableLiveData<String>()
    public val localFilePath = MutableLiveData<String>()
    /**
     * annex must be set before calling, because its current value is used as the request URL.
     */
    fun downloadFile(path:String){
        rxHttpRequest {
            onRequest = {
                localFilePath.value = RxHttp.get(annex.value)
                    .toDownload(path)
                    .await()
            }
            loadingType = 1
            loadingMessage = "加载中..."
        }
    }
}
