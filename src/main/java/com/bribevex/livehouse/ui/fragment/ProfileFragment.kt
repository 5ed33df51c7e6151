/*
 * Shows the signed-in user's name, icon and counts, with the menu below. The user is shown from
 * the stored copy at once, then loaded again on first load, on pull to refresh and whenever the
 * page is shown again. Each load saves the user and keeps its job, so sign-out and a new icon can
 * cancel a load still running.
 */
package com.bribevex.livehouse.ui.fragment

import android.os.Bundle
import android.view.View
import com.syvarex.livepic.R
import com.syvarex.livepic.databinding.FragmentProfileBinding
import com.bribevex.common.base.BaseViewModel
import com.bribevex.common.base.BaseVmFragment
import com.bribevex.common.base.PhotoSelectCallback
import com.bribevex.common.ext.clickNoRepeat
import com.bribevex.common.ext.loadCircleIcon
import com.bribevex.common.ext.nav
import com.bribevex.common.ext.self
import com.bribevex.common.util.AppUtils
import com.bribevex.data.network.request.OssType
import com.bribevex.data.network.response.UserInfoVO
import com.bribevex.data.service.WMServiceManager
import com.bribevex.module_auth.repository.UserRepository
import com.sankuai.waimai.router.Router
import kotlinx.coroutines.Job

/**
 * The profile page of the main screen: the account with its counts, and the entries below it.
 */
class ProfileFragment : BaseVmFragment<FragmentProfileBinding, BaseViewModel>(), PhotoSelectCallback.OnPhotoSelected {

    override fun initView(savedInstanceState: Bundle?) {
        viewBinding.apply {
            infoLayout.friends.title.setText(R.string.friends)
            infoLayout.following.title.setText(R.string.following)
            infoLayout.followers.title.setText(R.string.followers)
            menuWidgetSetting.title.setText(R.string.profile_widget_setting)
            menuGuide.title.setText(R.string.profile_guide)
            menuShare.title.setText(R.string.profile_share)
            menuSignOut.title.setText(R.string.profile_sign_out)

            // The icon dialog calls onPhotoSelected once it is done.
            infoLayout.iconCamera.clickNoRepeat { showPhotoDialog(OssType.icon, true) }
            menuWidgetSetting.root.clickNoRepeat { nav(com.bribevex.data.R.id.widgetSettingFragment) }
            menuGuide.root.clickNoRepeat { nav(com.bribevex.data.R.id.guideFragment) }
            menuFollowUsOn.root.clickNoRepeat { nav(com.bribevex.data.R.id.followUsOnFragment) }
            menuShare.root.clickNoRepeat { AppUtils.shareMsg() }
            // The load is cancelled first. A request still running would otherwise save the user
            // again after it has been cleared.
            menuSignOut.root.clickNoRepeat {
                loadJob?.cancel()
                WMServiceManager.accountService.saveToken(null)
                WMServiceManager.accountService.setUser(null)
                // The activity is finished, so back does not return to the signed-out profile.
                Router.startPageUri(requireActivity(), "/path/login")
                requireActivity().finish()
            }

            // There is only pull to refresh, no paging.
            refresher.setEnableLoadMore(false)
            refresher.setOnRefreshListener { loadUser() }
        }
        // The stored user is shown before the network answers; with none stored, the fields stay
        // empty.
        self?.let { showUser(it) }
    }

    override fun initData() {
        loadUser()
    }

    /**
     * Counts change while other pages are shown, so they are read again.
     */
    override fun onVisibleAgain() {
        loadUser()
    }

    override fun onPhotoSelected(path: String, url: String?) {
        // The photo dialog has saved the user with the new icon; a user read before that is stale.
        loadJob?.cancel()
        self?.let { showUser(it) }
    }

    /**
     * Only the latest load is kept, and only that one is cancelled by sign-out or a new icon.
     */
    private var loadJob: Job? = null

    private fun loadUser() {
        // The refresh indicator stops when the job ends in any way, including when it fails or is
        // cancelled.
        loadJob = viewModel.request {
            val user = UserRepository.getUserInfoSelf()
            // Saved before it is shown, so a later read of the stored user matches the screen.
            WMServiceManager.accountService.setUser(user)
            showUser(user)
        }.apply { invokeOnCompletion { viewBinding.refresher.finishRefresh() } }
    }

    private fun showUser(user: UserInfoVO) {
        viewBinding.infoLayout.apply {
            name.text = user.username
            // The short name shows through while there is no icon.
            shortName.text = user.shortName
            // The icon is hidden when null or empty, which lets the short name show.
            if (user.icon.isNullOrEmpty()) {
                icon.visibility = View.GONE
            } else {
                icon.visibility = View.VISIBLE
                icon.loadCircleIcon(user.icon)
            }
            friends.number.text = user.friendsCount.toString()
            following.number.text = user.followingCount.toString()
            followers.number.text = user.followersCount.toString()
        }
    }
}
