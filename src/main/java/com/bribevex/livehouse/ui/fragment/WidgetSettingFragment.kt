/*
 * Lists white-list entries with a select-all checkbox and a check on each row, and saves changes
 * through WidgetSettingVM. A row check calls addWhiteList or removeWhiteList with the id as a
 * Long. A select-all toggle calls requestWhiteListSelectAll. On success every loaded row takes the
 * new value. On error the checkbox is flipped back while revertingSelectAll stays true, so no
 * second request goes out. Tapping a row opens that user's moment page.
 */
package com.bribevex.livehouse.ui.fragment

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.syvarex.livepic.databinding.FragmentWidgetSettingBinding
import com.bribevex.common.base.BaseListFragment
import com.bribevex.common.ext.BaseBindingAdapter
import com.bribevex.common.ext.clickNoRepeat
import com.bribevex.common.ext.nav
import com.bribevex.data.network.response.WhiteListSO
import com.bribevex.livehouse.ui.adapter.WhiteListAdapter
import com.bribevex.livehouse.viewmodel.WidgetSettingVM
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class WidgetSettingFragment : BaseListFragment<FragmentWidgetSettingBinding, WidgetSettingVM, WhiteListSO>() {

    /**
     * Declared with the base adapter type and cast to WhiteListAdapter below to reach
     * setOnItemChanged.
     */
    override val listAdapter: BaseBindingAdapter<WhiteListSO, out ViewBinding> = WhiteListAdapter()

    // True while a failed select-all is put back, so that change is not saved.
    private var revertingSelectAll = false

    override fun initView(savedInstanceState: Bundle?) {
        viewBinding.apply {
            // Toggling the checkbox fires its change listener, so row taps and direct taps both
            // reach requestWhiteListSelectAll.
            selectAllLayout.clickNoRepeat { btnSelect.isChecked = !btnSelect.isChecked }
            btnSelect.setOnCheckedChangeListener { _, isChecked ->
                if (!revertingSelectAll) viewModel.requestWhiteListSelectAll(isChecked)
            }
            listView.adapter = listAdapter
            listView.layoutManager = LinearLayoutManager(requireContext())
            (listAdapter as WhiteListAdapter).setOnItemChanged { id, check ->
                id?.toLong()?.let {
                    if (check) {
                        viewModel.addWhiteList(it)
                    } else {
                        viewModel.removeWhiteList(it)
                    }
                }
            }
            listAdapter.setOnItemClickListener { _, _, position ->
                val item = listAdapter.getItem(position)
                // "UserID" is the key UserMomentFragment reads to choose whose moments to show.
                nav(com.bribevex.data.R.id.userMomentFragment, bundleOf("UserID" to item.user?.id))
            }
        }
    }

    override fun getRefresher(): SmartRefreshLayout {
        return viewBinding.refresher
    }

    override fun initData() {
        viewModel.onSaveWhiteListSelectAll.observe(this) {
            // it == true counts a null value as false, so a null emission unchecks every loaded
            // row.
            listAdapter.data.forEach { row -> row.checked = it == true }
            listAdapter.notifyDataSetChanged()
        }
        viewModel.onSaveWhiteListSelectAllError.observe(this) {
            // The save failed: the box goes back without saving again.
            revertingSelectAll = true
            // toggle runs the change listener right away, so the flag must be set before this call
            // and cleared after it.
            viewBinding.btnSelect.toggle()
            revertingSelectAll = false
        }
    }
}
