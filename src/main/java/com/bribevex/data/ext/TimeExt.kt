package com.bribevex.data.ext

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Epoch milliseconds as a time relative to now: "just now" under a minute, then minutes, then
 * hours, and a date from one day on.
 */
fun Long.toActivityTime(): String {
    val diff = System.currentTimeMillis() - this
    return when {
        diff < 60_000L -> "just now"
        diff < 3_600_000L -> "${diff / 60_000L} min ago"
        diff < 86_400_000L -> "${diff / 3_600_000L} h ago"
        else -> SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(this))
    }
}
