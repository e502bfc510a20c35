/*
 * Hosts a two-tab pager of followed and featured pages under a search bar that opens article
 * search. The tabs and pages are paired by index from titles and fragments, and the pager opens on
 * the second tab. When a "navigation2" event arrives, it posts the index of the selected tab on
 * "selectedTabPosition" for other observers.
 */
package com.cy.investment.ui.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.cy.investment.R
import com.cy.investment.app.base.BaseFragment
import com.cy.investment.databinding.Home2FragmentBinding
import com.cy.investment.ui.activity.ArticleSearchActivity
import com.cy.investment.ui.viewmodel.Home2ViewModel
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lc.mvvmhelper.ext.toStartActivity
import com.loper7.tab_expand.text.BaseText

class Home2Fragment : BaseFragment<Home2ViewModel, Home2FragmentBinding>() {

    companion object {
        fun newInstance(): Home2Fragment {
            return Home2Fragment()
        }
    }

    /**
     * titles and fragments must stay the same length and order. getCount uses titles.size, so an
     * extra fragment would never be shown, and a missing one would make getItem throw.
     */
    private val titles = arrayOf("关注", "精选")

    /**
     * Both page fragments are created once with this fragment and handed out again by getItem.
     */
    private val fragments = arrayOf(
        MyFocusFragment(), FeaturedFragment()
    )

    override fun initView(savedInstanceState: Bundle?) {

        //搜索栏
        mBind.searchBar.setSearchBtnVisibility(View.GONE)
        mBind.searchBar.setTextHint("搜索文章/股票/用户")
        mBind.searchBar.setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    val text = mBind.searchBar.getTextSearch()
                    // A null or blank query shows a centred toast and leaves the field as typed;
                    // nothing is opened.
                    if (text.isNullOrBlank()) {
                        ToastUtils.setGravity(Gravity.CENTER)
                        ToastUtils.show("请输入搜索关键词")
                    } else {
                        val bundle = Bundle()
                        bundle.putString("SEARCH_ARTICLE", text)
                        toStartActivity(ArticleSearchActivity::class.java, bundle)
                        //清空文本
                        mBind.searchBar.getSearchEditText().setText("")
                    }
                    // True is returned in both branches, so the search action is always consumed.
                    true
                }
                else -> false
            }
        }

        //ViewPager
        mBind.viewPager.adapter = object :
            FragmentPagerAdapter(
                childFragmentManager,
                BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
            ) {
            // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen reaches the
            // resumed state.
            override fun getItem(position: Int): Fragment = fragments[position]
            override fun getCount(): Int = titles.size
            override fun getPageTitle(position: Int): CharSequence = titles[position]
        }
        // Tab labels are taken from getPageTitle.
        mBind.tabLayout.setupWithViewPager(mBind.viewPager)
        //ViewPager 设置缓存页面数
        mBind.viewPager.offscreenPageLimit = titles.size
        // BaseText is created by reflection and styles both tab states bold, with size 14 for
        // normal and 18 for selected.
        val text = BaseText::class.java.newInstance()
        text.bindTabLayout(mBind.tabLayout)
        text.setNormalTextBold_2(true)
            .setSelectTextBold_2(true)
            .setNormalTextSize_2(14f)
            .setSelectTextSize_2(18f)
            .bind()

        // Starts on index 1, "精选"; the safe call skips selection if that tab is absent.
        mBind.tabLayout.getTabAt(1)?.select()

        LiveEventBus.get<String>("navigation2")
            .observe(viewLifecycleOwner) {
                // Posts 0 for "关注" or 1 for "精选".
                LiveEventBus.get<Int>("selectedTabPosition").post(mBind.tabLayout.selectedTabPosition)
            }
    }


    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this).apply {
            titleBar(mBind.searchBar)
            statusBarDarkFont(true)
            navigationBarColor(R.color.color_root_view)
            navigationBarDarkIcon(true)
        }.init()
    }


}
