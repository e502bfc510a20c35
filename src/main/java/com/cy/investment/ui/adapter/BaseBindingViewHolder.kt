/*
 * Wraps a row view, throwing at once if it is null.
 */
package com.cy.investment.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class BaseBindingViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView!!)
