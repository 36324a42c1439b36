/*
 * Axes between which ScrollAccumulator switches when the other delta is non-zero.
 */
package ru.gardetra.sbis.edo.doc.card.extension.message_panel

/**
 * Ориентация скрола.
 */
enum class ScrollOrientation {
    /**
     * Default orientation of a new ScrollAccumulator.
     */
    VERTICAL,
    HORIZONTAL
}
