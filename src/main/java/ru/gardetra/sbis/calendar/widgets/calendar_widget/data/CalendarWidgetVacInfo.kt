package ru.gardetra.sbis.calendar.widgets.calendar_widget.data

/**
 * Информация по типу отпуска для виджета.
 */
data class CalendarWidgetVacInfo(
    /**
     * Количество.
     */
    val count: Int,
    /**
     * Тип отпуска.
     */
    val vacInfoType: CalendarVacInfoType
)
