package ru.gardetra.sbis.widget_player.layout.widget.pool

/**
 * Чей жизненный цикл определяет, сколько живёт пул виджетов.
 */
enum class WidgetPoolLifecycle {
    /** Пул живёт, пока живёт приложение. */
    APPLICATION,

    /** Пул живёт в ViewModelStore хоста плеера. */
    HOST_VIEWMODEL,

    /** Пул живёт по жизненному циклу хоста плеера. */
    HOST_LIFECYCLE
}
