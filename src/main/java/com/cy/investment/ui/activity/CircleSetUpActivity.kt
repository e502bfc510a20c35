/*
 * Circle settings screen that shows one circle's detail from the launching intent and sends each
 * change to CircleSetUpViewModel. The three switches follow one pattern: a toggle calls a view
 * model method whose callback gets a success flag. On success the switch is set to the requested
 * state and the new value is posted on a LiveEventBus channel for other screens. On failure the
 * switch is set back. A new cover goes through a photo picker, then Luban compression, then an
 * upload, and the result is broadcast the same way.
 */
package com.cy.investment.ui.activity

import android.net.Uri
import android.os.Bundle

import androidx.lifecycle.Observer

import coil.load

import com.cy.investment.R
import com.cy.investment.app.base.BaseActivity
import com.cy.investment.app.ext.fileProviderAuthority
import com.cy.investment.app.ext.initBack
import com.cy.investment.app.util.GlideEngine
import com.cy.investment.app.widget.SwitchView
import com.cy.investment.databinding.ActivityCircleSetUpBinding
import com.cy.investment.ui.viewmodel.CircleSetUpViewModel
import com.forjrking.lubankt.Luban
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lc.mvvmhelper.ext.getCurrentActivity
import com.lc.mvvmhelper.ext.logE
import com.lc.mvvmhelper.ext.setOnclickNoRepeat
import com.lc.mvvmhelper.ext.toStartActivity
import com.lc.mvvmhelper.ext.toast
import com.lxj.xpopup.XPopup

import java.io.File

