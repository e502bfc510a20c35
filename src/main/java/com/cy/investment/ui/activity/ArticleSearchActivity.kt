/*
 * Search screen with two tabs, one for articles and one for users, under a single search bar. The
 * starting query comes from the launching intent's "SEARCH_ARTICLE" extra and is stored in the
 * view model. Once onRequestSuccess runs, an observer copies that value into the search field.
 * Pressing the keyboard search key broadcasts the current text on the LiveEventBus channel with
 * the same key.
 */
package com.cy.investment.ui.activity

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.cy.investment.app.base.BaseActivity
import com.cy.investment.app.ext.initBack
import com.cy.investment.databinding.ActivityBaseSearchBinding
import com.cy.investment.ui.fragment.SearchArticleFragment
import com.cy.investment.ui.fragment.SearchUserFragment
import com.cy.investment.ui.viewmodel.ArticleSearchViewModel
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * Description:搜索文章和用户
 */
class ArticleSearchActivity : BaseActivity<ArticleSearchViewModel, ActivityBaseSearchBinding>() {

    private val titles = arrayOf("关键词文章", "用户")
    /**
     * Both fragments are built once with the activity, so getItem hands back these same instances
     * every time.
     */
    private val fragments = arrayOf(SearchArticleFragment(), SearchUserFragment())

    override fun initView(savedInstanceState: Bundle?) {

        mToolbar.initBack(
            titleStr = "搜索",
            hideMore = true,
            onBack = {
                finish()
            })

        // The value is null when the extra is absent.
        mViewModel.searchContent.value = intent.extras?.getString("SEARCH_ARTICLE")

        mBind.searchBar.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //发送给搜索页面
                LiveEventBus.get<String>("SEARCH_ARTICLE").post(mBind.searchBar.getTextSearch())
                // Returning true consumes the search action; any other action returns false and
                // keeps default handling.
                true
            } else {
                false
            }
        }
        mBind.viewPager.adapter =
            object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                override fun getCount(): Int {
                    return titles.size
                }

                override fun getItem(position: Int): Fragment {
                    return fragments[position]
                }

                override fun getPageTitle(position: Int): CharSequence? {
                    return titles[position]
                }
            }
        mBind.tabLayout.setupWithViewPager(mBind.viewPager)
        // With a limit of 2 (the tab count), both pages stay alive when the user switches tabs.
        mBind.viewPager.offscreenPageLimit = titles.size
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        // This observer replays the query taken from the intent into the edit text.
        mViewModel.searchContent.observe(this) {
            mBind.searchBar.getSearchEditText().setText(it)
        }

    }
}
