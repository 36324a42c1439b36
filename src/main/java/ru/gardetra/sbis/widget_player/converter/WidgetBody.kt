package ru.gardetra.sbis.widget_player.converter

import ru.gardetra.sbis.widget_player.config.WidgetStore

/**
 * Разобранная разметка виджетов вместе с набором компонентов, которыми она отрисовывается.
 *
 * @property elements Дерево элементов.
 * @property store Набор компонентов.
 */
class WidgetBody(
    val elements: ElementTree,
    val store: WidgetStore
)
