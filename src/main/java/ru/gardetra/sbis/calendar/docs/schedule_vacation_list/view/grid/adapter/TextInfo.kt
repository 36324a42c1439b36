package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid.adapter

import kotlinx.parcelize.Parcelize

/**
 * Класс для отображения информационного сообщения на всю ширину экрана в сетке
 */
@Parcelize
data class TextInfo(val text: String? = null, override var personPosition: Int = 0, override var anchor: Long = 0) : PositionAdapterData {
    /**
     * The TEXT type routes this item to the text holder; text may be null.
     */
    override val dataType: Int
        get() = PositionAdapterData.Companion.TEXT

}
