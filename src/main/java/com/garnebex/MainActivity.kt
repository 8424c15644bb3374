/*
 * Hosts the React Native screen registered as "garnebex" and shows the boot splash theme while it
 * starts. Fabric is on only when the default new-architecture entry point reports it enabled.
 */
package com.garnebex

import android.os.Bundle
import com.facebook.react.ReactActivity
import com.facebook.react.ReactActivityDelegate
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint
import com.facebook.react.defaults.DefaultReactActivityDelegate
import com.zoontek.rnbootsplash.RNBootSplash

class MainActivity : ReactActivity() {

  override fun getMainComponentName(): String = "garnebex"

  override fun createReactActivityDelegate(): ReactActivityDelegate =
      DefaultReactActivityDelegate(this, mainComponentName, DefaultNewArchitectureEntryPoint.fabricEnabled)

    override fun onCreate(savedInstanceState: Bundle?) {
        RNBootSplash.init(this, R.style.BootTheme) // Initialize RNBootSplash
        // Passing null drops any saved state, so a recreated activity starts fresh.
        super.onCreate(null)
    }

}
