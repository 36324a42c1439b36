package ru.gardetra.sbis.wtm_doc.generated

import android.os.Parcelable
import androidx.annotation.Keep
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * DTO запроса на создания/перерасчета графиков
 */
@Keep
@Parcelize
@Suppress("EqualsOrHashCode")
data class WorkPeriodDto(
    /**
     * Дата приема на работу
     */
    var hired: Date? = null,

    /**
     * Дата увольнения
     */
    var fired: Date? = null
) : Parcelable
