package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid.adapter

import java.util.UUID

/**
 * Заголовок строки в сетке
 */
interface RowsTitleInfo : PositionAdapterData {
    /**
     * @return айдишник записи
     */
    val uuid: UUID

    override var personPosition: Int

    /**
     * The ROW_TITLE type makes rowsCount count this item's personPosition.
     */
    override val dataType: Int
        get() = PositionAdapterData.Companion.ROW_TITLE
}
