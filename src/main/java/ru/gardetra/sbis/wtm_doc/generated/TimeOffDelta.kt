/*
 * Parcelable text paired with an optional delta status that stays null unless set.
 */
package ru.gardetra.sbis.wtm_doc.generated

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
public data class TimeOffDelta(

  public var text: String = "",

  public var status: TimeOffDeltaStatus? = null ) : Parcelable {
}
