/*
 * Hosts a single HisCircleFragment under the title for circles the user created, and the toolbar's
 * more action opens CreateCircleActivity. Once initView has added the fragment, each onResume asks
 * it to reload, so coming back from creating a circle shows current data.
 */
package com.cy.investment.ui.activity

import android.os.Bundle
import com.cy.investment.R
import com.cy.investment.app.base.BaseActivity
import com.cy.investment.app.ext.initBack
import com.cy.investment.databinding.ActivityBaseContainerBinding
import com.cy.investment.ui.fragment.HisCircleFragment
import com.lc.mvvmhelper.base.BaseViewModel
import com.lc.mvvmhelper.ext.toStartActivity

class MyCircleActivity : BaseActivity<BaseViewModel, ActivityBaseContainerBinding>() {

    private var needRefresh = false//是否需要刷新界面
    private var circleFragment = HisCircleFragment.newInstance()

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack(
            titleStr = "我建的圈子",
            onBack = { finish() },
            onMore = { toStartActivity(CreateCircleActivity::class.java) }
        )
        supportFragmentManager.beginTransaction().replace(
            R.id.baseContentView,
            circleFragment
        ).commit()
        // Set only after the fragment transaction has been committed, so onResume does not ask for
        // a reload before initView has run.
        needRefresh = true
    }

    override fun onResume() {
        super.onResume()
        if (needRefresh) {
            circleFragment.onLoadRetry()
        }
    }
}
