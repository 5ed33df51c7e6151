/*
 * Shows one feed page per MomentType value, with a tab for each. Taps on a tab move the pager, and
 * a page change checks only that page's tab, so the two stay in step whichever way the page
 * changed.
 */
package com.bribevex.livehouse.ui.fragment

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.syvarex.livepic.databinding.FragmentMomentBinding
import com.bribevex.common.base.BaseViewModel
import com.bribevex.common.base.BaseVmFragment
import com.bribevex.livehouse.viewmodel.MomentType

/**
 * The Following and World feeds, one page each, switched by the two tabs.
 */
class MomentFragment : BaseVmFragment<FragmentMomentBinding, BaseViewModel>() {

    override fun initView(savedInstanceState: Bundle?) {
        // The enum order sets the page order: Following is page 0 and World is page 1. This must
        // match the order of tabs below.
        val types = MomentType.values()
        viewBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = types.size

            override fun createFragment(position: Int): Fragment = MomentSubFragment().apply {
                arguments = bundleOf(MomentSubFragment.TYPE to types[position].name)
            }
        }
        val tabs = listOf(viewBinding.btnFollowing, viewBinding.btnWorld)
        tabs.forEachIndexed { index, tab ->
            tab.setOnClickListener {
                // A tap toggles the box; the tab shown stays checked.
                tab.isChecked = true
                // Setting the page fires onPageSelected, which unchecks the other tab.
                viewBinding.viewPager.currentItem = index
            }
        }
        viewBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Also runs when the page changes by swiping, so exactly one tab is checked.
                tabs.forEachIndexed { index, tab -> tab.isChecked = index == position }
            }
        })
    }
}
