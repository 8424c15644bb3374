/*
 * Exercises NativeBridge through the same package lookup the JS side uses, and checks its effects
 * against Robolectric's NotificationManager and Toast shadows. JUnit makes a new instance for each
 * test, so the lookup and the manager are fetched again every time.
 */
package com.garnebex

import android.app.Notification
import android.app.NotificationManager
import android.net.Uri
import android.widget.Toast
import com.facebook.react.ReactApplication
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class NativeBridgeTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The !! fails construction of the test if the notification service is missing.
     */
    private val notificationManager = app.getSystemService(NotificationManager::class.java)!!

    // The way the JS side reaches the module: the host's packages, then the module named "NativeBridge".
    private val bridge = (app as ReactApplication).reactNativeHost.getPackages()
        .flatMap { it.createNativeModules(ReactApplicationContext(app)) }
        .single { it.getName() == "NativeBridge" } as NativeBridge

    @Test
    fun constantsAreToastDurations() {
        // Map equality means the constants hold exactly these two keys, with nothing else.
        assertEquals(mapOf("SHORT" to Toast.LENGTH_SHORT, "LONG" to Toast.LENGTH_LONG), bridge.getConstants())
    }

    @Test
    fun toastShowsMessage() {
        bridge.toast("Saved", Toast.LENGTH_LONG)
        assertEquals("Saved", ShadowToast.getTextOfLatestToast())
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().duration)
    }

    @Test
    fun channelCreateMakesHighImportanceChannel() {
        // The third argument is empty; the expected description comes from
        // R.string.notification_channel_hint, not from any argument.
        bridge.channelCreate("azan", "Azan", "")
        val channel = notificationManager.getNotificationChannel("azan")
        assertEquals("Azan", channel.name)
        assertEquals(NotificationManager.IMPORTANCE_HIGH, channel.importance)
        assertEquals(app.getString(R.string.notification_channel_hint), channel.description)
        // Both flags are checked in one assertion, so a failure does not say which one was off.
        assertTrue(channel.canShowBadge() && channel.shouldVibrate())
        assertEquals(Notification.VISIBILITY_PUBLIC, channel.lockscreenVisibility)
    }

    @Test
    fun channelEditSoundSetsRawSoundAndSkipsUnknownName() {
        bridge.channelCreate("azan", "Azan", "")
        // Robolectric hands back the stored channel object, so the edit shows here (a device gives a copy).
        val channel = notificationManager.getNotificationChannel("azan")
        val before = channel.sound
        // A raw name with no matching resource must leave the sound equal to the value captured
        // before.
        bridge.channelEditSound("azan", "no_such_sound")
        assertEquals(before, channel.sound)
        bridge.channelEditSound("azan", "chime")
        // The expected URI joins the package name with the integer id of R.raw.chime.
        assertEquals(Uri.parse("android.resource://com.garnebex/${R.raw.chime}"), channel.sound)
    }

    @Test
    fun channelDeleteRemovesChannel() {
        bridge.channelCreate("azan", "Azan", "")
        bridge.channelDelete("azan")
        assertNull(notificationManager.getNotificationChannel("azan"))
    }

    @Test
    fun areNotificationsEnabledResolvesSetting() {
        // Robolectric reports notifications as enabled until the shadow is told otherwise.
        assertEquals(true, enabled())
        shadowOf(notificationManager).setNotificationsEnabled(false)
        assertEquals(false, enabled())
    }

    /**
     * Returns whatever the promise got. It only sees a value if the bridge settles the promise
     * before returning; otherwise the result stays null.
     */
    private fun enabled(): Any? {
        var result: Any? = null
        bridge.areNotificationsEnabled(object : Promise {
            override fun resolve(value: Any?) { result = value }
            // A rejection stores its message, so it shows up as a string mismatch in the
            // assertions rather than as null.
            override fun reject(code: String, message: String?) { result = message }
        })
        return result
    }
}
