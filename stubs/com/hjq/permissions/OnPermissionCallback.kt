// Stand-in for the XXPermissions library (not served by Maven): its result callback.
package com.hjq.permissions

interface OnPermissionCallback {
    /** [permissions] are the granted ones; [allGranted] when none was denied. */
    fun onGranted(permissions: MutableList<String>, allGranted: Boolean)

    /** [permissions] are the denied ones; [doNotAskAgain] when the system will not ask again for one. */
    fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean)
}
