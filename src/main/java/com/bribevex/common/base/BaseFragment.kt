/*
 * Optionally clears the activity's status bar colour once each screen's view exists, so subclasses
 * that override immersionBarEnabled draw beneath a transparent status bar.
 */
package com.bribevex.common.base

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment() {

    /**
     * True lets the screen draw under a transparent status bar.
     */
    open fun immersionBarEnabled(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (immersionBarEnabled()) {
            requireActivity().window.statusBarColor = Color.TRANSPARENT
        }
    }
}
