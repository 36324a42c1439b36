package ru.gardetra.sbis.meeting.data.vm.meetingcard.cell.header

import androidx.annotation.ColorInt

/**
 * Интерфейс заголовка, в котором может быть число
 *
 */
internal interface CountableHeader: SectionHeader {

    /**
     * Значение числового показателя
     */
    val countValue: Int

    /**
     * Цвет числового показателя
     */
    @get:ColorInt
    val countTextColor: Int

    /**
     * Флаг, определяющий, нужно ли показывать на данный момент [countValue]
     */
    fun isVisibleCount(): Boolean = countValue > 0

    /**
     * Строковое представление названия счетчика
     */
    fun countText(): String = countValue.toString()

}
