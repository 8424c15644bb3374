package com.garnebex

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle

class SettingsActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The notification-settings entry opens the notifications deep link, and the app-preferences
        // entry opens the settings deep link. Any other action just closes the activity.
        val settingsPath = when (intent.action) {
            Intent.ACTION_MAIN -> "jdwel://notifications"
            Intent.ACTION_APPLICATION_PREFERENCES -> "jdwel://settings"
            else -> null
        }

        settingsPath?.let {
            startActivity(
                Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(it)
                }
            )
            // The activity always finishes, so it never stays on the back stack.
            finish()
        } ?: finish()
    }
}
