package ru.gardetra.sbis.widget_player.converter

import ru.gardetra.sbis.widget_player.config.RootLayoutOptions
import ru.gardetra.sbis.widget_player.converter.style.StyleProperties

/**
 * Ресурсы плеера, общие для всех элементов одной разметки.
 *
 * @property globalStyle Стиль, от которого элементы наследуют свои стили.
 * @property rootLayoutOptions Настройки корневого контейнера разметки.
 */
class WidgetResources internal constructor(
    internal val globalStyle: StyleProperties,
    internal val rootLayoutOptions: RootLayoutOptions = RootLayoutOptions()
)
