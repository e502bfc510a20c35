/*
 * Shows one stock's quote and report count above two tabbed report lists. The stock code from the
 * launch extra goes into the view model. Its observer then requests the quote and report data and
 * attaches the tab pages, and the stockData and stockDetail observers bind the results. Errors are
 * shown as a toast after the base class has handled them.
 */
package com.cy.investment.ui.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.cy.investment.R
import com.cy.investment.app.base.BaseActivity
import com.cy.investment.app.ext.initBack
import com.cy.investment.databinding.ActivityStockDetailsBinding
import com.cy.investment.ui.fragment.AllResearchReportFragment
import com.cy.investment.ui.fragment.IndividualStockResearchReportFragment
import com.cy.investment.ui.viewmodel.StockDetailsViewModel
import com.lc.mvvmhelper.ext.getColorExt
import com.lc.mvvmhelper.ext.toast
import com.lc.mvvmhelper.net.LoadStatusEntity

/**
 * 个股详情
 */
class StockDetailsActivity : BaseActivity<StockDetailsViewModel, ActivityStockDetailsBinding>() {

    /**
     * Tab titles, matched by index with fragments; the page count comes from this array, so both
     * arrays must keep the same length.
     */
    val titles = arrayOf("个股研报", "全部研报")

    val fragments = arrayOf(IndividualStockResearchReportFragment(), AllResearchReportFragment())

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack(titleStr = "个股详情", hideMore = true, onBack = { finish() })
        mViewModel.stock_code.value = intent.extras?.getString("STOCK_CODE")
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        // Each new code value repeats both requests and replaces the pager adapter.
        mViewModel.stock_code.observe(this) {
            // 请求股票信息
            mViewModel.getStockData()
            // 请求股票研报信息
            mViewModel.getStockDetail()
            //填充ViewPager
            mBind.viewpager.adapter = object : FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                override fun getItem(position: Int): Fragment {
                    return fragments[position]
                }

                override fun getCount(): Int {
                    return titles.size
                }

                override fun getPageTitle(position: Int): CharSequence? {
                    return titles[position]
                }
            }

            mBind.tabLayout.setupWithViewPager(mBind.viewpager)
            // Set to the page count, so both pages stay alive when switching tabs.
            mBind.viewpager.offscreenPageLimit = titles.size
        }

        mViewModel.stockData.observe(this) {
            mBind.stock = it
            // Only a negative change uses the fall colour and zero counts as a rise: "-1.25" gets
            // the fall colour, while "0.00" gets the select colour.
            if (it.stock_lh.toFloat() < 0) {
                mBind.stockPrice.setTextColor(getColorExt(R.color.stock_fall))
                mBind.stockLh.setTextColor(getColorExt(R.color.stock_fall))
            } else {
                mBind.stockPrice.setTextColor(getColorExt(R.color.colorBottomNavSelect))
                mBind.stockLh.setTextColor(getColorExt(R.color.colorBottomNavSelect))
            }
        }
        mViewModel.stockDetail.observe(this) {
            mBind.reportNum = it.report_num
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        toast(loadStatus.errorMessage)
    }
}
