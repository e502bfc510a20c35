package com.cy.investment.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class CommonRvAdapter<E, V : ViewBinding> :
    RecyclerView.Adapter<CommonRvHolder<V>>() {
    // 赋值后通知列表刷新
    var data: MutableList<E> = arrayListOf()
        set(value) {
            field = value
            // The new list may be longer or shorter than the old one, so every row is redrawn.
            notifyDataSetChanged()
        }

    open override fun getItemCount() = data.size

    abstract override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CommonRvHolder<V>

    /**
     * Subclasses bind here. binding is the holder's ViewBinding, and bean is the element of data
     * at the holder's current position.
     */
    abstract fun onBindViewHolder(
        holder: CommonRvHolder<V>,
        position: Int,
        binding: V,
        bean: E
    )

    // 使用 holder 的 adapterPosition，而不是参数 position
    open override fun onBindViewHolder(
        holder: CommonRvHolder<V>,
        position: Int
    ) = onBindViewHolder(holder, holder.adapterPosition, holder.binding, data[holder.adapterPosition])

}
