package com.cy.investment.data.response

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * One focus-feed entry. Implementing MultiItemEntity lets a multi-type list adapter choose a row
 * layout from itemType. Serializable allows it to be passed whole through a Bundle.
 */
data class MyFocus(
    val adtime: String,
    val art_id: String,
    val com_num: String?,
    val com_title: String?,
    val content: String,
    val count: String,
    val faction: String,
    val file_name: String,
    val file_url: String,
    val id: String,
    val img: String,
    val invest_style: String,
    val name: String,
    val nickname: String,
    val relay: String,
    val relay_content: String,
    val relay_status: String,
    val stock_name: String,
    val title: String,
    val userid: String,
    val userimg: String,
    val zan: String,
    val sub_top: Int,
    val zan_num: Int,
    val relay_num: Int,
    val art_zan: Int,
    val art_relay: Int,
) : Serializable, MultiItemEntity {

    /**
     * itemType is relay_status parsed as an Int, so "0" gives ORIGINAL and "1" gives FORWARD. Any
     * other number matches neither constant, and non-numeric text throws NumberFormatException
     * when itemType is read.
     */
    companion object {
        const val ORIGINAL = 0
        const val FORWARD = 1
    }

    /** 根据 relay_status 区分转发和原创 */
    override val itemType: Int get() = relay_status.toInt()
}
