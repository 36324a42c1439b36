package ru.gardetra.sbis.base_components.activity.swipeback

/**
 * Активити, поддерживающая закрытие смахиванием слева.
 */
interface SwipeBackAware {

    /** Стратегия подключения смахивания. */
    val strategy: Strategy

    /** Стратегия подключения смахивания. */
    enum class Strategy {
        /** Смахивание подключено. */
        ENABLED,

        /** Смахивание отключено. */
        DISABLED
    }
}
