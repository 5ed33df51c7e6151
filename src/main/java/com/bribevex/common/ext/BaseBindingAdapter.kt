/*
 * Adapts BaseQuickAdapter to view-binding rows. The layout id is passed as 0, and each row holder
 * is built by reflectively calling the static inflate method of the binding class named as the
 * adapter's second type argument.
 */
package com.bribevex.common.ext

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class VBViewHolder<VB : ViewBinding>(val vb: VB) : BaseViewHolder(vb.root)

/**
 * An adapter whose rows are the view binding named by its second type argument.
 */
abstract class BaseBindingAdapter<T, VB : ViewBinding>(data: MutableList<T>? = null) :
    BaseQuickAdapter<T, VBViewHolder<VB>>(0, data) {

    @Suppress("UNCHECKED_CAST")
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): VBViewHolder<VB> {
        // Needs a concrete subclass that fixes VB, because getGenericParam climbs superclasses
        // until one declares that type argument.
        val inflate = (getGenericParam(1, this) as Class<*>).getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
        )
        return VBViewHolder(inflate.invoke(null, LayoutInflater.from(parent.context), parent, false) as VB)
    }

    abstract override fun convert(holder: VBViewHolder<VB>, item: T)
}
