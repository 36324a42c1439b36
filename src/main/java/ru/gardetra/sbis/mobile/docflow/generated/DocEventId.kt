package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep

/**
 * Идентификатор события в рамках документа, идентифицируемого длинным целочисленным значением
 *
 * @property docCloudId Идентификатор документа
 * @property eventCloudId Идентификатор события в рамках документа
 */
@Keep
data class DocEventId (
  var docCloudId: Long = 0,
  var eventCloudId: Long = 0
): Comparable<DocEventId> {

  /**
   * Orders by docCloudId, then eventCloudId: (1, 9) sorts before (2, 0). Returns zero only when
   * both match, as equals does.
   */
  override fun compareTo(other: DocEventId): Int {
    docCloudId.compareTo(other.docCloudId).takeIf { it != 0 }?.let { return@compareTo it }
    eventCloudId.compareTo(other.eventCloudId).takeIf { it != 0 }?.let { return@compareTo it }
    return 0
  }
}
