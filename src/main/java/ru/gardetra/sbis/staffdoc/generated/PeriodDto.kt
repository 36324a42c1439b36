package ru.gardetra.sbis.staffdoc.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * Класс описывает существование сущности в режиме времени.
 */
@Keep
@Parcelize
data class PeriodDto(

    /**
     * Дата начала существования.
     */
    var dateStart: Date,

    /**
     * Дата окончания существования.
     */
    var dateEnd: Date
) : Parcelable {}
