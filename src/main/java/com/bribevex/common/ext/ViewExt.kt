package com.bribevex.common.ext

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bribevex.data.network.response.UserInfoVO

/**
 * A click listener that ignores clicks coming within interval ms of this view's last one.
 */
fun View.clickNoRepeat(interval: Long = 500, action: (View) -> Unit) {
    var lastClickTime = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (now - lastClickTime >= interval) {
            lastClickTime = now
            action(it)
        }
    }
}

/**
 * canReTry loads the url once more when the first load fails.
 */
fun ImageView.loadIcon(url: String?, canReTry: Boolean = false) {
    val request = Glide.with(this).load(url)
    (if (canReTry) request.error(Glide.with(this).load(url)) else request).into(this)
}

/**
 * A radius gives rounded corners of that many pixels; without one the picture is cut to a circle.
 */
fun ImageView.loadCircleIcon(url: String?, radius: Int = 0) {
    Glide.with(this).load(url)
        .transform(if (radius > 0) RoundedCorners(radius) else CircleCrop())
        .into(this)
}

/**
 * Shows the user's icon, or the user's initials in shortName while there is none.
 */
fun ImageView.loadUserIcon(shortName: TextView, user: UserInfoVO?) {
    if (user?.icon.isNullOrEmpty()) {
        shortName.visibility = View.VISIBLE
        shortName.text = user?.shortName
        setImageResource(0)
    } else {
        shortName.visibility = View.GONE
        loadCircleIcon(user?.icon)
    }
}