class CircleSetUpActivity : BaseActivity<CircleSetUpViewModel, ActivityCircleSetUpBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        //标题栏
        mToolbar.initBack("圈子编辑", hideMore = true, onBack = {
            finish()
        })
        // The observer registered in onRequestSuccess renders this value; LiveData hands its
        // latest value to a new observer once the activity is active, so setting it here is enough
        // to fill the screen.
        mViewModel.circleDetail.value = intent.extras?.getParcelable("CIRCLE_DETAIL")
        mBind.vm = mViewModel
    }

    override fun onRequestSuccess() {
        // Each flag is on only when its field equals 1, so for circler_talk 1 the switch is on and
        // for 0 or any other value it is off.
        mViewModel.circleDetail.observe(this, Observer {
            //owner_status为2时显示退出圈子
            if (it.owner_status == 2) {
                // owner_status 2 also makes the dissolve row run quitCircle instead of the
                // dissolve dialog.
                mBind.quitCircle.text = "退出圈子"
            }
            mBind.circleLogo.load(it.data.img) {
                crossfade(true)
                error(R.mipmap.ic_placeholder)
                placeholder(R.mipmap.ic_placeholder)
            }
            mBind.adminSpeak.opened = it.data.circler_talk == 1
            mBind.audit.opened = it.data.open_status == 1
            mBind.banNewUsers.opened = it.data.new_join == 1
        })
        // The title is written into the held detail in place rather than by setting
        // circleDetail.value, so the observer above does not rerun; the edit hint passed when the
        // title row is tapped then shows the newest title.
        LiveEventBus.get<String>("title").observe(this) {
            mViewModel.circleDetail.value?.data?.title = it
            mBind.circleTitle.text = it
        }
        // Same in-place update as the title, here for the description shown and later passed as
        // the description edit hint.
        LiveEventBus.get<String>("circle_des").observe(this) {
            mViewModel.circleDetail.value?.data?.content = it
            mBind.circleDes.text = it
        }
    }

    override fun onBindViewClick() {
        //只是禁言按钮
        mBind.adminSpeak.setOnStateChangedListener(object : SwitchView.OnStateChangedListener {
            override fun toggleToOn(view: SwitchView) {
                setAdminSpeak(1)
            }

            override fun toggleToOff(view: SwitchView) {
                setAdminSpeak(0)
            }
        })
        //审核按钮
        mBind.audit.setOnStateChangedListener(object : SwitchView.OnStateChangedListener {
            override fun toggleToOn(view: SwitchView) {
                // Turning audit on first asks for a verification message, which may be left empty;
                // the switch only stays on after the server call succeeds.
                XPopup.Builder(this@CircleSetUpActivity)
                    .autoOpenSoftInput(true)
                    .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                    .asInputConfirm("请填写验证消息", null, null,
                        "请填写加入圈子验证信息，不超过60个字，可不填写。",
                        { text ->
                            openAudit(text)
                        }, {
                            // Cancelling the input dialog sets the switch back to off because no
                            // request was sent.
                            mBind.audit.opened = false
                        },
                        R.layout.dialog_verify
                    )
                    .show()
            }

            override fun toggleToOff(view: SwitchView) {
                closeAudit()
            }
        })

        //禁止新人加入按钮
        mBind.banNewUsers.setOnStateChangedListener(object : SwitchView.OnStateChangedListener {
            override fun toggleToOn(view: SwitchView) {
                // Passing 1 asks to ban new members; the callback's true result keeps the switch
                // on and posts 1 on "new_join", while false turns it back off.
                mViewModel.banNewUsers(1) {
                    if (it) {
                        mBind.banNewUsers.opened = true
                        LiveEventBus.get<Int>("new_join").post(1)
                    } else {
                        mBind.banNewUsers.opened = false
                    }
                }
            }

            override fun toggleToOff(view: SwitchView) {
                // Mirror of the case above: a failed unban request turns the switch back on.
                mViewModel.banNewUsers(0) {
                    if (it) {
                        mBind.banNewUsers.opened = false
                        LiveEventBus.get<Int>("new_join").post(0)
                    } else {
                        mBind.banNewUsers.opened = true
                    }
                }
            }
        })

        //编辑标题
        //编辑简介
        //成员管理
        //圈子二维码
        //更换封面
        //解散群组
        setOnclickNoRepeat(
            mBind.rlCircleTitle,
            mBind.rlCircleDes,
            mBind.rlMemberManagement,
            mBind.rlCircleQrcode,
            mBind.rlCircleLogo,
            mBind.rlDissolve
        ) {
            // Dispatches on the clicked view's id, since one no-repeat click handler serves all
            // six rows.
            when (it.id) {
                mBind.rlCircleTitle.id -> {
                    toStartActivity(CommonEditActivity::class.java, Bundle().apply {
                        // EDIT_TYPE 1 means the title and 2 the description; EDIT_HINT carries the
                        // current text, which may be null if no detail was passed.
                        putInt("EDIT_TYPE", 1)
                        putString("CIRCLE_ID", mViewModel.circleDetail.value?.data?.circle_id)
                        putString("EDIT_HINT", mViewModel.circleDetail.value?.data?.title)
                    })
                }
                mBind.rlCircleDes.id -> {
                    toStartActivity(CommonEditActivity::class.java, Bundle().apply {
                        putInt("EDIT_TYPE", 2)
                        putString("CIRCLE_ID", mViewModel.circleDetail.value?.data?.circle_id)
                        putString("EDIT_HINT", mViewModel.circleDetail.value?.data?.content)
                    })
                }
                mBind.rlMemberManagement.id -> {
                    val bundle = Bundle().apply {
                        putString(
                            "CIRCLE_ID",
                            mViewModel.circleDetail.value?.data?.circle_id
                        )
                    }
                    toStartActivity(MemberManagementActivity::class.java, bundle)

                }
                mBind.rlCircleQrcode.id -> {
                    // The QR code row only shows a notice.
                    toast("即将开放")
                }
                mBind.rlCircleLogo.id -> {
                    EasyPhotos.createAlbum(getCurrentActivity(), true, false, GlideEngine.newInstance())
                        .setFileProviderAuthority(fileProviderAuthority)
                        .setPuzzleMenu(false)
                        .setCleanMenu(false)
                        .start(object : SelectCallback() {

                            override fun onResult(photos: ArrayList<Photo>?, isOriginal: Boolean) {
                                // Only the first selected photo is used; a null result does
                                // nothing.
                                if(photos!=null){
                                    val uri = photos[0].uri
                                    compression(uri)
                                }
                            }

                            override fun onCancel() {

                            }
                        })
                }
                mBind.rlDissolve.id -> {
                    // A member whose owner_status is 2 gets the quit flow; anyone else, including
                    // when no detail is held, gets the dissolve confirmation.
                    if (mViewModel.circleDetail.value != null && mViewModel.circleDetail.value?.owner_status == 2) {
                        quitCircle()
                    } else {
                        XPopup.Builder(this@CircleSetUpActivity)
                            .isDestroyOnDismiss(true)
                            .asConfirm("确定要解散圈子吗？", null, null, null, {
                                // Only a successful dissolve shows the toast, posts 1 on
                                // "exit_circle" and closes this screen; the cancel action does
                                // nothing.
                                mViewModel.circlCancel {
                                    toast("圈子解散成功")
                                    LiveEventBus.get<Int>("exit_circle").post(1)
                                    finish()
                                }
                            }, { }, false, R.layout.dialog_common)
                            .show()
                    }
                }
            }
        }
    }

    /**
     * 退出圈子
     */
    private fun quitCircle() {
        XPopup.Builder(this@CircleSetUpActivity).isDestroyOnDismiss(true)
            .asConfirm("确定要退出圈子吗？", null, null, null, {
                // On success it posts the same "exit_circle" event as dissolving, so listeners
                // react to quitting and dissolving alike.
                mViewModel.quitCircle {
                    toast("退出圈子成功")
                    LiveEventBus.get<Int>("exit_circle").post(1)
                    finish()
                }
            }, { }, false, R.layout.dialog_common)
            .show()
    }

    /**
     * 是否开启禁言
     */
    private fun setAdminSpeak(status: Int) {
        // The callback reports whether the server accepted the change. For example, status 0 with
        // a failed request gives adminSpeakChecked false, so the switch is set back to on.
        mViewModel.adminSpeak(status) {
            val adminSpeakChecked = status == 1
            if (it) {
                mBind.adminSpeak.opened = adminSpeakChecked
                LiveEventBus.get<Int>("circler_talk").post(status)
            } else {
                mBind.adminSpeak.opened = !adminSpeakChecked
            }
        }
    }

    /**
     * 开启审核
     */
    private fun openAudit(it: String) {
        // The message text is sent to the view model; on success audit is on and 1 is posted on
        // "open_status".
        mViewModel.openAudit(it) {
            if (it) {
                mBind.audit.opened = true
                LiveEventBus.get<Int>("open_status").post(1)
            } else {
                mBind.audit.opened = false
            }
        }
    }

    /**
     * 关闭审核
     */
    fun closeAudit() {
        // Closing uses the view model's audit method with 0 rather than openAudit, so no message
        // is sent; a failure turns the switch back on.
        mViewModel.audit(0) {
            if (it) {
                mBind.audit.opened = false
                LiveEventBus.get<Int>("open_status").post(0)
            } else {
                mBind.audit.opened = true
            }
        }
    }

    /**
     * Compression runs through Luban's observer: success passes the compressed File on to upload,
     * while an error is only logged, so nothing is uploaded and the logo stays as it was.
     */
    fun compression(uri: Uri) {
        //框架链式调用
        Luban.with(this)
            .load(uri)
            .compressObserver {
                setOnSuccess {
                    upload(it)
                }
                setOnError { throwable, uri ->
                    //回调错误 uri 则是错误的文件
                    logE(throwable.localizedMessage)
                }
            }
            .launch()
    }

    private fun upload(file: File) {
        // The compressed file is sent as a file Uri; the callback runs after the upload and
        // receives a string, which is then posted on "img".
        mViewModel.uploadCircleImg(Uri.fromFile(file)) {
            mBind.circleLogo.run {
                // The logo is loaded from the local compressed file rather than fetched again from
                // the server.
                load(file) {
                    placeholder(R.mipmap.ic_placeholder)
                    error(R.mipmap.ic_placeholder)
                    crossfade(true)
                }
            }
            LiveEventBus.get<String>("img").post(it)
            // An empty string is posted on "refresh_circle" as a plain signal; listeners do not
            // get any value with it.
            LiveEventBus.get<String>("refresh_circle").post("")
        }
    }

}
