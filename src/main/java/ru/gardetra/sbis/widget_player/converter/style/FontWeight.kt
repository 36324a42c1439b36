/*
 * Two font weights; a null FontWeight in StylePropertiesBuilder keeps the inherited weight.
 */
package ru.gardetra.sbis.widget_player.converter.style

/** Насыщенность шрифта. */
enum class FontWeight {
    NORMAL,
    BOLD
}
