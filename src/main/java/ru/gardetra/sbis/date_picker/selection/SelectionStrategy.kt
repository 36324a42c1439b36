package ru.gardetra.sbis.date_picker.selection

import ru.gardetra.sbis.date_picker.Period
import java.util.Calendar

/**
 * Правила выбора в пикере: как нажатия на дни и периоды меняют выбранный период.
 */
interface SelectionStrategy {

    /** Нажат день [day]; [current] - выбранный период. Возвращает новый выбранный период. */
    fun onDayClick(current: Period?, day: Calendar): Period?

    /** Нажат месяц, квартал, полугодие или год [period]. Возвращает новый выбранный период. */
    fun onPeriodClick(current: Period?, period: Period): Period?

    /** Выбор [period] завершает работу пикера без подтверждения. */
    fun isFinal(period: Period?): Boolean
}
