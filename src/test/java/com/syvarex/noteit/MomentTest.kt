/*
 * Drives the moments screens in Robolectric against the test server. It covers the World and
 * Following feeds, another user's page with its follow button, sharing, the photo preview, album
 * and delete actions, and paging of a user's photo history. Each test creates posters with the
 * MomentAppTest helpers and signs in a different viewer. It then navigates MainActivity the way
 * taps would and waits on list data, LiveData or the server for each result. Server state is read
 * back through CommonRepository next to what the views show.
 */
package com.syvarex.noteit

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import com.bribevex.common.base.appContext
import com.bribevex.common.base.eventVM
import com.bribevex.common.repository.CommonRepository
import com.bribevex.data.R as DataR
import com.bribevex.data.network.base.ProgressState
import com.bribevex.data.network.response.FollowState
import com.bribevex.data.service.WMServiceManager
import com.bribevex.livehouse.ui.fragment.PhotoHistoryFragment
import com.bribevex.livehouse.ui.fragment.UserMomentFragment
import com.bribevex.livehouse.viewmodel.PhotoHistoryVM
import com.bribevex.livehouse.viewmodel.PostVM
import com.syvarex.livepic.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

class MomentTest : MomentAppTest() {

    /**
     * Reads follow status from the server, so tests can wait until a follow request has taken
     * effect there.
     */
    private fun followStatusOf(uid: Long) = runBlocking { CommonRepository.getUserDetail(uid).followStatus }

    @Test
    fun worldShowsAnotherUsersMomentAndFollowingItBringsItToFollowing() {
        val other = poster()
        signIn()
        val activity = openMain()
        val world = feedTab(activity, 1)
        // Other users' moments can be anywhere in the World list, so the row is found by the
        // poster's id.
        val position = world.waitRow { it.user?.id == other.id }
        val list = world.viewBinding.listView
        assertEquals(other.username, (list.row(position, R.id.name) as TextView).text)
        // The relative time shown for a moment posted moments earlier.
        assertEquals("just now", (list.row(position, R.id.time) as TextView).text)

        list.row(position, R.id.btn_follow).tap()
        // The test waits on the server first, and only then checks that the row hid its follow
        // button.
        waitUntil { followStatusOf(other.id) == FollowState.follow }
        assertEquals(View.GONE, list.row(position, R.id.btn_follow).visibility)
        val following = feedTab(activity, 0)
        // The Following tab is refreshed explicitly rather than left to reload by itself after the
        // follow. The row must belong to other and carry a picture.
        following.viewModel.refresh()
        val row = following.waitRow { it.user?.id == other.id && it.pic != null }

        // Tapping the avatar area opens that user's page, whose view model holds their id.
        following.viewBinding.listView.row(row, R.id.icon_layout).tap()
        val page = shownFragment(activity) as UserMomentFragment
        assertEquals(other.id, page.viewModel.uid)
    }

    @Test
    fun userPageFollowsAndUnfollowsWithTheButtonsLoadingState() {
        val other = poster()
        // Right after poster, the stored token is the poster's; it is kept here to act as them
        // later.
        val otherToken = WMServiceManager.accountService.token
        val me = signIn()
        actAs(otherToken) { CommonRepository.follow(me.id) } // the other follows me first
        // Opens the user page directly with the UserID argument instead of tapping through a feed.
        val page = open(openMain(), DataR.id.userMomentFragment, bundleOf("UserID" to other.id)) as UserMomentFragment
        val button = page.viewBinding.btnFollow
        waitUntil { page.viewModel.onGetUserInfo.value != null }
        assertEquals("Follow", button.vb.text.text)

        val seen = mutableListOf<Triple<ProgressState, Boolean, Int>>() // each state as the button shows it
        // Each emission records the button's enabled state and progress visibility at that moment.
        // The expected sequence is Loading while disabled with the spinner shown, then Normal
        // enabled with the spinner gone.
        page.viewModel.onFollowBtnStatusChange.observeForever { seen += Triple(it, button.isEnabled, button.vb.btnProgress.visibility) }
        button.performClick()
        waitUntil { seen.lastOrNull()?.first == ProgressState.Normal }
        assertEquals(listOf(Triple(ProgressState.Loading, false, View.VISIBLE), Triple(ProgressState.Normal, true, View.GONE)), seen)
        // Following back someone who follows me makes us friends, reported through the shared
        // event view model as eachFollow.
        assertEquals("Friends", button.vb.text.text)
        assertEquals(other.id to FollowState.eachFollow, eventVM.onFollowStateChange.value)

        // Tapping again unfollows, which returns the state to none both in the event and on the
        // server.
        button.tap()
        waitUntil { button.isEnabled }
        assertEquals("Follow", button.vb.text.text)
        assertEquals(other.id to FollowState.none, eventVM.onFollowStateChange.value)
        assertEquals(FollowState.none, followStatusOf(other.id))

        WMServiceManager.accountService.saveToken("expired") // a failed follow leaves the button as it was
        button.tap()
        waitUntil { button.isEnabled }
        // The button returns to enabled with its text unchanged.
        assertEquals("Follow", button.vb.text.text)
    }

