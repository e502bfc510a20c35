/*
 * Loads the user's settings and then the notices and letters. It stores each reply in its own
 * LiveData and tells the caller through a callback once both have arrived.
 */
package com.cy.investment.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.cy.investment.data.repository.SettingsRepository
import com.cy.investment.data.response.NoticeAndLetter
import com.cy.investment.data.response.UserSetting
import com.lc.mvvmhelper.base.BaseViewModel
import com.lc.mvvmhelper.ext.rxHttpRequest
import rxhttp.async

class Home4ViewModel : BaseViewModel() {
    var settings = MutableLiveData<UserSetting>()
    var noticeAndLetter = MutableLiveData<NoticeAndLetter>()
    fun getMyInfo(success: (Boolean) -> Unit) {
        rxHttpRequest {
            onRequest {
                // The second request is only created after this await returns, so the two calls
                // run one after the other rather than in parallel.
                settings.value = SettingsRepository.getMyInfo().async(this).await()
                noticeAndLetter.value = SettingsRepository.getNoticeAndLetter().async(this).await()
                // Reached only when both awaits succeed. An exception from either skips the
                // callback, so it never receives false.
                success(true)
            }
        }
    }

}
