/*
 * Stateless helpers linking the app to the platform: a reversible offset mapping of uids, share
 * intents, package version and meta-data lookups, and clipboard access. The share methods build an
 * ACTION_SEND or ACTION_SENDTO intent, may pin it to one package, and start it from
 * currentActivity. They show a toast only when no activity can handle the intent. Text for
 * sendSMS, and for shareMsg when no text is passed, arrives from eventVM.getShareContent through a
 * callback. Lookup failures are logged and become 0, an empty string or null instead of being
 * thrown.
 */
package com.bribevex.common.util

import android.content.ActivityNotFoundException
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.hjq.toast.ToastUtils
import com.bribevex.common.base.appContext
import com.bribevex.common.base.eventVM
import com.bribevex.common.ext.currentActivity
import java.io.File

object AppUtils {

    /**
     * Adds a fixed offset chosen by type. For example, uid 42 with type 1 gives 1600000042, while
     * null, -1 or any other type returns uid unchanged.
     */
    fun getLiveUid(uid: Long, type: Int? = -1): Long {
        return when (type) {
            0 -> uid + 1900000000
            1 -> uid + 1600000000
            else -> uid
        }
    }

    /**
     * Reverses getLiveUid by testing the larger offset first. For example, 1600000042 is not above
     * 1900000000 but is above 1600000000, so it yields Pair(42, 1). Values at or below 1600000000
     * come back with type -1.
     */
    fun parseLiveUid(uid: Long): Pair<Long, Int> {
        return if (uid > 1900000000) {
            Pair(uid - 1900000000, 0)
        } else if (uid > 1600000000) {
            Pair(uid - 1600000000, 1)
        } else Pair(uid, -1)
    }

    /**
     * Wraps the path in a File and hands it to shareImage with a fixed target package.
     */
    fun shareImageToTikTok(path: String) {
        val file = File(path)
        shareImage(file, "com.zhiliaoapp.musically")
    }

    fun shareImageSnapChat(file: File) {
        shareImage(file, "com.snapchat.android")
    }

    fun shareImageMms(file: File) {
        shareImage(file, "com.android.mms")
    }

    fun shareImage(file: File, packageName: String? = null) {

        val intent = Intent(Intent.ACTION_SEND)

        try {
            // The authority is the app's package name plus ".provider", so it must match the
            // FileProvider declared for this app. If getUriForFile throws, the method returns
            // without starting anything.
            val uri = FileProvider.getUriForFile(
                appContext, appContext.packageName + ".provider",
                file
            )
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            intent.type = "image/*"
            packageName?.let {
                intent.setPackage(it)
            }

        } catch (e: Exception) {
            return
        }


        try {
            // A null currentActivity throws inside this try and is caught like any
            // non-ActivityNotFoundException, with no toast.
            ContextCompat.startActivity(
                currentActivity!!,
                intent,
                null
            )
        } catch (e: Exception) {
            if (e is ActivityNotFoundException) {
                ToastUtils.show("App not found")
            }
        }
    }

    enum class ShareType {
        SNAPCHAT, SMS, CONTACT, TIKTOK, MORE, COPY
    }

    fun getAppVersionCode(context: Context): Long {
        var appVersionCode: Long = 0
        try {
            val packageInfo = context.applicationContext
                .packageManager
                .getPackageInfo(context.packageName, 0)
            // Uses longVersionCode from API 28 on and the int versionCode below it. Stays 0 when
            // the package cannot be found.
            appVersionCode = if (Build.VERSION.SDK_INT >= 28) packageInfo.longVersionCode else packageInfo.versionCode.toLong()
        } catch (e: PackageManager.NameNotFoundException) {
            XLog.e("Livehouse", e.message)
        }
        return appVersionCode
    }

    /**
     * 获取版本号
     */
    fun getAppVersionName(context: Context): String {
        return try {
            context.applicationContext.packageManager.getPackageInfo(
                context.packageName,
                0
            ).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            XLog.e("Livehouse", e.message)
            ""
        }
    }

    /**
     * The cast to T is unchecked because of type erasure, so a value of another type fails where
     * the caller uses it, not here. A missing key or absent meta-data bundle gives null.
     */
    fun <T> getMetaData(context: Context, key: String): T? {
        return try {
            val appInfo = context.packageManager
                .getApplicationInfo(
                    context.packageName, PackageManager.GET_META_DATA
                )
            val metaData = appInfo.metaData
            if (metaData == null) {
                null
            } else {
                metaData[key] as T?
            }
        } catch (e: Exception) {
            XLog.e("Livehouse", "getMetaData Exception: " + e.message)
            null
        }
    }

    /**
     * Reads only the first clip item and trims every character up to and including the space code.
     * Returns null when there is no clip or the item has no text.
     */
    fun getStringFromClipBoard(context: Context): String? {
        val cmb = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = cmb.primaryClip
        val item = if (clip != null && clip.itemCount > 0) {
            clip.getItemAt(0)
        } else null
        return if (item?.text == null) {
            null
        } else {
            item.text.toString().trim { it <= ' ' }
        }
    }

    /**
     * A null ctx makes the cast throw, which yields false. Success shows a toast and returns true.
     */
    fun copyStringToClipBoard(ctx: Context?, content: String?): Boolean {
        return try {
            val cmb = ctx?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            cmb.text = content
            ToastUtils.show("Copied successfully")
            true
        } catch (e: Exception) {
            false
        }
    }

    fun clearClipboard(ctx: Context): Boolean {
        return try {
            val clipboardManager = ctx.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // With no primary clip, the !! throws inside the try and the method returns false.
            val primaryClip = clipboardManager.primaryClip!!
            clipboardManager.setPrimaryClip(primaryClip)
            clipboardManager.text = null
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * A null phoneNumber gives "smsto:" with no recipient. The intent is built and started inside
     * the callback, once eventVM supplies the content.
     */
    fun sendSMS(phoneNumber: String? = null) {
        eventVM.getShareContent { content ->
            // Opens the SMS app with the share content prefilled
            val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:${phoneNumber ?: ""}"))
            intent.putExtra("sms_body", content)
            try {
                ContextCompat.startActivity(currentActivity!!, intent, null)
            } catch (e: Exception) {
                if (e is ActivityNotFoundException) {
                    ToastUtils.show("App not found")
                }
            }
        }
    }


    //系统调用分享
    fun shareMsg(text: String? = null, type: ShareType? = null) {

        val intent = Intent(Intent.ACTION_SEND)

        // A given text is used as is; otherwise the share content is requested from eventVM.
        if (text == null) {
            eventVM.getShareContent { intent.putExtra(Intent.EXTRA_TEXT, it) }
        } else {
            intent.putExtra(Intent.EXTRA_TEXT, text)
        }

        intent.type = "text/plain"

        type?.let {
            // MORE and COPY map to null, and setPackage(null) leaves the intent open to any
            // handler.
            intent.setPackage(getPackageName(it))
        }

        try {
            ContextCompat.startActivity(
                currentActivity!!,
                intent, null
            )
        } catch (e: Exception) {
            if (e is ActivityNotFoundException) {
                ToastUtils.show("App not found")
            }
        }

    }

    private fun getPackageName(shareType: ShareType): String? {
        return when (shareType) {
            ShareType.SNAPCHAT -> "com.snapchat.android"
            ShareType.CONTACT -> "com.android.contacts"
            ShareType.SMS -> "com.android.mms"
            ShareType.TIKTOK -> "com.zhiliaoapp.musically"
            else -> null
        }
    }

}
