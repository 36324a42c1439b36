/*
 * Groups the allowed creation types and the duration limits for time off, including a duration for
 * each time-off type.
 */
package ru.gardetra.sbis.wtm_doc.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Every field has a default, so TimeOffSettings() is valid.
 */
@Keep
@Parcelize
data class TimeOffSettings(
    var creationTypes: ArrayList<TimeOffCreationType> = ArrayList(),
    var durationType: TimeOffDurationType = TimeOffDurationType.ANY,
    var durationMin: Long? = null,
    var durationMax: Long? = null,
    var durationByType: HashMap<TimeOffType, TimeOffDuration> = HashMap()
) : Parcelable
