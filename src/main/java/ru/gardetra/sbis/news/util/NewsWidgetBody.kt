package ru.gardetra.sbis.news.util

import ru.gardetra.sbis.widget_player.converter.WidgetBody

/**
 * Тело виджета новости вместе с исходной разметкой модуля редактора.
 *
 * @property body   разобранное тело виджета.
 * @property source исходная разметка модуля.
 */
data class NewsWidgetBody(
    val body: WidgetBody,
    val source: String
)
