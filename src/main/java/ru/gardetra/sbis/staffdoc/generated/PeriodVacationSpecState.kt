package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep

/**
 * Состояние документа.
 */
@Keep
enum class PeriodVacationSpecState {

    /** неактивный */
    INACTIVE,

    /** предупреждение */
    WARNING
}
