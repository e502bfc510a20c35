/*
 * Immutable version metadata record; version_code and update_install are Ints, and every other
 * field is a String.
 */
package com.cy.investment.data.response

data class VersionInfo(
    val id:String,
    val device:String,
    val version_code:Int,
    val version_name:String,
    val download_url:String,
    val update_log:String,
    val update_install:Int,
    val update_time:String
)
