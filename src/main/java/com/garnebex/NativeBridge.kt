/*
 * Exposes toast and notification-channel helpers to JavaScript under the module name
 * "NativeBridge". JavaScript reads the SHORT and LONG constants and passes one back to toast as
 * its duration. The channel methods create, re-sound and delete channels by ID and do nothing on
 * API levels without the needed calls. areNotificationsEnabled answers through a promise. No state
 * is kept between calls.
 */
package com.garnebex

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.util.Log
import android.widget.Toast
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod

class NativeBridge(private val reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {
    
    companion object {
        private const val DURATION_SHORT_KEY = "SHORT"
        private const val DURATION_LONG_KEY = "LONG"
    }
    
    override fun getName() = "NativeBridge"
    
    /**
     * The values are Android's Toast duration codes, so the duration passed to toast should be one
     * of them.
     */
    override fun getConstants(): Map<String, Any> {
        return mapOf(
            DURATION_SHORT_KEY to Toast.LENGTH_SHORT,
            DURATION_LONG_KEY to Toast.LENGTH_LONG
        )
    }
    
    @ReactMethod
    fun toast(message: String, duration: Int) {
        Log.d("Hello! test toast", Environment.DIRECTORY_NOTIFICATIONS)
        Toast.makeText(reactContext, message, duration).show()
    }
    
    @ReactMethod
    fun channelCreate(channelID: String, channelName: String, audioPath: String) {
        // Notification channels exist only from API 26 (O); below that the call has no effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel(channelID, channelName, importance)
            val descriptionText = reactContext.getString(R.string.notification_channel_hint)
            channel.description = descriptionText

            val audioAttributes = AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build()

            // Set the default sound for the channel
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                // Only reached on API 26–28, where audioPath is parsed as given and so must
                // already be a full URI string; on Q and above the channel keeps its default
                // sound.
                val soundUri = Uri.parse(audioPath)
                channel.setSound(soundUri, audioAttributes)
            }
            channel.setShowBadge(true)
            channel.enableVibration(true)
            channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                channel.setAllowBubbles(true)
            }

            val notificationManager = reactContext.getSystemService(NotificationManager::class.java)
            // Creating a channel whose ID already exists does not change its sound or importance,
            // so those settings apply only the first time an ID is created.
            notificationManager?.createNotificationChannel(channel)
        }
    }
    
    @ReactMethod
    fun channelEditSound(channelID: String, audioName: String?) {
        // Acts only on API 29 (Q) and above, the range where channelCreate sets no sound.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val notificationManager = reactContext.getSystemService(NotificationManager::class.java)
            val notificationChannel = notificationManager?.getNotificationChannel(channelID)
            Log.d("Channel:", "notificationChannel: ${notificationChannel}")

            if (audioName != null) {
                // getIdentifier returns 0 when no raw resource has this name, which the soundId >
                // 0 check filters out; a null audioName skips the lookup.
                val soundId = reactContext.resources.getIdentifier(audioName, "raw", reactContext.packageName)
                Log.d("audioName string:", audioName)
                Log.d("soundId string:", soundId.toString())
                if (soundId > 0) {
                    val soundUri = Uri.parse("android.resource://${reactContext.packageName}/$soundId")

                    val audioAttributes = AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .build()

                    // For an unknown channel ID, notificationChannel is null and no sound is
                    // applied.
                    notificationChannel?.setSound(soundUri, audioAttributes)
                    Log.d("Channel setSound: $channelID", "soundUri: $soundUri")
                }
            }
        }
    }
    
    @ReactMethod
    fun channelDelete(channelID: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = reactContext.getSystemService(NotificationManager::class.java)
            notificationManager?.let {
                it.deleteNotificationChannel(channelID)
            } ?: run {
                Log.e("NotificationChannel", "NotificationManager not available, channel deletion failed for ID: $channelID")
            }
        }
    }
    
    @ReactMethod
    fun areNotificationsEnabled(promise: Promise) {
        try {
            // Any exception here, including a failed cast, rejects the promise with code "Error",
            // so JavaScript sees a rejection instead of a crash.
            val notificationManager =
                reactApplicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val enabled = notificationManager.areNotificationsEnabled()
            promise.resolve(enabled)
        } catch (e: Exception) {
            promise.reject("Error", "Failed to check notification settings: ${e.message}")
        }
    }
}
