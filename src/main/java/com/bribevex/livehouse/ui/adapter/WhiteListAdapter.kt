package com.bribevex.livehouse.ui.adapter

import com.syvarex.livepic.databinding.ItemWhitelistBinding
import com.bribevex.common.ext.BaseBindingAdapter
import com.bribevex.common.ext.VBViewHolder
import com.bribevex.common.ext.loadUserIcon
import com.bribevex.data.network.response.WhiteListSO

/**
 * The widget's whitelist: one row per user, checked when the widget shows that user's photos.
 */
class WhiteListAdapter : BaseBindingAdapter<WhiteListSO, ItemWhitelistBinding>() {

    private var onItemChanged: ((id: String?, checked: Boolean) -> Unit)? = null

    fun setOnItemChanged(listener: (id: String?, checked: Boolean) -> Unit) {
        onItemChanged = listener
    }

    override fun convert(holder: VBViewHolder<ItemWhitelistBinding>, item: WhiteListSO) {
        val vb = holder.vb
        vb.icon.loadUserIcon(vb.shortName, item.user)
        vb.contactName.text = item.user?.username
        // The listener goes only after the bound state is set, so binding reports no change.
        vb.btnCheck.setOnCheckedChangeListener(null)
        vb.btnCheck.isChecked = item.checked
        vb.btnCheck.setOnCheckedChangeListener { _, isChecked ->
            item.checked = isChecked
            onItemChanged?.invoke(item.id, isChecked)
        }
    }
}
