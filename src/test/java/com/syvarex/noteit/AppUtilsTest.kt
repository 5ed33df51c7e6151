/*
 * Exercises the shared AppUtils helpers inside the running app: the SMS body built from the
 * signed-in user's share code, the live uid offset arithmetic, clipboard copy, read and clear,
 * share intents aimed at fixed app packages, and version and metadata read through the package
 * manager. Started intents are taken one at a time from the application's shadow, so each share
 * call must start exactly one activity before its assertions.
 */
package com.syvarex.noteit

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.bribevex.common.util.AppUtils
import com.bribevex.common.util.AppUtils.ShareType
import com.bribevex.livehouse.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

class AppUtilsTest : AppTest() {

    @Test
    fun smsCarriesTheShareTextFromTheServer() {
        val me = signIn()
        Robolectric.buildActivity(MainActivity::class.java, launch()).setup()
        // Launching and building the main screen records started activities of its own. Clearing
        // them makes the next started intent the SMS one.
        shadowOf(app).clearNextStartedActivities()
        AppUtils.sendSMS("5551234")
        val sms = nextStarted()
        assertEquals(Intent.ACTION_SENDTO, sms.action)
        assertEquals("smsto:5551234", sms.dataString)
        assertEquals(app.getString(R.string.share_content, server.baseUrl + "/share/" + me.shareCode), sms.getStringExtra("sms_body"))
    }

    @Test
    fun liveUidOffsetsAndTheirLimits() {
        // Offset 0 adds 1_900_000_000 and offset 1 adds 1_600_000_000. A missing or null offset
        // leaves the uid unchanged.
        assertEquals(1_900_000_005L, AppUtils.getLiveUid(5, 0))
        assertEquals(1_600_000_005L, AppUtils.getLiveUid(5, 1))
        assertEquals(5L, AppUtils.getLiveUid(5))
        assertEquals(5L, AppUtils.getLiveUid(5, null))
        // Parsing reverses this only for values above a base. 1_900_000_005 gives 5 with offset 0.
        // Exactly 1_900_000_000 is not above the first base, so it falls to the second and gives
        // 300_000_000 with offset 1. Exactly 1_600_000_000 is above neither base and comes back
        // unchanged with -1.
        assertEquals(5L to 0, AppUtils.parseLiveUid(1_900_000_005))
        assertEquals(300_000_000L to 1, AppUtils.parseLiveUid(1_900_000_000))
        assertEquals(1L to 1, AppUtils.parseLiveUid(1_600_000_001))
        assertEquals(1_600_000_000L to -1, AppUtils.parseLiveUid(1_600_000_000))
    }

    @Test
    fun clipboardWithAndWithoutAClip() {
        // With nothing on the clipboard, reading gives null and clearing reports false. A null
        // context makes the copy fail.
        assertNull(AppUtils.getStringFromClipBoard(app))
        assertFalse(AppUtils.clearClipboard(app))
        assertFalse(AppUtils.copyStringToClipBoard(null, "x"))
        // The copy shows a toast, and the text reads back with its surrounding whitespace trimmed.
        assertTrue(AppUtils.copyStringToClipBoard(app, "\t code 42 \n"))
        assertEquals("Copied successfully", ShadowToast.getTextOfLatestToast())
        assertEquals("code 42", AppUtils.getStringFromClipBoard(app))
        assertTrue(AppUtils.clearClipboard(app))
        assertNull(AppUtils.getStringFromClipBoard(app))
    }

    @Test
    fun sharesGoToTheTargetOfTheirType() {
        Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val started = shadowOf(app)
        mapOf(
            ShareType.SMS to "com.android.mms", ShareType.SNAPCHAT to "com.snapchat.android",
            ShareType.CONTACT to "com.android.contacts", ShareType.TIKTOK to "com.zhiliaoapp.musically"
        ).forEach { (type, target) ->
            AppUtils.shareMsg("hi", type)
            // Every typed share must set the target package, the plain text type and the text
            // extra.
            val intent = started.nextStartedActivity
            assertEquals(target, intent.`package`)
            assertEquals("text/plain", intent.type)
            assertEquals("hi", intent.getStringExtra(Intent.EXTRA_TEXT))
        }
        AppUtils.shareMsg("hi", ShareType.MORE)
        // ShareType.MORE names no package.
        assertNull(started.nextStartedActivity.`package`)

        // The picture is placed in the cache folder's images directory so the FileProvider can
        // name it. The expected URI uses the provider authority with a cache root.
        val picture = File(app.cacheDir, "images/note.jpg").apply { parentFile!!.mkdirs(); writeBytes(byteArrayOf(7)) }
        AppUtils.shareImageSnapChat(picture)
        val image = started.nextStartedActivity
        assertEquals("com.snapchat.android", image.`package`)
        assertEquals("image/*", image.type)
        assertEquals(
            "content://com.syvarex.noteit.provider/cache/images/note.jpg",
            image.getParcelableExtra<Uri>(Intent.EXTRA_STREAM).toString()
        )
        AppUtils.shareImageToTikTok(picture.path)
        assertEquals("com.zhiliaoapp.musically", started.nextStartedActivity.`package`)
        AppUtils.shareImageMms(picture)
        assertEquals("com.android.mms", started.nextStartedActivity.`package`)

        // A file the provider can't name is not shared; a missing app is told.
        AppUtils.shareImage(File("/outside/note.jpg"))
        // No started intent means the share stopped before starting anything.
        assertNull(started.nextStartedActivity)
        // With checkActivities on, starting an intent that no installed app resolves throws, so
        // the unknown package leads to the toast.
        started.checkActivities(true)
        AppUtils.shareImage(picture, "com.missing.app")
        assertEquals("App not found", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun versionAndMetaDataFromTheManifest() {
        // The version values come from the test build's manifest. The metadata bundle is then
        // replaced through the shadow package manager, and getMetaData sees the new key on the
        // next read.
        assertEquals(1201L, AppUtils.getAppVersionCode(app))
        assertEquals("1.10", AppUtils.getAppVersionName(app))
        assertNull(AppUtils.getMetaData<String>(app, "CHANNEL"))
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo.metaData =
            Bundle().apply { putString("CHANNEL", "store") }
        assertEquals("store", AppUtils.getMetaData<String>(app, "CHANNEL"))
    }
}
