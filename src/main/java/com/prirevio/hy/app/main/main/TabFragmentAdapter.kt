/*
 * A ViewPager2 adapter that serves a fixed list of fragments. The page count equals the list size,
 * and each position returns the fragment stored there.
 */
package com.prirevio.hy.app.main.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

internal class TabFragmentAdapter(
        activity: FragmentActivity,
        private val fragments: List<Fragment>
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int {
        return if (fragments.isNullOrEmpty()) 0 else fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        // The stored instance is returned as is rather than a new one. The position must be below
        // getItemCount.
        return fragments[position]
    }
}
