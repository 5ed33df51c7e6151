/*
 * Edit text for search input that stays on one line and shows a search action key.
 */
package com.bribevex.widget.views

import android.content.Context
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatEditText

/**
 * A one-line search box.
 */
class CommonSearchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {
    init {
        // The IME action key shows only on single-line fields.
        isSingleLine = true
        imeOptions = EditorInfo.IME_ACTION_SEARCH
    }
}
