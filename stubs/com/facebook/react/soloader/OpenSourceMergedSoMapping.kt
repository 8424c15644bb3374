// Stand-in for React Native's OpenSourceMergedSoMapping, the mapping SoLoader is given.
package com.facebook.react.soloader

object OpenSourceMergedSoMapping
