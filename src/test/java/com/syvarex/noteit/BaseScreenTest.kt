/*
 * Tests the shared screen base class through small probe fragments and through the real main
 * screen. It covers the back-press lock right after a screen opens, the loading dialog and error
 * hooks that view model requests drive, which screens share a view model, when initData runs and
 * when onVisibleAgain runs, and the input form's counter, limits and confirm or cancel callbacks.
 * SharedVM carries the IShareViewModel marker and OwnVM does not, and the tests show the first
 * scoped to the activity and the second to each fragment. The probes reuse an existing binding
 * class for their layout.
 */
package com.syvarex.noteit

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.bribevex.common.base.BaseViewModel
import com.bribevex.common.base.BaseVmFragment
import com.bribevex.common.base.IShareViewModel
import com.bribevex.common.ui.view.widget.InputFormLayout
import com.bribevex.livehouse.ui.activity.MainActivity
import com.bribevex.livehouse.ui.fragment.FollowUsOnFragment
import com.bribevex.livehouse.ui.fragment.MainFragment
import com.bribevex.network.entity.ErrorEntity
import com.syvarex.livepic.databinding.FragmentGuidePageBinding
import kotlinx.coroutines.CompletableDeferred
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import com.bribevex.common.R as CR

/**
 * The marker interface alone makes screens take this view model from their activity.
 */
class SharedVM : BaseViewModel(), IShareViewModel

/**
 * Without the marker, each screen gets its own instance.
 */
class OwnVM : BaseViewModel()

/** A screen that records what the base class calls. */
class SharedProbe : BaseVmFragment<FragmentGuidePageBinding, SharedVM>() {
    /**
     * These count initData and onVisibleAgain calls for the lifecycle test.
     */
    var loads = 0
    var visibleAgain = 0
    /**
     * Each error or empty hook is recorded in call order with its argument, so one list assertion
     * checks both which hooks ran and their order.
     */
    val hooks = mutableListOf<String>()

    override fun initView(savedInstanceState: Bundle?) {}

    override fun initData() {
        loads++
    }

    override fun onVisibleAgain() {
        visibleAgain++
    }

    override fun onRequestError(loadStatus: ErrorEntity) {
        hooks += "error ${loadStatus.loadingType}"
    }

    override fun showErrorUi(errMessage: String) {
        hooks += "errorUi $errMessage"
    }

    override fun showEmptyUi() {
        hooks += "emptyUi"
    }
}

class OwnProbe : BaseVmFragment<FragmentGuidePageBinding, OwnVM>() {
    override fun initView(savedInstanceState: Bundle?) {}
}

class BaseScreenTest : AppTest() {

    private fun AppCompatActivity.show(vararg fragments: Fragment) {
        // commitNow attaches each fragment at once, so its view and view model exist when show
        // returns, and idle then runs any posted work.
        fragments.forEach { supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow() }
        idle()
    }

    @Test
    fun backIsIgnoredFor500msAfterAScreenOpens() {
        signIn()
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch()).setup().get()
        // Navigates from the shown screen to the follow page and returns that page once navigation
        // has settled.
        fun open(): FollowUsOnFragment {
            NavHostFragment.findNavController(shownFragment(activity)!!).navigate(com.bribevex.data.R.id.followUsOnFragment)
            idle()
            return shownFragment(activity) as FollowUsOnFragment
        }
        var page = open()
        // Both the system back press and the page's back button come within 500 ms of opening, so
        // the page stays shown.
        activity.onBackPressedDispatcher.onBackPressed()
        page.viewBinding.navBack.performClick()
        idle()
        assertSame(page, shownFragment(activity))
        // After 500 ms the system back press is accepted and the main screen returns.
        Thread.sleep(500)
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertTrue(shownFragment(activity) is MainFragment)

