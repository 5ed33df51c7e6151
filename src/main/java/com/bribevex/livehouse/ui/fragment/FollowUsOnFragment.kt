/*
 * Shows a feedback screen with the app version and five social link rows. Each row gets an icon,
 * underlined link text and a click handler that opens that same string resource through
 * Router.startUri. The handler reads the resource again when clicked, so the text shown and the
 * text opened always come from one resource. Pressing back calls navBack.
 */
package com.bribevex.livehouse.ui.fragment

import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import com.syvarex.livepic.databinding.FragmentFollowUsOnBinding
import com.syvarex.noteit.R
import com.bribevex.common.base.BaseViewModel
import com.bribevex.common.base.BaseVmFragment
import com.bribevex.common.base.appContext
import com.bribevex.common.ext.clickNoRepeat
import com.bribevex.common.ext.navBack
import com.bribevex.common.util.AppUtils
import com.sankuai.waimai.router.Router

class FollowUsOnFragment : BaseVmFragment<FragmentFollowUsOnBinding, BaseViewModel>() {
    override val onBackPress: () -> Unit = {
        this.navBack()
    }

    override fun initView(savedInstanceState: Bundle?) {
        viewBinding.apply {
            // Fills the version line by passing the version name read from appContext into the
            // feedback_app_version format string.
            appVersion.text =
                getString(
                    com.bribevex.common.R.string.feedback_app_version,
                    AppUtils.getAppVersionName(appContext)
                )
            // The icons come from this app's R, while the link strings below come from the common
            // module's R.
            feedbackItemTelegram.icon.setImageResource(R.drawable.ic_telegram)
            feedbackItemTiktok.icon.setImageResource(R.drawable.ic_tiktok)
            feedbackItemTwitter.icon.setImageResource(R.drawable.ic_twitter)
            feedbackItemInstagram.icon.setImageResource(R.drawable.ic_instagram)
            feedbackItemLivehouse.icon.setImageResource(R.drawable.ic_livehouse)

            // getText keeps any styling already in the resource. The UnderlineSpan runs from index
            // 0 to length, so the whole link is underlined. For an empty string the span is 0 to 0
            // and nothing shows.
            val telegramText = SpannableString(getText(com.bribevex.common.R.string.feedback_url_telegram)).apply {
                setSpan(UnderlineSpan(), 0, length, 0)
            }
            feedbackItemTelegram.url.text = telegramText

            val tiktokText = SpannableString(getText(com.bribevex.common.R.string.feedback_url_tiktok)).apply {
                setSpan(UnderlineSpan(), 0, length, 0)
            }
            feedbackItemTiktok.url.text = tiktokText

            val twitterText = SpannableString(getText(com.bribevex.common.R.string.feedback_url_twitter)).apply {
                setSpan(UnderlineSpan(), 0, length, 0)
            }
            feedbackItemTwitter.url.text = twitterText

            val instagramText = SpannableString(getText(com.bribevex.common.R.string.feedback_url_instagram)).apply {
                setSpan(UnderlineSpan(), 0, length, 0)
            }
            feedbackItemInstagram.url.text = instagramText

            val livehouseText = SpannableString(getText(com.bribevex.common.R.string.feedback_url_livehouse)).apply {
                setSpan(UnderlineSpan(), 0, length, 0)
            }
            feedbackItemLivehouse.url.text = livehouseText

            // The whole row root reacts to taps, not only the url text. The click uses getString,
            // which gives plain text with no spans, for the Router call.
            feedbackItemTelegram.root.clickNoRepeat {
                Router.startUri(context, getString(com.bribevex.common.R.string.feedback_url_telegram))
            }
            feedbackItemTiktok.root.clickNoRepeat {
                Router.startUri(context, getString(com.bribevex.common.R.string.feedback_url_tiktok))
            }
            feedbackItemTwitter.root.clickNoRepeat {
                Router.startUri(context, getString(com.bribevex.common.R.string.feedback_url_twitter))
            }
            feedbackItemInstagram.root.clickNoRepeat {
                Router.startUri(context, getString(com.bribevex.common.R.string.feedback_url_instagram))
            }
            // This row follows the same pattern as the four above it. Adding a row needs all three
            // steps: icon, underlined text and click handler.
            feedbackItemLivehouse.root.clickNoRepeat {
                Router.startUri(context, getString(com.bribevex.common.R.string.feedback_url_livehouse))
            }
        }
    }
}
