/*
 * Builds a report home screen with a search bar above four tabbed report lists, which are shown in
 * a ViewPager driven by a TabLayout. Submitting a non-blank query asks the view model to check
 * whether it matches a stock. If it does, stock details open with the returned code. If the
 * check_stock request errors or comes back empty, report search opens with the typed text instead.
 * Every path clears the search box. The fragment is its own tab listener and restyles each tab's
 * custom text on select, unselect and reselect.
 */
package com.cy.investment.ui.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.cy.investment.R
import com.cy.investment.app.base.BaseFragment
import com.cy.investment.databinding.Home3FragmentBinding
import com.cy.investment.ui.activity.ReportSearchActivity
import com.cy.investment.ui.activity.StockDetailsActivity
import com.cy.investment.ui.viewmodel.Home3ViewModel
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lc.mvvmhelper.ext.getColorExt
import com.lc.mvvmhelper.ext.toStartActivity
import com.lc.mvvmhelper.net.LoadStatusEntity

class Home3Fragment : BaseFragment<Home3ViewModel,Home3FragmentBinding>(), TabLayout.OnTabSelectedListener {

    /**
     * The titles, fragments and icons arrays are read by the same tab position, and the page count
     * comes from titles, so all three must keep the same length (four) and order.
     */
    private val titles = arrayOf("热门研报", "看涨预期", "最新", "全部")
    /**
     * Each page instance is created once with this fragment, and getItem hands back these same
     * objects rather than building new ones.
     */
    private val fragments = arrayOf<BaseFragment<*,*>>(
        PopularResearchPapersFragment(),
        BullishExpectationsFragment(),
        LatestReportFragment(),
        AllReportFragment()
    )
    private val icons = arrayOf(
        R.mipmap.ic_popular,
        R.mipmap.ic_bullish_expectations,
        R.mipmap.ic_latest,
        R.mipmap.ic_all_yanbao
    )

