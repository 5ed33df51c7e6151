/*
 * Shows one feed as a list of moments. Taps open the user's page, preview the photo or follow the
 * user. A follow is shown on every row of that user at once, without waiting for the server's
 * answer.
 */
package com.bribevex.livehouse.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.syvarex.livepic.R
import com.syvarex.livepic.databinding.FragmentMomentSubBinding
import com.syvarex.livepic.databinding.ItemMomentBinding
import com.bribevex.common.base.BaseListFragment
import com.bribevex.common.ext.BaseBindingAdapter
import com.bribevex.common.ext.VBViewHolder
import com.bribevex.common.ext.loadIcon
import com.bribevex.common.ext.loadUserIcon
import com.bribevex.common.ext.nav
import com.bribevex.common.viewmodel.showPreview
import com.bribevex.data.ext.toActivityTime
import com.bribevex.data.network.response.FollowState
import com.bribevex.data.network.response.MomentSO
import com.bribevex.livehouse.viewmodel.MomentType
import com.bribevex.livehouse.viewmodel.MomentVM
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * One feed page; its type comes in the TYPE argument.
 */
class MomentSubFragment : BaseListFragment<FragmentMomentSubBinding, MomentVM, MomentSO>() {

    companion object {
        const val TYPE = "TYPE"
    }

    override val listAdapter = MomentAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        // The name is turned back into the enum; a name that is not a MomentType throws. With no
        // argument, the view model keeps its own type.
        arguments?.getString(TYPE)?.let { viewModel.momentType = MomentType.valueOf(it) }
        viewBinding.listView.adapter = listAdapter
        viewBinding.listView.layoutManager = LinearLayoutManager(requireContext())
        // Only these child views reach the child click listener below.
        listAdapter.addChildClickViewIds(R.id.icon_layout, R.id.photo, R.id.btn_follow)
        listAdapter.setOnItemChildClickListener { _, view, position ->
            val item = listAdapter.getItem(position)
            when (view.id) {
                // A moment with no user opens nothing.
                R.id.icon_layout -> item.user?.let {
                    nav(com.bribevex.data.R.id.userMomentFragment, bundleOf("UserID" to it.id))
                }
                R.id.photo -> view.showPreview(item.pic)
                R.id.btn_follow -> {
                    // The rows are marked followed right away, whatever the request returns.
                    viewModel.follow(item)
                    // Every moment of that user shows the new state.
                    listAdapter.data.filter { it.user?.id == item.user?.id }
                        .forEach { it.followStatus = FollowState.follow }
                    // The whole list is redrawn, because any number of rows may belong to that
                    // user.
                    listAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    override fun getRefresher(): SmartRefreshLayout = viewBinding.refresher

    class MomentAdapter : BaseBindingAdapter<MomentSO, ItemMomentBinding>() {
        override fun convert(holder: VBViewHolder<ItemMomentBinding>, item: MomentSO) {
            val vb = holder.vb
            vb.icon.loadUserIcon(vb.shortName, item.user)
            vb.name.text = item.user?.username
            // A moment with no time shows an empty label.
            vb.time.text = item.time?.toActivityTime() ?: ""
            // The button is hidden when the moment is already followed, when it is the caller's
            // own, or when there is no user: isSelf() != false is true for a null user.
            vb.btnFollow.visibility =
                if (item.isFollowed || item.user?.isSelf() != false) View.GONE else View.VISIBLE
            vb.photo.loadIcon(item.pic, canReTry = true)
        }
    }
}
