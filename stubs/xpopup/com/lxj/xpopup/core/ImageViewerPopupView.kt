// Stand-in for XPopup's ImageViewerPopupView (com.lxj.xpopup.core): a full-screen pager of images
// loaded by the given XPopupImageLoader. Paging reports the new position to the
// OnSrcViewUpdateListener; a tap closes the viewer, a long press goes to the long-press listener.
package com.lxj.xpopup.core

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.lxj.xpopup.interfaces.OnImageViewerLongPressListener
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener
import com.lxj.xpopup.interfaces.XPopupImageLoader

class ImageViewerPopupView(
    context: Context,
    private var srcView: ImageView?,
    private val urls: List<Any?>,
    private val startPosition: Int,
    private val bgColor: Int,
    private val imageLoader: XPopupImageLoader,
    private val srcViewUpdateListener: OnSrcViewUpdateListener?,
    private val longPressListener: OnImageViewerLongPressListener?,
) : BasePopupView(context) {

    /** The view the viewer belongs to (the one a closing animation would return to). */
    fun updateSrcView(view: ImageView?) {
        srcView = view
    }

    override fun windowGravity(): Int = Gravity.FILL

    override fun onCreate() {
        setBackgroundColor(bgColor)
        val pager = ViewPager2(context)
        pager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = urls.size
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(ImageView(parent.context).apply {
                    layoutParams = ViewGroup.LayoutParams(-1, -1)
                    scaleType = ImageView.ScaleType.FIT_CENTER
                }) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val image = holder.itemView as ImageView
                imageLoader.loadImage(position, urls[position], image)
                image.setOnClickListener { dismiss() }
                image.setOnLongClickListener {
                    longPressListener?.onLongPressed(this@ImageViewerPopupView, position)
                    longPressListener != null
                }
            }
        }
        pager.setCurrentItem(startPosition.coerceIn(0, maxOf(urls.size - 1, 0)), false)
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                srcViewUpdateListener?.onSrcViewUpdate(this@ImageViewerPopupView, position)
            }
        })
        addView(pager, LayoutParams(-1, -1))
    }
}
