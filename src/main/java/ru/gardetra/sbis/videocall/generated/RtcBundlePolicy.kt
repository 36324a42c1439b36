/*
 * Three bundle policies matching WebRTC's balanced, max-bundle and max-compat options; @Keep
 * retains the enum through code shrinking.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
public enum class RtcBundlePolicy {
  BALANCED,
  MAX_BUNDLE,
  MAX_COMPAT,
  ;
}
