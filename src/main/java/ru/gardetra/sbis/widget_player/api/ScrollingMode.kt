package ru.gardetra.sbis.widget_player.api

/**
 * Режим прокрутки содержимого плеера.
 */
enum class ScrollingMode {

    /**
     * Плеер не прокручивает содержимое сам: его прокручивает внешний контейнер.
     */
    NONE,

    /**
     * Плеер прокручивает содержимое по вертикали.
     */
    VERTICAL
}
