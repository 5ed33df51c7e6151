package com.syvarex.noteit

import android.content.Intent
import android.os.Looper
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import backend.BackendServer
import com.bribevex.common.repository.CommonRepository
import com.bribevex.common.util.string.MD5
import com.bribevex.data.network.response.UserInfoVO
import com.bribevex.data.service.WMServiceManager
import com.bribevex.module_auth.repository.UserRepository
import kotlinx.coroutines.runBlocking
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Tests of the app as it is joined: the app starts against the backend stand-in, which the
 * noteit.api.domain setting points at.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    companion object {
        lateinit var server: BackendServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            if (!::server.isInitialized) {
                server = BackendServer().apply { start() }
                System.setProperty("noteit.api.domain", server.baseUrl)
            }
        }
    }

    /**
     * FileProvider keeps each authority's folders in a static cache, while every test gets new app
     * folders.
     */
    @Before
    fun forgetFileProviderFolders() {
        val cache = FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
        (cache.get(null) as MutableMap<*, *>).clear()
    }

    /**
     * Runs the main looper until condition holds, while network replies come in on other threads.
     */
    fun waitUntil(timeoutMs: Long = 5000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "condition not met in $timeoutMs ms" }
            Thread.sleep(20)
        }
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Starts the launcher and returns the intent of the activity it opened.
     */
    fun launch(): Intent {
        Robolectric.buildActivity(LauncherActivity::class.java).setup()
        idle()
        return shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    }

    /**
     * The fragment the activity's navigation host shows.
     */
    fun shownFragment(activity: FragmentActivity): Fragment? {
        val host = activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment
    }

    /**
     * A user name no other test has taken on the shared server.
     */
    fun uniqueName(base: String) = "$base${System.nanoTime() % 1_000_000_000}"

    /**
     * Registers a user on the server and signs this install in as that user.
     */
    fun signIn(name: String = uniqueName("user"), password: String = "secret"): UserInfoVO = runBlocking {
        val token = CommonRepository.usernameReg(name, MD5.getStringMD5(password))
        WMServiceManager.accountService.saveToken(token.token)
        UserRepository.getUserInfoSelf().also { WMServiceManager.accountService.setUser(it) }
    }
}
