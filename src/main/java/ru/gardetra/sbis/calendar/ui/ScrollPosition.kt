package ru.gardetra.sbis.calendar.ui

import java.util.UUID

import ru.gardetra.sbis.calendar.data.OpeningViewType

/**
 * Данные о позиции скролла списка событий.
 *
 * @property userId id сотрудника, владельца списка
 * @property offset смещение относительно верха первого элемента
 * @property type тип view-списка на момент замены на другую view
 * @property scrollPosition число первой видимой строки
 * @property rowsCount кол-во строк на момент сохранения позиции
 * @property filtered кол-во записей после фильтрации
 */
internal data class ScrollPosition(
    val userId: UUID? = null,
    val offset: Int? = null,
    val type: OpeningViewType? = null,
    val scrollPosition: Int,
    val rowsCount: Int = 0,
    var filtered: Int = 0
)
