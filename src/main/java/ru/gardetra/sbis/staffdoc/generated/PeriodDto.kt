package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep
import java.util.Date

/**
 * Класс описывает существование сущности в режиме времени.
 */
@Keep
data class PeriodDto(

    /**
     * Дата начала существования.
     */
    var dateStart: Date,

    /**
     * Дата окончания существования.
     */
    var dateEnd: Date
) {}
