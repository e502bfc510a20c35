/*
 * Loads the option lists for the settings screen and sends each user-setting change (avatar,
 * invest style, faction, push token) to the server. Every call runs inside rxHttpRequest and calls
 * the caller's success callback with true only once the awaited request returns. The style and
 * faction updates send fields read from settings, so settings.value must hold the chosen values
 * before those methods are called.
 */
package com.cy.investment.ui.viewmodel

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.cy.investment.app.api.toResponse
import com.cy.investment.app.util.SP
import com.cy.investment.data.repository.SettingsRepository
import com.cy.investment.data.response.UserSetting
import com.lc.mvvmhelper.base.BaseViewModel
import com.lc.mvvmhelper.base.appContext
import com.lc.mvvmhelper.ext.rxHttpRequest
import rxhttp.async
import rxhttp.wrapper.param.RxHttp

class SettingsViewModel : BaseViewModel() {

    /**
     * Read by updateInvestStyle and updateFaction; they send whatever values it holds when they
     * run.
     */
    val settings = MutableLiveData<UserSetting>()

    var investStyles = MutableLiveData<List<String>>()

    var factions = MutableLiveData<List<String>>()


    fun getSettingsInitData() {
        rxHttpRequest {
            onRequest {
                // The two requests run one after the other, so factions is fetched only after the
                // invest styles have arrived.
                investStyles.value = SettingsRepository.getInvestStyles().async(this).await()
                factions.value = SettingsRepository.getFactions().async(this).await()
            }
        }
    }

    fun updateAvatar(photoUri: Uri, success: (Boolean?) -> Unit) {
        rxHttpRequest {
            onRequest {
                // The image is sent as a multipart form part named "file", read from photoUri
                // through appContext, along with the user id.
                RxHttp
                    .postForm("/apps/api/fupanapi/upload_user_img")
                    .addPart(appContext,"file",photoUri)
                    .add("userid",SP.userId)
                    .toResponse<String>()
                    .await()
                success(true)
            }
            // Each request's requestCode is set to its own path.
            requestCode = "/apps/api/fupanapi/upload_user_img"
            loadingType = 1
        }
    }

    fun updateInvestStyle(success: (Boolean?) -> Unit) {
        rxHttpRequest {
            onRequest {
                RxHttp
                    .postForm("/apps/api/fupanapi/set_invest_style")
                    .add("userid",SP.userId)
                    .add("invest_style",settings.value?.invest_style)
                    .toResponse<String>()
                    .await()
                success(true)
            }

            requestCode = "/apps/api/fupanapi/set_invest_style"
        }
    }

    fun updateFaction(success: (Boolean?) -> Unit) {
        rxHttpRequest {
            onRequest {
                RxHttp
                    .postForm("/apps/api/fupanapi/set_faction")
                    .add("userid",SP.userId)
                    .add("faction",settings.value?.faction)
                    .toResponse<String>()
                    .await()

                success(true)
            }

            requestCode = "/apps/api/fupanapi/set_faction"
        }
    }

    /**
     * Unlike the other calls, this is a GET; dev_type is always 0, and login and userId are sent
     * as given.
     */
    fun pushToken(userId: String?,token: String,login:Int,success: (Boolean?) -> Unit) {
        rxHttpRequest {
            onRequest {
                RxHttp.get("/apps/api/person/get_pushtoken")
                    .add("token", token)
                    .add("userid", userId)
                    .add("dev_type", 0)
                    .add("login", login)
                    .toResponse<String>()
                    .await()
                success(true)
            }

            loadingType = 1
            requestCode = "/apps/api/person/get_pushtoken"
        }
    }
}
