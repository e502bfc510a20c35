/*
 * Provides a RecyclerView adapter base for data-binding rows backed by an ObservableArrayList.
 * Subclasses give the layout per view type and fill each binding; the adapter inflates through
 * DataBindingUtil so the binding can be fetched again from the row's root view. A
 * ListChangedCallback supplied by the caller is registered on the list while the adapter is
 * attached to a RecyclerView and removed on detach; it is expected to forward list changes to the
 * adapter's open on* methods, which swap in the list and send the matching notify call.
 */
package com.cy.investment.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * items is the list the adapter reads from; it may be replaced later through resetItems.
 */
abstract class BaseBindingAdapter<M, B : ViewDataBinding>(var context: Context,
                                                          var items: ObservableArrayList<M>,
                                                          var itemsChangeCallback: ListChangedCallback<M>)
    : RecyclerView.Adapter<BaseBindingViewHolder>() {

    @LayoutRes
    protected abstract fun getLayoutResId(viewType: Int): Int

    protected abstract fun onBindItem(binding: B?, item: M)

    /**
     * Every list event is a no-op by default, so a subclass overrides only the events it forwards.
     */
    abstract class ListChangedCallback<M> :ObservableList.OnListChangedCallback<ObservableArrayList<M>>(){
        override fun onChanged(sender: ObservableArrayList<M>?) = Unit
        override fun onItemRangeChanged(sender: ObservableArrayList<M>?,positionStart: Int,itemCount: Int) = Unit
        override fun onItemRangeInserted(sender: ObservableArrayList<M>?,positionStart: Int,itemCount: Int) = Unit
        override fun onItemRangeMoved(sender: ObservableArrayList<M>?,fromPosition: Int,toPosition: Int,itemCount: Int) = Unit
        override fun onItemRangeRemoved(sender: ObservableArrayList<M>, positionStart: Int, itemCount: Int) = Unit

    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingViewHolder {
        // Inflating with DataBindingUtil attaches the binding to the root view, which is what lets
        // getBinding find it on bind.
        return BaseBindingViewHolder(DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), getLayoutResId(viewType), parent, false)!!.root)
    }

    override fun onBindViewHolder(holder: BaseBindingViewHolder, position: Int) {
        // getBinding returns null if the row was not inflated through data binding, which is why
        // onBindItem takes a nullable binding.
        onBindItem(DataBindingUtil.getBinding<B>(holder.itemView), items[position])
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Registering here, not in the constructor, keeps the list from calling into an adapter
        // that is not on screen.
        items.addOnListChangedCallback(itemsChangeCallback)
    }

    open fun onChanged(newItems: ObservableArrayList<M>?) {
        resetItems(newItems)
        notifyDataSetChanged()
    }

    open fun onItemRangeChanged(newItems: ObservableArrayList<M>?, positionStart: Int, itemCount: Int) {
        resetItems(newItems)
        notifyItemRangeChanged(positionStart, itemCount)
    }

    open fun onItemRangeInserted(newItems: ObservableArrayList<M>?, positionStart: Int, itemCount: Int) {
        resetItems(newItems)
        notifyItemRangeInserted(positionStart, itemCount)
    }

    /**
     * A move gets a full refresh, so no positions are needed.
     */
    open fun onItemRangeMoved(newItems: ObservableArrayList<M>?) {
        resetItems(newItems)
        notifyDataSetChanged()
    }

    open fun onItemRangeRemoved(newItems: ObservableArrayList<M>?, positionStart: Int, itemCount: Int) {
        resetItems(newItems)
        notifyItemRangeRemoved(positionStart, itemCount)
    }

    open fun resetItems(newItems: ObservableArrayList<M>?) {
        // A null list throws here, before any notify call runs.
        this.items = newItems!!
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        items.removeOnListChangedCallback(itemsChangeCallback)
    }
}
