package com.cy.investment.ui.activity

import android.os.Bundle
import android.view.KeyEvent
import com.cy.investment.app.base.BaseActivity
import com.cy.investment.app.ext.initBack
import com.cy.investment.app.util.MaxLengthWatcher
import com.cy.investment.databinding.ActivityCommonEditBinding
import com.cy.investment.ui.viewmodel.CommonEditViewModel
import com.hjq.toast.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lc.mvvmhelper.ext.textStringTrim
import com.lc.mvvmhelper.ext.toast

class CommonEditActivity : BaseActivity<CommonEditViewModel, ActivityCommonEditBinding>() {


    override fun initView(savedInstanceState: Bundle?) {
        // Without an EDIT_TYPE extra the type is 0, so the title reads as unknown, no length limit
        // is set and saving only toasts an error.
        mViewModel.type.value = intent.extras?.getInt("EDIT_TYPE", 0)
        mViewModel.circleId.value = intent?.extras?.getString("CIRCLE_ID")
        // The passed text fills the field; content then follows what is typed (two-way binding),
        // so submit compares the input with the EDIT_HINT extra to tell whether anything changed.
        mViewModel.content.set(intent?.extras?.getString("EDIT_HINT"))

        // 1 = circle title, 2 = circle description, 3 = nickname, 4 = user introduction
        mViewModel.type.observe(this){
            var title = when(it){
                1 -> "编辑圈子标题"
                2 -> "编辑圈子简介"
                3 -> "昵称"
                4 -> "简介"
                else -> "未知类型"
            }
            mToolbar.initBack(title, "保存", hideMore = true, hideMenuWitBg = false, onBack = { finish() }) {
                submit()
            }
        }

        mBind.vm = mViewModel
        // Enter is reported as handled, so that key does nothing here; other editor actions are
        // left to the default handling.
        mBind.et.setOnEditorActionListener { view, i, keyEvent ->
            if(keyEvent?.keyCode == KeyEvent.KEYCODE_ENTER){
                true
            }else false
        }
        // The limit is chosen once from the type set above, e.g. a nickname (3) is capped at 12.
        when(mViewModel.type.value){
            1 -> mBind.et.addTextChangedListener(MaxLengthWatcher(10, mBind.et))
            2 -> mBind.et.addTextChangedListener(MaxLengthWatcher(30, mBind.et))
            3 -> mBind.et.addTextChangedListener(MaxLengthWatcher(12, mBind.et))
            4 -> mBind.et.addTextChangedListener(MaxLengthWatcher(30, mBind.et))
        }

    }

    private fun submit(){
        // Input that is empty or only whitespace is rejected before any request.
        if(mBind.et.textStringTrim().isNullOrBlank()){
            ToastUtils.show("请填写内容")
            return
        }
        // Nothing changed: just close
        if(intent?.extras?.getString("EDIT_HINT") == mBind.et.textStringTrim()){
            finish()
            return
        }
        // Newlines are stripped only after the unchanged check.
        val inputStr = mBind.et.textStringTrim().replace("\n","")
        // On success each type posts the new text on its own bus key, so listening screens update
        // before this one closes.
        when(mViewModel.type.value){
            1 -> mViewModel.editCircleTitle {
                LiveEventBus.get<String>("title").post(inputStr)
                setResult(RESULT_OK)
                finish()
            }
            2 -> mViewModel.editCircleDes {
                LiveEventBus.get<String>("circle_des").post(inputStr)
                setResult(RESULT_OK)
                finish()
            }
            3 -> mViewModel.editNickName {
                LiveEventBus.get<String>("nickname").post(inputStr)
                setResult(RESULT_OK)
                finish()
            }
            4 -> mViewModel.editUserDes {
                LiveEventBus.get<String>("user_des").post(inputStr)
                setResult(RESULT_OK)
                finish()
            }
            else -> toast("未知类型")
        }
    }
}
