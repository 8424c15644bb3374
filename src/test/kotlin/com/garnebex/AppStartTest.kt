/*
 * Launches the app the way the home screen does, through the package's launch intent, and checks
 * the start-up state that MainActivity leaves behind. The checks cover the fonts registered,
 * SoLoader's readiness, the activity's theme and the component its delegate loads.
 */
package com.garnebex

import com.facebook.react.common.assets.ReactFontManager
import com.facebook.react.defaults.DefaultReactActivityDelegate
import com.facebook.soloader.SoLoader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun launcherStartsMainActivityWithFontsAndComponent() {
        val app = RuntimeEnvironment.getApplication()
        // The !! fails the test right away if the manifest declares no launcher entry for the
        // package.
        val intent = app.packageManager.getLaunchIntentForPackage("com.garnebex")!!
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        // setup() drives the activity through create, start and resume, so every start-up step has
        // run before the checks.
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()

        assertTrue(activity.isResumed)
        // ReactFontManager is a process-wide singleton, and set equality demands exactly these two
        // families, with no extra ones.
        assertEquals(setOf("Vazirmatn", "IBM Plex Sans Arabic"), ReactFontManager.getInstance().customTypefaces.keys)
        assertTrue(SoLoader.isInitialized)
        assertEquals(R.style.BootTheme, activity.themeResId)
        // The cast throws if the activity built any other delegate type, which also fails the
        // test.
        val delegate = activity.reactActivityDelegate as DefaultReactActivityDelegate
        assertEquals("garnebex", delegate.mainComponentName)
    }
}
