/*
 * Shows a circle detail's image URLs as thumbnails and opens an XPopup image viewer over all of
 * them when one is tapped.
 */
package com.cy.investment.ui.adapter

import android.graphics.Color
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cy.investment.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader

//圈子详情图片
class CircleDetailImageAdapter: BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_circle_img,null) {
    override fun convert(holder: BaseViewHolder, item: String) {
        val image = holder.getView<ImageView>(R.id.image)
        // URLs are trimmed first, so stray whitespace in the data is not sent with the request.
        image.load(item.trim()) {
            crossfade(true)
            error(R.mipmap.ic_placeholder)
            placeholder(R.mipmap.ic_placeholder)
        }

        // The viewer opens at the tapped row's layout position and receives a copy of the current
        // data made by toList.
        image.setOnClickListener {
            XPopup.Builder(image.context)
                .asImageViewer(
                    image,
                    holder.layoutPosition,
                    data.toList(),
                    false,
                    true,
                    -1,
                    -1,
                    -1,
                    true,
                    Color.rgb(32, 36, 46),
                    { popupView, position ->
                        //当前图片的index
                        //根据position获取点击的跟随view，来自于RecyclerView上
                        val rv = holder.itemView.parent as RecyclerView
                        // When the viewer moves to another image, the RecyclerView child at that
                        // index becomes its source view.
                        popupView.updateSrcView(rv.getChildAt(position) as ImageView)
                    },
                    SmartGlideImageLoader(R.mipmap.ic_placeholder),
                    null
                ).show()
        }
    }
}
