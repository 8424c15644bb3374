// Stand-in for react-native-bootsplash's RNBootSplash: applies the boot theme it is given.
package com.zoontek.rnbootsplash

import android.app.Activity

object RNBootSplash {
  fun init(activity: Activity, themeResId: Int) {
    activity.setTheme(themeResId)
  }
}
