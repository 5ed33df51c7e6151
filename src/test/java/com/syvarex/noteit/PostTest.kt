/*
 * Tests posting a drawing. A top-level stroke helper replays touch sequences on a view. PostTest
 * opens the post page through MainActivity's bottom bar and picks pens and colors from the draw
 * menu. It then sets who can see the moment, posts it and reads it back from the server. A second
 * test posts with a stale token and expects an error toast while the page stays open.
 */
package com.syvarex.noteit

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bribevex.common.repository.CommonRepository
import com.bribevex.data.service.WMServiceManager
import com.bribevex.livehouse.ui.activity.MainActivity
import com.bribevex.livehouse.ui.fragment.MainFragment
import com.bribevex.livehouse.ui.fragment.PostFragment
import com.syvarex.doodle.core.PuppyPenType
import com.syvarex.livepic.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayInputStream
import java.net.URL
import javax.imageio.ImageIO

/**
 * Sends one stroke through the points given as x, y pairs: DOWN at the first, MOVE at the rest,
 * UP at the last.
 */
fun stroke(view: View, vararg xy: Float) {
    // All events share one down time. Point i is sent at i ms after it, and the UP at 99 ms.
    val time = SystemClock.uptimeMillis()
    // Takes xy.size / 2 points; an odd trailing value is ignored.
    for (i in 0 until xy.size / 2) {
        val action = if (i == 0) MotionEvent.ACTION_DOWN else MotionEvent.ACTION_MOVE
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + i, action, xy[2 * i], xy[2 * i + 1], 0))
    }
    // The UP reuses the last pair, so a single point gives DOWN then UP at the same spot. With
    // fewer than two values, this index is out of range.
    val last = xy.size - 2
    view.dispatchTouchEvent(MotionEvent.obtain(time, time + 99, MotionEvent.ACTION_UP, xy[last], xy[last + 1], 0))
}

class PostTest : AppTest() {

    private fun openPost(): Pair<MainActivity, PostFragment> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        (shownFragment(activity) as MainFragment).viewBinding.mainBottom.selectedItemId = R.id.menu_post
        idle()
        return activity to shownFragment(activity) as PostFragment
    }

    /** Opens a list of the box menu with its button and taps the item at position. */
    private fun pick(post: PostFragment, button: Int, list: Int, position: Int) {
        val box = post.viewBinding.drawMenuView
        box.findViewById<View>(button).performClick()
        // Idling lets the opened list lay out, so the view holder at position exists.
        idle()
        box.findViewById<RecyclerView>(list).findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    private fun tapPost(post: PostFragment) {
        // The post button ignores taps within 500 ms of any earlier one.
        Thread.sleep(500)
        post.viewBinding.btnPost.performClick()
    }

    @Test
    fun drawnMomentIsPostedAndFirstInTheUsersList() {
        val user = signIn()
        val (activity, post) = openPost()
        val vb = post.viewBinding
        val pen = com.syvarex.doodle.R.id.menu_pen
        val color = com.syvarex.doodle.R.id.menu_color
        // Pen item 3 with color item 2 gives the marker pen; items are chosen by their list
        // position.
        pick(post, pen, com.syvarex.doodle.R.id.menu_pen_box, 3)
        pick(post, color, com.syvarex.doodle.R.id.menu_color_layout, 2)
        assertEquals(PuppyPenType.PUPPY_PEN_TYPE_MARKER_PEN, vb.drawView.puppyPenType)
        // Drawing closes an open list of the box menu.
        vb.drawMenuView.findViewById<View>(pen).performClick()
        stroke(vb.drawView, 10f, 10f, 60f, 40f, 90f, 90f)
        assertEquals(View.GONE, vb.drawMenuView.findViewById<View>(com.syvarex.doodle.R.id.menu_pen_box).visibility)
        pick(post, pen, com.syvarex.doodle.R.id.menu_pen_box, 2)
        pick(post, color, com.syvarex.doodle.R.id.menu_color_layout, 7)
        // Pen item 2 with color item 7 gives the steel pen.
        assertEquals(PuppyPenType.PUPPY_PEN_TYPE_STEEL_PEN, vb.drawView.puppyPenType)
        stroke(vb.drawView, 90f, 10f, 10f, 90f)
        // The second stroke is undone and then redone, so it stays in the picture.
        vb.btnUndo.performClick()
        vb.btnRedo.performClick()

        vb.btnPostSelect.performClick()
        // Picks the followers item in the visibility dialog; the button text then shows that
        // choice.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.menu_followers).performClick()
        assertEquals(activity.getString(R.string.post_visible_followers), vb.btnPostSelect.text)
        tapPost(post)
        // A successful post returns to the main page.
        waitUntil { shownFragment(activity) is MainFragment }

        // The new moment comes first in the user's list, with the chosen visibility.
        val moment = runBlocking { CommonRepository.getTargetMomentList(user.id, 0) }.list.first()
        assertEquals(user.id, moment.user?.id)
        assertEquals("followers", moment.visibleType)
        // The uploaded picture is downloaded and decoded; its width matches the drawing view's
        // width.
        val picture = ImageIO.read(ByteArrayInputStream(URL(moment.pic).readBytes()))
        assertEquals(vb.drawView.width, picture.width)
    }

    @Test
    fun failedPostShowsItsMessageAndStays() {
        signIn()
        val (activity, post) = openPost()
        stroke(post.viewBinding.drawView, 10f, 10f, 50f, 50f)
        // Replaces the token just before posting so the server rejects the post.
        WMServiceManager.accountService.saveToken("stale-token")
        tapPost(post)
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        // The failure shows as this toast, and the post page stays open.
        assertEquals("Please log in again", ShadowToast.getTextOfLatestToast())
        assertTrue(shownFragment(activity) is PostFragment)
    }
}
