/*
 * Swiping is off, so only the bottom bar switches between the two pages. Its post entry navigates
 * away instead.
 */
package com.bribevex.livehouse.ui.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.syvarex.livepic.R
import com.syvarex.livepic.databinding.FragmentMainBinding
import com.bribevex.common.base.BaseViewModel
import com.bribevex.common.base.BaseVmFragment
import com.bribevex.common.ext.nav

/**
 * The main screen: the moments and profile pages under the bottom navigation, whose middle entry
 * opens the post screen.
 */
class MainFragment : BaseVmFragment<FragmentMainBinding, BaseViewModel>() {

    override var isMainFragment = true

    override fun initView(savedInstanceState: Bundle?) {
        // Pages change only through the bottom bar, never by swiping.
        viewBinding.mainViewpager.isUserInputEnabled = false
        viewBinding.mainViewpager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = 2

            override fun createFragment(position: Int): Fragment =
                if (position == 0) MomentFragment() else ProfileFragment()
        }
        viewBinding.mainBottom.setOnItemSelectedListener { item ->
            when (item.itemId) {
                // The change is made without animation, so no page in between is shown.
                R.id.menu_moment -> viewBinding.mainViewpager.setCurrentItem(0, false)
                R.id.menu_profile -> viewBinding.mainViewpager.setCurrentItem(1, false)
                else -> nav(com.bribevex.data.R.id.postFragment)
            }
            // Returning false for the post entry keeps it unselected, so the current tab stays
            // highlighted after returning from the post screen.
            item.itemId != R.id.menu_post
        }
    }
}
