/*
 * Creates a circle after the user picks a cover image. The album's first photo is compressed with
 * Luban, and the compressed file is handed to the view model's uploadCircleImg. The image view
 * follows the view model's imgPath once a request succeeds. The toolbar's submit action calls
 * post, whose success callback toasts and closes the screen. Failed requests surface their error
 * message as a toast.
 */
package com.cy.investment.ui.activity

import android.net.Uri
import android.os.Bundle
import androidx.core.net.toUri
import coil.load
import coil.transform.RoundedCornersTransformation
import com.cy.investment.R
import com.cy.investment.app.base.BaseActivity
import com.cy.investment.app.ext.fileProviderAuthority
import com.cy.investment.app.ext.initBack
import com.cy.investment.app.util.GlideEngine
import com.cy.investment.databinding.ActivityCreateCircleBinding
import com.cy.investment.ui.viewmodel.CreateCircleViewModel
import com.forjrking.lubankt.Luban
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.lc.mvvmhelper.ext.logE
import com.lc.mvvmhelper.ext.setOnclickNoRepeat
import com.lc.mvvmhelper.ext.toast
import com.lc.mvvmhelper.net.LoadStatusEntity
import java.io.File

class CreateCircleActivity : BaseActivity<CreateCircleViewModel, ActivityCreateCircleBinding>() {
    /**
     * Holds the latest album result, replaced on every selection.
     */
    var selectPhotos = arrayListOf<Photo>()
    /**
     * Stays Uri.EMPTY until a compression succeeds, then points at the compressed file.
     */
    var selectPhotoUri = Uri.EMPTY

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("新建圈子", "提交", hideMore = true, hideMenuWitBg = false, onBack = { finish() }) {
            submit()
        }
        mBind.lifecycleOwner = this
        mBind.vm = mViewModel
    }

    fun submit(){
        mViewModel.post {
            toast("创建成功")
            finish()
        }
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        setOnclickNoRepeat(mBind.llUploadImg){
            EasyPhotos.createAlbum(this, true, false, GlideEngine.newInstance())
                .setFileProviderAuthority(fileProviderAuthority)
                .setPuzzleMenu(false)
                .setCleanMenu(false)
                .start(object :SelectCallback(){
                    override fun onResult(photos: ArrayList<Photo>?, isOriginal: Boolean) {
                        photos?.let {
                            selectPhotos = it
                            // Only the first selected photo is compressed and uploaded. Any others
                            // are kept in selectPhotos only.
                            Luban.with()
                                .load(selectPhotos[0].uri)
                                .compressObserver {
                                    onSuccess = {
                                        selectPhotoUri = it.toUri()
                                        refreshImage(it)
                                    }
                                    // Compression failures are only logged, so the previous image
                                    // and Uri stay as they were.
                                    onError = { throwable, uri ->
                                        throwable.localizedMessage.logE()
                                    }
                                }
                                .launch()
                        }
                    }

                    override fun onCancel() {
                    }

                })
        }
    }

    /**
     * Does not show the file itself. The image appears once the upload updates imgPath.
     */
    fun refreshImage(file:File){
        mViewModel.uploadCircleImg(file.toUri())
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        // The same upload icon serves as placeholder and error image, and corners are rounded by 4
        // pixels each.
        mViewModel.imgPath.observe(this){
            mBind.ivImage.load(it){
                crossfade(true)
                placeholder(R.mipmap.ic_upload_img)
                error(R.mipmap.ic_upload_img)
                transformations(RoundedCornersTransformation(4f,4f,4f,4f))
            }
        }
    }

    /**
     * The base handling runs first, then the error text is shown.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        toast(loadStatus.errorMessage)
    }

}
