package ru.gardetra.sbis.calendar.calendar_events_month_components.year_view

import android.view.ViewGroup

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView

/**
 * Интерфейс фабрики создания view-заголовков для отдельных месяцев внутри годового календаря
 * для случаев, когда стандартный вариант не подходит
 */
interface YearMonthHeaderCreator {
    /**
     * Создаёт заголовок
     * @param parent родительский вью
     */
    fun createMonthHeader(parent: ViewGroup): SbisTextView
}
