package ru.gardetra.sbis.calendar.widgets.calendar_widget.data

/**
 * Информация для отрисовки календаря для виджета.
 */
data class CalendarWidget(
    /**
     * Список для информации виджета.
     */
    val listVacInfo: List<CalendarWidgetVacInfo>

)
