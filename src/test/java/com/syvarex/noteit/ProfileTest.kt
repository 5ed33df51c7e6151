/*
 * Tests the profile tab of the main screen and the pages it opens. Top-level helpers, shared with
 * other tests, tap past the repeat-click guard, log in as an existing user, open the profile
 * signed in and fetch the next started activity. Tests build follow relations on the server with
 * signIn and CommonRepository.follow, then log the subject back in before opening the UI, so the
 * shown counts come from real replies. Started activities, dialogs, toasts and permission results
 * are checked or driven through Robolectric shadows.
 */
package com.syvarex.noteit

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.bribevex.common.ext.self
import com.bribevex.common.repository.CommonRepository
import com.bribevex.common.util.string.MD5
import com.bribevex.data.service.WMServiceManager
import com.bribevex.livehouse.ui.activity.MainActivity
import com.bribevex.livehouse.ui.fragment.FollowUsOnFragment
import com.bribevex.livehouse.ui.fragment.GuideFragment
import com.bribevex.livehouse.ui.fragment.MainFragment
import com.bribevex.livehouse.ui.fragment.ProfileFragment
import com.bribevex.livehouse.ui.fragment.WidgetSettingFragment
import com.bribevex.module_auth.RegisterActivity
import com.bribevex.module_auth.repository.UserRepository
import com.yanzhenjie.album.AlbumFile
import com.yanzhenjie.album.app.album.AlbumActivity
import com.yanzhenjie.album.app.camera.CameraActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL
import java.time.Duration

/**
 * The Robolectric application of the running test.
 */
val app get() = RuntimeEnvironment.getApplication()

fun str(id: Int): String = app.getString(id)

/** Taps a view; clickNoRepeat ignores taps within 500 ms of the last one anywhere. */
fun AppTest.tap(view: View) {
    // Sleeps a fixed 510 ms, longer than the 500 ms guard, so every call pays it even with no
    // earlier tap.
    Thread.sleep(510)
    view.performClick()
    idle()
}

/** Signs this install in as an existing user. */
fun logIn(name: String) = runBlocking {
    // logIn assumes the user's password is secret, sent as its MD5 hex.
    val token = CommonRepository.usernameLogin(name, MD5.getStringMD5("secret"))
    WMServiceManager.accountService.saveToken(token.token)
    // The token is saved before the self lookup, so that lookup runs for the user just logged in.
    WMServiceManager.accountService.setUser(UserRepository.getUserInfoSelf())
}

/** Starts the app signed in and opens the profile page of the main screen. */
fun AppTest.openProfile(): Pair<MainActivity, ProfileFragment> {
    // Built with the intent from launch(), which the sign-out test also inspects.
    val activity = Robolectric.buildActivity(MainActivity::class.java, launch()).setup().get()
    val main = shownFragment(activity) as MainFragment
    main.viewBinding.mainBottom.selectedItemId = com.syvarex.livepic.R.id.menu_profile
    var profile: ProfileFragment? = null
    // The profile is a child of MainFragment; the loop waits until it exists and is resumed, not
    // just selected.
    waitUntil {
        profile = main.childFragmentManager.fragments.filterIsInstance<ProfileFragment>().firstOrNull()
        profile?.isResumed == true
    }
    // Clears activities started while opening, so nextStarted sees only those the test triggers.
    shadowOf(app).clearNextStartedActivities()
    return activity to profile!!
}

fun AppTest.nextStarted(): Intent {
    var intent: Intent? = null
    // Polls until an activity start is recorded and returns that one.
    waitUntil { shadowOf(app).nextStartedActivity?.also { intent = it } != null }
    return intent!!
}

class ProfileTest : AppTest() {

    private fun chooseInDialog(index: Int) {
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Clicks by index with a null view and row id 0, then idles so the choice takes effect.
        dialog.listView.performItemClick(null, index, 0)
        idle()
    }

    @Test
    fun profileShowsTheAccountAndOpensItsEntries() {
        val name = uniqueName("ann lee")
        val me = signIn(name)
        // Three fans sign in in turn and each follows me.
        val fans = (1..3).map { signIn().also { runBlocking { CommonRepository.follow(me.id) } } }
        val other = signIn()
        logIn(name)
        runBlocking { CommonRepository.follow(fans[0].id); CommonRepository.follow(other.id) }

        val (activity, profile) = openProfile()
        val info = profile.viewBinding.infoLayout
        // Counts arrive after loading, so the test waits on the following number before reading
        // the rest.
        waitUntil { info.following.number.text == "2" }
        assertEquals(name, info.name.text)
        assertEquals("AL", info.shortName.text)
        // With no icon uploaded, the image view is hidden and the initials show.
        assertEquals(View.GONE, info.icon.visibility)
        assertEquals("3", info.followers.number.text)
        assertEquals("1", info.friends.number.text)

        tap(profile.viewBinding.menuShare.root)
        val share = nextStarted()
        assertEquals(Intent.ACTION_SEND, share.action)
        // The share text is share_content filled with the server's share link built from my share
        // code.
        assertEquals(app.getString(R.string.share_content, server.baseUrl + "/share/" + me.shareCode), share.getStringExtra(Intent.EXTRA_TEXT))

        tap(profile.viewBinding.menuWidgetSetting.root)
        assertTrue(shownFragment(activity) is WidgetSettingFragment)
    }

