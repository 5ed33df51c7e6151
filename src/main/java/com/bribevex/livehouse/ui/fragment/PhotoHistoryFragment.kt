/*
 * Shows the photos of one user in a three-column grid. The user id is handed to the view model,
 * which loads the pages.
 */
package com.bribevex.livehouse.ui.fragment

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.bribevex.common.base.BaseListFragment
import com.bribevex.common.databinding.ItemPhotoBinding
import com.bribevex.common.ext.BaseBindingAdapter
import com.bribevex.common.ext.VBViewHolder
import com.bribevex.common.ext.loadIcon
import com.bribevex.data.network.response.MomentSO
import com.bribevex.livehouse.viewmodel.PhotoHistoryVM
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.syvarex.livepic.databinding.FragmentPhotoHistoryBinding

/**
 * The photos of the user given in the ID argument, three to a row.
 */
class PhotoHistoryFragment : BaseListFragment<FragmentPhotoHistoryBinding, PhotoHistoryVM, MomentSO>() {

    override val listAdapter = PhotoAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        // getLong returns 0 when "ID" is missing. Without any arguments, targetId keeps the view
        // model's default.
        arguments?.let { viewModel.targetId = it.getLong("ID") }
        viewBinding.listView.adapter = listAdapter
        // Three photos to a row.
        viewBinding.listView.layoutManager = GridLayoutManager(requireContext(), 3)
    }

    override fun getRefresher(): SmartRefreshLayout = viewBinding.refresher

    class PhotoAdapter : BaseBindingAdapter<MomentSO, ItemPhotoBinding>() {
        override fun convert(holder: VBViewHolder<ItemPhotoBinding>, item: MomentSO) {
            // A failed load may be retried, since each cell shows only its photo.
            holder.vb.photo.loadIcon(item.pic, canReTry = true)
        }
    }
}
