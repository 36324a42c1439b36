package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep

/**
 * Data class, so equality compares only the id string.
 */
@Keep
data class TlStateAnchor(
  /**
   * Id the identified object
   */
  var id: String = ""
)
