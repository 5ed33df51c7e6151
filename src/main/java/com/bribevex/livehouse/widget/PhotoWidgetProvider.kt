package com.bribevex.livehouse.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.RemoteViews
import com.syvarex.livepic.R

/**
 * The home-screen widget: the friends' photos that MainActivity.updateImages() cached last. Its
 * size picks the layout: one photo at a time, a stack when tall, a grid when wide.
 */
class PhotoWidgetProvider : AppWidgetProvider() {

    override fun onUpdate(context: Context, manager: AppWidgetManager, ids: IntArray) {
        ids.forEach { manager.updateAppWidget(it, views(context, manager.getAppWidgetOptions(it))) }
    }

    override fun onAppWidgetOptionsChanged(context: Context, manager: AppWidgetManager, id: Int, options: Bundle) {
        manager.updateAppWidget(id, views(context, options))
    }

    private fun views(context: Context, options: Bundle?): RemoteViews {
        val width = options?.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH) ?: 0
        val height = options?.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT) ?: 0
        val (layout, item) = when {
            width >= 250 -> R.layout.widget_layout_grid to R.layout.widget_item_grid
            height >= 250 -> R.layout.widget_layout_stack to R.layout.widget_item_stack
            else -> R.layout.widget_layout to R.layout.widget_item
        }
        val intent = Intent(context, PhotoWidgetService::class.java).putExtra(ITEM_LAYOUT, item)
        // The extras go into the data too, so each item layout gets its own factory.
        intent.data = Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME))
        return RemoteViews(context.packageName, layout).apply {
            setRemoteAdapter(R.id.stack_view, intent)
            setEmptyView(R.id.stack_view, R.id.empty_view)
        }
    }

    companion object {
        const val ITEM_LAYOUT = "itemLayout"

        /**
         * mmkv key of the moments the widget shows, as JSON, each pic the path of its cached file.
         */
        const val KEY_MOMENTS = "widgetMoments"

        /**
         * Redraws every placed widget and has its list read KEY_MOMENTS again.
         */
        fun refresh(context: Context) {
            val manager = AppWidgetManager.getInstance(context)
            val ids = manager.getAppWidgetIds(ComponentName(context, PhotoWidgetProvider::class.java))
            PhotoWidgetProvider().onUpdate(context, manager, ids)
            manager.notifyAppWidgetViewDataChanged(ids, R.id.stack_view)
        }
    }
}