    @Test
    fun shareCachesThePhotoAndSendsItThroughTheFileProvider() {
        val other = poster()
        signIn()
        val activity = openMain()
        val page = open(activity, DataR.id.userMomentFragment, bundleOf("UserID" to other.id)) as UserMomentFragment
        page.waitRow { true }
        val list = page.viewBinding.listView
        // The more menu is hidden on another user's moment; the delete test uses it on one's own.
        assertEquals(View.GONE, list.row(0, R.id.menu_more).visibility)

        list.row(0, R.id.menu_share).tap()
        var sent: Intent? = null
        // The start of the send intent is polled for, since it comes after the photo is written to
        // the cache.
        waitUntil { shadowOf(activity).nextStartedActivity?.also { sent = it } != null }
        assertEquals(Intent.ACTION_SEND, sent!!.action)
        // The stream is a content URI under the provider authority, pointing at cache/images and
        // named after the poster.
        assertEquals(
            Uri.parse("content://com.syvarex.noteit.provider/cache/images/${other.username}.jpg"),
            sent!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)
        )
        // The cached file holds exactly the uploaded PNG bytes, despite its jpg name.
        assertTrue(png.contentEquals(File(appContext.cacheDir, "images/${other.username}.jpg").readBytes()))

        // A moment I post meanwhile stays off this other user's page.
        val posting = PostVM().apply { postMoment("http://pic/mine", CommonRepository.VisibleType.world) }
        waitUntil { posting.onPostMoment.value != null }
        assertEquals(listOf(other.id), page.listAdapter.data.map { it.user?.id })
    }

    @Test
    fun photoTapShowsThePreviewAndBackClosesIt() {
        val other = poster()
        signIn()
        val page = open(openMain(), DataR.id.userMomentFragment, bundleOf("UserID" to other.id)) as UserMomentFragment
        page.waitRow { true }
        // Tapping the row itself, not a child view, opens a preview dialog.
        page.viewBinding.listView.row(0).tap()
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertTrue(dialog.findViewById<View>(com.bribevex.common.R.id.content) != null)
        // Back closes the preview.
        dialog.onBackPressed()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun albumOpensThePhotoHistoryOfThatUser() {
        val other = poster(2)
        signIn()
        val activity = openMain()
        val page = open(activity, DataR.id.userMomentFragment, bundleOf("UserID" to other.id)) as UserMomentFragment
        // poster(2) posted two moments, so the page waits for both.
        waitUntil { page.listAdapter.data.size == 2 }
        page.viewBinding.listView.row(0, R.id.menu_album).tap()
        val history = shownFragment(activity) as PhotoHistoryFragment
        // The history page gets the same user as its target.
        assertEquals(other.id, history.viewModel.targetId)
        waitUntil { history.listAdapter.data.size == 2 }
        // Both lists show the same pictures in the same order.
        assertEquals(page.listAdapter.data.map { it.pic }, history.listAdapter.data.map { it.pic })
    }

    @Test
    fun deleteFromTheDialogRemovesOnlyThatMoment() {
        val me = signIn()
        // Two moments of the signed-in user, in posting order.
        val (first, second) = post() to post()
        val page = open(openMain(), DataR.id.userMomentFragment, bundleOf("UserID" to me.id)) as UserMomentFragment
        page.waitRow { true }
        // One's own page shows no follow button.
        assertEquals(View.GONE, page.viewBinding.btnFollow.visibility)
        val position = page.waitRow { it.id == second.id }
        page.viewBinding.listView.row(position, R.id.menu_more).tap()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The test relies on the first item of the more dialog being delete, with no further
        // prompt.
        shadowOf(dialog.listView).performItemClick(0)
        waitUntil { page.listAdapter.data.none { it.id == second.id } }
        // Only the chosen moment is gone, both in the list and on the server.
        assertEquals(listOf(first.id), page.listAdapter.data.map { it.id })
        val onServer = runBlocking { CommonRepository.getTargetMomentList(me.id, 0) }.list
        assertEquals(listOf(first.id), onServer.map { it.id })
    }

    @Test
    fun pagesGoOnFromTheReturnedOffsetAndRefreshStartsAgain() {
        val other = signIn(uniqueName("many"))
        // 25 moments, so there is one full page followed by a short one.
        runBlocking { repeat(25) { CommonRepository.postMoment("http://pic/$it", CommonRepository.VisibleType.world) } }
        signIn()
        val vm = PhotoHistoryVM().apply { targetId = other.id }
        val sizes = mutableListOf<Pair<Int, Boolean>>()
        vm.onGetDataList.observeForever { sizes += it.first.size to it.second }
        // Each load waits for its own emission before the next one starts, so the emissions line
        // up with the calls.
        listOf(vm::refresh, vm::loadMore, vm::loadMore, vm::refresh).forEach { load ->
            val before = sizes.size
            load()
            waitUntil { sizes.size > before }
        }
        // Lists are cumulative with pages of 20. Refresh gives 20, the first loadMore adds the
        // last 5 to reach 25, and the second finds nothing and emits false. Refresh then starts
        // over at 20.
        assertEquals(listOf(20 to true, 25 to true, 25 to false, 20 to true), sizes)
    }
}
