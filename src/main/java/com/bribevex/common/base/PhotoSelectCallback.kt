package com.bribevex.common.base

import androidx.fragment.app.Fragment
import com.yanzhenjie.album.Album
import com.bribevex.common.ext.launchNet
import com.bribevex.common.repository.CommonRepository
import com.bribevex.data.network.request.OssType
import com.bribevex.data.service.WMServiceManager
import com.bribevex.widget.ext.OnSelectCallback
import java.io.File

/**
 * The photo dialog's choice: pick from the album, or take a photo once the camera is allowed.
 * With upload the picture is uploaded as type, and an icon becomes the user's icon. The screen
 * gets the result when it implements OnPhotoSelected.
 */
class PhotoSelectCallback(
    private val photo: String,
    private val type: OssType,
    private val upload: Boolean?,
    private val camera: String
) : OnSelectCallback {

    interface OnPhotoSelected {
        /**
         * url is the uploaded picture's address, null without upload.
         */
        fun onPhotoSelected(path: String, url: String?)
    }

    override fun onSelect(fragment: Fragment, position: Int, text: String) {
        when (text) {
            photo -> Album.image(fragment).singleChoice().camera(false)
                .onResult { files -> onPicked(fragment, files[0].path) }
                .start()
            camera -> (fragment as BaseVmFragment<*, *>).checkVideoPermission {
                Album.camera(fragment).image().onResult { path -> onPicked(fragment, path) }.start()
            }
        }
    }

    private fun onPicked(fragment: Fragment, path: String) {
        val listener = fragment as? OnPhotoSelected
        if (upload != true) {
            listener?.onPhotoSelected(path, null)
            return
        }
        launchNet {
            val url = CommonRepository.uploadFile(File(path), type)
            if (type == OssType.icon) {
                WMServiceManager.accountService.setUser(CommonRepository.editUserIcon(url))
            }
            listener?.onPhotoSelected(path, url)
        }
    }
}
