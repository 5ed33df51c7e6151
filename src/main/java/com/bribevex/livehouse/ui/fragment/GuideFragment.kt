/*
 * Shows the guide as four swipeable pages, with the indicator following the pager.
 */
package com.bribevex.livehouse.ui.fragment

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.syvarex.livepic.databinding.FragmentGuideBinding
import com.bribevex.common.base.BaseViewModel
import com.bribevex.common.base.BaseVmFragment

/**
 * The guide: pages 0 to 3 of GuidePageFragment in a pager, with the page dots below.
 */
class GuideFragment : BaseVmFragment<FragmentGuideBinding, BaseViewModel>() {

    override fun initView(savedInstanceState: Bundle?) {
        viewBinding.viewpager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = 4

            // Each page gets its index under "PAGE", from 0 to 3.
            override fun createFragment(position: Int): Fragment =
                GuidePageFragment().apply { arguments = bundleOf("PAGE" to position) }
        }
        // Links the page dots to the pager, so they track the page shown.
        viewBinding.indicator.setupWithViewPager(viewBinding.viewpager)
    }
}
