// Stand-in for the MvvmHelper framework's RecyclerView and list extensions: layout managers,
// dividers, pull-to-refresh / load-more wiring, and feeding a page (or a failure) to a BRVAH adapter.
package com.lc.mvvmhelper.ext

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lc.mvvmhelper.entity.BasePage
import com.lc.mvvmhelper.net.LoadStatusEntity
import com.lc.mvvmhelper.util.decoration.DefaultDecoration
import com.scwang.smart.refresh.layout.SmartRefreshLayout

fun RecyclerView.vertical(): RecyclerView = apply { layoutManager = LinearLayoutManager(context) }

fun RecyclerView.horizontal(): RecyclerView =
    apply { layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) }

fun RecyclerView.grid(spanCount: Int): RecyclerView = apply { layoutManager = GridLayoutManager(context, spanCount) }

fun RecyclerView.divider(block: DefaultDecoration.() -> Unit): RecyclerView =
    apply { addItemDecoration(DefaultDecoration().apply(block)) }

fun SmartRefreshLayout.refresh(refreshAction: () -> Unit): SmartRefreshLayout =
    apply { setOnRefreshListener { refreshAction() } }

fun SmartRefreshLayout.loadMore(loadMoreAction: () -> Unit): SmartRefreshLayout =
    apply { setOnLoadMoreListener { loadMoreAction() } }

/** A first page replaces the list, a later one extends it; the refresh or load-more ends. */
fun <T> BaseQuickAdapter<T, *>.loadListSuccess(page: BasePage<T>, smartRefresh: SmartRefreshLayout) {
    if (page.isRefresh()) {
        setList(page.getPageData())
        smartRefresh.finishRefresh(0, true, !page.hasMore())
    } else {
        addData(page.getPageData())
        smartRefresh.finishLoadMore(0, true, !page.hasMore())
    }
}

/** Ends the refresh or load-more as failed; the message is shown unless the error state shows it. */
fun BaseQuickAdapter<*, *>.loadListError(loadStatus: LoadStatusEntity, smartRefresh: SmartRefreshLayout) {
    if (loadStatus.isRefresh) smartRefresh.finishRefresh(false) else smartRefresh.finishLoadMore(false)
    if (loadStatus.loadingType != 2) toast(loadStatus.errorMessage)
}
