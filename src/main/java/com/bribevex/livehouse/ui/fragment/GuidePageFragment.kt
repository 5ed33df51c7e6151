/*
 * Shows one onboarding page by inflating fragment_guide_page and then filling its image and text
 * from the "PAGE" argument. Pages 0 to 3 map to four fixed image and text resources. If the
 * argument is missing, the layout keeps whatever it inflated with.
 */
package com.bribevex.livehouse.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.syvarex.noteit.R

class GuidePageFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_guide_page, container, false)
    }
    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?) {
        // Checks containsKey first because getInt returns 0 for a missing key. Without the check,
        // a fragment with no argument would show page 0.
        val page = arguments?.takeIf { it.containsKey("PAGE") }?.getInt("PAGE")
        page?.let {
            val imageResource = getPageImage(page)
            val textResource = getPageText(page)

            view.findViewById<ImageView>(R.id.image).setImageResource(imageResource)
            view.findViewById<TextView>(R.id.text).text = textResource
        }
    }

    /**
     * Any page outside 0 to 3 gets an empty string.
     */
    private fun getPageText(page: Int): String = when (page){
        0 -> getString(com.bribevex.common.R.string.guide_text_1)
        1 -> getString(com.bribevex.common.R.string.guide_text_2)
        2 -> getString(com.bribevex.common.R.string.guide_text_3)
        3 -> getString(com.bribevex.common.R.string.guide_text_4)
        else -> ""
    }

    /**
     * Any page outside 0 to 3 gets 0, which is passed straight to setImageResource.
     */
    private fun getPageImage(page: Int):Int = when(page){
        0 -> com.bribevex.common.R.mipmap.guide_page_1
        1 -> com.bribevex.common.R.mipmap.guide_page_2
        2 -> com.bribevex.common.R.mipmap.guide_page_3
        3 -> com.bribevex.common.R.mipmap.guide_page_4
        else -> 0
    }
}
