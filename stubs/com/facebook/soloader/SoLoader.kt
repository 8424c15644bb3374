// Stand-in for SoLoader: no native library is loaded here; it records that it is ready.
package com.facebook.soloader

import android.content.Context
import com.facebook.react.soloader.OpenSourceMergedSoMapping

object SoLoader {
  var isInitialized = false
    private set

  fun init(context: Context, mapping: OpenSourceMergedSoMapping) {
    isInitialized = true
  }
}
