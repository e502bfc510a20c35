/*
 * Lets the user turn four kinds of push notice on or off. The current settings are fetched through
 * the view model, and its noticeSetting LiveData drives the four switches; a field value of 1
 * means on. Each switch toggle calls a setter that sends 1 or 0 to the view model. When that
 * setter's callback reports the outcome, the switch is set to the requested state on success, or
 * to the opposite state on failure.
 */
package com.cy.investment.ui.activity

import android.os.Bundle
import com.cy.investment.app.base.BaseActivity
import com.cy.investment.app.ext.initBack
import com.cy.investment.app.widget.SwitchView
import com.cy.investment.databinding.ActivityPushSettingBinding
import com.cy.investment.ui.viewmodel.PushSettingViewModel

class PushSettingActivity : BaseActivity<PushSettingViewModel, ActivityPushSettingBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack(
            titleStr = "推送设置",
            hideMore = true,
            onBack = {
                finish()
            }
        )
        // Gives the layout binding the view model, so expressions in the layout can read from it.
        mBind.vm = mViewModel
        mViewModel.getNoticeSet {

        }
    }

    override fun onRequestSuccess() {
        // Any field value other than 1, including 0, shows its switch as off. For example,
        // letter_set = 1 and com_set = 0 open switchLetter and close switchCommentMe.
        mViewModel.noticeSetting.observe(this, {
            mBind.switchLetter.setOpened(it.letter_set == 1)
            mBind.switchCircleSub.setOpened(it.circle_sub == 1)
            mBind.switchCommentMe.setOpened(it.com_set == 1)
            mBind.switchCircleMsg.setOpened(it.circle_set == 1)
        })
    }

    /**
     * Turns the requested state into the 1/0 flag the view model takes. The callback's Boolean
     * decides the final switch state: if a request to turn letters on (isOpen = true) fails, the
     * switch is set to closed.
     */
    private fun setLetter(isOpen: Boolean) {
        mViewModel.setLetterNotice(if (isOpen) 1 else 0) {
            if (it) {
                mBind.switchLetter.setOpened(isOpen)
            } else {
                mBind.switchLetter.setOpened(!isOpen)
            }
        }
    }

    /**
     * Uses the same flag and callback pattern as setLetter, applied to switchCircleSub through
     * setCircleSubNotice.
     */
    private fun setCircleSub(isOpen: Boolean) {
        mViewModel.setCircleSubNotice(if (isOpen) 1 else 0) {
            if (it) {
                mBind.switchCircleSub.setOpened(isOpen)
            } else {
                mBind.switchCircleSub.setOpened(!isOpen)
            }
        }
    }

    /**
     * Uses the same pattern as setLetter for switchCommentMe through setCommentMeNotice.
     */
    private fun setCommentMe(isOpen: Boolean) {
        mViewModel.setCommentMeNotice(if (isOpen) 1 else 0) {
            if (it) {
                mBind.switchCommentMe.setOpened(isOpen)
            } else {
                mBind.switchCommentMe.setOpened(!isOpen)
            }
        }
    }

    /**
     * Uses the same pattern as setLetter for switchCircleMsg through setCircleNotice.
     */
    private fun setCircleMsg(isOpen: Boolean) {
        mViewModel.setCircleNotice(if (isOpen) 1 else 0) {
            if (it) {
                mBind.switchCircleMsg.setOpened(isOpen)
            } else {
                mBind.switchCircleMsg.setOpened(!isOpen)
            }
        }
    }

    override fun onBindViewClick() {
        // Each switch has its own listener. toggleToOn and toggleToOff pass true and false to the
        // matching setter, and the view argument is not used.
        mBind.switchLetter.setOnStateChangedListener(object : SwitchView.OnStateChangedListener {
            override fun toggleToOn(view: SwitchView?) {
                setLetter(true)
            }

            override fun toggleToOff(view: SwitchView?) {
                setLetter(false)
            }
        })
        mBind.switchCircleSub.setOnStateChangedListener(object : SwitchView.OnStateChangedListener {
            override fun toggleToOn(view: SwitchView?) {
                setCircleSub(true)
            }

            override fun toggleToOff(view: SwitchView?) {
                setCircleSub(false)
            }
        })
        mBind.switchCommentMe.setOnStateChangedListener(object : SwitchView.OnStateChangedListener {
            override fun toggleToOn(view: SwitchView?) {
                setCommentMe(true)
            }

            override fun toggleToOff(view: SwitchView?) {
                setCommentMe(false)
            }
        })
        mBind.switchCircleMsg.setOnStateChangedListener(object : SwitchView.OnStateChangedListener {
            override fun toggleToOn(view: SwitchView?) {
                setCircleMsg(true)
            }

            override fun toggleToOff(view: SwitchView?) {
                setCircleMsg(false)
            }
        })
    }
}
