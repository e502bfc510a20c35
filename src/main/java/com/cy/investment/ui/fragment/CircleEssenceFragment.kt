/*
 * Shows a refreshable, paged list of circle content for one url, starting from a circle chosen in
 * the activity-scoped CircleHomeAddedViewModel. Pull-to-refresh and load-more ask
 * CircleDetailViewModel for the first or the next page. Each result is handed to the adapter
 * together with the refresh layout, and errors go to loadListError. onLoadRetry copies the shared
 * circle into this fragment's ViewModel, whose observer then reloads the first page. Bus events
 * either reload the list or drop a deleted message from the adapter without a request.
 */
package com.cy.investment.ui.fragment

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.cy.investment.R
import com.cy.investment.app.base.BaseFragment
import com.cy.investment.databinding.CircleContentFragmentBinding
import com.cy.investment.ui.adapter.CircleDetailAdapter
import com.cy.investment.ui.viewmodel.CircleDetailViewModel
import com.cy.investment.ui.viewmodel.CircleHomeAddedViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lc.mvvmhelper.ext.divider
import com.lc.mvvmhelper.ext.getColorExt
import com.lc.mvvmhelper.ext.loadListError
import com.lc.mvvmhelper.ext.loadListSuccess
import com.lc.mvvmhelper.ext.loadMore
import com.lc.mvvmhelper.ext.refresh
import com.lc.mvvmhelper.ext.vertical
import com.lc.mvvmhelper.net.LoadStatusEntity
import com.lc.mvvmhelper.util.decoration.DividerOrientation

class CircleEssenceFragment() : BaseFragment<CircleDetailViewModel, CircleContentFragmentBinding>() {
    /**
     * Passes the url through the arguments bundle rather than a field; the empty primary
     * constructor lets the system re-create the fragment, and url then reads the value back from
     * the bundle.
     */
    constructor(url: String) : this() { arguments = bundleOf("url" to url) }

    /** Kept in the arguments, so a fragment that the system re-creates loads the same list. */
    val url: String get() = requireArguments().getString("url")!!

    /**
     * Built on first use in initView; it reads url, so the arguments must be set by then or
     * requireArguments throws.
     */
    private val circleDetailAdapter: CircleDetailAdapter by lazy {
        CircleDetailAdapter(mViewModel, url)
    }

    //使用activityViewModels() 获取和当前Activity相同的ViewModel，供Fragment共享数据
    val model: CircleHomeAddedViewModel by activityViewModels()

    /**
     * Guards the one-time bus registration below, because onLoadRetry runs from initView and may
     * be called again later.
     */
    private var busObserversAdded = false

    override fun initView(savedInstanceState: Bundle?) {
        mBind.listSmartRefresh.refresh {
            mViewModel.getCircleDetailContent(isRefresh = true, url = url)
        }.loadMore {
            mViewModel.getCircleDetailContent(isRefresh = false, url = url)
        }
        mBind.recyclerView.vertical().divider {
            setColor(getColorExt(R.color.colorDivider))
            setDivider(1)
            setEndVisible(true)
            setOrientation(DividerOrientation.HORIZONTAL)
        }.adapter = circleDetailAdapter

        onLoadRetry()
    }

    override fun onLoadRetry() {
        // Setting the value notifies the circle observer added in onRequestSuccess once that
        // observer is active, which shows the loading UI and requests the first page.
        mViewModel.circle.value = model.circleDetail.value
        if (busObserversAdded) return
        busObserversAdded = true
        LiveEventBus.get<String>("refresh_essence").observe(this) {
            showLoadingUi()
            mViewModel.getCircleDetailContent(true, true, url)
        }
        LiveEventBus.get<String>("del_circle_replay_msg").observe(this) {
            showLoadingUi()
            mViewModel.getCircleDetailContent(true, true, url)
        }
        LiveEventBus.get<String>("del_circle_msg").observe(this) {
            // iterate over a copy so removing items does not break the iteration
            circleDetailAdapter.data.toList().forEach { item ->
                if (item.id == it) {
                    // Every item whose id equals the event string is removed, so duplicates all
                    // go; when nothing matches, the list stays unchanged.
                    circleDetailAdapter.remove(item)
                }
            }
        }

    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        mViewModel.circle.observe(this, Observer {
            showLoadingUi()
            mViewModel.getCircleDetailContent(true, true, url)
        })
        mViewModel.circleDetailContent.observe(this, Observer {
            circleDetailAdapter.loadListSuccess(it, mBind.listSmartRefresh)
        })
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        circleDetailAdapter.loadListError(loadStatus, mBind.listSmartRefresh)
    }
}
