/*
 * Supplies the four home pages to a ViewPager2. All four fragments are built once in init and
 * stored in a SparseArray keyed by the PAGE_ constants, which also serve as pager positions.
 */
package com.cy.investment.ui.adapter

import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cy.investment.ui.fragment.Home1Fragment
import com.cy.investment.ui.fragment.Home2Fragment
import com.cy.investment.ui.fragment.Home3Fragment
import com.cy.investment.ui.fragment.Home4Fragment

class HomeAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {
    private val fragments = SparseArray<Fragment>()

    init {
        fragments.put(PAGE_ONE, Home1Fragment.newInstance())
        fragments.put(PAGE_TWO, Home2Fragment.newInstance())
        fragments.put(PAGE_THREE, Home3Fragment.newInstance())
        fragments.put(PAGE_FOUR, Home4Fragment.newInstance())
    }

    /**
     * Returns the prebuilt instance for the position rather than creating a new one, so positions
     * 0 to 3 map to Home1 to Home4.
     */
    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    /**
     * Always 4, the number of pages put into the array in init.
     */
    override fun getItemCount(): Int {
        return fragments.size()
    }

    companion object {
        const val PAGE_ONE = 0
        const val PAGE_TWO = 1
        const val PAGE_THREE = 2
        const val PAGE_FOUR = 3
    }
}
