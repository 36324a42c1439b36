package ru.gardetra.sbis.widget_player.converter.filter

/**
 * Возможные варианты подключения для передачи изменений фильтра вниз и вверх по дереву виджета:
 *
 *  - [COLLECT_STATE] - отслеживает только актуальное состояние фильтра.
 *  - [COLLECT_CHANGES] - отслеживает изменения фильтра и проливает их дальше.
 */
internal enum class WidgetFilterConnectionType {
    /**
     * Pushes the current state and every later one upstream, and never pulls from upstream.
     */
    COLLECT_STATE,
    COLLECT_CHANGES
}
