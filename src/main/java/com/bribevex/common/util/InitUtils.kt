/*
 * Startup task that initializes MMKV storage and Firebase against the application, then configures
 * the Album picker with a loader that draws both album files and URLs through Glide.
 */
package com.bribevex.common.util

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.effective.android.anchors.task.Task
import com.google.firebase.FirebaseApp
import com.tencent.mmkv.MMKV
import com.yanzhenjie.album.Album
import com.yanzhenjie.album.AlbumConfig
import com.yanzhenjie.album.AlbumFile
import com.yanzhenjie.album.AlbumLoader
import com.bribevex.common.base.appContext

class InitUtils : Task("InitUtils", false) {
    override fun run(name: String) {
        MMKV.initialize(appContext)
        FirebaseApp.initializeApp(appContext)
        // The album shows its pictures through Glide.
        Album.initialize(AlbumConfig.newBuilder(appContext).setAlbumLoader(object : AlbumLoader {
            // An album file is loaded by its local path, through the URL overload below.
            override fun load(imageView: ImageView, albumFile: AlbumFile) = load(imageView, albumFile.path)

            override fun load(imageView: ImageView, url: String) {
                Glide.with(imageView).load(url).into(imageView)
            }
        }).build())
    }
}
