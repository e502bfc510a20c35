/*
 * Shows a paged list of circle content for the url stored in the fragment's arguments. Refresh and
 * load-more call getCircleDetailContent with true and false, and the content LiveData feeds
 * CircleDetailAdapter. The circle value is copied from an activity-scoped view model into this
 * fragment's view model. Once onRequestSuccess has run, each change to circle shows the loading UI
 * and reloads with (true, true, url), and so do the refresh and delete-reply bus events.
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

class CircleContentFragment() :
    BaseFragment<CircleDetailViewModel, CircleContentFragmentBinding>() {
    /**
     * Stores the url in the arguments; reading url later throws if there are no arguments or no
     * "url" entry.
     */
    constructor(url: String) : this() { arguments = bundleOf("url" to url) }

    /** Kept in the arguments, so a fragment that the system re-creates loads the same list. */
    val url: String get() = requireArguments().getString("url")!!

    /**
     * Scoped to the activity, so it is shared with the activity's other fragments; its
     * circleDetail is where this fragment's circle comes from.
     */
    val model: CircleHomeAddedViewModel by activityViewModels()
    private val circleDetailAdapter by lazy {
        CircleDetailAdapter(mViewModel, url)
    }

    /**
     * Set on the first onLoadRetry; later retries only copy the circle value again.
     */
    private var busObserversAdded = false

    override fun initView(savedInstanceState: Bundle?) {
        mBind.listSmartRefresh.refresh {
            mViewModel.getCircleDetailContent(true, url = url)
        }.loadMore {
            mViewModel.getCircleDetailContent(false, url = url)
        }

        mBind.recyclerView.vertical().divider {
            setDivider(1)
            orientation = DividerOrientation.HORIZONTAL
            endVisible = true
            setColor(getColorExt(R.color.colorDivider))
        }.adapter = circleDetailAdapter
        // Calling onLoadRetry here registers the bus listeners, once for this fragment.
        onLoadRetry()
    }

    override fun onLoadRetry() {
        // Runs on every retry, before the guard; once the circle observer from onRequestSuccess is
        // active, a new value here triggers a reload.
        mViewModel.circle.value = model.circleDetail.value
        if (busObserversAdded) return
        busObserversAdded = true
        LiveEventBus.get<String>("refresh_new_data").observe(this) {
            showLoadingUi()
            mViewModel.getCircleDetailContent(true, true, url)
        }
        //监听删除评论回复
        LiveEventBus.get<String>("del_circle_replay_msg")
            .observe(this) { replayId ->
                showLoadingUi()
                mViewModel.getCircleDetailContent(true, true, url)
            }

        LiveEventBus.get<String>("del_circle_msg")
            .observe(this) { replayId ->
            }
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        mViewModel.circle.observe(this) {
            showLoadingUi()
            mViewModel.getCircleDetailContent(true, true, url)
        }

        mViewModel.circleDetailContent.observe(this) {
            circleDetailAdapter.loadListSuccess(it, mBind.listSmartRefresh)
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        circleDetailAdapter.loadListError(loadStatus, mBind.listSmartRefresh)
    }
}
