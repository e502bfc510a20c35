/*
 * Holds two circle lists, joined and found, and each has its own LiveData. Each list is filled by
 * its own CircleRepository request.
 */
package com.cy.investment.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.cy.investment.data.repository.CircleRepository
import com.cy.investment.data.response.ApiPagerResponse
import com.cy.investment.data.response.Circle
import com.lc.mvvmhelper.base.BaseViewModel
import com.lc.mvvmhelper.ext.rxHttpRequest

class Home1ViewModel : BaseViewModel() {
    val joinCircle = MutableLiveData<ApiPagerResponse<Circle>>()
    val findCircle = MutableLiveData<ApiPagerResponse<Circle>>()
    fun getCircle() {
        rxHttpRequest {
            onRequest = {
                joinCircle.value = CircleRepository.getJoinCircle().await()
            }
            loadingType = 0
            // Only getCircle sets a requestCode. findCircle leaves requestCode at the helper's
            // default.
            requestCode = "join_circle_list"
        }
    }

    /**
     * This method has the same name as the findCircle field. Kotlin allows that because functions
     * and properties are looked up separately.
     */
    fun findCircle() {
        rxHttpRequest {
            onRequest = {
                findCircle.value = CircleRepository.getFindCircle().await()
            }
            loadingType = 0
        }
    }
}
