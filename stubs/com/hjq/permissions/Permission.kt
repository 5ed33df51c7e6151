// Stand-in for the XXPermissions library (not served by Maven): the permission name this app uses.
package com.hjq.permissions

import android.Manifest

object Permission {
    const val CAMERA = Manifest.permission.CAMERA
}
