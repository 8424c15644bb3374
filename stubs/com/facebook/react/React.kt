// Stand-ins for React Native's ReactApplication, hosts, ReactPackage and ReactActivityDelegate, and for the
// PackageList that autolinking generates (nothing is autolinked here).
package com.facebook.react

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.widget.FrameLayout
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext

interface ReactApplication {
  val reactNativeHost: ReactNativeHost
  val reactHost: ReactHost?
}

interface ReactHost

abstract class ReactNativeHost(application: Application) {
  abstract fun getPackages(): List<ReactPackage>
  abstract fun getJSMainModuleName(): String
  abstract fun getUseDeveloperSupport(): Boolean
}

interface ReactPackage {
  fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule>
}

class PackageList(reactNativeHost: ReactNativeHost) {
  val packages: MutableList<ReactPackage> = ArrayList()
}

// Loads the main component into a plain root view.
open class ReactActivityDelegate(private val activity: Activity, val mainComponentName: String?) {
  fun onCreate(savedInstanceState: Bundle?) {
    // This only sets an empty view and runs no JS bundle, unlike React Native.
    activity.setContentView(FrameLayout(activity))
  }
}
