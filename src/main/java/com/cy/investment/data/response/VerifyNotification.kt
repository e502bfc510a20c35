/*
 * Immutable, all-String notification record that can be passed between Android components.
 */
package com.cy.investment.data.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The parcelize plugin generates the Parcel writing and reading code from these constructor
 * properties.
 */
@Parcelize
data class VerifyNotification(
    val addtime: String,
    val apply_nickname: String,
    val apply_userid: String,
    val circle_id: String,
    val circle_name: String,
    val circle_userid: String,
    val id: String,
    val msg: String,
    val status: String,
    val uesrimg: String
) : Parcelable
