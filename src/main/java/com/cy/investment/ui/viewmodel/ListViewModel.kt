/*
 * Fetches a paged list through UserRepository and posts each result to listData. pageIndex serves
 * as the cursor for the next getList call.
 */
package com.cy.investment.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.cy.investment.data.repository.UserRepository
import com.cy.investment.data.response.ApiPagerResponse
import com.lc.mvvmhelper.base.BaseViewModel
import com.lc.mvvmhelper.ext.rxHttpRequest

class ListViewModel : BaseViewModel() {
    /**
     * 页码
     */
    var pageIndex = 1
    var listData = MutableLiveData<ApiPagerResponse<Any>>()

    /**
     * 获取列表
     */
    fun getList(isRefresh: Boolean, loadingXml: Boolean = false) {
        // Here a refresh restarts at page 0, so pages run 0, 1, 2 and so on.
        if (isRefresh) {
            pageIndex = 0
        }
        rxHttpRequest {
            onRequest {
                UserRepository.getList(pageIndex)
                    .await().run {
                        this.let { listData.value = it }
                        // Incremented only after await succeeds and the value is posted.
                        pageIndex++
                    }
            }
            loadingType =  if(loadingXml) 2  else 0
            requestCode = "article/list/%1\$d/json"
            isRefreshRequest = isRefresh
        }
    }

}
