/*
 * Hosts the navigation graph and reports each move between screens to the shared event model. Its
 * companion downloads images into the cache through one shared OkHttp client. For the widget, it
 * pages through the whitelist and the status list, caches the photos of allowed users and stores
 * those moments in mmkv before asking the widget to redraw. The moments must be stored before the
 * refresh, because the widget's list reads them from mmkv.
 */
package com.bribevex.livehouse.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavDestination
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import com.syvarex.livepic.databinding.ActivityMainBinding
import com.bribevex.common.base.appContext
import com.bribevex.common.base.eventVM
import com.bribevex.common.ext.launchNet
import com.bribevex.common.ext.mmkv
import com.bribevex.common.ext.toJsonStr
import com.bribevex.common.repository.CommonRepository
import com.bribevex.data.network.response.ListSO
import com.bribevex.livehouse.widget.PhotoWidgetProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File

class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val vb = ActivityMainBinding.inflate(layoutInflater)
        setContentView(vb.root)
        val host = supportFragmentManager.findFragmentById(vb.hostFragment.id) as NavHostFragment
        // Screens learn when they are left or entered by their simple class name.
        host.navController.addOnDestinationChangedListener { _, destination, _ ->
            val entered = destinationName(destination)
            // Publishes (previous, entered) before recording the entered name, so the pair always
            // holds the old screen first. The first move has a null previous name.
            eventVM.onDestinationChange.value = eventVM.lastDestination to entered
            eventVM.lastDestination = entered
        }
        // The config is loaded now, so that sharing has its text at once.
        eventVM.getShareContent { }
    }

    /**
     * Null for a destination that is not a fragment, such as a dialog.
     */
    private fun destinationName(destination: NavDestination) =
        (destination as? FragmentNavigator.Destination)?.className?.substringAfterLast('.')

    companion object {
        private val client by lazy { OkHttpClient() }

        /**
         * Downloads url into the cache as images/<name>.jpg, again only when overwrite, and calls
         * back on the main thread with the file, or null when the download failed.
         */
        fun cacheImage(name: String, url: String, overwrite: Boolean, callback: (File?) -> Unit) {
            // Errors are ignored here because download already turns every failure into a null
            // file.
            launchNet(ignoreError = true) { callback(download(name, url, overwrite)) }
        }

        private suspend fun download(name: String, url: String, overwrite: Boolean) = withContext(Dispatchers.IO) {
            runCatching {
                // Every character other than a letter, digit, underscore or hyphen becomes an
                // underscore, so "a.b/c" is stored as images/a_b_c.jpg.
                val file = File(appContext.cacheDir, "images/${name.replace(Regex("[^A-Za-z0-9_-]"), "_")}.jpg")
                // Without overwrite, an existing file is returned with no network call.
                if (overwrite || !file.exists()) {
                    file.parentFile?.mkdirs()
                    client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                        check(response.isSuccessful) { "HTTP ${response.code}" }
                        // A non-2xx response fails the check above. runCatching then turns it into
                        // null, like any I/O error.
                        file.outputStream().use { response.body!!.byteStream().copyTo(it) }
                    }
                }
                file
            }.getOrNull()
        }

        /**
         * Caches the latest photo of each user the widget's whitelist allows and redraws the
         * widget with them.
         */
        fun updateImages() {
            launchNet(ignoreError = true) {
                // Only rows that are checked and have a user count, and they count by user id.
                val allowed = allPages { CommonRepository.getWhiteList(it) }.filter { it.checked }.mapNotNull { it.user?.id }
                // A moment with no user has a null id, which is never in allowed, so the user!!
                // below cannot fail.
                val moments = allPages { CommonRepository.getStatusList(it) }
                    .filter { it.pic != null && it.user?.id in allowed }
                moments.forEach { moment ->
                    moment.pic = download("widget_${moment.user!!.id}", moment.pic!!, true)?.path
                }
                // Moments whose download failed have a null pic and are left out.
                mmkv.encode(PhotoWidgetProvider.KEY_MOMENTS, moments.filter { it.pic != null }.toJsonStr())
                PhotoWidgetProvider.refresh(appContext)
            }
        }

        private suspend fun <T> allPages(page: suspend (Long) -> ListSO<T>): List<T> {
            val all = mutableListOf<T>()
            var offset = 0L
            do {
                // Each page is asked for at the offset the previous page returned. For example,
                // pages of 2, 2 and 0 items make three calls and give 4 items.
                val so = page(offset)
                all += so.list
                offset = so.offset
            } while (so.list.isNotEmpty())
            return all
        }
    }
}
