/*
 * Fills a spinner with country display names and puts the default locale's country first.
 */
package com.bribevex.module_auth.ui.login

import android.content.Context
import android.util.AttributeSet
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatSpinner
import java.util.Locale

/**
 * A spinner of the world's countries by name, the device's own first.
 */
class CountryListSpinner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatSpinner(context, attrs) {
    init {
        val own = Locale.getDefault().country
        // A stable sort on false-before-true moves the own country to the front and leaves the
        // rest in ISO code order, not in display-name order.
        val countries = Locale.getISOCountries().sortedBy { it != own }
            .map { Locale("", it).displayCountry }
        adapter = ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, countries)
    }
}
