/*
 * These are the track colour styles, each carrying its StyleColor in color; for example, PRIMARY
 * holds StyleColor.PRIMARY.
 */
package ru.gardetra.sbis.design.slider.api.base

import ru.gardetra.sbis.design.theme.global_variables.StyleColor

/**
 * Возможные стили цвета ползунка.
 */
public enum class TrackStyle(public val color: StyleColor) {
    SECONDARY(StyleColor.SECONDARY),
    PRIMARY(StyleColor.PRIMARY),
    SUCCESS(StyleColor.SUCCESS),
}
