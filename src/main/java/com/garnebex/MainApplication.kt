/*
 * Sets up the process-wide React Native host: which packages load, that the bundled "index" module
 * runs on Hermes without developer support, and which custom fonts JavaScript can use. reactHost
 * wraps this same reactNativeHost, so both share one configuration.
 */
package com.garnebex

import android.app.Application
import com.facebook.react.ReactApplication
import com.facebook.react.ReactHost
import com.facebook.react.ReactNativeHost
import com.facebook.react.common.assets.ReactFontManager
import com.facebook.react.defaults.DefaultReactHost
import com.facebook.react.defaults.DefaultReactNativeHost
import com.facebook.react.PackageList
import com.facebook.react.ReactPackage
import com.facebook.react.soloader.OpenSourceMergedSoMapping
import com.facebook.soloader.SoLoader

class MainApplication : Application(), ReactApplication {

  override val reactNativeHost: ReactNativeHost =
      object : DefaultReactNativeHost(this) {
        
        override fun getPackages(): List<ReactPackage> {
            // Starts from the autolinked package list and appends CustomNative, which is
            // registered by hand.
            val packages = PackageList(this).packages
            
            packages.add(CustomNative())

            return packages
        }

        override fun getJSMainModuleName(): String = "index"
        override fun getUseDeveloperSupport(): Boolean = false
        override val isNewArchEnabled: Boolean = false
        override val isHermesEnabled: Boolean? = true
      }

  override val reactHost: ReactHost
    get() = DefaultReactHost.getDefaultReactHost(applicationContext, reactNativeHost)

  override fun onCreate() {
    super.onCreate()
    // Each font is reachable from JavaScript by the family name given here, for example fontFamily
    // "Vazirmatn".
    ReactFontManager.getInstance().addCustomFont(this, "Vazirmatn", R.font.vazirmatn)
    ReactFontManager.getInstance().addCustomFont(this, "IBM Plex Sans Arabic", R.font.ibmplexsansarabic)
    SoLoader.init(this, OpenSourceMergedSoMapping)
  }
  
}
