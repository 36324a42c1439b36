package ru.gardetra.sbis.calendar.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/** Нарушение рабочего времени. */
@Parcelize
@Keep
public data class Violation (
  /** Тип нарушения.  */
  var type: ViolationType = ViolationType.INSUFFICIENT_WORKING_TIME,
  /** Длительность нарушения.  */
  var duration: Long = 0,
) : Parcelable
