/*
 * Two text decorations; a null TextDecoration in StylePropertiesBuilder keeps the inherited one.
 */
package ru.gardetra.sbis.widget_player.converter.style

/** Декорация текста. */
enum class TextDecoration {
    NORMAL,
    LINE_THROUGH
}
