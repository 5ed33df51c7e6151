package com.bribevex.common.ext

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.bribevex.common.databinding.LayoutCustomProgressDialogViewBinding

private var loadingDialog: Dialog? = null

/**
 * Shows the one loading dialog over the owner's activity, or over the current activity.
 */
fun showLoading(owner: Fragment? = null, message: String = "") {
    val activity = owner?.activity ?: currentActivity ?: return
    if (loadingDialog?.isShowing == true) return
    val vb = LayoutCustomProgressDialogViewBinding.inflate(LayoutInflater.from(activity))
    if (message.isNotEmpty()) {
        vb.loadingTips.text = message
    }
    loadingDialog = Dialog(activity).apply {
        setContentView(vb.root)
        setCancelable(false)
        show()
    }
}

fun dismissLoading() {
    loadingDialog?.takeIf { it.isShowing }?.dismiss()
    loadingDialog = null
}

/**
 * Navigates to a destination of the nearest navigation graph; popUpToId first pops the back
 * stack back to that destination.
 */
fun Fragment.nav(@IdRes id: Int, args: Bundle? = null, popUpToId: Int? = null) {
    val options = popUpToId?.let { NavOptions.Builder().setPopUpTo(it, false).build() }
    NavHostFragment.findNavController(this).navigate(id, args, options)
}

/**
 * Goes back one destination; on the graph's first one the activity closes.
 */
fun Fragment.navBack() {
    if (!NavHostFragment.findNavController(this).navigateUp()) {
        requireActivity().finish()
    }
}
