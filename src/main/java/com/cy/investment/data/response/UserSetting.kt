package com.cy.investment.data.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 我的资料；Parcelable, passed as "USER_INFO".
 */
@Parcelize
data class UserSetting(
    val img: String,
    var nickname: String,
    var des: String,
    var invest_style: String?,
    var faction: String?,
) : Parcelable
