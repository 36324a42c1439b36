/*
 * Two-state outcome, success or error; @Keep stops code shrinking from removing it.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
public enum class ResultStatus {
  SUCCESS,
  ERROR,
  ;
}
