/*
 * Runs a bottom popup where the user searches stocks and picks one. Either submitting the search
 * or any non-blank text change calls vm.checkStock. Results come back through vm.checkStockList,
 * which this popup observes in onCreate and passes to the inner adapter. Tapping a result closes
 * the popup and posts that stock's name on the "checkStock" LiveEventBus channel, and closing the
 * popup clears the listed results.
 */
package com.cy.investment.ui.fragment

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.cy.investment.R
import com.cy.investment.app.widget.CustomSearchBar
import com.cy.investment.data.response.CheckStock
import com.cy.investment.databinding.ItemAddStockBinding
import com.cy.investment.ui.viewmodel.RIRVM
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lc.mvvmhelper.ext.afterTextChange
import com.lc.mvvmhelper.ext.openKeyboard
import com.lc.mvvmhelper.ext.toast
import com.lc.mvvmhelper.ext.vertical
import com.lxj.xpopup.core.BottomPopupView

class AddStockDialog(
    val vm: RIRVM,
    context: Context
) : BottomPopupView(context) {

    /**
     * These views are assigned in onCreate, so they must not be read before the popup has been
     * created.
     */
    lateinit var cancel: TextView
    lateinit var searchView: CustomSearchBar
    lateinit var recyclerView: RecyclerView

    private val addStockAdapter by lazy {
        AddStockAdapter()
    }

    override fun onCreate() {
        super.onCreate()
        cancel = findViewById(R.id.cancel)
        searchView = findViewById(R.id.search_bar)
        recyclerView = findViewById(R.id.recyclerView)

        recyclerView.vertical()
        recyclerView.adapter = addStockAdapter

        // The popup is dismissed before the name is posted. The position indexes the adapter's
        // current list.
        addStockAdapter.setOnItemClickListener { _, view, position ->
            dismiss()
            LiveEventBus.get<String>("checkStock")
                .post(addStockAdapter.data[position].stock_name)
        }

        searchView.setSearchBtnVisibility(View.GONE)
        // Returning true consumes the search action. Blank input shows a toast instead of running
        // a query, and other editor actions fall through to default handling.
        searchView.setOnEditorActionListener { textView, i, keyEvent ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                searchView.getTextSearch().let {
                    if (null == it || it.isBlank()) toast("请输入搜索内容") else vm.checkStock(
                        it
                    )
                }
                true
            } else {
                false
            }
        }

        // Each non-blank edit runs a new query. Clearing the field does not empty the list, so the
        // last results stay on screen.
        searchView.getSearchEditText().afterTextChange {
            if (!it.isBlank()) {
                vm.checkStock(it)
            }
        }

        // This popup is the lifecycle owner. Each emitted result replaces the adapter's list with
        // a mutable copy.
        vm.checkStockList.observe(this) {
            addStockAdapter.setNewInstance(it?.toMutableList())
        }

        cancel.setOnClickListener {
            dismiss()
        }
        searchView.getSearchEditText().requestFocus()
        // Focus is requested at once, but the keyboard opens only after 500 ms on the current
        // thread's looper. Nothing happens if that thread has no looper.
        Looper.myLooper()?.let {
            Handler(it).postDelayed({
                searchView.getSearchEditText().openKeyboard()
            }, 500)
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        // Rows are cleared only if some are on screen, so the popup opens empty the next time it
        // is shown.
        if (recyclerView.childCount > 0) {
            recyclerView.removeAllViews()
            addStockAdapter.data.clear()
            addStockAdapter.notifyDataSetChanged()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_add_stock
    }

    /**
     * Binds the name and code of one search result.
     */
    inner class AddStockAdapter :
        BaseQuickAdapter<CheckStock, BaseDataBindingHolder<ItemAddStockBinding>>(
            R.layout.item_add_stock
        ) {
        override fun convert(
            holder: BaseDataBindingHolder<ItemAddStockBinding>,
            item: CheckStock
        ) {
            val binding = holder.dataBinding
            if (null != binding) {
                binding.stockName.text = item.stock_name
                binding.stockCode.text = item.stock_code
                // Applies the bound values immediately rather than at the next frame.
                binding.executePendingBindings()
            }
        }
    }
}
