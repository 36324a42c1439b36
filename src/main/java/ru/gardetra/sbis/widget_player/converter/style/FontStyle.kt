/*
 * Two font styles; a null FontStyle in StylePropertiesBuilder leaves the inherited style.
 */
package ru.gardetra.sbis.widget_player.converter.style

/** Стиль шрифта. */
enum class FontStyle {
    NORMAL,
    ITALIC
}
