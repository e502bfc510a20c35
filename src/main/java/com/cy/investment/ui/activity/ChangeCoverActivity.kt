/*
 * Lets the user choose a cover image, either from a list loaded by the view model or by picking a
 * photo from the album, compressing it and uploading it. The starting cover comes from the intent
 * extra "cover", and the list is requested through onLoadRetry. Observers registered in
 * onRequestSuccess fill the adapter, show the cover and react to uploads. Both the list path and
 * the upload path call mViewModel.setCover with a callback, and only a true result updates the
 * preview and broadcasts the change.
 */
package com.cy.investment.ui.activity

import android.net.Uri
import android.os.Bundle
import android.view.View
import coil.load
import com.cy.investment.R
import com.cy.investment.app.base.BaseActivity
import com.cy.investment.app.ext.fileProviderAuthority
import com.cy.investment.app.ext.initBack
import com.cy.investment.app.util.GlideEngine
import com.cy.investment.databinding.ActivityChangeCoverBinding
import com.cy.investment.ui.adapter.ChangeCoverAdapter
import com.cy.investment.ui.viewmodel.ChangeCoverViewModel
import com.forjrking.lubankt.Luban
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lc.mvvmhelper.ext.currentActivity
import com.lc.mvvmhelper.ext.gone
import com.lc.mvvmhelper.ext.logE
import com.lc.mvvmhelper.ext.setOnclickNoRepeat
import com.lc.mvvmhelper.ext.toast
import com.lc.mvvmhelper.ext.vertical
import com.lc.mvvmhelper.ext.visible
import com.lc.mvvmhelper.net.LoadStatusEntity

class ChangeCoverActivity: BaseActivity<ChangeCoverViewModel, ActivityChangeCoverBinding>() {

    /**
     * Starts with an empty list and is replaced whenever listData emits.
     */
    private val changeCoverAdapter: ChangeCoverAdapter by lazy{
        ChangeCoverAdapter(ArrayList())
    }
    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.run {
            initBack("更换封面", hideMore = true, onBack = {finish()})
        }

        // Once the cover observer is registered, LiveData hands it this latest value, including
        // null when the extra is absent.
        mViewModel.cover.value = intent.extras?.getString("cover")

        mBind.recyclerView.run {
            vertical()
            adapter = changeCoverAdapter
        }
        // Loads the cover list at startup; the same method serves as the retry hook.
        onLoadRetry()

        // Items are cast to String, so the adapter data must hold image references as strings.
        changeCoverAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as String
            mViewModel.setCover(item){
                if (it){
                    setCover(item)
                }
            }

        }
    }

    override fun onBindViewClick() {
        setOnclickNoRepeat(mBind.ivDelete,mBind.uploadImage){
            when(it.id){
                mBind.ivDelete.id ->{
                    // Only hides the preview; the cover held by the view model is left unchanged.
                    mBind.rlCover.gone()
                }
                mBind.uploadImage.id ->{
                    choosePhoto()
                }
            }
        }
    }

    private fun choosePhoto() {
        EasyPhotos.createAlbum(currentActivity,true,false,GlideEngine.newInstance())
            .setFileProviderAuthority(fileProviderAuthority)
            .setPuzzleMenu(false)
            .setCleanMenu(false)
            .start(object : SelectCallback(){
                override fun onResult(
                    photos: java.util.ArrayList<Photo>?,
                    isOriginal: Boolean
                ) {
                    // Compress the first picked photo before uploading it
                    photos ?.let {
                        Luban.with()
                            .load(it[0].uri)
                            .compressObserver {
                                onSuccess = { file ->
                                    mViewModel.uploadImage(Uri.fromFile(file))

                                }
                                onError = { e, _ ->
                                    logE(e.localizedMessage)
                                }

                            }.launch()
                    }
                }

                // Cancelling leaves the current cover as it is.
                override fun onCancel() {

                }
            })
    }

    override fun onRequestSuccess() {
        mViewModel.run {
            listData.observe(this@ChangeCoverActivity){
                changeCoverAdapter.setNewInstance(it?.toMutableList())
            }
            this.cover.observe(this@ChangeCoverActivity){
                setCover(it)
            }

            // An uploaded image becomes the new cover
            this.uplaodImg.observe(this@ChangeCoverActivity){
                // A null upload result exits the observer without changing anything.
                mViewModel.setCover(it ?: return@observe){mit->
                    if (mit){
                        setCover(it)
                    }
                }
            }
        }
    }

    /**
     * Shows the cover and notifies other pages of the change.
     */
    fun setCover(cover: String?){
        mBind.rlCover.visible()
        mBind.defaultImage.load(cover){
            crossfade(true)
            placeholder(R.mipmap.ic_placeholder)
            error(R.mipmap.ic_placeholder)
        }

        // Posts every time this runs, including when the initial intent value arrives and when
        // cover is null.
        LiveEventBus.get<String>("changeCover").post(cover)
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Failures only show a toast; the list request is not retried automatically.
        toast(loadStatus.errorMessage)
    }

    override fun onLoadRetry() {
        mViewModel.getCover2()
    }
}
