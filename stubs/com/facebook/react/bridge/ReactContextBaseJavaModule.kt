// Stand-ins for React Native's bridge classes that a native module uses.
package com.facebook.react.bridge

import android.content.Context
import android.content.ContextWrapper

class ReactApplicationContext(context: Context) : ContextWrapper(context)

interface NativeModule {
  fun getName(): String
}

abstract class ReactContextBaseJavaModule(val reactApplicationContext: ReactApplicationContext) : NativeModule {
  open fun getConstants(): Map<String, Any>? = null
}

interface Promise {
  fun resolve(value: Any?)
  fun reject(code: String, message: String?)
}

annotation class ReactMethod
