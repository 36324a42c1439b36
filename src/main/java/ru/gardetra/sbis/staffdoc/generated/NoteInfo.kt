package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep

/**
 * Данное представление описывает понятие такое как состояние документа.
 */
@Keep
data class NoteInfo(

    /**
     * Текстовое представление.
     */
    var note: String,

    /**
     * Количество календарных дней.
     */
    var days: Double? = null,

    /**
     * Состояние.
     */
    var state: PeriodVacationSpecState? = null
) {}
