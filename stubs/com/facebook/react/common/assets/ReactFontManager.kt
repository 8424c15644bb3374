// Stand-in for React Native's ReactFontManager: keeps each custom font under its family name.
package com.facebook.react.common.assets

import android.content.Context
import android.graphics.Typeface

class ReactFontManager {
  val customTypefaces = mutableMapOf<String, Typeface>()

  fun addCustomFont(context: Context, fontFamily: String, fontId: Int) {
    customTypefaces[fontFamily] = context.resources.getFont(fontId)
  }

  companion object {
    private val instance = ReactFontManager()

    fun getInstance() = instance
  }
}
