package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep
import java.util.Date

/**
 * View-модель для карточки с названием дохода
 * и графиком за все месяцы года
 */
@Keep
data class SalaryYearViewModel(

    /** Год, для которого отображается окно. Указывать любой день из года */
    var year: Date = Date(),

    var value: Money? = null
)
