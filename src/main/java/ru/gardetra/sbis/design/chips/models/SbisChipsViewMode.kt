package ru.gardetra.sbis.design.chips.models

/**
 * Режим отображения плашек [ru.gardetra.sbis.design.chips.SbisChipsView].
 */
enum class SbisChipsViewMode {

    /** Плашки с заливкой фона. */
    FILLED
}
