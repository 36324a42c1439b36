package ru.gardetra.sbis.widget_player.config

/**
 * Построитель опций одного вида виджетов, из которых собираются [WidgetOptions].
 *
 * @param OPTIONS тип опций.
 */
abstract class WidgetOptionsBuilder<OPTIONS> {

    /**
     * Собрать опции.
     */
    abstract fun build(): OPTIONS
}
