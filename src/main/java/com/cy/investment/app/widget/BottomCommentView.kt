/*
 * Bottom popup for writing a comment. The user types text, may pick a photo and may tick a forward
 * box, and results leave through two listeners. onCreate binds the views and wires the clicks.
 * Send passes the text and the isCheck flag to OnTextSendListener. Picking photos compresses the
 * first one and hands its file Uri to OnUploadImageListener. setImage previews selectPhotos[0],
 * and delete clears the selection and hides the preview.
 */
package com.cy.investment.app.widget

import android.content.Context
import android.net.Uri
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import coil.Coil
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.cy.investment.app.callback.OnTextSendListener
import com.cy.investment.app.callback.OnUploadImageListener
import com.cy.investment.app.ext.getFileProviderAuthority
import com.cy.investment.app.util.GlideEngine
import com.cy.investment.R
import com.forjrking.lubankt.Luban
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.lc.mvvmhelper.ext.currentActivity
import com.lc.mvvmhelper.ext.gone
import com.lc.mvvmhelper.ext.inVisible
import com.lc.mvvmhelper.ext.logE
import com.lc.mvvmhelper.ext.openKeyboard
import com.lc.mvvmhelper.ext.setOnclickNoRepeat
import com.lc.mvvmhelper.ext.textString
import com.lc.mvvmhelper.ext.toast
import com.lc.mvvmhelper.ext.visible
import com.lxj.xpopup.core.BottomPopupView
import java.util.ArrayList

/**
 * type seeds the forward flag sent with the text; hint is the default placeholder restored when
 * forwarding is unticked.
 */
class BottomCommentView(
    context: Context,
    val hideForward: Boolean,
    val type: Int,
    val hint: String,
) : BottomPopupView(context) {
    /**
     * The view fields are lateinit and bound in onCreate, so setHint or setImage called before the
     * popup is created throws UninitializedPropertyAccessException.
     */
    lateinit var comment: AppCompatEditText
    lateinit var rl_comment_image: RelativeLayout
    lateinit var send: TextView
    lateinit var choose_photo: ImageView
    lateinit var delete: ImageView
    lateinit var comment_image: ImageView
    lateinit var froward: CheckBox
    private var onTextSendListener: OnTextSendListener? = null
    internal var onUploadImageListener: OnUploadImageListener? = null
    /**
     * Each album result replaces this list and delete empties it; only index 0 is compressed or
     * previewed.
     */
    internal var selectPhotos = ArrayList<Photo>()
    fun setHint(hint: String) {
        comment.setHint(hint)
    }

    fun setOnTextSendListener(onTextSendListener: OnTextSendListener) {
        this.onTextSendListener = onTextSendListener
    }

    fun setOnUploadImageListener(onUploadImageListener: OnUploadImageListener) {
        this.onUploadImageListener = onUploadImageListener
    }

    override fun onCreate() {
        super.onCreate()
        comment = findViewById(R.id.comment_input)
        rl_comment_image = findViewById(R.id.rl_comment_image)
        delete = findViewById(R.id.iv_delete)
        choose_photo = findViewById(R.id.choose_photo)
        froward = findViewById(R.id.forward)
        send = findViewById(R.id.send)
        comment_image = findViewById(R.id.comment_image)
        comment.setHint(hint)
        // All three clicks share one no-repeat handler that dispatches on the view id.
        setOnclickNoRepeat(send, choose_photo, delete) {
            when (it.id) {
                send.id -> {
                    if (comment.textString().isNotEmpty()) {
                        // Dismisses first, then passes the text and isCheck to the listener, e.g.
                        // 1 when the forward box is ticked.
                        dismiss()
                        onTextSendListener?.onTextSend(comment.textString(), isCheck)
                    } else "请输入".toast()
                }

                choose_photo.id -> {
                    //选择图片
                    // 参数说明：上下文，是否显示相机按钮，是否使用宽高数据（false时宽高将为0），照片选择引擎
                    EasyPhotos.createAlbum(currentActivity, true, false, GlideEngine.newInstance())
                        .setFileProviderAuthority(getFileProviderAuthority())
                        .setPuzzleMenu(false)
                        .setCleanMenu(false)
                        .start(object : SelectCallback() {
                            override fun onResult(photos: ArrayList<Photo>?, isOriginal: Boolean) {
                                photos?.let {
                                    // Only the first photo goes through Luban, and the compressed
                                    // file's Uri, not the picked one, reaches the upload listener.
                                    selectPhotos = photos
                                    // 压缩第一张图片后回调上传
                                    Luban.with()
                                        .load(selectPhotos[0].uri)
                                        .compressObserver {
                                            onSuccess = { file ->
                                                onUploadImageListener?.onUploadImage(Uri.fromFile(file))
                                            }
                                            // Compression failures are only logged, and no upload
                                            // callback fires.
                                            onError = { e, _ ->
                                                e.localizedMessage.logE()
                                            }
                                        }
                                        .launch()
                                }
                            }

                            override fun onCancel() {}
                        })
                }

                delete.id -> {
                    selectPhotos.clear()
                    // Only local state changes here; no listener is told of the removal.
                    rl_comment_image.inVisible()
                }
            }
        }
        // With hideForward the checkbox is gone, and isCheck keeps the constructor type for every
        // send.
        if (hideForward) {
            froward.gone()
        } else {
            froward.visible()
            froward.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    comment.setHint("正在转发文章")
                    isCheck = 1
                } else {
                    // Unticking restores the constructor hint, not one set later through setHint.
                    comment.setHint(hint)
                    isCheck = 0
                }
            }
        }
    }

    /**
     * Initialised during construction, before onCreate runs, so it holds type until the checkbox
     * sets it to 1 or 0.
     */
    private var isCheck = type
    override fun getImplLayoutId(): Int {
        return R.layout.layout_input_comment
    }

    /**
     * Needs selectPhotos to be non-empty, since it loads index 0. It also opens the keyboard on
     * the comment field and shows the image container.
     */
    fun setImage() {
        openKeyboard(comment)
        rl_comment_image.visible()
        // Coil loads the image asynchronously into comment_image and uses the placeholder both
        // while loading and on error.
        val request = ImageRequest.Builder(comment_image.context)
            .data(selectPhotos[0].uri)
            .target(comment_image)
            .apply {
                crossfade(true)
                placeholder(R.mipmap.ic_placeholder)
                error(R.mipmap.ic_placeholder)
                transformations(RoundedCornersTransformation(4f, 4f, 4f, 4f))
            }.build()
        Coil.imageLoader(comment_image.context).enqueue(request)
    }
}
