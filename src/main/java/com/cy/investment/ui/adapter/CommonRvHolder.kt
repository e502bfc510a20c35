package com.cy.investment.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * CommonRvAdapter 的 ViewHolder, holding the row's view binding.
 */
class CommonRvHolder<V : ViewBinding>(val binding: V) : RecyclerView.ViewHolder(binding.root)
