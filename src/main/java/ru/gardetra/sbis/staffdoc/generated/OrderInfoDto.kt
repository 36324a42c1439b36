package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep
import java.util.Date

/**
 * Данное представление описывает приказ.
 */
@Keep
data class OrderInfoDto(

    /**
     * Номер для отображения.
     */
    var docNumberStr: String = "",

    /**
     * Дата регистрации.
     */
    var docDate: Date
) {}
