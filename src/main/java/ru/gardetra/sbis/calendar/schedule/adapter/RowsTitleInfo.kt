package ru.gardetra.sbis.calendar.schedule.adapter

import java.util.UUID

/**
 * Информация ячейки заголовка.
 *
 */
interface RowsTitleInfo : PositionAdapterData {

    /**
     * Fixed at 0 so the adapter routes every title to title view holders.
     */
    override val dataType: Int
        get() = 0

    /**
     * Уникальный идентификатор.
     */
    val uuid: UUID

    /**
     * Порядковый номер позиции.
     */
    val personPosition: Int
}
