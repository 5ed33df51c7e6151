/*
 * Follow button over its binding, with two independent setters: one maps a follow state to text
 * and selection, the other swaps the content for a spinner.
 */
package com.bribevex.common.ui.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bribevex.common.R
import com.bribevex.common.databinding.ButtonFollowBinding
import com.bribevex.data.network.base.ProgressState
import com.bribevex.data.network.response.FollowState

/**
 * The follow button: its text tells the follow state, and a spinner replaces it while a follow
 * request runs.
 */
class ButtonFollow @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    val vb = ButtonFollowBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Starts unfollowed and idle, showing the follow text and accepting taps.
        setFollowState(null)
        setState(ProgressState.Normal)
    }

    fun setFollowState(state: FollowState?) {
        vb.text.setText(
            when (state) {
                FollowState.follow -> R.string.following
                FollowState.eachFollow -> R.string.friends
                else -> R.string.follow
            }
        )
        // Only follow and eachFollow select it; null and any other state read as not followed.
        isSelected = state == FollowState.follow || state == FollowState.eachFollow
    }

    fun setState(state: ProgressState) {
        val loading = state == ProgressState.Loading
        vb.btnProgress.visibility = if (loading) View.VISIBLE else View.GONE
        // INVISIBLE keeps the content's layout space while the spinner shows.
        vb.btnContent.visibility = if (loading) View.INVISIBLE else View.VISIBLE
        isEnabled = !loading
    }
}
