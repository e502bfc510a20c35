/*
 * Binds each CircleMember into an item_member row through data binding. The row shows a circular
 * Coil avatar that falls back to the default avatar while loading and on error, plus the nickname,
 * an introduction line and a join-date line.
 */
package com.cy.investment.ui.adapter

import coil.load
import coil.transform.CircleCropTransformation

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.cy.investment.R
import com.cy.investment.data.response.CircleMember
import com.cy.investment.databinding.ItemMemberBinding

/**
 *    描述　:成员管理
 */
class MemberManagementAdapter :
    BaseQuickAdapter<CircleMember, BaseDataBindingHolder<ItemMemberBinding>>(R.layout.item_member,
        null) {
    override fun convert(holder: BaseDataBindingHolder<ItemMemberBinding>, item: CircleMember) {
        val dataBind = holder.dataBinding
        // When dataBinding is null, the row is left unbound.
        dataBind?.apply {
            userHeadImg.load(item.img) {
                crossfade(true)        //设置图片加载成功的淡入动画
                placeholder(R.mipmap.ic_default_avatar)
                error(R.mipmap.ic_default_avatar)
                transformations(CircleCropTransformation())   //设置图片转换类型
            }
            userName.text = item.nickname
            // Fixed text wraps these fields as a prefix and a suffix, so an empty des or add_date
            // still shows the label text.
            userIntroduction.text = "简介:" + item.des
            date.text = item.add_date + "加入"
            executePendingBindings()
        }

    }
}
