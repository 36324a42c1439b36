package ru.gardetra.sbis.design.list_header

import ru.gardetra.sbis.design.list_header.format.FormattedDateTime

/**
 * Общее API компонентов "Дата/Время" ([HeaderDateView], [ItemDateView]).
 */
interface BaseDateView {

    /** Режим отображения даты и времени. */
    var dateViewMode: DateViewMode

    /**
     * Установить отформатированные дату и время; null очищает текст.
     */
    fun setFormattedDateTime(formattedDateTime: FormattedDateTime?)
}
