/*
 * Lists a circle's content, fetched from the url kept in the fragment arguments, in a
 * pull-to-refresh RecyclerView. onLoadRetry copies the activity-shared circleDetail into this
 * fragment's circle LiveData and, once per fragment, subscribes to three bus events. The circle
 * observer and two of those events reload the first page with getCircleDetailContent(true, true,
 * url), while del_circle_msg removes matching rows locally. Loaded pages reach the adapter through
 * circleDetailContent and loadListSuccess.
 */
package com.cy.investment.ui.fragment

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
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

class LeadersGuestsFragment() :
    BaseFragment<CircleDetailViewModel, CircleContentFragmentBinding>() {
    /**
     * Stores url under "url", the key the url getter reads; the no-argument constructor alone sets
     * no such key, so url throws when read.
     */
    constructor(url: String) : this() { arguments = bundleOf("url" to url) }

    /** Kept in the arguments, so a fragment that the system re-creates loads the same list. */
    val url: String get() = requireArguments().getString("url")!!

    /**
     * Scoped to the activity, so circleDetail is the value shared with that activity's other
     * fragments.
     */
    val model by activityViewModels<CircleHomeAddedViewModel>()

    val circleDetailAdapter by lazy { CircleDetailAdapter(mViewModel, url) }

    /**
     * Set on the first onLoadRetry, so later retries only copy circleDetail again and do not
     * register the bus observers twice.
     */
    private var busObserversAdded = false

    override fun initView(savedInstanceState: Bundle?) {
        mBind.listSmartRefresh.refresh {
            mViewModel.getCircleDetailContent(true, url = url)
        }
            .loadMore {
                mViewModel.getCircleDetailContent(false, url = url)
            }
        mBind.recyclerView.vertical()
            .divider {
                setColor(getColorExt(R.color.colorDivider))
                setDivider(1)
                setEndVisible(true)
                setOrientation(DividerOrientation.HORIZONTAL)
            }
            .adapter = circleDetailAdapter
        // Called directly so that circleDetail is copied and the bus observers are registered as
        // soon as the view is set up.
        onLoadRetry()
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        // Each new circle value shows the loading UI and reloads page one, so copying circleDetail
        // in onLoadRetry leads to a fresh load.
        mViewModel.circle.observe(this) {
            showLoadingUi()
            mViewModel.getCircleDetailContent(true, true, url)
        }
        mViewModel.circleDetailContent.observe(this) { pageResponse ->
            mBind.listSmartRefresh.apply {
                circleDetailAdapter.loadListSuccess(
                    pageResponse,
                    this
                )
            }
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        mBind.listSmartRefresh.apply {
            circleDetailAdapter.loadListError(
                loadStatus,
                this
            )
        }
    }

    override fun onLoadRetry() {
        mViewModel.circle.value = model.circleDetail.value
        if (busObserversAdded) return
        busObserversAdded = true
        LiveEventBus.get<String>("refresh_new_data")
            .observe(this) {
                // Only owner_status 1 or 3 triggers a reload; any other value, or a null
                // circleDetail, ignores the event.
                if (model.circleDetail.value?.owner_status == 1 || model.circleDetail.value?.owner_status == 3) {
                    showLoadingUi()
                    mViewModel.getCircleDetailContent(true, true, url)
                }
            }

        LiveEventBus.get<String>("del_circle_replay_msg")
            .observe(this) {
                showLoadingUi()
                mViewModel.getCircleDetailContent(true, true, url)
            }

        LiveEventBus.get<String>("del_circle_msg")
            .observe(this) {
                // iterate over a copy so removing items doesn't break the loop
                for (circle in circleDetailAdapter.data.toList()) {
                    // Compares each row's id with the posted string and removes every match, not
                    // just the first.
                    if (circle.id == it) {
                        circleDetailAdapter.remove(circle)
                    }
                }
            }
    }
}
