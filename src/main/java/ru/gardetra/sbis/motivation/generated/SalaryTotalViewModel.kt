package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep
import java.util.Date

/**
 * View-модель для карточки с названием дохода
 * и текущей суммой с начала года
 */
@Keep
data class SalaryTotalViewModel(

    /** Сумма дохода */
    var value: Money = Money(),

    /** Год, для которого отображается окно. Указывать любой день из года */
    var year: Date = Date()
)
