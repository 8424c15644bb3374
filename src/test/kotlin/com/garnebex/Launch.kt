/*
 * Builds whatever activity the package's launch intent names and prints its class, whether it
 * resumed, its theme's entry name and its main component name.
 */
package com.garnebex

import android.app.Activity
import com.facebook.react.ReactActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// The start, not a test: plays the launcher in Robolectric. Run with `mvn -q test -Dtest=Launch`.
@RunWith(RobolectricTestRunner::class)
class Launch {
    @Test
    fun launch() {
        val app = RuntimeEnvironment.getApplication()
        // The package name is read from the application rather than written in, so this follows
        // the manifest as it stands.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // Class.forName throws if the named class is missing, and asSubclass throws if it is not
        // an Activity.
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        // The cast to ReactActivity fails the run if the launcher activity is any other kind of
        // Activity.
        val activity = Robolectric.buildActivity(type, intent).setup().get() as ReactActivity
        // getResourceEntryName turns the theme's integer id into its resource name for the
        // printout.
        println("${activity.javaClass.name} (resumed: ${activity.isResumed}), theme " +
            "${app.resources.getResourceEntryName(activity.themeResId)}, component ${activity.reactActivityDelegate.mainComponentName}")
    }
}
