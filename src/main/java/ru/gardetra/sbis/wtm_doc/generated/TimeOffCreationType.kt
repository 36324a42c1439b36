/*
 * Parcelable pair of a display title and a time-off type, which defaults to WITH_PAY.
 */
package ru.gardetra.sbis.wtm_doc.generated

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
public data class TimeOffCreationType(

  public var title: String = "",

  public var type: TimeOffType = TimeOffType.WITH_PAY ) : Parcelable {
}
