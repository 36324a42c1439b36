/*
 * Holds the required start, end and person UUID for creating a time-off document; chain ID and
 * regulation default to null.
 */
package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep

@Keep
public data class TimeOffDocumentCreationProps(

  public var timeStart: java.util.Date,

  public var timeEnd: java.util.Date,

  public var personUuid: java.util.UUID,

  public var chainId: kotlin.Long? = null,

  public var regulation: ru.gardetra.sbis.regulation.generated.Regulation? = null ){
}
