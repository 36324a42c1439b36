package ru.gardetra.sbis.widget_player.layout.widget.pool

/**
 * Как пул заранее создаёт виджеты.
 */
enum class WidgetPreloadPolicy {
    /** Виджеты создаются в нескольких потоках. */
    MULTI_THREAD
}
