/*
 * Shows one user's moments as a list under a header with that user's details and a follow button.
 * initView takes the user id from the arguments into viewModel.uid, which the follow-button check
 * and getUserInfo both read. It also wires the row and menu clicks. initData subscribes to
 * MomentUserVM results and to the shared eventVM, then requests the user info. A delete starts in
 * the confirm dialog, goes to viewModel.deleteItem, and comes back through onDeleteMomentSuccess
 * to remove the row. Follow changes update the button and are also published on eventVM.
 */
package com.bribevex.livehouse.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.syvarex.livepic.databinding.FragmentMomentUserBinding
import com.syvarex.livepic.databinding.ItemMomentUserBinding
import com.bribevex.common.base.BaseListFragment
import com.bribevex.common.base.eventVM
import com.bribevex.common.ext.BaseBindingAdapter
import com.bribevex.common.ext.VBViewHolder
import com.bribevex.common.ext.dismissLoading
import com.bribevex.common.ext.loadCircleIcon
import com.bribevex.common.ext.loadIcon
import com.bribevex.common.ext.nav
import com.bribevex.common.ext.self
import com.bribevex.common.ext.showLoading
import com.bribevex.common.util.AppUtils
import com.bribevex.common.viewmodel.showPreview
import com.bribevex.data.ext.toActivityTime
import com.bribevex.data.network.response.MomentSO
import com.bribevex.data.network.response.UserInfoVO
import com.bribevex.livehouse.ui.activity.MainActivity
import com.bribevex.livehouse.viewmodel.MomentUserVM
import com.bribevex.widget.ext.dp
import com.bribevex.widget.ext.showSelectDialog
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class UserMomentFragment : BaseListFragment<FragmentMomentUserBinding, MomentUserVM, MomentSO>() {

    override val listAdapter = MomentAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        // Without the "UserID" key, uid keeps the view model's current value instead of taking
        // getLong's default of 0.
        val args = arguments?.takeIf { it.containsKey("UserID") }
        args?.let { viewModel.uid = it.getLong("UserID") }
        viewBinding.btnFollow.apply {
            // No follow button on the user's own page
            if (self?.id == viewModel.uid) {
                visibility = View.GONE
            } else {
                setOnClickListener { viewModel.switchFollow() }
            }
        }
        viewBinding.listView.apply {
            adapter = listAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
        // Tapping a row opens a preview of that moment's picture, starting from the tapped view.
        listAdapter.setOnItemClickListener { _, view, position ->
            val item = listAdapter.getItem(position)
            view.showPreview(item.pic)
        }
        // Child clicks fire only for the ids registered here, and these are the three ids the when
        // block below handles.
        listAdapter.addChildClickViewIds(
            com.syvarex.noteit.R.id.menu_album,
            com.syvarex.noteit.R.id.menu_share,
            com.syvarex.noteit.R.id.menu_more
        )
        listAdapter.setOnItemChildClickListener { _, view, position ->
            val item = listAdapter.getItem(position)
            when (view.id) {
                com.syvarex.noteit.R.id.menu_album -> {
                    // Opens the photo history of the moment's author, passing the author's id
                    // under "ID".
                    nav(com.bribevex.data.R.id.photoHistoryFragment, bundleOf("ID" to item.user!!.id))
                }

                com.syvarex.noteit.R.id.menu_more -> {
                    // The moment's id is what the adapter's deleteItem matches once the view model
                    // reports success.
                    showDeleteDialog(item.id!!)
                }

                com.syvarex.noteit.R.id.menu_share -> {
                    // The loading state ends in the cache callback, or at once through the elvis
                    // branch when the moment has no picture.
                    showLoading()
                    item.pic?.let {
                        // Caches the picture under the author's username and hands the resulting
                        // file to the callback, which shares it.
                        MainActivity.cacheImage(
                            item.user!!.username!!, it,
                            true
                        ) { file ->
                            dismissLoading()
                            AppUtils.shareImage(file!!)
                        }
                    } ?: dismissLoading()
                }
            }
        }
    }

    /**
     * Runs on each onGetUserInfo emission and fills the header's follow state, names and round
     * avatar.
     */
    private fun initUserInfo(data: UserInfoVO) {
        viewBinding.btnFollow.setFollowState(data.followStatus)
        viewBinding.userShortName.text = data.shortName
        viewBinding.userName.text = data.username

        viewBinding.userIcon.loadCircleIcon(
            data.icon,
            radius = 32.dp,
        )
    }

    override fun initData() {
        viewModel.onGetUserInfo.observe(this) { initUserInfo(it) }
        val btnFollow = viewBinding.btnFollow
        // This stream drives the button's state through setState, separate from the
        // follow/unfollow status handled below.
        viewModel.onFollowBtnStatusChange.observe(this) { btnFollow.setState(it) }
        viewModel.onFollowStatusChange.observe(this) {
            // Other observers get the pair (uid, new status), for example (42, status) when user
            // 42 is followed or unfollowed here.
            eventVM.onFollowStateChange.value = viewModel.uid to it
            btnFollow.setFollowState(it)
        }
        // The row is removed only after the view model reports that the delete succeeded.
        viewModel.onDeleteMomentSuccess.observe(this) { id ->
            listAdapter.deleteItem(id)
        }
        eventVM.onPostMoment.observe(this) {
            // New moments of this page's user go to index 0 so they appear first; nothing happens
            // if no list has loaded yet.
            if (it.user?.id == viewModel.uid) viewModel.onGetDataList.value?.first?.add(0, it)
        }
        // Called after the observers above are attached, using the uid set in initView.
        viewModel.getUserInfo(viewModel.uid)
    }

    private fun showDeleteDialog(momentID: String) {
        // Option 0 is Delete and option 1 is Cancel, so only index 0 deletes.
        showSelectDialog(
            listOf(
                getString(com.bribevex.common.R.string.delete),
                getString(com.bribevex.common.R.string.cancel)
            )
        ) { index, _ ->
            if (index == 0) {
                viewModel.deleteItem(momentID)
            }
        }
    }

    override fun getRefresher(): SmartRefreshLayout {
        return viewBinding.refresher
    }

    class MomentAdapter :
        BaseBindingAdapter<MomentSO, ItemMomentUserBinding>() {

        override fun convert(holder: VBViewHolder<ItemMomentUserBinding>, item: MomentSO) {
            val vb = holder.vb
            // A null or empty avatar shows the short-name text and clears the image with resource
            // 0.
            if (item.user?.icon.isNullOrEmpty()) {
                vb.shortName.visibility = View.VISIBLE
                vb.shortName.text = item.user?.shortName
                vb.icon.setImageResource(0)
            } else {
                vb.shortName.visibility = View.GONE
                vb.icon.loadCircleIcon(item.user?.icon)
            }
            // The delete menu is only shown on the user's own moments
            vb.menuMore.visibility = if (item.user?.isSelf() == true) View.VISIBLE else View.GONE
            vb.name.text = item.user?.username
            // A moment with no time shows an empty label.
            vb.time.text = item.time?.toActivityTime() ?: ""
            vb.photo.loadIcon(
                item.pic, canReTry = true
            )
        }

        /**
         * Removes the first row with a matching id. With ids [a, b, c], deleting "b" finds index 1
         * and removes it. An unknown id gives -1 and nothing changes.
         */
        fun deleteItem(id: String) {
            data.indexOfFirst { it.id == id }.takeIf { it >= 0 }?.let {
                removeAt(it)
            }
        }
    }
}
