/*
 * Checks the photo widget and its settings screen against the server state read back through
 * CommonRepository. followTwo sets up a signed-in user following two posters, and allowedOnServer
 * reads which of them the server has whitelisted. The first test loads the widget's RemoteViews
 * factory and the cached image files. The second taps settings rows and the select-all row, then
 * polls until the server's whitelist and the check boxes agree.
 */
package com.syvarex.noteit

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.TextView
import com.bribevex.common.base.appContext
import com.bribevex.common.repository.CommonRepository
import com.bribevex.data.R as DataR
import com.bribevex.data.network.response.UserInfoVO
import com.bribevex.data.service.WMServiceManager
import com.bribevex.livehouse.ui.fragment.UserMomentFragment
import com.bribevex.livehouse.ui.fragment.WidgetSettingFragment
import com.bribevex.livehouse.widget.PhotoWidgetProvider
import com.bribevex.livehouse.widget.PhotoWidgetService
import com.syvarex.livepic.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File

class WidgetTest : MomentAppTest() {

    /** Signs in a new user who follows two posters, and returns the posters. */
    private fun followTwo(): Pair<UserInfoVO, UserInfoVO> {
        val (one, two) = poster() to poster()
        signIn()
        // The follows run after signIn, so they belong to the signed-in user.
        runBlocking { CommonRepository.follow(one.id); CommonRepository.follow(two.id) }
        return one to two
    }

    /**
     * Reads only the first page (offset 0) and keeps the checked rows, which is enough for two
     * followed users. A row without a user throws here.
     */
    private fun allowedOnServer() =
        runBlocking { CommonRepository.getWhiteList(0) }.list.filter { it.checked }.map { it.user!!.id }.toSet()

    @Test
    fun widgetShowsThePhotosOfTheAllowedFriendsOnly() {
        val (allowed, notAllowed) = followTwo()
        // Only the first poster is whitelisted, so the factory must end up with exactly one item.
        runBlocking { CommonRepository.addWhiteList(allowed.id) }
        shadowOf(AppWidgetManager.getInstance(appContext)).createWidget(PhotoWidgetProvider::class.java, R.layout.widget_layout)
        openMain() // its first Following page calls MainActivity.updateImages()
        val factory = Robolectric.setupService(PhotoWidgetService::class.java)
            .onGetViewFactory(Intent(appContext, PhotoWidgetService::class.java))
        // onDataSetChanged is called again on each poll so the factory reloads until items appear.
        // The count is then checked to be exactly 1, not just positive.
        waitUntil { factory.onDataSetChanged(); factory.count > 0 }
        assertEquals(1, factory.count)
        // The RemoteViews are inflated under a throwaway FrameLayout so that their TextView can be
        // read.
        val item = factory.getViewAt(0).apply(appContext, FrameLayout(appContext))
        assertEquals(allowed.username, item.findViewById<TextView>(R.id.item_name).text)
        // The allowed poster's cached file must hold the same bytes as png, and no file may exist
        // for the other poster.
        assertTrue(png.contentEquals(File(appContext.cacheDir, "images/widget_${allowed.id}.jpg").readBytes()))
        assertFalse(File(appContext.cacheDir, "images/widget_${notAllowed.id}.jpg").exists())
    }

    @Test
    fun settingsRowsAddAndRemoveAndSelectAllShowsOnEveryRow() {
        val (one, two) = followTwo()
        val activity = openMain()
        val settings = open(activity, DataR.id.widgetSettingFragment) as WidgetSettingFragment
        waitUntil { settings.listAdapter.data.size == 2 }
        val list = settings.viewBinding.listView
        // Reads the check boxes of rows 0 and 1 in adapter order.
        fun checks() = (0..1).map { (list.row(it, R.id.btn_check) as CheckBox).isChecked }
        assertEquals(listOf(false, false), checks())

        list.row(0, R.id.btn_check).tap()
        // The expected id comes from the adapter's first row, so the order in which the server
        // lists the two users is not assumed.
        waitUntil { allowedOnServer() == setOf(settings.listAdapter.data[0].user!!.id) }
        list.row(0, R.id.btn_check).tap()
        waitUntil { allowedOnServer().isEmpty() }

        settings.viewBinding.selectAllLayout.tap()
        waitUntil { checks() == listOf(true, true) }
        assertEquals(setOf(one.id, two.id), allowedOnServer())
        settings.viewBinding.selectAllLayout.tap()
        waitUntil { checks() == listOf(false, false) }
        assertEquals(emptySet<Long>(), allowedOnServer())

        // Select-all, then one row off: coming back from a row's page saves nothing again.
        settings.viewBinding.selectAllLayout.tap()
        waitUntil { checks() == listOf(true, true) }
        assertEquals(setOf(one.id, two.id), allowedOnServer())
        list.row(0, R.id.btn_check).tap()
        val kept = setOf(settings.listAdapter.data[1].user!!.id)
        waitUntil { allowedOnServer() == kept }
        // Tapping the row itself rather than its check box opens that user's moment page, whose
        // uid must be the user still checked.
        list.row(1).tap()
        assertEquals(kept.single(), (shownFragment(activity) as UserMomentFragment).viewModel.uid)
        Thread.sleep(510)
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil { (shownFragment(activity) as? WidgetSettingFragment)?.isResumed == true }
        // Gives any save triggered by returning to the settings page time to reach the server, so
        // that an unwanted save would show in the check below.
        Thread.sleep(300)
        assertEquals(kept, allowedOnServer())

        // A select-all that fails to save puts the box back and saves nothing.
        val box = settings.viewBinding.btnSelect
        val before = box.isChecked
        // With an invalid token the select-all save fails, and the box must return to the state it
        // had before the tap.
        WMServiceManager.accountService.saveToken("expired")
        settings.viewBinding.selectAllLayout.tap()
        waitUntil { box.isChecked == before }
        // Sleeping and draining again before the final check catches a late flip of the box after
        // it first returned.
        Thread.sleep(300)
        idle()
        assertEquals(before, box.isChecked)
    }
}
