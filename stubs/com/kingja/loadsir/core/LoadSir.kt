// Stand-in for the LoadSir library (not served by Maven): only the default configuration this app sets.
package com.kingja.loadsir.core

import com.kingja.loadsir.callback.Callback

/** The page states known to the app and the one a page starts in. */
class LoadSir private constructor(val callbacks: List<Callback>, val defaultCallback: Class<out Callback>?) {

    class Builder internal constructor() {
        private val callbacks = ArrayList<Callback>()
        private var defaultCallback: Class<out Callback>? = null

        fun addCallback(callback: Callback): Builder {
            callbacks += callback
            return this
        }

        fun setDefaultCallback(callback: Class<out Callback>): Builder {
            defaultCallback = callback
            return this
        }

        /** Makes this configuration the one [getDefault] returns. */
        fun commit() {
            default = LoadSir(callbacks.toList(), defaultCallback)
        }
    }

    companion object {
        @Volatile
        private var default = LoadSir(emptyList(), null)

        @JvmStatic
        fun beginBuilder(): Builder = Builder()

        @JvmStatic
        fun getDefault(): LoadSir = default
    }
}
