// Stand-in for the XXPermissions library (not served by Maven): only the members this app calls.
package com.hjq.permissions

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/** Runtime permission request from a fragment: `with(fragment).permission(p).request(callback)`. */
class XXPermissions private constructor(private val fragment: Fragment) {
    private val permissions = ArrayList<String>()

    fun permission(permission: String): XXPermissions {
        permissions += permission
        return this
    }

    /** Already granted: onGranted at once. Otherwise the system asks, then granted and denied are reported. */
    fun request(callback: OnPermissionCallback) {
        val context = fragment.requireContext()
        if (permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }) {
            callback.onGranted(ArrayList(permissions), true)
            return
        }
        fragment.requireActivity().supportFragmentManager.beginTransaction()
            .add(RequestFragment(permissions.toTypedArray(), callback), "XXPermissions.request")
            .commitAllowingStateLoss()
    }

    /** Headless fragment that asks for the permissions once created and removes itself with the answer. */
    internal class RequestFragment() : Fragment() {
        private var permissions: Array<String> = emptyArray()
        private var callback: OnPermissionCallback? = null

        constructor(permissions: Array<String>, callback: OnPermissionCallback) : this() {
            this.permissions = permissions
            this.callback = callback
        }

        private val launcher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            val granted = permissions.filter { result[it] == true }.toMutableList()
            val denied = permissions.filter { result[it] != true }.toMutableList()
            val callback = callback ?: return@registerForActivityResult
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            if (granted.isNotEmpty()) callback.onGranted(granted, denied.isEmpty())
            if (denied.isNotEmpty()) callback.onDenied(denied, denied.any { !shouldShowRequestPermissionRationale(it) })
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // Re-created by the system (no-arg constructor) the callback is gone: nothing to report to.
            if (callback == null) parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            else launcher.launch(permissions)
        }
    }

    companion object {
        @JvmStatic
        fun with(fragment: Fragment): XXPermissions = XXPermissions(fragment)

        /** Opens this app's page in the system settings, where [permissions] can be granted by hand. */
        @JvmStatic
        fun startPermissionActivity(activity: Activity?, permissions: List<String>) {
            activity ?: return
            activity.startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
            )
        }
    }
}
