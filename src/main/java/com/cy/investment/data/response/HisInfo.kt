/*
 * Parcelable wrapper of a His plus integer fields that default to 0; black_status and status can
 * be reassigned.
 */
package com.cy.investment.data.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HisInfo(
    val data: His,
    var black_status: Int = 0,
    var status: Int = 0,
    val gz: Int = 0,
    val fs: Int = 0
):Parcelable
