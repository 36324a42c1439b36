package ru.gardetra.sbis.widget_player.layout.widget.memory

/**
 * Тип нагрузки на память приложения, по которой виджеты высвобождают память.
 */
enum class WidgetMemoryTrimType {
    /** Памяти мало, приложение на переднем плане. */
    LOW_APP_FOREGROUND,

    /** Памяти критически мало, приложение на переднем плане. */
    CRITICAL_LOW_APP_FOREGROUND,

    /** Памяти мало, приложение в фоне. */
    LOW_APP_BACKGROUND,

    /** Памяти критически мало, приложение в фоне. */
    CRITICAL_LOW_APP_BACKGROUND
}
