package com.bribevex.widget.ext

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

interface OnSelectCallback {
    fun onSelect(fragment: Fragment, position: Int, text: String)
}

/**
 * A list dialog of items; choosing one calls back with the fragment that asked, the position and
 * the text.
 */
fun showSelectDialog(fragment: Fragment, items: List<String>, callback: OnSelectCallback) {
    AlertDialog.Builder(fragment.requireContext())
        .setItems(items.toTypedArray()) { _, which -> callback.onSelect(fragment, which, items[which]) }
        .show()
}

fun Fragment.showSelectDialog(items: List<String>, onSelect: (index: Int, text: String) -> Unit) =
    showSelectDialog(this, items, object : OnSelectCallback {
        override fun onSelect(fragment: Fragment, position: Int, text: String) = onSelect(position, text)
    })
