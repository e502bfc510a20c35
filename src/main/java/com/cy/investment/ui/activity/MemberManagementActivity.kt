/*
 * Shows a circle's members in two tabs, each a MemberManagementFragment given its tab index and
 * the circle id from the intent.
 */
package com.cy.investment.ui.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.cy.investment.app.base.BaseActivity
import com.cy.investment.app.ext.initBack
import com.cy.investment.databinding.ActivityMemberManagementBinding
import com.cy.investment.ui.fragment.MemberManagementFragment
import com.lc.mvvmhelper.base.BaseViewModel

class MemberManagementActivity:BaseActivity<BaseViewModel,ActivityMemberManagementBinding>(){
    lateinit var circleId:String
    private val titles = arrayOf("参与中", "禁言中")
    override fun initView(savedInstanceState: Bundle?) {
        // With no extras, the null result becomes the text "null" through toString. With extras
        // but no such key, the id is empty.
        circleId = intent.extras?.getString("CIRCLE_ID","").toString()
        mToolbar.initBack("成员管理", hideMore = true, onBack = { finish() })
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the shown tab's fragment reach the
        // resumed state.
        val pagerAdapter = object : FragmentPagerAdapter(supportFragmentManager,BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItem(position: Int): Fragment {
                // Creates a new fragment for each position, with 0 for the first title and 1 for
                // the second.
                return MemberManagementFragment(position,circleId)
            }

            override fun getCount(): Int {
                return titles.size
            }

            override fun getPageTitle(position: Int): CharSequence {
                return titles[position]
            }
        }
        mBind.viewPager.adapter = pagerAdapter
        // The tab labels come from getPageTitle.
        mBind.tabLayout.setupWithViewPager(mBind.viewPager)
        // With a limit of 2, both fragments stay attached when switching tabs.
        mBind.viewPager.offscreenPageLimit = titles.size
    }

}