    companion object {
        fun newInstance() = Home3Fragment()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBind.searchBar.setSearchBtnVisibility(View.GONE)
        // Only the IME search action is consumed. Any other action returns false so the editor
        // handles it normally, while blank input returns true so the search key does nothing.
        mBind.searchBar.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val search = mBind.searchBar.getTextSearch()
                if (search.isNullOrBlank()) {
                    return@setOnEditorActionListener true
                }
                // The answer arrives either through the checkStock LiveData in onRequestSuccess or
                // through onRequestError or onRequestEmpty.
                mViewModel.checkStock(search)

                return@setOnEditorActionListener true
            }
            false
        }
        // 设置ViewPager的适配器
        // 使用FragmentPagerAdapter
        mBind.viewPager.adapter =
            object : FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                override fun getItem(position: Int): Fragment {
                    return fragments[position]
                }

                override fun getCount(): Int {
                    return titles.size
                }

                override fun getPageTitle(position: Int): CharSequence {
                    return titles[position]
                }
            }

        // 将TabLayout和ViewPager绑定在一起
        mBind.tabLayout.setupWithViewPager(mBind.viewPager)

        // A limit equal to the page count (4) keeps every page's view alive once created, so
        // switching tabs does not rebuild lists.
        mBind.viewPager.offscreenPageLimit = titles.size
        // This must run after setupWithViewPager, because that call creates the tabs from the page
        // titles and there is nothing to customize before it.
        setupTabIcons()

        // This observer is bound to the view lifecycle and is removed when the view is destroyed.
        // Each "navigation3" event is answered with the current tab position.
        LiveEventBus.get<String>("navigation3").observe(viewLifecycleOwner) {
            // Reading selectedTabPosition at event time means the reply reflects the tab shown
            // now, for example 2 when the third tab is selected.
            LiveEventBus.get<Int>("navigation3_selectedTabPosition").post(mBind.tabLayout.selectedTabPosition)
        }
    }

    override fun onResume() {
        super.onResume()
        // The bar styling is applied in onResume so it is restored each time this fragment comes
        // back to the foreground, such as after a launched activity closes.
        ImmersionBar.with(this).run {
            titleBar(mBind.searchBar)
            statusBarDarkFont(true)
            navigationBarColor(R.color.color_root_view)
            navigationBarDarkIcon(true)
            init()
        }
    }

    override fun onRequestSuccess() {
        // Each emitted stock result starts StockDetailsActivity with its stock_code under
        // "STOCK_CODE", then empties the search box.
        mViewModel.checkStock.observe(this) {
            val bundle = Bundle()
            bundle.putString("STOCK_CODE",it.stock_code)
            toStartActivity(StockDetailsActivity::class.java,bundle)
            mBind.searchBar.getSearchEditText().setText("")
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // A failed check for this request code is treated as "no matching stock" and falls back to
        // full-text report search. Errors from other requests are ignored here, and the query is
        // read before the box is cleared.
        if (loadStatus.requestCode == "/apps/api/report/check_stock"){
            val bundle = Bundle()
            bundle.putString("SEARCH_REPORT",mBind.searchBar.getTextSearch())
            toStartActivity(ReportSearchActivity::class.java,bundle)
            mBind.searchBar.getSearchEditText().setText("")
        }
    }

    override fun onRequestEmpty(loadStatus: LoadStatusEntity) {
        // An empty check result takes the same fallback as an error, so the typed text still
        // reaches report search.
        if (loadStatus.requestCode == "/apps/api/report/check_stock"){
            val bundle = Bundle()
            bundle.putString("SEARCH_REPORT",mBind.searchBar.getTextSearch())
            toStartActivity(ReportSearchActivity::class.java,bundle)
            mBind.searchBar.getSearchEditText().setText("")
        }
    }

    private fun setupTabIcons() {
        // 遍历所有Tab，进行自定义处理
        for (i in 0 until mBind.tabLayout.tabCount) {
            // A null tab or custom view returns from the whole method, which also skips the
            // listener registration and default selection below.
            val tab = mBind.tabLayout.getTabAt(i) ?: return
            // 使用自定义布局文件(custom_tab_item.xml)来展示图标和文字
            tab.setCustomView(R.layout.custom_tab_item)
            tab.text = titles[i]
            tab.setIcon(icons[i])
            val customView = tab.customView ?: return
            val textView = customView.findViewById<TextView>(R.id.text1)
            val iconView = customView.findViewById<ImageView>(R.id.icon)
            // 去掉图标下方的间距
            val params = iconView.layoutParams as ViewGroup.MarginLayoutParams
            params.bottomMargin = 0
            iconView.layoutParams = params
            textView.text = titles[i]
            textView.textSize = 14f
            iconView.setImageResource(icons[i])
        }

        // 为每个Tab设置选中和未选中的颜色
        mBind.tabLayout.addOnTabSelectedListener(this)

        // 设置默认选中项
        mBind.tabLayout.getTabAt(0)?.select()
    }

    // 初始化自定义Tab视图
    private fun getTabView(position: Int): View {
        val v = LayoutInflater.from(context).inflate(R.layout.custom_tab_item, null)
        val tv = v.findViewById<View>(R.id.text1) as TextView
        tv.text = titles[position]
        val icon = v.findViewById<View>(R.id.icon) as ImageView
        icon.setImageResource(icons[position])
        return v
    }

    // 处理选中事件
    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.also {
            changeTabStatus(it, true)
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        tab?.also {
            changeTabStatus(it, false)
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
        tab?.also {
            changeTabStatus(it, true)
        }
    }

    // 更改Tab样式
    private fun changeTabStatus(tab: TabLayout.Tab, isSelected: Boolean) {
        // The !! relies on setupTabIcons having given every tab a custom view before the listener
        // was registered.
        val textView = tab.customView!!.findViewById<View>(R.id.text1) as TextView
        if (isSelected) {
            // 设置选中的文字颜色
            textView.setTextColor(getColorExt(R.color.colorBottomNavSelect))
            // Passing null derives the bold face from the default family rather than from the
            // view's current typeface.
            textView.setTypeface(null,  Typeface.BOLD)
        } else {
            // 设置未选中的文字颜色
            textView.setTextColor(getColorExt(R.color.colorBlackGry))
            textView.setTypeface(null,  Typeface.NORMAL)
        }
    }

}
