package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid.view

/**
 * Тип отображения ячейки с датой.
 */
internal enum class DateViewType {
    /**
     * Ячейка отображена в заголовке.
     */
    HEADER,

    /**
     *  Ячейка отображена в сабхедере.
     */
    SUBHEADER
}
