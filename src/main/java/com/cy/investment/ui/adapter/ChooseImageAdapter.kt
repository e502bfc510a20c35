/*
 * Displays photos chosen for upload, at most nine, where an entry whose name is "add" acts as the
 * add button rather than a real photo. Rows bind through data binding, and taps on the delete icon
 * or the image go through one debounced handler that forwards them to an OnChooseImageListener.
 * Until a listener is set, through setCallback or the field, taps do nothing.
 */
package com.cy.investment.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.transform.RoundedCornersTransformation
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.cy.investment.R
import com.cy.investment.app.callback.OnChooseImageListener
import com.cy.investment.databinding.ItemChooseImageBinding
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.lc.mvvmhelper.ext.gone
import com.lc.mvvmhelper.ext.setOnclickNoRepeat
import com.lc.mvvmhelper.ext.visible

class ChooseImageAdapter: BaseQuickAdapter<Photo, BaseDataBindingHolder<ItemChooseImageBinding>>(R.layout.item_choose_image,null){


    var listener: OnChooseImageListener? = null

    //回调
    fun setCallback(callback: OnChooseImageListener){
        this.listener = callback
    }


    /**
     * Caps the rows drawn at nine: with 12 photos only the first 9 show, with 4 all 4 do.
     */
    override fun getDefItemCount(): Int {
        return if(data.size < 9) {
            data.size
        }else{
            9
        }
    }

    override fun convert(holder: BaseDataBindingHolder<ItemChooseImageBinding>, item: Photo) {
        val mBinding = holder.dataBinding
        if (mBinding != null) {
            // The add entry has nothing to delete, so its delete icon is hidden.
            if("add" == item.name){
                mBinding.ivDelete.gone()
            }else{
                mBinding.ivDelete.visible()
            }
            mBinding.image.load(item.uri){
                crossfade(true)
                placeholder(R.mipmap.ic_upload_img)
                error(R.mipmap.ic_upload_img)
                transformations(RoundedCornersTransformation(4f))
            }
            setOnclickNoRepeat(mBinding.ivDelete,mBinding.image){
                when(it.id){
                    mBinding.ivDelete.id ->{
                        // Passes the holder's current layout position, so the listener gets the
                        // row where the item sits now.
                        listener?.remove(holder.layoutPosition,item)
                    }

                    mBinding.image.id ->{
                        if(item.name == "add") {
                            listener?.add()
                        } else {
                            listener?.preview(mBinding.image, holder.layoutPosition,
                                holder.itemView.parent as RecyclerView
                            )
                        }
                    }
                }
            }
            // Applies the binding at once rather than on the next frame, so the row is complete
            // before it is laid out.
            mBinding.executePendingBindings()
        }
    }



}
