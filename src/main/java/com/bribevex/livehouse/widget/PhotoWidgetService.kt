/*
 * Serves the widget's list items from the moments stored in mmkv under
 * PhotoWidgetProvider.KEY_MOMENTS, in the item layout named in the intent. The list is read again
 * on each data change and cleared on destroy. Each item decodes its cached file sampled down by
 * size.
 */
package com.bribevex.livehouse.widget

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import com.bribevex.common.ext.mmkv
import com.bribevex.data.network.response.MomentSO
import com.google.gson.Gson
import com.syvarex.livepic.R

/**
 * Fills the widget's list: one item per cached moment, its photo, the user's name and status.
 */
class PhotoWidgetService : RemoteViewsService() {

    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory =
        PhotoFactory(intent.getIntExtra(PhotoWidgetProvider.ITEM_LAYOUT, R.layout.widget_item))

    private inner class PhotoFactory(private val itemLayout: Int) : RemoteViewsFactory {
        private var moments = listOf<MomentSO>()

        // The list is read at once, so the first count is already right.
        override fun onCreate() = onDataSetChanged()

        override fun onDataSetChanged() {
            // A missing key gives an empty list.
            moments = mmkv.decodeString(PhotoWidgetProvider.KEY_MOMENTS)
                ?.let { Gson().fromJson(it, Array<MomentSO>::class.java).toList() } ?: emptyList()
        }

        override fun onDestroy() {
            moments = emptyList()
        }

        override fun getCount() = moments.size

        override fun getViewAt(position: Int) = RemoteViews(packageName, itemLayout).apply {
            val moment = moments[position]
            setImageViewBitmap(R.id.item_image, decode(moment.pic))
            setTextViewText(R.id.item_name, moment.user?.username)
            setTextViewText(R.id.user_status, moment.user?.status)
        }

        /**
         * The file sampled down to about 400 px, small enough to reach the home screen.
         */
        private fun decode(path: String?): Bitmap? {
            // The first pass reads only the size, not the pixels.
            val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(path, options)
            // The sample size is the longer side divided by 400, at least 1. For example, 1200×900
            // gives 3, and anything under 800 px gives 1. A file that cannot be read gives no
            // size, so the sample stays 1 and the second decode gives null.
            options.inSampleSize = maxOf(1, maxOf(options.outWidth, options.outHeight) / 400)
            options.inJustDecodeBounds = false
            return BitmapFactory.decodeFile(path, options)
        }

        // Null leaves the loading view to the system.
        override fun getLoadingView(): RemoteViews? = null

        override fun getViewTypeCount() = 1

        // The ids are positions, so they are not stable across changes; hasStableIds says so.
        override fun getItemId(position: Int) = position.toLong()

        override fun hasStableIds() = false
    }
}