        page = open()
        // The page's back button likewise works once 500 ms have passed since it opened.
        Thread.sleep(500)
        page.viewBinding.navBack.performClick()
        idle()
        assertTrue(shownFragment(activity) is MainFragment)
    }

    @Test
    fun requestsDriveTheLoadingDialogAndTheHooks() {
        val probe = SharedProbe()
        Robolectric.buildActivity(AppCompatActivity::class.java).setup().get().show(probe)
        // The request suspends on this gate, so the loading dialog can be checked while the
        // request is still running.
        val gate = CompletableDeferred<Unit>()
        probe.viewModel.request(showLoading = true) { gate.await() }
        idle()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        gate.complete(Unit)
        idle()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)

        // Both failing requests and the empty signal are idled together, and the expected list
        // fixes the order in which their hooks fire.
        probe.viewModel.requestError(customError = true) { error("offline") }
        probe.viewModel.requestError(showLoading = true, customError = true) { error("busy") }
        // Setting showEmpty directly fires the empty hook without any request.
        probe.viewModel.loadingChange.showEmpty.value = ErrorEntity(2, "")
        idle()
        assertEquals(listOf("errorUi offline", "error 2", "error 1", "emptyUi"), probe.hooks)
    }

    @Test
    fun sharedViewModelsBelongToTheActivity() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Two probes of each kind in one activity tell shared view models apart from per-screen
        // ones.
        val screens = listOf(SharedProbe(), SharedProbe(), OwnProbe(), OwnProbe())
        activity.show(*screens.toTypedArray())
        // The shared view model is the same instance that the activity's own ViewModelProvider
        // returns.
        assertSame(ViewModelProvider(activity).get(SharedVM::class.java), (screens[0] as SharedProbe).viewModel)
        assertSame((screens[0] as SharedProbe).viewModel, (screens[1] as SharedProbe).viewModel)
        assertNotSame((screens[2] as OwnProbe).viewModel, (screens[3] as OwnProbe).viewModel)
    }

    @Test
    fun initDataRunsOncePerViewModelThenOnVisibleAgain() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val probe = SharedProbe()
        controller.get().show(probe)
        // The first show loads once and does not count as becoming visible again.
        assertEquals(1 to 0, probe.loads to probe.visibleAgain)

        // Pausing and resuming the activity counts as visible again but does not reload.
        controller.pause().resume()
        idle()
        assertEquals(1 to 1, probe.loads to probe.visibleAgain)

        // A new view on the same view model.
        val fm = controller.get().supportFragmentManager
        // Detaching and attaching keeps the fragment instance, so loads stays at one and only
        // onVisibleAgain counts up.
        fm.beginTransaction().detach(probe).commitNow()
        fm.beginTransaction().attach(probe).commitNow()
        idle()
        assertEquals(1 to 2, probe.loads to probe.visibleAgain)

        // Another screen on the shared view model finds its data loaded.
        val second = SharedProbe()
        controller.get().show(second)
        // initData runs once per view model, not once per fragment: the second probe has no loads
        // and one visible-again call.
        assertEquals(0 to 1, second.loads to second.visibleAgain)
    }

    @Test
    fun statusInputCountsLimitsAndClears() {
        signIn()
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch()).setup().get()
        // The main screen's status input has a 30-character limit, shown as count over maximum.
        val input = (shownFragment(activity) as MainFragment).viewBinding.inputFormStatus.vb
        assertEquals("0/30", input.indicator.text)
        // Forty characters are cut to the first thirty.
        input.inputArea.setText("a".repeat(40))
        assertEquals("a".repeat(30), input.inputArea.text.toString())
        assertEquals("30/30", input.indicator.text)
        assertEquals(View.VISIBLE, input.btnClear.visibility)
        // Clearing empties the field, resets the counter and hides the button again.
        input.btnClear.performClick()
        assertEquals("", input.inputArea.text.toString())
        assertEquals("0/30", input.indicator.text)
        assertEquals(View.GONE, input.btnClear.visibility)
    }

    @Test
    fun inputFormMinimumLengthAndConfirmOrCancel() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // These attributes set a length range of 3 to 8 and separate error and normal text
        // colours.
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(CR.attr.maxCharacterCount, "8").addAttribute(CR.attr.minCharacterCount, "3")
            .addAttribute(CR.attr.errorColor, "#FF0000").addAttribute(CR.attr.itextColor, "#00FF00").build()
        val form = InputFormLayout(activity, attrs)
        val area = form.vb.inputArea
        val enabled = mutableListOf<Boolean>()
        val results = mutableListOf<String>()
        form.onConfirmBtnEnable = { enabled += it }
        form.onConfirm = { results += "confirm $it" }
        form.onCancel = { results += "cancel" }

        // Setting the original text reports the button disabled once and puts the cursor after its
        // three characters.
        form.setOriContent("abc")
        assertEquals(listOf(false), enabled)
        assertEquals(3, area.selectionStart)
        // Two characters are below the minimum of three and show the error colour. Four characters
        // are back in range and show the normal colour. Each edit reports the button state again.
        area.setText("ab")
        assertEquals(0xFFFF0000.toInt(), area.currentTextColor)
        area.setText("abc ")
        assertEquals(0xFF00FF00.toInt(), area.currentTextColor)
        assertEquals(listOf(false, true, true), enabled)
        // Done after "abc " confirms with the text trimmed. Done after "abc", the original
        // content, cancels.
        area.onEditorAction(EditorInfo.IME_ACTION_DONE)
        area.setText("abc")
        area.onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertEquals(listOf("confirm abc", "cancel"), results)

        // Without a maximum there is no counter, but the clear button still works.
        val plain = InputFormLayout(activity)
        plain.vb.inputArea.setText("x")
        assertEquals(View.GONE, plain.vb.indicator.visibility)
        assertEquals(View.VISIBLE, plain.vb.btnClear.visibility)
    }
}
