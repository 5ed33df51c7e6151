package com.syvarex.noteit

import android.graphics.Bitmap
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.bribevex.common.base.BaseListFragment
import com.bribevex.common.repository.CommonRepository
import com.bribevex.data.network.request.OssType
import com.bribevex.data.network.response.MomentSO
import com.bribevex.data.network.response.UserInfoVO
import com.bribevex.data.service.WMServiceManager
import com.bribevex.livehouse.ui.activity.MainActivity
import com.bribevex.livehouse.ui.fragment.MomentFragment
import com.bribevex.livehouse.ui.fragment.MomentSubFragment
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import java.io.ByteArrayOutputStream
import java.io.File

/**
 * Helpers for the moments, user page and widget tests: users who post pictures, the main screen
 * and taps on list rows.
 */
abstract class MomentAppTest : AppTest() {

    val png: ByteArray by lazy {
        ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            .toByteArray()
    }

    /** Uploads a picture and posts it as a moment of the signed-in user. */
    fun post(): MomentSO = runBlocking {
        val file = File.createTempFile("note", ".png").apply { writeBytes(png) }
        CommonRepository.postMoment(CommonRepository.uploadFile(file, OssType.moment), CommonRepository.VisibleType.world)
    }

    /** A new user who posted count pictures; sign someone in after. */
    fun poster(count: Int = 1): UserInfoVO = signIn(uniqueName("poster")).also { repeat(count) { post() } }

    /** Runs block on the server as the user of token, then as the signed-in user again. */
    fun <T> actAs(token: String?, block: suspend () -> T): T {
        val mine = WMServiceManager.accountService.token
        WMServiceManager.accountService.saveToken(token)
        try {
            return runBlocking { block() }
        } finally {
            WMServiceManager.accountService.saveToken(mine)
        }
    }

    fun openMain(): FragmentActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /** Navigates as a tap would and returns the fragment shown then. */
    fun open(activity: FragmentActivity, id: Int, args: android.os.Bundle? = null): Fragment {
        val host = activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        host.navController.navigate(id, args)
        idle()
        return shownFragment(activity)!!
    }

    /** Taps a feed tab (0 Following, 1 World) and returns its page. */
    fun feedTab(activity: FragmentActivity, index: Int): MomentSubFragment {
        val moments = shownFragment(activity)!!.childFragmentManager.fragments.filterIsInstance<MomentFragment>().single()
        listOf(moments.viewBinding.btnFollowing, moments.viewBinding.btnWorld)[index].performClick()
        idle()
        return moments.childFragmentManager.fragments.filterIsInstance<MomentSubFragment>()
            .single { it.viewModel.momentType.ordinal == index }
    }

    /** Waits until the list shows a row matching and returns its position. */
    fun <T> BaseListFragment<*, *, T>.waitRow(match: (T) -> Boolean): Int {
        waitUntil { listAdapter.data.any(match) }
        return listAdapter.data.indexOfFirst(match)
    }

    /** The view id of a row at position, or the row itself. */
    fun RecyclerView.row(position: Int, id: Int? = null): View {
        idle()
        val row = findViewHolderForAdapterPosition(position)!!.itemView
        return if (id == null) row else row.findViewById(id)
    }

    private var lastTap = 0L

    /** Taps a view, 500 ms after the last tap, as clickNoRepeat ignores quicker ones. */
    fun View.tap() {
        Thread.sleep(maxOf(0, lastTap + 510 - System.currentTimeMillis()))
        lastTap = System.currentTimeMillis()
        performClick()
        idle()
    }
}