    @Test
    fun signOutOpensTheLogInFlowAndARestartStaysThere() {
        signIn()
        val (activity, profile) = openProfile()
        tap(profile.viewBinding.menuSignOut.root)
        // Signing out starts the register activity, finishes the main one and clears the stored
        // user.
        assertEquals(RegisterActivity::class.java.name, nextStarted().component?.className)
        assertTrue(activity.isFinishing)
        assertNull(self)
        // A fresh launch intent also goes to the register activity.
        assertEquals(RegisterActivity::class.java.name, launch().component?.className)
    }

    @Test
    fun iconFromTheAlbumIsUploadedAndShown() {
        signIn()
        val (_, profile) = openProfile()
        tap(profile.viewBinding.infoLayout.iconCamera)
        // Item 0 of the icon dialog picks from the album.
        chooseInDialog(0)
        assertEquals(AlbumActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)

        val picture = File(app.cacheDir, "pick.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // Hands the album result straight to AlbumActivity's static callback instead of driving
        // the started activity.
        AlbumActivity.sResult.onAction(arrayListOf(AlbumFile().apply { path = picture.path }))
        waitUntil { self?.icon != null }
        val url = self!!.icon!!
        // The icon URL serves exactly the picked bytes, and the server reports the same URL for
        // me.
        assertArrayEquals(picture.readBytes(), URL(url).readBytes())
        assertEquals(url, runBlocking { UserRepository.getUserInfoSelf() }.icon)
        assertEquals(View.VISIBLE, profile.viewBinding.infoLayout.icon.visibility)
    }

    @Test
    fun takingAPhotoNeedsTheCameraPermission() {
        signIn()
        val (activity, profile) = openProfile()
        fun takePhoto() {
            tap(profile.viewBinding.infoLayout.iconCamera)
            chooseInDialog(1)
        }
        fun deny(canAskAgain: Boolean) {
            // Clears earlier toasts so the check below sees only this denial's toast.
            ShadowToast.reset()
            // Sets whether the system would show a rationale for the camera; the two denials below
            // differ only in this.
            shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, canAskAgain)
            takePhoto()
            shadowOf(app).clearNextStartedActivities()
            val request = shadowOf(activity).lastRequestedPermission
            // Answers the permission request made by the tap with a denial.
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
            // Advances the main looper by 300 ms so work scheduled after the denial runs.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            assertEquals(str(com.bribevex.common.R.string.permission_denied_open), ShadowToast.getTextOfLatestToast())
        }

        deny(canAskAgain = true)
        // When the user can still be asked, a denial opens nothing.
        assertNull(shadowOf(app).nextStartedActivity)

        deny(canAskAgain = false)
        // When the user cannot be asked again, this app's details page in system settings opens.
        val settings = shadowOf(app).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:com.syvarex.noteit", settings.dataString)

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        takePhoto()
        // With the permission granted, the camera activity starts directly.
        assertEquals(CameraActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test
    fun followUsOnShowsTheVersionAndOpensEachLink() {
        signIn()
        val (activity, profile) = openProfile()
        tap(profile.viewBinding.menuFollowUsOn.root)
        val page = (shownFragment(activity) as FollowUsOnFragment).viewBinding
        assertEquals("Version 1.10", page.appVersion.text.toString())
        // Each feedback row shows its link, and tapping it starts a VIEW intent for that same
        // link.
        listOf(
            page.feedbackItemTelegram to R.string.feedback_url_telegram,
            page.feedbackItemTiktok to R.string.feedback_url_tiktok,
            page.feedbackItemTwitter to R.string.feedback_url_twitter,
            page.feedbackItemInstagram to R.string.feedback_url_instagram,
            page.feedbackItemLivehouse to R.string.feedback_url_livehouse
        ).forEach { (row, url) ->
            assertEquals(str(url), row.url.text.toString())
            tap(row.root)
            val open = shadowOf(app).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, open.action)
            assertEquals(str(url), open.dataString)
        }
    }

    @Test
    fun guideShowsItsFourPages() {
        signIn()
        val (activity, profile) = openProfile()
        tap(profile.viewBinding.menuGuide.root)
        val guide = shownFragment(activity) as GuideFragment
        val pager = guide.viewBinding.viewpager
        // The pager holds four pages, each checked below for its text and a non-null image.
        assertEquals(4, pager.adapter!!.itemCount)
        listOf(R.string.guide_text_1, R.string.guide_text_2, R.string.guide_text_3, R.string.guide_text_4)
            .forEachIndexed { index, text ->
                pager.setCurrentItem(index, false)
                idle()
                val page = guide.childFragmentManager.fragments.single { it.isResumed }
                assertEquals(str(text), page.requireView().findViewById<TextView>(R.id.text).text)
                assertNotNull(page.requireView().findViewById<ImageView>(R.id.image).drawable)
            }
    }
}
