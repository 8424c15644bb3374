/*
 * Registers NativeBridge as the single native module this package gives React Native for each
 * application context.
 */
package com.garnebex

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext

class CustomNative : ReactPackage {
    override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> =
        listOf(NativeBridge(reactContext))
}
