package ru.gardetra.sbis.design.stubview

/**
 * Режим отображения заглушки.
 */
enum class StubViewMode {
    /** Заглушка на весь экран. */
    BASE,

    /** Заглушка в блоке. */
    BLOCK,

    /** Компактная заглушка. */
    DENS
}
