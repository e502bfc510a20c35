/*
 * Shows one row per join request for a circle and lets the viewer approve or reject it in place.
 * convert shortens the applicant and circle names, fills the title, message and time, and then
 * uses the numeric status to decide whether the action area stays visible. One click listener
 * covers the action views and branches on the clicked view's id. Approve and reject both call
 * mViewModel.approveApply, and its callback updates only this row's views instead of reloading the
 * list.
 */
package com.cy.investment.ui.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.cy.investment.R
import com.cy.investment.data.response.VerifyNotification
import com.cy.investment.databinding.ItemVerifyNotificationBinding
import com.cy.investment.ui.viewmodel.CircleNotificationViewModel
import com.hjq.toast.ToastUtils
import com.lc.mvvmhelper.ext.getSpannableString
import com.lc.mvvmhelper.ext.setOnclickNoRepeat
import com.lxj.xpopup.XPopup

/**
 * 审核
 */
class VerifyNotificationListAdapter(
    var mViewModel: CircleNotificationViewModel,
    data: MutableList<VerifyNotification>?
) : BaseQuickAdapter<VerifyNotification, BaseDataBindingHolder<ItemVerifyNotificationBinding>>(R.layout.item_verify_notification, data) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemVerifyNotificationBinding>,
        item: VerifyNotification
    ) {
        // Holders are not recycled, so views hidden or retitled here or in a later click callback
        // stay with this item's row and never carry over to another item.
        holder.setIsRecyclable(false)
        // This flag belongs to this convert call and is captured by the click lambda below. It
        // starts false because the reject panel is assumed hidden when the row is bound.
        var isRejectShow = false
        val binding = holder.dataBinding
        if (null != binding) {
            // Names longer than 7 characters keep their first 5 plus "...". For example, an
            // 8-character name shows 5 characters and then "...", while a 7-character name is
            // shown whole.
            val apply_nickname = if (item.apply_nickname.length > 7) item.apply_nickname.substring(0, 5) + "..." else item.apply_nickname
            // The circle name follows the same rule with a limit of 9. A 10-character name becomes
            // its first 7 characters plus "...".
            val circle_name = if (item.circle_name.length > 9) item.circle_name.substring(0, 7) + "..." else item.circle_name
            val tvTitle = context.resources.getString(R.string.verify_title, apply_nickname, circle_name)
            // The colour span runs from index 0 to the length of the shortened nickname, including
            // any "...". The shortened form therefore sets how much of the title is coloured.
            val verify_title = getSpannableString(tvTitle, 0, apply_nickname.length, R.color.color_label)
            val verify_des = context.resources.getString(R.string.verify_des, item.msg)
            holder.setText(R.id.tv_notification_title, verify_title)
                .setText(R.id.tv_notification_content, verify_des)
                .setText(R.id.tv_apply_time, item.addtime)
            // Only 1 (approved) and 2 (rejected) change the row. Any other value leaves the status
            // text and the approve area as inflated, so the actions stay available.
            when (item.status.toInt()) {
                // 已同意
                1 -> {
                    binding.tvVerifyStatus.text = "已同意"
                    holder.setVisible(R.id.rl_verify_status_approve, false)
                }

                // 已拒绝
                2 -> {
                    binding.tvVerifyStatus.text = "已拒绝"
                    holder.setVisible(R.id.rl_verify_status_approve, false)
                }
            }
            setOnclickNoRepeat(
                binding.rlVerifyStatusApprove,
                binding.tvVerifyStatusApprove,
                binding.ivVerifyStatusDrop,
                binding.rlVerifyStatusReject,
            ) {
                when (it.id) {
                    // 同意
                    R.id.tv_verify_status_approve -> {
                        // Type "1" sends an approval with no reason. On success, the row shows the
                        // approved state and hides both the approve and reject areas.
                        mViewModel.approveApply(item.id, type = "1") { confirm ->
                            ToastUtils.show("审核成功")
                            binding.tvVerifyStatus.text = "已同意"
                            binding.rlVerifyStatusApprove.visibility = View.GONE
                            binding.rlVerifyStatusReject.visibility = View.GONE
                        }
                    }

                    // 展开/收起拒绝
                    R.id.iv_verify_status_drop -> {
                        // Toggles the reject panel. The flag is flipped after the change, so the
                        // next tap on the arrow reverses it.
                        if (isRejectShow) binding.rlVerifyStatusReject.visibility = View.GONE else binding.rlVerifyStatusReject.visibility = View.VISIBLE
                        isRejectShow = !isRejectShow
                    }

                    // 拒绝
                    R.id.rl_verify_status_reject -> {
                        // Opens an input dialog with the keyboard raised. The popup is released
                        // when it closes. Its confirm callback receives the typed text, which may
                        // be empty because a reason is optional. Cancelling does nothing.
                        XPopup.Builder(context).autoOpenSoftInput(true).isDestroyOnDismiss(true)
                            .asInputConfirm(
                                "请填写原因", null, null, "请填写原因，不超过30个字，可不填写。",
                                { text ->
                                    val id = item.id
                                    // Type "0" sends a rejection along with the typed reason. On
                                    // success, the row shows the rejected state and hides both
                                    // action areas.
                                    mViewModel.approveApply(id, text, "0") { confirm ->
                                        ToastUtils.show("审核成功")
                                        binding.tvVerifyStatus.text = "已拒绝"
                                        binding.rlVerifyStatusApprove.visibility = View.GONE
                                        binding.rlVerifyStatusReject.visibility = View.GONE
                                    }
                                },
                                { },
                                R.layout.dialog_verify
                            )
                            .show()

                    }
                }
            }
        }
    }
}
