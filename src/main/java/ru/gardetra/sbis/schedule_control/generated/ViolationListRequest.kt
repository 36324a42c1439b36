package ru.gardetra.sbis.schedule_control.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Модель запроса списка нарушений
 */
@Keep
@Parcelize
data class ViolationListRequest (
    var filter: ViolationFilter,
    var anchor: ViolationAnchor? = null
) : Parcelable
