package ru.gardetra.sbis.calendar.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes both nullable times from the constructor; null means no lunch break is set.
 */
@Keep
@Parcelize
data class PlanLunchIntervalDto (

    /**
     * Время начала обеденного перерыва.
     * Отсутствует, если обеденный перерыв не указан.
    */
    var planLunchStartTime: Long? = null,

    /**
     * Время окончания обеденного перерыва.
     * Отсутствует, если обеденный перерыв не указан.
    */
    var planLunchEndTime: Long? = null
): Parcelable
