package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep

/**
 * Класс, описывающий соответствующий тип оплаты по документу.
 */
@Keep
data class PaidOrNotDto(

    /**
     * Значение оплаты.
     */
    var isPaidValue: Boolean = false,

    /**
     * Cтроковое значение данного признака.
     */
    var isPaidStr: String = ""
) {}
