package ru.gardetra.sbis.list.view.utils

import ru.gardetra.sbis.list.view.scroll.ScrollAnchor
import ru.gardetra.sbis.list.view.section.DataInfo

/**
 * Данные списка для SbisList.
 *
 * @param viewType тип представления списка
 * @param needAnimateHeaderVisibility анимировать ли появление заголовка
 * @param scrollAnchor позиция, к которой прокрутить список после показа данных
 */
abstract class ListData(
    val viewType: Int = 0,
    val needAnimateHeaderVisibility: Boolean = false,
    val scrollAnchor: ScrollAnchor? = null
) : DataInfo
