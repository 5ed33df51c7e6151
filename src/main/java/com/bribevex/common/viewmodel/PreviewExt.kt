/*
 * Reuses the image preview layout in a full-screen dialog, hiding its follow, status and user
 * views so only the picture and back button remain.
 */
package com.bribevex.common.viewmodel

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import com.bribevex.common.databinding.FragmentImagePreviewBinding
import com.bribevex.common.ext.loadIcon

/**
 * Shows the picture at url full screen; the back button or back closes it.
 */
fun View.showPreview(url: String?) {
    val vb = FragmentImagePreviewBinding.inflate(LayoutInflater.from(context))
    val dialog = Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    // The hidden views stay gone only in this dialog, since the binding is inflated fresh on each
    // call.
    listOf(vb.btnFollow, vb.status, vb.userIcon, vb.userName, vb.userShortName).forEach {
        it.visibility = View.GONE
    }
    vb.content.loadIcon(url)
    vb.navBack.setOnClickListener { dialog.dismiss() }
    dialog.setContentView(vb.root)
    dialog.show()
}
