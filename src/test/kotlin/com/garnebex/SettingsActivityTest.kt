/*
 * Starts SettingsActivity from intents the system would send and checks that it finishes at once,
 * forwarding a view link to the app when the action matches. Each test goes through start(), which
 * first proves the manifest routes the intent to SettingsActivity.
 */
package com.garnebex

import android.app.Notification
import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {
    private val packageManager = RuntimeEnvironment.getApplication().packageManager

    // Starts SettingsActivity the way Android does: the entry's intent resolves to it from the manifest.
    private fun start(intent: Intent): Intent? {
        // Limiting the intent to this package keeps another app's activity from matching the
        // resolution check.
        intent.setPackage("com.garnebex")
        // Resolution checks the manifest's intent filter, while buildActivity below launches the
        // class directly, so both routes are covered.
        assertEquals(SettingsActivity::class.java.name, packageManager.resolveActivity(intent, 0)?.activityInfo?.name)
        val activity = Robolectric.buildActivity(SettingsActivity::class.java, intent).create().get()
        // Only create() has run, so the activity must call finish during onCreate.
        assertTrue(activity.isFinishing)
        // Returns null when nothing was started; the callers use !! to demand an intent.
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun notificationSettingsEntryOpensNotificationsLinkInMainActivity() {
        val started = start(Intent(Intent.ACTION_MAIN).addCategory(Notification.INTENT_CATEGORY_NOTIFICATION_PREFERENCES))!!
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(Uri.parse("jdwel://notifications"), started.data)
        // The forwarded link must itself resolve to MainActivity through the manifest.
        assertEquals(MainActivity::class.java.name, packageManager.resolveActivity(started, 0)?.activityInfo?.name)
    }

    @Test
    fun appPreferencesEntryOpensSettingsLink() {
        val started = start(Intent(Intent.ACTION_APPLICATION_PREFERENCES))!!
        assertEquals(Uri.parse("jdwel://settings"), started.data)
    }

    @Test
    fun otherActionOnlyFinishes() {
        // This skips start(), because a bare ACTION_VIEW is not expected to resolve to
        // SettingsActivity.
        val activity = Robolectric.buildActivity(SettingsActivity::class.java, Intent(Intent.ACTION_VIEW)).create().get()
        assertTrue(activity.isFinishing)
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
