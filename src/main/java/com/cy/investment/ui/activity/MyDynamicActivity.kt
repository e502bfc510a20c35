/*
 * Shows three tabs of article activity: collected articles, liked articles and commented articles.
 * Each tab is a fragment in a ViewPager that is linked to a TabLayout. Titles and fragments are
 * matched by index, and getCount reads titles.size, so both arrays must keep the same length and
 * order.
 */
package com.cy.investment.ui.activity

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.cy.investment.app.base.BaseActivity
import com.cy.investment.app.base.BaseFragment
import com.cy.investment.app.ext.initBack
import com.cy.investment.databinding.ActivityMyDynamicBinding
import com.cy.investment.ui.fragment.CollectArticleFragment
import com.cy.investment.ui.fragment.LikeArticleFragment
import com.cy.investment.ui.fragment.MyCommentFragment
import com.lc.mvvmhelper.base.BaseViewModel

/**
 * 动态
 */
class MyDynamicActivity : BaseActivity<BaseViewModel, ActivityMyDynamicBinding>() {

    private val titles = arrayOf("收藏的文章", "点赞的文章", "我评论过的")
    /**
     * The instances are created once with the activity, and getItem hands back these same objects
     * rather than building new ones.
     */
    private val fragments = arrayOf<BaseFragment<out BaseViewModel, out ViewDataBinding>>(
        CollectArticleFragment.newInstance(),
        LikeArticleFragment.newInstance(),
        MyCommentFragment.newInstance()
    )

    override fun initView(savedInstanceState: Bundle?) {
        //初始化标题
        mToolbar.initBack(
            titleStr = "动态",
            hideMore = true,
            onBack = { finish() }
        )
        //初始化tab
        mBind.viewPager.adapter = object : FragmentPagerAdapter(
            supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            override fun getItem(position: Int): Fragment = fragments[position]
            override fun getCount() = titles.size
            override fun getPageTitle(position: Int) = titles[position]
        }
        mBind.tabLayout.setupWithViewPager(mBind.viewPager)
        // With three pages, a limit of three keeps every tab's fragment alive while swiping; the
        // resume-only-current behavior still leaves only the visible one resumed.
        mBind.viewPager.offscreenPageLimit = titles.size
    }
}
