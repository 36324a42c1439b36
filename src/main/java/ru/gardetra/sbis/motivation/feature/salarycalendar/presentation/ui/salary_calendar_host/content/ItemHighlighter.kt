package ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.salary_calendar_host.content

import java.util.Date

/**
 * Интерфейс для подсвечивания объектов, лежащих в списке.
 *
 * @property highlightItem производит подсвечивание объектов, даты которых совпадают с переданной датой
 */
interface ItemHighlighter {

    fun highlightItem(date : Date)
}
