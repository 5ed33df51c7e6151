/*
 * Drives the account screens end to end against the shared test server. Helpers make a user who
 * exists on the server while the install is signed out, launch the log-in flow and tap one of its
 * entries. Each test then fills the form fields, taps a button and polls the main looper for a
 * toast or for the main screen to start. One test sets the invite fields of the shared eventVM,
 * and clearInvite resets them after every test so the next one starts with no invite.
 */
package com.syvarex.noteit

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.bribevex.common.base.eventVM
import com.bribevex.common.repository.CommonRepository
import com.bribevex.data.network.response.FollowState
import com.bribevex.data.service.WMServiceManager
import com.bribevex.livehouse.ui.activity.MainActivity
import com.bribevex.module_auth.R
import com.bribevex.module_auth.RegisterActivity
import com.bribevex.module_auth.ui.fragment.LoginUserFragment
import com.bribevex.module_auth.ui.fragment.SignUpUserFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Sign up and log in, from the launcher through the log-in flow's screens to the main screen.
 */
class AccountTest : AppTest() {

    /**
     * The assertions read the saved token and user from this service to see whether a step signed
     * the install in.
     */
    private val account = WMServiceManager.accountService
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun clearInvite() {
        eventVM.inviteUserId = null
        eventVM.justReg = false
    }

    /**
     * A user on the server while this install is signed out, as on a fresh install.
     */
    private fun registeredUser(name: String) = signIn(name).also {
        // The server keeps the account, but with no token and no user the launcher treats the
        // install as signed out and opens the log-in flow.
        account.saveToken(null)
        account.setUser(null)
    }

    /**
     * Launches the signed-out app and taps the log-in flow's entry with id entry.
     */
    private fun openEntry(entry: Int): FragmentActivity {
        // With no token, launch() returns an intent naming RegisterActivity, and the activity is
        // built and set up from that intent.
        val activity = Robolectric.buildActivity(RegisterActivity::class.java, launch()).setup().get()
        click(activity.findViewById(entry))
        return activity
    }

    // clickNoRepeat ignores a click within 500 ms of the view's last one.
    private fun click(view: View) {
        Thread.sleep(510)
        view.performClick()
        idle()
    }

    /**
     * The reply arrives on a network thread, so this runs the main looper until the latest toast
     * shows the given string, and fails after waitUntil's timeout.
     */
    private fun waitForToast(id: Int) = waitUntil { ShadowToast.getTextOfLatestToast() == app.getString(id) }

    private fun assertMainOpened(activity: FragmentActivity) {
        // The log-in screen finishes itself once it has started MainActivity, so the started
        // intent is read only after that.
        waitUntil { activity.isFinishing }
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test
    fun signUpRefusesBadInputThenLandsOnMainAndFinishesTheInvite() {
        val inviter = registeredUser(uniqueName("inviter"))
        eventVM.inviteUserId = inviter.id
        val activity = openEntry(R.id.btn_login_phone)
        val vb = (shownFragment(activity) as SignUpUserFragment).viewBinding
        val name = uniqueName("new")
        vb.inputName.vb.inputArea.setText(name)
        vb.inputPassword.vb.inputArea.setText("secret")
        // The button stays disabled until the verify field has text and then enables even though
        // the two passwords differ. The mismatch is caught only on the tap, as the next toast
        // shows.
        assertFalse(vb.btnSignUp.isEnabled)
        vb.inputPasswordVerify.vb.inputArea.setText("other")
        assertTrue(vb.btnSignUp.isEnabled)

        click(vb.btnSignUp)
        waitForToast(R.string.password_conflict)

        vb.inputPasswordVerify.vb.inputArea.setText("secret")
        // Reusing the inviter's name is refused by the server, and that failure saves no token.
        vb.inputName.vb.inputArea.setText(inviter.username)
        click(vb.btnSignUp)
        waitForToast(R.string.user_name_taken)
        assertNull(account.token)

        vb.inputName.vb.inputArea.setText(name)
        click(vb.btnSignUp)
        assertMainOpened(activity)
        // The justReg flag stays set on the shared view model until clearInvite resets it.
        assertTrue(eventVM.justReg)
        assertEquals(name, account.userInfo?.username)
        // The invite was finished as the new user: the two now follow each other.
        assertEquals(FollowState.eachFollow, runBlocking { CommonRepository.getUserDetail(inviter.id) }.followStatus)
        // A restart goes straight to the main screen.
        assertEquals(MainActivity::class.java.name, launch().component?.className)
    }

    @Test
    fun logInRefusesAWrongPasswordThenLandsOnMain() {
        val name = uniqueName("login")
        val user = registeredUser(name)
        val activity = openEntry(R.id.btn_login_user)
        val vb = (shownFragment(activity) as LoginUserFragment).viewBinding
        vb.inputName.vb.inputArea.setText(name)
        // A wrong password for an existing name brings up its own toast and leaves the install
        // signed out.
        vb.inputPassword.vb.inputArea.setText("wrong")
        click(vb.btnLogin)
        waitForToast(R.string.wrong_password)
        assertNull(account.token)

        vb.inputPassword.vb.inputArea.setText("secret")
        click(vb.btnLogin)
        assertMainOpened(activity)
        assertEquals(user.id, account.userInfo?.id)
    }
}
